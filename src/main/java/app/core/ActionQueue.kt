/*
 * Serializes actions and UI attribute-change tasks so that one action batch runs at a time and UI
 * work waits behind pending actions. enqueueActionItem adds actions to a waiting list. When the
 * running flag is clear, scheduleNextAction starts a background task that moves the whole waiting
 * list into the scheduled list and runs its head. finishAction then drains the rest, clears the
 * running flag and schedules again. UI tasks collected by addUiTask go to a foreground
 * UiTaskRunner when no untimed action is running, and interactionState.shaking marks a runner as
 * already launched. Lifecycle reset and pause events empty all queues.
 */
package app.core

import app.action.BaseAction
import app.action.BoxAttributeChanges
import app.action.InvokeHandlerAction
import app.dialog.DialogDispatcher
import app.dialog.DialogRequest
import app.dialog.LoaderState
import app.loader.task.TaskExecutor
import app.observable.Logger
import app.observable.isValid
import app.observable.Subject
import com.calreren.sdk.actiondata.JGOADAnimate
import com.calreren.sdk.actiondata.JGOADExpando
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.ui.JGOTray
import kotlinx.coroutines.sync.Mutex
import java.util.Collections
import java.util.LinkedList

class ActionQueue(
    lifecycleEvents: AppCycleEventSource,
    val interactionState: InteractionState,
    private val executor: TaskExecutor,
    private val loading: LoaderState,
    private val tray: JGOTray,
    private val dialogs: DialogDispatcher,
) : AppCycleAdapter() {

    /**
     * Receives the actions that executeActionItem publishes.
     */
    val actionDispatcher = Subject<BaseAction>()

    /**
     * Time of the last accepted navigate-back or replace-root action, used for the 250 ms check in
     * enqueueActionItem.
     */
    @JvmField var lastNavigateBackTime: Long = 0
    /**
     * Set while an action batch or a UI task run is in progress; scheduleNextAction returns at
     * once while it is true.
     */
    var running: Boolean = false
    /**
     * Actions enqueued but not yet picked up; executeWaitingActions moves them all at once into
     * scheduledActionItems, the FIFO that finishAction drains.
     */
    private val waitingActionItems = Collections.synchronizedList(mutableListOf<BaseAction>())
    private val scheduledActionItems = Collections.synchronizedList(mutableListOf<BaseAction>())
    val uiTasks = Collections.synchronizedList(LinkedList<BoxAttributeChanges>())

    private val mutex = Mutex()

    init {
        lifecycleEvents.subscribe(this)
    }

    /**
     * Reset also zeroes the debounce time, so the first navigate-back afterwards is not dropped.
     */
    override fun handleResetCalreren() {
        clearWaitingActions()
        clearScheduledActions()
        clearUiTasks(clearTrayTasks = true)
        running = false
        lastNavigateBackTime = 0
    }

    override fun handlePauseCalreren() {
        clearWaitingActions()
        clearScheduledActions()
        clearUiTasks(clearTrayTasks = true)
        running = false
    }

    /**
     * shaking stays true after a launch so later calls skip launching a second UiTaskRunner, and
     * it is cleared here when there is nothing to run or an untimed action is running. Timed
     * interaction runs tasks at once, otherwise after 50 ms.
     */
    private fun scheduleUiTaskRun() {
        if (running && !interactionState.timed) {
            interactionState.shaking = false
            return
        }

        if (!hasUiTasks()) {
            interactionState.shaking = false
            return
        }

        if (!interactionState.shaking) {
            interactionState.shaking = true
            running = true
            val delay = if (interactionState.timed) 0L else 50L
            executor.launchInForeground(UiTaskRunner(this), delay)
        }
    }

    private suspend fun finishAction(curAction: BaseAction?) {
        Logger.Diagnostics.trace()
        curAction?.enabled = true
        // Only one caller drains the scheduled queue at a time.
        if (mutex.tryLock()) {
            try {
                var action = pollScheduledAction()
                while (action != null) {
                    // Nested executeActionItem calls reach finishAction again, where tryLock fails
                    // because this call holds the mutex, so they only re-enable their action; this
                    // loop keeps draining.
                    executeActionItem(action)
                    action = pollScheduledAction()
                }
                InvokeHandlerAction.Companion.clearHandled()
            } finally {
                mutex.unlock()
            }

            // Only the lock holder gets here; it then picks up actions enqueued meanwhile or
            // starts pending UI tasks.
            running = false
            scheduleNextAction()
        }
    }

    /**
     * With a source box that has a valid confirmation attribute, is pressable and has a press
     * action, nothing is queued until the dialog's confirm callback runs. Otherwise action is
     * queued at once and origAction follows 100 ms later through ActionRunnable.
     */
    fun executeWithDialog(
        action: BaseAction?,
        origAction: BaseAction?,
        sourceBox: JGOBox?
    ) {
        if (sourceBox != null && sourceBox.pressConfirmationAttr.value.isValid) {
            if (sourceBox.isPressable && sourceBox.pressAction != null) {
                dialogs.show(
                    DialogRequest.ConfirmRequest(
                        sourceBox.pressConfirmationMessageAttr.value?.toString(),
                        sourceBox.pressConfirmationYesLabelAttr.value?.toString(),
                        sourceBox.pressConfirmationNoLabelAttr.value?.toString(),
                        { executeThenSchedule(action, origAction) }
                    )
                )
                return
            }
        }
        enqueueActionItem(action)
        origAction?.let {
            executor.launchInForeground(ActionRunnable(this, origAction), 100)
        }
    }

    /**
     * Confirm callback of executeWithDialog, doing the same queuing as its non-dialog path.
     */
    private fun executeThenSchedule(first: BaseAction?, second: BaseAction?) {
        enqueueActionItem(first)
        second?.let {
            executor.launchInForeground(ActionRunnable(this, it), 100)
        }
    }

    /**
     * Setting running first makes concurrent scheduleNextAction calls return early while the batch
     * is moved.
     */
    suspend fun executeWaitingActions() {
        if (waitingActionCount() == 0) return
        running = true

        // The two list locks are taken one after the other, not nested.
        val waitingActionsCopy = synchronized(waitingActionItems) {
            val copy = Collections.synchronizedList(waitingActionItems.toMutableList())
            waitingActionItems.clear()
            copy
        }
        synchronized(scheduledActionItems) {
            scheduledActionItems.addAll(waitingActionsCopy)
        }
        val action = pollScheduledAction()
        action?.let { executeActionItem(it) }
            ?: run {
                running = false
                scheduleNextAction()
            }
    }

    suspend fun executeActionItem(action: BaseAction) {
        // While any interaction flag is set, the action goes back to the waiting list instead of
        // running.
        if (interactionState.timed || interactionState.pressed ||
            interactionState.swiping || interactionState.shaking
        ) {
            Logger.Diagnostics.trace()
            enqueueActionItem(action)
            return
        }
        try {
            // Only actions whose enabled flag is false and whose type is not AT_NONE are
            // published; finishAction then sets enabled back to true.
            if (action.enabled) {
                Logger.Diagnostics.trace()
            } else {
                Logger.Diagnostics.trace()
                if (action.actionType == JGOActionType.AT_NONE) {
                    Logger.Diagnostics.trace()
                } else {
                    actionDispatcher.publish(action)
                }
            }
        } finally {
            // Runs even when publishing throws, so the queue keeps moving.
            finishAction(action)
        }
    }

    /**
     * Null is ignored. A navigate-back or replace-root action within 250 ms of the last accepted
     * one is dropped. With one accepted at 1000, one at 1200 is dropped (200 < 250) and one at
     * 1300 is accepted (300), because only accepted actions move the timestamp.
     */
    fun enqueueActionItem(action: BaseAction?) {
        synchronized(this) {
            action?.let {
                if (it.actionType == JGOActionType.AT_NAVIGATE_BACK || it.actionType == JGOActionType.AT_REPLACE_ROOT_SCENE) {
                    if (System.currentTimeMillis() - lastNavigateBackTime < 250) {
                        return
                    } else {
                        lastNavigateBackTime = System.currentTimeMillis()
                    }
                    if (!interactionState.shaking) {
                        running = false
                        loading.clearLoader()
                    }
                    // Such an action discards queued actions and every UI task outside the tray's
                    // last reported scene before queuing itself.
                    interactionState.reset()
                    clearWaitingActions()
                    clearScheduledActions()
                    clearUiTasks(clearTrayTasks = false)
                }
                synchronized(waitingActionItems) {
                    waitingActionItems.add(action)
                }
                scheduleNextAction()
            }
        }
    }

    fun addUiTask(item: BoxAttributeChanges) {
        synchronized(this) {
            // Tasks without listeners are dropped. The item merges into the last queued task when
            // mergeFrom accepts it, otherwise it is appended; size - 1 < 0 means the list is
            // empty.
            if (item.listeners.isNotEmpty()) {
                synchronized(uiTasks) {
                    if (uiTasks.size - 1 < 0 || !uiTasks[uiTasks.size - 1].mergeFrom(item)) {
                        uiTasks.add(item)
                    }
                }
                if (canRunUiTasks()) {
                    scheduleUiTaskRun()
                }
            }
        }
    }

    fun hasUiTasks(): Boolean = synchronized(uiTasks) { uiTasks.size > 0 }

    fun scheduleNextAction() {
        if (running) return
        if (waitingActionCount() == 0) {
            // Waiting actions take precedence over UI tasks.
            scheduleUiTaskRun()
        } else {
            executor.launchInBackground { executeWaitingActions() }
        }
    }

    fun waitingActionCount(): Int = synchronized(waitingActionItems) { waitingActionItems.size }

    /**
     * Returns false only when the head of the waiting list is JGOADAnimate or JGOADExpando during
     * timed interaction. The return inside the inline synchronized block exits this function, and
     * the nested lock taken by waitingActionCount on the same list is reentrant.
     */
    private fun canRunUiTasks(): Boolean {
        val nextAction = synchronized(waitingActionItems) {
            if (waitingActionCount() == 0) return true
            else waitingActionItems[0]
        }
        return !((nextAction is JGOADAnimate || nextAction is JGOADExpando) && interactionState.timed)
    }

    private fun clearUiTasks(clearTrayTasks: Boolean) {
        val trayRootScene = tray.lastReport
        synchronized(uiTasks) {
            if (clearTrayTasks) {
                uiTasks.clear()
            } else {
                // Keeps only tasks whose box's scene root is tray.lastReport, which is read before
                // locking.
                uiTasks.removeAll { it.box.parameters.sceneInstance.root != trayRootScene }
            }
        }
    }

    fun clearScheduledActions() {
        Logger.Diagnostics.trace()
        synchronized(scheduledActionItems) {
            while (scheduledActionItems.size > 0) {
                val item = scheduledActionItems.removeAt(0)
                // Each removed action is re-enabled, as finishAction does for completed ones.
                item?.enabled = true
            }
        }
    }

    fun clearWaitingActions() {
        synchronized(waitingActionItems) {
            while (waitingActionItems.size > 0) {
                val item = waitingActionItems.removeAt(0)
                item?.enabled = true
            }
        }
    }

    /**
     * Removes and returns the head, or null when empty.
     */
    fun pollScheduledAction(): BaseAction? = synchronized(scheduledActionItems) {
        if (scheduledActionItems.size > 0) scheduledActionItems.removeAt(0)
        else null
    }

    companion object {
        private val TAG = ActionQueue::class.java.simpleName
    }
}
