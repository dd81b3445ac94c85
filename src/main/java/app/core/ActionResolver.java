/*
 * Declares a single lookup that turns action parameters into a runnable BaseAction.
 */
package app.core;

import app.action.ActionParams;
import app.action.BaseAction;

public interface ActionResolver {
    BaseAction resolve(ActionParams actionParams);
}
