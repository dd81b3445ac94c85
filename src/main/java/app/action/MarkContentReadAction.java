/*
 * Queued action that hands itself to the variable monitor to mark content as read. Its parameters
 * carry a flag at position 0 and a content node at position 1.
 */
package app.action;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class MarkContentReadAction extends BaseAction {
    public final ActionParams params;

    @Override
    public String getActionName() {
        return "MARK_CONTENT_READ>" + isSingleChild() + ",cId=" + this.params.getNodeAt(1);
    }

    public final boolean isSingleChild() {
        // True when the params hold at most one token; otherwise it is the boolean at position 0,
        // defaulting to false. For example, three tokens with false at position 0 give false.
        return this.params.model.tokens.size() - 1 <= 0 || this.params.readBoolean(0, false);
    }

    public MarkContentReadAction(ActionParams params) {
        super(params);
        this.params = params;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MarkContentReadAction) || !Intrinsics.areEqual(this.params, ((MarkContentReadAction) other).params) || !super.equals(other)) {
            return false;
        }
        return true;
    }

    @Override
    public Object perform(SceneContext context, Continuation<? super Unit> continuation) {
        context.variableMonitor.markContentReadFromData(this);
        return Unit.INSTANCE;
    }
}
