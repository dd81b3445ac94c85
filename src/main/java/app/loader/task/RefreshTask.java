/*
 * Runnable that refreshes a renderer and then reloads a replicator, ready to hand to any executor
 * or thread.
 */
package app.loader.task;

import app.box.view.BoxBinding;
import com.calreren.sdk.box.JGOReplicatorBox;

public final class RefreshTask implements Runnable {
    public final BoxBinding<?, ?> renderer;
    public final JGOReplicatorBox replicator;

    public RefreshTask(BoxBinding<?, ?> renderer, JGOReplicatorBox replicator) {
        this.renderer = renderer;
        this.replicator = replicator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The refresh runs before the reload, and an exception here skips the reload.
        this.renderer.refresh();
        this.replicator.reload();
    }
}
