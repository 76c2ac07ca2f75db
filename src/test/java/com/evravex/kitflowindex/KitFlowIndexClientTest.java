/*
 * Drives the mod's client entrypoint through the stub game. The mod is initialised once. reset()
 * restores the shared config and client before each test. frame() fires the tick listeners, then
 * the HUD listeners, then the open screen's render, all into one recording context whose lines the
 * tests compare. The client, the listener lists, the config and its file are shared by all tests,
 * so file checks use contains after each test's own save.
 */
package com.evravex.kitflowindex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evravex.shared.ConfigStore;
import com.google.gson.GsonBuilder;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_746;
import net.minecraft.class_9779;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class KitFlowIndexClientTest {
    /**
     * Deleted before startup so that initialisation writes the defaults, which the first test then
     * compares exactly.
     */
    private static final Path FILE = ConfigStore.path(KitFlowIndexClient.MOD_ID);
    private static final class_310 CLIENT = class_310.method_1551();

    @BeforeAll
    static void startGame() throws Exception {
        Files.deleteIfExists(FILE);
        // This runs once per class. The stub events keep static listener lists, so initialising
        // per test would register duplicates and break the counts of one.
        new KitFlowIndexClient().onInitializeClient();
    }

    @BeforeEach
    void reset() {
        // Resets only the in-memory config; the file keeps what earlier tests saved.
        KitFlowIndexClient.CONFIG = new KitFlowIndexConfig();
        // A new player whose 41 slots are all empty, with no screen open and the HUD not hidden.
        CLIENT.field_1724 = new class_746();
        CLIENT.field_1755 = null;
        CLIENT.field_1690.field_1842 = false;
    }

    private static List<String> frame() {
        // Ticks before drawing, so a counted key press is taken here and its screen renders in the
        // same frame.
        ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(CLIENT));
        return draw();
    }

    private static List<String> draw() {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.listeners().forEach(listener -> listener.onHudRender(context, new class_9779()));
        if (CLIENT.field_1755 != null) CLIENT.field_1755.method_25394(context, 0, 0, 0f);
        return context.calls;
    }

    @Test
    @Order(1)
    void loadingRegistersEverythingAndWritesDefaults() throws Exception {
        assertEquals(1, KeyBindingHelper.registered().size());
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners().size());
        assertEquals(1, HudRenderCallback.EVENT.listeners().size());
        assertEquals(1, ClientLifecycleEvents.CLIENT_STOPPING.listeners().size());
        assertEquals(new GsonBuilder().setPrettyPrinting().create().toJson(new KitFlowIndexConfig()),
                Files.readString(FILE));
    }

    @Test
    void hudAddsUpSlotsAndWarnsAtThreshold() {
        // Totems in slot 0 and in slot 40, the last slot, add up to the 2 shown.
        CLIENT.field_1724.method_31548().set(0, new class_1799(class_1802.field_8288, 1));
        CLIENT.field_1724.method_31548().set(40, new class_1799(class_1802.field_8288, 1));
        CLIENT.field_1724.method_31548().set(7, new class_1799(class_1802.field_8301, 17));
        // The panel spans 190..366 by 148..244, with the title at 155 and rows 12 apart from 169.
        // Red marks counts the default thresholds treat as low, so 17 crystals stays white.
        assertEquals(List.of(
                "fill 190 148 366 244 #CC10131A",
                "fill 190 148 366 149 #66FFFFFF",
                "fill 190 243 366 244 #88000000",
                "text 198 155 #FF62D9FF KitFlow Index",
                "text 198 169 #FFFF6B6B Totems 2",
                "text 198 181 #FFFFFFFF Crystals 17",
                "text 198 193 #FFFF6B6B Pearls 0",
                "text 198 205 #FFFF6B6B Anchors 0",
                "text 198 217 #FFB8BCC8 Obsidian 0  Glow 0",
                "text 198 229 #FFFFD36B Mace missing"), frame());

        CLIENT.field_1724.method_31548().set(12, new class_1799(class_1802.field_49814, 1));
        assertTrue(frame().contains("text 198 229 #FF63E68A Mace ready"));
        KitFlowIndexClient.CONFIG.showMace = false;
        List<String> withoutMace = frame();
        // Without the mace row the panel loses one 12-pixel row, going from 244 to 232, leaving
        // three fills, the title and five rows.
        assertEquals("fill 190 148 366 232 #CC10131A", withoutMace.get(0));
        assertEquals(9, withoutMace.size());
        KitFlowIndexClient.CONFIG.compact = true;
        List<String> compact = frame();
        // Compact also drops the anchor and obsidian/glow rows, moving the bottom 24 pixels to 208
        // and leaving pearls as the last of 7 calls.
        assertEquals("fill 190 148 366 208 #CC10131A", compact.get(0));
        assertEquals("text 198 193 #FFFF6B6B Pearls 0", compact.get(6));
        assertEquals(7, compact.size());
    }

    @Test
    void hudDrawsNothingWhenOffHiddenOrLeft() {
        KitFlowIndexClient.CONFIG.enabled = false;
        assertTrue(frame().isEmpty());
        KitFlowIndexClient.CONFIG.enabled = true;
        KitFlowIndexClient.CONFIG.showHud = false;
        assertTrue(frame().isEmpty());
        KitFlowIndexClient.CONFIG.showHud = true;
        CLIENT.field_1690.field_1842 = true;
        assertTrue(frame().isEmpty());
        CLIENT.field_1690.field_1842 = false;

        CLIENT.field_1724.method_31548().set(0, new class_1799(class_1802.field_8634, 9));
        assertTrue(frame().contains("text 198 193 #FFFFFFFF Pearls 9"));
        CLIENT.field_1724 = null;
        assertTrue(frame().isEmpty());
        CLIENT.field_1724 = new class_746();
        // draw() skips the tick, so the new empty player's 0 pearls must show with no tick since
        // it joined.
        assertTrue(draw().contains("text 198 193 #FFFF6B6B Pearls 0"));
    }

    @Test
    void configKeyOpensScreenOverTheOpenOne() {
        class_437 parent = new class_437(class_2561.method_43470("Pause")) { };
        CLIENT.method_1507(parent);
        // The press is only counted; the screen changes once a tick takes it.
        KeyBindingHelper.registered().get(0).press();
        assertSame(parent, CLIENT.field_1755);
        frame();
        assertInstanceOf(KitFlowIndexConfigScreen.class, CLIENT.field_1755);
        CLIENT.field_1755.method_25419();
        // Closing returns to the screen it was opened over, not to none as the stub's own close
        // does.
        assertSame(parent, CLIENT.field_1755);
    }

    @Test
    void configScreenClicksChangeSaveAndWrap() throws Exception {
        class_437 parent = new class_437(class_2561.method_43470("Pause")) { };
        CLIENT.method_1507(new KitFlowIndexConfigScreen(parent));
        // On the stub's 960 by 540 screen this click toggles enabled, and the change is saved to
        // the file at once.
        CLIENT.field_1755.click(590, 65);
        assertFalse(KitFlowIndexClient.CONFIG.enabled);
        assertTrue(Files.readString(FILE).contains("\"enabled\": false"));

        // Starting from 0, the click at 590,215 wraps x to 520, shown as the row's value, and the
        // click at 690 wraps it back to 0.
        KitFlowIndexClient.CONFIG.x = 0;
        CLIENT.field_1755.click(590, 215);
        assertTrue(frame().contains("text 619 220 #FFFFFFFF 520"));
        CLIENT.field_1755.click(690, 215);
        assertEquals(0, KitFlowIndexClient.CONFIG.x);

        // Set without saving; the click at 480,515 must both close to the parent and write this
        // value.
        KitFlowIndexClient.CONFIG.lowPearls = 7;
        CLIENT.field_1755.click(480, 515);
        assertSame(parent, CLIENT.field_1755);
        assertTrue(Files.readString(FILE).contains("\"lowPearls\": 7"));
    }

    @Test
    void modMenuFactoryMakesConfigScreenOverParent() {
        class_437 parent = new class_437(class_2561.method_43470("Mods")) { };
        CLIENT.method_1507(new KitFlowIndexModMenu().getModConfigScreenFactory().create(parent));
        assertInstanceOf(KitFlowIndexConfigScreen.class, CLIENT.field_1755);
        CLIENT.field_1755.method_25419();
        assertSame(parent, CLIENT.field_1755);
    }

    @Test
    void closingTheGameSavesConfig() throws Exception {
        KitFlowIndexClient.CONFIG.lowTotems = 5;
        ClientLifecycleEvents.CLIENT_STOPPING.listeners().forEach(listener -> listener.onClientStopping(CLIENT));
        assertTrue(Files.readString(FILE).contains("\"lowTotems\": 5"));
    }
}
