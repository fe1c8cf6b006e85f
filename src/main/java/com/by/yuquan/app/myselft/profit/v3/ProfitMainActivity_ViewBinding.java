/*
 * Looks up the profit screen's views by resource id, assigns them to fields of the activity, and
 * attaches click handlers. The same steps are reversed on unbind. One constructor pass performs
 * required lookups under a root view, casts them, and wires debouncing listeners that call the
 * target's handler methods. It keeps its own references to every view with a listener, because
 * unbind nulls the target's fields before detaching the listeners. It must be built on the UI
 * thread after the layout is inflated, and unbind may run only once.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ProfitMainActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; non-null until unbind, after which null signals that the bindings are
     * gone.
     */
    private ProfitMainActivity target;

    /**
     * Second reference to target.right_text_layout, kept here because the activity's copy is
     * nulled before the listener is removed.
     */
    private View rightTextLayoutView;

    /**
     * The activity has no tixianBtn field, so this is the binder's sole handle for clearing its
     * listener.
     */
    private View tixianBtnView;

    /**
     * tb, jd and pdd layouts are stored only so their shared listener can be detached later.
     */
    private View tbLayoutView;

    private View jdLayoutView;

    private View pddLayoutView;

    /**
     * remind1 through remind7 are held for the same reason; none is assigned to the activity.
     */
    private View remind1View;

    private View remind2View;

    private View remind3View;

    private View remind4View;

    private View remind5View;

    private View remind6View;

    private View remind7View;

    @UiThread
    public ProfitMainActivity_ViewBinding(ProfitMainActivity target) {
        // Searches the whole window through its decor view; calling this before the content view
        // is set makes each required lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfitMainActivity_ViewBinding(final ProfitMainActivity target, View source) {
        this.target = target;

        View view;
        // The description string is placed in the exception message when the id cannot be found,
        // naming both the field and the handler that depend on it.
        view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'onMingxiBtnClick'");
        // Reuses the found view and checks it is a LinearLayout, avoiding a second tree search for
        // the same id.
        target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
        rightTextLayoutView = view;
        // Clicks are debounced: once a click is handled, more clicks are ignored until the main
        // thread re-enables them, so onMingxiBtnClick does not fire twice for one quick double
        // tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMingxiBtnClick();
            }
        });
        // These bindings through pdd_checked have no click handler, so nothing about them is kept
        // here and unbind only nulls the target's fields.
        target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
        target.credit3 = Utils.findRequiredViewAsType(source, R.id.credit3, "field 'credit3'", TextView.class);
        target.sum_price = Utils.findRequiredViewAsType(source, R.id.sum_price, "field 'sum_price'", TextView.class);
        target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", TextView.class);
        target.unliquidated = Utils.findRequiredViewAsType(source, R.id.unliquidated, "field 'unliquidated'", TextView.class);
        target.tb_sum_price = Utils.findRequiredViewAsType(source, R.id.tb_sum_price, "field 'tb_sum_price'", TextView.class);
        target.jd_sum_price = Utils.findRequiredViewAsType(source, R.id.jd_sum_price, "field 'jd_sum_price'", TextView.class);
        target.pdd_sum_price = Utils.findRequiredViewAsType(source, R.id.pdd_sum_price, "field 'pdd_sum_price'", TextView.class);
        target.last_month_Settlement = Utils.findRequiredViewAsType(source, R.id.last_month_Settlement, "field 'last_month_Settlement'", TextView.class);
        target.thismonth_settlement = Utils.findRequiredViewAsType(source, R.id.thismonth_settlement, "field 'thismonth_settlement'", TextView.class);
        target.last_month_payment = Utils.findRequiredViewAsType(source, R.id.last_month_payment, "field 'last_month_payment'", TextView.class);
        target.today_payment = Utils.findRequiredViewAsType(source, R.id.today_payment, "field 'today_payment'", TextView.class);
        target.today_payment_share = Utils.findRequiredViewAsType(source, R.id.today_payment_share, "field 'today_payment_share'", TextView.class);
        target.yesterday_payment = Utils.findRequiredViewAsType(source, R.id.yesterday_payment, "field 'yesterday_payment'", TextView.class);
        target.yesterday_share = Utils.findRequiredViewAsType(source, R.id.yesterday_share, "field 'yesterday_share'", TextView.class);
        target.tb_checked = Utils.findRequiredViewAsType(source, R.id.tb_checked, "field 'tb_checked'", LinearLayout.class);
        target.jd_checked = Utils.findRequiredViewAsType(source, R.id.jd_checked, "field 'jd_checked'", LinearLayout.class);
        target.pdd_checked = Utils.findRequiredViewAsType(source, R.id.pdd_checked, "field 'pdd_checked'", LinearLayout.class);
        // Needed only for its click; the view never reaches a field of the activity.
        view = Utils.findRequiredView(source, R.id.tixianBtn, "method 'onTixianClick'");
        tixianBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTixianClick();
            }
        });
        // tb_layout, jd_layout and pdd_layout all call onTbJdPddClick with the clicked view,
        // letting a single handler tell the three apart.
        view = Utils.findRequiredView(source, R.id.tb_layout, "method 'onTbJdPddClick'");
        tbLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTbJdPddClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jd_layout, "method 'onTbJdPddClick'");
        jdLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTbJdPddClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pdd_layout, "method 'onTbJdPddClick'");
        pddLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTbJdPddClick(v);
            }
        });
        // All seven remind views forward their own view to onRemindClick.
        view = Utils.findRequiredView(source, R.id.remind1, "method 'onRemindClick'");
        remind1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.remind2, "method 'onRemindClick'");
        remind2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.remind3, "method 'onRemindClick'");
        remind3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.remind4, "method 'onRemindClick'");
        remind4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.remind5, "method 'onRemindClick'");
        remind5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.remind6, "method 'onRemindClick'");
        remind6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.remind7, "method 'onRemindClick'");
        remind7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemindClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitMainActivity target = this.target;
        // Repeated unbind is rejected here, before any field or listener is changed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set first, so the binder counts as cleared even if a later listener removal throws.
        this.target = null;

        // Stops the activity from holding its views once the binding ends.
        target.right_text_layout = null;
        target.right_text = null;
        target.credit3 = null;
        target.sum_price = null;
        target.withdraw = null;
        target.unliquidated = null;
        target.tb_sum_price = null;
        target.jd_sum_price = null;
        target.pdd_sum_price = null;
        target.last_month_Settlement = null;
        target.thismonth_settlement = null;
        target.last_month_payment = null;
        target.today_payment = null;
        target.today_payment_share = null;
        target.yesterday_payment = null;
        target.yesterday_share = null;
        target.tb_checked = null;
        target.jd_checked = null;
        target.pdd_checked = null;

        // Each listener keeps the captured target, so clearing it stops any view that outlives the
        // binding from keeping the activity alive.
        rightTextLayoutView.setOnClickListener(null);
        rightTextLayoutView = null;
        tixianBtnView.setOnClickListener(null);
        tixianBtnView = null;
        tbLayoutView.setOnClickListener(null);
        tbLayoutView = null;
        jdLayoutView.setOnClickListener(null);
        jdLayoutView = null;
        pddLayoutView.setOnClickListener(null);
        pddLayoutView = null;
        remind1View.setOnClickListener(null);
        remind1View = null;
        remind2View.setOnClickListener(null);
        remind2View = null;
        remind3View.setOnClickListener(null);
        remind3View = null;
        remind4View.setOnClickListener(null);
        remind4View = null;
        remind5View.setOnClickListener(null);
        remind5View = null;
        remind6View.setOnClickListener(null);
        remind6View = null;
        remind7View.setOnClickListener(null);
        remind7View = null;
    }
}
