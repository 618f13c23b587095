/*
 * An unchecked exception whose message is built from an error code and an object code.
 */
package com.fbi.util.exception;

/**
 * An unchecked failure; its message names the kind of error and the object it concerns, e.g.
 * "DB_RETRIEVE PRODUCT".
 */
public class ExceptionMainFree extends RuntimeException {

    public ExceptionMainFree(CodeObjectConst object, CodeErrorConst error, Throwable cause, Object[] args) {
        // The error comes first, then the object, then the cause is kept as the exception's cause.
        super(error + " " + object, cause);
    }
}
