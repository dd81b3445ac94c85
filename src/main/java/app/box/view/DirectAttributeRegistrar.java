/*
 * Registrar that applies each applier at once to one fixed binding instead of storing it for later
 * changes.
 */
package app.box.view;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DirectAttributeRegistrar implements AttributeRegistrar {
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

			// The attribute keys are checked for null but not otherwise used; the applier runs
			// once per registration call.
			applier.invoke(binding);
		}

		public DirectAttributeRegistrar(BoxBinding binding) {
			this.binding = binding;
		}

		public final BoxBinding binding;
	}
