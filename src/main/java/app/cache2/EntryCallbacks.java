package app.cache2;

/**
 * Marker interface with no members.
 */
public interface EntryCallbacks {

    public interface Callback {
    }
}
