// Stand-in for Rising World's API.
package net.risingworld.api.objects;

import java.util.Arrays;

import net.risingworld.api.assets.SoundAsset;
import net.risingworld.api.sounds.Sound;
import net.risingworld.api.ui.UIElement;
import net.risingworld.api.utils.Key;

/**
 * Unlike the game, the UI, chat and music calls only print a line, and playSound only builds a
 * Sound.
 */
public class Player {
    private final String name;
    private Key[] keys = {};
    private boolean listenForKeyInput;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void registerKeys(Key[] keys) {
        this.keys = keys;
    }

    public void setListenForKeyInput(boolean listen) {
        listenForKeyInput = listen;
    }

    public boolean isListeningFor(Key key) {
        return listenForKeyInput && Arrays.asList(keys).contains(key);
    }

    public void addUIElement(UIElement element) {
        System.out.println("Panel shown: " + element);
    }

    public void removeUIElement(UIElement element) {
        System.out.println("Panel hidden");
    }

    public void sendTextMessage(String text) {
        System.out.println("Chat to " + name + ": " + text);
    }

    public Sound playSound(SoundAsset sound) {
        return new Sound(sound);
    }

    public void disableGameMusic() {
        System.out.println("Game music off");
    }

    public void enableGameMusic() {
        System.out.println("Game music on");
    }
}
