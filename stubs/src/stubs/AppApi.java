// Stand-in for the app's back end (which can't be had): the app's own information, that is the
// newest app version with its download address, and the agreements.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AppApi {

    public static void register(StubServer s) {
        s.route("/api/app/version", r -> {
            JsonObject newest = null;
            for (JsonElement e : StubServer.list(r.data(), "app_versions")) {
                JsonObject v = e.getAsJsonObject();
                if (newest == null || Long.parseLong(StubServer.str(v, "created_at")) > Long.parseLong(StubServer.str(newest, "created_at"))) {
                    newest = v;
                }
            }
            if (newest == null) {
                throw new StubServer.ApiException(404, "暂无版本");
            }
            return newest;
        });
        s.route("/api/agreement", r -> {
            for (JsonElement e : StubServer.list(r.data(), "agreements")) {
                if (StubServer.str(e.getAsJsonObject(), "type").equals(r.param("type"))) {
                    return e;
                }
            }
            throw new StubServer.ApiException(404, "协议不存在");
        });
    }
}
