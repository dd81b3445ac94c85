/*
 * Reports each sound that finishes loading into a SoundPool by emitting its sound id through
 * AudioPlayer.getPlayCounts.
 */
package app.animation;

import android.media.SoundPool;
import org.jetbrains.annotations.NotNull;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPool pool;
    @NotNull
    public final AudioPlayer manager;

    @Override
    public final void onLoadComplete(SoundPool soundPool, int soundId, int status) {
        // Only successfully loaded sounds are recorded
        if (status == 0) {
            // The emit runs while holding the pool's monitor, sharing that lock with any other
            // code synchronized on the pool.
            synchronized(pool) {
                AudioPlayer.getPlayCounts(manager).emit(Integer.valueOf(soundId));
            }

        }
    }

    public SoundLoadListener(SoundPool pool, AudioPlayer manager) {
        this.pool = pool;
        this.manager = manager;
    }
}
