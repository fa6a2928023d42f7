/*
 * Gives each player a radio panel. When a player spawns, they get a RadioUI built from the music
 * folder under the plugin path. Key presses and /radio chat commands then look up that panel in
 * the map and call its playback methods. The first player to spawn receives the public UIRadio
 * instance, and later players each get a new one. The visible set records who opened the panel
 * with R, so the same key can close it. Both handlers rely on the map entry created at spawn.
 */
package es.valdelin.radio;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.risingworld.api.Plugin;
import net.risingworld.api.events.EventMethod;
import net.risingworld.api.events.Listener;
import net.risingworld.api.events.player.PlayerCommandEvent;
import net.risingworld.api.events.player.PlayerKeyEvent;
import net.risingworld.api.events.player.PlayerSpawnEvent;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Key;

public class Radio extends Plugin implements Listener {
    public RadioUI UIRadio = new RadioUI(this, "/../../../../music/Rising World Soundtrack");
    /**
     * Keyed by player, with one entry added per player, so a later spawn keeps the same panel,
     * playlist and track position.
     */
    private Map<Player, RadioUI> radios = new HashMap<>();
    private Set<Player> visible = new HashSet<>();

    public void onEnable(){
        registerEventListener(this);
        System.out.println("Enabled " + getName() + " plugin");
    }

    public void onDisable(){
        System.out.println("Disabled " + getName() + " plugin");
    }

    @EventMethod
	public void onPlayerSpawn (PlayerSpawnEvent event) {
        Player player = event.getPlayer();
        // Only these three keys are registered, so key events arrive just for R, numpad multiply
        // and numpad divide.
        player.registerKeys(new Key[] { Key.R, Key.NumpadMultiply, Key.NumpadDivide });
		player.setListenForKeyInput(true);

        if (!radios.containsKey(player)) {
            radios.put(player,
                    radios.isEmpty() ? UIRadio : new RadioUI(this, "/../../../../music/Rising World Soundtrack"));
            radios.get(player).init(player);
        }
    }

    @EventMethod
	public void onKeyInput (PlayerKeyEvent event) {
        Player player = event.getPlayer();
        RadioUI UIRadio = radios.get(player);
        if(event.isPressed()) {
            if(event.getKey() == Key.R) {
                // R toggles the panel: the first press shows it, the next stops playback and
                // removes it, and further presses alternate.
                if(!visible.contains(player)) {
                    player.addUIElement(UIRadio);
                    visible.add(player);
                } else {
                    UIRadio.untune();
                    visible.remove(player);
                }
            } else if(event.getKey() == Key.NumpadMultiply) {
                UIRadio.next();
            } else if(event.getKey() == Key.NumpadDivide) {
                UIRadio.previous();
            }
        }
    }

    @EventMethod
    public void onPlayerCommandEvent(PlayerCommandEvent event) {
        Player player = event.getPlayer();
        RadioUI UIRadio = radios.get(player);
        String command = event.getCommand();
        String args[] = command.split (" ");

        // Any other command text is ignored here; only the first word "/radio" is handled.
        if(args[0].equals("/radio")) {
            if(args.length > 1) {
                // "/radio " is seven characters, so msg is everything after the command word, with
                // spaces kept: "/radio next" gives "next" and "/radio my song.ogg" gives "my
                // song.ogg".
                String msg = command.substring(7);
                player.sendTextMessage("Radio " + player.getName() + ": <color=green>" + msg + "</color>");
                switch(msg) {
                    case "on":
                        player.addUIElement(UIRadio);
                        break;
                    case "off":
                        UIRadio.untune();
                        break;
                    case "list":
                        UIRadio.list();
                        break;
                    case "play":
                        UIRadio.play();
                        break;
                    case "stop":
                        UIRadio.stop();
                        break;
                    case "next":
                        UIRadio.next();
                        break;
                    case "previous":
                        UIRadio.previous();
                        break;
                    // Any other text is treated as a file name inside the music directory and
                    // handed to tune.
                    default:
                        UIRadio.tune(msg);
                }
            } else {
                player.sendTextMessage("<color=red>You have to provide a file name</color>");
                player.sendTextMessage("USAGE /radio on/off/list/play/stop/next/previous or a file name");
            }
        }
    }
}
