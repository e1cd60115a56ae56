// Stand-in for the Bukkit API, written from what LorvoDex calls; not the real API.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.UUID;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    UUID getUniqueId();

    InetSocketAddress getAddress();

    void kickPlayer(String message);

    void setAllowFlight(boolean flight);

    void hidePlayer(Player player);

    void showPlayer(Player player);
}
