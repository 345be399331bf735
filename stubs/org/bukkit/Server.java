// Bukkit server stand-in: loads the plugin that /plugin.yml names and plays a console session (see README).
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<NamespacedKey, ShapedRecipe> recipes = new HashMap<>();
    private Listener listener;

    public Server getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }

    public boolean addRecipe(ShapedRecipe recipe) { return recipes.putIfAbsent(recipe.getKey(), recipe) == null; }

    public boolean removeRecipe(NamespacedKey key) { return recipes.remove(key) != null; }
}
