package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Bukkit server, written for this project because a server is a whole host program
 * that is not rebuilt here. It loads the plug-in from its plugin.yml, enables it, holds the recipes
 * that it adds, and acts as the server's console: each line is a command, and a line that ends in
 * a Tab asks for completions. It has no worlds, players or crafting.
 */
public final class ConsoleServer implements Server {
    private final Map<NamespacedKey, Recipe> recipes = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final PrintStream out;
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            out.println(message);
        }

        @Override
        public Server getServer() {
            return ConsoleServer.this;
        }
    };

    /**
     * A server whose console prints to the given stream.
     */
    public ConsoleServer(PrintStream out) {
        this.out = out;
    }

    /**
     * Reads plugin.yml from the class path, creates its main class, registers the commands that it
     * declares and enables the plug-in, as a server starts a plug-in.
     */
    @SuppressWarnings("unchecked")
    public JavaPlugin enable() throws Exception {
        Map<String, Object> descriptor;
        ClassLoader loader = ConsoleServer.class.getClassLoader();
        try(InputStream in = loader.getResourceAsStream("plugin.yml")) {
            descriptor = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) descriptor.get("main"))
                .getDeclaredConstructor().newInstance();
        Map<String, Map<String, Object>> declared =
                (Map<String, Map<String, Object>>) descriptor.get("commands");
        for(Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
            String usage = (String) command.getValue().get("usage");
            commands.put(command.getKey(), new PluginCommand(usage));
        }
        plugin.init(this, (String) descriptor.get("name"));
        plugin.onEnable();
        out.println(plugin.getName() + " enabled, the server holds " + recipes.size() + " recipes");
        return plugin;
    }

    /**
     * Runs one console line such as "view protection1", split on spaces as a server splits it. A
     * line that ends in a Tab prints the completions of what stands before the Tab instead.
     */
    public void console(String line) {
        boolean complete = line.endsWith("\t");
        String[] words = (complete ? line.substring(0, line.length() - 1) : line).split(" ", -1);
        PluginCommand command = commands.get(words[0]);
        if(command == null) {
            out.println("Unknown command: " + words[0]);
            return;
        }
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        if(complete) {
            out.println(String.join(" ", command.tabComplete(console, words[0], args)));
        } else {
            command.execute(console, words[0], args);
        }
    }

    @Override
    public boolean addRecipe(Recipe recipe) {
        // The project adds shaped recipes alone; a key that is already taken is not added again.
        return recipes.putIfAbsent(((ShapedRecipe) recipe).getKey(), recipe) == null;
    }

    @Override
    public Recipe getRecipe(NamespacedKey key) {
        return recipes.get(key);
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * Enables the plug-in, runs each line of standard input on the console, and disables the
     * plug-in at the end of input.
     */
    public static void main(String[] args) throws Exception {
        ConsoleServer server = new ConsoleServer(System.out);
        JavaPlugin plugin = server.enable();
        BufferedReader in =
                new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for(String line = in.readLine(); line != null; line = in.readLine()) {
            server.console(line);
        }
        plugin.onDisable();
    }
}
