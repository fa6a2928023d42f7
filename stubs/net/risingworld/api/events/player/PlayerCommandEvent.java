// Stand-in for Rising World's API.
package net.risingworld.api.events.player;

import net.risingworld.api.objects.Player;

public class PlayerCommandEvent extends PlayerEvent {
    private final String command;

    public PlayerCommandEvent(Player player, String command) {
        super(player);
        this.command = command;
    }

    public String getCommand() {
        return command;
    }
}
