// Stand-in for the Rising World server's plugin API.
package net.risingworld.api.sounds;

import net.risingworld.api.assets.SoundAsset;

public class Sound {
    private final SoundAsset asset;

    public Sound(SoundAsset asset) {
        this.asset = asset;
        System.out.println("Sound started: " + asset);
    }

    public void stop(boolean fade) {
        System.out.println("Sound stopped: " + asset);
    }
}
