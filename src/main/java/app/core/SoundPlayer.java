/*
 * Plays one sound from the app's assets at a time, keeping the current MediaPlayer so the next
 * call can stop and release it first.
 */
package app.core;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

public final class SoundPlayer {
    public final AppContext appContext;
    public MediaPlayer player;

    public SoundPlayer(AppContext appContext) {
        this.appContext = appContext;
    }

    /**
     * Returns false for a null or empty path, or when any step throws, such as for a path missing
     * from the assets; returns true once playback has started.
     */
    public final boolean playSound(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        try {
            MediaPlayer previousPlayer = this.player;
            // The earlier player is stopped while it is still playing, and always released.
            if (previousPlayer != null) {
                if (previousPlayer.isPlaying()) {
                    previousPlayer.stop();
                }
                previousPlayer.release();
                this.player = null;
            }
            MediaPlayer mediaPlayer = new MediaPlayer();
            AssetFileDescriptor openFd = this.appContext.application.getAssets().openFd(str);
            mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
            // The descriptor is closed as soon as the data source is set.
            openFd.close();
            // prepare is synchronous, so playback starts before this method returns.
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1.0f, 1.0f);
            mediaPlayer.start();
            this.player = mediaPlayer;
            return true;
        } catch (Exception unused) {
            return false;
        }
    }
}
