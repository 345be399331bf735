/*
 * Adds a configurable nine-ingredient shaped crafting recipe that yields one shulker box, and
 * restricts crafting it by permission. On enable, the plugin writes its default config, registers
 * itself as the event listener, then builds the recipe from config. The reload command re-reads
 * the config and rebuilds the recipe under the same key. The craft handler blocks only this
 * plugin's recipe for players lacking the permission.
 */
package evy.evy.shulkershellscraft;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class ShulkerShellsCraft extends JavaPlugin implements Listener {
    
    /**
     * Checked only in onCraft; reloading uses its own separate node.
     */
    private static final String CRAFT_PERMISSION = "shulkershellscraft.craft";
    
    @Override
    public void onEnable() {
        // Writes the bundled config only when none exists, so the nine recipe keys below can be
        // read on first start.
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(this, this);
        addShulkerBoxRecipe();
    }
    
    private void addShulkerBoxRecipe() {
        // A fixed key makes each rebuild replace the earlier recipe; its namespace is the plugin's
        // name in lower case, which onCraft compares against.
        NamespacedKey key = new NamespacedKey(this, "custom_shulker_box");
        ItemStack shulkerBox = new ItemStack(Material.SHULKER_BOX);
        ShapedRecipe recipe = new ShapedRecipe(key, shulkerBox);
        
        // Each grid cell has its own symbol, so every one of the nine slots must hold its
        // configured material.
        recipe.shape("123", "456", "789");
        // A missing key gives null and a misspelled material name throws, either of which ends the
        // rebuild before the old recipe is removed.
        recipe.setIngredient('1', Material.valueOf(getConfig().getString("recipe.top_left")));
        recipe.setIngredient('2', Material.valueOf(getConfig().getString("recipe.top_middle")));
        recipe.setIngredient('3', Material.valueOf(getConfig().getString("recipe.top_right")));
        recipe.setIngredient('4', Material.valueOf(getConfig().getString("recipe.middle_left")));
        recipe.setIngredient('5', Material.valueOf(getConfig().getString("recipe.middle_center")));
        recipe.setIngredient('6', Material.valueOf(getConfig().getString("recipe.middle_right")));
        recipe.setIngredient('7', Material.valueOf(getConfig().getString("recipe.bottom_left")));
        recipe.setIngredient('8', Material.valueOf(getConfig().getString("recipe.bottom_middle")));
        recipe.setIngredient('9', Material.valueOf(getConfig().getString("recipe.bottom_right")));
        
        // Drop the old recipe only once the new one is built; a key already registered is rejected.
        getServer().removeRecipe(key);
        getServer().addRecipe(recipe);
    }
    
    @EventHandler
    public void onCraft(CraftItemEvent event) {
        if (!(event.getWhoClicked() instanceof Player)) return;
        
        Player player = (Player) event.getWhoClicked();
        ItemStack result = event.getRecipe().getResult();
        
        if (result.getType() == Material.SHULKER_BOX && event.getRecipe() instanceof ShapedRecipe) {
            ShapedRecipe recipe = (ShapedRecipe) event.getRecipe();
            // Only this plugin's own recipe requires the permission
            if (recipe.getKey().getNamespace().equals(this.getName().toLowerCase())) {
                if (!player.hasPermission(CRAFT_PERMISSION)) {
                    event.setCancelled(true);
                    player.sendMessage("§cYou don't have permission to craft Shulker Boxes!");
                }
            }
        }
    }
    
    @Override
    public void onDisable() {
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Returning false for any other command lets Bukkit show its usage; both permission
        // outcomes return true, so usage is never shown for this one.
        if (command.getName().equalsIgnoreCase("shulkerreload")) {
            if (sender.hasPermission("shulkershellscraft.reload")) {
                reloadConfig();
                addShulkerBoxRecipe();
                sender.sendMessage("§aShulkerShellsCraft recipe reloaded!");
                return true;
            } else {
                sender.sendMessage("§cYou don't have permission to use this command!");
                return true;
            }
        }
        return false;
    }
}
