// Stand-in for the app's REST backend (and the SMS gateway behind postSendMsg): the state and the work of every
// endpoint of com.tordenix.opendoor.api.ApiUserService, held in memory and seeded from stubs/server/seed.json
// (region, communities with buildings/units/rooms and door Bluetooth names, users, visitor passes, articles,
// messages, banners, services, houses). BackendServer serves it over HTTP on a loopback port.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Backend {

    /** One HTTP request: its path (no leading slash), query parameters, JSON body and multipart parts. */
    static final class Request {
        final String path;
        final Map<String, String> query = new HashMap<>();
        JsonObject json;
        final Map<String, byte[]> parts = new HashMap<>();
        final Set<String> fileParts = new HashSet<>();

        Request(String path) {
            this.path = path;
        }

        String str(String key) {
            if (query.containsKey(key)) return query.get(key);
            if (json != null && json.has(key)) return s(json, key);
            byte[] part = parts.get(key);
            return part == null ? null : new String(part, StandardCharsets.UTF_8);
        }

        boolean has(String key) {
            String v = str(key);
            return v != null && !v.trim().isEmpty();
        }

        int num(String key) {
            return (int) toDouble(str(key));
        }

        long lng(String key) {
            return (long) toDouble(str(key));
        }
    }

    /** An answer: HTTP status, content type and body. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** An uploaded (or seeded) house picture. */
    private static final class Picture {
        final int id;
        final String path;
        final String type;
        final byte[] bytes;
        int houseId;

        Picture(int id, String path, String type, byte[] bytes, int houseId) {
            this.id = id;
            this.path = path;
            this.type = type;
            this.bytes = bytes;
            this.houseId = houseId;
        }
    }

    static final String JSON = "application/json; charset=UTF-8";
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");
    private static final Pattern FLOOR = Pattern.compile("(.+栋)(.+单元)");
    private static final String[] HOUSE_KEYS = {"uid", "c_id", "zs", "xqmc", "jzmj", "fwlx", "cx", "lc", "cw", "dt", "fy",
            "fkfs", "hx", "zx", "lxrxm", "lxrsf", "sjhm", "zjbhfy", "jtsd", "tg", "zhdz", "room", "ld", "xxjs", "fwld", "fwpz", "czyq"};
    /** A house's one description is kept as "xxjs"; "xqjs" in a house's data (sent and answered) is the same value. */
    private static final String[] NEXT_KEYS = {"kfsj", "yzrs", "rzsj", "zxqk", "fwpz", "fwld", "ccyq"};
    private static final String[] ORIENTATIONS = {"东", "南", "西", "北", "东南", "东北", "西南", "西北", "南北", "东西"};
    private static final int PER_PAGE = 20;

    private final Random random = new SecureRandom();
    private JsonObject state;
    private JsonArray communities, users, visitors, articles, messages, houses;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Integer, Picture> pictures = new LinkedHashMap<>();
    private final List<JsonObject> opens = new ArrayList<>();
    private final List<JsonObject> proposals = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> reservations = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private int nextUid, nextOid, nextVisitor, nextHouse, nextPicture, nextOrder;

    Backend() {
        reset();
    }

    /** Reads the seed: the file named by -Dbackend.seed, else stubs/server/seed.json under the working directory. */
    static JsonObject readSeed() {
        String property = System.getProperty("backend.seed");
        File file = property != null ? new File(property) : new File("stubs/server/seed.json");
        if (!file.isFile()) {
            throw new IllegalStateException("backend seed not found: " + file.getAbsolutePath()
                    + " (run from the project root or set -Dbackend.seed=<path>)");
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read backend seed " + file, e);
        }
    }

    /** Drops every change and loads the seed again. */
    synchronized void reset() {
        state = readSeed();
        communities = state.getAsJsonArray("communities");
        users = state.getAsJsonArray("users");
        visitors = state.getAsJsonArray("visitors");
        articles = state.getAsJsonArray("articles");
        messages = state.getAsJsonArray("messages");
        houses = state.getAsJsonArray("houses");
        codes.clear();
        pictures.clear();
        opens.clear();
        proposals.clear();
        reports.clear();
        reservations.clear();
        orders.clear();
        nextUid = maxId(users, "uid", null) + 1;
        nextOid = maxId(users, "oid", "rows") + 1;
        nextVisitor = maxId(visitors, "id", null) + 1;
        nextHouse = maxId(houses, "id", null) + 1;
        nextPicture = 1;
        nextOrder = 1;
        for (JsonObject house : each(houses)) {
            JsonArray thumbs = house.has("thumbs") ? house.getAsJsonArray("thumbs") : new JsonArray();
            house.remove("thumbs");
            for (JsonElement path : thumbs) {
                int id = nextPicture++;
                pictures.put(id, new Picture(id, path.getAsString(), "image/jpeg", null, i(house, "id")));
            }
        }
    }

    // ------------------------------------------------------------------ dispatch

    synchronized Reply handle(Request req) {
        String p = req.path;
        if (p.equals("upload/" + s(state.getAsJsonObject("version"), "u"))) return apk();
        if (p.startsWith("upload/")) return picture(p);
        if (p.startsWith("portal/article/index/id/")) return articlePage(p);
        if (p.startsWith("portal/page/index/id/")) return page(p);
        switch (p) {
            case "dysms/api_demo/SmsDemo.php": return json(sendCode(req.str("m")));
            case "user/register/appReg.html": return json(loginRegister(req.str("mobile"), req.str("sn")));
            case "user/register/getJpush.html": return json(myMessages(req.str("m")));
            case "user/register/setLogs.html": return json(logOpen(req.str("sn"), req.num("oid"), req.num("st")));
            case "user/register/getSlide.html": return json(banners(req.num("cid"), req.num("sid")));
            case "user/register/getBaoxiu.html": return json(state.getAsJsonArray("repairItems"));
            case "user/register/getSiteInfo.html": return json(state.getAsJsonObject("version"));
            case "user/register/bmfw.html": return json(services(req.num("cid")));
            case "user/register/setProposal.html": return json(proposal(req));
            case "user/register/postOwner.html": return json(owner(req));
            case "user/register/getArticle.html": return json(notices(req.num("cid"), true));
            case "user/register/getArticleList.html": return json(notices(req.num("cid"), false));
            case "user/register/getArticleInfo.html": return json(notice(req.num("id")));
            case "user/register/getStatus.html": return json(status(req.num("uid")));
            case "user/register/getCommunity.html": return json(searchCommunities(req.str("nm")));
            case "user/register/getCommunityList.html": return json(userRows(req.num("uid")));
            case "portal/house/setHouse.html": return json(publishHouse(req));
            case "portal/house/updateHouse.html": return json(updateHouse(req));
            case "portal/house/delethumb.html": return json(deletePicture(req.num("id")));
            case "portal/house/thumb.html": return json(uploadPicture(req));
            case "portal/house/getHouse.html": return json(listHouses(req));
            case "portal/house/getMyhouse.html": return json(myHouses(req.num("uid")));
            case "portal/house/getHouseone.html": return json(houseDetail(req.num("id")));
            case "portal/house/yyLog.html": return json(reserve(req.num("uid"), req.num("h_id")));
            case "portal/house/index.html": return housePage();
            case "portal/house/setHouset.html": return json(houseNext(req));
            case "api/home/Index/quyu": return json(districts());
            case "api/home/Index/qxq": return json(districtCommunities(req.num("id")));
            case "portal/pay/getFloor": return json(buildings(req.num("cid")));
            case "portal/pay/getHouse": return json(rooms(req.num("fid")));
            case "portal/pay/getPirce": return json(price(req.num("house"), req.num("jtime")));
            case "portal/pay/setPay.html": return json(order(req));
            case "api/home/Bm/setYq": return json(epidemicReport(req.num("oid"), req.num("area"), req.str("tiwen")));
            case "portal/visitors/add.html": return json(addVisitor(req));
            default: return new Reply(404, JSON, bytes(obj("code", 404, "msg", "no such endpoint: " + p)));
        }
    }

    // ------------------------------------------------------------------ login, SMS, users

    private JsonObject sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) return obj("code", 400, "msg", "手机号码格式不正确");
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        return obj("code", 200, "msg", code);
    }

    /** 200: registered now (identify next); 100: known user with its rows; 300: not a user but holds visitor passes. */
    private JsonObject loginRegister(String phone, String sn) {
        if (phone == null || !codes.containsKey(phone)) return obj("code", 101, "msg", "请先获取验证码");
        JsonObject user = userByPhone(phone);
        JsonArray passes = passes(phone);
        if (user == null) {
            if (passes.size() > 0) {
                return obj("code", 300, "msg", "访客登录", "vs", passes, "data", passes.get(passes.size() - 1));
            }
            user = obj("uid", nextUid++, "mobile", phone, "name", "", "sn", sn, "rows", new JsonArray());
            users.add(user);
            return obj("code", 200, "msg", "注册成功，请完成认证", "uid", i(user, "uid"));
        }
        user.addProperty("sn", sn);
        JsonObject answer = obj("code", 100, "msg", "登录成功", "uid", i(user, "uid"), "name", s(user, "name"), "info", rows(user));
        if (passes.size() > 0) {
            answer.add("vs", passes);
            answer.add("data", passes.get(passes.size() - 1));
        }
        return answer;
    }

    private JsonObject status(int uid) {
        JsonObject user = userByUid(uid);
        if (user == null) return obj("code", 103, "msg", "账号不存在，请重新登录");
        return obj("code", 200, "msg", "", "info", rows(user), "vs", passes(s(user, "mobile")));
    }

    private JsonObject userRows(int uid) {
        JsonObject user = userByUid(uid);
        if (user == null) return obj("code", 404, "msg", "用户不存在");
        return obj("code", 200, "msg", "", "info", rows(user));
    }

    /** Identity request: the room must exist; the row starts as status 2 (not yet approved) with the trial opens. */
    private JsonObject owner(Request req) {
        JsonObject user = userByUid(req.num("u_id"));
        JsonObject community = community(req.num("c_id"));
        String floor = req.str("foolor");
        String room = req.str("room");
        String error = null;
        JsonObject unit = community == null ? null : unit(community, floor);
        if (user == null) error = "用户不存在";
        else if (community == null) error = "小区不存在";
        else if (unit == null) error = "没有找到" + floor;
        else if (roomIn(unit, room) == null) error = "没有找到房间" + room;
        else if (req.num("role") < 1 || req.num("role") > 3) error = "身份不正确";
        if (error != null) return obj("code", 400, "msg", error, "info", error);
        if (req.has("name")) user.addProperty("name", req.str("name"));
        JsonObject row = null;
        for (JsonObject r : each(user.getAsJsonArray("rows"))) {
            if (i(r, "c_id") == i(community, "c_id") && floor.equals(s(r, "foolor")) && room.equals(s(r, "room"))) row = r;
        }
        if (row == null) {
            row = obj("oid", nextOid++, "c_id", i(community, "c_id"), "foolor", floor, "room", room);
            user.getAsJsonArray("rows").add(row);
        }
        row.addProperty("role", req.num("role"));
        row.addProperty("expire_time", req.lng("expire_time"));
        row.addProperty("status", 2);
        row.addProperty("sums", i(state, "trialOpens"));
        row.remove("msg");
        String text = "提交成功，等待物业审核";
        return obj("code", 200, "msg", text, "info", text, "oid", i(row, "oid"), "bluetooth", s(unit, "bluetooth"));
    }

    /** Logs an open of the door of row oid by the account sn; a row not yet approved uses up one of its opens. */
    private JsonObject logOpen(String phone, int oid, int type) {
        JsonObject user = userByPhone(phone);
        JsonObject row = null;
        if (user != null) {
            for (JsonObject r : each(user.getAsJsonArray("rows"))) {
                if (i(r, "oid") == oid) row = r;
            }
        }
        String msg;
        boolean ok = false;
        long now = now();
        if (row == null) {
            msg = "没有该门的开门权限";
        } else if (i(row, "status") == 1) {
            ok = lng(row, "expire_time") == 0 || lng(row, "expire_time") > now;
            msg = ok ? "开锁成功" : "已到期，请联系物管";
        } else if (i(row, "status") == 2 && i(row, "sums") > 0) {
            row.addProperty("sums", i(row, "sums") - 1);
            ok = true;
            msg = "开锁成功";
        } else {
            msg = i(row, "status") == 3 ? "该小区已被封禁" : "未认证，请联系物管";
        }
        opens.add(obj("mobile", phone, "oid", oid, "st", type, "time", now, "ok", ok,
                "bluetooth", row == null ? null : door(row)));
        return obj("code", 200, "msg", msg, "status", ok ? 2 : 0, "oid", oid);
    }

    private JsonObject addVisitor(Request req) {
        JsonObject user = userByUid(req.num("uid"));
        String mobile = req.str("mobile");
        int cid = req.num("cid");
        int type = req.num("ty");
        long now = now();
        String error = null;
        if (user == null) error = "用户不存在";
        else if (mobile == null || !mobile.matches("\\d{11}")) error = "请填写正确手机号码";
        else if (openableRow(user, cid) == null) error = "您在该小区没有开门权限";
        else if (type == 1 && req.lng("etime") <= now) error = "请选择访客结束时间";
        else if (type == 2 && req.num("sn") < 1) error = "请选择开门次数";
        else if (type != 1 && type != 2) error = "访客方式不正确";
        if (error != null) return obj("code", 400, "msg", error);
        long start = req.lng("stime") > 0 ? req.lng("stime") : now;
        visitors.add(obj("id", nextVisitor++, "uid", i(user, "uid"), "cid", cid, "mobile", mobile, "stime", start,
                "etime", req.lng("etime"), "sn", req.num("sn"), "ty", type, "addtime", now));
        return obj("code", 200, "msg", "添加访客成功");
    }

    private JsonObject proposal(Request req) {
        if (userByUid(req.num("uid")) == null) return obj("code", 404, "msg", "用户不存在");
        if (!req.has("content")) return obj("code", 400, "msg", "请输入内容");
        proposals.add(obj("id", proposals.size() + 1, "uid", req.num("uid"), "cid", req.num("cid"), "oid", req.num("oid"),
                "t", req.num("t"), "content", req.str("content"), "mobile", req.str("m"), "time", now()));
        return obj("code", 200, "msg", req.num("t") == 1 ? "报修已提交" : "提交成功");
    }

    private JsonObject epidemicReport(int uid, int area, String temperature) {
        if (userByUid(uid) == null) return obj("code", 0, "msg", "用户不存在");
        if (temperature == null || temperature.trim().isEmpty()) return obj("code", 0, "msg", "请填写体温");
        reports.add(obj("uid", uid, "area", area, "tiwen", temperature, "time", now()));
        return obj("code", 1, "msg", "上报成功");
    }

    // ------------------------------------------------------------------ notices, messages, banners, services

    private JsonObject notices(int cid, boolean homeOnly) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : each(articles)) {
            boolean forCommunity = cid == 0 || i(a, "cid") == 0 || i(a, "cid") == cid;
            if (forCommunity && (!homeOnly || i(a, "recommended") == 1 || i(a, "is_top") == 1)) list.add(a);
        }
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject x, JsonObject y) {
                if (i(x, "is_top") != i(y, "is_top")) return i(y, "is_top") - i(x, "is_top");
                return Long.compare(lng(y, "published_time"), lng(x, "published_time"));
            }
        });
        JsonArray out = new JsonArray();
        for (JsonObject a : list) out.add(marquee(a));
        return obj("code", 200, "msg", "", "info", out);
    }

    private JsonObject notice(int id) {
        JsonObject a = byId(articles, "id", id);
        if (a == null) return obj("code", 404, "msg", "公告不存在");
        return obj("code", 200, "msg", "", "info", marquee(a));
    }

    private JsonObject marquee(JsonObject a) {
        return obj("id", i(a, "id"), "title", s(a, "post_title"), "post_title", s(a, "post_title"),
                "post_content", s(a, "post_content"), "thumbnail", s(a, "thumbnail"), "imgUrl", s(a, "thumbnail"),
                "published_time", lng(a, "published_time"), "recommended", i(a, "recommended"), "is_top", i(a, "is_top"));
    }

    private Reply articlePage(String path) {
        JsonObject a = byId(articles, "id", (int) toDouble(path.substring("portal/article/index/id/".length())));
        if (a == null) return new Reply(404, "text/html; charset=UTF-8", bytes("<html><body>404</body></html>"));
        String html = "<html><head><meta charset=\"utf-8\"><title>" + escape(s(a, "post_title")) + "</title></head><body><h3>"
                + escape(s(a, "post_title")) + "</h3><p>" + escape(s(a, "post_content")) + "</p></body></html>";
        return new Reply(200, "text/html; charset=UTF-8", bytes(html));
    }

    /** A site page (e.g. id 1, about us) from the seed's "pages". */
    private Reply page(String path) {
        JsonObject pg = byId(state.getAsJsonArray("pages"), "id", (int) toDouble(path.substring("portal/page/index/id/".length())));
        if (pg == null) return new Reply(404, "text/html; charset=UTF-8", bytes("<html><body>404</body></html>"));
        return new Reply(200, "text/html; charset=UTF-8", bytes("<html><head><meta charset=\"utf-8\"><title>" + escape(s(pg, "title"))
                + "</title></head><body><h3>" + escape(s(pg, "title")) + "</h3><p>" + escape(s(pg, "content")) + "</p></body></html>"));
    }

    /** The web page of listed houses (status "1"): community, layout, area and price, newest first. */
    private Reply housePage() {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>房屋租售</title></head><body><ul>");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : each(houses)) {
            if ("1".equals(s(h, "status"))) list.add(h);
        }
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject x, JsonObject y) {
                return Long.compare(lng(y, "addtime"), lng(x, "addtime"));
            }
        });
        for (JsonObject h : list) {
            html.append("<li>").append(escape(s(h, "xqmc"))).append(' ').append(escape(s(h, "fwlx"))).append(' ')
                    .append(escape(s(h, "hx"))).append(' ').append(escape(s(h, "jzmj"))).append("㎡ ")
                    .append(escape(s(h, "fy"))).append(i(h, "zs") == 0 ? "元/月" : "万").append("</li>");
        }
        return new Reply(200, "text/html; charset=UTF-8", bytes(html.append("</ul></body></html>")));
    }

    /** The app's installer file named by the version reply ("u"). */
    private Reply apk() {
        // The body is only the text "opendoor " followed by the build, not a real Android package.
        // An installer file is a ZIP archive the system can install, so this reply can be
        // downloaded and compared but never installed.
        return new Reply(200, "application/vnd.android.package-archive",
                bytes("opendoor " + s(state.getAsJsonObject("version"), "b")));
    }

    /** Sets the build the version reply offers and the installer file it names. */
    synchronized void setVersion(String build, String apk) {
        state.getAsJsonObject("version").addProperty("b", build);
        state.getAsJsonObject("version").addProperty("u", apk);
    }

    private JsonObject myMessages(String phone) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : each(messages)) {
            JsonArray phones = m.getAsJsonArray("phones");
            if (phones == null || phones.size() == 0 || phones.contains(new JsonPrimitive(String.valueOf(phone)))) list.add(m);
        }
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject x, JsonObject y) {
                return Long.compare(lng(y, "add_time"), lng(x, "add_time"));
            }
        });
        JsonArray out = new JsonArray();
        for (JsonObject m : list) {
            out.add(obj("id", i(m, "id"), "title", s(m, "title"), "add_time", lng(m, "add_time"), "a_id", s(m, "a_id")));
        }
        return obj("code", 200, "msg", "", "info", out);
    }

    private JsonObject banners(int cid, int sid) {
        JsonArray out = new JsonArray();
        for (JsonObject b : each(state.getAsJsonArray("banners"))) {
            if (i(b, "cid") == cid && i(b, "sid") == sid) {
                out.add(obj("id", i(b, "id"), "name", s(b, "name"), "image", s(b, "image"), "url", s(b, "url")));
            }
        }
        return obj("code", 200, "msg", "", "info", out);
    }

    private JsonObject services(int cid) {
        JsonArray out = new JsonArray();
        for (JsonObject sv : each(state.getAsJsonArray("services"))) {
            if (cid == 0 || i(sv, "cid") == 0 || i(sv, "cid") == cid) {
                out.add(obj("id", i(sv, "id"), "name", s(sv, "name"), "url", s(sv, "url")));
            }
        }
        return obj("code", 200, "msg", "", "data", out);
    }

    // ------------------------------------------------------------------ region, communities, fees

    private JsonArray searchCommunities(String name) {
        JsonArray out = new JsonArray();
        for (JsonObject c : each(communities)) {
            if (name == null || s(c, "name").contains(name.trim())) out.add(obj("c_id", i(c, "c_id"), "name", s(c, "name")));
        }
        return out;
    }

    private JsonObject districts() {
        JsonArray out = new JsonArray();
        for (JsonObject d : each(state.getAsJsonObject("region").getAsJsonArray("districts"))) {
            out.add(obj("id", i(d, "id"), "name", s(d, "name")));
        }
        return obj("code", 200, "msg", "", "data", obj("data", out));
    }

    private JsonObject districtCommunities(int district) {
        JsonArray out = new JsonArray();
        for (JsonObject c : each(communities)) {
            if (i(c, "district") == district) out.add(obj("id", i(c, "c_id"), "c_id", i(c, "c_id"), "name", s(c, "name")));
        }
        return obj("code", 200, "msg", "", "data", obj("data", out));
    }

    private JsonObject buildings(int cid) {
        JsonObject c = community(cid);
        if (c == null) return obj("code", 101, "msg", "小区不存在");
        JsonArray out = new JsonArray();
        for (JsonObject b : each(c.getAsJsonArray("buildings"))) out.add(obj("id", i(b, "id"), "name", s(b, "name")));
        return obj("code", 200, "msg", "", "data", out);
    }

    private JsonObject rooms(int buildingId) {
        for (JsonObject c : each(communities)) {
            for (JsonObject b : each(c.getAsJsonArray("buildings"))) {
                if (i(b, "id") != buildingId) continue;
                JsonArray out = new JsonArray();
                for (JsonObject u : each(b.getAsJsonArray("units"))) {
                    for (JsonObject r : each(u.getAsJsonArray("rooms"))) {
                        out.add(obj("id", i(r, "id"), "name", s(u, "name"), "h_num", s(r, "h_num"),
                                "propertyfee", String.valueOf(lng(r, "paidUntil"))));
                    }
                }
                return obj("code", 200, "msg", "", "data", out);
            }
        }
        return obj("code", 101, "msg", "楼栋不存在");
    }

    /** Fee for months of the room: area x the community's rate per month, plus the months already overdue. */
    private JsonObject price(int roomId, int months) {
        for (JsonObject c : each(communities)) {
            for (JsonObject b : each(c.getAsJsonArray("buildings"))) {
                for (JsonObject u : each(b.getAsJsonArray("units"))) {
                    JsonObject r = byId(u.getAsJsonArray("rooms"), "id", roomId);
                    if (r == null) continue;
                    int count = months < 1 ? 1 : months;
                    double monthly = round2(dbl(r, "area") * dbl(c, "feeRate"));
                    long overdueSeconds = now() - lng(r, "paidUntil");
                    int overdue = overdueSeconds > 0 ? (int) Math.ceil(overdueSeconds / (30 * 86400.0)) : 0;
                    double arrears = round2(overdue * monthly);
                    double total = round2(monthly * count + arrears);
                    String msg = String.format("%s%s%s%s 月物业费%.2f元(%.1f㎡×%.2f元/㎡)，欠费%d个月%.2f元，缴%d个月共%.2f元",
                            s(c, "name"), s(b, "name"), s(u, "name"), s(r, "h_num"), monthly, dbl(r, "area"), dbl(c, "feeRate"),
                            overdue, arrears, count, total);
                    return obj("code", 200, "msg", msg, "pirce", total, "cprice", monthly, "ljprice", arrears);
                }
            }
        }
        return obj("code", 404, "msg", "房屋不存在");
    }

    /** Makes an order (unpaid: nothing here ever marks it paid) and answers the pay string the bank platform is given. */
    private JsonObject order(Request req) {
        double amount = toDouble(req.str("price"));
        if (amount <= 0) return obj("code", 400, "msg", "金额不正确");
        String orderId = "OD" + now() + String.format("%04d", nextOrder);
        JsonObject o = obj("id", nextOrder++, "orderId", orderId, "price", round2(amount), "cid", req.num("cid"),
                "uid", req.num("uid"), "hid", req.num("hid"), "pt", req.num("pt"), "jt", req.num("jt"), "jtime", req.num("jtime"),
                "sf", req.num("sf"), "status", "unpaid", "time", now());
        orders.add(o);
        String data = "ORDERID=" + orderId + "&PAYMENT=" + String.format("%.2f", round2(amount)) + "&HID=" + req.num("hid")
                + "&MONTHS=" + req.num("jtime") + "&PAYTYPE=" + req.num("pt");
        return obj("code", 200, "msg", "下单成功", "id", i(o, "id"), "data", data);
    }

    // ------------------------------------------------------------------ houses

    private JsonObject publishHouse(Request req) {
        if (userByUid(req.num("uid")) == null) return obj("code", 404, "msg", "用户不存在");
        if (!req.has("xqmc") || !req.has("fy")) return obj("code", 400, "msg", "房源信息不完整");
        int id = nextHouse++;
        JsonObject house = obj("id", id, "status", "1", "addtime", now());
        for (String key : HOUSE_KEYS) {
            if (req.str(key) != null) house.addProperty(key, req.str(key));
        }
        house.addProperty("zs", req.num("zs"));
        JsonObject next = new JsonObject();
        copy(req, "fwpz", next, "fwpz");
        copy(req, "fwld", next, "fwld");
        copy(req, "czyq", next, "ccyq");
        house.add("data", next);
        houses.add(house);
        List<String> paths = new ArrayList<>();
        if (req.json != null && req.json.has("img") && req.json.get("img").isJsonArray()) {
            for (JsonElement e : req.json.getAsJsonArray("img")) paths.add(e.getAsString());
        } else if (req.str("img[]") != null) {
            paths.add(req.str("img[]"));
        }
        for (Picture pic : pictures.values()) {
            if (paths.contains(pic.path) && pic.houseId == 0) pic.houseId = id;
        }
        return obj("code", 200, "msg", "发布成功", "id", id, "h_id", id);
    }

    private JsonObject updateHouse(Request req) {
        JsonObject house = byId(houses, "id", req.num("id"));
        if (house == null) return obj("code", 404, "msg", req.has("id") ? "房源不存在" : "缺少房源id");
        if (req.json != null && req.json.has("jc")) {
            JsonObject jc = req.json.getAsJsonObject("jc");
            for (String key : HOUSE_KEYS) {
                if (jc.has(key) && !"uid".equals(key)) house.add(key, jc.get(key));
            }
        }
        if (req.json != null && req.json.has("yy")) {
            JsonObject yy = req.json.getAsJsonObject("yy");
            for (String key : NEXT_KEYS) {
                if (yy.has(key)) house.getAsJsonObject("data").add(key, yy.get(key));
            }
            if (yy.has("xqjs")) house.add("xxjs", yy.get("xqjs"));
        }
        return obj("code", 200, "msg", "修改成功");
    }

    private JsonObject houseNext(Request req) {
        JsonObject house = byId(houses, "id", req.num("h_id"));
        if (house == null) return obj("code", 404, "msg", "房源不存在");
        for (String key : NEXT_KEYS) {
            if (req.str(key) != null) house.getAsJsonObject("data").addProperty(key, req.str(key));
        }
        copy(req, "fwpz", house, "fwpz");
        copy(req, "fwld", house, "fwld");
        copy(req, "xqjs", house, "xxjs");
        return obj("code", 200, "msg", "发布成功", "info", obj("code", 200, "msg", "发布成功"));
    }

    private JsonObject uploadPicture(Request req) {
        byte[] raw = req.parts.get("img");
        if (raw == null) return obj("code", 400, "msg", "没有图片");
        String type = "image/jpeg";
        byte[] data;
        try {
            if (req.fileParts.contains("img")) {
                data = raw;
            } else {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                int comma = text.indexOf(',');
                if (text.startsWith("data:") && comma > 0) {
                    int semicolon = text.indexOf(';');
                    if (semicolon > 5 && semicolon < comma) type = text.substring(5, semicolon);
                    text = text.substring(comma + 1);
                }
                data = Base64.getMimeDecoder().decode(text);
            }
        } catch (IllegalArgumentException e) {
            return obj("code", 400, "msg", "图片数据无效");
        }
        if (data.length == 0) return obj("code", 400, "msg", "图片数据无效");
        int houseId = byId(houses, "id", req.num("hid")) != null ? req.num("hid") : 0;
        int id = nextPicture++;
        Picture pic = new Picture(id, "upload/house/" + id + (type.endsWith("png") ? ".png" : ".jpg"), type, data, houseId);
        pictures.put(id, pic);
        return obj("code", 200, "msg", "上传成功", "id", id, "h_id", houseId, "data", pic.path);
    }

    private JsonObject deletePicture(int id) {
        if (pictures.remove(id) == null) return obj("code", 404, "msg", "图片不存在");
        return obj("code", 200, "msg", "删除成功");
    }

    private Reply picture(String path) {
        for (Picture pic : pictures.values()) {
            if (pic.path.equals(path) && pic.bytes != null) return new Reply(200, pic.type, pic.bytes);
        }
        return new Reply(404, JSON, bytes(obj("code", 404, "msg", "没有该文件")));
    }

    /** Listed houses (status "1") with the list tab's filters, sort (px) and page. */
    private JsonObject listHouses(final Request req) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : each(houses)) {
            if (!"1".equals(s(h, "status"))) continue;
            if (req.has("zs") && i(h, "zs") != req.num("zs")) continue;
            if (req.has("cid") && i(h, "c_id") != req.num("cid")) continue;
            if (req.has("priceRange")) {
                String[] range = req.str("priceRange").split("-");
                double price = dbl(h, "fy");
                if (range.length == 2 && (price < toDouble(range[0]) || price > toDouble(range[1]))) continue;
            }
            if (req.has("shi")) {
                int rooms = rooms(s(h, "hx"));
                if (req.num("shi") == 0 ? rooms <= 4 : rooms != req.num("shi")) continue;
            }
            if (!matches(req, h, "cx") || !matches(req, h, "cw") || !matches(req, h, "dt") || !matches(req, h, "fkfs")) continue;
            if (req.has("zx") && !req.str("zx").equals(s(h, "zx"))) continue;
            list.add(h);
        }
        final int sort = req.num("px");
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject x, JsonObject y) {
                switch (sort) {
                    case 1: return Long.compare(lng(y, "addtime"), lng(x, "addtime"));
                    case 2: return Double.compare(dbl(x, "fy"), dbl(y, "fy"));
                    case 3: return Double.compare(dbl(y, "fy"), dbl(x, "fy"));
                    case 4: return Double.compare(dbl(x, "jzmj"), dbl(y, "jzmj"));
                    case 5: return Double.compare(dbl(y, "jzmj"), dbl(x, "jzmj"));
                    default: return i(y, "id") - i(x, "id");
                }
            }
        });
        int lastPage = Math.max(1, (list.size() + PER_PAGE - 1) / PER_PAGE);
        int page = Math.min(Math.max(1, req.num("page")), lastPage);
        JsonArray out = new JsonArray();
        for (int k = (page - 1) * PER_PAGE; k < Math.min(list.size(), page * PER_PAGE); k++) {
            JsonObject h = list.get(k);
            out.add(obj("id", i(h, "id"), "xqmc", s(h, "xqmc"), "fy", s(h, "fy"), "hx", s(h, "hx"), "jzmj", s(h, "jzmj"),
                    "cx", i(h, "cx"), "lc", s(h, "lc"), "fwlx", s(h, "fwlx"), "zs", i(h, "zs"), "c_id", i(h, "c_id"),
                    "thumb", thumbPaths(i(h, "id"))));
        }
        return obj("code", 200, "msg", "", "list", obj("total", list.size(), "per_page", PER_PAGE, "current", page,
                "last_page", lastPage, "data", out));
    }

    private JsonObject myHouses(int uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : each(houses)) {
            if (i(h, "uid") == uid) list.add(h);
        }
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject x, JsonObject y) {
                return Long.compare(lng(y, "addtime"), lng(x, "addtime"));
            }
        });
        JsonArray out = new JsonArray();
        for (JsonObject h : list) {
            String[] layout = s(h, "hx") == null ? new String[0] : s(h, "hx").split("-");
            out.add(obj("id", i(h, "id"), "uid", i(h, "uid"), "addtime", lng(h, "addtime"), "status", s(h, "status"),
                    "xqmc", s(h, "xqmc"), "jzmj", s(h, "jzmj"), "fwlx", s(h, "fwlx"), "cx", i(h, "cx"), "lc", s(h, "lc"),
                    "cw", s(h, "cw"), "dt", s(h, "dt"), "fy", s(h, "fy"), "fkfs", s(h, "fkfs"), "hx", s(h, "hx"), "zx", s(h, "zx"),
                    "lxrxm", s(h, "lxrxm"), "lxrsf", s(h, "lxrsf"), "sjhm", s(h, "sjhm"), "zjbhfy", s(h, "zjbhfy"),
                    "jtsd", s(h, "jtsd"), "tg", i(h, "tg"), "zs", i(h, "zs"), "shi", rooms(s(h, "hx")),
                    "ting", layout.length == 3 ? (long) toDouble(layout[1]) : 0L,
                    "wei", layout.length == 3 ? (long) toDouble(layout[2]) : 0L, "thumb", thumbPaths(i(h, "id"))));
        }
        return obj("code", 200, "msg", "", "list", out);
    }

    private JsonObject houseDetail(int id) {
        JsonObject h = byId(houses, "id", id);
        if (h == null) return obj("code", 404, "msg", "房源不存在");
        JsonObject next = h.getAsJsonObject("data");
        JsonObject data = obj("id", id, "h_id", id);
        for (String key : NEXT_KEYS) {
            if (s(next, key) != null) data.addProperty(key, s(next, key));
        }
        data.addProperty("xqjs", s(h, "xxjs"));
        JsonArray thumbs = new JsonArray();
        for (Picture pic : pictures.values()) {
            if (pic.houseId == id) thumbs.add(obj("id", pic.id, "h_id", id, "thumb", pic.path));
        }
        int cx = i(h, "cx");
        JsonObject bean = obj("id", id, "xqmc", s(h, "xqmc"), "fy", s(h, "fy"), "hx", s(h, "hx"), "jzmj", s(h, "jzmj"),
                "cx", cx, "cxStr", cx >= 0 && cx < ORIENTATIONS.length ? ORIENTATIONS[cx] : null, "lc", s(h, "lc"),
                "fwlx", s(h, "fwlx"), "zs", i(h, "zs"), "cw", i(h, "cw"), "dt", i(h, "dt"), "zjbhfy", s(h, "zjbhfy"),
                "jtsd", s(h, "jtsd"), "sjhm", s(h, "sjhm"), "lxrxm", s(h, "lxrxm"), "lxrsf", s(h, "lxrsf"),
                "fwld", h.has("fwld") ? s(h, "fwld") : s(next, "fwld"), "fwpz", h.has("fwpz") ? s(h, "fwpz") : s(next, "fwpz"),
                "xxjs", s(h, "xxjs"), "thumb", thumbs, "data", data);
        return obj("code", 200, "msg", "", "data", bean);
    }

    private JsonObject reserve(int uid, int houseId) {
        if (userByUid(uid) == null) return obj("code", 404, "msg", "用户不存在");
        JsonObject h = byId(houses, "id", houseId);
        if (h == null || !"1".equals(s(h, "status"))) return obj("code", 404, "msg", "房源不存在");
        for (JsonObject r : reservations) {
            if (i(r, "uid") == uid && i(r, "h_id") == houseId) return obj("code", 400, "msg", "您已预约过该房源");
        }
        reservations.add(obj("uid", uid, "h_id", houseId, "time", now()));
        return obj("code", 200, "msg", "预约成功", "info", obj("code", 200, "msg", "预约成功"));
    }

    // ------------------------------------------------------------------ reading state (for tests)

    synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    synchronized List<JsonObject> opens() {
        return copies(opens);
    }

    synchronized List<JsonObject> visitors() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : each(visitors)) out.add(visitorData(v));
        return out;
    }

    synchronized List<JsonObject> houses() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : each(houses)) {
            JsonObject copy = h.deepCopy();
            copy.add("thumb", thumbPaths(i(h, "id")));
            out.add(copy);
        }
        return out;
    }

    synchronized List<JsonObject> orders() {
        return copies(orders);
    }

    // ------------------------------------------------------------------ helpers over the state

    private JsonObject userByUid(int uid) {
        return byId(users, "uid", uid);
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject u : each(users)) {
            if (s(u, "mobile").equals(phone)) return u;
        }
        return null;
    }

    private JsonObject community(int cid) {
        return byId(communities, "c_id", cid);
    }

    /** The unit named by "3栋2单元" in the community. */
    private JsonObject unit(JsonObject community, String floor) {
        Matcher m = FLOOR.matcher(floor == null ? "" : floor);
        if (!m.matches()) return null;
        for (JsonObject b : each(community.getAsJsonArray("buildings"))) {
            if (!s(b, "name").equals(m.group(1))) continue;
            for (JsonObject u : each(b.getAsJsonArray("units"))) {
                if (s(u, "name").equals(m.group(2))) return u;
            }
        }
        return null;
    }

    private JsonObject roomIn(JsonObject unit, String number) {
        for (JsonObject r : each(unit.getAsJsonArray("rooms"))) {
            if (s(r, "h_num").equals(number)) return r;
        }
        return null;
    }

    /** Bluetooth name of the door of the row's unit. */
    private String door(JsonObject row) {
        JsonObject c = community(i(row, "c_id"));
        JsonObject u = c == null ? null : unit(c, s(row, "foolor"));
        return u == null ? null : s(u, "bluetooth");
    }

    private JsonObject openableRow(JsonObject user, int cid) {
        for (JsonObject r : each(user.getAsJsonArray("rows"))) {
            if (i(r, "c_id") == cid && (i(r, "status") == 1 || i(r, "status") == 2)) return r;
        }
        return null;
    }

    /** The user's rows as UserBean: one per room the user is (or asked to be) identified for. */
    private JsonArray rows(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject r : each(user.getAsJsonArray("rows"))) {
            JsonObject c = community(i(r, "c_id"));
            out.add(obj("oid", i(r, "oid"), "bluetooth", door(r), "status", i(r, "status"),
                    "telephone", c == null ? null : s(c, "telephone"), "name", c == null ? null : s(c, "name"),
                    "cid", i(r, "c_id"), "c_id", i(r, "c_id"), "sums", i(r, "sums"),
                    "msg", r.has("msg") ? s(r, "msg") : s(r, "foolor") + s(r, "room"),
                    "foolor", s(r, "foolor"), "room", s(r, "room"), "expire_time", lng(r, "expire_time"), "role", i(r, "role")));
        }
        return out;
    }

    /** Visitor passes issued to the phone, as VisitorData. */
    private JsonArray passes(String phone) {
        JsonArray out = new JsonArray();
        for (JsonObject v : each(visitors)) {
            if (s(v, "mobile").equals(phone)) out.add(visitorData(v));
        }
        return out;
    }

    private JsonObject visitorData(JsonObject v) {
        JsonObject issuer = userByUid(i(v, "uid"));
        JsonObject row = issuer == null ? null : openableRow(issuer, i(v, "cid"));
        JsonObject c = community(i(v, "cid"));
        return obj("id", i(v, "id"), "uid", i(v, "uid"), "cid", i(v, "cid"), "mobile", s(v, "mobile"),
                "name", c == null ? null : s(c, "name"), "bluetooth", row == null ? null : door(row),
                "stime", lng(v, "stime"), "etime", lng(v, "etime"), "sn", i(v, "sn"), "ty", i(v, "ty"), "addtime", lng(v, "addtime"));
    }

    private JsonArray thumbPaths(int houseId) {
        JsonArray out = new JsonArray();
        for (Picture pic : pictures.values()) {
            if (pic.houseId == houseId) out.add(pic.path);
        }
        return out;
    }

    private static boolean matches(Request req, JsonObject house, String key) {
        return !req.has(key) || i(house, key) == req.num(key);
    }

    /** Bedrooms of a layout: "3-1-1" or "三室一厅一卫" give 3. */
    private static int rooms(String layout) {
        if (layout == null) return 0;
        Matcher m = Pattern.compile("^(\\d+)").matcher(layout);
        if (m.find()) return Integer.parseInt(m.group(1));
        int at = layout.indexOf('室');
        return at > 0 ? "一二三四五六七八九".indexOf(layout.charAt(at - 1)) + 1 : 0;
    }

    private static void copy(Request req, String from, JsonObject to, String key) {
        if (req.str(from) != null) to.addProperty(key, req.str(from));
    }

    // ------------------------------------------------------------------ JSON helpers

    static Reply json(JsonElement e) {
        return new Reply(200, JSON, bytes(e));
    }

    static byte[] bytes(Object o) {
        return String.valueOf(o).getBytes(StandardCharsets.UTF_8);
    }

    /** A JsonObject from key, value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            String key = (String) kv[k];
            if (v instanceof JsonElement) o.add(key, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(key, (Number) v);
            else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
            else if (v != null) o.addProperty(key, v.toString());
        }
        return o;
    }

    private static List<JsonObject> each(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(o.deepCopy());
        return out;
    }

    private static JsonObject byId(JsonArray array, String key, int id) {
        for (JsonObject o : each(array)) {
            if (i(o, key) == id) return o;
        }
        return null;
    }

    private static int maxId(JsonArray array, String key, String inner) {
        int max = 0;
        for (JsonObject o : each(array)) {
            if (inner == null) max = Math.max(max, i(o, key));
            else for (JsonObject r : each(o.getAsJsonArray(inner))) max = Math.max(max, i(r, key));
        }
        return max;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key) {
        return (int) toDouble(s(o, key));
    }

    static long lng(JsonObject o, String key) {
        return (long) toDouble(s(o, key));
    }

    static double dbl(JsonObject o, String key) {
        return toDouble(s(o, key));
    }

    /** The first number in the text, or 0. */
    static double toDouble(String text) {
        if (text == null) return 0;
        Matcher m = NUMBER.matcher(text);
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
