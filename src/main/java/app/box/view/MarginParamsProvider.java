/*
 * Builds margin layout params for a box at the given display scale.
 */
package app.box.view;

import android.view.ViewGroup;

import app.animate.DisplayScale;

import com.calreren.sdk.box.JGOBox;

public interface MarginParamsProvider {
	ViewGroup.MarginLayoutParams createLayoutParams(JGOBox box, DisplayScale viewport);
}
