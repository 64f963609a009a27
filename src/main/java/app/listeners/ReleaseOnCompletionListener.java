package app.listeners;

import android.media.MediaPlayer;

/**
 * Release MediaPlayer when the playback is completed.
 */
public final class ReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // After release() the player cannot be used again.
        mediaPlayer.release();
    }

}
