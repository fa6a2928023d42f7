// Stand-in for the Rising World server: loads the plugin, lets a player join, hands it what is typed.
package net.risingworld.api;

import java.lang.reflect.Method;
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
        Player player = new Player(System.getProperty("player", "Player"));
        send(new PlayerSpawnEvent(player));
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine();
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
