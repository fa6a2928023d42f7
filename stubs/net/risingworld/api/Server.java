// Stand-in for the Rising World server.
package net.risingworld.api;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;

import net.risingworld.api.events.EventMethod;
import net.risingworld.api.events.Listener;
import net.risingworld.api.events.player.PlayerCommandEvent;
import net.risingworld.api.events.player.PlayerKeyEvent;
import net.risingworld.api.events.player.PlayerSpawnEvent;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Key;

public class Server {
    public static Plugin plugin;

    public static void main(String[] args) throws Exception {
        Properties descriptor = new Properties();
        descriptor.load(Server.class.getResourceAsStream("/plugin.yml"));
        Plugin.name = descriptor.getProperty("name");
        Plugin.path = args[0];
        plugin = (Plugin) Class.forName(descriptor.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        Map<String, Player> players = new HashMap<>();
        Player player = null;
        Scanner input = new Scanner(System.in);
        for (String line = "@" + System.getProperty("player", "Player"); line != null;
                line = input.hasNextLine() ? input.nextLine() : null) {
            if (line.startsWith("@")) {
                player = players.computeIfAbsent(line.substring(1), Player::new);
                send(new PlayerSpawnEvent(player));
            }
            if (line.startsWith("/")) {
                send(new PlayerCommandEvent(player, line));
            }
            for (Key key : Key.values()) {
                if (key.name().equals(line) && player.isListeningFor(key)) {
                    send(new PlayerKeyEvent(player, key, true));
                    send(new PlayerKeyEvent(player, key, false));
                }
            }
        }
        plugin.onDisable();
    }

    private static void send(Object event) throws Exception {
        for (Listener listener : plugin.listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventMethod.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
