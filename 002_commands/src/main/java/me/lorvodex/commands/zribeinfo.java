/*
 * Sends the sender a multi-line info message that combines fixed developer and version text with
 * the server name and two owner names from the plugin config. The values are read through the
 * static LorvoDex.plugin on each call, and a missing key is joined in as "null".
 */
package me.lorvodex.commands;

import me.lorvodex.LorvoDex;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class zribeinfo implements CommandExecutor{
	public static LorvoDex plugin;
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args){
		String servname = LorvoDex.plugin.getConfig().getString("server-name");
		String owner1 = LorvoDex.plugin.getConfig().getString("owner.owner-1");
		String owner2 = LorvoDex.plugin.getConfig().getString("owner.owner-2");
		Player player = (Player) sender;
		// The version text carries its own colon and line break, so the Server entry starts on a
		// new line.
		String version = ": 2.1.0" + "\n";
		player.sendMessage(ChatColor.RED + "Main Developer" + ChatColor.WHITE + ": Maindev#0001 | ExampleCrafter" + "\n" +
				ChatColor.RED + "Version" + ChatColor.WHITE + version
				+ ChatColor.RED + "Server" +ChatColor.WHITE +  ": " + servname + "\n" + ChatColor.RED + "Full Developers List" + ChatColor.WHITE + ": Maindev#0001" + " (Main Developer)" + "\n" 
				+ ChatColor.RED + "Owners" + ChatColor.WHITE + ": " + owner1 + ", " + owner2);
		return false;
	}
}
