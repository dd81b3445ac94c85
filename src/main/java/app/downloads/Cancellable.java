package app.downloads;

/**
 * A pending image-size request that can be withdrawn.
 */
public interface Cancellable {
    void cancel();
}
