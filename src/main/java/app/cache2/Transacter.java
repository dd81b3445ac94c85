package app.cache2;

import app.animation.ScopedKey;
import app.monitor.ObservedVariable;

import java.util.Map;

/**
 * Saves the observed variables to persistent storage.
 */
public interface Transacter {
    void saveVariables(Map<ScopedKey, ObservedVariable> data);
}
