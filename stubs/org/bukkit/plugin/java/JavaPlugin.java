// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public Server server;
    public String name;
    public File dataFolder;
    private Config config;

    public abstract void onEnable();
    public abstract void onDisable();
    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    public Server getServer() { return server; }

    public String getName() { return name; }

    public void saveDefaultConfig() {
        var file = new File(dataFolder, "config.yml");
        if (!file.exists()) try (var in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, file.toPath());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public Config getConfig() { if (config == null) reloadConfig(); return config; }

    /**
     * A missing or unreadable file throws here, while Bukkit logs it and keeps an empty config.
     */
    public void reloadConfig() {
        try (var in = new FileInputStream(new File(dataFolder, "config.yml"))) {
            config = new Config(new Yaml().load(in));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public record Config(Object content) {
        public String getString(String path) {
            var value = content;
            for (var part : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(part) : null;
            return Objects.toString(value, null);
        }
    }
}
