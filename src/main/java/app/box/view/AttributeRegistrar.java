package app.box.view;

import android.view.View;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.params.JGONodeAttributeKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lets a view factory declare which appliers run when box attributes change.
 */
public interface AttributeRegistrar<BoxT extends JGOBox, ViewT extends View> {
	/**
	 * Register the [applier] to be executed in the case that any of the [attributes] change.
	 * If multiple attributes are registered for the same applier, they will only be executed once
	 * (even if multiple of the registered parameters changed).
	 */
	void registerApplier(JGONodeAttributeKey[] attributes,
					Function1<? super BoxBinding<BoxT, ViewT>, Unit> applier);
}
