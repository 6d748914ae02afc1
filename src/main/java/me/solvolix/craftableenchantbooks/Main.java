/*
 * Registers a fixed set of shaped crafting recipes, each turning a book surrounded by other
 * materials into an enchanted book that holds one stored enchantment at level 1. It also attaches
 * an executor and a tab completer to the "view" command. onEnable wires the command first, then
 * calls createRecipes, which repeats one pattern per enchantment: build the book, write its stored
 * enchantment back into the stack, make a plugin-scoped key, record that key in a static list, and
 * hand the recipe to the server. The static key list is the only state shared across calls;
 * getRecipeKeysArr exposes it to other classes, with keys in the order the blocks run.
 */
package me.solvolix.craftableenchantbooks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The server creates the plugin instance and calls onEnable and onDisable on it, so no constructor
 * is declared and all setup happens in onEnable.
 */
public final class Main extends JavaPlugin {
    /**
     * Static, so other classes can read the keys without a plugin reference. It gets one key for
     * each recipe block whose meta was non-null. Nothing in this class removes entries, and it is
     * a plain ArrayList with no synchronization.
     */
    static Collection<NamespacedKey> recipeKeysArr = new ArrayList<>();

    /**
     * Command wiring runs before recipe creation. Neither step uses anything the other produces,
     * but an exception in the command lines stops onEnable before any recipe is added.
     */
    @Override
    public void onEnable() {
        // getCommand returns null when "view" is not declared in the plugin descriptor.
        // requireNonNull turns that into an immediate NullPointerException rather than a later
        // failure when the executor is used.
        Objects.requireNonNull(this.getCommand("view")).setExecutor(new ViewCmd());
        // Repeats the same lookup by name, so the tab completer is attached to the same "view"
        // command as the executor; the null check applies again for the same reason.
        Objects.requireNonNull(this.getCommand("view")).setTabCompleter(new ViewCmdTab());

        // Create all recipes
        createRecipes();
    }

    @Override
    public void onDisable() {

    }

    /**
     * Builds every recipe in one fixed sequence. The four locals declared below are reused and
     * reassigned by each block, so each block must assign item and meta afresh before touching
     * them. When meta is null, a block skips its key, its list entry and its addRecipe call
     * together. Adding an enchantment means copying one block and changing three things: the
     * enchantment constant, the key literal and the grid.
     */
    public void createRecipes() {
        // A new ItemStack is created in every block. Reusing the previous stack would carry its
        // stored enchantment into the next meta copy, giving that book two stored enchantments.
        ItemStack item;
        EnchantmentStorageMeta meta;
        // The namespace comes from the plugin and the path from the literal. The path must use
        // lowercase letters, digits, '.', '_', '-' or '/', otherwise the NamespacedKey constructor
        // throws IllegalArgumentException. Every literal in this method fits that rule.
        NamespacedKey key;
        // A shape plus a letter-to-material map; the result stack is fixed when the recipe is
        // constructed.
        ShapedRecipe recipe;

        ////     PROTECTION ARMOR ENCHANTMENTS RECIPE START     ////

        /*------------------------------------------------*/
        //     PROTECTION RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        // For ENCHANTED_BOOK the meta is an EnchantmentStorageMeta, which is what makes the cast
        // hold. getItemMeta hands back a copy, so changes reach the stack only through
        // setItemMeta.
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        // getItemMeta may return null, and the null check covers that. On null the whole block is
        // skipped, so no key is listed for a recipe that was never registered.
        if(meta != null) {
            // Stores the enchantment on the book instead of applying it to the book itself. The
            // level is 1, and with ignoreLevelRestriction false the level has to lie within the
            // enchantment's normal range, which level 1 does.
            meta.addStoredEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, false);
            // Writes the edited copy back. Without this call the recipe result would be an
            // enchanted book with no stored enchantment.
            item.setItemMeta(meta);

            // The full key is the plugin's namespace followed by ":protection1". Every literal in
            // this method must differ from every other, or two recipes would share one server-side
            // identifier.
            key = new NamespacedKey(this, "protection1");
            // Appended just before the recipe is built, so list order follows block order:
            // protection1 is first and curse_of_binding is last.
            recipeKeysArr.add(key);
            // Grid trace: rows "CBC", "BAB", "CBC" put A in the centre, B at the four edge
            // midpoints and C in the four corners. One craft therefore uses 1 book, 4 iron ingots
            // and 4 iron nuggets. Each letter given to setIngredient must appear somewhere in the
            // shape strings.
            recipe = new ShapedRecipe(key, item)
                    .shape("CBC", "BAB", "CBC")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.IRON_INGOT)
                    .setIngredient('C', Material.IRON_NUGGET);

            // Hands the recipe to the server's recipe manager. The boolean that addRecipe returns
            // is not checked here.
            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     FIRE PROTECTION RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.PROTECTION_FIRE, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "fire_protection1");
            recipeKeysArr.add(key);
            // Grid trace: "DBD", "CAC", "DCD" puts D in the 4 corners, B at top middle, C at left,
            // right and bottom middle, and A in the centre. That is 1 book, 1 magma block, 3 iron
            // ingots and 4 iron nuggets. The blast and projectile blocks reuse this grid, so the B
            // material alone decides which of the three books is produced.
            recipe = new ShapedRecipe(key, item)
                    .shape("DBD", "CAC", "DCD")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.MAGMA_BLOCK)
                    .setIngredient('C', Material.IRON_INGOT)
                    .setIngredient('D', Material.IRON_NUGGET);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     BLAST PROTECTION RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.PROTECTION_EXPLOSIONS, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "blast_protection1");
            recipeKeysArr.add(key);
            // Same layout as the block above, with gunpowder as the single B cell at top middle;
            // the C and D materials match the other two blocks sharing this grid.
            recipe = new ShapedRecipe(key, item)
                    .shape("DBD", "CAC", "DCD")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.GUNPOWDER)
                    .setIngredient('C', Material.IRON_INGOT)
                    .setIngredient('D', Material.IRON_NUGGET);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     PROJECTILE PROTECTION RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.PROTECTION_PROJECTILE, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "projectile_protection1");
            recipeKeysArr.add(key);
            // Same layout again, with an arrow at top middle. Changing B here to magma block or
            // gunpowder would make this grid identical to an earlier recipe.
            recipe = new ShapedRecipe(key, item)
                    .shape("DBD", "CAC", "DCD")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.ARROW)
                    .setIngredient('C', Material.IRON_INGOT)
                    .setIngredient('D', Material.IRON_NUGGET);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     RESPIRATION RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.OXYGEN, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "respiration1");
            recipeKeysArr.add(key);
            // Grid trace: "DBD", "DAD", "DCD" fills the corners and the middle-row sides with D (6
            // kelp), puts B at top (1 golden carrot), C at bottom (1 water bucket) and A in the
            // centre (1 book). The aqua affinity block uses the same grid and differs only in B.
            recipe = new ShapedRecipe(key, item)
                    .shape("DBD", "DAD", "DCD")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.GOLDEN_CARROT)
                    .setIngredient('C', Material.WATER_BUCKET)
                    .setIngredient('D', Material.KELP);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     AQUA AFFINITY RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.WATER_WORKER, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "aqua_affinity");
            recipeKeysArr.add(key);
            // Identical to the respiration grid except that a redstone block takes the top middle
            // cell.
            recipe = new ShapedRecipe(key, item)
                    .shape("DBD", "DAD", "DCD")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.REDSTONE_BLOCK)
                    .setIngredient('C', Material.WATER_BUCKET)
                    .setIngredient('D', Material.KELP);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     DEPTH STRIDER RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.DEPTH_STRIDER, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "depth_strider1");
            recipeKeysArr.add(key);
            // Grid trace: "EBE", "CAC", "EDE" gives 4 kelp in the corners, 1 cod at top, 2 sugar
            // at left and right, and 1 water bucket at bottom around the book. That is five
            // distinct letters, one more than the protection variants.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "CAC", "EDE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.COD)
                    .setIngredient('C', Material.SUGAR)
                    .setIngredient('D', Material.WATER_BUCKET)
                    .setIngredient('E', Material.KELP);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     SOUL SPEED RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.SOUL_SPEED, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "soul_speed1");
            recipeKeysArr.add(key);
            // Grid trace: "EBE", "DAD", "ECE" gives 4 glowstone corners, soul sand at top, soul
            // soil at bottom and 2 sugar at the sides. The feather falling, thorns, smite and bane
            // of arthropods blocks reuse this layout with other materials.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "DAD", "ECE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.SOUL_SAND)
                    .setIngredient('C', Material.SOUL_SOIL)
                    .setIngredient('D', Material.SUGAR)
                    .setIngredient('E', Material.GLOWSTONE);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     FROST WALKER RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.FROST_WALKER, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "frost_walker1");
            recipeKeysArr.add(key);
            // Grid trace: "CCC", "BAB", "DDD" fills the whole top row with 3 lily pads and the
            // whole bottom row with 3 packed ice, with 2 diamonds flanking the book. It is the
            // only grid here built from full rows of one letter.
            recipe = new ShapedRecipe(key, item)
                    .shape("CCC", "BAB", "DDD")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.DIAMOND)
                    .setIngredient('C', Material.LILY_PAD)
                    .setIngredient('D', Material.PACKED_ICE);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     FEATHER FALLING RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.PROTECTION_FALL, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "feather_falling1");
            recipeKeysArr.add(key);
            // Same layout as soul speed: a feather at top, white wool at bottom, 2 iron ingots at
            // the sides and 4 gold nuggets in the corners.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "DAD", "ECE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.FEATHER)
                    .setIngredient('C', Material.WHITE_WOOL)
                    .setIngredient('D', Material.IRON_INGOT)
                    .setIngredient('E', Material.GOLD_NUGGET);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     THORNS RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.THORNS, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "thorns1");
            recipeKeysArr.add(key);
            // Shares the side and corner materials with feather falling (iron ingots, gold
            // nuggets), so only sweet berries at top and cactus at bottom tell the two apart.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "DAD", "ECE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.SWEET_BERRIES)
                    .setIngredient('C', Material.CACTUS)
                    .setIngredient('D', Material.IRON_INGOT)
                    .setIngredient('E', Material.GOLD_NUGGET);

            this.getServer().addRecipe(recipe);
        }

        ////     PROTECTION ARMOR ENCHANTMENTS RECIPE END     ////


        ////     TOOLS ENCHANTMENTS RECIPE START     ////

        /*------------------------------------------------*/
        //     EFFICIENCY RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.DIG_SPEED, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "efficiency1");
            recipeKeysArr.add(key);
            // Same layout as the first protection grid: 4 redstone at the edge midpoints and 4
            // iron ingots in the corners. The unbreaking block later uses this grid with brick in
            // place of redstone.
            recipe = new ShapedRecipe(key, item)
                    .shape("CBC", "BAB", "CBC")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.REDSTONE)
                    .setIngredient('C', Material.IRON_INGOT);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     FORTUNE RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.LOOT_BONUS_BLOCKS, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "fortune1");
            recipeKeysArr.add(key);
            // Same cross layout: 4 lapis lazuli at the edges and 4 gold ingots in the corners.
            // Looting keeps the gold corners and swaps the edges to quartz blocks.
            recipe = new ShapedRecipe(key, item)
                    .shape("CBC", "BAB", "CBC")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.LAPIS_LAZULI)
                    .setIngredient('C', Material.GOLD_INGOT);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     SILK TOUCH RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.SILK_TOUCH, 1, false);
            item.setItemMeta(meta);

            // This key has no trailing digit, unlike most others. The key path is only an
            // identifier; the stored level comes from the addStoredEnchant call above, not from
            // the key text.
            key = new NamespacedKey(this, "silk_touch");
            recipeKeysArr.add(key);
            // Grid trace: "DBD", "CAC", "DDD" gives 5 paper (4 corners plus bottom middle), shears
            // at top and 2 leather at the sides. It is the only grid here with D on both corners
            // and the middle of the bottom row.
            recipe = new ShapedRecipe(key, item)
                    .shape("DBD", "CAC", "DDD")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.SHEARS)
                    .setIngredient('C', Material.LEATHER)
                    .setIngredient('D', Material.PAPER);

            this.getServer().addRecipe(recipe);
        }

        ////     TOOLS ENCHANTMENTS RECIPE END     ////


        ////     WEAPONS ENCHANTMENTS RECIPE START     ////

        /*------------------------------------------------*/
        //     SHARPNESS RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.DAMAGE_ALL, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "sharpness1");
            recipeKeysArr.add(key);
            // Grid trace: "DBD", "CAC", "DBD" gives 4 iron ingot corners, 2 flint at top and
            // bottom middle, and 2 leather at the sides, so B appears twice rather than once.
            recipe = new ShapedRecipe(key, item)
                    .shape("DBD", "CAC", "DBD")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.FLINT)
                    .setIngredient('C', Material.LEATHER)
                    .setIngredient('D', Material.IRON_INGOT);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     SMITE RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.DAMAGE_UNDEAD, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "smite1");
            recipeKeysArr.add(key);
            // Soul-speed layout: a bone at top, rotten flesh at bottom, 2 leather at the sides and
            // 4 iron ingot corners. Bane of arthropods keeps the sides and corners and changes
            // only the top and bottom cells.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "DAD", "ECE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.BONE)
                    .setIngredient('C', Material.ROTTEN_FLESH)
                    .setIngredient('D', Material.LEATHER)
                    .setIngredient('E', Material.IRON_INGOT);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     BANE OF ARTHROPODS RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.DAMAGE_ARTHROPODS, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "bane_of_arthropods1");
            recipeKeysArr.add(key);
            // Spider eye at top and string at bottom; the leather and iron around it match smite,
            // so those two cells are what separate the recipes.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "DAD", "ECE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.SPIDER_EYE)
                    .setIngredient('C', Material.STRING)
                    .setIngredient('D', Material.LEATHER)
                    .setIngredient('E', Material.IRON_INGOT);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     FIRE ASPECT RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.FIRE_ASPECT, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "fire_aspect1");
            recipeKeysArr.add(key);
            // Same layout as smite, but the corners are gold ingots and the bottom is a lava
            // bucket, with blaze powder at top and leather at the sides.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "DAD", "ECE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.BLAZE_POWDER)
                    .setIngredient('C', Material.LAVA_BUCKET)
                    .setIngredient('D', Material.LEATHER)
                    .setIngredient('E', Material.GOLD_INGOT);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     KNOCKBACK RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.KNOCKBACK, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "knockback1");
            recipeKeysArr.add(key);
            // Cross layout: 4 paper at the edges and 4 leather in the corners. Sweeping edge uses
            // leather corners too, with glass panes at the edges.
            recipe = new ShapedRecipe(key, item)
                    .shape("CBC", "BAB", "CBC")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.PAPER)
                    .setIngredient('C', Material.LEATHER);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     LOOTING RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.LOOT_BONUS_MOBS, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "looting1");
            recipeKeysArr.add(key);
            // Cross layout with quartz blocks at the 4 edges and gold ingots in the 4 corners. It
            // shares the corners with fortune and differs only in the edge material.
            recipe = new ShapedRecipe(key, item)
                    .shape("CBC", "BAB", "CBC")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.QUARTZ_BLOCK)
                    .setIngredient('C', Material.GOLD_INGOT);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     SWEEPING EDGE RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.SWEEPING_EDGE, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "sweeping_edge1");
            recipeKeysArr.add(key);
            // Cross layout with glass panes at the edges and leather in the corners; it matches
            // knockback except for the B material.
            recipe = new ShapedRecipe(key, item)
                    .shape("CBC", "BAB", "CBC")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.GLASS_PANE)
                    .setIngredient('C', Material.LEATHER);

            this.getServer().addRecipe(recipe);
        }

        ////     WEAPONS ENCHANTMENTS RECIPE END     ////


        ////     BOWS ENCHANTMENTS RECIPE START     ////

        /*------------------------------------------------*/
        //     POWER RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.ARROW_DAMAGE, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "power1");
            recipeKeysArr.add(key);
            // Grid trace: "EBE", "CAC", "EDE" gives an arrow at top, 2 flint at the sides, string
            // at bottom and 4 iron ingot corners. Punch, flame, infinity, piercing and quick
            // charge keep this shape and change one or more of B, C or E.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "CAC", "EDE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.ARROW)
                    .setIngredient('C', Material.FLINT)
                    .setIngredient('D', Material.STRING)
                    .setIngredient('E', Material.IRON_INGOT);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     PUNCH RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.ARROW_KNOCKBACK, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "punch1");
            recipeKeysArr.add(key);
            // Same as power except that the sides are paper instead of flint; the arrow, string
            // and iron cells are unchanged.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "CAC", "EDE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.ARROW)
                    .setIngredient('C', Material.PAPER)
                    .setIngredient('D', Material.STRING)
                    .setIngredient('E', Material.IRON_INGOT);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     FLAME RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.ARROW_FIRE, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "flame");
            recipeKeysArr.add(key);
            // Arrow-and-string frame with blaze powder at the sides and gold ingots in the corners
            // instead of iron.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "CAC", "EDE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.ARROW)
                    .setIngredient('C', Material.BLAZE_POWDER)
                    .setIngredient('D', Material.STRING)
                    .setIngredient('E', Material.GOLD_INGOT);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     INFINITY RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.ARROW_INFINITE, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "infinity");
            recipeKeysArr.add(key);
            // Arrow-and-string frame with 2 diamonds at the sides and 4 glowstone corners. The key
            // has no trailing digit, like the silk touch key.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "CAC", "EDE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.ARROW)
                    .setIngredient('C', Material.DIAMOND)
                    .setIngredient('D', Material.STRING)
                    .setIngredient('E', Material.GLOWSTONE);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     PIERCING RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.PIERCING, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "piercing1");
            recipeKeysArr.add(key);
            // Like power, except that a tripwire hook replaces the arrow at top; the flint sides,
            // string bottom and iron corners are unchanged.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "CAC", "EDE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.TRIPWIRE_HOOK)
                    .setIngredient('C', Material.FLINT)
                    .setIngredient('D', Material.STRING)
                    .setIngredient('E', Material.IRON_INGOT);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     QUICK CHARGE RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.QUICK_CHARGE, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "quick_charge1");
            recipeKeysArr.add(key);
            // Tripwire hook at top as in piercing, but with 2 redstone at the sides instead of
            // flint, so the side cells are the only difference between the two.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "CAC", "EDE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.TRIPWIRE_HOOK)
                    .setIngredient('C', Material.REDSTONE)
                    .setIngredient('D', Material.STRING)
                    .setIngredient('E', Material.IRON_INGOT);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     MULTISHOT RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.MULTISHOT, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "multishot");
            recipeKeysArr.add(key);
            // Grid trace: "CBC", "DAD", "FEF" gives 2 arrows in the top corners, a tripwire hook
            // at top middle, 2 emeralds at the sides, 2 glowstone in the bottom corners and string
            // at bottom middle. At six letters it uses more distinct ingredients than any other
            // grid in this method.
            recipe = new ShapedRecipe(key, item)
                    .shape("CBC", "DAD", "FEF")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.TRIPWIRE_HOOK)
                    .setIngredient('C', Material.ARROW)
                    .setIngredient('D', Material.EMERALD)
                    .setIngredient('E', Material.STRING)
                    .setIngredient('F', Material.GLOWSTONE);

            this.getServer().addRecipe(recipe);
        }

        ////     BOWS ENCHANTMENTS RECIPE END     ////


        ////     TRIDENTS ENCHANTMENTS RECIPE START     ////

        /*------------------------------------------------*/
        //     LOYALTY RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.LOYALTY, 1, false);

            item.setItemMeta(meta);

            key = new NamespacedKey(this, "loyalty1");
            recipeKeysArr.add(key);
            // Grid trace: "EBE", "CAC", "EDE" gives salmon at top, 2 glistering melon slices at
            // the sides, prismarine crystals at bottom and 4 seagrass corners. Impaling and
            // riptide change only B, while channeling changes B and C.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "CAC", "EDE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.SALMON)
                    .setIngredient('C', Material.GLISTERING_MELON_SLICE)
                    .setIngredient('D', Material.PRISMARINE_CRYSTALS)
                    .setIngredient('E', Material.SEAGRASS);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     IMPALING RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.IMPALING, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "impaling1");
            recipeKeysArr.add(key);
            // Prismarine shard takes the top cell; the melon sides, crystal bottom and seagrass
            // corners match loyalty.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "CAC", "EDE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.PRISMARINE_SHARD)
                    .setIngredient('C', Material.GLISTERING_MELON_SLICE)
                    .setIngredient('D', Material.PRISMARINE_CRYSTALS)
                    .setIngredient('E', Material.SEAGRASS);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     RIPTIDE RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.RIPTIDE, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "riptide1");
            recipeKeysArr.add(key);
            // Emerald at top with the same sides, bottom and corners as loyalty and impaling.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "CAC", "EDE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.EMERALD)
                    .setIngredient('C', Material.GLISTERING_MELON_SLICE)
                    .setIngredient('D', Material.PRISMARINE_CRYSTALS)
                    .setIngredient('E', Material.SEAGRASS);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     CHANNELING RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.CHANNELING, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "channeling");
            recipeKeysArr.add(key);
            // Heart of the sea at top, and 2 diamonds replace the melon slices at the sides;
            // crystals and seagrass match the other trident blocks.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "CAC", "EDE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.HEART_OF_THE_SEA)
                    .setIngredient('C', Material.DIAMOND)
                    .setIngredient('D', Material.PRISMARINE_CRYSTALS)
                    .setIngredient('E', Material.SEAGRASS);

            this.getServer().addRecipe(recipe);
        }

        ////     TRIDENTS ENCHANTMENTS RECIPE END     ////


        ////     FISHING RODS ENCHANTMENTS RECIPE START     ////

        /*------------------------------------------------*/
        //     LURE RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.LURE, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "lure1");
            recipeKeysArr.add(key);
            // Grid trace: bread at top, 2 wheat seeds at the sides, a water bucket at bottom and 4
            // dried kelp in the corners. Luck of the sea differs only in the top cell.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "CAC", "EDE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.BREAD)
                    .setIngredient('C', Material.WHEAT_SEEDS)
                    .setIngredient('D', Material.WATER_BUCKET)
                    .setIngredient('E', Material.DRIED_KELP);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     LUCK OF THE SEA RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.LUCK, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "luck_of_the_sea1");
            recipeKeysArr.add(key);
            // Same as lure except that lapis lazuli replaces bread at top middle.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "CAC", "EDE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.LAPIS_LAZULI)
                    .setIngredient('C', Material.WHEAT_SEEDS)
                    .setIngredient('D', Material.WATER_BUCKET)
                    .setIngredient('E', Material.DRIED_KELP);

            this.getServer().addRecipe(recipe);
        }

        ////     FISHING RODS ENCHANTMENTS RECIPE END     ////


        ////     ALL ITEMS ENCHANTMENTS RECIPE START     ////

        /*------------------------------------------------*/
        //     UNBREAKING RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.DURABILITY, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "unbreaking1");
            recipeKeysArr.add(key);
            // Cross layout: 4 bricks at the edges and 4 iron ingots in the corners. It matches
            // efficiency except for the edge material.
            recipe = new ShapedRecipe(key, item)
                    .shape("CBC", "BAB", "CBC")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.BRICK)
                    .setIngredient('C', Material.IRON_INGOT);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     MENDING RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.MENDING, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "mending");
            recipeKeysArr.add(key);
            // Grid trace: "DBD", "DAD", "DCD" gives 6 emeralds, a lapis block at top and an
            // emerald block at bottom, using the same cell pattern as respiration and aqua
            // affinity.
            recipe = new ShapedRecipe(key, item)
                    .shape("DBD", "DAD", "DCD")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.LAPIS_BLOCK)
                    .setIngredient('C', Material.EMERALD_BLOCK)
                    .setIngredient('D', Material.EMERALD);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     CURSE OF VANISHING RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.VANISHING_CURSE, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "curse_of_vanishing");
            recipeKeysArr.add(key);
            // Grid trace: a golden carrot at top, 2 nether wart at the sides, a fermented spider
            // eye at bottom and 4 coal corners. Curse of binding differs only in the top cell.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "CAC", "EDE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.GOLDEN_CARROT)
                    .setIngredient('C', Material.NETHER_WART)
                    .setIngredient('D', Material.FERMENTED_SPIDER_EYE)
                    .setIngredient('E', Material.COAL);

            this.getServer().addRecipe(recipe);
        }

        /*------------------------------------------------*/
        //     CURSE OF BINDING RECIPE
        /*------------------------------------------------*/
        item = new ItemStack(Material.ENCHANTED_BOOK);
        meta = (EnchantmentStorageMeta) item.getItemMeta();

        if(meta != null) {
            meta.addStoredEnchant(Enchantment.BINDING_CURSE, 1, false);
            item.setItemMeta(meta);

            key = new NamespacedKey(this, "curse_of_binding");
            recipeKeysArr.add(key);
            // Honey bottle at top; everything else matches the vanishing block. This is the last
            // block, so its key is always the final entry in the list.
            recipe = new ShapedRecipe(key, item)
                    .shape("EBE", "CAC", "EDE")
                    .setIngredient('A', Material.BOOK)
                    .setIngredient('B', Material.HONEY_BOTTLE)
                    .setIngredient('C', Material.NETHER_WART)
                    .setIngredient('D', Material.FERMENTED_SPIDER_EYE)
                    .setIngredient('E', Material.COAL);

            this.getServer().addRecipe(recipe);
        }

        ////     ALL ITEMS ENCHANTMENTS RECIPE END     ////
    }

    /**
     * Returns the live static list itself, not a copy, so a caller that adds or removes keys
     * changes what every later caller sees. It is empty until createRecipes has run. Each call to
     * createRecipes appends one key per block whose meta was non-null, at most 38.
     */
    public static Collection<NamespacedKey> getRecipeKeysArr() {
        return recipeKeysArr;
    }
}
