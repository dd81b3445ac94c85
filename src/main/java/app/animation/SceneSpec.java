/*
 * Builds an immutable scene definition from a scene model: the id, root box model, orientation,
 * status bar theme, variable models and a timeout in milliseconds. It also keeps a caller-supplied
 * start time and a mutable duration. The Companion decides whether a scene id counts as valid.
 */
package app.animation;

import app.ui.nodes.NodeVisitor;
import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.box.params.JGOOrientationType;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;
import com.calreren.sdk.network.models.JGOSceneModel;
import com.calreren.sdk.network.models.JGOSceneVarModel;
import com.calreren.sdk.ui.StatusBarTheme;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
* Containing model for a scene definition.
*/
public final class SceneSpec implements NodeVisitor {
    @NotNull
    public final JGOSceneId sceneId;
    @NotNull
    public final JGOAbstractBoxModel boxModel;
    @NotNull
    public final JGOOrientationType orientation;
	@NotNull
	public final StatusBarTheme statusBarTheme;

    public final long startTime;
    /**
     * The only non-final field, so the duration can change after construction.
     */
    public long duration;


    @NotNull
    public final Map<String, JGOSceneVarModel> variableModels;

    public final long timeoutMillis;

	public static final long millisPerSecond = 1000L;

	public static final class Companion {
		private Companion() {
		}

		/**
		 * Valid means non-null with an id other than the string "-1".
		 */
		public final boolean isValid(@Nullable JGOSceneId sceneId) {
			return sceneId != null && !Intrinsics.areEqual((Object) sceneId.id, (Object) "-1");
		}

		/**
		 * A scene a replicant loads by id: a valid id that is not an expression or a dimension
		 * keyword, the same test ReplaceReplicatorAction applies before it reloads one.
		 */
		public final boolean isReplicatorSceneId(@Nullable JGOSceneId sceneId) {
			// Also requires that DimensionCheckKt.isDimensionValue rejects the id when checked
			// with JGONodeAttributeKey.NONE.
			return isValid(sceneId) && !app.expression.DimensionCheckKt.isDimensionValue(sceneId.id, com.calreren.sdk.box.params.JGONodeAttributeKey.NONE);
		}
	}

	public static final Companion Companion = new Companion();

	public static boolean isValid(JGOSceneId sceneId) {
		return Companion.isValid(sceneId);
	}

	public SceneSpec(JGOSceneModel spec, JGOSceneId sceneId, VariableRepository variableRepository, long startTime, long duration) {
		if (spec == null) {
			Intrinsics.checkParameterIsNotNull(null, "spec");
			throw null;
		}
		if (variableRepository == null) {
			Intrinsics.checkParameterIsNotNull(null, "variableRepository");
			throw null;
		}

		this.startTime = startTime;
		this.duration = duration;

		// An id parsed from the model wins over the sceneId argument; the argument is used only
		// when fromString returns null, and if both are null the constructor throws
		// IllegalArgumentException.
		JGOSceneId extractDefaultVar = JGOSceneId.Companion.fromString(spec.getSceneId());
		if (extractDefaultVar != null) {
			sceneId = extractDefaultVar;
		}
		if (sceneId == null) {
			throw new IllegalArgumentException("Scene missing ID");
		}



		this.sceneId = sceneId;

		// The model's ttl is in seconds: a ttl of 30 gives 30000 ms.
		timeoutMillis = spec.getTtl() * 1000L;
		boxModel = spec.getRootBox();
		orientation = spec.getOrientation();
		statusBarTheme = spec.getStatusBarTheme();
		variableModels = spec.getVars();
	}
}
