/*
 * Checks which components getComponents returns for owners passed to the d instance through a()
 * and register(), and that after b() and unregister() none remain. Owner and SubOwner mix fields
 * of several kinds: one typed as the interface, one typed Object that holds a matching object, a
 * null one, and a private one in the subclass.
 */
package org.syvovio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lansavik.makemotivator.ui.Dismissable;
import com.lansavik.makemotivator.ui.ProgressView;

import java.util.Arrays;

import org.junit.Test;

public class ComponentDispatcherTest {
	/**
	 * Implements both interfaces, so it would match either lookup wherever a field's declared type
	 * allows it.
	 */
	static class Bar implements ProgressView, Dismissable {
		public void setColor(int color) { }
		public void dismiss() { }
	}

	static class Progress implements ProgressView {
		public void setColor(int color) { }
	}

	static class Owner {
		final ProgressView progress = new Progress();
		/**
		 * Declared as Object, so its Bar is not returned even though Bar is a Dismissable.
		 */
		final Object notAComponentField = new Bar();
		Dismissable missing = null;
	}

	static class SubOwner extends Owner {
		private final Dismissable own = new Bar();
	}

	@Test
	public void componentFieldsOfTheTypeCountUntilUnregistered() {
		d dispatcher = new d();
		SubOwner first = new SubOwner();
		Owner second = new Owner();
		dispatcher.a(first);
		dispatcher.register(second);
		// Passing second twice still yields its progress only once in the results below.
		dispatcher.register(second);

		// declared ComponentListener fields only, superclasses included, nulls left out
		assertEquals(Arrays.asList(first.own), dispatcher.getComponents(Dismissable.class));
		// The subclass's own field comes before the inherited one, and first's fields come before
		// second's.
		assertEquals(Arrays.asList(first.own, first.progress, second.progress), dispatcher.getComponents(ProgressView.class));

		dispatcher.b(first);
		dispatcher.unregister(second);
		assertTrue(dispatcher.getComponents(ProgressView.class).isEmpty());
	}
}
