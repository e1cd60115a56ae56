// Stand-in for the Bukkit API, written from what LorvoDex calls; not the real API.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {
    private static Server server;

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    /** The online player whose whole name matches, in any case; else null. */
    public static Player getPlayerExact(String name) {
        return server.online.get(name.toLowerCase());
    }
}
