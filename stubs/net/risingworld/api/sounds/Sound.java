// Stand-in for Rising World's API.
package net.risingworld.api.sounds;

import net.risingworld.api.assets.SoundAsset;

public class Sound {
    private final SoundAsset asset;

    public Sound(SoundAsset asset) {
        this.asset = asset;
        System.out.println("Sound started: " + asset);
    }

    /**
     * Ignores fade; only prints the stop.
     */
    public void stop(boolean fade) {
        System.out.println("Sound stopped: " + asset);
    }
}
