/*
 * Extends the pull-to-refresh layout so that once a drag turns out to be mainly sideways, it stops
 * intercepting for the rest of that gesture and horizontally scrolling children keep the touches.
 */
package com.by.yuquan.base.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A SwipeRefreshLayout that leaves horizontal drags to its children.
 */
public class SwipeRefreshLayoutHorizontal extends SwipeRefreshLayout {

    private final int touchSlop;
    private float startX;
    private float startY;
    /**
     * Set on the first qualifying move and cleared only at the next ACTION_DOWN, so a gesture that
     * later turns vertical is still not taken.
     */
    private boolean horizontal;

    public SwipeRefreshLayoutHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startX = ev.getX();
            startY = ev.getY();
            horizontal = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(ev.getX() - startX);
            // Sideways means past the touch slop and wider than tall: with a slop of 8, a move 20
            // across and 5 down qualifies, while 6 across does not.
            horizontal |= dx > touchSlop && dx > Math.abs(ev.getY() - startY);
        }
        return !horizontal && super.onInterceptTouchEvent(ev);
    }
}
