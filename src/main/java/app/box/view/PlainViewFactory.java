/*
 * Singleton factory that creates a ValidatedEditText with the flag false and, unlike
 * EditTextBoxFactory, sets no gravity.
 */
package app.box.view;

import android.content.Context;
import android.view.View;

import app.animate.DisplayScale;

final public class PlainViewFactory extends ViewFactory {
    private PlainViewFactory() {}

    @Override
    public View createView(Context context, DisplayScale viewport) {
        return new ValidatedEditText(context, false);
    }

    final static public PlainViewFactory INSTANCE = new PlainViewFactory();
}
