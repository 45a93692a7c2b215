package org.syvovio.app;

/**
 * Marks a listener field of a fragment or an activity as a component that the activity's
 * ComponentDispatcher hands out by type.
 */
public interface ComponentListener {
}
