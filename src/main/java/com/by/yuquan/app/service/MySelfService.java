package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The current user's own data: profile changes, earnings, fans and orders.
 */
public class MySelfService extends BaseService {

    private MySelfService(Context context) {
        super(context);
    }

    public static MySelfService getInstance(Context context) {
        return new MySelfService(context);
    }

    /**
     * Changes the fields that are not empty.
     */
    public void changeUserInfo(String nickname, String avatar, String realname, String alipay_account,
                               String alipay_name, String wx_number, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("nickname", nickname);
        params.put("avatar", avatar);
        params.put("realname", realname);
        params.put("alipay_account", alipay_account);
        params.put("alipay_name", alipay_name);
        params.put("wx_number", wx_number);
        post(Url.getInstance().CHANGE_USERINFO_URL, params, listener);
    }

    /**
     * A page of my fans of type "self", "team" or "all" whose mobile holds keyword, with my userInfo
     * and the counts.
     */
    public void getFansList(String type, int page, String keyword, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("keyword", keyword);
        post(Url.getInstance().FANS_LIST_URL, params, listener);
    }

    /**
     * A fan's userInfo, last month's (moneying) and total (moneyed) estimated earning.
     */
    public void userTeamInfo(int uid, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(uid));
        post(Url.getInstance().FANS_DETAIL_URL, params, listener);
    }

    /**
     * All my fans whose mobile holds the text, by SearchFansViewFragment's sort and order, of a level (0 all).
     */
    public void searchFans(String mobile, int sort, int order, int level, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", mobile);
        params.put("sort", String.valueOf(sort));
        params.put("order", String.valueOf(order));
        params.put("level", String.valueOf(level));
        post(Url.getInstance().FANS_LIST_URL, params, listener);
    }
}
