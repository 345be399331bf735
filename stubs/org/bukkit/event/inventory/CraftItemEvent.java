// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

/**
 * Fields are public so Server.main can fill them directly, unlike Bukkit's event.
 */
public class CraftItemEvent {
    public Player whoClicked;
    public ShapedRecipe recipe;
    public boolean cancelled;

    public Player getWhoClicked() { return whoClicked; }

    public ShapedRecipe getRecipe() { return recipe; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
