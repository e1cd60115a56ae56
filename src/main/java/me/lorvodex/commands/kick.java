/*
 * Kicks the online player named in the first argument with a message naming the configured server,
 * the sender and a reason built from the remaining arguments. It checks the same lorvodex.kick
 * permission as the ckick command, so a sender allowed one is allowed the other.
 */
package me.lorvodex.commands;

import java.util.Arrays;

import me.lorvodex.LorvoDex;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class kick implements CommandExecutor{
	public static LorvoDex plugin;
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		// Reads "server-name" on every call through the static LorvoDex.plugin, not through the
		// local plugin field, so config changes apply without re-registering.
		String servname = LorvoDex.plugin.getConfig().getString("server-name");
		Player player = (Player) sender;
		if(sender.hasPermission("lorvodex.kick")) {
		if(sender != null) {
			// Without a name the method returns false, which Bukkit answers with the command's
			// usage text.
			if(args.length == 0) return false;
			// getPlayerExact matches only the full name, ignoring case, so a partial name finds no
			// one and leads to the offline message.
			Player target = Bukkit.getPlayerExact(args[0]);
			if(target == null) {
			player.sendMessage(ChatColor.RED + "Your target " + args[0] + " is not online!");
		}
			else { 
			// The arguments after the name form the reason, so "/kick Steve spam" gives "spam".
			String messages = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
			player.sendMessage("You've kicked " + target.getName());
			target.kickPlayer(ChatColor.DARK_RED + "You Have Been Kicked From" + " " + servname + "\n\n" + ChatColor.RED + "You have been kicked by" + ChatColor.WHITE + ": " + player.getName() +"\n" + ChatColor.RED + "Reason" + ChatColor.WHITE + ": " + ChatColor.WHITE + messages);
							}
		}
		}
		else {
			player.sendMessage(ChatColor.RED + "No Permissions!");
		}
		return false;
}
}
