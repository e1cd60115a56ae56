package me.lorvodex.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Shows a player's name and address. Only Player senders are accepted, because of the cast.
 */
public class checkip implements CommandExecutor{
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		Player player = (Player) sender;
		if(sender.hasPermission("lorvodex.checkip")) {
		if(sender != null) {
			// The target must be online under this exact name. Nothing checks for null before it
			// is used below.
			Player target = Bukkit.getPlayerExact(args[0]);
		player.sendMessage(ChatColor.RED + "Username" + ChatColor.WHITE + ": " + target.getName() + ChatColor.RED + "\nIp Address" + ChatColor.WHITE + ": " + target.getAddress());
		}
		}
		else {
			player.sendMessage(ChatColor.RED + "No Permissions!");
		}
		return false;
}
}
