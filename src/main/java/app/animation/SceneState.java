/*
 * Keeps the latest global attribute map and publishes each replacement to observers of values.
 */
package app.animation;

import app.observable.Observable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import org.jetbrains.annotations.NotNull;

public final class SceneState {
    @NotNull
    public Map<String, ? extends Object> attributes = kotlin.collections.MapsKt.emptyMap();
    @NotNull
    public List<NodeAttributeChange> pendingItems = new ArrayList<>();
    @NotNull
    public final Observable<Map<String, Object>> values = new Observable<>();
    @NotNull
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Replaces the global attributes and emits them to observers.
     */
    @SuppressWarnings("unchecked")
    public final void update(@NotNull Map<String, ? extends Object> globals) {
        // The field is assigned before emitting, so an observer reading attributes during emit
        // sees the new map.
        attributes = globals;
        // The map is passed on by reference, not copied, under an unchecked cast.
        values.emit((Map<String, Object>) globals);
    }
}
