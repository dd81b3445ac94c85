/*
 * Shows a list picker dialog built from parameter 0, which is either a list or a string parsed by
 * the scene's json into a list, with each entry a plain string or a list of one or two items
 * giving label and value. The current selection is found by reading an attribute of a source node
 * and matching it against the labels. The action then suspends on the foreground context until the
 * dialog closes. A pick enqueues property updates for the chosen value and label, while a
 * dismissal only resumes.
 */
package app.action

import app.dialog.DialogRequest
import app.expression.ObjectLookup
import app.observable.Logger
import com.calreren.sdk.box.params.JGONodeAttributeValueType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class ListPickerAction internal constructor(private val params: ActionParams) : BaseAction(params) {
    companion object {
        @JvmField
        val TAG: String = ListPickerAction::class.java.simpleName

        /**
         * Enqueues the picked value only when both the node from parameter 5 and the name from
         * parameter 6 are present; otherwise the value is dropped.
         */
        private fun ListPickerAction.sendValue(value: String?, q: SceneContext) {
            val targetNode = params.readBox(5)
            val eventName = params.getString(6)
            if (targetNode != null && eventName != null) {
                q.actionQueue.enqueueActionItem(
                    SetLayerPropertyAction(params.box, targetNode, eventName, value)
                )
            }
        }

        private fun ListPickerAction.sendLabel(label: String?, q: SceneContext) {
            // Falls back to the action's own box and the "text" property when parameters 3 and 4
            // are absent.
            val targetNode = params.readBox(3) ?: params.box
            val property = params.readStringParam(4, "text")
            q.actionQueue.enqueueActionItem(
                SetLayerPropertyAction(params.box, targetNode, property, label)
            )
        }
    }
    override fun getActionName() = "LIST_PICKER"
    override suspend fun perform(q: SceneContext) {
        val value = params.getValue(
            params.box,
            JGONodeAttributeValueType.NA_VT_OBJECT,
            0,
            null as Any?
        )
        val json = params.box.parameters.sceneInstance.context.json
        val listData = ListData()
        val list = when (value) {
            is List<*> -> value
            is String -> json.parseList(value)
            else -> null
        }
        list?.forEach {
            when (val list2 = when (it) {
                is List<*> -> it
                is String -> json.parseList(it)
                else -> null
            }) {
                // An entry that is not a list counts only if it is a string that parseList did not
                // turn into a list, and it serves as both label and value, so "Red" adds label
                // "Red" and value "Red".
                null -> if (it is String) {
                    listData.labels.add(it)
                    listData.values.add(it)
                }
                else -> when (list2.size) {
                    0 -> {
                        listData.labels.add("")
                        listData.values.add("")
                    }
                    1 -> {
                        val v = list2[0]?.toString() ?: ""
                        listData.labels.add(v)
                        listData.values.add(v)
                    }
                    2 -> {
                        listData.labels.add(list2[0]?.toString() ?: "")
                        listData.values.add(list2[1]?.toString() ?: "")
                    }
                }
            }
        }
        Logger.Diagnostics.checkThread()
        if (listData.labels.isEmpty()) return
        val sourceNode = params.readBox(1) ?: params.box
        val currentValue = ObjectLookup.getAttributeValue(
            sourceNode,
            params.readStringParam(2, "text")
        )
        // Matching is by label, so a current value "Blue" with labels [Red, Blue] gives 1, and a
        // null or unmatched value gives -1.
        val currentIndex = currentValue?.toString()?.let(listData.labels::indexOf) ?: -1
        withContext(q.executor.foregroundContext) {
            // The coroutine stays suspended until the pick or the dismiss callback resumes it.
            suspendCoroutine<Unit> { c ->
                val request = DialogRequest.ListPickerRequest(
                    listData.labels,
                    currentIndex,
                    params.getString(7),
                    { index ->
                        sendValue(listData.values[index], q)
                        sendLabel(listData.labels[index], q)
                        c.resume(Unit)
                    },
                    {
                        c.resume(Unit)
                    })
                q.dialogs.show(request)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ListPickerAction) return false
        if (params != other.params) return false
        return super.equals(other)
    }

    private class ListData {
        val labels = mutableListOf<String>()
        val values = mutableListOf<String>()
    }
}
