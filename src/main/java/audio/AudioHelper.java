package audio;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import app.listeners.ReleaseOnCompletionListener;

/**
 * Plays the game's short sounds from raw resources. kind says what the helper plays (14: the
 * riddle game's tap sounds, the only kind made); looping is passed to the player (false: once).
 * The sound setting is the boolean "sound" in the caller's preferences (default on).
 */
public final class AudioHelper {

    public final int kind;
    public final boolean looping;
    public Context context;
    public MediaPlayer mediaPlayer;
    public SharedPreferences preferences;

    public AudioHelper(int kind, boolean looping) {
        this.kind = kind;
        this.looping = looping;
    }

    public void playSound(int rawId) {
        if (!preferences.getBoolean("sound", true)) {
            return;
        }
        // The previous player is let go before a new one takes its place; releasing one that has
        // already released itself on completion does nothing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(context, rawId);
        // create returns null when the sound cannot be prepared.
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setLooping(looping);
        mediaPlayer.setOnCompletionListener(new ReleaseOnCompletionListener());
        mediaPlayer.start();
    }
}
