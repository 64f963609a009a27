/*
 * Keeps RamayanamDetail's media player in step with its seek bar. Only user drags call seekTo, so
 * a setProgress call from code, such as the reset to 0 when playback starts, does not move
 * playback. A null player is skipped.
 */
package app.article.detail;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.velbenia.telugucalendarpanchangam2019.RamayanamDetail;

public final class RamayanamSeekListener implements SeekBar.OnSeekBarChangeListener {
   public final RamayanamDetail detail;

   public RamayanamSeekListener(RamayanamDetail detail) {
      this.detail = detail;
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      MediaPlayer player = this.detail.mediaPlayer;
      if (player != null && fromUser) {
         player.seekTo(progress);
      }
   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
   }
}
