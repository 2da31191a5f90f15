/*
 * Stand-in for the SDK's account and pay server (a sign-in and billing service that can't be had here):
 * a small local HTTP server on 127.0.0.1 that keeps accounts, verification codes and orders in memory
 * and answers the SDK's form POSTs with the same JSON shape, so the SDK can be run and tested offline.
 */
package sdkserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SdkServer {

    /** The values of the version answer; the caller may change them. */
    public final Map<String, String> settings = new ConcurrentHashMap<String, String>();

    private final HttpServer server;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();

    private final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
    private final Map<String, String> codes = new HashMap<String, String>();
    private final Map<String, Map<String, String>> lastParams = new HashMap<String, Map<String, String>>();
    private int nextOpenId = 10001;
    private int nextOrder = 1;

    private static class Account {
        String username;
        String password;
        String mobile;
        String openId;
    }

    /** A refusal: answered with HTTP 400 and the given message. */
    private static class Refusal extends Exception {
        Refusal(String message) {
            super(message);
        }
    }

    private SdkServer() throws IOException {
        settings.put("version", "1.0.0.0");
        settings.put("url", "");
        settings.put("force", "0");
        settings.put("account_u", "");
        settings.put("discuss_u", "");
        settings.put("float_switch", "0");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    SdkServer.this.handle(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
    }

    public static SdkServer start() throws IOException {
        SdkServer s = new SdkServer();
        s.server.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized String addUser(String username, String password, String mobile) {
        return createAccount(username, password, mobile).openId;
    }

    public synchronized Map<String, String> user(String username) {
        Account a = accounts.get(username);
        if (a == null) {
            return null;
        }
        Map<String, String> m = new LinkedHashMap<String, String>();
        m.put("username", a.username);
        m.put("password", a.password);
        m.put("mobile", a.mobile);
        m.put("open_id", a.openId);
        return m;
    }

    public synchronized String code(String mobile) {
        return codes.get(mobile);
    }

    public synchronized Map<String, String> last(String path) {
        Map<String, String> p = lastParams.get(path);
        return p == null ? null : new LinkedHashMap<String, String>(p);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        String name = path.contains("/") ? path.substring(0, path.indexOf('/')) : path;

        Map<String, String> params = new LinkedHashMap<String, String>();
        try {
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseForm(new String(readAll(exchange.getRequestBody()), "UTF-8"), params);
        } catch (IllegalArgumentException e) {
            sendJson(exchange, 400, "参数错误", new LinkedHashMap<String, Object>());
            return;
        }
        lastParams.put(name, params);

        if (name.equals("notice")) {
            String html = "<html><head><meta charset=\"utf-8\"></head><body>"
                    + "<h3>公告</h3><p>欢迎来到游戏，祝您游戏愉快！</p></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", html.getBytes("UTF-8"));
            return;
        }
        if (name.equals("download") && path.length() > "download/".length()) {
            // Each download answer is 4096 random bytes sent as an Android package, not an
            // installable file as a real download server would serve.
            byte[] apk = new byte[4096];
            random.nextBytes(apk);
            send(exchange, 200, "application/vnd.android.package-archive", apk);
            return;
        }

        Map<String, Object> data = new LinkedHashMap<String, Object>();
        try {
            if (!answer(name, params, data)) {
                send(exchange, 404, "text/plain; charset=utf-8", "Not Found".getBytes("UTF-8"));
                return;
            }
        } catch (Refusal r) {
            sendJson(exchange, 400, r.getMessage(), new LinkedHashMap<String, Object>());
            return;
        }
        sendJson(exchange, 200, "", data);
    }

    /** Fills data for the named request; returns false for an unknown path. */
    private boolean answer(String name, Map<String, String> p, Map<String, Object> data) throws Refusal {
        if (name.equals("version")) {
            for (String key : new String[] {"version", "url", "force", "account_u", "discuss_u", "float_switch"}) {
                data.put(key, settings.get(key));
            }
        } else if (name.equals("login")) {
            require(p, "username", "password");
            Account a = accounts.get(p.get("username"));
            if (a == null) {
                throw new Refusal("用户不存在");
            }
            if (!a.password.equals(p.get("password"))) {
                throw new Refusal("密码错误");
            }
            putSession(a, data);
        } else if (name.equals("register")) {
            require(p, "username", "password");
            if (accounts.containsKey(p.get("username"))) {
                throw new Refusal("用户名已存在");
            }
            putSession(createAccount(p.get("username"), p.get("password"), ""), data);
        } else if (name.equals("quick_register")) {
            String username;
            do {
                username = String.format("hx%08d", random.nextInt(100000000));
            } while (accounts.containsKey(username));
            String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            StringBuilder password = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                password.append(chars.charAt(random.nextInt(chars.length())));
            }
            putSession(createAccount(username, password.toString(), ""), data);
            data.put("password", password.toString());
        } else if (name.equals("send_code")) {
            require(p, "mobile");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(p.get("mobile"), code);
            // The verification code is only printed to standard output here, where a real service
            // would text it to the phone; tests read it back through code(mobile).
            System.out.println("[SMS] " + p.get("mobile") + ": 您的验证码是" + code);
        } else if (name.equals("phone_register")) {
            checkCode(p);
            require(p, "mobile", "password");
            String mobile = p.get("mobile");
            if (accounts.containsKey(mobile) || findByMobile(mobile) != null) {
                throw new Refusal("该手机号已注册");
            }
            putSession(createAccount(mobile, p.get("password"), mobile), data);
        } else if (name.equals("find_password")) {
            checkCode(p);
            require(p, "mobile", "password");
            Account a = findByMobile(p.get("mobile"));
            if (a == null) {
                throw new Refusal("该手机号未绑定账号");
            }
            a.password = p.get("password");
        } else if (name.equals("bind_phone")) {
            checkCode(p);
            require(p, "username", "mobile", "password");
            Account a = accounts.get(p.get("username"));
            if (a == null) {
                throw new Refusal("用户不存在");
            }
            a.mobile = p.get("mobile");
            a.password = p.get("password");
        } else if (name.equals("user_info")) {
            Account a = accounts.get(p.get("username"));
            if (a == null) {
                throw new Refusal("用户不存在");
            }
            data.put("username", a.username);
            data.put("mobile", a.mobile);
        } else if (name.equals("role") || name.equals("exit")) {
            requireLogin(p);
        } else if (name.equals("pay")) {
            requireLogin(p);
            String amount = p.get("amount");
            if (amount == null || !amount.matches("[0-9]{1,9}") || Integer.parseInt(amount) <= 0) {
                throw new Refusal("金额错误");
            }
            String orderId = "HX" + System.currentTimeMillis() + String.format("%04d", nextOrder++);
            String subject = p.containsKey("product_name") ? p.get("product_name") : "";
            data.put("order_id", orderId);
            data.put("order_info", "out_trade_no=" + encode(orderId)
                    + "&total_amount=" + encode(amount) + "&subject=" + encode(subject));
        } else {
            return false;
        }
        return true;
    }

    private Account createAccount(String username, String password, String mobile) {
        Account a = new Account();
        a.username = username;
        a.password = password;
        a.mobile = mobile == null ? "" : mobile;
        a.openId = "u" + (nextOpenId++);
        accounts.put(username, a);
        return a;
    }

    private Account findByMobile(String mobile) {
        for (Account a : accounts.values()) {
            if (a.mobile.length() > 0 && a.mobile.equals(mobile)) {
                return a;
            }
        }
        return null;
    }

    private void putSession(Account a, Map<String, Object> data) {
        data.put("open_id", a.openId);
        data.put("session_token", UUID.randomUUID().toString().replace("-", ""));
        data.put("username", a.username);
    }

    private void require(Map<String, String> p, String... keys) throws Refusal {
        for (String key : keys) {
            String v = p.get(key);
            if (v == null || v.length() == 0) {
                throw new Refusal("参数错误");
            }
        }
    }

    private void checkCode(Map<String, String> p) throws Refusal {
        String given = p.get("verify_code");
        if (given == null || given.length() == 0 || !given.equals(codes.get(p.get("mobile")))) {
            throw new Refusal("验证码错误");
        }
    }

    private void requireLogin(Map<String, String> p) throws Refusal {
        String openId = p.get("open_id");
        for (Account a : accounts.values()) {
            if (a.openId.equals(openId)) {
                return;
            }
        }
        throw new Refusal("未登录");
    }

    private void sendJson(HttpExchange exchange, int status, String error, Map<String, Object> data)
            throws IOException {
        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put("status", status);
        body.put("error_description", error);
        body.put("data", data);
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes("UTF-8"));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static void parseForm(String text, Map<String, String> into) throws UnsupportedEncodingException {
        if (text == null || text.length() == 0) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }
}
