/*
 * Builds, once per instance, a lookup from node attribute key to the appliers that must run when
 * that key changes. The constructor hands a MapAttributeRegistrar over a fresh LinkedHashMap to
 * the initializer, which registers appliers into it, and keeps the filled map as appliersByKey.
 * collectAppliers later merges the entries for one changed key into a set the caller owns.
 */
package app.box.view;

import android.view.View;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.params.JGONodeAttributeKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Represents a set of AttributeAppliers to registered handlers. Basically, it's a map of
 * JGONodeAttribute to the set of appliers that apply to the box and view represented by the
 * [BoxBinding].
 */
public final class AttributeApplierSet<BoxT extends JGOBox, ViewT extends View> {
	public final Function1<AttributeRegistrar<BoxT, ViewT>, Unit> initializer;
	public final Map<JGONodeAttributeKey, Set<Function1<BoxBinding<BoxT, ViewT>, Unit>>> appliersByKey;

	/**
	 * Calling this for several changed keys into the same set yields each applier once, so an
	 * applier registered under two keys runs once; a key with no registrations adds nothing.
	 */
	public final void collectAppliers(Set<Function1<BoxBinding<BoxT, ViewT>, Unit>> appliers,
					JGONodeAttributeKey changedAttribute) {
		if (appliers == null) {
			Intrinsics.checkParameterIsNotNull(null, "appliers");
			throw null;
		}

		if (changedAttribute == null) {
			Intrinsics.checkParameterIsNotNull(null, "changedAttribute");
			throw null;
		}

		Set appliersForKey = (Set) appliersByKey.get(changedAttribute);

		if (appliersForKey != null) {
			appliers.addAll(appliersForKey);
		}
	}

	public AttributeApplierSet(Function1<? super AttributeRegistrar<BoxT, ViewT>, Unit> builder) {
		if (builder == null) {
			Intrinsics.checkParameterIsNotNull(null, "fn");
			throw null;
		}

		this.initializer = (Function1) builder;
		Map appliersByKey = new LinkedHashMap();
		this.initializer.invoke(new MapAttributeRegistrar(appliersByKey));
		this.appliersByKey = appliersByKey;
	}
}
