package com.calreren.sdk.multiplatform

import app.ui.nodes.AttributedNode
import com.calreren.sdk.box.params.JGONodeAttribute
import com.calreren.sdk.box.params.JGONodeAttributeKey

interface JGONode {

    val nodeType: NodeType

    /** Called when one of the node's attributes changed; notifies the attributes that observe it. */
    fun applyAttribute(attr: JGONodeAttribute)

    /**
     * Records that [observerAttribute] of [observer] was computed from [observableAttribute] of
     * this node, so it is updated when that attribute changes.
     */
    fun addObserver(observableAttribute: JGONodeAttributeKey, observer: AttributedNode?, observerAttribute: JGONodeAttributeKey)

    /**
     * The two node kinds an implementation may report from nodeType.
     */
    enum class NodeType {
        BOX,
        VAR
    }
}
