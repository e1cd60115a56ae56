// Stand-in for a Minecraft server that loads Bukkit plugins, written from what LorvoDex calls; not the
// real server. Its console main reads lines from standard input: join NAME ADDRESS, op NAME, and
// NAME /COMMAND ARGS... to run a command as that player, or as the console when NAME is console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stands in for a server for the tests and for a console: load reads plugin.yml, registers its
 * commands, builds the main class and calls onEnable. After that, handle turns each text line into
 * a join, an op grant or a command run through dispatch. Everything prints to the given stream.
 */
public class Server {
    /** Online players by their name in lower case. */
    final Map<String, Player> online = new LinkedHashMap<>();
    private final PrintStream out;
    private final Set<String> ops = new HashSet<>();
    private final BanList bans = new BanList();
    private final Map<String, Command> commands = new HashMap<>();
    /** The server console: it holds every permission. */
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            out.println("[to console] " + message);
        }

        public boolean hasPermission(String permission) {
            return true;
        }

        public String getName() {
            return "CONSOLE";
        }
    };

    public Server(PrintStream out) {
        this.out = out;
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        server.load(Path.of(args[0]));
        server.handle("help");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.handle(line);
        }
    }

    public Collection<Player> getOnlinePlayers() {
        return List.copyOf(online.values());
    }

    /**
     * The type argument is ignored in this stub, and there is only one list.
     */
    public BanList getBanList(BanList.Type type) {
        return bans;
    }

    /** Loads a plugin jar, or a folder of its classes: its plugin.yml, then its main class, then onEnable. */
    @SuppressWarnings("unchecked")
    public void load(Path path) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {path.toUri().toURL()}, Server.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        ((Map<String, Map<String, String>>) description.get("commands"))
                .forEach((name, keys) -> commands.put(name, new Command(keys.get("usage"))));
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(loader, path.toAbsolutePath().getParent().resolve(name), commands);
        plugin.onEnable();
        out.println("Enabled " + name + " " + description.get("version"));
    }

    /** Runs one console line. */
    public void handle(String line) {
        String[] words = line.trim().split("\\s+");
        if (words.length == 3 && words[0].equals("join")) {
            join(words[1], words[2]);
        } else if (words.length == 2 && words[0].equals("op")) {
            ops.add(words[1].toLowerCase());
            out.println(words[1] + " is now a server operator");
        } else if (words.length >= 2 && words[1].startsWith("/")) {
            CommandSender sender = words[0].equals("console") ? console : Bukkit.getPlayerExact(words[0]);
            if (sender == null) {
                out.println(words[0] + " is not online");
            } else {
                dispatch(sender, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            }
        } else {
            out.println("Lines: join NAME ADDRESS | op NAME | NAME /COMMAND ARGS... | console /COMMAND ARGS...");
        }
    }

    private void join(String name, String address) {
        String reason = bans.reason(name);
        if (reason != null) {
            out.println(name + " was turned away: " + reason);
        } else {
            // Every player gets port 25565 here, whereas Bukkit reports the port of the client's
            // own connection.
            online.put(name.toLowerCase(), new OnlinePlayer(name, new InetSocketAddress(address, 25565)));
            out.println(name + " joined");
        }
    }

    private void dispatch(CommandSender sender, String label, String[] args) {
        Command command = commands.get(label.toLowerCase());
        if (command == null || command.getExecutor() == null) {
            sender.sendMessage("Unknown command /" + label);
            return;
        }
        try {
            if (!command.getExecutor().onCommand(sender, command, label, args)) {
                sender.sendMessage(command.getUsage().replace("<command>", label));
            }
        } catch (RuntimeException e) {
            sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
            out.println("Exception in /" + label + ": " + e);
        }
    }

    private final class OnlinePlayer implements Player {
        private final String name;
        private final InetSocketAddress address;

        OnlinePlayer(String name, InetSocketAddress address) {
            this.name = name;
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public UUID getUniqueId() {
            return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        }

        public InetSocketAddress getAddress() {
            return address;
        }

        public void kickPlayer(String message) {
            online.remove(name.toLowerCase());
            out.println(name + " was kicked: " + message);
        }

        public void setAllowFlight(boolean flight) {
            out.println(name + (flight ? " may fly" : " may not fly"));
        }

        public void hidePlayer(Player player) {
            if (player != this) {
                out.println(name + " no longer sees " + player.getName());
            }
        }

        public void showPlayer(Player player) {
            if (player != this) {
                out.println(name + " sees " + player.getName());
            }
        }

        public void sendMessage(String message) {
            out.println("[to " + name + "] " + message);
        }

        public boolean hasPermission(String permission) {
            // The permission name is ignored in this stub: every check is true only for an op.
            // Bukkit checks the named permission.
            return ops.contains(name.toLowerCase());
        }
    }
}
