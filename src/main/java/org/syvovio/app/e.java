package org.syvovio.app;

/**
 * An activity that holds a component dispatcher.
 */
public interface e {
	d a();
}
