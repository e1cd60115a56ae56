/*
 * Shows the sender the name and network address of an online player named in the first argument,
 * if the sender holds lorvodex.checkip. Otherwise it reports missing permission or an offline
 * target.
 */
package me.lorvodex.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class checkip implements CommandExecutor{
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		Player player = (Player) sender;
		if(sender.hasPermission("lorvodex.checkip")) {
		if(sender != null) {
			// Without args[0] the usage is shown. The target must be online under this exact name.
			if(args.length == 0) return false;
			Player target = Bukkit.getPlayerExact(args[0]);
			if(target == null) {
			player.sendMessage(ChatColor.RED + "Your target " + args[0] + " is not online!");
		}
			else {
		// getAddress returns an InetSocketAddress, so the text shown is its string form, which
		// includes the port as well as the IP.
		player.sendMessage(ChatColor.RED + "Username" + ChatColor.WHITE + ": " + target.getName() + ChatColor.RED + "\nIp Address" + ChatColor.WHITE + ": " + target.getAddress());
			}
		}
		}
		else {
			player.sendMessage(ChatColor.RED + "No Permissions!");
		}
		return false;
}
}
