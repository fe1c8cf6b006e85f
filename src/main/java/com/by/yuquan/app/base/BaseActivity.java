package com.by.yuquan.app.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;

import butterknife.Unbinder;

/**
 * The app's screens: the shared title bar, the ButterKnife binding released on destroy, and alive
 * until finishing.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener, Lifeful {

    protected Unbinder unbinder;

    /**
     * Fills the shared title bar; its back button finishes the screen.
     */
    public void setTitleName(String title) {
        TextView titleView = findViewById(R.id.titleBar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
