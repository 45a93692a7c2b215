/*
 * Draws the fancy poster's caption in three pieces: the upper-cased first letter, middle and last
 * letter. Each piece gets its own StaticLayout, and the three sit side by side, centred in the
 * inner box. Text sizes come from TextSizeFitter, and a 2-pixel line under the middle piece is
 * drawn after the canvas is restored.
 */
package com.lansavik.makemotivator.poster.fancy;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.lansavik.makemotivator.poster.TextElement;
import com.lansavik.makemotivator.poster.measure.MeasureParams;
import com.lansavik.makemotivator.util.Ruler;
import com.lansavik.makemotivator.util.TextSizeFitter;

@SuppressWarnings("unused")
public class FancyModelText
		extends TextElement
{
	public FancyModelText()
	{
		super(Color.WHITE,TextSizeFitter.getTypeface());
	}

	@Override
	protected int getLineCount()
	{
		return 1;
	}

	@Override
	public Rect measure(MeasureParams params) {
		if ( params.orientation == Configuration.ORIENTATION_LANDSCAPE ) {
			return new Rect( 50, 281, 456, 316 );
		} else {
			return new Rect( 49, 348, 276, 384 );
		}
	}

	// First and last letters are drawn full size, the middle letters smaller and underlined.
	@Override
	protected void drawContent( Canvas canvas, Rect innerBounds )
	{
		// The text needs at least two characters, since empty text fails in substring(0, 1) and a
		// single letter fails in substring(1, 0). With exactly two, the middle is empty.
		String text_first = text.toUpperCase().substring( 0, 1 );
		String text_last = text.toUpperCase().substring( text.toUpperCase().length() - 1 );
		String text_middle = text.toUpperCase().substring( 1, text.toUpperCase().length() - 1 );

		float baseline_y;
		float max_height;
		Rect middle_bounds;
		Paint.FontMetrics first_fonts = new Paint.FontMetrics();
		TextPaint first_paint;
		TextPaint middle_paint;
		Paint.FontMetrics middle_fonts = new Paint.FontMetrics();

		first_paint = createPaint();
		// The full-size paint is fitted to the middle text in the whole inner box, not to the
		// single letters it draws.
		first_paint.setTextSize( TextSizeFitter.fitTextSize( text_middle, first_paint, innerBounds ) );
		first_paint.getFontMetrics(first_fonts);

		first_paint.setTextAlign( Paint.Align.LEFT );
		// With top 281, ascent -30 and descent 8, the baseline is 303, and the underline later
		// reuses it.
		baseline_y = innerBounds.top + Math.abs(first_fonts.ascent) - Math.abs(first_fonts.descent);
		max_height = baseline_y;

		middle_bounds = new Rect( innerBounds );
		// The middle text is fitted to the box cut off at that baseline, and then scaled to three
		// quarters.
		middle_bounds.bottom = (int) baseline_y;

		middle_paint = createPaint();
		middle_paint.setTextSize( 0.75f * TextSizeFitter.fitTextSize( text_middle, middle_paint, middle_bounds ) );
		middle_paint.getFontMetrics(middle_fonts);

			
		middle_paint.setTextAlign( Paint.Align.LEFT );

		StaticLayout first = new StaticLayout(text_first,first_paint,innerBounds.width(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, false );
		StaticLayout middle = new StaticLayout(text_middle,middle_paint,innerBounds.width(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, false);
		StaticLayout last = new StaticLayout(text_last,first_paint,innerBounds.width(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, false);

		// The gap between pieces is the width difference between "I" and "!" in the full paint,
		// and it is zero when they match.
		float margin = Math.abs(first_paint.measureText("I") - first_paint.measureText("!"));
		float full_width = first_paint.measureText(text_first) + margin + middle_paint.measureText(text_middle) + margin + first_paint.measureText(text_last);
		// The run is centred with integer halving of the box width. With left 50, right 456 and
		// full width 300, left_x is 50 + 203 - 150 = 103.
		float left_x = innerBounds.left + ((innerBounds.right - innerBounds.left) / 2) - ( full_width / 2 );

		canvas.save();
		canvas.translate( left_x, innerBounds.top );

		// Each piece is raised by its own paint's bottom metric. The later vertical shifts leave a
		// net offset of -middle bottom for the middle and -first bottom again for the last letter.
		canvas.translate( 0.0f, 0.0f - first_fonts.bottom );
		first.draw(canvas);

		canvas.translate( margin, 0.0f + first_fonts.bottom - middle_fonts.bottom );
		canvas.translate( first_paint.measureText(text_first), 0.0f );
		middle.draw(canvas);

		canvas.translate( margin, 0.0f + middle_fonts.bottom - first_fonts.bottom );
		canvas.translate( middle_paint.measureText( text_middle), 0.0f );
		last.draw( canvas );

		// Restore comes first because the underline's coordinates are in the untranslated canvas.
		canvas.restore();

        Paint linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(this.color);
        linePaint.setStrokeWidth(2.0f);

        // The line spans the middle piece's x range and sits 2 pixels above the baseline.
        canvas.drawLine(left_x + margin + first_paint.measureText( text_first), max_height - linePaint.getStrokeWidth(), left_x + margin + first_paint.measureText( text_first) + middle_paint.measureText(text_middle), max_height - linePaint.getStrokeWidth(), linePaint);

		if ( clipsContent() )
		{
			Ruler ruler = new Ruler( canvas, innerBounds );
			ruler.drawMetrics(first_fonts, middle_fonts);
		}
	}
}
