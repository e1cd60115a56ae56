package me.lorvodex.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Toggles flight for the sender. The flag belongs to this executor, so all players share one
 * toggle state.
 */
public class fly implements CommandExecutor{
	public boolean isFly = true;
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		Player player = (Player) sender;
		if(sender.hasPermission("lorvodex.fly")) {
		// While the flag is false, the call disables flight and sets the flag. The flag starts
		// true, so the first use after startup enables flight.
		if(isFly == false) {
			player.setAllowFlight(false);
			player.sendMessage(ChatColor.RED + "Flight Disabled!");
			isFly = true;
		} else {
			player.sendMessage(ChatColor.GREEN + "Flight Enabled!");
			player.setAllowFlight(true);
			isFly = false;
		}
		}
		else {
			player.sendMessage(ChatColor.RED + "No Permissions!");
		}
		return false;
		
	}
}
