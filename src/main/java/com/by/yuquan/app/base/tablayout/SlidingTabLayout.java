/*
 * setViewPager builds one equal-width TextView per adapter page inside a horizontal LinearLayout.
 * It wires each tap to setCurrentItem and adds a page listener, so select keeps the highlighted
 * title in step with swipes. The pager must already have its adapter when this is called.
 */
package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The tab titles of a ViewPager: one per page, a tap selects its page, the selected one stands out.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabs;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab row to the scroll view's width, so the weight-1 tabs share it evenly.
        setFillViewport(true);
        tabs = new LinearLayout(context);
        addView(tabs);
    }

    public void setViewPager(ViewPager viewPager) {
        // Drops tabs from an earlier call so they are not appended twice.
        tabs.removeAllViews();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TextView title = new TextView(getContext());
            title.setText(viewPager.getAdapter().getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            final int position = i;
            title.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabs.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    public TextView getTitleView(int position) {
        return (TextView) tabs.getChildAt(position);
    }

    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            getTitleView(i).setSelected(i == position);
            // The selected title is drawn opaque and the others at half alpha; with three tabs and
            // position 1, the alphas are 0.5, 1, 0.5.
            getTitleView(i).setAlpha(i == position ? 1f : 0.5f);
        }
    }
}
