// Bukkit API stand-in.
package org.bukkit.command;

import java.util.List;

public class CommandSender {
    public List<String> permissions;

    /**
     * Only exact names in the list count; Bukkit also applies permission defaults and operator
     * status.
     */
    public boolean hasPermission(String name) { return permissions.contains(name); }

    public void sendMessage(String message) { System.out.println(message); }
}
