package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Plays sounds. The player goes on by itself, so the caller does not wait
 * for the sound to end.
 */
public final class SoundPlayer {
    /// Plays the WAV resource at the path.
    public void play(String path) {
        try {
            Player player = Manager.createPlayer(getClass().getResourceAsStream(path), "audio/x-wav");
            player.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
