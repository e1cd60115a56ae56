/*
 * Bans the player named in the first argument and records the remaining arguments as the reason,
 * then kicks them with that reason. It acts only if the sender holds lorvodex.ban and the target
 * is online under that exact name.
 */
package me.lorvodex.commands;

import java.util.Arrays;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the ban command by banning and kicking the named player. The sender must be a
 * Player, because it is cast unconditionally.
 */
public class ban implements CommandExecutor{
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		Player player = (Player) sender;
		if(sender.hasPermission("lorvodex.ban")) {
		if(sender != null) {
			if(args.length == 0) return false;
			Player target = Bukkit.getPlayerExact(args[0]);
			if(target == null) {
			player.sendMessage(ChatColor.RED + "Your target " + args[0] + " is not online!");
		}
			else { 
			// The reason is every argument after the name, joined by spaces, so "/ban Steve spam
			// bot" gives "spam bot", and a name alone gives an empty reason.
			String messages = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
			// A null expiry makes the name ban permanent, and the sender's name is stored as its
			// source.
			Bukkit.getServer().getBanList(BanList.Type.NAME).addBan(target.getName(), messages, null, player.getName());
			player.sendMessage("You've kicked " + target.getName());
			target.kickPlayer(ChatColor.RED + "You have been banned by" + ChatColor.WHITE + ": " + player.getName() +"\n" + ChatColor.RED + "Reason" + ChatColor.WHITE + ": " + ChatColor.WHITE + messages);
							}
		}
		}
		else {
			player.sendMessage(ChatColor.RED + "No Permissions!");
		}
		return false;
}
}
