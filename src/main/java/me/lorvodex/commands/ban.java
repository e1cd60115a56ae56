/*
 * Runs the ban command for senders holding lorvodex.ban. The first argument must exactly match an
 * online player's name, and any further words become the reason. That player is put on the
 * server's name ban list with a formatted ban screen naming the server, the banner and the reason,
 * and is then kicked.
 */
package me.lorvodex.commands;

import java.util.Arrays;

import me.lorvodex.LorvoDex;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ban implements CommandExecutor {
    /**
     * Read once when this executor is created, so a later config change takes effect only in a new
     * instance.
     */
    String servname = LorvoDex.plugin.getConfig().getString("server-name");
    BanList bannedPlayers = Bukkit.getServer().getBanList(BanList.Type.NAME);
    public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
        if (sender.hasPermission("lorvodex.ban")) {
            // Returning false makes Bukkit show the command's usage text.
            if (args.length == 0) return false;
            Player target = Bukkit.getPlayerExact(args[0]);
            if (target == null) {
                sender.sendMessage(ChatColor.RED + "Player not found!");
                return false;
            }
            // Joins the words after the name, so the arguments Steve griefing spawn give the
            // reason "griefing spawn". If only a name is given, the reason is empty.
            String messages = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
            // A null expiry makes the ban permanent. The sender's name is recorded as the ban's
            // source.
            bannedPlayers.addBan(target.getName(), "\n\n" + ChatColor.DARK_RED + "You Have Been Banned From " + servname + "\n" + ChatColor.RED + "Banned By" + ChatColor.WHITE + ": " + sender.getName() + "\n" + ChatColor.RED + "Reason" + ChatColor.WHITE + ": " + messages, null, sender.getName());
            target.kickPlayer("You Have Been Banned!");
        } else {
            sender.sendMessage(ChatColor.RED + "No Permissions!");
        }
        return true;
    }
}
