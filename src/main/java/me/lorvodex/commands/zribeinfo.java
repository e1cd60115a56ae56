/*
 * Sends the sender a colored info block with the developers, a fixed version string, the server
 * name and two owners. The last three values are taken from the config keys server-name,
 * owner.owner-1 and owner.owner-2.
 */
package me.lorvodex.commands;

import me.lorvodex.LorvoDex;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class zribeinfo implements CommandExecutor {
    public static LorvoDex plugin;
    public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
        // Config values are read on every call, so a reloaded config shows up the next time the
        // command is used.
        String servname = LorvoDex.plugin.getConfig().getString("server-name");
        String owner1 = LorvoDex.plugin.getConfig().getString("owner.owner-1");
        String owner2 = LorvoDex.plugin.getConfig().getString("owner.owner-2");
        Player player = (Player) sender;
        // Holds its own ": " separator and trailing newline, because the message adds none after
        // the Version label.
        String version = ": 2.2.0\n";
        // One string with embedded newlines is sent as several chat lines.
        player.sendMessage(ChatColor.RED + "Main Developer" + ChatColor.WHITE + ": DevUser#0001" + " | HelperUser\n" +
                ChatColor.RED + "Version" + ChatColor.WHITE + version +
                ChatColor.RED + "Server" + ChatColor.WHITE + ": " + servname + "\n" +
                ChatColor.RED + "Full Developers List" + ChatColor.WHITE + ": DevUser#0001 (Main Developer)\n" +
                ChatColor.RED + "Owners" + ChatColor.WHITE + ": " + owner1 + ", " + owner2);
        return false;
    }
}
