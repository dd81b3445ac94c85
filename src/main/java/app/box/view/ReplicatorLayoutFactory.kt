package app.box.view

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animate.createViewForBox
import app.animate.DisplayScale
import app.animation.ParentBox
import app.binding.createAttributeSet
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.JGOReplicatorBox
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.box.params.JGOBoxType
import com.calreren.sdk.box.params.JGONodeAttributeKey

/**
 * A BoxFactory/Spec pair for JGOReplicatorBox.
 */
internal object ReplicatorLayoutFactory :
        BoxFactory<JGOReplicatorBox> {

    private val viewBinder: InteractionHelper.Enabler = NoOpBoxListener()

    /**
     * A box spec that figures out which layout manager backs the view. */
    private val layoutConfigurator = createAttributeSet<JGOReplicatorBox, RecyclerView> {
        registerApplier(JGONodeAttributeKey.REPLICATORBOX_REPLICATION_LAYOUT) {
            val calledOnUiThread =
                    box.getLayout() == JGOReplicatorBox.ReplicationLayout.REPLAYOUT_HORIZONTAL
            // Any layout other than horizontal falls back to a vertical list.
            val orientation = if (calledOnUiThread) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
            val context = view.context
            // The last argument keeps items in forward order, starting at the top or start edge.
            view.layoutManager = LinearLayoutManager(context, orientation, false/*reverseLayout*/)
        }
    }

    override fun createBinding(
            box: JGOReplicatorBox, parentView: ViewGroup, childIndex: Int, viewport: DisplayScale): BoxBinding<JGOReplicatorBox, RecyclerView> {
        val context = parentView.context
        val view = RecyclerView(context)
        val sceneClearer = InteractionHelper(view, box, viewBinder)
        val baseBox = BoxViewHolder(
            box,
            sceneClearer.viewGroup,
            sceneClearer.scrollTarget,
            viewport,
            sceneClearer.viewGroup,
            layoutConfigurator)
        // The view is attached to the parent at the child index before binding, then gets its
        // adapter.
        baseBox.addTo(parentView, childIndex)
        val binding = baseBox.bind(box)
        (binding.view as RecyclerView).adapter =
                ReplicatorAdapter(box, viewport)
        return binding
    }

    /**
     * A RecyclerView adapter for a JGOReplicatorBox. Its items are the static boxes of the
     * replicator followed by the replicated boxes.
     *
     * View types are used to optimize reuse.
     */
    class ReplicatorAdapter(box: JGOReplicatorBox, private val viewport: DisplayScale) :
            RecyclerView.Adapter<ReplicatorAdapter.ReplicatorViewHolder>() {

        private val templateBox: JGOBox? = box.getTemplate()

        /**
         * A copy of the replicated boxes, shown after the static boxes. */
        private val boxes: ArrayList<JGOBox>

        /**
         * A list of boxes that are children of the replicator, but statically appended to the top
         * of the list.*/
        private val staticBoxes: List<JGOBox> = box.staticChildren

        /**
         * A map between distinct scene ids and view types. A scene id is added on its first
         * occurrence.
         */
        private val viewTypeForSceneIdMap: MutableMap<JGOSceneId, Int> = mutableMapOf()

        init {
            boxes = ArrayList<JGOBox>(box.replicants)
        }

        /**
         * The total is the static boxes followed by the replicated boxes.
         */
        override fun getItemCount(): Int {
            val staticCount = staticBoxes.size
            return staticCount + boxes.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplicatorViewHolder {
            val context = parent.context
            val rootView = FrameLayout(context)
            // the frame needs it's size to be linked with the recyclerview (i.e. match_parent).
            rootView.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            val box: JGOBox
            // View types below the static count are the static box indices, so the type alone
            // picks the static box to render.
            if (viewType < staticBoxes.size) {
                box = staticBoxes[viewType]
                // The static box is invalidated before its view is built so it lays out again
                // inside this holder.
                box.applyLayoutDefaults()
            } else {
                // replicated boxes are rendered from the template box
                box = templateBox!!
            }

            val childView = createViewForBox(rootView, box, viewport)
            return ReplicatorViewHolder(rootView, childView)
        }

        override fun onBindViewHolder(holder: ReplicatorViewHolder, position: Int) {
            // Replicated items reuse a holder built from the template, so it is bound to its item.
            if (position >= staticBoxes.size) {
                holder.content = holder.content?.rebind(boxes[position - staticBoxes.size])
            }
        }

        /**
         * Returns a view type id for the position. Static boxes use their index, replicated
         * includes get one view type per scene id and all other replicated boxes share one. */
        override fun getItemViewType(position: Int): Int {
            // if the position is a static box, use the index as a view type.
            if (position < staticBoxes.size)
                // Each static box has its own view type, so a static holder is only reused for the
                // same index.
                return position

            // Positions past the static boxes index into the replicated list after subtracting the
            // static count.
            val box = boxes[position - staticBoxes.size]
            if (box.type == JGOBoxType.INCLUDE) {
                val includeBox = box as ParentBox
                val sceneId = includeBox.sceneId
                if (sceneId != null) {
                    // Each new scene id gets the next free type, so recycled holders of one type
                    // always hold the same included scene layout.
                    var viewType = viewTypeForSceneIdMap[sceneId]
                    if (viewType == null) {
                        // Replicated include types start one past the shared replicated type, so
                        // with 3 static boxes the shared type is 3 and the first scene id gets 4,
                        // the next 5.
                        val nextViewType = staticBoxes.size + 1
                        viewType = nextViewType + viewTypeForSceneIdMap.size
                        viewTypeForSceneIdMap[sceneId] = viewType
                    }
                    return viewType
                }
            }

            // all other replicated boxes share the view type right after the static boxes.
            return staticBoxes.size
        }

        class ReplicatorViewHolder(
                view: View,
                var content: BoxBinding<*, *>?
        ) : RecyclerView.ViewHolder(view);
    }
}
