// Stand-in for the app's back end (which can't be had): the order area (the order menu, the shop
// types, and the user's own or team orders filtered by status, shop type and day, paged).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubs.StubServer.list;
import static stubs.StubServer.str;

public class OrderApi {

    public static void register(StubServer s) {
        s.route("/api/order/menu", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list(r.data(), "order_menu")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                // A path on this server becomes its full address.
                if (str(m, "url").startsWith("/")) {
                    m.addProperty("url", "http://127.0.0.1:" + s.port() + str(m, "url"));
                }
                out.add(m);
            }
            return out;
        });
        s.route("/api/order/types", r -> list(r.data(), "order_types"));
        s.route("/api/order/list", r -> {
            String me = str(r.user(), "id");
            Set<String> buyers = "2".equals(r.param("who")) ? team(r.data(), me) : Collections.singleton(me);
            String status = r.param("status"), type = r.param("order_type"), day = r.param("time");
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : list(r.data(), "orders")) {
                JsonObject o = e.getAsJsonObject();
                if (buyers.contains(str(o, "uid"))
                        && (status.isEmpty() || "all".equals(status) || status.equals(str(o, "status")))
                        && (type.isEmpty() || "0".equals(type) || type.equals(str(o, "order_type")))
                        && (day.isEmpty() || day.equals(dayFormat.format(new Date(Long.parseLong(str(o, "created_at"))))))) {
                    found.add(o);
                }
            }
            found.sort((a, b) -> Long.compare(Long.parseLong(str(b, "created_at")), Long.parseLong(str(a, "created_at"))));
            int page = Math.max(1, number(r.param("page"), 1)), size = Math.max(1, number(r.param("pagesize"), 10));
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                JsonObject o = found.get(i).deepCopy();
                o.addProperty("type_name", typeName(r.data(), str(o, "order_type")));
                out.add(o);
            }
            return out;
        });
    }

    /** The user's whole team: the direct fans, their fans, and so on down. */
    static Set<String> team(JsonObject data, String id) {
        Set<String> team = new HashSet<>();
        List<String> next = new ArrayList<>(Collections.singleton(id));
        while (!next.isEmpty()) {
            String referrer = next.remove(0);
            for (JsonElement e : list(data, "users")) {
                String fan = str(e.getAsJsonObject(), "id");
                if (referrer.equals(str(e.getAsJsonObject(), "referrer")) && team.add(fan)) {
                    next.add(fan);
                }
            }
        }
        return team;
    }

    private static String typeName(JsonObject data, String id) {
        for (JsonElement e : list(data, "order_types")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
