/*
 * Runs a box's built-in event handler, guarded by a key record shared by every instance. Each
 * action derives a key from its source box's scene id, scene content and box name. perform
 * registers that key in the static list and then dispatches the box from token 0 by type to the
 * context's box actions. If the key was already present or nothing was dispatched, the whole list
 * is cleared, so the next invocation with any key runs again.
 */
package app.action;

import app.animation.ActionBox;
import app.animation.BackBox;
import app.animation.LayoutState;
import app.animation.SceneInstance;
import app.animation.SwipeBox;
import app.animation.TimerBox;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.params.JGOBoxType;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.observable.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * A action that runs an event on a box
 */
public final class InvokeHandlerAction extends BaseAction {
    public static final InvokeHandlerCompanion Companion = new InvokeHandlerCompanion(null);
    public static final String simpleName = InvokeHandlerAction.class.getSimpleName();
    // Keys of the handlers already invoked
    public static final ArrayList<String> handledKeys = new ArrayList<>();

    public final ActionParams params;
    public InvokeHandlerAction(final ActionParams params) {
        super(params);
        if (params == null) {
            Intrinsics.checkParameterIsNotNull(null, "params");
            throw null;
        }
        this.params = params;
        // The key is joined with dots under Locale.US: scene id home, content main and box name ok
        // give home.main.ok. The source box and its scene instance must be non-null here.
        Locale locale = Locale.US;
        Object[] objArr = new Object[3];
        JGOBox box = this.params.box;
        SceneInstance scene = box.parameters.sceneInstance;
        objArr[0] = scene.sceneId;
        objArr[1] = scene.content;
        objArr[2] = box.getName();
        String str = String.format(locale, "%s.%s.%s", Arrays.copyOf(objArr, objArr.length));
        key = str;

    }

    public final String key;

    public static final class InvokeHandlerCompanion {
        public InvokeHandlerCompanion(DefaultConstructorMarker marker) {
        }

        /**
         * Clear all handled keys
         */
        public final void clearHandled() {
            InvokeHandlerAction.handledKeys.clear();
        }

        /**
         * Register and indicate if its the first time this was registered.
         *
         * If the ID is already registered, the action was already handled and should be ignored.
         *
         * @param data Object hosting the key
         * @return flag indicating first time registered
         */
        public final boolean register(InvokeHandlerAction data) {
            if (data == null) {
                Intrinsics.checkParameterIsNotNull(null, "data");
                throw null;
            }
            // Tests and records in one step, so a second action with the same key gets false until
            // clearHandled runs.
            if (InvokeHandlerAction.handledKeys.contains(InvokeHandlerAction.getKey(data))) {
                return false;
            }
            InvokeHandlerAction.handledKeys.add(InvokeHandlerAction.getKey(data));
            return true;
        }
    }
    public static final String getKey(final InvokeHandlerAction invokeHandlerAction) {
        return invokeHandlerAction.key;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof InvokeHandlerAction && this.params.equals(((InvokeHandlerAction) obj).params) && super.equals(obj);
    }

    @Override
    public String toString() {
        Logger.Diagnostics.verbose();

        return super.toString();
    }

    @Override
    public Object perform(SceneContext context, Continuation<? super Unit> continuation) {
        boolean register = Companion.register(this);
        // The key is already recorded at this point; every path below that does not return early
        // reaches the clear at the end, which drops it again.
        JGOBox box = this.params.readBox(0, null);
        Logger.Diagnostics.trace();
        // Trace for key K: the first call registers and dispatches, leaving K recorded; a second
        // call gets false and clears the list; a third call runs again.
        if (register) {
            Logger.Diagnostics.trace();
            if (box != null) {
                // Non-layout boxes run only when visible; layout boxes run only when pressable, as
                // a button press.
                if (!box.isLayoutBox()) {
                    if (box.getVisible()) {
                        JGOBoxType type = box.getType();
                        // Each case casts the box to the class that handles it, so a box of that
                        // type must be an instance of that class or a ClassCastException follows;
                        // other types do nothing, yet still return early and keep the key.
                        switch (type) {
                            case PULL:
                                context.boxActions.handlePull((LayoutState)box);
                                break;
                            case SHAKE:
                                context.boxActions.handleShake((ActionBox)box);
                                break;
                            case TIMER:
                                context.boxActions.handleTimer((TimerBox)box);
                                break;
                            case HW_BTN:
                                context.boxActions.handleBack((BackBox)box);
                                break;
                            case SWIPE:
                                SwipeBox swipeBox = (SwipeBox)box;
                                // A swipe box fires left when it has a first action, otherwise
                                // right when it has a second, otherwise nothing.
                                if (swipeBox.firstAction != null) {
                                    context.boxActions.handleSwipeLeft(swipeBox);
                                    break;
                                }
                                if (swipeBox.secondAction != null) {
                                    context.boxActions.handleSwipeRight(swipeBox);
                                    break;
                                }
                                break;
                            default:
                                break;
                        }
                        return Unit.INSTANCE;
                    }
                } else if (box.isPressable()) {
                    context.boxActions.handleButtonPress(box);
                    return Unit.INSTANCE;
                }
            }
        }
        // Nothing was invoked: forget the handled keys
        Companion.clearHandled();
        return Unit.INSTANCE;
    }
}
