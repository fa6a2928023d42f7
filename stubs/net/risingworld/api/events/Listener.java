// Stand-in for Rising World's API.
package net.risingworld.api.events;

public interface Listener {
}
