/*
 * Keeps each box's horizontal and vertical scroll offsets in memory, keyed by scene, content, id
 * and name, so they can be restored later. restoreData merges a previously saved map, recordScroll
 * overwrites the pair for a box, and getScrollData reads it. save writes the whole map under
 * "scroll_data" in the persistent store.
 */
package app.animation

import app.cache2.PersistentStoreInfo
import app.extensions.writeGsonObject
import app.observable.asDouble
import app.ui.nodes.AttributedNode
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.infra.JGOErrors

class ScrollStore(
    private val persistentStore: PersistentStoreInfo,
    private val errors: JGOErrors
) {
    companion object {
        /**
         * Disposed boxes, boxes without an id and scenes without a sceneId yield null and are
         * skipped; scene "s", null content, id "a" and name "b" give "s..[a,b]".
         */
        fun boxKey(box: AttributedNode): String? {
            if ((box as JGOBox).disposed) return null
            box as JGOBox
            val id = box.id

            // nodes with no ids cannot be saved/restored
            if (id.isNullOrEmpty()) return null

            // nodes with no scene cannot be saved/restored
            val scene = box.parameters.sceneInstance.sceneId ?: return null

            // nodes with no content still need distinct keys for each scene
            val content = box.parameters.sceneInstance.content ?: ""
            return "$scene.$content.[${box.id},${box.name}]"
        }
    }

    private var scrollData: MutableMap<String, DoubleArray> =
        mutableMapOf()

    fun restoreData(data: Map<String, DoubleArray>?) {
        synchronized(scrollData) {
            if (data != null) {
                scrollData.putAll(data)
            }
        }
    }

    fun recordScroll(box: AttributedNode): Unit = synchronized(this) {
        val key = boxKey(box) ?: return
        val scrollX = (box as JGOBox).scrollXAttr.availableValue.asDouble()
        val scrollY = box.scrollYAttr.availableValue.asDouble()

        synchronized(scrollData) {
            val data = scrollData[key]
            if (data == null) {
                scrollData[key] = doubleArrayOf(scrollX, scrollY)
            } else {
                // The existing array is updated in place, so an array already returned by
                // getScrollData reflects the new offsets.
                data[0] = scrollX
                data[1] = scrollY
            }
        }
    }

    fun getScrollData(box: AttributedNode): DoubleArray? = synchronized(this) {
        val key = boxKey(box) ?: return null
        return scrollData[key]
    }

    fun clear() {
        synchronized(scrollData) {
            scrollData = mutableMapOf()
        }
    }

    fun save() {
        synchronized(scrollData) {
            persistentStore.writeGsonObject("scroll_data", scrollData, errors)
        }
    }
}
