package app.loader.task;

/**
 * Refreshes the renderer first, then reloads the replicator.
 */
public final class RefreshTask implements Runnable {
    public final ReplicatorRenderer owner;

    public RefreshTask(ReplicatorRenderer replicatorRenderer) {
        this.owner = replicatorRenderer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ReplicatorRenderer.getRenderer(this.owner).refresh();
        ReplicatorRenderer.getReplicator(this.owner).reload();
    }
}
