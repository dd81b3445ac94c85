package com.calreren.sdk

/**
 * Value type delivered to addObserver subscribers; data is null when the event carries no payload.
 */
data class JGOSDKEvent(
    val type: String,
    val data: String? = null
)
