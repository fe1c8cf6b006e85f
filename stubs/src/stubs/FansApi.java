// Stand-in for the app's back end (which can't be had): the fans area. A user's direct fans have
// him as referrer, his team fans are their fans and below; a fan's orders (not the invalid ones) give
// his order count and estimated earnings, "levels" his level name and commission ratio.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.StubServer.str;

public class FansApi {

    // The lists (type self, team or all; a page of 10) and the search (all pages; sort 1 overall:
    // order 0 by orders then ratio, 1 newest, 2 oldest first; 2 commission ratio: 1 high, 2 low
    // first; 3 order count: 3 high, 4 low first; level 0 all, n lv n-1), newest first by default.
    public static void register(StubServer s) {
        s.route("/api/fans/list", r -> {
            JsonObject me = r.user();
            Map<JsonObject, Integer> fans = fans(r.data(), me);
            int level = r.param("level").isEmpty() ? 0 : Integer.parseInt(r.param("level"));
            List<JsonObject> rows = new ArrayList<>();
            int direct = 0;
            for (Map.Entry<JsonObject, Integer> e : fans.entrySet()) {
                direct += e.getValue() == 1 ? 1 : 0;
                if (!r.param("type").equals(e.getValue() == 1 ? "team" : "self") && str(e.getKey(), "mobile").contains(r.param("keyword"))
                        && (level == 0 || str(e.getKey(), "lv").equals(String.valueOf(level - 1)))) {
                    rows.add(row(r.data(), e.getKey()));
                }
            }
            String sort = r.param("sort") + "/" + r.param("order");
            Comparator<JsonObject> by = Comparator.comparingLong(o -> number(o, sort.startsWith("2") ? "ratio"
                    : sort.startsWith("3") || sort.equals("1/0") ? "order_count" : "created_at"));
            if (sort.equals("1/0")) {
                by = by.thenComparingLong(o -> number(o, "ratio"));
            }
            by = "1/0 1/1 2/1 3/3".contains(sort) ? by.reversed() : by;
            rows.sort(by.thenComparingLong(o -> number(o, "id")));
            if (!r.param("page").isEmpty()) {
                int from = Math.min(rows.size(), (Integer.parseInt(r.param("page")) - 1) * 10);
                rows = rows.subList(from, Math.min(rows.size(), from + 10));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("userInfo", UserApi.publicUser(me));
            out.put("team1Count", direct);
            out.put("team3Count", fans.size() - direct);
            out.put("allCount", fans.size());
            out.put("list", rows);
            return out;
        });
        s.route("/api/fans/detail", r -> {
            JsonObject me = r.user();
            JsonObject fan = UserApi.findBy(r.data(), "id", r.param("uid"));
            if (fan == null || !fans(r.data(), me).containsKey(fan) && !str(fan, "id").equals(str(me, "referrer"))) {
                throw new StubServer.ApiException(403, "无权查看该用户");
            }
            Calendar c = Calendar.getInstance();
            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1, 0, 0, 0);
            c.set(Calendar.MILLISECOND, 0);
            long thisMonth = c.getTimeInMillis();
            c.add(Calendar.MONTH, -1);
            double lastMonth = 0;
            double total = 0;
            for (JsonObject order : orders(r.data(), fan)) {
                double estimate = Double.parseDouble(str(order, "commission"));
                long time = number(order, "created_at");
                total += estimate;
                lastMonth += time >= c.getTimeInMillis() && time < thisMonth ? estimate : 0;
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("userInfo", row(r.data(), fan));
            out.put("moneying", StubServer.money(lastMonth));
            out.put("moneyed", StubServer.money(total));
            return out;
        });
    }

    /** The user's fans with their depth: 1 direct, 2 and more team. */
    static Map<JsonObject, Integer> fans(JsonObject data, JsonObject user) {
        Map<JsonObject, Integer> out = new LinkedHashMap<>();
        List<String> level = Collections.singletonList(str(user, "id"));
        for (int depth = 1; !level.isEmpty(); depth++) {
            List<String> next = new ArrayList<>();
            for (JsonElement e : StubServer.list(data, "users")) {
                JsonObject u = e.getAsJsonObject();
                if (level.contains(str(u, "referrer")) && !out.containsKey(u) && u != user) {
                    out.put(u, depth);
                    next.add(str(u, "id"));
                }
            }
            level = next;
        }
        return out;
    }

    /** A fan as the lists and the details show him; a field he has not filled goes as null. */
    static JsonObject row(JsonObject data, JsonObject u) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "nickname", "avatar", "mobile", "invite_code", "wx_number", "lv", "created_at"}) {
            o.add(f, u.get(f));
        }
        o.addProperty("level_name", "");
        o.addProperty("ratio", "0");
        for (JsonElement e : StubServer.list(data, "levels")) {
            if (str(e.getAsJsonObject(), "lv").equals(str(u, "lv"))) {
                o.addProperty("level_name", str(e.getAsJsonObject(), "name"));
                o.addProperty("ratio", str(e.getAsJsonObject(), "ratio"));
            }
        }
        o.addProperty("order_count", StubServer.num(orders(data, u).size()));
        return o;
    }

    static List<JsonObject> orders(JsonObject data, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : StubServer.list(data, "orders")) {
            if (str(user, "id").equals(str(e.getAsJsonObject(), "uid")) && !"2".equals(str(e.getAsJsonObject(), "status"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static long number(JsonObject o, String field) {
        return Long.parseLong(str(o, field));
    }
}
