package org.syvovio.app;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Hands out the listeners of an activity and its fragments by type. Nothing registers a listener
 * by hand: the activity and each attached fragment register themselves, and their
 * ComponentListener fields are the components.
 */
public class ComponentDispatcher {
	private final ArrayList<Object> _registered = new ArrayList<Object>();

	/**
	 * The dispatcher that the activity holds.
	 */
	public static ComponentDispatcher get(Activity activity) {
		return ((e) activity).a();
	}

	public void register(Object owner) {
		if (!_registered.contains(owner)) {
			_registered.add(owner);
		}
	}

	public void unregister(Object owner) {
		_registered.remove(owner);
	}

	/**
	 * The values of the registered objects' ComponentListener fields, their superclasses' included,
	 * that are of the given type: in the order of registration, then of declaration. Null fields
	 * are left out.
	 */
	@SuppressWarnings("unchecked")
	public <T> ArrayList<T> getComponents(Class<T> type) {
		ArrayList<T> components = new ArrayList<T>();
		for (Object owner : new ArrayList<Object>(_registered)) {
			for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
				for (Field field : c.getDeclaredFields()) {
					if (ComponentListener.class.isAssignableFrom(field.getType())) {
						field.setAccessible(true);
						try {
							Object value = field.get(owner);
							if (type.isInstance(value)) {
								components.add((T) value);
							}
						} catch (IllegalAccessException ex) {
							throw new IllegalStateException(ex);
						}
					}
				}
			}
		}
		return components;
	}
}
