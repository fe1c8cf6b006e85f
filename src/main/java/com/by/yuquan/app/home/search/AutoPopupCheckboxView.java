/*
 * The constructor inflates the popup, adds one TextView per SortModel to popup_options and dims
 * the unchecked ones. Picking an option sets checked true on that model and false on every other,
 * refreshes the alphas, then passes its index to the listener. The models stay in the caller's
 * list, so the choice carries over to each showing of this popup.
 */
package com.by.yuquan.app.home.search;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.R;

import java.util.LinkedList;

/**
 * Sort options below an anchor, the picked one lit; a tap on one picks it and reports its position,
 * a tap on the shade below closes.
 */
public class AutoPopupCheckboxView extends PopupWindow {

    public interface OnpopupWindowClick {
        void click(int position);
    }

    private final LinkedList<SortModel> sortModels;
    private final LinearLayout options;
    private OnpopupWindowClick clickListener;

    public AutoPopupCheckboxView(Context context, int width, int height, LinkedList<SortModel> sortModels) {
        // The last argument makes the popup focusable.
        super(View.inflate(context, R.layout.autopopupcheckboxview_layout, null), width, height, true);
        this.sortModels = sortModels;
        // A background, here a plain ColorDrawable, together with focusability lets outside
        // touches and the back key dismiss the popup.
        setBackgroundDrawable(new ColorDrawable());
        // Taps on the content view outside any option, such as the shade, dismiss it; option views
        // take their own taps first.
        getContentView().setOnClickListener(v -> dismiss());
        options = getContentView().findViewById(R.id.popup_options);
        for (int i = 0; i < sortModels.size(); i++) {
            TextView option = new TextView(context);
            option.setText(sortModels.get(i).name);
            option.setPadding(40, 30, 40, 30);
            final int position = i;
            option.setOnClickListener(v -> {
                for (int j = 0; j < sortModels.size(); j++) {
                    sortModels.get(j).checked = j == position;
                }
                light();
                if (clickListener != null) clickListener.click(position);
            });
            options.addView(option);
        }
        light();
    }

    private void light() {
        for (int i = 0; i < sortModels.size(); i++) {
            // Assumes option i is child i of popup_options, which holds only if the layout gives
            // that container no children of its own.
            options.getChildAt(i).setAlpha(sortModels.get(i).checked ? 1f : 0.5f);
        }
    }

    public void setClickListener(OnpopupWindowClick clickListener) {
        this.clickListener = clickListener;
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    /**
     * True when there is at least one option to show.
     */
    public boolean isSwitch() {
        return sortModels != null && !sortModels.isEmpty();
    }
}
