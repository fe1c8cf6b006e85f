/*
 * setTitle and isShowCancel must be called before the dialog is first shown, since onCreate reads
 * title and cancelVisibility once when it builds the view. A null or empty title hides the title
 * view. A tap on either button dismisses the dialog first, then tells the listener whether confirm
 * was pressed.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * A dialog with a title, a text, cancel and confirm; either button closes it and tells the listener.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    private final String content;

    private final OnCloseListener listener;

    private String title;

    /**
     * Takes a View visibility constant; View.GONE hides cancel and leaves only confirm.
     */
    private int cancelVisibility = View.VISIBLE;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog isShowCancel(int visibility) {
        cancelVisibility = visibility;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commomdialog_layout);
        TextView titleView = findViewById(R.id.dialog_title);
        titleView.setText(title);
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.dialog_content)).setText(content);
        findViewById(R.id.dialog_cancel).setVisibility(cancelVisibility);
        findViewById(R.id.dialog_cancel).setOnClickListener(this);
        findViewById(R.id.dialog_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener != null) {
            // Any view other than dialog_submit counts as cancel, so a tap on dialog_cancel
            // reports false.
            listener.onClick(this, v.getId() == R.id.dialog_submit);
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
