/*
 * Builds the mod's settings screen on top of the shared generic screen, with one entry per config
 * field. Each entry pairs a getter and a setter on the live KitFlowIndexClient.CONFIG object.
 * Because the entries write straight into that object and KitFlowIndexClient::save is passed as
 * the save action, every button press updates the HUD at once and rewrites the config file.
 */
package com.evravex.kitflowindex;

import com.evravex.shared.OptionEntry;
import com.evravex.shared.SimpleConfigScreen;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class KitFlowIndexConfigScreen extends SimpleConfigScreen {
    /**
     * parent is the screen shown again when this one closes.
     */
    public KitFlowIndexConfigScreen(class_437 parent) {
        // Rows appear in list order. The four toggles get a single button and the ranges get
        // -/value/+ controls. Each range wraps at its ends: HUD X stepped +4 from 520 goes to 0,
        // and stepped -4 from 0 goes back to 520. Low Crystals moves in steps of 4 over 0..64, so
        // decreasing from 0 wraps to 64 - (64 % 4) = 64.
        super(class_2561.method_43470("KitFlow Index"),
                "PvP kit stock counts and low-supply warnings",
                parent,
                List.of(
                        OptionEntry.toggle("Enabled", "Master switch for kit indexing.",
                                () -> KitFlowIndexClient.CONFIG.enabled,
                                value -> KitFlowIndexClient.CONFIG.enabled = value),
                        OptionEntry.toggle("HUD", "Show the stock overlay.",
                                () -> KitFlowIndexClient.CONFIG.showHud,
                                value -> KitFlowIndexClient.CONFIG.showHud = value),
                        OptionEntry.toggle("Compact", "Use fewer rows for smaller screens.",
                                () -> KitFlowIndexClient.CONFIG.compact,
                                value -> KitFlowIndexClient.CONFIG.compact = value),
                        OptionEntry.toggle("Mace Row", "Show whether a mace is available.",
                                () -> KitFlowIndexClient.CONFIG.showMace,
                                value -> KitFlowIndexClient.CONFIG.showMace = value),
                        OptionEntry.intRange("HUD X", "Horizontal overlay position.",
                                () -> KitFlowIndexClient.CONFIG.x,
                                value -> KitFlowIndexClient.CONFIG.x = value, 0, 520, 4),
                        OptionEntry.intRange("HUD Y", "Vertical overlay position.",
                                () -> KitFlowIndexClient.CONFIG.y,
                                value -> KitFlowIndexClient.CONFIG.y = value, 0, 280, 4),
                        OptionEntry.intRange("Low Totems", "Warn below this totem count.",
                                () -> KitFlowIndexClient.CONFIG.lowTotems,
                                value -> KitFlowIndexClient.CONFIG.lowTotems = value, 0, 8, 1),
                        OptionEntry.intRange("Low Crystals", "Warn below this crystal count.",
                                () -> KitFlowIndexClient.CONFIG.lowCrystals,
                                value -> KitFlowIndexClient.CONFIG.lowCrystals = value, 0, 64, 4),
                        OptionEntry.intRange("Low Pearls", "Warn below this pearl count.",
                                () -> KitFlowIndexClient.CONFIG.lowPearls,
                                value -> KitFlowIndexClient.CONFIG.lowPearls = value, 0, 16, 1),
                        OptionEntry.intRange("Low Anchors", "Warn below this respawn-anchor count.",
                                () -> KitFlowIndexClient.CONFIG.lowAnchors,
                                value -> KitFlowIndexClient.CONFIG.lowAnchors = value, 0, 16, 1)
                ),
                KitFlowIndexClient::save);
    }
}
