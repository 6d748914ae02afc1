package me.solvolix.craftableenchantbooks;

import java.util.Locale;
import java.util.Map;

import org.bukkit.NamespacedKey;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;

/**
 * Executor of /view &lt;recipe&gt;. It shows one of the plugin's recipes to whoever typed it, a
 * player or the console, as chat lines: the book it crafts, then the grid row by row.
 */
public final class ViewCmd implements CommandExecutor {
    /**
     * Sends the recipe named by the one argument. Returns false when there is not exactly one
     * argument, so that the server sends the usage from plugin.yml.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length != 1) {
            return false;
        }

        // Only the plugin's own recipes can be viewed, so the name is looked up among its keys and
        // not among every recipe the server holds.
        ShapedRecipe recipe = null;
        for(NamespacedKey key : Main.getRecipeKeysArr()) {
            if(key.getKey().equals(args[0])) {
                recipe = (ShapedRecipe) sender.getServer().getRecipe(key);
                break;
            }
        }
        // A listed key may still be missing from the server: Main lists it before addRecipe runs.
        if(recipe == null) {
            sender.sendMessage("There is no recipe named " + args[0] + ".");
            return true;
        }

        ItemStack result = recipe.getResult();
        StringBuilder line = new StringBuilder(args[0] + ": " + name(result.getType().name()));
        EnchantmentStorageMeta meta = (EnchantmentStorageMeta) result.getItemMeta();
        for(Map.Entry<Enchantment, Integer> stored : meta.getStoredEnchants().entrySet()) {
            line.append(" of ").append(name(stored.getKey().getKey().getKey()));
            line.append(' ').append(stored.getValue());
        }
        sender.sendMessage(line.toString());

        Map<Character, ItemStack> ingredients = recipe.getIngredientMap();
        for(String row : recipe.getShape()) {
            StringBuilder slots = new StringBuilder();
            for(char letter : row.toCharArray()) {
                slots.append(slots.length() == 0 ? "" : " ");
                slots.append(ingredients.get(letter).getType());
            }
            sender.sendMessage(slots.toString());
        }
        return true;
    }

    /**
     * Turns a material or enchantment name such as ENCHANTED_BOOK into words: "enchanted book".
     */
    private static String name(String id) {
        return id.toLowerCase(Locale.ROOT).replace('_', ' ');
    }
}
