// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;

public record ShapedRecipe(NamespacedKey getKey, ItemStack getResult, List<String> cells) {
    public ShapedRecipe(NamespacedKey key, ItemStack result) { this(key, result, new ArrayList<>()); }

    public void shape(String... rows) { Collections.addAll(cells, String.join("", rows).split("")); }

    /**
     * A symbol not in the shape is ignored here, where Bukkit throws.
     */
    public void setIngredient(char symbol, Material material) { cells.replaceAll(cell -> cell.equals("" + symbol) ? material.name() : cell); }
}
