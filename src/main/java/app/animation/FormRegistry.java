/*
 * Keeps form listeners keyed by form id in insertion order. The first request for an id builds its
 * listener with a caller-supplied factory, and later requests return the stored one. Puts and
 * removes happen under a lock on the map, and each entry point runs a thread diagnostic check.
 * clear swaps in a new empty map instead of emptying the old one.
 */
package app.animation;

import app.observable.Logger;
import app.ui.nodes.NodeListener;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FormRegistry {

    public static final Companion Companion = new Companion();
    public Map<String, NodeListener> forms = new LinkedHashMap<>();

    /**
     * An empty id throws before any lookup. Repeat calls with the same id return the stored
     * listener, so the factory runs again for that id only after unregister or clear.
     */
    public final NodeListener getOrCreate(String formId,
            Function1<? super String, ? extends NodeListener> factory) {
        if (formId.length() <= 0) {
            throw new IllegalArgumentException("formId must be valid");
        }
        NodeListener result = find(formId);

        Logger.Diagnostics.checkThread();

        if (result == null) {
            result = factory.invoke(formId);
            synchronized (forms) {
                forms.put(formId, result);
            }
        }
        return result;
    }

    public final NodeListener find(String formId) {
        // Don't bother checking for empty form ids - they will never be found.
        Logger.Diagnostics.checkThread();

        if (formId == null || formId.length() == 0) {
            return null;
        }
        return forms.get(formId);
    }

    /**
     * The entry to remove is found by the listener's own formId, not by looking up the listener
     * object.
     */
    public final void unregister(NodeListener form) {
        // Every registered listener is taken to be a FormSubmitter; a blank id is never stored, so it
        // has nothing to remove.
        String formId = ((FormSubmitter) form).formId;
        Logger.Diagnostics.checkThread();
        if (StringsKt.isBlank(formId)) {
            return;
        }
        synchronized (forms) {
            forms.remove(formId);
        }
    }

    public final void clear() {
        synchronized (forms) {
            // Later calls lock on this new map object, not on the one it replaces.
            forms = new LinkedHashMap<>();
        }
    }

    public static final class Companion {
        public Companion() {}
    }
}
