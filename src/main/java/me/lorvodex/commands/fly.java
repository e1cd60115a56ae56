package me.lorvodex.commands;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Toggles flight for the sender. Each player's state is kept apart, by their unique id.
 */
public class fly implements CommandExecutor{
	public Set<UUID> flying = new HashSet<>();
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		Player player = (Player) sender;
		if(sender.hasPermission("lorvodex.fly")) {
		// A player in the set has flight on, so the call disables it. Anyone else, as on their
		// first use, gets flight enabled.
		if(flying.contains(player.getUniqueId())) {
			player.setAllowFlight(false);
			player.sendMessage(ChatColor.RED + "Flight Disabled!");
			flying.remove(player.getUniqueId());
		} else {
			player.sendMessage(ChatColor.GREEN + "Flight Enabled!");
			player.setAllowFlight(true);
			flying.add(player.getUniqueId());
		}
		}
		else {
			player.sendMessage(ChatColor.RED + "No Permissions!");
		}
		return false;
		
	}
}
