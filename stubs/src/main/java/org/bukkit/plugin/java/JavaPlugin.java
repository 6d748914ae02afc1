package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the Bukkit API's JavaPlugin, written for this project because no registry serves the
 * API: the base of a plug-in's main class.
 */
public abstract class JavaPlugin implements Plugin {
    private Server server;
    private String name;

    /**
     * Called by the stand-in server before onEnable, as a server's plug-in loader sets a plug-in
     * up.
     */
    public final void init(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Server getServer() {
        return server;
    }

    /**
     * The command of that name from plugin.yml, or null when plugin.yml does not declare it.
     */
    public PluginCommand getCommand(String name) {
        return server.getPluginCommand(name);
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }
}
