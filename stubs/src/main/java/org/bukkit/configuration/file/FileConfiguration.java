// Stand-in for the Bukkit API, written from what LorvoDex calls; not the real API.
package org.bukkit.configuration.file;

import java.util.Map;

/** The values of a YAML file; a path such as "owner.owner-1" is key owner-1 under owner. */
public class FileConfiguration {
    private final Object values;

    public FileConfiguration(Object values) {
        this.values = values;
    }

    public String getString(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null ? null : value.toString();
    }
}
