package me.lorvodex.commands;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Toggles whether online players can see the sender. Each player's state is kept apart, by their
 * unique id.
 */
public class vanish implements CommandExecutor{
	public Set<UUID> vanished = new HashSet<>();
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
	Player player = (Player) sender;
	if(sender.hasPermission("lorvodex.vanish")) {
		// A player not in the set, as on their first call, is hidden. The set changes inside the
		// loop, which runs at least once because the sender is online.
		if(vanished.contains(player.getUniqueId())) {
			player.sendMessage(ChatColor.RED + "Vanish Disabled!");
			for (Player allPlayers : Bukkit.getServer().getOnlinePlayers()) {
				allPlayers.showPlayer(player);
				vanished.remove(player.getUniqueId());
			}
		}
		else {
			// Hiding covers only players online now. Anyone who joins later can still see the
			// sender.
			player.sendMessage(ChatColor.GREEN + "Vanish Enabled!");
			for (Player allPlayers : Bukkit.getServer().getOnlinePlayers()) {
				allPlayers.hidePlayer(player);
				vanished.add(player.getUniqueId());
			}
		}
	}  else {
		player.sendMessage(ChatColor.RED + "No Permissions!");
	}
	return false;
	
	}
}
