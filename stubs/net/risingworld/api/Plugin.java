// Stand-in for Rising World's API.
package net.risingworld.api;

import java.util.ArrayList;
import java.util.List;

import net.risingworld.api.events.Listener;

public abstract class Plugin {
    /**
     * Static here: all plugins share one name and path.
     */
    static String name, path;
    final List<Listener> listeners = new ArrayList<>();

    public abstract void onEnable();

    public abstract void onDisable();

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void registerEventListener(Listener listener) {
        listeners.add(listener);
    }
}
