/*
 * Loads and saves a per-mod settings object as pretty-printed JSON in the loader's config
 * directory, in a file named modId plus ".json". Loading falls back to defaults when the file is
 * absent, empty or unreadable, and then writes those defaults out.
 */
package com.evravex.shared;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Supplier;

import net.fabricmc.loader.api.FabricLoader;

public final class ConfigStore {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private ConfigStore() {
    }

    /**
     * A null result from Gson, such as from an empty file, or any read or parse exception falls
     * through to the defaults. The defaults are then saved, which creates the file on first run
     * and replaces an unreadable one.
     */
    public static <T> T load(String modId, Class<T> type, Supplier<T> defaults) {
        Path path = path(modId);
        if (Files.exists(path)) {
            try (Reader reader = Files.newBufferedReader(path)) {
                T config = GSON.fromJson(reader, type);
                if (config != null) return config;
            } catch (Exception exception) {
                System.err.println("[" + modId + "] Failed to load config, using defaults: " + exception.getMessage());
            }
        }
        T config = defaults.get();
        save(modId, config);
        return config;
    }

    /**
     * The parent directory is created first so a fresh install can write the file; only
     * IOException is caught and logged.
     */
    public static void save(String modId, Object config) {
        Path path = path(modId);
        try {
            Files.createDirectories(path.getParent());
            try (Writer writer = Files.newBufferedWriter(path)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException exception) {
            System.err.println("[" + modId + "] Failed to save config: " + exception.getMessage());
        }
    }

    public static Path path(String modId) {
        return FabricLoader.getInstance().getConfigDir().resolve(modId + ".json");
    }
}
