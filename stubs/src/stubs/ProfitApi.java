// Stand-in for the app's back end (which can't be had): the user's earnings. Each figure is summed
// from the logged-in user's orders by platform (order_type "1" Taobao, "2" JD, "3" PDD), by the day or
// month of created_at on the server's clock, and by status ("1" settled, "0" paid, "2" invalid, which
// counts nowhere). The withdrawable sum is that of the withdrawal page; the withdrawn sum, the
// withdrawals paid out.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProfitApi {

    public static void register(StubServer s) {
        s.route("/api/profit/info", r -> figures(r.data(), r.user(), r.param("type")));
    }

    private static long start(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static Map<String, Object> figures(JsonObject data, JsonObject user, String type) {
        LocalDate today = LocalDate.now(), month = today.withDayOfMonth(1);
        // Periods [from, to): today, yesterday, this month, last month.
        long[][] periods = {
                {start(today), start(today.plusDays(1))}, {start(today.minusDays(1)), start(today)},
                {start(month), start(month.plusMonths(1))}, {start(month.minusMonths(1)), start(month)}};
        double[] paid = new double[4], settled = new double[4], platforms = new double[4];
        long[] count = new long[4];
        double unliquidated = 0;
        String uid = StubServer.str(user, "id");
        for (JsonElement e : StubServer.list(data, "orders")) {
            JsonObject o = e.getAsJsonObject();
            String status = StubServer.str(o, "status");
            if (!uid.equals(StubServer.str(o, "uid")) || !(status.equals("0") || status.equals("1"))) {
                continue;
            }
            double commission = Double.parseDouble(StubServer.str(o, "commission"));
            platforms[Integer.parseInt(StubServer.str(o, "order_type"))] += commission;
            if (status.equals("0")) {
                unliquidated += commission;
            }
            if (!type.equals(StubServer.str(o, "order_type"))) {
                continue;
            }
            long at = Long.parseLong(StubServer.str(o, "created_at"));
            for (int p = 0; p < periods.length; p++) {
                if (at >= periods[p][0] && at < periods[p][1]) {
                    paid[p] += commission;
                    count[p]++;
                    if (status.equals("1")) {
                        settled[p] += commission;
                    }
                }
            }
        }
        Map<String, Object> wallet = WithdrawApi.state(data, user);
        double total = Double.parseDouble((String) wallet.get("total"));
        double withdrawable = Double.parseDouble((String) wallet.get("withdrawable"));
        double pending = Double.parseDouble((String) wallet.get("pending"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("credit3", StubServer.money(withdrawable));
        out.put("withdraw", StubServer.money(total - withdrawable - pending));
        out.put("unliquidated", StubServer.money(unliquidated));
        out.put("sum_price", StubServer.money(platforms[1] + platforms[2] + platforms[3]));
        out.put("tb_sum_price", StubServer.money(platforms[1]));
        out.put("jd_sum_price", StubServer.money(platforms[2]));
        out.put("pdd_sum_price", StubServer.money(platforms[3]));
        out.put("today_payment", StubServer.num(count[0]));
        out.put("today_payment_share", StubServer.money(paid[0]));
        out.put("yesterday_payment", StubServer.num(count[1]));
        out.put("yesterday_share", StubServer.money(paid[1]));
        out.put("thismonth_payment", StubServer.money(paid[2]));
        out.put("thismonth_settlement", StubServer.money(settled[2]));
        out.put("last_month_payment", StubServer.money(paid[3]));
        out.put("last_month_Settlement", StubServer.money(settled[3]));
        return out;
    }
}
