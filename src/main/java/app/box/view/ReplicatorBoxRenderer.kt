/*
 * Lays out a replicator box's children in a LinearLayout. The layout's orientation follows the
 * replication layout attribute: horizontal for REPLAYOUT_HORIZONTAL and vertical for any other
 * value. Each child gets LinearLayout params sized from its constraints, with gravity and margins
 * applied.
 */
package app.box.view

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import app.animate.applyMargins
import app.animate.getGravity
import app.animate.resolveLayoutSize
import app.animate.DisplayScale
import app.binding.createAttributeSet
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.JGOReplicatorBox
import com.calreren.sdk.box.params.JGONodeAttributeKey

internal object ReplicatorBoxRenderer : BoxViewFactory3<JGOReplicatorBox, LinearLayout>, MarginParamsProvider {
    /**
     * Scrolling is turned off for this container by returning the shared disabled enabler.
     */
    override fun getScrollPredicate(): InteractionHelper.Enabler = InteractionHelper.disabledEnabler

    override fun createView(context: Context): LinearLayout = LinearLayout(context)

    override fun createLayoutParams(childBox: JGOBox, viewport: DisplayScale): ViewGroup.MarginLayoutParams {
        val result = LinearLayout.LayoutParams(
            resolveLayoutSize(childBox.sizeConstraints.width, viewport),
            resolveLayoutSize(childBox.sizeConstraints.height, viewport)
        )
        // Gravity can be set only because the params are LinearLayout's own type, which carries a
        // gravity field for each child.
        result.gravity = getGravity(childBox.sizeConstraints)
        applyMargins(result, childBox, viewport)
        return result
    }

    private val cache = createAttributeSet<JGOReplicatorBox, LinearLayout> {
        registerApplier(arrayOf(JGONodeAttributeKey.REPLICATORBOX_REPLICATION_LAYOUT)) {
            // Any layout value other than horizontal, including one that is unset, falls through
            // to vertical.
            view.orientation = if (box.layout == JGOReplicatorBox.ReplicationLayout.REPLAYOUT_HORIZONTAL)
                LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        }
    }

    override fun getChangeTracker(): AttributeApplierSet<JGOReplicatorBox, LinearLayout> = cache
}
