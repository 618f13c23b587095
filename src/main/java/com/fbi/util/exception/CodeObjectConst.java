/*
 * Names the kind of object an ExceptionMainFree concerns.
 */
package com.fbi.util.exception;

/**
 * The object an error concerns.
 */
public enum CodeObjectConst {
    PRODUCT,
    VENDOR,
    RECEIPT_ITEM,
    POST_SO_ITEM
}
