package app.box.view;

import android.view.ViewGroup;

import app.animate.DisplayScale;

import com.calreren.sdk.box.JGOBox;

/**
 * Factory that builds the view for one kind of box and returns its binding.
 */
public interface BoxFactory<BoxT extends JGOBox> {
	/**
	 * Creates the view for [into] within [parent] and returns its [BoxBinding].
	 */
	BoxBinding<?, ?> createBinding(BoxT into, ViewGroup parent, int maxSize,
					DisplayScale viewport);
}
