/*
 * Kicks the online player named in the first argument with a message naming the sender, using the
 * remaining arguments as the reason, if the sender holds lorvodex.kick. Unlike the kick command,
 * the heading names the plugin rather than a configured server.
 */
package me.lorvodex.commands;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ckick implements CommandExecutor{
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		Player player = (Player) sender;
		if(sender.hasPermission("lorvodex.kick")) {
		if(sender != null) {
			if(args.length == 0) return false;
			Player target = Bukkit.getPlayerExact(args[0]);
			if(target == null) {
			player.sendMessage(ChatColor.RED + "Your target " + args[0] + " is not online!");
		}
			else { 
			// The reason is every argument after the name, joined by spaces, so "/ckick Steve too
			// loud" gives "too loud", and a name alone leaves it empty.
			String messages = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
			player.sendMessage("You've kicked " + target.getName());
			// The newlines split the disconnect text into a heading, a blank line, the kicker line
			// and the reason line.
			target.kickPlayer(ChatColor.DARK_RED + "You Have Been Kicked Using LorvoDex Plugin!" + "\n\n" + ChatColor.RED + "You have been kicked by" + ChatColor.WHITE + ": " + player.getName() +"\n" + ChatColor.RED + "Reason" + ChatColor.WHITE + ": " + ChatColor.WHITE + messages);
							}
		}
		}
		else {
			player.sendMessage(ChatColor.RED + "No Permissions!");
		}
		return false;
}
}
