package com.c.b;

import java.util.Observable;

/**
 * Stand-in for the zoom state of the outside pinch-zoom library, which can't be had here: the pan
 * (the picture's point at the middle of the view, as fractions of its width and height) and the
 * zoom (1 shows the whole picture). Every change is told to the observers, so the view redraws.
 */
@SuppressWarnings("deprecation")
public class k extends Observable {
	private float panX = 0.5f;
	private float panY = 0.5f;
	private float zoom = 1.0f;

	public float a() {
		return panX;
	}

	public float b() {
		return panY;
	}

	public float c() {
		return zoom;
	}

	public void c(float x) {
		panX = x;
		changed();
	}

	public void d(float y) {
		panY = y;
		changed();
	}

	public void e(float z) {
		zoom = z;
		changed();
	}

	private void changed() {
		setChanged();
		notifyObservers();
	}
}
