// Stand-in for the Bukkit API, written from what LorvoDex calls; not the real API.
package org.bukkit;

public enum ChatColor {
    RED('c'), DARK_RED('4'), WHITE('f'), GREEN('a');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
