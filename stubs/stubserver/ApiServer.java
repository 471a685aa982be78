/*
 * Stand-in for the app's API server, which can't be had here: a small working replacement on the
 * JDK's HTTP server. It decrypts each body with the private half of App.appPublicKey, checks the
 * signature against the timestamp header, finds the user by the apikey header, and answers the
 * {code, msg, data} envelopes that the app reads. State is kept in memory, seeded from data/.
 * The AI generator, the SMS gateway and the payment services are plain stand-ins here.
 *
 * Run: java -cp <the app's class path> stubserver.ApiServer [port]   (see README)
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

public class ApiServer {

    private static final Pattern CITY = Pattern.compile("/api/adat/sk/([^/]+)\\.html");
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final PrivateKey privateKey;
    private final JsonArray models;
    private final JsonArray plans;
    private final JsonObject version;
    private final File apk;
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1001;

    private final Map<String, User> usersByApiKey = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> complaints = new ArrayList<>();
    private final List<JsonObject> events = new ArrayList<>();

    static class User {
        int id;
        String apiKey;
        String snapStr;
        String mobile = "";
        String nickName;
        String wxOpenId = "";
        int level;
        int gold;
        int rightCount;
        final List<String[]> history = new ArrayList<>();
    }

    static class Order {
        String outTradeNo;
        int userId;
        JsonObject plan;
        String time;
        boolean paid;
    }

    /** An answer with code 0 and its message. */
    static class Refusal extends Exception {
        Refusal(String message) {
            super(message);
        }
    }

    public ApiServer(int port, File dataDir) throws Exception {
        byte[] key = Base64.getDecoder().decode(read(new File(dataDir, "private_key.txt")).trim());
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key));
        models = JsonParser.parseString(read(new File(dataDir, "models.json"))).getAsJsonArray();
        plans = JsonParser.parseString(read(new File(dataDir, "plans.json"))).getAsJsonArray();
        version = JsonParser.parseString(read(new File(dataDir, "version.json"))).getAsJsonObject();
        apk = new File(dataDir, "update.apk");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer server = new ApiServer(port, new File(args.length > 1 ? args[1] : "stubs/stubserver/data"));
        server.start();
        System.out.println("stub API server on " + server.baseUrl());
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            Matcher city = CITY.matcher(path);
            if (city.matches()) {
                reply(exchange, 200, "application/json", envelope(1, "城市 " + city.group(1) + " 的天气", null));
            } else if (path.startsWith("/api/create/")) {
                reply(exchange, 200, "text/html; charset=utf-8", createPage(exchange, path.substring("/api/create/".length())));
            } else if (path.startsWith("/api/files/image/")) {
                reply(exchange, 200, "image/png", placeholder(path));
            } else if (path.equals("/api/files/update.apk")) {
                reply(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(apk.toPath()));
            } else {
                api(exchange, path.substring("/api/".length()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, 500, "application/json", envelope(0, String.valueOf(e.getMessage()), null));
        }
    }

    private void api(HttpExchange exchange, String route) throws Exception {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject params = JsonParser.parseString(decrypt(text)).getAsJsonObject();
        String timestamp = exchange.getRequestHeaders().getFirst("timestamp");
        if (timestamp == null || !signature(params, timestamp).equals(exchange.getRequestHeaders().getFirst("signature"))) {
            reply(exchange, 401, "application/json", envelope(0, "签名错误", null));
            return;
        }
        System.out.println(route + " " + params);
        User user = usersByApiKey.get(String.valueOf(exchange.getRequestHeaders().getFirst("apikey")));
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/api/";
        try {
            Object data = route(route, params, user, host);
            reply(exchange, 200, "application/json", envelope(1, "成功", data));
        } catch (Refusal refusal) {
            reply(exchange, 200, "application/json", envelope(0, refusal.getMessage(), null));
        }
    }

    private String decrypt(String base64) throws Exception {
        byte[] data = Base64.getDecoder().decode(base64);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        int block = 128;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += block) {
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /** The app's rule: MD5 hex of the sorted "k=v&" pairs followed by "timestamp=" + time. */
    static String signature(JsonObject params, String time) throws Exception {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, JsonElement> entry : sortedEntries(params)) {
            JsonElement value = entry.getValue();
            text.append(entry.getKey()).append('=')
                    .append(value.isJsonPrimitive() ? value.getAsString() : value.toString()).append('&');
        }
        text.append("timestamp=").append(time);
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static Iterable<Map.Entry<String, JsonElement>> sortedEntries(JsonObject params) {
        Map<String, JsonElement> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
            sorted.put(entry.getKey(), entry.getValue());
        }
        return sorted.entrySet();
    }

    /** A placeholder image, one solid colour taken from its name. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(name.hashCode() & 0x7f7f7f | 0x404040));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String str(JsonObject params, String name) {
        JsonElement value = params.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int num(JsonObject params, String name, int fallback) {
        String value = str(params, name);
        return value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    private static User need(User user) throws Refusal {
        if (user == null) {
            throw new Refusal("请先登录");
        }
        return user;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private Object route(String route, JsonObject p, User user, String host) throws Exception {
        switch (route) {
            case "user/account/snapUser":
                return userJson(findOrMakeUser(str(p, "snapstr")));
            case "v281.user/imeiLogin": {
                JsonObject init = new JsonObject();
                init.add("user_info", userJson(findOrMakeUser(str(p, "imei_imitate") + str(p, "oaid"))));
                return init;
            }
            case "user/account/personalCenter":
            case "updateuserlevel":
                if (route.equals("updateuserlevel")) {
                    need(user).level++;
                }
                return userJson(need(user));
            case "deleteuser":
                usersByApiKey.remove(need(user).apiKey);
                return userJson(user);
            case "user/account/vipState": {
                need(user);
                JsonObject state = new JsonObject();
                state.addProperty("is_vip", isVip(user) ? 1 : 0);
                return state;
            }
            case "user/account/sendsms": {
                String mobile = str(p, "mobile");
                if (!mobile.matches("^1[3-9]\\d{9}$")) {
                    throw new Refusal("手机号格式不正确");
                }
                String code = String.format("%04d", random.nextInt(10000));
                smsCodes.put(mobile, code);
                System.out.println("SMS to " + mobile + ": " + code);
                return null;
            }
            case "user/account/bindMobile": {
                String mobile = str(p, "mobile");
                if (!str(p, "code").equals(smsCodes.get(mobile))) {
                    throw new Refusal("验证码错误");
                }
                smsCodes.remove(mobile);
                need(user).mobile = mobile;
                return null;
            }
            case "generate/show/list":
                return modelList(num(p, "is_index", 0), num(p, "module_id", 0), num(p, "page", 1), num(p, "pagesize", 20), host);
            case "generate/show/upgradeVer": {
                JsonObject current = version.deepCopy();
                current.addProperty("down_url", host + "files/update.apk");
                return current;
            }
            case "generate/show/historyGenerate": {
                List<JsonObject> page = new ArrayList<>();
                for (String[] item : need(user).history) {
                    JsonObject image = new JsonObject();
                    image.addProperty("receive_img", item[0]);
                    image.addProperty("add_time", item[1]);
                    page.add(image);
                }
                return page(page, num(p, "page", 1), num(p, "pagesize", 20));
            }
            case "v281.ad/finishKsp":
                need(user).gold += 10;
                return userJson(user);
            case "pay/index/paylist": {
                JsonArray list = new JsonArray();
                for (JsonElement element : plans) {
                    JsonObject plan = element.getAsJsonObject().deepCopy();
                    plan.addProperty("days_text", String.format("%.2f", plan.get("pricing").getAsDouble() / plan.get("days").getAsInt()));
                    list.add(plan);
                }
                return list;
            }
            case "pay/index/addPay":
                return addPay(need(user), num(p, "pay_id", 0), str(p, "pay_way"));
            case "v281.pay/chackOrder": {
                Order order = orders.get(str(p, "out_trade_no"));
                if (order == null) {
                    throw new Refusal("订单不存在");
                }
                JsonObject state = new JsonObject();
                state.addProperty("is_vip", order.paid ? 1 : 0);
                return state;
            }
            case "v281.pay/payList": {
                List<JsonObject> list = new ArrayList<>();
                for (Order order : orders.values()) {
                    if (order.userId == need(user).id) {
                        JsonObject record = new JsonObject();
                        record.addProperty("name", order.plan.get("title").getAsString());
                        record.addProperty("money", order.plan.get("pricing").getAsDouble());
                        record.addProperty("pay_time", order.time);
                        list.add(record);
                    }
                }
                return page(list, num(p, "page", 1), 20);
            }
            case "user/comment/addComment": {
                if (str(p, "content").trim().isEmpty()) {
                    throw new Refusal("评论内容不能为空");
                }
                JsonObject comment = new JsonObject();
                comment.addProperty("content", str(p, "content"));
                comment.addProperty("add_time", now());
                comment.add("user_info", user == null ? null : userJson(user));
                comments.add(0, comment);
                return comment;
            }
            case "user/comment/listComment":
                return page(comments, num(p, "page", 1), num(p, "pagesize", 10));
            case "v281.complaint/doComplaint":
                return keep(complaints, p);
            case "v281.event_tracking_log/addLog":
                return keep(events, p);
            case "bindwx":
                need(user).wxOpenId = str(p, "wx_open_id");
                user.nickName = str(p, "nick_name");
                return null;
            case "querychannelinfo": {
                JsonObject channel = new JsonObject();
                channel.addProperty("device_type", "android");
                channel.addProperty("examine_state", str(p, "channel").isEmpty() ? 0 : 1);
                return channel;
            }
            case "subjectinfo":
                return subject(need(user), num(p, "guess_type", 1));
            case "subjectright": {
                need(user).rightCount++;
                user.gold += 5;
                JsonObject result = new JsonObject();
                result.addProperty("user_id", String.valueOf(user.id));
                result.addProperty("reward_gold", 5);
                result.addProperty("user_gold_num", user.gold);
                return result;
            }
            case "v281.User/first":
                return new JsonObject();
            case "v281.home/doChat": {
                String question = str(p, "question");
                JsonObject chat = new JsonObject();
                chat.addProperty("type", 1);
                chat.addProperty("content", "关于“" + question + "”：共 " + question.codePointCount(0, question.length()) + " 个字，这是模拟的AI回答。");
                return chat;
            }
            default:
                throw new Refusal("未知接口 " + route);
        }
    }

    private User findOrMakeUser(String snapStr) {
        for (User user : usersByApiKey.values()) {
            if (user.snapStr.equals(snapStr)) {
                return user;
            }
        }
        User user = new User();
        user.id = nextUserId++;
        user.apiKey = new BigInteger(64, random).toString(16);
        user.snapStr = snapStr;
        user.nickName = "用户" + user.id;
        usersByApiKey.put(user.apiKey, user);
        return user;
    }

    private boolean isVip(User user) {
        for (Order order : orders.values()) {
            if (order.userId == user.id && order.paid) {
                return true;
            }
        }
        return false;
    }

    private JsonObject userJson(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("apikey", user.apiKey);
        json.addProperty("snapstr", user.snapStr);
        json.addProperty("mobile", user.mobile);
        json.addProperty("nick_name", user.nickName);
        json.addProperty("invite_code", Integer.toString(user.id, 36).toUpperCase());
        json.addProperty("is_vip", isVip(user) ? 1 : 0);
        json.addProperty("status", user.level);
        return json;
    }

    private List<JsonObject> modelList(int isIndex, int module, int page, int pageSize, String host) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : models) {
            JsonObject model = element.getAsJsonObject();
            if ((isIndex == 1 ? model.get("is_index").getAsInt() == 1 : model.get("module").getAsInt() == module)) {
                JsonObject item = model.deepCopy();
                String type = model.get("api_type").getAsString();
                item.addProperty("model_url", host + "create/" + type);
                String image = host + "files/image/" + type + ".png";
                item.addProperty("preview_img", image);
                item.addProperty("small_img", image);
                item.addProperty("tj_img", image);
                list.add(item);
            }
        }
        return page(list, page, pageSize);
    }

    private static <T> List<T> page(List<T> all, int page, int pageSize) {
        int from = Math.max(0, (page - 1) * pageSize);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + pageSize, all.size())));
    }

    private JsonObject addPay(User user, int planId, String payWay) throws Refusal {
        JsonObject plan = null;
        for (JsonElement element : plans) {
            if (element.getAsJsonObject().get("id").getAsInt() == planId) {
                plan = element.getAsJsonObject();
            }
        }
        if (plan == null) {
            throw new Refusal("套餐不存在");
        }
        Order order = new Order();
        order.outTradeNo = "T" + System.currentTimeMillis() + random.nextInt(1000);
        order.userId = user.id;
        order.plan = plan;
        order.time = now();
        orders.put(order.outTradeNo, order);
        JsonObject pay = new JsonObject();
        pay.addProperty("out_trade_no", order.outTradeNo);
        String nonce = new BigInteger(64, random).toString(16);
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        if ("ali".equals(payWay)) {
            pay.addProperty("pay_uri", "out_trade_no=" + order.outTradeNo + "&subject=" + plan.get("title").getAsString()
                    + "&total_amount=" + plan.get("pricing").getAsString() + "&timestamp=" + time);
        } else {
            pay.addProperty("appid", "stub_app");
            pay.addProperty("partnerid", "stub_partner");
            pay.addProperty("prepayid", "wx" + order.outTradeNo);
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("noncestr", nonce);
            pay.addProperty("timestamp", time);
            pay.addProperty("sign", Integer.toHexString((order.outTradeNo + nonce + time).hashCode()));
        }
        return pay;
    }

    private JsonObject keep(List<JsonObject> list, JsonObject params) {
        JsonObject item = params.deepCopy();
        item.addProperty("id", list.size() + 1);
        list.add(item);
        return item;
    }

    private JsonObject subject(User user, int guessType) {
        JsonObject subject = new JsonObject();
        int id = user.rightCount + 1;
        subject.addProperty("id", id);
        subject.addProperty("name", "第" + id + "题");
        subject.addProperty("right_key", id % 4 + 1);
        subject.addProperty("subject_right_num", user.rightCount);
        subject.addProperty("state", guessType);
        JsonArray answers = new JsonArray();
        for (int key = 1; key <= 4; key++) {
            JsonObject answer = new JsonObject();
            answer.addProperty("answer_key", key);
            answer.addProperty("answer_name", "选项" + key);
            answer.addProperty("is_right_key", key == id % 4 + 1);
            answers.add(answer);
        }
        subject.add("answer_list", answers);
        return subject;
    }

    /** The AI generator's stand-in: records a generated image for the user and shows it. */
    private String createPage(HttpExchange exchange, String type) {
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        String apiKey = query.replaceAll(".*apikey=([^&]*).*", "$1");
        User user = usersByApiKey.get(apiKey);
        String image = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/api/files/image/" + type + "-" + System.currentTimeMillis() + ".png";
        if (user != null) {
            user.history.add(0, new String[]{image, now()});
        }
        return "<html><body><h3>" + type + "</h3><img src=\"" + image + "\"/>"
                + "<button onclick=\"window.androidPay.downImage('" + image + "')\">保存图片</button>"
                + "<button onclick=\"window.androidPay.needVip()\">高级功能</button></body></html>";
    }

    private static byte[] envelope(int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        return GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body : String.valueOf(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
