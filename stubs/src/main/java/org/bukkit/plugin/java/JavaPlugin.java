// Stand-in for the Bukkit API, written from what LorvoDex calls; not the real API.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private URLClassLoader loader;
    private Path dataFolder;
    private Map<String, Command> commands;
    private FileConfiguration config;

    /** Called by the stand-in server when it loads the plugin, before onEnable. */
    public final void init(URLClassLoader loader, Path dataFolder, Map<String, Command> commands) {
        this.loader = loader;
        this.dataFolder = dataFolder;
        this.commands = commands;
    }

    public void onEnable() {
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    /** Copies config.yml out of the plugin jar into the data folder when it is not there yet. */
    public void saveDefaultConfig() {
        Path file = dataFolder.resolve("config.yml");
        if (Files.exists(file)) {
            return;
        }
        try (InputStream in = loader.findResource("config.yml").openStream()) {
            Files.createDirectories(dataFolder);
            Files.copy(in, file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            // Throws when config.yml is absent. Bukkit reads an empty config, with the jar's copy
            // as defaults.
            try (InputStream in = Files.newInputStream(dataFolder.resolve("config.yml"))) {
                config = new FileConfiguration(new Yaml().load(in));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }
}
