// Stand-in for the app's back end (which can't be had): withdrawals of the user's earnings. The
// withdrawable sum is the user's earned total less every withdrawal; the pending sum, the withdrawals
// not yet paid out.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class WithdrawApi {

    public static void register(StubServer s) {
        s.route("/api/withdraw/info", r -> state(r.data(), r.user()));
        s.route("/api/withdraw/apply", r -> {
            JsonObject user = r.user();
            double amount;
            try {
                amount = Double.parseDouble(r.param("amount"));
            } catch (NumberFormatException e) {
                throw new StubServer.ApiException(400, "请输入正确的金额");
            }
            if (amount <= 0) {
                throw new StubServer.ApiException(400, "请输入正确的金额");
            }
            if (amount > Double.parseDouble((String) state(r.data(), user).get("withdrawable")) + 1e-9) {
                throw new StubServer.ApiException(400, "超出可提现金额");
            }
            JsonObject withdrawal = new JsonObject();
            withdrawal.addProperty("uid", StubServer.str(user, "id"));
            withdrawal.addProperty("amount", StubServer.money(amount));
            withdrawal.addProperty("status", "0");
            withdrawal.addProperty("created_at", String.valueOf(System.currentTimeMillis()));
            StubServer.list(r.data(), "withdrawals").add(withdrawal);
            return state(r.data(), user);
        });
    }

    static Map<String, Object> state(JsonObject data, JsonObject user) {
        String uid = StubServer.str(user, "id");
        double total = 0, withdrawn = 0, pending = 0;
        for (JsonElement e : StubServer.list(data, "wallets")) {
            if (uid.equals(StubServer.str(e.getAsJsonObject(), "uid"))) {
                total += Double.parseDouble(StubServer.str(e.getAsJsonObject(), "total"));
            }
        }
        for (JsonElement e : StubServer.list(data, "withdrawals")) {
            JsonObject w = e.getAsJsonObject();
            if (uid.equals(StubServer.str(w, "uid"))) {
                withdrawn += Double.parseDouble(StubServer.str(w, "amount"));
                if ("0".equals(StubServer.str(w, "status"))) {
                    pending += Double.parseDouble(StubServer.str(w, "amount"));
                }
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("total", StubServer.money(total));
        out.put("withdrawable", StubServer.money(total - withdrawn));
        out.put("pending", StubServer.money(pending));
        out.put("account", StubServer.str(user, "alipay_account"));
        out.put("channel", "支付宝");
        out.put("rules", StubServer.str(data.getAsJsonObject("withdraw_config"), "rules"));
        out.put("hint", StubServer.str(data.getAsJsonObject("withdraw_config"), "hint"));
        return out;
    }
}
