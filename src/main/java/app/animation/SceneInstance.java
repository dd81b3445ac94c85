/*
 * Holds one running scene: its variables, its boxes by id, a sound player and the child scenes
 * opened inside its boxes. The constructor links the instance into a tree through the parent box's
 * scene, creates and subscribes the template's variables, then builds the root box. dispose walks
 * the tree downward, releasing sound, unsubscribing variables, clearing boxes and disposing
 * children, and then detaches the instance from its parent.
 */
package app.animation;

import app.core.AppContainer;
import app.monitor.ObservedVariable;
import app.monitor.SceneEventListener;
import app.box.attributes.NodeAttributeFactory;
import app.ui.nodes.NodeStyle;
import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.box.params.JGONodeAttribute;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.monitor.JGOVariableSource;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;
import com.calreren.sdk.network.models.JGOLayoutBoxModel;
import com.calreren.sdk.network.models.JGOSceneVarModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
* An instance of a scene, optionally bound to a parent box, owning its variables, boxes and child scenes.
*/
public final class SceneInstance implements SceneEventListener, NodeStyle {
    /**
     * Set once by dispose, so repeated calls return at once.
     */
    public boolean disposed;
    /**
     * Shared counter across all instances; each constructor takes its current value as instanceId
     * and increments it.
     */
    public static int nextInstanceId;
    public static final Companion Companion = new Companion();

    @Nullable
    public final ParentBox parentBox;

    @Nullable
    public final SceneInstance parent;

    @NotNull
    public final JGOBox rootBox;

	@NotNull
	public final SceneInstance root;
	public boolean isChild;

	/** Set on the scene of a box built from a replicator template. */
	public boolean replicated;

	@NotNull
	public final CopyOnWriteArraySet<SceneInstance> children;

	@Nullable
	public final ValidId content;

	@NotNull
	public final AppContainer context;

	public final int instanceId;

	@NotNull
	public final AudioPlayer soundManager;

	@NotNull
	public final Map<String, ObservedVariable> variables;

	@NotNull
	public final JGONodeAttribute renderedAttribute;

	static {
		SceneInstance.class.getSimpleName();
	}

	@Override
	@NotNull
	public String toString() {
		Object[] args = new Object[]{this.sceneId, this.instanceId, this.content};
		return String.format("SceneInstance(templateId=%s, instanceId=%s, contentId=%s)", Arrays.copyOf(args, args.length));
	}

	@Override
	public boolean isActive() {
		// A scene without a parent box counts as active; one inside a box follows that box's
		// effective visibility.
		ParentBox box = parentBox;
		return box != null ? box.isEffectivelyVisible() : true;
	}

	public final synchronized void dispose() {
		if (disposed) return;
		disposed = true;
		soundManager.release();

		// Iterating a Collections.synchronizedMap needs the map's lock held by hand; the clear
		// runs under the same lock.
		synchronized(variables) {
			for (Map.Entry<String, ObservedVariable> entry : variables.entrySet()) {
				handleVariable(entry.getValue());
			}

			variables.clear();

		}
		boxes.clear();
		// The loop walks a snapshot of the CopyOnWriteArraySet, so each child removing itself from
		// this set during its own dispose does not disturb the iteration.
		for (SceneInstance child : children) {
			child.dispose();
		}
		children.clear();

		SceneInstance parentRef = parent;
		if (parentRef != null) {
			parentRef.children.remove(this);
		}
	}

	public SceneInstance(SceneSpec template, JGOSceneId sceneId, ValidId content, AppContainer context, ParentBox parentBox, int mask) {
		// Bit 0x10 of mask drops the parent box: for example, mask 0x18 builds a root scene, while
		// mask 0x08 keeps the given box.
		this(template, sceneId, content, context, (mask & 0x10) != 0 ? null : parentBox);
	}


	public SceneInstance(SceneSpec template, JGOSceneId sceneId, @Nullable final ValidId content, @NotNull final AppContainer context, ParentBox parentBox) {
		if (context == null) {
			Intrinsics.checkParameterIsNotNull(null, "context");
			throw null;
		}
		this.template = template;
		this.content = content;
		this.context = context;
		this.parentBox = parentBox;

		this.instanceId = nextInstanceId++;

		this.soundManager = new AudioPlayer(this.context.lifecycleEvents, this.context.audio);

		this.children = new CopyOnWriteArraySet<>();

		this.boxes = Collections.synchronizedMap(new HashMap<>());

		this.variables = Collections.synchronizedMap(new HashMap<>());

		// Without a parent box this scene is its own root; otherwise it joins the parent box's
		// scene as a child and shares that scene's root.
		if (this.parentBox == null) {
			this.parent = null;
			this.root = this;
		} else {
			this.parent = this.parentBox.parameters.sceneInstance;
			this.parent.children.add(this);
			this.root = this.parent.root;
		}

		ParentBox parent = this.parentBox;
		this.isChild = parent != null && parent.parameters.replicantSpec != null;

		// A template supplies the scene id and the variable definitions; without one, the sceneId
		// argument must be non-null or the constructor throws.
		if (template != null) {
			this.sceneId = template.sceneId;

			synchronized(variables) {
				for (Map.Entry<String, JGOSceneVarModel> entry : template.variableModels.entrySet()) {
					addVariable(entry.getKey(), entry.getValue(), template.sceneId);
				}
			}
		} else {
			if (sceneId == null) {
				Intrinsics.throwNpe();
				throw null;
			}
			this.sceneId = sceneId;
		}

		this.renderedAttribute = NodeAttributeFactory.INSTANCE.createAttribute((JGOBox) null, JGONodeAttributeKey.SCENE_IS_RENDERED);

		System.currentTimeMillis();
		JGOAbstractBoxModel boxModel;
		if (template == null || (boxModel = template.boxModel) == null) {
			boxModel = new JGOLayoutBoxModel();
		}

		this.rootBox = BoxFactory.createWithDefaults(BoxFactory.INSTANCE, this, this.parentBox, boxModel, null, 8);

		if (this.parentBox == null) {
			this.rootBox.applyLayoutDefaults();
		}

	}


	public final void handleVariable(ObservedVariable variable) {
		// NONE variables are unsubscribed by qualified name and reset to their default; SERVER and
		// CONTENT are unsubscribed from this scene; other sources such as ENV are left alone.
		switch (variable.source) {
			case NONE:

				this.context.variableMonitor.unsubscribeQualified(variable, this);

				// Local variables are reset to their default value without notifying listeners
				if (variable.source == JGOVariableSource.NONE) {
					Object newValue = variable.getDefaultValue();
					if (newValue != null) {
						// A default that fails the cast ends the case without resetting, leaving
						// the previous value in place.
						try {
							newValue = variable.valueType.cast(newValue);
						} catch (RuntimeException ex) {
							break;
						}
					}
					variable.lastValueAttr.updateValue(newValue, false);
				}
				break;
			case SERVER:

				this.context.variableMonitor.unsubscribeFromScene(variable, this);
				break;
			case CONTENT:
				this.context.variableMonitor.unsubscribeFromScene(variable, this);
				break;
			default:
				break;
		}
	}

	/**
	* Creates additional [ObservedVariable]s owned by this instance.
	* @param key The name of the variable to create.
	* @param model The definition model from which this variable will be defined.
	* @param sceneId The resource id for the scene defining the variable.
	*/
	public final void addVariable(String key, JGOSceneVarModel model, JGOSceneId sceneId) {
		String scopedKey;
		// CONTENT variables get a name qualified with this scene's content id, yet the map below
		// is keyed by the unqualified name.
		switch (model.getSource()) {
			case CONTENT:
				scopedKey = ScopedKey.Companion.qualifyName(key, this.content);
				break;
			default:
				scopedKey = key;
		}
		ObservedVariable variable = this.context.variableRepository.createSceneVariable(scopedKey, model, sceneId);
		variables.put(key, variable);
		switch(variable.source) {
			case CONTENT:
				// CONTENT variables subscribe only when the scene has a content id; ENV variables
				// are never subscribed here.
				if (content != null) {
					context.variableMonitor.subscribeToScene(variable, this);
				}
				break;
			case SERVER:
				context.variableMonitor.subscribeToScene(variable, this);
				break;
			case NONE:
				context.variableMonitor.subscribeVariable(variable, this);
				break;
			default:
				break;
		}
	}

	@NotNull
	public final Map<String, JGOBox> boxes;

	@NotNull
	public final JGOSceneId sceneId;

	@Nullable
	public final SceneSpec template;

	/**
	* Handles box registration.
	* @param box The box to register.
	*/
	public final void registerBox(@NotNull final JGOBox box) {
		if (box == null) {
			Intrinsics.checkParameterIsNotNull(null, "box");
			throw null;
		}
		String id = box.getId();
		// Boxes with a null or empty id are not registered; a second box with the same id replaces
		// the first.
		if (id != null && id.length() != 0) {
			synchronized(boxes) {
				boxes.put(box.getId(), box);
			}

		}
	}

	/**
	* Handles box removal.
	* @param box The box to unregister.
	*/
	public final void unregisterBox(@NotNull final JGOBox box) {
		if (box == null) {
			Intrinsics.checkParameterIsNotNull(null, "box");
			throw null;
		}
		String id = box.getId();
		// Removal is by id, so it drops whichever box currently holds that id.
		if (id != null && id.length() != 0) {
			synchronized(boxes) {
				boxes.remove(box.getId());
			}

		}
	}

	public static final class Companion {
		private Companion() {
		}
	}
}
