package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Login and the current user's info.
 */
public class LoginService extends BaseService {

    private LoginService(Context context) {
        super(context);
    }

    public static LoginService getInstance(Context context) {
        return new LoginService(context);
    }

    public void getUserInfo(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().USERINFO_URL, new HashMap<String, String>(), listener);
    }
}
