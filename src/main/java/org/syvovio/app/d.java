package org.syvovio.app;

/**
 * The dispatcher of one activity: the activity registers itself when it is created and leaves
 * when it is destroyed, beside the fragments that attach to it.
 */
public class d extends ComponentDispatcher {
	public void a(Object activity) {
		register(activity);
	}

	public void b(Object activity) {
		unregister(activity);
	}
}
