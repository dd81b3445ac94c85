/*
 * Registrar that files an applier under every attribute key it is given, in a map the caller
 * supplies, such as the one built in AttributeApplierSet's constructor.
 */
package app.box.view;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class MapAttributeRegistrar implements AttributeRegistrar {
	public final Map registry;

	public void registerApplier(JGONodeAttributeKey[] attributes,
					Function1 applier) {
		if (attributes == null) {
			Intrinsics.checkParameterIsNotNull(null, "attributes");
			throw null;
		}

		if (applier == null) {
			Intrinsics.checkParameterIsNotNull(null, "applier");
			throw null;
		}

		// Each key gets a LinkedHashSet on first use, which keeps registration order. Registering
		// the same applier with keys A and A leaves one entry under A.
		for (JGONodeAttributeKey attribute : attributes) {

			Set appliersForKey = (Set) registry.get(attribute);
			if (appliersForKey == null) {
				appliersForKey = new LinkedHashSet();
				registry.put(attribute, appliersForKey);
			}

			appliersForKey.add(applier);
		}
	}

	public MapAttributeRegistrar(Map registry) {
		this.registry = ((Map) registry);
	}
}
