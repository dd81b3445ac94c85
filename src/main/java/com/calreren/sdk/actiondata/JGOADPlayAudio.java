/*
 * Plays a cached audio file through the sound manager of the scene instance that owns this
 * action's box. perform resolves the file name to a local path through the eager file cache's
 * AUDIO scope and plays it PLAY_COUNT times, defaulting to once. A blank name, an uncached file or
 * a missing scene instance each only logs a warning and returns.
 */
package com.calreren.sdk.actiondata;

import app.action.ActionParams;
import app.action.BaseAction;
import app.action.SceneContext;
import app.animation.SceneInstance;
import app.observable.Logger;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.network.EagerFileCache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class JGOADPlayAudio extends BaseAction {

    public final ActionParams params;
    public static final String TAG = JGOADPlayAudio.class.getSimpleName();
    public static final Companion Companion = new Companion(null);

    public JGOADPlayAudio(ActionParams params) {
        super(params);
        this.params = params;
    }

    @Override
    public Object perform(SceneContext ac, Continuation<? super Unit> continuation) {
        String audioFileName = this.params.getStringParam(Parameters.AUDIO_FILE_NAME);
        if ((audioFileName == null || StringsKt.isBlank(audioFileName)) != false) {
            Logger.diagnostics.warn();
            return Unit.INSTANCE;
        }
        SceneInstance activeSceneInstance = null;
        // The box comes from the base action and may be null; then no scene instance is found and
        // nothing plays.
        JGOBox box = this.box;
        if (box != null) {
            activeSceneInstance = box.parameters.sceneInstance;
        }
        // The cache lookup runs even when there is no scene instance, because that case is only
        // checked afterwards.
        String path = ac.eagerFileCache.getCachedPath(audioFileName, EagerFileCache.Scope.AUDIO);
        if ((path == null || StringsKt.isBlank(path)) != false) {
            Logger.diagnostics.warn();
        } else if (activeSceneInstance == null) {
            Logger.diagnostics.warn();
        } else {
            activeSceneInstance.soundManager.playSound(path, this.params.readInt(Parameters.PLAY_COUNT, 1));
        }
        return Unit.INSTANCE;
    }

    public enum Parameters {
        AUDIO_FILE_NAME,
        PLAY_COUNT;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
