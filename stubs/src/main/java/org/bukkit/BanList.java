// Stand-in for the Bukkit API, written from what LorvoDex calls; not the real API.
package org.bukkit;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** Name bans, kept in memory for as long as the server runs; every ban is permanent. */
public class BanList {
    public enum Type { NAME }

    private final Map<String, String> reasons = new HashMap<>();

    /**
     * Expiry is ignored here. Bukkit lets a ban expire.
     */
    public void addBan(String target, String reason, Date expires, String source) {
        reasons.put(target.toLowerCase(), reason);
    }

    public void pardon(String target) {
        reasons.remove(target.toLowerCase());
    }

    /** The reason of the ban on this name, or null when it is not banned. */
    String reason(String target) {
        return reasons.get(target.toLowerCase());
    }
}
