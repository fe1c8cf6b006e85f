/*
 * Wraps the login, user-info, app-version and agreement requests. Each method packs its form
 * fields into a string map and posts it through the inherited post to an address taken from Url,
 * handing the listener on for the answer.
 */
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
        // Each call builds a new instance bound to the given context; nothing is cached between
        // calls.
        return new LoginService(context);
    }

    /**
     * Answers "token" and "userInfo".
     */
    public void login(String mobile, String password, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        post(Url.getInstance().LOGIN_URL, params, listener);
    }

    public void getUserInfo(OnLoadListener<HashMap> listener) {
        // Sends an empty field map rather than null, since this request carries no fields of its
        // own.
        post(Url.getInstance().USERINFO_URL, new HashMap<String, String>(), listener);
    }

    /**
     * The newest app version: "version" and "download_url".
     */
    public void getNewVersion(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().APP_VERSION_URL, new HashMap<String, String>(), listener);
    }

    /**
     * @param type "1" privacy, "2" user, "3" trade agreement; answers "title" and "content"
     */
    public void getAgreement(String type, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        post(Url.getInstance().AGREEMENT_URL, params, listener);
    }
}
