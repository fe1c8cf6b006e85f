/*
 * Holds one shared set of server addresses: a base address, an H5 base and request addresses that
 * setAttributeValue builds by appending fixed API paths to BASEURL. The constructor fills them
 * once from the default base. If BASEURL is reassigned, setAttributeValue has to run again, or
 * every request address keeps pointing at the old base. getInstance creates the single instance
 * lazily.
 */
package com.by.yuquan.base;

/**
 * The server's addresses. BASEURL and BASE_HTML_URL are set by the server setting;
 * setAttributeValue derives every request address from BASEURL.
 */
public class Url {

    private static Url instance;

    public String BASEURL = "http://unative.test-server.example";

    public String BASE_HTML_URL = "http://unative.test-server.example/dist/#";

    public String LOGIN_URL;
    public String USERINFO_URL;
    public String CHANGE_USERINFO_URL;
    public String APP_VERSION_URL;
    public String AGREEMENT_URL;
    public String WITHDRAW_INFO_URL;
    public String WITHDRAW_APPLY_URL;
    public String PROFIT_INFO_URL;
    public String SHARE_INFO_URL;
    public String AUTO_SEND_URL;
    public String ORDER_MENU_URL;
    public String ORDER_TYPES_URL;
    public String ORDER_LIST_URL;
    public String FANS_LIST_URL;
    public String FANS_DETAIL_URL;

    private Url() {
        setAttributeValue();
    }

    /**
     * synchronized stops two threads from each creating an instance on first use, which would
     * leave callers holding different address sets.
     */
    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    /**
     * Plain concatenation adds no separator of its own, so BASEURL must not end with a slash or
     * every path gets a double slash; BASE_HTML_URL is left untouched here.
     */
    public void setAttributeValue() {
        LOGIN_URL = BASEURL + "/api/login";
        USERINFO_URL = BASEURL + "/api/user/info";
        CHANGE_USERINFO_URL = BASEURL + "/api/user/update";
        APP_VERSION_URL = BASEURL + "/api/app/version";
        AGREEMENT_URL = BASEURL + "/api/agreement";
        WITHDRAW_INFO_URL = BASEURL + "/api/withdraw/info";
        WITHDRAW_APPLY_URL = BASEURL + "/api/withdraw/apply";
        PROFIT_INFO_URL = BASEURL + "/api/profit/info";
        SHARE_INFO_URL = BASEURL + "/api/share/info";
        AUTO_SEND_URL = BASEURL + "/api/share/autosend";
        ORDER_MENU_URL = BASEURL + "/api/order/menu";
        ORDER_TYPES_URL = BASEURL + "/api/order/types";
        ORDER_LIST_URL = BASEURL + "/api/order/list";
        FANS_LIST_URL = BASEURL + "/api/fans/list";
        FANS_DETAIL_URL = BASEURL + "/api/fans/detail";
    }
}
