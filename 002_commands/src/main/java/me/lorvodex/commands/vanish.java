package me.lorvodex.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Toggles whether online players can see the sender. The flag is one value shared by everyone who
 * runs this executor.
 */
public class vanish implements CommandExecutor{
	public boolean isVanish = true;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
	Player player = (Player) sender;
	if(sender.hasPermission("lorvodex.vanish")) {
		// The flag starts true, so the first call hides the player. The flag flips inside the loop,
		// which runs at least once because the sender is online.
		if(isVanish == false) {
			player.sendMessage(ChatColor.RED + "Vanish Disabled!");
			for (Player allPlayers : Bukkit.getServer().getOnlinePlayers()) {
				allPlayers.showPlayer(player);
				isVanish = true;
			}
		}
		else {
			// Hiding covers only players online now. Anyone who joins later can still see the
			// sender.
			player.sendMessage(ChatColor.GREEN + "Vanish Enabled!");
			for (Player allPlayers : Bukkit.getServer().getOnlinePlayers()) {
				allPlayers.hidePlayer(player);
				isVanish = false;
			}
		}
	}  else {
		player.sendMessage(ChatColor.RED + "No Permissions!");
	}
	return false;
	
	}
}
