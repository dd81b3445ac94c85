/*
 * Box that embeds another scene: its include attribute names the scene, its content id attribute
 * selects the content, and updateScene builds a SceneInstance from the repository template with
 * this box passed in. Changes to either attribute do not rebuild the scene directly but enqueue a
 * replace-include navigation action on the container's action queue. The included scene is torn
 * down, root box first and then the instance, both when it is replaced and when this box is
 * disposed.
 */
package app.animation;

import app.action.NavigationAction;
import app.box.attributes.ConstantValue;
import app.box.attributes.SceneTransition;
import app.box.attributes.ValueProvider;
import app.core.AppContainer;
import com.calreren.sdk.actiondata.JGOActionType;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.box.params.JGONodeAttribute;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.JGOTransition;
import com.calreren.sdk.network.models.JGOIncludeBoxModel;
import kotlin.jvm.internal.Intrinsics;

public final class ParentBox extends JGOBox {
    public JGONodeAttribute contentIdAttribute;
    public SceneInstance includedScene;
    public JGONodeAttribute includeAttribute;

    @Override
    public void dispose() {
        // The disposed guard makes repeated calls do nothing; the included root box is disposed
        // before its scene instance.
        if (!this.disposed) {
            SceneInstance sceneInstance = this.includedScene;
            if (sceneInstance != null) {
                JGOBox rootBox = sceneInstance.rootBox;
                if (rootBox != null) {
                    rootBox.dispose();
                }
            }
            if (sceneInstance != null) {
                sceneInstance.dispose();
            }
            super.dispose();
        }
    }

    @Override
    public void refreshChildren() {
        // Children are refreshed first; then the included scene's sound is enabled only while that
        // scene is active.
        for (JGOBox refreshChildren : this.children) {
            refreshChildren.refreshChildren();
        }
        SceneInstance sceneInstance = this.includedScene;
        if (sceneInstance != null) {
            sceneInstance.soundManager.setEnabled(sceneInstance.isActive());
        }
    }

    @Override
    public boolean isSceneRoot() {
        // True only when the include attribute currently yields a value that JGOSceneId.fromString
        // turns into a non-null id.
        return getSceneId() != null;
    }

    @Override
    public SceneInstance getSceneInstance() {
        return this.includedScene;
    }

    public final JGOSceneId getSceneId() {
        String str = null;
        JGOSceneId.Companion companion = JGOSceneId.Companion;
        // A missing value becomes a null string, which is handed to fromString as is.
        Object availableValue = this.includeAttribute.getAvailableValue();
        if (availableValue != null) {
            str = availableValue.toString();
        }
        return companion.fromString(str);
    }

    public final ValidId getContentId() {
        String str = null;
        ValidId.Serializer companion = ValidId.Companion;
        Object availableValue = this.contentIdAttribute.getAvailableValue();
        if (availableValue != null) {
            str = availableValue.toString();
        }
        return companion.parseOrNull(str);
    }

    public final void updateScene() {
        JGOSceneId sceneId = getSceneId();
        // With no scene id, the current included scene, if any, stays in place.
        if (sceneId != null) {
            AppContainer appContainer = parameters.sceneInstance.context;
            // The template is fetched before the old scene is disposed, so a failing lookup leaves
            // the previous scene intact.
            SceneSpec sceneSpec = appContainer.sceneRepository.getTemplate(sceneId, appContainer.variableRepository);
            ValidId contentId = getContentId();
            // tear down the previously included scene before replacing it
            SceneInstance sceneInstance = this.includedScene;
            if (sceneInstance != null) {
                JGOBox rootBox = sceneInstance.rootBox;
                if (rootBox != null) {
                    rootBox.dispose();
                }
            }
            if (sceneInstance != null) {
                sceneInstance.dispose();
            }
            this.includedScene = new SceneInstance(sceneSpec, sceneId, contentId, appContainer, this);
        }
    }

    @Override
    public ValueProvider findAttribute(JGONodeAttributeKey jGONodeAttributeKey) {
        if (jGONodeAttributeKey != null) {
            ValueProvider constantValue;
            switch (jGONodeAttributeKey) {
                case BOX_INCLUDE:
                    constantValue = this.includeAttribute;
                    break;
                case BOX_INCLUDE_CONTENTID:
                    constantValue = this.contentIdAttribute;
                    break;
                case BOX_INCLUDED_SCENE_INSTANCE:
                    // A fresh ConstantValue wraps whatever scene is included at call time, so
                    // callers get a snapshot that does not follow a later updateScene.
                    constantValue = new ConstantValue(this.includedScene);
                    break;
                default:
                    constantValue = super.findAttribute(jGONodeAttributeKey);
                    break;
            }
            return constantValue;
        }
        Intrinsics.checkParameterIsNotNull(null, "attrKey");
        throw null;
    }

    @Override
    public void setAttribute(JGONodeAttributeKey jGONodeAttributeKey, Object obj) {
        if (jGONodeAttributeKey != null) {
            switch (jGONodeAttributeKey) {
                // Only the two include keys are stored here; BOX_INCLUDED_SCENE_INSTANCE has no
                // case, so writes to it go to the base class.
                case BOX_INCLUDE:
                    this.includeAttribute.setValue(obj);
                    return;
                case BOX_INCLUDE_CONTENTID:
                    this.contentIdAttribute.setValue(obj);
                    return;
                default:
                    super.setAttribute(jGONodeAttributeKey, obj);
                    return;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "attrKey");
            throw null;
        }
    }

    @Override
    public void onAttributeChanged(JGONodeAttribute jGONodeAttribute) {
        if (jGONodeAttribute != null) {
            switch (jGONodeAttribute.key) {
                case BOX_INCLUDE:
                case BOX_INCLUDE_CONTENTID:
                    // The scene is not replaced here; a replace-include navigation action
                    // targeting this box is queued instead, and nothing is queued when the new
                    // value gives no scene id.
                    JGOSceneId sceneId = getSceneId();
                    if (sceneId != null) {
                        SceneTransition sceneTransition = new SceneTransition(sceneId, getContentId());
                        parameters.sceneInstance.context.actionQueue.enqueueActionItem(new NavigationAction(JGOActionType.AT_REPLACE_INCLUDE, JGOCauseType.CT_UNKNOWN, null, sceneTransition, JGOTransition.TT_NONE, this, this, null, false));
                        return;
                    }
                    return;
                default:
                    super.onAttributeChanged(jGONodeAttribute);
                    return;
            }
        }
        Intrinsics.checkParameterIsNotNull(null, "attr");
        throw null;
    }

    public ParentBox(JGOBox.Parameters<JGOIncludeBoxModel> parameters) {
        super(parameters);
        if (parameters == null) {
            Intrinsics.checkParameterIsNotNull(null, "parameters");
            throw null;
        }
        // Both attributes must exist before updateScene runs, since getSceneId and getContentId
        // read them.
        this.includeAttribute = createAttribute(parameters.spec.getInclude(), JGONodeAttributeKey.BOX_INCLUDE);
        this.contentIdAttribute = createAttribute(parameters.spec.getIncludeContentId(), JGONodeAttributeKey.BOX_INCLUDE_CONTENTID);
        updateScene();
    }
}
