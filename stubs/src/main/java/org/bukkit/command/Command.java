package org.bukkit.command;

/**
 * Stand-in for the Bukkit API's Command, written for this project because no registry serves the
 * API: the command that an executor or tab completer is handed. The project calls none of its
 * members.
 */
public abstract class Command {
}
