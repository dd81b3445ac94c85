/*
 * Ties an AudioPlayer's SoundPool to activity start and stop, resuming paused streams on start and
 * pausing active ones on stop.
 */
package app.animation;

import android.media.SoundPool;
import app.core.AppCycleAdapter;
import org.jetbrains.annotations.NotNull;

/**
* Pauses and resumes the sounds of an [AudioPlayer] along with the activity.
*/
public final class SoundActivityListener extends AppCycleAdapter {
    @NotNull
    public final AudioPlayer sound;

    public SoundActivityListener(@NotNull AudioPlayer sound) {
        this.sound = sound;
    }

    @Override
    public void handleActivityOnStart() {
        SoundPool pool = AudioPlayer.getSoundPool(sound);
        // With no pool there is nothing to pause or resume, so the callback does nothing.
        if (pool != null) {
            pool.autoResume();
        }
    }

    @Override
    public void handleActivityOnStop() {
        SoundPool pool = AudioPlayer.getSoundPool(sound);
        if (pool != null) {
            pool.autoPause();
        }
    }
}
