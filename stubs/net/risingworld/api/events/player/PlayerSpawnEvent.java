// Stand-in for Rising World's API.
package net.risingworld.api.events.player;

import net.risingworld.api.objects.Player;

public class PlayerSpawnEvent extends PlayerEvent {
    public PlayerSpawnEvent(Player player) {
        super(player);
    }
}
