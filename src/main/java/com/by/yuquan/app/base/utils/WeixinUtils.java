package com.by.yuquan.app.base.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Hands over to WeChat, another app; says so when it is not installed.
 */
public class WeixinUtils {

    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    public static void open(Context context) {
        Intent weixin = context.getPackageManager().getLaunchIntentForPackage(WEIXIN_PACKAGE);
        if (weixin == null) {
            ToastUtils.showCenter(context, "请先安装微信");
        } else {
            context.startActivity(weixin);
        }
    }
}
