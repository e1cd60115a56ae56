package me.lorvodex;

import me.lorvodex.commands.ban;
import me.lorvodex.commands.checkip;
import me.lorvodex.commands.ckick;
import me.lorvodex.commands.fly;
import me.lorvodex.commands.kick;
import me.lorvodex.commands.unban;
import me.lorvodex.commands.vanish;
import me.lorvodex.commands.zribeinfo;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class: keeps itself in {@link #plugin} for the commands, writes the default
 * config, then registers the eight commands.
 */
public class LorvoDex extends JavaPlugin {
    public static LorvoDex plugin;

    @Override
    public void onEnable() {
        // ban and unban read the config and the ban list when they are constructed.
        plugin = this;
        // Runs before the executors are built, since ban and unban read server-name while they are
        // constructed.
        saveDefaultConfig();
        // getCommand gives null for a name not declared in plugin.yml, so every name registered
        // here must be listed there.
        getCommand("ban").setExecutor(new ban());
        getCommand("unban").setExecutor(new unban());
        getCommand("zribeinfo").setExecutor(new zribeinfo());
        getCommand("checkip").setExecutor(new checkip());
        getCommand("ckick").setExecutor(new ckick());
        getCommand("kick").setExecutor(new kick());
        getCommand("fly").setExecutor(new fly());
        getCommand("vanish").setExecutor(new vanish());
    }
}
