/*
 * Names the kind of failure an ExceptionMainFree reports.
 */
package com.fbi.util.exception;

/**
 * The kind of an error.
 */
public enum CodeErrorConst {
    DB_RETRIEVE
}
