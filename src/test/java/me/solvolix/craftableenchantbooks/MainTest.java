/*
 * Loads the plugin once through a ConsoleServer that prints into one shared buffer, then checks
 * the recipes the server holds after enable, what /view prints and what tab completion offers.
 * Expected text is built with the platform's line separator, since the console prints with
 * println.
 */
package me.solvolix.craftableenchantbooks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ConsoleServer;

/**
 * The plugin as the stand-in server loads it from plugin.yml: its recipes, /view and its tab
 * completion. The server enables it once, because recipeKeysArr is static and a second enable in
 * the same JVM would list every key twice.
 */
class MainTest {
    private static final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private static ConsoleServer server;

    @BeforeAll
    static void enable() throws Exception {
        // Autoflush is on, so each println reaches the buffer before console reads it back.
        server = new ConsoleServer(new PrintStream(output, true, "UTF-8"));
        server.enable();
    }

    /** Runs console lines and returns what they printed. */
    private static String console(String... lines) {
        // Clearing first drops the enable message and earlier tests' lines, so the result holds
        // only these commands' output.
        output.reset();
        for(String line : lines) {
            server.console(line);
        }
        return new String(output.toByteArray(), StandardCharsets.UTF_8);
    }

    @Test
    void enableRegistersOneDistinctBookRecipePerKey() {
        // The set counts distinct keys, kept in list order; 38 equals the number of Enchantment
        // constants.
        Set<NamespacedKey> keys = new LinkedHashSet<>(Main.getRecipeKeysArr());
        assertEquals(38, keys.size());
        Set<List<Material>> grids = new HashSet<>();
        for(NamespacedKey key : keys) {
            ShapedRecipe recipe = (ShapedRecipe) server.getRecipe(key);
            assertNotNull(recipe, key.getKey());
            ItemStack book = recipe.getResult();
            assertEquals(Material.ENCHANTED_BOOK, book.getType());
            Map<?, Integer> stored = ((EnchantmentStorageMeta) book.getItemMeta()).getStoredEnchants();
            assertEquals(1, stored.size(), key.getKey());
            assertEquals(1, stored.values().iterator().next());

            String[] shape = recipe.getShape();
            Map<Character, ItemStack> ingredients = recipe.getIngredientMap();
            List<Material> grid = new ArrayList<>();
            for(String row : shape) {
                for(char letter : row.toCharArray()) {
                    assertNotNull(ingredients.get(letter), key.getKey() + " " + letter);
                    grid.add(ingredients.get(letter).getType());
                }
            }
            assertEquals(9, grid.size(), key.getKey());
            // Index 4 is the middle slot of a 3 by 3 grid: row 1, column 1, so 1 * 3 + 1.
            assertEquals(Material.BOOK, grid.get(4), key.getKey());
            // Two recipes with one grid could not be told apart at the crafting table.
            assertTrue(grids.add(grid), key.getKey() + " repeats a grid");
        }
    }

    @Test
    void viewShowsTheRecipeOrSaysWhyNot() {
        String newline = System.lineSeparator();
        // ENCHANTED_BOOK becomes "enchanted book", and the stored key protection at level 1 adds "
        // of protection 1". The trailing empty string supplies the last line's newline.
        assertEquals(String.join(newline, "protection1: enchanted book of protection 1",
                "IRON_NUGGET IRON_INGOT IRON_NUGGET", "IRON_INGOT BOOK IRON_INGOT",
                "IRON_NUGGET IRON_INGOT IRON_NUGGET", ""), console("view protection1"));
        // Lookup needs an exact key name, and protection is only the start of some names.
        assertEquals("There is no recipe named protection." + newline, console("view protection"));
        // No argument and two arguments both make onCommand return false, so each prints the usage
        // with the label view put in.
        assertEquals("/view <recipe>" + newline + "/view <recipe>" + newline,
                console("view", "view a b"));
    }

    @Test
    void tabCompletionOffersMatchingRecipeNames() {
        String newline = System.lineSeparator();
        assertEquals("protection1 projectile_protection1" + newline, console("view pro\t"));
        // Splitting with limit -1 keeps the empty word after the space, so args has two entries.
        // Nothing is offered, and only the newline is printed.
        assertEquals(newline, console("view protection1 \t"));
    }
}
