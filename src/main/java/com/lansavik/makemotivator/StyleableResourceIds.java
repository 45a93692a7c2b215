/*
 * Each int constant is an index into the array that shares its name prefix. For example,
 * ScaledCompositeLayout_ClampOnWidth = 2 picks the third of ScaledCompositeLayout's three entries,
 * and ScaledCompositeLayout_Layout_VirtualRight = 5 picks the last of
 * ScaledCompositeLayout_Layout's six. Repeated values such as the several zeros do not clash,
 * because each one indexes a different array.
 */
package com.lansavik.makemotivator;

public final class StyleableResourceIds 
{
    public static final int ScaledCompositeLayout_Layout_VirtualWidth = 0;
    public static final int ColorPickerView_ColorPalette = 0;
    public static final int ScaledCompositeLayout_VirtualHeight = 1;
    public static final int ScaledCompositeLayout_Layout_VirtualHeight = 1;
    public static final int ScaledCompositeLayout_VirtualWidth = 0;
    public static final int ScaledCompositeLayout_ClampOnWidth = 2;
    public static final int ScaledCompositeLayout_Layout_VirtualTop = 2;
    public static final int ScaledCompositeLayout_Layout_VirtualLeft = 3;
    public static final int ScaledCompositeLayout_Layout_VirtualBottom = 4;
    public static final int ScaledCompositeLayout_Layout_VirtualRight = 5;
    public static final int[] ColorPickerView = new int[] {2130771975};
    public static final int[] ScaledCompositeLayout = new int[] {2130771968, 2130771969, 2130771970};
    public static final int[] ScaledCompositeLayout_Layout = new int[] {2130771968, 2130771969, 2130771971, 2130771972, 2130771973, 2130771974};
}
