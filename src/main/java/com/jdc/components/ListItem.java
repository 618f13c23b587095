package com.jdc.components;

/**
 * An entry of a list component.
 */
public interface ListItem {
}
