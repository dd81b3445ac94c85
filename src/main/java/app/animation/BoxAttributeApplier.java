/*
 * Wraps one attribute and one box into a Runnable, so the box's applyAttribute call can be queued
 * and run later with that attribute.
 */
package app.animation;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.params.JGONodeAttribute;

public final class BoxAttributeApplier implements Runnable {
    public final JGONodeAttribute attribute;
    public final JGOBox box;

    @Override
    public final void run() {
        // Each run reapplies the same attribute captured at construction, so running the task
        // twice applies it twice.
        this.box.applyAttribute(this.attribute);
    }

    public BoxAttributeApplier(JGOBox box, JGONodeAttribute attribute) {
        this.box = box;
        this.attribute = attribute;
    }
}
