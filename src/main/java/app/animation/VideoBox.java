/*
 * A video box that exposes seven video attributes to the attribute system. The constructor binds
 * five of them to expressions taken from the video model spec, binds volume to a fixed expression,
 * and creates playing on its own. The is/get accessors read each attribute's current available
 * value and coerce it, falling back to false, or to whatever parseImageSize returns for null.
 * findAttribute and setAttribute route the same seven keys to these fields and hand every other
 * key to the base box, so both switches must change together when an attribute is added.
 */
package app.animation;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.JGOImageBox;
import com.calreren.sdk.box.params.JGONodeAttribute;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.network.models.JGOVideoBoxModel;

import app.box.attributes.NodeAttributeFactory;
import app.box.attributes.ValueProvider;
import app.observable.NumberUtils;

public final class VideoBox extends JGOBox {
    public final JGONodeAttribute autoplay;
    public final JGONodeAttribute controls;
    public final JGONodeAttribute gravity;
    public final JGONodeAttribute loop;
    public final JGONodeAttribute playing;
    public final JGONodeAttribute source;
    public final JGONodeAttribute volume;

    public VideoBox(JGOBox.Parameters<JGOVideoBoxModel> parameters) {
        super(parameters);
        NodeAttributeFactory nodeAttributeFactory = NodeAttributeFactory.INSTANCE;
        // Each attribute is created after super(parameters) returns and is tied to this box by its
        // own key. That key must match the case that findAttribute and setAttribute route to the
        // field.
        this.source = NodeAttributeFactory.toExpression(this, parameters.spec.getSource(), JGONodeAttributeKey.VIDEOBOX_VIDEO_SOURCE);
        this.autoplay = NodeAttributeFactory.toExpression(this, parameters.spec.getAutoplay(), JGONodeAttributeKey.VIDEOBOX_VIDEO_AUTOPLAY);
        this.loop = NodeAttributeFactory.toExpression(this, parameters.spec.getLoop(), JGONodeAttributeKey.VIDEOBOX_VIDEO_LOOP);
        this.gravity = NodeAttributeFactory.toExpression(this, parameters.spec.getGravity(), JGONodeAttributeKey.VIDEOBOX_VIDEO_GRAVITY);
        this.controls = NodeAttributeFactory.toExpression(this, parameters.spec.getControls(), JGONodeAttributeKey.VIDEOBOX_VIDEO_CONTROLS);
        // Volume does not come from the model spec. The fixed expression selects 1 when the
        // environment's audioEnabled variable holds and 0 otherwise.
        this.volume = NodeAttributeFactory.toExpression(this, "^this.env.vars.audioEnabled ? 1 : 0", JGONodeAttributeKey.VIDEOBOX_VIDEO_VOLUME);
        // This is the only attribute with no spec or expression source; it is created through
        // createForBox with false as its last argument.
        this.playing = nodeAttributeFactory.createForBox(this, JGONodeAttributeKey.VIDEOBOX_VIDEO_PLAYING, false);
    }

    public final boolean isAutoplay() {
        // toBoolean gives null when the value is missing or cannot be coerced, and that case reads
        // as false. isControls and isLoop follow the same rule.
        Boolean value = NumberUtils.toBoolean(this.autoplay.getAvailableValue());
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }

    public final boolean isControls() {
        Boolean value = NumberUtils.toBoolean(this.controls.getAvailableValue());
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }

    public final JGOImageBox.ImageSize getGravity() {
        JGOImageBox.ImageSize.ImageSizeCompanion imageSizeCompanion = JGOImageBox.ImageSize.Companion;
        Object availableValue = this.gravity.getAvailableValue();
        // A missing value is passed on as null rather than the string "null", which leaves the
        // fallback to parseImageSize.
        return imageSizeCompanion.parseImageSize(availableValue != null ? availableValue.toString() : null);
    }

    public final boolean isLoop() {
        Boolean value = NumberUtils.toBoolean(this.loop.getAvailableValue());
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }

    @Override
    public ValueProvider findAttribute(JGONodeAttributeKey attrKey) {
        // A null key makes this switch throw NullPointerException instead of reaching super.
        // setAttribute behaves the same way.
        switch (attrKey) {
            case VIDEOBOX_VIDEO_SOURCE:
                return this.source;
            case VIDEOBOX_VIDEO_AUTOPLAY:
                return this.autoplay;
            case VIDEOBOX_VIDEO_LOOP:
                return this.loop;
            case VIDEOBOX_VIDEO_CONTROLS:
                return this.controls;
            case VIDEOBOX_VIDEO_GRAVITY:
                return this.gravity;
            case VIDEOBOX_VIDEO_VOLUME:
                return this.volume;
            case VIDEOBOX_VIDEO_PLAYING:
                return this.playing;
            default:
                return super.findAttribute(attrKey);
        }
    }

    @Override
    public void setAttribute(JGONodeAttributeKey attrKey, Object obj) {
        switch (attrKey) {
            case VIDEOBOX_VIDEO_SOURCE:
                this.source.setValue(obj);
                return;
            case VIDEOBOX_VIDEO_AUTOPLAY:
                this.autoplay.setValue(obj);
                return;
            case VIDEOBOX_VIDEO_LOOP:
                this.loop.setValue(obj);
                return;
            case VIDEOBOX_VIDEO_CONTROLS:
                this.controls.setValue(obj);
                return;
            case VIDEOBOX_VIDEO_GRAVITY:
                this.gravity.setValue(obj);
                return;
            case VIDEOBOX_VIDEO_VOLUME:
                this.volume.setValue(obj);
                return;
            case VIDEOBOX_VIDEO_PLAYING:
                this.playing.setValue(obj);
                return;
            default:
                super.setAttribute(attrKey, obj);
                return;
        }
    }
}
