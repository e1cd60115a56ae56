package me.lorvodex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Loads the plugin from target/classes into the stand-in server and types commands as players. */
class CommandsTest {
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    /**
     * JUnit makes a new instance for each test method, so every test gets an empty buffer, ban
     * list and op set. The constructor also makes this Server the one Bukkit.getServer returns.
     */
    private final Server server = new Server(new PrintStream(console, true, StandardCharsets.UTF_8));

    @BeforeEach
    void start() throws Exception {
        // The path is relative, so tests must run from the project root after compiling.
        // config.yml is copied next to target/classes only when it is absent, so a copy left by an
        // earlier run is kept.
        server.load(Path.of("target/classes"));
        // Bob stays a non-operator, which is why he is refused in refusesSenderWithoutPermission.
        type("join Alice 127.0.0.7", "join Bob 127.0.0.8", "op Alice");
    }

    /** Runs console lines and returns what they printed. */
    private String type(String... lines) {
        // Drops earlier output, including the start lines, so each call returns only what its own
        // lines printed.
        console.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return console.toString(StandardCharsets.UTF_8);
    }

    private static void assertHas(String output, String... parts) {
        for (String part : parts) {
            assertTrue(output.contains(part), "missing <" + part + "> in:\n" + output);
        }
    }

    @Test
    void zribeinfoShowsVersionAndConfig() {
        assertHas(type("Alice /zribeinfo"), "[to Alice] §cMain Developer", "§cVersion§f: 2.2.0\n",
                "§cServer§f: ExampleCraft\n", "§cOwners§f: OwnerOne, OwnerTwo");
    }

    @Test
    void checkipShowsTargetAddress() {
        assertHas(type("Alice /checkip Bob"), "[to Alice] §cUsername§f: Bob", "Ip Address§f: /127.0.0.8:");
    }

    @Test
    void kickNamesServerAndReason() {
        // The trailing "Bob /fly" proves the kick took Bob offline, since handle answers "is not
        // online" for a sender it cannot find.
        assertHas(type("Alice /kick Bob spamming now", "Bob /fly"), "[to Alice] You've kicked Bob",
                "Bob was kicked: §4You Have Been Kicked From ExampleCraft\n\n§cYou have been kicked by§f: Alice\n"
                        + "§cReason§f: §fspamming now",
                "Bob is not online");
    }

    @Test
    void ckickShowsPluginKickScreen() {
        // The lower-case "bob" still finds Bob, because player lookups lower-case the name.
        assertHas(type("Alice /ckick bob afk"),
                "Bob was kicked: §4You Have Been Kicked Using LorvoDex Plugin!\n\n§cYou have been kicked by§f: Alice\n"
                        + "§cReason§f: §fafk");
    }

    @Test
    void banTurnsAwayUntilUnban() {
        // The rejoin is turned away, and what follows "turned away:" is the stored ban reason,
        // which holds the whole ban screen.
        String output = type("Alice /ban Bob griefing", "join Bob 127.0.0.8");
        assertHas(output, "Bob was kicked: You Have Been Banned!",
                "Bob was turned away: \n\n§4You Have Been Banned From ExampleCraft\n§cBanned By§f: Alice\n"
                        + "§cReason§f: griefing");
        assertHas(type("Alice /unban Bob", "join Bob 127.0.0.8"), "Bob joined");
        // A ban without a reason from the console shows CONSOLE as the banner.
        assertHas(type("console /ban Bob", "join Bob 127.0.0.8", "console /unban Bob", "join Bob 127.0.0.8"),
                "Bob was kicked: You Have Been Banned!", "§cBanned By§f: CONSOLE", "Bob joined");
    }

    @Test
    void refusesSenderWithoutPermission() {
        String output = type("Bob /ban Alice", "Bob /unban Alice", "Bob /kick Alice", "Bob /ckick Alice",
                "Bob /checkip Alice");
        // split with limit -1 keeps trailing empty pieces, so pieces minus one counts the
        // refusals: five commands give 6 pieces and 5 matches.
        assertEquals(5, output.split("\\[to Bob\\] §cNo Permissions!", -1).length - 1, output);
        // The usage line is printed by dispatch when onCommand returns false.
        assertHas(output, "[to Bob] /kick <player> [reason]");
        assertFalse(output.contains("Alice was kicked"), output);
    }

    @Test
    void reportsTargetNotOnline() {
        assertHas(type("Alice /ban Nobody", "Alice /kick Nobody", "Alice /ckick Nobody", "Alice /checkip Nobody"),
                "[to Alice] §cPlayer not found!\n[to Alice] /ban <player> [reason]",
                "[to Alice] §cYour target Nobody is not online!\n[to Alice] /kick",
                "[to Alice] §cYour target Nobody is not online!\n[to Alice] /ckick",
                "[to Alice] §cYour target Nobody is not online!\n[to Alice] /checkip");
    }

    @Test
    void showsUsageWithoutPlayerName() {
        String output = type("Alice /ban", "Alice /unban", "Alice /kick", "Alice /ckick", "Alice /checkip");
        // "Exception" is what dispatch prints when an executor throws, for example on a missing
        // argument.
        assertFalse(output.contains("Exception"), output);
        assertHas(output, "[to Alice] /ban <player>", "[to Alice] /unban <player>", "[to Alice] /kick <player>",
                "[to Alice] /ckick <player>", "[to Alice] /checkip <player>");
    }

    @Test
    void flyEnablesThenDisables() {
        // Bob's first /fly enables flight even after Alice's, so the toggle is kept for each
        // player.
        assertHas(type("Alice /fly", "op Bob", "Bob /fly"), "[to Alice] §aFlight Enabled!", "Alice may fly\n",
                "[to Bob] §aFlight Enabled!");
        assertHas(type("Alice /fly"), "[to Alice] §cFlight Disabled!", "Alice may not fly\n");
    }

    @Test
    void vanishHidesThenShows() {
        // Alice is hidden from Bob, and the stub prints nothing for hiding her from herself.
        assertHas(type("Alice /vanish", "op Bob", "Bob /vanish"), "[to Alice] §aVanish Enabled!",
                "Bob no longer sees Alice", "[to Bob] §aVanish Enabled!");
        assertHas(type("Alice /vanish"), "[to Alice] §cVanish Disabled!", "Bob sees Alice");
    }
}
