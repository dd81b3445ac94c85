/*
 * Wraps one action together with its queue, so that running it as a Runnable adds that action to
 * the queue.
 */
package app.core;

import app.action.BaseAction;

public final class ActionRunnable implements Runnable {
    public final BaseAction action;
    public final ActionQueue queue;

    public ActionRunnable(ActionQueue actionQueue, BaseAction baseAction) {
        this.queue = actionQueue;
        this.action = baseAction;
    }

    @Override
    public final void run() {
        this.queue.enqueueActionItem(this.action);
    }
}
