/*
 * Removes a name from the server's name ban list for senders holding lorvodex.ban. The first
 * argument is used exactly as typed, so the player does not need to be online.
 */
package me.lorvodex.commands;

import me.lorvodex.LorvoDex;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class unban implements CommandExecutor {
    String servname = LorvoDex.plugin.getConfig().getString("server-name");
    BanList bannedPlayers = Bukkit.getServer().getBanList(BanList.Type.NAME);
    public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
        if (sender.hasPermission("lorvodex.ban")) {
            if (args.length == 0) return false;
            // No confirmation is sent back to the sender after the pardon.
            bannedPlayers.pardon(args[0]);
        } else {
            sender.sendMessage(ChatColor.RED + "No Permissions!");
        }
        return false;
    }
}
