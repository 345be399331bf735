// Bukkit server stand-in; main() is the start (see README).
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<NamespacedKey, ShapedRecipe> recipes = new HashMap<>();
    private Listener listener;

    /**
     * Returns the server itself, where Bukkit returns a separate plugin manager.
     */
    public Server getPluginManager() { return this; }

    /**
     * Keeps only the last listener given, unlike Bukkit, which keeps every registered one.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }

    public void addRecipe(ShapedRecipe recipe) { recipes.putIfAbsent(recipe.getKey(), recipe); }

    public void removeRecipe(NamespacedKey key) { recipes.remove(key); }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        var plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        var server = plugin.server = new Server();
        plugin.name = description.get("name");
        (plugin.dataFolder = new java.io.File("plugins", plugin.name)).mkdirs();
        plugin.onEnable();
        for (var input = new Scanner(System.in); input.hasNextLine(); ) {
            var words = input.nextLine().trim().split(" +");
            var event = new CraftItemEvent();
            event.whoClicked = new Player();
            event.whoClicked.permissions = List.of(words[0].split(","));
            var cells = List.of(words).subList(1, words.length);
            for (var recipe : server.recipes.values()) if (recipe.cells().equals(cells)) event.recipe = recipe;
            if (event.recipe != null) {
                // Every @EventHandler method is invoked with this event whatever its parameter
                // type, whereas Bukkit calls only handlers for a matching event type.
                for (var method : server.listener.getClass().getMethods())
                    if (method.isAnnotationPresent(EventHandler.class)) method.invoke(server.listener, event);
                System.out.println(event.cancelled ? "Not crafted" : "Crafted " + event.recipe.getResult().getType());
            } else if (words.length > 1) try {
                plugin.onCommand(event.whoClicked, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length));
            } catch (RuntimeException e) { System.out.println(e.getMessage()); }
        }
    }
}
