/*
 * Stand-in for the app's backend: a small working replacement of the REST server behind
 * YiShunApiService and DianComApiService (one server, one port). HTTP, routing and the RspModel
 * envelope {code, msg, data} live here; state and seed data in State, the endpoints in
 * AccountApi, BrowseApi, EnrolApi and QuestionApi.
 */
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.*;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** 一个接口：由状态和请求算出 data（或 Msg），失败抛 Fail */
    interface Handler { Object handle(State st, Req r) throws Fail; }

    /** 业务失败：code 101，msg 给 App 提示 */
    static class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        Fail(String msg) { super(msg); }
    }

    /** 带提示语的成功结果 */
    static class Msg {
        final String msg;
        final Object data;
        Msg(String msg, Object data) { this.msg = msg; this.data = data; }
    }

    /** 请求参数：表单字段（@Field）或 JSON 主体（@Body），按名字取 */
    static class Req {
        final Map<String, String> form = new HashMap<>();
        JsonObject json = new JsonObject();

        String s(String k) {
            if (form.containsKey(k)) return form.get(k);
            JsonElement e = json.get(k);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        String s(String k, String def) { String v = s(k); return v == null ? def : v.trim(); }

        int i(String k) {
            try {
                return (int) Double.parseDouble(s(k, "0"));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        boolean has(String k) { return s(k) != null; }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Handler> routes = new HashMap<>();
    private State state;

    private StubServer(int port) throws IOException {
        state = new State(State.loadSeed());
        AccountApi.register(routes);
        BrowseApi.register(routes);
        EnrolApi.register(routes);
        QuestionApi.register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", ex -> {
            try {
                serve(ex);
            } catch (RuntimeException e) {
                e.printStackTrace();
            } finally {
                ex.close();
            }
        });
        http.setExecutor(pool);
    }

    /** 在 127.0.0.1 的 port 端口启动（0 = 任一空闲端口） */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    public int getPort() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + getPort(); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    // ---- 测试用的钩子 ----

    /** 该手机号最近一次收到的短信验证码（任一 verify_type），没有则 null */
    public synchronized String lastCode(String mobile) { return state.lastCodes.get(mobile); }

    /** 丢掉运行中产生的一切，回到种子数据 */
    public synchronized void reset() { state = new State(State.loadSeed()); }

    /** 状态表的副本：orders, bookings, comments, coach_requests */
    public synchronized JsonArray table(String name) {
        JsonArray a = new JsonArray();
        for (JsonObject o : state.table(name)) a.add(State.copy(o));
        return a;
    }

    public JsonArray bookings() { return table("bookings"); }

    /** 支付方回调的替身：付清订单的下一笔未付款项 */
    public synchronized boolean markPaid(String orderno) { return EnrolApi.pay(state, orderno); }

    /** 驾校一方推进学车进度（1..12） */
    public synchronized boolean setOrderProgress(String orderno, int progress) {
        JsonObject o = State.find(state.orders, "orderno", orderno);
        if (o == null) return false;
        o.addProperty("course_order_progress", progress);
        return true;
    }

    /** 教练一方处理预约：接受（状态 1）或拒绝（状态 2） */
    public synchronized boolean confirmBooking(int practiceOrderId, boolean accept) {
        JsonObject b = State.find(state.bookings, "practice_order_id", practiceOrderId);
        if (b == null || State.n(b, "practice_order_status") != 0) return false;
        b.addProperty("practice_order_status", accept ? 1 : 2);
        return true;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
        if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", png(path));
            return;
        }
        if (path.startsWith("/upload/")) {
            byte[] b;
            synchronized (this) {
                b = state.uploads.get(path);
            }
            if (b == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "image/jpeg", b);
            return;
        }
        JsonObject out = new JsonObject();
        Handler h = routes.get(path);
        if (h == null) {
            out.addProperty("code", 404);
            out.addProperty("msg", "接口不存在");
        } else {
            try {
                Req r = parse(ex);
                Object res;
                synchronized (this) {
                    res = h.handle(state, r);
                }
                Object data = res instanceof Msg ? ((Msg) res).data : res;
                out.addProperty("code", 200);
                out.addProperty("msg", res instanceof Msg ? ((Msg) res).msg : "请求成功");
                if (data != null) out.add("data", GSON.toJsonTree(data));
            } catch (Fail f) {
                out.addProperty("code", 101);
                out.addProperty("msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                out.addProperty("code", 101);
                out.addProperty("msg", "服务器繁忙，请稍后再试");
            }
        }
        send(ex, 200, "application/json; charset=utf-8",
                GSON.toJson(out).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
    }

    private static Req parse(HttpExchange ex) throws IOException, Fail {
        Req r = new Req();
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.startsWith("{") && (type == null || !type.contains("form-urlencoded"))) {
            try {
                r.json = new JsonParser().parse(body).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                throw new Fail("请求参数错误");
            }
        } else {
            decodeForm(body, r.form);
        }
        return r;
    }

    private static void decodeForm(String s, Map<String, String> into) throws IOException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** 种子里的图片地址 {base}/img/<名字>.png：按名字生成一张纯色的 64x64 PNG */
    static byte[] png(String name) {
        int w = 64, h = 64, c = (name.hashCode() & 0x7f7f7f) | 0x808080;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, p = 0; y < h; y++) {
            raw[p++] = 0;
            for (int x = 0; x < w; x++) {
                raw[p++] = (byte) (c >> 16);
                raw[p++] = (byte) (c >> 8);
                raw[p++] = (byte) c;
            }
        }
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        ByteBuffer b = ByteBuffer.allocate(12 + data.length);
        b.putInt(data.length).put(t).put(data).putInt((int) crc.getValue());
        out.write(b.array(), 0, b.capacity());
    }

    /** java stubserver.StubServer [port]：在 127.0.0.1 上启动并打印基地址 */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println(s.baseUrl());
    }
}
