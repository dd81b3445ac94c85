/*
 * Declares no methods, so implementing it adds no obligations or behavior.
 */
package app.ui.nodes;

public interface NodeObserver {
}
