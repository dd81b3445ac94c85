/*
 * Drains the ActionQueue's pending box attribute changes, applies them to the boxes' views, then
 * frees the queue to move on to its next action.
 */
package app.core;

import app.action.BoxAttributeChanges;
import app.box.view.BoxBinding;
import app.observable.Logger;

import com.calreren.sdk.box.JGOBox;

import kotlin.jvm.functions.Function1;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class UiTaskRunner implements Runnable {
    public final ActionQueue queue;

    public UiTaskRunner(ActionQueue actionQueue) {
        this.queue = actionQueue;
    }

    @Override
    public final void run() {
        List<BoxAttributeChanges> synchronizedList;
        List uiTasks = this.queue.getUiTasks();
        // Take a copy of the pending UI tasks under the lock and empty the queue
        synchronized (uiTasks) {
            // Copying first means the listeners below run without holding the lock, and tasks
            // added meanwhile wait for the next run.
            synchronizedList = Collections.synchronizedList(new LinkedList<BoxAttributeChanges>(this.queue.getUiTasks()));
            this.queue.getUiTasks().clear();
        }
        Logger.traceUiTasks();
        for (BoxAttributeChanges boxAttributeChanges : synchronizedList) {
            JGOBox jGOBox = boxAttributeChanges.box;
            // Disposed boxes and boxes without a renderer are skipped, and their changes are
            // dropped with the rest of the batch.
            if (!jGOBox.disposed) {
                BoxBinding boxBinding = jGOBox.renderer;
                if (boxBinding != null) {
                    for (Function1 listener : boxAttributeChanges.listeners) {
                        listener.invoke(boxBinding);
                    }
                }
            }
        }
        // Runs after all listeners: the shaking flag is cleared, the queue is marked not running,
        // and only then is the next action scheduled.
        this.queue.getInteractionState().shaking = false;
        this.queue.setRunning(false);
        this.queue.scheduleNextAction();
    }
}
