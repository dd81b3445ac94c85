/*
 * Tracks whether the user tray is open and which screen edge it uses, and publishes changes to
 * stateFlow for the tray layout. Every open or close replaces the immutable State. Only openAsync
 * changes the edge; the other calls keep currentEdge. openAsync and close publish directly and
 * must run inside a coroutine. closeNow and closeAsync launch the publish on the executor's
 * foreground scope. openNow and closeNow also flush diagnostics and notify JGOReports, so they are
 * meant for opens and closes that the user already carried out.
 */
package com.calreren.sdk.ui

import app.animation.SceneInstance
import app.box.attributes.SceneTransition
import app.loader.task.TaskExecutor
import app.observable.Logger
import app.observable.Subject
import com.calreren.sdk.report.JGOReports
import kotlinx.coroutines.launch

/**
 * Handles the logic for presenting the user tray.
 */
class JGOTray(val report: JGOReports, val executor: TaskExecutor) {
    companion object {}

    enum class Edge { LEFT, TOP, RIGHT, BOTTOM }

    /**
     * Equality and hashing depend only on isOpen and edge, so two states built separately with the
     * same values compare equal.
     */
    class State(val isOpen: Boolean, val edge: Edge) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is State) return false

            return isOpen == other.isOpen &&
                edge == other.edge
        }

        override fun hashCode(): Int {
            var result = if (isOpen) 1 else 0
            result = 31 * result + edge.hashCode()
            return result
        }

        override fun toString(): String {
            return "State(isOpen=$isOpen, edge=$edge)"
        }
    }

    private var state = State(isOpen = false, edge = Edge.LEFT)

    internal val stateFlow = Subject<State>()
    internal val sizeFlow = Subject<Int>()
    @JvmField
    var maxSize = 200
    @get:JvmName("currentEdge")
    val currentEdge: Edge get() = state.edge
    internal val isOpen: Boolean get() = state.isOpen

    // openNow reports the last scene shown in the tray again, if there is one
    internal val reportFlow = Subject<SceneInstance>()
    @JvmField
    var lastReport: SceneInstance? = null

    suspend fun openAsync(edge: Edge) {
        state = State(isOpen = true, edge = edge)
        stateFlow.publish(state)
    }

    fun closeNow() {
        // Called once the user has closed the drawer; the state is published as closeAsync does,
        // so the tray layout locks the drawer again.
        state = State(isOpen = false, edge = currentEdge)
        executor.foregroundScope.launch { stateFlow.publish(state) }
        Logger.Diagnostics.flush()
        report.finishSceneView()
    }

    /**
     * Changes only the local state and does not publish to stateFlow. When lastReport is set, it
     * resends that scene to the reports as tray data.
     */
    fun openNow() {
        state = State(isOpen = true, edge = currentEdge)
        Logger.Diagnostics.flush()
        lastReport?.let {
            report.setTrayData(SceneTransition(it.sceneId, it.content))
        }
    }

    fun closeAsync() {
        // The state is reassigned inside the launched coroutine, so isOpen keeps reporting true
        // until the foreground scope runs it.
        executor.foregroundScope.launch {
            state = State(isOpen = false, edge = currentEdge)
            stateFlow.publish(state)
        }
    }

    suspend fun close() {
        state = State(isOpen = false, edge = currentEdge)
        stateFlow.publish(state)
    }
}
