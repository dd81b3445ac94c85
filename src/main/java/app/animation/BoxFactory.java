/*
 * Maps a box model to a concrete box object. create builds one parameter bundle from the scene,
 * the model, the given box and an optional replicant spec. It then switches on the model's box
 * type to pick the subclass that receives that bundle. createWithDefaults is a static entry point
 * that can drop the replicant spec through a mask before delegating to create.
 */
package app.animation;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.JGOGradientBox;
import com.calreren.sdk.box.JGOImageBox;
import com.calreren.sdk.box.JGOReplicatorBox;
import com.calreren.sdk.box.JGOTextBox;
import com.calreren.sdk.box.params.JGOBoxType;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;

import kotlin.NoWhenBranchMatchedException;

public final class BoxFactory {

    public static final BoxFactory INSTANCE = new BoxFactory();

    // Default-argument variant: when bit 8 of the mask is set, the replicant spec falls back to null.
    public static JGOBox createWithDefaults(BoxFactory factory, SceneInstance sceneInstance, JGOBox box, JGOAbstractBoxModel model, JGOBox.ReplicantSpec replicantSpec, int mask) {
        // Only the mask bit worth 8 is tested, and all other bits are ignored. For example, mask 9
        // passes null, while mask 1 passes replicantSpec through unchanged.
        return factory.create(sceneInstance, box, model, (mask & 8) != 0 ? null : replicantSpec);
    }

    public final JGOBox create(SceneInstance sceneInstance, JGOBox box, JGOAbstractBoxModel model, JGOBox.ReplicantSpec replicantSpec) {
        // The bundle is built once, before the switch, so every branch gets the same object. Its
        // constructor takes the model before the box, unlike this method's argument order.
        JGOBox.Parameters parameters = new JGOBox.Parameters(sceneInstance, model, box, replicantSpec);
        JGOBoxType boxType = model.getBoxType();
        // A null box type makes this switch throw NullPointerException. HIDDENFIELD and
        // SUBMITBUTTON both produce a FormFieldBox.
        switch (boxType) {
            case BOX:
                return new JGOBox(parameters);
            case INCLUDE:
                return new ParentBox(parameters);
            case ANNULUS:
                return new AnnulusBox(parameters);
            case VIDEO:
                return new VideoBox(parameters);
            case FLEX:
                return new FlexBox(parameters);
            case GRADIENT:
                return new JGOGradientBox(parameters);
            case HIDDENFIELD:
                return new FormFieldBox(parameters);
            case IMAGE:
                return new JGOImageBox(parameters);
            case PULL:
                return new LayoutState(parameters);
            case REPLICATOR:
                return new JGOReplicatorBox(parameters);
            case SHAKE:
                return new ActionBox(parameters);
            case SUBMITBUTTON:
                return new FormFieldBox(parameters);
            case SWIPE:
                return new SwipeBox(parameters);
            case TEXT:
                return new JGOTextBox(parameters);
            case TEXTAREA:
                return new FormFieldBoxLite(parameters);
            case TEXTFIELD:
                return new DefaultFormFieldBox(parameters);
            case TIMER:
                return new TimerBox(parameters);
            case WEBVIEW:
                return new WebviewBox(parameters);
            case HW_BTN:
                return new BackBox(parameters);
        }
        // This throw is reached only for an enum constant that no case lists. Adding a box type
        // without a case here makes create fail at run time.
        throw new NoWhenBranchMatchedException();
    }
}
