/*
 * Runs the Radio plugin end to end through the stub Server and checks the text it prints. run
 * builds a temporary plugin and music folder tree, redirects System.out to a buffer and System.in
 * to scripted lines, then calls Server.main with the plugin path. Tests feed player switches,
 * commands and key names, then check fragments in order with assertInOrder. Changing soundtrack
 * before run renames the music subfolder.
 */
package es.valdelin.radio;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.risingworld.api.Server;

public class RadioTest {
    @Rule
    public TemporaryFolder steamapps = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private String soundtrack = "Rising World Soundtrack";

    private String run(String... lines) throws Exception {
        // Its parent, the Radio folder, is the plugin path; four '..' from it reach the temporary
        // root, hence the expected music directory in the first test.
        File plugin = steamapps.newFolder("common", "RisingWorld", "Plugins", "Radio", "resources").getParentFile();
        for (String file : new String[] { "radio.jpg", "resources/radio.ogg", "resources/radio2.ogg" }) {
            // Copies from the project's plugin folder by a relative path, so tests must run from
            // the project root.
            Files.copy(new File("plugin", file).toPath(), new File(plugin, file).toPath());
        }
        File music = steamapps.newFolder("music", soundtrack, "d.ogg").getParentFile();
        // Files land in the soundtrack folder except '../x.ogg', which lands beside it; with
        // notes.txt and the d.ogg folder (made as a folder above) skipped, three songs remain,
        // giving -/3.
        for (String file : new String[] { "b.ogg", "notes.txt", "a.mp3", "c.ogg", "../x.ogg" }) {
            new File(music, file).createNewFile();
        }
        System.setOut(new PrintStream(out, true));
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        Server.main(new String[] { plugin.getPath() });
        return out.toString();
    }

    /**
     * Each part is searched from where the previous one began, not ended, so equal parts may match
     * the same text.
     */
    private static void assertInOrder(String output, String... parts) {
        int at = 0;
        for (String part : parts) {
            at = output.indexOf(part, at);
            assertTrue(output, at >= 0);
        }
    }

    @Test
    public void loadsEnablesGivesEachPlayerOneRadioListingTheSongsSortedAndDisables() throws Exception {
        // Player spawns first by default; '@Other' switches to Other, so the first R and the list
        // reach Other.
        assertInOrder(run("@Other", "R", "/radio list", "@Player", "R"), "Music directory: /",
                "Radio/../../../../music/Rising World Soundtrack\n", "Enabled Radio plugin",
                "Init radio for player: Player", "Panel shown: [Radio Other, , -/3]", "Chat to Other: Playlist: ",
                "-> a.mp3", "-> b.ogg", "-> c.ogg\n", "Panel shown: [Radio Player, , -/3]\nDisabled Radio plugin");
    }

    @Test
    public void joinsAndPlaysNothingWithoutTheSoundtrackFolder() throws Exception {
        soundtrack = "Elsewhere";
        assertInOrder(run("/radio play", "R"), "<color=green>play</color>\nPanel shown: [Radio Player, , -/0]");
    }

    @Test
    public void keyROrOnShowsThenKeyROrOffStopsAndHides() throws Exception {
        String output = run("R", "/radio play", "R", "/radio on", "/radio off");
        assertInOrder(output, "Panel shown", "play", "Sound stopped: ", "Game music on", "Panel hidden",
                "Radio Player: <color=green>on</color>", "Panel shown", "<color=green>off</color>", "Game music on",
                "Panel hidden");
        // Three pieces mean two hides, as long as the output does not end with one.
        assertTrue(output.split("Panel hidden").length == 3);
    }

    @Test
    public void numpadKeysAndNextPreviousCommandsChangeSongAndWrap() throws Exception {
        // NumpadDivide from the start wraps back to 3/3, c.ogg; NumpadMultiply wraps forward to
        // 1/3.
        assertInOrder(run("NumpadDivide", "NumpadMultiply", "/radio previous", "/radio next"), "Label: 3/3",
                "Soundtrack/c.ogg", "Label: 1/3", "Label: 3/3", "Label: 1/3", "Soundtrack/a.mp3");
    }

    @Test
    public void playTunesFirstThenStopsTheSongBeforeTheNextOrOnStop() throws Exception {
        String output = run("/radio play", "/radio play", "/radio stop");
        assertInOrder(output, "Game music off", "Radio/resources/radio.ogg", "Label: a.mp3", "Label: 1/3",
                "Soundtrack/a.mp3", "Sound stopped: ", "Soundtrack/a.mp3", "Sound stopped: ", "Game music on");
        // radio.ogg plays only once, on the first play.
        assertTrue(output.indexOf("radio.ogg") == output.lastIndexOf("radio.ogg"));
    }

    @Test
    public void tunesOnlyToAFileOfTheSoundtrackAndGivesTheUsageWithoutOne() throws Exception {
        // ../x.ogg exists beside the soundtrack yet is refused, as only files in it count.
        assertInOrder(run("/radio c.ogg", "/radio y.ogg", "/radio ../x.ogg", "/radio"), "Game music off", "radio2.ogg",
                "Soundtrack/c.ogg", "Label: c.ogg", "<color=green>Tunned.</color>", "Sound stopped: ",
                "<color=red>Radio 'y.ogg' not found.", "Radio '../x.ogg' not found.", "provide a file name",
                "USAGE /radio on/off/list/play/stop/next/previous");
    }

    @Test
    public void clickTellsThePlayer() throws Exception {
        run();
        ((Radio) Server.plugin).UIRadio.onClick(null);
        assertTrue(out.toString().endsWith("Chat to Player: You've clicked on a radio !\n"));
    }
}
