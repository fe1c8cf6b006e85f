package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 分享商品 with auto-send: all of ShareActivity_2, and the rows that put the goods into the user's
 * auto-send queue (排队 at its end, 插队 at its front, 朋友圈 for Moments).
 */
public class ShareActivityV3_2 extends ShareActivity_2 {

    @BindView(R.id.share_layout)
    public LinearLayout share_layout;
    @BindView(R.id.qq_kongjian_img)
    public ImageView qq_kongjian_img;
    @BindView(R.id.qq_kongjian_txt)
    public TextView qq_kongjian_txt;
    @BindView(R.id.fadan_layout)
    public LinearLayout fadan_layout;

    @Override
    protected int getLayoutId() {
        return R.layout.shareactivityv3_2_layout;
    }

    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout, R.id.down_copy_wenan_layout,
            R.id.auto_send_paidui_layout, R.id.auto_send_chadui_layout, R.id.auto_send_pyq_layout})
    @Override
    public void shareLayoutClick(View view) {
        switch (view.getId()) {
            case R.id.auto_send_paidui_layout:
                autoSend("1", "已加入发单队列");
                break;
            case R.id.auto_send_chadui_layout:
                autoSend("2", "已插队");
                break;
            case R.id.auto_send_pyq_layout:
                autoSend("3", "已加入朋友圈发单队列");
                break;
            default:
                super.shareLayoutClick(view);
        }
    }

    /** Sends the goods to the user's auto-send queue and toasts the position the server gives it. */
    private void autoSend(String type, final String done) {
        MySelfService.getInstance(this).autoSend(goodsId, platform, type, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                toast(done + "，当前排在第" + ((Map) map.get("data")).get("position") + "位");
            }

            @Override
            public void fail(HashMap map) {
                toast(String.valueOf(map.get("msg")));
            }
        }, this));
    }
}
