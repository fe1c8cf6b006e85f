// Stand-in for the app's back end (which can't be had): the share area (the share data of a goods
// for the user, the user's auto-send queue) and the goods' images, drawn here as small PNGs.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class ShareApi {

    /** The user's part of a goods' commission, by the user's level (lv 0 to 3). */
    private static final double[] LEVEL_SHARE = {0.5, 0.6, 0.7, 0.8};

    private static final String DOWNLOAD = "http://unative.test-server.example/dist/#/download?invite_code=";

    public static void register(StubServer s) {
        s.route("/api/share/info", r -> {
            JsonObject u = r.user();
            JsonObject g = goods(r);
            String invite = StubServer.str(u, "invite_code");
            int lv = Math.min(Integer.parseInt(StubServer.str(u, "lv")), LEVEL_SHARE.length - 1);
            double after = num(g, "price") - num(g, "coupon");
            Map<String, Object> out = new LinkedHashMap<String, Object>();
            // The tkl carries the goods and the user, so an order through it is the user's.
            out.put("tkl", "￥" + Long.toString((StubServer.str(g, "id") + invite).hashCode() & 0xffffffffL, 36).toUpperCase() + "￥");
            out.put("download_url", DOWNLOAD + invite);
            out.put("tuijian", StubServer.str(g, "desc"));
            out.put("earning", StubServer.money(after * num(g, "rate") * LEVEL_SHARE[lv]));
            return out;
        });
        s.route("/api/share/autosend", r -> {
            JsonObject u = r.user();
            JsonObject g = goods(r);
            String type = r.param("type");
            if (!type.matches("[123]")) {
                throw new StubServer.ApiException(400, "发单方式有误");
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("user_id", StubServer.str(u, "id"));
            entry.addProperty("goods_id", StubServer.str(g, "id"));
            entry.addProperty("platform", StubServer.str(g, "platform"));
            entry.addProperty("channel", type.equals("3") ? "pyq" : "group");
            entry.addProperty("created_at", StubServer.num(System.currentTimeMillis()));
            JsonArray queue = StubServer.list(r.data(), "auto_send");
            if (type.equals("2")) {
                JsonArray front = new JsonArray();
                front.add(entry);
                front.addAll(queue);
                r.data().add("auto_send", front);
                queue = front;
            } else {
                queue.add(entry);
            }
            // The position among the user's own entries of that channel.
            int position = 0;
            for (JsonElement e : queue) {
                JsonObject q = e.getAsJsonObject();
                if (StubServer.str(q, "user_id").equals(StubServer.str(u, "id"))
                        && StubServer.str(q, "channel").equals(StubServer.str(entry, "channel"))) {
                    position++;
                }
                if (q == entry) {
                    break;
                }
            }
            return Collections.singletonMap("position", position);
        });
        s.raw("/img/", ex -> {
            String path = ex.getRequestURI().getPath();
            boolean known = false;
            for (JsonElement g : StubServer.list(s.data(), "goods")) {
                for (JsonElement image : g.getAsJsonObject().getAsJsonArray("images")) {
                    known |= image.getAsString().equals(path);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            if (known) {
                BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
                for (int i = 0; i < 64; i++) {
                    image.setRGB(i % 8, i / 8, path.hashCode() & 0xffffff);
                }
                ImageIO.write(image, "png", png);
                ex.getResponseHeaders().set("Content-Type", "image/png");
            }
            ex.sendResponseHeaders(known ? 200 : 404, known ? png.size() : -1);
            ex.getResponseBody().write(png.toByteArray());
            ex.close();
        });
    }

    /** The goods named by the params id and platform, or a refusal. */
    private static JsonObject goods(StubServer.Request r) throws StubServer.ApiException {
        for (JsonElement e : StubServer.list(r.data(), "goods")) {
            JsonObject g = e.getAsJsonObject();
            if (StubServer.str(g, "id").equals(r.param("id")) && StubServer.str(g, "platform").equals(r.param("platform"))) {
                return g;
            }
        }
        throw new StubServer.ApiException(400, "商品不存在");
    }

    private static double num(JsonObject o, String field) {
        return Double.parseDouble(StubServer.str(o, field));
    }
}
