package com.by.yuquan.app.base;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;

import butterknife.Unbinder;

/**
 * The app's fragments: mView, the shared title bar, the ButterKnife binding released with the view,
 * and alive while added to an activity.
 */
public class BaseFragment extends Fragment implements Lifeful {

    protected View mView;

    protected Unbinder unbinder;

    /**
     * Fills the shared title bar in mView; its back button finishes the activity.
     */
    public void setTitleName(String title) {
        if (mView == null) {
            return;
        }
        TextView titleView = mView.findViewById(R.id.titleBar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = mView.findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
    }

    @Override
    public boolean isAlive() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
