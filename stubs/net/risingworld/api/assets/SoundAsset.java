// Stand-in for Rising World's API.
package net.risingworld.api.assets;

import net.risingworld.api.Plugin;

public class SoundAsset extends Asset {
    public static SoundAsset loadFromPlugin(Plugin plugin, String path) {
        return loadFromFile(plugin.getPath() + path);
    }

    public static SoundAsset loadFromFile(String path) {
        return load(new SoundAsset(), path);
    }

    /**
     * Ignores stream, unlike the game.
     */
    public static SoundAsset loadFromFile(String path, boolean stream) {
        return loadFromFile(path);
    }
}
