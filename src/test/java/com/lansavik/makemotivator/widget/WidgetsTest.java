/*
 * Lays out and touches the app's custom widgets in Robolectric: ScaledCompositeLayout's scaling of
 * virtual units to pixels, PanZoomImageView's response to one and two-finger drags, and
 * ColorPickerView's mapping from a touch to a palette colour. Each test builds its widget directly
 * on a bare activity used only as a context, and touch builds multi-pointer events from coordinate
 * pairs.
 */
package com.lansavik.makemotivator.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;

import com.c.b.k;
import com.lansavik.makemotivator.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.syvovio.widget.ColorPickerView;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest
{
    /**
     * Built but not created; enough to serve as a Context and to reach the package manager's
     * shadow.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).get();

    @Test
    public void compositeScalesItsChildrenToItsSize()
    {
        // Virtual size 100 x 50, with the child placed at (10, 5) and sized 20 x 10 in the same
        // units.
        ScaledCompositeLayout layout = new ScaledCompositeLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.VirtualWidth, "100").addAttribute(R.attr.VirtualHeight, "50").build());
        View child = new View(activity);
        layout.addView(child, new ScaledLayoutParams(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "0px").addAttribute(android.R.attr.layout_height, "0px")
                .addAttribute(R.attr.VirtualLeft, "10").addAttribute(R.attr.VirtualTop, "5")
                .addAttribute(R.attr.VirtualWidth, "20").addAttribute(R.attr.VirtualHeight, "10").build()));

        // fits in 400 x 400: four pixels a unit
        layout.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(400, MeasureSpec.AT_MOST));
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
        assertEquals(400, layout.getMeasuredWidth());
        assertEquals(200, layout.getMeasuredHeight());
        // The child spans (10, 5) to (30, 15) in units, so four times that gives 40, 20, 120 and
        // 60 pixels.
        assertEquals(40, child.getLeft());
        assertEquals(20, child.getTop());
        assertEquals(120, child.getRight());
        assertEquals(60, child.getBottom());

        // a short room: the height decides
        layout.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST));
        // A height of 100 pixels allows 2 pixels a unit against 4 from the width, so the width
        // becomes 100 * 2 = 200.
        assertEquals(200, layout.getMeasuredWidth());

        // clamped on width: the width decides
        ScaledCompositeLayout clamped = new ScaledCompositeLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.VirtualWidth, "100").addAttribute(R.attr.VirtualHeight, "50")
                .addAttribute(R.attr.ClampOnWidth, "true").build());
        clamped.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST));
        // With ClampOnWidth, the 400 width gives 4 pixels a unit, so the height is 50 * 4 = 200
        // even though only 100 was offered.
        assertEquals(200, clamped.getMeasuredHeight());
    }

    static MotionEvent touch(int action, float... xy)
    {
        // Values pair up as x, y for each finger; an odd last value has no partner and is left
        // out. Pointer ids run from 0 in order.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++)
        {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // One event holding count pointers at time zero, with precision 1 on both axes.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void fingersPanAndZoomTheZoomState()
    {
        PanZoomImageView view = new PanZoomImageView(activity, null);
        view.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        // The view and the picture are both 200 x 100, so view pixels and picture pixels match one
        // to one.
        view.layout(0, 0, 200, 100);
        k state = view.getZoomState();

        // a finger across a quarter of the whole picture moves its middle a quarter back
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 50));
        // The drag is 50 of 200 across and 25 of 100 down, a quarter of each, which a() and b()
        // both report as 0.25.
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 75));
        assertEquals(0.25f, state.a(), 0.001f);
        assertEquals(0.25f, state.b(), 0.001f);

        // a pinch opened to twice its span zooms twice, where the device has multitouch
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH, true);
        // The second finger goes down at index 1, 20 pixels from the first; moving it to 40 apart
        // doubles the span, so c() reads 2.
        view.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 75, 170, 75));
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 75, 190, 75));
        assertEquals(2.0f, state.c(), 0.001f);

        // Without the multitouch feature, spreading the fingers to 80 apart leaves c() at 2.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH, false);
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 75, 230, 75));
        assertEquals(2.0f, state.c(), 0.001f);
    }

    @Test
    public void aTouchOnThePickerGivesTheColourUnderIt()
    {
        ColorPickerView picker = new ColorPickerView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ColorPalette, "@array/poster_colors").build());
        final List<Integer> colors = new ArrayList<Integer>();
        picker.setOnColorChangedListener(colors::add);
        // 300 x 300 with a three by three palette gives 100 pixel cells.
        picker.layout(0, 0, 300, 300);

        // nine colours in three rows of three: the middle one, then the last
        picker.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 150, 150));
        // The up event reports a colour as well, so the listener sees both touches in order; (299,
        // 299) still lies in the last cell.
        picker.onTouchEvent(touch(MotionEvent.ACTION_UP, 299, 299));
        assertEquals(List.of(0xFFFDD835, 0xFF8E24AA), colors);
    }
}
