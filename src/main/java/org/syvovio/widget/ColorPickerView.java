/*
 * Lays the palette out as a near-square grid whose cells share the view's size, and maps each
 * touch back to the cell under it. The palette is read once, in the constructor, and both drawing
 * and touch derive the grid from its length alone.
 */
package org.syvovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lansavik.makemotivator.StyleableResourceIds;

/**
 * Shows the colours of its ColorPalette attribute (an integer array) as a grid of swatches, and
 * tells its listener the colour that a touch is on.
 */
public class ColorPickerView extends View {
	public interface OnColorChangedListener {
		void onColorChanged(int color);
	}

	private final Paint _paint = new Paint();
	private final int[] _colors;
	private OnColorChangedListener _listener;

	public ColorPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, StyleableResourceIds.ColorPickerView);
		_colors = context.getResources().getIntArray(a.getResourceId(StyleableResourceIds.ColorPickerView_ColorPalette, 0));
		a.recycle();
	}

	public void setOnColorChangedListener(OnColorChangedListener listener) {
		_listener = listener;
	}

	private int columns() {
		// Example: 10 colours give ceil(3.16) = 4 columns and (10 + 3) / 4 = 3 rows, the last row
		// holding two.
		return (int) Math.ceil(Math.sqrt(_colors.length));
	}

	private int rows() {
		return (_colors.length + columns() - 1) / columns();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float width = (float) getWidth() / columns();
		float height = (float) getHeight() / rows();
		for (int i = 0; i < _colors.length; i++) {
			float left = (i % columns()) * width;
			float top = (i / columns()) * height;
			_paint.setColor(_colors[i]);
			canvas.drawRect(left, top, left + width, top + height, _paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The touch's share of the width picks the column: width 400, four columns and x 250 give
		// column 2.
		int column = (int) (event.getX() * columns() / getWidth());
		int row = (int) (event.getY() * rows() / getHeight());
		int index = row * columns() + column;
		// The index < length check rejects the empty cells of a short last row. Returning true
		// keeps the gesture's later events coming, so a drag reports each colour it crosses.
		if (column >= 0 && column < columns() && row >= 0 && index < _colors.length && _listener != null) {
			_listener.onColorChanged(_colors[index]);
		}
		return true;
	}
}
