// Stand-in for the Rising World server's plugin API.
package net.risingworld.api.events;

public interface Listener {
}
