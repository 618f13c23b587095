package com.fbi.fbo.wo;

/**
 * An item of a bill of materials.
 */
public interface BOMItem {
}
