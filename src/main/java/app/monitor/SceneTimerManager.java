package app.monitor;


import app.animation.SceneInstance;
import app.animation.TimerBox;
import app.core.AppCycleEventSource;
import app.observable.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Controls all the scene timers, and is responsible for pausing and resuming them when the
 * runtime state changes.
 *
 * @property timers A list of timers controlled by this manager.
 */
public final class SceneTimerManager {

    public final List<TimerHolder> timers;

    /**
     * Registers the Global lifecycle observer to the ctor parameter's eventSource.
     */
    public SceneTimerManager(AppCycleEventSource lifecycleEvents) {
        if (lifecycleEvents == null) {
            Intrinsics.checkParameterIsNotNull(null, "lifecycleEvents");
            throw null;
        }
        // Synchronized because the list is touched from posted tasks; iteration still needs the
        // explicit lock on the list.
        timers = Collections.synchronizedList(new ArrayList<TimerHolder>());
        // The listener keeps a reference to this manager, so the event source keeps the manager
        // reachable.
        lifecycleEvents.subscribe(new TimerLifecycleListener(this));
    }

    /**
     * Pauses all timers running under this manager.
     *
     * @receiver The SceneTimerManager associated with the scene timers.
     */
    public final void pauseAll() {
        Logger.Diagnostics.assertMainThread();

        // Each cancel posts a task rather than clearing the Handler immediately, so callbacks
        // already queued may still run.
        synchronized(timers) {
            for (TimerHolder holder : timers) {
                if (holder != null) {
                    holder.cancel();
                }
            }
        }
    }


    /**
     * Removes a single timer from the list.
     *
     * @receiver The SceneTimerManager associated with the scene timers.
     * @param timerBox The timer being removed.
     */
    public final void removeTimer(TimerBox timerBox) {
        if (timerBox == null) {
            Intrinsics.checkParameterIsNotNull(null, "timerBox");
            throw null;
        }

        Logger.Diagnostics.assertMainThread();
        synchronized(timers) {
            for (TimerHolder holder : timers) {
                // Only the first holder for the box is removed; addTimer keeps at most one per
                // box.
                if (Intrinsics.areEqual(timerBox, holder.linkedTimerBox)) {
                    // removeHolder changes the list during iteration; the break right after keeps
                    // the loop from advancing the iterator again.
                    removeHolder(holder);
                    break;
                }
            }
        }
    }

    /**
     * Adds a single timer to the timers.
     *
     * @receiver The SceneTimerManager associated with the scene timers.
     * @param timerBox The timer being added.
     */
    public final void addTimer(TimerBox timerBox) {
        if (timerBox == null) {
            Intrinsics.checkParameterIsNotNull(null, "timerBox");
            throw null;
        }

        Logger.Diagnostics.assertMainThread();

        if (timerBox.disposed) {
            return;
        }

        // A box that is not visible is never added, but if it is already listed it is still
        // restarted below.
        if (timerBox.getVisible()) {
            // ensure the timer only exists once in the list
            if (findTimer(timerBox) == null) {
                TimerHolder holder = new TimerHolder(timerBox);
                timers.add(holder);
            }
        }

        // Restarting also happens for a holder that was already listed, so calling addTimer again
        // resets its count to zero.
        Logger.Diagnostics.assertMainThread();
        TimerHolder holder = findTimer(timerBox);
        if (holder != null) {
            holder.cancel();
            // With a repeat count of 3, ticks run until the count reaches 3, then the holder is
            // removed.
            holder.mTotal = holder.linkedTimerBox.getRepeatCount();
            holder.mCount = 0;

            holder.schedule();
        }
    }

    /**
     * Finds a certain timer in the timers list.
     *
     * @receiver The SceneTimerManager associated with the scene timers.
     * @param timerBox The timer being found.
     * @return The TimerHolder of that timer, null if not found.
     */
    public final TimerHolder findTimer(TimerBox timerBox) {
        synchronized(timers) {
            for (TimerHolder holder : timers) {
                if (Intrinsics.areEqual(holder.linkedTimerBox, timerBox)) {
                    return holder;
                }
            }
            return null;
        }
    }

    /**
     * Removes all timers under a SceneInstance and its children.
     *
     * @receiver The SceneTimerManager associated with the scene timers.
     * @param inst The SceneInstance being removed.
     */
    public final void removeSceneTimers(SceneInstance inst) {
        if (inst == null) {
            Intrinsics.checkParameterIsNotNull(null, "sceneInst");
            throw null;
        }

        Logger.Diagnostics.assertMainThread();

        // Matches are collected first and removed afterwards, so the list is not changed while it
        // is being iterated.
        ArrayList<TimerHolder> thRemove = new ArrayList<>();

        synchronized(timers) {
            for (TimerHolder holder : timers) {
                if (holder != null && Intrinsics.areEqual(holder.linkedTimerBox.parameters
                        .sceneInstance, inst)) {
                    thRemove.add(holder);
                }
            }
        }

        for (TimerHolder th : thRemove) {
            removeHolder(th);
        }

        thRemove.clear();

        // Recursion covers the whole subtree; a very deep scene tree means a deep call stack.
        for (SceneInstance child : inst.children) {
            removeSceneTimers(child);
        }
    }

    /**
     * Removes a TimerBox from the Timers list.
     *
     * @receiver The SceneTimerManager associated with the scene timers.
     * @param timerHolder The TimerHolder being removed.
     */
    public final void removeHolder(TimerHolder timerHolder) {
        if (timerHolder == null) {
            Intrinsics.checkParameterIsNotNull(null, "timerHolder");
            throw null;
        }

        // Cancel comes before removal so pending callbacks are cleared even though the holder is
        // no longer tracked.
        timerHolder.cancel();
        timers.remove(timerHolder);

        Logger.Diagnostics.assertMainThread();
    }

    /**
     * Resumes all the timers under this manager.
     *
     * @receiver The SceneTimerManager associated with the scene timers.
     */
    public final void restartAll() {
        Logger.Diagnostics.assertMainThread();

        // Unlike addTimer, this does not check visibility; schedule itself returns false for
        // hidden or disposed boxes.
        synchronized(timers) {
            for (TimerHolder holder : timers) {
                if (holder != null) {
                    holder.cancel();
                    holder.mTotal = holder.linkedTimerBox.getRepeatCount();
                    holder.mCount = 0;
                    holder.schedule();
                }
            }
        }
    }

    /**
     * The companion object of this manager, generally used to get statics.
     */
    static public final class Companion {
        public Companion(DefaultConstructorMarker marker) { }
    }

    static public final Companion Companion = new Companion(null);

    static public final String TAG = SceneTimerManager.class.getSimpleName();
}
