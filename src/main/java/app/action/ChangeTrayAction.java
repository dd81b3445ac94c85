/*
 * Builds a tray change from two string tokens of an action model and, when performed, passes
 * itself to the context's tray renderer. The constructor turns tokens 0 and 1 into typed string
 * node attributes for the SceneAttributeAction base. getActionName then reads that base's template
 * and content ids.
 */
package app.action;

import app.box.attributes.NodeAttributeFactory;

import com.calreren.sdk.actiondata.JGOActionType;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.params.JGONodeAttribute;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.JGONodeAttributeValueType;
import com.calreren.sdk.network.models.JGOActionModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.observable.Logger;

/**
 * Change a tray
 */
public final class ChangeTrayAction extends SceneAttributeAction {

    /**
     * Create ChangeTrayAction
     *
     * @param sourceBox box this action came from
     * @param actionData action model holding the template and content tokens
     * @param causeType what caused this action to be triggered
     */
    public  ChangeTrayAction(final JGOBox sourceBox, final JGOActionModel actionData, final JGOCauseType causeType) {
        // Java evaluates constructor arguments left to right, so checkArguments rejects a null
        // box, model or cause before createTokenAttribute dereferences the model; its return value
        // is just the checked cause.
        super(sourceBox, JGOActionType.AT_CHANGE_TRAY, checkArguments(sourceBox, actionData, causeType), createTokenAttribute(sourceBox, actionData, 0), createTokenAttribute(sourceBox, actionData, 1));
    }

    private static JGOCauseType checkArguments(final JGOBox box, final JGOActionModel actionModel, final JGOCauseType causeType) {
        if (box == null) {
            Intrinsics.checkParameterIsNotNull(null, "box");
            throw null;
        }
        if (actionModel == null) {
            Intrinsics.checkParameterIsNotNull(null, "tokens");
            throw null;
        }
        if (causeType == null) {
            Intrinsics.checkParameterIsNotNull(null, "causeType");
            throw null;
        }
        return causeType;
    }

    /**
     * A missing token becomes a null string and any other token its toString form; the attribute
     * is always typed as a string with key NONE.
     */
    private static JGONodeAttribute createTokenAttribute(final JGOBox box, final JGOActionModel actionModel, int i) {
        NodeAttributeFactory nodeAttributeFactory = NodeAttributeFactory.INSTANCE;
        JGONodeAttributeValueType jGONodeAttributeValueType = JGONodeAttributeValueType.NA_VT_STRING;
        Object obj = actionModel.getToken(i);
        String str = null;
        if (obj != null)  {
                str = obj.toString();
        }
        return NodeAttributeFactory.createTypedString(box, jGONodeAttributeValueType, str, JGONodeAttributeKey.NONE, null);
    }


    @Override
    public String getActionName() {
        // With template id T1 and content id C1 this yields CHANGE_TRAY>,tId=T1,cId=C1.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CHANGE_TRAY>");
        stringBuilder.append(",tId=");
        stringBuilder.append(this.sceneTemplateId.getValue());
        stringBuilder.append(",cId=");
        stringBuilder.append(this.sceneContentId.getValue());
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof ChangeTrayAction) && super.equals((ChangeTrayAction) obj);
    }


    @Override
    public String toString() {
        Logger.Diagnostics.verbose();
        return super.toString();
    }
    @Override
    public Object perform(SceneContext context, Continuation<? super Unit> continuation) {
        // The renderer's result is returned as is, so the tray change may suspend the caller's
        // coroutine.
        return context.trayRenderer.change(this, continuation);
    }


}
