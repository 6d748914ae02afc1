package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

/**
 * Stand-in for the Bukkit API's ShapedRecipe, written for this project because no registry serves
 * the API: a key, a result and a grid of letters, each letter standing for an ingredient. It
 * matches no crafting grid, which nothing in the project asks for.
 */
public class ShapedRecipe implements Recipe {
    private final NamespacedKey key;
    private final ItemStack result;
    private String[] rows = new String[0];
    private Map<Character, ItemStack> ingredients = new LinkedHashMap<>();

    /**
     * A recipe under the given key that crafts the given item.
     */
    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result;
    }

    /**
     * Sets the rows of the grid; each letter in them starts without an ingredient.
     */
    public ShapedRecipe shape(String... rows) {
        this.rows = rows.clone();
        ingredients = new LinkedHashMap<>();
        for(String row : rows) {
            for(char letter : row.toCharArray()) {
                ingredients.put(letter, null);
            }
        }
        return this;
    }

    /**
     * Sets the ingredient of a letter; a letter that is not in the shape is refused.
     */
    public ShapedRecipe setIngredient(char letter, Material ingredient) {
        if(!ingredients.containsKey(letter)) {
            throw new IllegalArgumentException("Symbol does not appear in the shape: " + letter);
        }
        ingredients.put(letter, new ItemStack(ingredient));
        return this;
    }

    /**
     * The recipe's key.
     */
    public NamespacedKey getKey() {
        return key;
    }

    /**
     * A copy of the rows of the grid.
     */
    public String[] getShape() {
        return rows.clone();
    }

    /**
     * A copy of the ingredient of each letter, null where none is set.
     */
    public Map<Character, ItemStack> getIngredientMap() {
        return new LinkedHashMap<>(ingredients);
    }

    @Override
    public ItemStack getResult() {
        return result;
    }
}
