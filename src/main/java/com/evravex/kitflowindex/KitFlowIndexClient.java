/*
 * Keeps a live count of several inventory items and draws them as a HUD panel, colouring rows that
 * run low. A tick handler recounts each item every client tick into static fields. The HUD
 * callback only reads those fields, so the panel shows the totals from the latest tick. The shared
 * CONFIG object is loaded when the class initialises, edited in place by the config screen, and
 * written back when the client stops.
 */
package com.evravex.kitflowindex;

import com.evravex.shared.ConfigStore;
import com.evravex.shared.HudPainter;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;

public class KitFlowIndexClient implements ClientModInitializer {
    public static final String MOD_ID = "kitflow_index";

    /**
     * Loaded once at class initialisation. The config screen mutates this same instance, so
     * setting changes reach the HUD on the next frame without a reload.
     */
    public static KitFlowIndexConfig CONFIG =
            ConfigStore.load(MOD_ID, KitFlowIndexConfig.class, KitFlowIndexConfig::new);

    private static class_304 configKey;

    /**
     * Cached totals written by the tick handler and read by the HUD renderer; all of them are
     * reset to zero while there is no player.
     */
    private static int totems;
    private static int crystals;
    private static int pearls;
    private static int anchors;
    private static int obsidian;
    private static int glowstone;
    private static int maces;

    @Override
    public void onInitializeClient() {
        // Unbound by default (-1); the player assigns a key in the controls menu.
        configKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.kitflow_index.config",
                class_3675.class_307.field_1668,
                -1,
                class_304.class_11900.field_62556
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Runs once for each press the binding reports, opening the screen with the current
            // field_1755 as the screen it returns to on close.
            while (configKey.method_1436()) {
                client.method_1507(new KitFlowIndexConfigScreen(client.field_1755));
            }
            // Without field_1724 there is no inventory to scan, so the counts are zeroed rather
            // than left at stale values from the previous session.
            if (client.field_1724 == null) { resetCounts(); return; }
            totems    = count(client, class_1802.field_8288);
            crystals  = count(client, class_1802.field_8301);
            pearls    = count(client, class_1802.field_8634);
            anchors   = count(client, class_1802.field_23141);
            obsidian  = count(client, class_1802.field_8281);
            glowstone = count(client, class_1802.field_8801);
            maces     = count(client, class_1802.field_49814);
        });

        HudRenderCallback.EVENT.register((context, tickCounter) -> {
            class_310 client = class_310.method_1551();
            if (!CONFIG.enabled || !CONFIG.showHud || client.field_1724 == null
                    || client.field_1690.field_1842) return;

            int boxWidth  = 176;
            // The row count must match the lines drawn below. Compact shows only the three
            // drawCount rows; otherwise Anchors and the Obsidian/Glow line add two, and the mace
            // line makes six. Height is 24 px of title area plus 12 px per row, e.g. 24 + 6 * 12 =
            // 96.
            int rows      = CONFIG.compact ? 3 : (CONFIG.showMace ? 6 : 5);
            int boxHeight = 24 + rows * 12;
            int left      = CONFIG.x;
            int top       = CONFIG.y;

            HudPainter.panel(context, left, top, boxWidth, boxHeight);
            context.method_25303(client.field_1772, "KitFlow Index", left + 8, top + 7, HudPainter.CYAN);

            // The first row sits 21 px below the panel top, clear of the title drawn at top + 7,
            // and each row advances y by 12.
            int y = top + 21;
            y = drawCount(context, client, left, y, "Totems", totems, CONFIG.lowTotems);
            y = drawCount(context, client, left, y, "Crystals", crystals, CONFIG.lowCrystals);
            y = drawCount(context, client, left, y, "Pearls", pearls, CONFIG.lowPearls);
            if (!CONFIG.compact) {
                y = drawCount(context, client, left, y, "Anchors", anchors, CONFIG.lowAnchors);
                context.method_25303(client.field_1772,
                        "Obsidian " + obsidian + "  Glow " + glowstone,
                        left + 8, y, HudPainter.MUTED);
                // The combined line is drawn directly rather than through drawCount, so y has to
                // be advanced here by hand.
                y += 12;
                if (CONFIG.showMace) {
                    context.method_25303(client.field_1772,
                            maces > 0 ? "Mace ready" : "Mace missing",
                            left + 8, y,
                            maces > 0 ? HudPainter.GREEN : HudPainter.YELLOW);
                }
            }
        });

        // Persists settings on shutdown, in addition to the saves the config screen makes after
        // each change.
        ClientLifecycleEvents.CLIENT_STOPPING.register(client -> save());
    }

    public static void save() {
        ConfigStore.save(MOD_ID, CONFIG);
    }

    /**
     * Draws one "label value" row and returns the y for the next row. Red marks a count at or
     * below its threshold, e.g. with lowTotems 2 a count of 2 is red and a count of 3 is white.
     */
    private static int drawCount(class_332 context, class_310 client, int left, int y,
                                 String label, int value, int low) {
        int color = value <= low ? HudPainter.RED : HudPainter.WHITE;
        context.method_25303(client.field_1772, label + " " + value, left + 8, y, color);
        return y + 12;
    }

    /**
     * Adds up the stack sizes of every inventory slot holding the given item, so an item spread
     * over several stacks is totalled. Callers must first make sure field_1724 is non-null.
     */
    private static int count(class_310 client, class_1792 item) {
        int total = 0;
        for (int i = 0; i < client.field_1724.method_31548().method_5439(); i++) {
            class_1799 stack = client.field_1724.method_31548().method_5438(i);
            if (stack.method_31574(item)) total += stack.method_7947();
        }
        return total;
    }

    private static void resetCounts() {
        totems = crystals = pearls = anchors = obsidian = glowstone = maces = 0;
    }
}
