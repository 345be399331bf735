// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;

public record ShapedRecipe(NamespacedKey getKey, ItemStack getResult, List<String> rows, Map<Character, Material> ingredients) {
    public ShapedRecipe(NamespacedKey key, ItemStack result) { this(key, result, new ArrayList<>(), new HashMap<>()); }

    public void shape(String... rows) { Collections.addAll(this.rows, rows); }

    public void setIngredient(char symbol, Material material) { ingredients.put(symbol, material); }

    public List<String> cells() { return String.join("", rows).chars().mapToObj(c -> ingredients.get((char) c).name()).toList(); }
}
