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
     * The withdrawal state: total, withdrawable, pending, account, channel, rules, hint.
     */
    public void getWithdrawInfo(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().WITHDRAW_INFO_URL, new HashMap<String, String>(), listener);
    }

    public void applyWithdraw(String amount, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", amount);
        post(Url.getInstance().WITHDRAW_APPLY_URL, params, listener);
    }

    /**
     * The earnings figures, overall and for one platform: type 1 Taobao, 2 JD, 3 PDD.
     */
    public void getMyShouyiInfo(int type, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        post(Url.getInstance().PROFIT_INFO_URL, params, listener);
    }

    /**
     * The share data of a goods for the user: tkl, download_url, tuijian, earning.
     */
    public void getShareInfo(String id, String platform, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("platform", platform);
        post(Url.getInstance().SHARE_INFO_URL, params, listener);
    }

    /**
     * Puts the goods into the user's auto-send queue: type 1 at its end, 2 at its front, 3 for
     * Moments; answers its position.
     */
    public void autoSend(String id, String platform, String type, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("platform", platform);
        params.put("type", type);
        post(Url.getInstance().AUTO_SEND_URL, params, listener);
    }

    /**
     * The order menu: entries with type, url and text.
     */
    public void getOrderMenu(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().ORDER_MENU_URL, new HashMap<String, String>(), listener);
    }

    /**
     * The shop types: entries with id and name.
     */
    public void getOrderTypes(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().ORDER_TYPES_URL, new HashMap<String, String>(), listener);
    }

    /**
     * One page of the user's own (who 1) or team (who 2) orders, newest first; status "all", "1",
     * "0" or "2"; time a day "yyyy-MM-dd" or empty; order_type 0 for every shop type.
     */
    public void getOrderList(int who, String status, int page, int pagesize, String time, int order_type,
                             OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("who", String.valueOf(who));
        params.put("status", status);
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(pagesize));
        params.put("time", time);
        params.put("order_type", String.valueOf(order_type));
        post(Url.getInstance().ORDER_LIST_URL, params, listener);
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
