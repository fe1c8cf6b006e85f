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
    public String FANS_LIST_URL;
    public String FANS_DETAIL_URL;

    private Url() {
        setAttributeValue();
    }

    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    public void setAttributeValue() {
        LOGIN_URL = BASEURL + "/api/login";
        USERINFO_URL = BASEURL + "/api/user/info";
        CHANGE_USERINFO_URL = BASEURL + "/api/user/update";
        FANS_LIST_URL = BASEURL + "/api/fans/list";
        FANS_DETAIL_URL = BASEURL + "/api/fans/detail";
    }
}
