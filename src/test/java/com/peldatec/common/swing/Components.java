/*
 * Gathers every component of a given class in a container tree, depth first, so each component
 * comes before its own descendants.
 */
package com.peldatec.common.swing;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the components of a kind inside a container, in layout order.
 */
public class Components {

    public static <T> List<T> find(Container container, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
            // A match that is itself a container is still searched, so matches nested inside
            // matches are found too.
            if (component instanceof Container) {
                found.addAll(find((Container) component, type));
            }
        }
        return found;
    }
}
