package com.fbi.util.exception;

/**
 * The object an error concerns.
 */
public enum CodeObjectConst {
    PRODUCT
}
