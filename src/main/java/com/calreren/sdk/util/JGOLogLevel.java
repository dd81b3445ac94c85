package com.calreren.sdk.util;

/**
 * Severity of an in-memory log entry.
 */
public enum JGOLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
