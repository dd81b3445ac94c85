/*
 * Click handler for box buttons. Every press is forwarded to the scene's
 * boxActions.handleButtonPress. Submit buttons first move focus to the layout and hide the soft
 * keyboard.
 */
package app.box.view;

import android.view.View;
import android.widget.FrameLayout;

import app.animate.KeyboardUtils;
import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.params.JGOBoxType;

public final class SubmitClickListener implements View.OnClickListener {
    public final BoxBinding helper;
    public final FrameLayout layout;

    @Override
    public final void onClick(View view) {
        // Taking focus onto the layout pulls it away from any text field before the keyboard is
        // hidden. Other button types leave focus and the keyboard as they are.
        if (this.helper.box.getType() == JGOBoxType.SUBMITBUTTON) {
            this.layout.requestFocus();
            KeyboardUtils.hideKeyboard(this.layout);
        }
        JGOBox box = this.helper.box;
        box.parameters.sceneInstance.context.boxActions.handleButtonPress(box);
    }

    public SubmitClickListener(BoxBinding boxBinding, FrameLayout frameLayout) {
        this.helper = boxBinding;
        this.layout = frameLayout;
    }
}
