/*
 * Abstract box base that passes its parameters to JGOBox and then rejects a null parameters
 * argument with a Kotlin null-check exception.
 */
package app.animation;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBox extends JGOBox {
    public BaseBox(JGOBox.Parameters<? extends JGOAbstractBoxModel> parameters) {
        super(parameters);
        if (parameters == null) {
            Intrinsics.checkParameterIsNotNull(null, "parameters");
            throw null;
        }
    }
}
