/*
 * Holds one player's radio: a playlist read from a music directory under the plugin path, the
 * current track index and sound, and a panel with title, track-name and position labels. init must
 * run first, because it sets the player and creates the labels that play and tune update. next and
 * previous move the index with wraparound and then call play, which stops any running sound before
 * starting the selected file. tune plays a file by name after checking that it resolves inside the
 * music directory. stop and untune end playback and return music to the game.
 */
package es.valdelin.radio;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.risingworld.api.Plugin;
import net.risingworld.api.assets.SoundAsset;
import net.risingworld.api.assets.TextureAsset;
import net.risingworld.api.events.player.PlayerCommandEvent;
import net.risingworld.api.objects.Player;
import net.risingworld.api.sounds.Sound;
import net.risingworld.api.ui.UIElement;
import net.risingworld.api.ui.UILabel;
import net.risingworld.api.ui.style.Pivot;

public class RadioUI extends UIElement {
    private Player player;
    private Plugin plugin;
    private List<String> playlist = new ArrayList<>();
    /**
     * Zero-based position in playlist; the index label shows it plus one.
     */
    private int musicIndex = 0;
    /**
     * Stays null until a track starts; play and tune use that to choose between playing the jingle
     * and stopping the previous sound.
     */
    private Sound sound;
    private String songName = "";
    private String musicDir = ".";
    private UILabel songLabel, indexLabel;
    private TextureAsset radioBG;

    public RadioUI(Plugin plugin, String musicDir) {
        this.plugin = plugin;
        this.musicDir = musicDir;
        System.out.println("Music directory: " + plugin.getPath() + musicDir);
    }

    public void init(Player player) {
        System.out.println("Init radio for player: " + player.getName());
        this.player = player;

        // load files into the playlist
        File[] files = new File(plugin.getPath() + musicDir).listFiles();
        // listFiles returns null when the path is missing or is not a directory; the empty array
        // then leaves the playlist empty.
        if (files == null) {
            files = new File[0];
        }
        // sort the files by name
        Arrays.sort(files, Comparator.comparing(File::getName));
        for (File file : files) {
            // Only regular files ending exactly in .ogg or .mp3 are added; the test is
            // case-sensitive, so "a.OGG" is skipped.
            if (file.isFile() && (file.getName().endsWith(".ogg") || file.getName().endsWith(".mp3"))) {
                playlist.add(file.getName());
            }
        }

        setPosition(50, 84, true);
        setSize(24, 10, true);
        setPivot(Pivot.MiddleCenter);
        style.backgroundImage.set(TextureAsset.loadFromFile(plugin.getPath() + "/radio.jpg"));
        style.backgroundImageTintColor.set(1f, 1f, 1f, 0.8f);
        setBackgroundColor(0.2f, 0.2f, 0.2f, 0.8f);
        setBorder(4);
        setBorderColor(0, 0, 0, 0.9f);
        setBorderEdgeRadius(5f, false);

        UILabel label = new UILabel("Radio " + player.getName());
        label.setPosition(50, 25, true);
        label.setFontSize(45);
        label.setPivot(Pivot.MiddleCenter);
        addChild(label);

        songLabel = new UILabel(songName);
        songLabel.setPosition(50, 80, true);
        songLabel.setFontSize(20);
        songLabel.setPivot(Pivot.MiddleCenter);
        addChild(songLabel);

        // The dash means nothing has played yet; play replaces it with a position such as "1/5".
        indexLabel = new UILabel("-/" + playlist.size());
        indexLabel.setPosition(6, 80, true);
        indexLabel.setFontSize(20);
        indexLabel.setPivot(Pivot.MiddleCenter);
        addChild(indexLabel);
    }

    public void onClick(PlayerCommandEvent event) {
        player.sendTextMessage("You've clicked on a radio !");
    }

    public void list() {
        player.sendTextMessage("Playlist: ");
        for (String song : playlist) {
            player.sendTextMessage("-> " + song);
        }
    }

    public void play() {
        // With no tracks there is nothing to index, so it returns before touching game music or
        // labels.
        if (playlist.isEmpty()) {
            return;
        }
        player.disableGameMusic();

        if (sound != null) {
            sound.stop(true);
        } else {
            player.playSound(SoundAsset.loadFromPlugin(plugin, "/resources/radio.ogg"));
        }

        songLabel.setText(playlist.get(musicIndex));
        // With musicIndex 0 and five tracks this shows "1/5".
        indexLabel.setText((musicIndex + 1) + "/" + playlist.size());

        sound = player.playSound(
                SoundAsset.loadFromFile(plugin.getPath() + musicDir + "/" + playlist.get(musicIndex), true));
    }

    public void next() {
        // Wraps to the start: with three tracks, index 2 goes back to 0.
        if (musicIndex < playlist.size() - 1) {
            musicIndex++;
        } else {
            musicIndex = 0;
        }

        play();
    }

    public void previous() {
        if (musicIndex > 0) {
            musicIndex--;
        } else {
            // Wraps to the end: from 0 with three tracks, it goes to 2.
            musicIndex = playlist.size() - 1;
        }

        play();
    }

    public void tune(String songName) {
        player.disableGameMusic();

        if (sound != null) {
            sound.stop(true);
        } else {
            player.playSound(SoundAsset.loadFromPlugin(plugin, "/resources/radio2.ogg"));
        }

        // Both checks must pass: the name has to resolve inside the directory, and the file has to
        // exist.
        if (isInMusicDir(songName) && new File(plugin.getPath() + musicDir + "/" + songName).exists()) {
            sound = player.playSound(SoundAsset.loadFromFile(plugin.getPath() + musicDir + "/" + songName));
            // Tuning by name leaves musicIndex unchanged, so next and previous carry on from the
            // last playlist position.
            this.songName = songName;
            songLabel.setText(songName);
            player.sendTextMessage("<color=green>Tunned.</color>");
        } else {
            player.sendTextMessage("<color=red>Radio '" + songName + "' not found.</color>");
        }
    }

    public void stop() {
        if (sound != null) {
            sound.stop(false);
        }
        player.enableGameMusic();
    }

    public void untune() {
        // stop gives music back to the game before the panel is removed.
        stop();
        player.removeUIElement(this);
    }

    private boolean isInMusicDir(String songName) {
        try {
            File base = new File(plugin.getPath() + musicDir).getCanonicalFile();
            File song = new File(plugin.getPath() + musicDir + "/" + songName).getCanonicalFile();
            // Canonical forms resolve ".." and links, so "../x.ogg" ends up outside base and
            // fails. The equality test rejects names that resolve to the directory itself, such as
            // ".".
            return !song.equals(base) && song.toPath().startsWith(base.toPath());
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside the directory.
            return false;
        }
    }

}
