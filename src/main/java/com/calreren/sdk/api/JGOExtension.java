package com.calreren.sdk.api;

/**
 * Marker for optional extensions that the SDK loads by class name at start.
 */
public interface JGOExtension {
}
