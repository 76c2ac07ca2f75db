/*
 * Checks the config store against a file of its own id. Broken JSON falls back to defaults with a
 * message on standard error, and saved values read back.
 */
package com.evravex.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evravex.kitflowindex.KitFlowIndexConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ConfigStoreTest {
    private static final String MOD_ID = "config_store_test";

    @Test
    void corruptFileGivesDefaultsAndSaysSo() throws Exception {
        Files.createDirectories(ConfigStore.path(MOD_ID).getParent());
        // The JSON is cut off, so parsing fails.
        Files.writeString(ConfigStore.path(MOD_ID), "{\"x\": [");
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream original = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            // 190 is the default x, the same left edge the HUD panel uses.
            assertEquals(190, ConfigStore.load(MOD_ID, KitFlowIndexConfig.class, KitFlowIndexConfig::new).x);
        } finally {
            // Restored in finally so that a failed assertion cannot leave standard error captured
            // for later tests.
            System.setErr(original);
        }
        assertTrue(err.toString().contains("Failed to load config, using defaults"));
    }

    @Test
    void savedValuesLoadBack() {
        KitFlowIndexConfig config = new KitFlowIndexConfig();
        config.compact = true;
        config.lowCrystals = 28;
        ConfigStore.save(MOD_ID, config);
        KitFlowIndexConfig loaded = ConfigStore.load(MOD_ID, KitFlowIndexConfig.class, KitFlowIndexConfig::new);
        assertTrue(loaded.compact);
        assertEquals(28, loaded.lowCrystals);
    }
}
