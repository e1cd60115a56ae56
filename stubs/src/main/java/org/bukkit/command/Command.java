// Stand-in for the Bukkit API, written from what LorvoDex calls; not the real API.
package org.bukkit.command;

/** A command declared in a plugin.yml, with its usage line and the executor the plugin sets. */
public class Command {
    private final String usage;
    private CommandExecutor executor;

    public Command(String usage) {
        this.usage = usage;
    }

    public String getUsage() {
        return usage;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
