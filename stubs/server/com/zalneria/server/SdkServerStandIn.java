/*
 * Stand-in for the SDK's own server, which is not part of this project. It listens on 127.0.0.1,
 * keeps accounts and child accounts in memory, checks md5_sign with the app secret by the rule of
 * BaseParamsBuilder.buildSign, and answers {code, msg, data} computed from each request:
 *   /login/token       token -> the account (unknown token: REFUSED)
 *   /api/aas           user_id, real_name, idcard -> age_status 1 (adult) or 2 (minor) from the
 *                      birth date in the id number
 *   /api/child/list    pid -> that account's children, newest first
 *   /api/child/add     pid, nickname -> a new child with a new id (empty nickname: REFUSED)
 *   /log/role_conduct  accepted
 * A bad or missing signature gets SIGN_ERROR.
 */
package com.zalneria.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.Collator;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class SdkServerStandIn {

    public static final int REFUSED = 1;
    public static final int SIGN_ERROR = 1001;

    private final HttpServer server;
    private final String appSecret;
    private final Gson gson = new Gson();
    private final AtomicInteger nextId = new AtomicInteger(10000);
    private final Map<String, Map<String, Object>> accountsById = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> childrenByPid = new ConcurrentHashMap<>();
    /**
     * Headers of the latest request, names in lower case.
     */
    public volatile Map<String, String> lastHeaders;

    private SdkServerStandIn(int port, String appSecret) throws IOException {
        this.appSecret = appSecret;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static SdkServerStandIn start(int port, String appSecret) throws IOException {
        return new SdkServerStandIn(port, appSecret);
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Adds an account that the token logs into and returns its user_id.
     */
    public String addAccount(String token, String username, int ageStatus) {
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("user_id", String.valueOf(nextId.incrementAndGet()));
        account.put("username", username);
        account.put("token", token);
        account.put("age_status", ageStatus);
        accountsById.put((String) account.get("user_id"), account);
        return (String) account.get("user_id");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> headers = new TreeMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(Locale.ROOT), values.get(0)));
        lastHeaders = headers;
        Map<String, String> params = new LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        if (!params.isEmpty() && !sign(params).equals(params.get("md5_sign"))) {
            reply.put("code", SIGN_ERROR);
            reply.put("msg", "sign error");
        } else {
            answer(exchange.getRequestURI().getPath(), params, reply);
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private void answer(String path, Map<String, String> params, Map<String, Object> reply) {
        Object data = null;
        String refusal = null;
        Map<String, Object> account;
        switch (path) {
            case "/login/token":
                data = accountsById.values().stream()
                        .filter(a -> a.get("token").equals(params.get("token"))).findFirst().orElse(null);
                refusal = data == null ? "token invalid" : null;
                break;
            case "/api/aas":
                account = accountsById.get(String.valueOf(params.get("user_id")));
                Integer age = age(params.get("idcard"));
                if (account == null || age == null || isBlank(params.get("real_name"))) {
                    refusal = "real-name check failed";
                } else {
                    account.put("age_status", age >= 18 ? 1 : 2);
                    data = Map.of("age_status", account.get("age_status"));
                }
                break;
            case "/api/child/list":
                data = childrenByPid.getOrDefault(params.get("pid"), List.of());
                break;
            case "/api/child/add":
                account = accountsById.get(String.valueOf(params.get("pid")));
                if (account == null || isBlank(params.get("nickname"))) {
                    refusal = account == null ? "unknown account" : "nickname is empty";
                } else {
                    Map<String, Object> child = new LinkedHashMap<>();
                    child.put("user_child_id", String.valueOf(nextId.incrementAndGet()));
                    child.put("username", account.get("username") + "_" + child.get("user_child_id"));
                    child.put("nickname", params.get("nickname"));
                    childrenByPid.computeIfAbsent(params.get("pid"), k -> new ArrayList<>()).add(0, child);
                    data = child;
                }
                break;
            case "/log/role_conduct":
                break;
            default:
                refusal = "no such path " + path;
        }
        reply.put("code", refusal == null ? 0 : REFUSED);
        reply.put("msg", refusal == null ? "success" : refusal);
        reply.put("data", data);
    }

    /**
     * Values ordered by Chinese collation of their keys, joined, then the secret; md5_sign itself
     * is left out.
     */
    private String sign(Map<String, String> params) {
        Collator collator = Collator.getInstance(Locale.CHINESE);
        List<String> keys = new ArrayList<>(params.keySet());
        keys.remove("md5_sign");
        keys.sort((a, b) -> collator.getCollationKey(a).compareTo(collator.getCollationKey(b)));
        StringBuilder text = new StringBuilder();
        keys.forEach(key -> text.append(params.get(key)));
        text.append(appSecret);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Age in years from the birth date (digits 7 to 14) of the id number, null when
     * there is none.
     */
    private static Integer age(String idcard) {
        try {
            LocalDate birth = LocalDate.parse(idcard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            return Period.between(birth, LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
