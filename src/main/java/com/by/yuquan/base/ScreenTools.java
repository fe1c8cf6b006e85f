/*
 * Reads the display density from the context's resources once, so dip2px can turn dp values into
 * pixels.
 */
package com.by.yuquan.base;

import android.content.Context;

/**
 * Converts between the screen's units.
 */
public class ScreenTools {

    private final float density;

    private ScreenTools(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static ScreenTools instance(Context context) {
        return new ScreenTools(context);
    }

    public int dip2px(int dip) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5.0, so 5.
        return (int) (dip * density + 0.5f);
    }
}
