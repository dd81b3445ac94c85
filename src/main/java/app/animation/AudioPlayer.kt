/*
 * Plays sound files through one SoundPool that onResume creates lazily and release discards for
 * good. playSound loads each path once, caching its sample ID, and tries to play it. If the sample
 * is not loaded yet, it waits for the load-complete listener, which emits sample IDs on
 * playCounts. Each started stream ID is kept so that audioEnabledChanged can mute or unmute all of
 * them and setEnabled(false) can stop them. Most access to the pool and the stream list happens
 * under a lock on the player instance.
 */
package app.animation

import android.media.AudioManager
import android.media.SoundPool
import app.core.AppCycleAdapter
import app.core.AppCycleEventSource
import app.observable.Logger
import app.observable.Observable
import app.observable.SubscriptionList

class AudioPlayer(
    lifecycleEvents: AppCycleEventSource,
    private val audioController: AudioController
) {
    companion object {
        private val TAG = AudioPlayer::class.java.simpleName

        @JvmStatic
        fun getSoundPool(player: AudioPlayer): SoundPool? = player.soundPool

        @JvmStatic
        fun getPlayCounts(player: AudioPlayer): Observable<Int> = player.playCounts
    }

    /**
     * Despite its name, this carries sample IDs from finished loads, which waiting playSound calls
     * compare against their own ID.
     */
    private val playCounts = Observable<Int>()
    private var soundPool: SoundPool? = null
    private val loadedSounds = mutableMapOf<String, Int>()
    private var released = false
    private val disposables = SubscriptionList()
    private val streamIds = mutableListOf<Int>()

    init {
        disposables.add(audioController.audioEnabledChanged.subscribe { isEnabled ->
            synchronized(this) {
                // Existing streams are set to volume 0 rather than stopped, so they become audible
                // again when audio is re-enabled.
                val volume = if (isEnabled) 1f else 0f
                soundPool?.let { pool ->
                    for (streamId in streamIds) {
                        pool.setVolume(streamId, volume, volume)
                    }
                }
            }
        })

        disposables.add(lifecycleEvents.subscribe(object : AppCycleAdapter() {
            override fun handleActivityOnResume() {
                this@AudioPlayer.onResume()
            }
        }))
    }

    fun onResume() {
        synchronized(this) {
            // The released flag keeps a later resume from building a new pool after release.
            if (soundPool == null && !released) {
                soundPool = SoundPool(16, AudioManager.STREAM_MUSIC, 0)
                soundPool!!.setOnLoadCompleteListener { pool, sampleId, result ->
                    playCounts.emit(sampleId)
                }
            }
        }
    }

    fun playSound(path: String, playCount: Int) {
        // A play count of zero only logs and plays nothing.
        if (playCount == 0) {
            Logger.log()
            return
        }

        onResume()
        synchronized(this) {
            val soundPool = this@AudioPlayer.soundPool
            if (soundPool != null) {
                // Each path is loaded once; later calls reuse the cached sample ID, even while its
                // load is still in progress.
                val soundId: Int = loadedSounds.getOrPut(path) {
                    Logger.log()
                    return@getOrPut soundPool.load(path, 1)
                }

                if (!play(soundId, playCount)) {
                    // the sample is not ready yet; play it once its load completes
                    playCounts.subscribe { loadedId ->
                        if (loadedId == soundId) {
                            play(soundId, playCount)
                        }
                    }
                }
            } else {
                Logger.log()
            }
        }
    }

    fun play(resId: Int, playCount: Int): Boolean {
        // A positive count plays that many times, so 3 becomes loop 2; any negative count becomes
        // -1, which SoundPool loops until stopped.
        val loopCount = if (playCount < 0) -1 else playCount - 1
        val volume = if (audioController.isAudioEnabled()) 1f else 0f
        val streamId = soundPool?.play(resId, volume, volume, 0, loopCount, 1f)

        return if (streamId != 0 && streamId != null) {
            streamIds += streamId
            true
        } else {
            false
        }
    }

    fun setEnabled(enabled: Boolean) {
        if (!enabled) {
            synchronized(this) {
                soundPool?.let { pool ->
                    for (streamId in streamIds) {
                        pool.stop(streamId)
                    }
                    streamIds.clear()
                }
            }
        }
    }

    fun release() {
        synchronized(this) {
            released = true
            soundPool?.release()
            soundPool = null
            disposables.dispose()
        }
    }
}
