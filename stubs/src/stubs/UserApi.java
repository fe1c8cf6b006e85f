// Stand-in for the app's back end (which can't be had): the user area
// (login, the current user's info, updating the user's profile).
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class UserApi {

    private static final String[] EDITABLE = {
        "nickname", "avatar", "realname", "alipay_account", "alipay_name", "wx_number"
    };

    public static void register(StubServer s) {
        s.route("/api/login", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) throws StubServer.ApiException {
                JsonObject u = findBy(r.data(), "mobile", r.param("mobile"));
                if (u == null) {
                    throw new StubServer.ApiException(400, "用户不存在");
                }
                if (!StubServer.str(u, "password").equals(r.param("password"))) {
                    throw new StubServer.ApiException(400, "密码错误");
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                u.addProperty("token", token);
                Map<String, Object> out = new LinkedHashMap<String, Object>();
                out.put("token", token);
                out.put("userInfo", publicUser(u));
                return out;
            }
        });
        s.route("/api/user/info", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) throws StubServer.ApiException {
                return publicUser(r.user());
            }
        });
        s.route("/api/user/update", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) throws StubServer.ApiException {
                JsonObject u = r.user();
                for (String f : EDITABLE) {
                    String v = r.param(f);
                    if (!v.isEmpty()) {
                        u.addProperty(f, v);
                    }
                }
                return publicUser(u);
            }
        });
    }

    /** The user whose field equals value, or null (an empty value finds no one). */
    public static JsonObject findBy(JsonObject data, String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonElement e : StubServer.list(data, "users")) {
            JsonObject u = e.getAsJsonObject();
            if (value.equals(StubServer.str(u, field))) {
                return u;
            }
        }
        return null;
    }

    /** The user's object without "password" and "token" (a copy). */
    public static JsonObject publicUser(JsonObject u) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : u.entrySet()) {
            if (!e.getKey().equals("password") && !e.getKey().equals("token")) {
                out.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return out;
    }
}
