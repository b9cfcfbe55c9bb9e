/*
 * Backend replacement (stands in for the app's own backend, which is not available here): its
 * state, in memory and seeded from seed.json, and every call the app makes. Outside services are
 * stand-ins inside it: the SMS gateway prints and keeps the code it would send, WeChat's code
 * exchange and the carrier's token check each turn their input into an identity, and no payment
 * provider ever confirms, so an order stays unpaid.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Every public method is synchronized on the instance, so concurrent requests see users, codes and
 * counters one call at a time. handle serves the calls that need no user first, then looks up the
 * caller by userToken for the rest.
 */
public class Backend {
    /**
     * One day in milliseconds, 86,400,000.
     */
    public static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * A vipUntil equal to this makes info show a fixed label instead of an expiry date.
     */
    private static final long FOREVER = Long.MAX_VALUE;

    /**
     * Prefix joined onto every relative path from the seed; init appends "api/" to it directly, so
     * it is expected to end with a slash.
     */
    private final String origin;
    /**
     * Classify and copywriting entries are changed in place by the constructor and by view and
     * copy counts, so this object and items share them.
     */
    private final JSONObject seed;
    /**
     * Copywriting entries in seed order; their watch and copy counters are the live ones.
     */
    private final List<JSONObject> items = new ArrayList<>();
    /**
     * Keyed by generated televisionId; insertion order keeps seed order, which televisionDetail
     * uses to list episodes and pick the first.
     */
    private final Map<Integer, JSONObject> episodes = new LinkedHashMap<>();
    /**
     * Insertion-ordered by id, so find returns the earliest-created matching user.
     */
    private final Map<Integer, User> users = new LinkedHashMap<>();
    /**
     * Only the latest code per phone: a new sendCode overwrites it, and a successful codeLogin
     * removes it, so each code logs in once.
     */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private final Random random = new Random();
    /**
     * Ids are handed out once and not reused, even after user/delete.
     */
    private int nextUserId = 10001;
    /**
     * One counter for uploads and applies of all users, so a record id is unique across both
     * kinds.
     */
    private int nextRecordId = 1;
    /** The clock the quota and VIP rules read; tests may move it. */
    public long now = System.currentTimeMillis();

    /**
     * A user is a VIP only while vipUntil > now. copyDay and copiesToday are reset by copiesLeft
     * when the formatted day changes. Each list gets new entries at index 0, so it holds the
     * newest first.
     */
    static class User {
        int id;
        String account;
        String unionId;
        String token;
        String name;
        long date;
        int type;
        int vipType;
        long vipUntil;
        int freeTimes;
        int applyTimes;
        boolean freeVipUsed;
        String copyDay = "";
        int copiesToday;
        final List<Integer> collects = new ArrayList<>();
        final List<JSONObject> uploads = new ArrayList<>();
        final List<JSONObject> applies = new ArrayList<>();
        final List<JSONObject> orders = new ArrayList<>();
    }

    public Backend(String origin) {
        this.origin = origin;
        // If the resource is missing, in is null and readAllBytes throws, which is caught and
        // rethrown as IllegalStateException, so a backend never exists without its seed.
        try (InputStream in = Backend.class.getResourceAsStream("/seed.json")) {
            seed = JSONObject.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
        JSONObject images = seed.getJSONObject("images");
        // Every category gets the same image URL, built from the seed's classify image path.
        for (Object o : seed.getJSONArray("classify")) {
            ((JSONObject) o).put("classifyImage", origin + images.getString("classify"));
        }
        // Episode ids run on across series: a first series with 3 episodes gets 501 to 503, the
        // next series starts at 504.
        int episodeId = 501;
        for (Object o : seed.getJSONArray("copywriting")) {
            JSONObject item = (JSONObject) o;
            item.put("image", origin + images.getString("copywriting"));
            // Counters start at 0 whatever the seed holds.
            item.put("watch", 0);
            item.put("copy", 0);
            items.add(item);
            JSONArray list = item.getJSONArray("episodes");
            // An entry with an episodes array is a series; detail rejects it and televisionDetail
            // accepts only it.
            if (list != null) {
                for (Object e : list) {
                    JSONObject episode = (JSONObject) e;
                    episode.put("televisionId", episodeId);
                    // Back-link to the parent; copy uses it to credit the parent's copy counter
                    // and gather reports it.
                    episode.put("televisionPid", item.getIntValue("copywritingId"));
                    episodes.put(episodeId++, episode);
                }
            }
        }
    }

    public synchronized String page(String name) {
        // Unknown page names give null.
        return seed.getJSONObject("pages").getString(name);
    }

    /** The SMS code last sent to this phone, as the gateway stand-in printed it. */
    public synchronized String smsCode(String account) {
        return smsCodes.get(account);
    }

    public synchronized List<String> feedback() {
        // A copy, so callers cannot change the stored list.
        return new ArrayList<>(feedback);
    }

    static JSONObject ok(Object data) {
        JSONObject envelope = new JSONObject();
        envelope.put("status", 0);
        envelope.put("message", "成功");
        // Data defaults to an empty object, so a success always carries a data field.
        envelope.put("data", data == null ? new JSONObject() : data);
        return envelope;
    }

    /**
     * Failures carry status 1 and no data field.
     */
    static JSONObject fail(String message) {
        JSONObject envelope = new JSONObject();
        envelope.put("status", 1);
        envelope.put("message", message);
        return envelope;
    }

    public synchronized JSONObject handle(String api, JSONObject req) {
        switch (api) {
            case "init": return init();
            case "user/sendCode": return sendCode(req.getString("userAccount"));
            case "user/codeLogin": return codeLogin(req.getString("userAccount"), req.getString("code"));
            case "user/loginAuto": return loginAuto(find(u -> u.account != null && u.account.equals(req.getString("userAccount"))));
            case "user/thirdAuto": return loginAuto(find(u -> u.unionId != null && u.unionId.equals(req.getString("unionid"))));
            case "user/thirdLogin": return thirdLogin(req.getString("code"));
            case "user/keyLogin": return keyLogin(req.getString("mobileToken"));
            case "home/list": return homeList();
            case "home/classifyList": return list("copywritingList", select(i -> i.getIntValue("classifyId") == req.getIntValue("classifyId")), req);
            case "home/search": return search(req);
            // filmType 1 or less selects all films; 2 to 13 select one genre, e.g. 3 matches the
            // second name in genre's table; any other value gives an empty genre to compare.
            case "film/list": return list("copywritingList", select(i -> i.getIntValue("category") == 1
                    && (req.getIntValue("filmType") <= 1 || i.getString("genre").equals(genre(req.getIntValue("filmType"))))), req);
            // televisionType 1 or less selects all of category 2; otherwise tvType must be one
            // less, e.g. televisionType 3 matches tvType 2.
            case "television/list": return list("copywritingList", select(i -> i.getIntValue("category") == 2
                    && (req.getIntValue("televisionType") <= 1 || i.getIntValue("tvType") == req.getIntValue("televisionType") - 1)), req);
            case "copywriting/detail": return detail(req.getIntValue("copywritingId"));
            case "television/detail": return televisionDetail(req.getIntValue("copywritingId"));
            case "television/gather": return gather(req.getIntValue("televisionId"));
            case "user/version": return ok(seed.getJSONObject("version"));
            default:
        }
        // Each sign-in replaces the token, so only the latest token finds its user.
        User user = find(u -> u.token != null && u.token.equals(req.getString("userToken")));
        if (user == null) {
            // copyPre without a user still succeeds, with canCopy 0, so the client can show the
            // prompt text; every other call here fails.
            return api.equals("copywriting/copyPre") ? ok(pre(0, "请先登录后再复制文案")) : fail("请先登录");
        }
        switch (api) {
            case "user/info": return ok(info(user));
            // Removing the user drops all their records with them; the message is overwritten on
            // the success envelope.
            case "user/delete": users.remove(user.id); return ok(null).fluentPut("message", "账号已注销");
            case "user/vipPay": return vipPay(user, req.getIntValue("payType"), req.getIntValue("amount"));
            case "user/vipFree": return vipFree(user);
            // applyAdd and freeAdd each grant exactly one more on every call.
            case "user/applyAdd": user.applyTimes++; return ok(null);
            case "user/freeAdd": user.freeTimes++; return ok(null);
            case "user/feedback": return feedback(req.getString("content"));
            case "user/collectAdd": return collectAdd(user, req.getIntValue("copywritingId"));
            // Collected ids are turned into current summaries of the items.
            case "user/collectList": return list("collectList", user.collects.stream().map(this::item).map(this::summary).collect(Collectors.toList()), req);
            // Boxing the id makes remove delete by value rather than by index.
            case "user/collectDel": user.collects.remove(Integer.valueOf(req.getIntValue("copywritingId"))); return ok(null);
            case "user/consumeList": return list("consumeList", user.orders, req);
            case "user/uploadCopywriting": return record(user.uploads, "userUploadId", "upload", req);
            case "user/uploadList": return list("userUploadList", user.uploads, req);
            case "user/uploadDetail": return owned(user.uploads, "userUploadId", req.getIntValue("userUploadId"));
            case "user/applyCopywriting": return applyCopywriting(user, req);
            case "user/applyList": return list("userApplyList", user.applies, req);
            case "copywriting/copyPre": return copyPre(user);
            case "copywriting/copy": return copy(user, item(req.getIntValue("copywritingId")), "copywritingContent");
            case "television/copy": return copy(user, episodes.get(req.getIntValue("televisionId")), "televisionContent");
            default: return fail("未知接口：" + api);
        }
    }

    private JSONObject init() {
        // A clone, so prefixing origin onto its URLs never changes the seed and repeated init
        // calls do not stack prefixes.
        JSONObject data = (JSONObject) seed.getJSONObject("init").clone();
        data.put("apiUrl", origin + "api/");
        for (String key : new String[]{"registerUrl", "privacyUrl", "helpUrl", "bannerUrl", "bannerImageUrl", "orgWXImage"}) {
            data.put(key, origin + data.getString(key));
        }
        return ok(data);
    }

    private User find(Predicate<User> test) {
        // Null when no user matches.
        return users.values().stream().filter(test).findFirst().orElse(null);
    }

    // ---- sign-in

    private User signIn(Predicate<User> existing, int type, String account, String unionId, String name) {
        // Finds the existing user or creates one with the seed's newUser allowances; either way a
        // fresh token is issued, which invalidates the previous one.
        User user = find(existing);
        if (user == null) {
            user = new User();
            user.id = nextUserId++;
            user.account = account;
            user.unionId = unionId;
            user.name = name;
            user.type = type;
            user.date = now;
            user.freeTimes = seed.getJSONObject("newUser").getIntValue("freeTimes");
            user.applyTimes = seed.getJSONObject("newUser").getIntValue("applyTimes");
            users.put(user.id, user);
        }
        user.token = UUID.randomUUID().toString();
        return user;
    }

    private JSONObject sendCode(String account) {
        if (account == null || !account.matches("1[3-9]\\d{9}")) {
            return fail("手机号格式不正确");
        }
        // Always six digits, 100000 to 999999.
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(account, code);
        System.out.println("[SMS gateway stand-in] code for " + account + ": " + code);
        return ok(null).fluentPut("message", "验证码已经发送");
    }

    private JSONObject codeLogin(String account, String code) {
        // Also fails when no code was sent, since the lookup then gives null.
        if (code == null || !code.equals(smsCodes.get(account))) {
            return fail("验证码错误");
        }
        // Removed before sign-in, so the same code cannot log in twice.
        smsCodes.remove(account);
        return ok(login(signIn(u -> account.equals(u.account), 2, account, null, null)));
    }

    private JSONObject loginAuto(User user) {
        if (user == null) {
            return fail("登录已失效，请重新登录");
        }
        user.token = UUID.randomUUID().toString();
        return ok(login(user));
    }

    /** WeChat's code exchange stand-in: the code stands for one WeChat account. */
    private JSONObject thirdLogin(String code) {
        if (code == null || code.isEmpty()) {
            return fail("微信授权失败");
        }
        try {
            // The same code always gives the same unionId and so the same user; any exception from
            // Wire.md5 ends in the failure below.
            String unionId = "wx" + Wire.md5(code).substring(0, 16);
            User user = signIn(u -> unionId.equals(u.unionId), 1, null, unionId, "微信用户");
            // The unionId is returned so the client can sign in again through user/thirdAuto.
            return ok(login(user).fluentPut("userUnionId", unionId));
        } catch (Exception e) {
            return fail("微信授权失败");
        }
    }

    /** The carrier's token check stand-in: the token carries the number that asked for it. */
    private JSONObject keyLogin(String token) {
        String number;
        try {
            number = new String(Base64.getDecoder().decode(token), StandardCharsets.UTF_8).split("\\|")[0];
        } catch (Exception e) {
            number = "";
        }
        // Eleven digits: 1, then 3 to 9, then nine more, e.g. 13800000000 passes.
        if (!number.matches("1[3-9]\\d{9}")) {
            return fail("本机号码校验失败");
        }
        String account = number;
        return ok(login(signIn(u -> account.equals(u.account), 2, account, null, null)));
    }

    private JSONObject login(User user) {
        // The info fields plus identity; userStatus is always 1.
        JSONObject data = info(user);
        data.put("userId", user.id);
        data.put("userAccount", user.account);
        data.put("userToken", user.token);
        data.put("userStatus", 1);
        data.put("userType", user.type);
        return data;
    }

    private JSONObject info(User user) {
        // Once vipUntil passes, userVip, userVipType and the expiry all read as non-VIP, though
        // vipType stays on the user.
        boolean vip = user.vipUntil > now;
        JSONObject data = new JSONObject();
        data.put("userName", user.name);
        data.put("userDate", user.date);
        data.put("userVip", vip ? 1 : 0);
        data.put("userVipType", vip ? user.vipType : 0);
        data.put("userVipExpire", !vip ? "" : user.vipUntil == FOREVER ? "永久" : format(user.vipUntil, "yyyy-MM-dd HH:mm"));
        data.put("userFreeTimes", user.freeTimes);
        data.put("userApplyTimes", user.applyTimes);
        return data;
    }

    // ---- membership and orders

    private JSONObject vipPay(User user, int payType, int amount) {
        // Plans are keyed by amount as a string and the first element names the order; an unknown
        // amount or a payType other than 0 or 1 fails before any order is made.
        JSONArray plan = seed.getJSONObject("plans").getJSONArray(String.valueOf(amount));
        if (plan == null || (payType != 0 && payType != 1)) {
            return fail("订单参数错误");
        }
        // Fourteen timestamp digits plus four random ones from 1000 to 9999, eighteen characters
        // in all.
        String orderNo = format(now, "yyyyMMddHHmmss") + (1000 + random.nextInt(9000));
        JSONObject order = new JSONObject();
        order.put("orderNo", orderNo);
        order.put("orderName", plan.getString(0));
        order.put("orderStatus", 0);
        order.put("orderAmount", amount);
        order.put("orderDate", format(now, "yyyy-MM-dd HH:mm"));
        // The order is recorded before payment data is built, so every accepted vipPay leaves an
        // unpaid order in consumeList.
        user.orders.add(0, order);
        JSONObject data = new JSONObject();
        // payType 0 gets a single query-style orderString; payType 1 gets WeChat-style fields with
        // fixed ids and the order number as sign.
        if (payType == 0) {
            data.put("orderString", "out_trade_no=" + orderNo + "&subject=" + plan.getString(0) + "&total_amount=" + amount);
        } else {
            data.put("appid", "wx_app");
            data.put("partnerid", "wx_partner");
            data.put("prepayid", "prepay" + orderNo);
            data.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            data.put("timestamp", String.valueOf(now / 1000));
            data.put("package", "Sign=WXPay");
            data.put("sign", orderNo);
        }
        return ok(data);
    }

    private JSONObject vipFree(User user) {
        // Allowed once per user; the flag stays set after the membership ends.
        if (user.freeVipUsed) {
            return fail("您已领取过新用户免费VIP");
        }
        user.freeVipUsed = true;
        // Sets the type to 4 and the expiry to two days from now, replacing any type and expiry
        // already held.
        user.vipType = 4;
        user.vipUntil = now + 2 * DAY;
        return ok(null);
    }

    // ---- catalogue

    private String genre(int filmType) {
        // filmType 2 to 13 index the twelve names 0 to 11; every other value gives "".
        return filmType >= 2 && filmType <= 13 ? new String[]{"动作", "喜剧", "爱情", "科幻", "悬疑", "恐怖", "剧情", "战争", "动画", "犯罪", "冒险", "纪录"}[filmType - 2] : "";
    }

    private JSONObject item(int id) {
        // Linear search; null when no item has the id.
        return items.stream().filter(i -> i.getIntValue("copywritingId") == id).findFirst().orElse(null);
    }

    private List<JSONObject> select(Predicate<JSONObject> test) {
        // Summaries are new objects, so callers such as search can add fields without touching
        // items.
        return items.stream().filter(test).map(this::summary).collect(Collectors.toList());
    }

    private JSONObject summary(JSONObject item) {
        JSONObject s = new JSONObject();
        s.put("copywritingId", item.get("copywritingId"));
        s.put("copywritingTitle", item.get("title"));
        s.put("copywritingAuthor", item.get("author"));
        s.put("copywritingActor", item.get("actor"));
        s.put("copywritingDesc", item.get("desc"));
        s.put("copywritingCategory", item.get("category"));
        s.put("copywritingGenreStr", item.get("genre"));
        s.put("copywritingYearsStr", item.get("years"));
        s.put("copywritingAreaStr", item.get("area"));
        s.put("copywritingDate", item.get("date"));
        s.put("copywritingImage", item.get("image"));
        JSONArray list = item.getJSONArray("episodes");
        s.put("copywritingStatus", item.getIntValue("status"));
        // Episode count minus one, e.g. 5 episodes give 4; entries without episodes give 0.
        s.put("copywritingLastGather", list == null ? 0 : list.size() - 1);
        return s;
    }

    private JSONObject homeList() {
        JSONObject data = new JSONObject();
        List<JSONObject> classify = new ArrayList<>();
        for (Object o : seed.getJSONArray("classify")) {
            classify.add((JSONObject) o);
        }
        data.put("classifyList", classify);
        // Dates are compared as strings, newest first, so the seed's dates must sort as text; only
        // the first six are kept.
        data.put("newOnlineList", items.stream().sorted(Comparator.comparing((JSONObject i) -> i.getString("date")).reversed())
                .limit(6).map(this::summary).collect(Collectors.toList()));
        String[] keys = {"filmList", "tvList", "animeList", "otherList"};
        // Categories 1 to 4 fill the four keys in order, four items each in seed order.
        for (int c = 1; c <= 4; c++) {
            int category = c;
            data.put(keys[c - 1], select(i -> i.getIntValue("category") == category).stream().limit(4).collect(Collectors.toList()));
        }
        return ok(data);
    }

    private JSONObject search(JSONObject req) {
        // A missing keyword becomes "", which every title contains, so an empty search lists every
        // item.
        String key = req.getString("keyWord") == null ? "" : req.getString("keyWord").trim();
        List<JSONObject> found = select(i -> i.getString("title").contains(key) || i.getString("desc").contains(key));
        if (!key.isEmpty()) {
            // Each occurrence of the keyword is wrapped in a red font tag, in separate HL fields
            // beside the plain ones.
            String mark = "<font color='red'>" + key + "</font>";
            for (JSONObject s : found) {
                s.put("copywritingTitleHL", s.getString("copywritingTitle").replace(key, mark));
                s.put("copywritingDescHL", s.getString("copywritingDesc").replace(key, mark));
            }
        }
        return list("copywritingList", found, req);
    }

    /** One page of rows (the user's own come newest first); [] past the end. */
    private JSONObject list(String key, List<JSONObject> rows, JSONObject req) {
        // limit defaults to 20 when missing or not positive; page 1 or less is the first page,
        // e.g. page 3 with limit 10 gives rows 20 to 29.
        int limit = req.getIntValue("limit") > 0 ? req.getIntValue("limit") : 20;
        int from = Math.max(req.getIntValue("page") - 1, 0) * limit;
        // A copy of the sub-list, so later changes to the rows do not show through the returned
        // page.
        List<JSONObject> page = from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(from + limit, rows.size())));
        return ok(new JSONObject().fluentPut(key, page));
    }

    private static String preview(String content) {
        // Texts over 60 characters are cut to 60 plus an ellipsis; the full text only comes from
        // copy.
        return content.length() <= 60 ? content : content.substring(0, 60) + "……";
    }

    private JSONObject detail(int id) {
        JSONObject item = item(id);
        if (item == null || item.getJSONArray("episodes") != null) {
            return fail("文案不存在");
        }
        // Each call counts one view, before the summary is built so the new count is returned.
        item.put("watch", item.getIntValue("watch") + 1);
        JSONObject data = summary(item);
        data.put("copywritingName", item.get("name"));
        data.put("copywritingContent", preview(item.getString("content")));
        data.put("copywritingWatch", item.get("watch"));
        data.put("copywritingCopy", item.get("copy"));
        // The word count is the full content length, not the preview's.
        data.put("copywritingWords", item.getString("content").length());
        return ok(data);
    }

    private JSONObject televisionDetail(int id) {
        JSONObject item = item(id);
        if (item == null || item.getJSONArray("episodes") == null) {
            return fail("剧集不存在");
        }
        item.put("watch", item.getIntValue("watch") + 1);
        JSONObject data = summary(item);
        List<JSONObject> gathers = new ArrayList<>();
        // Episodes come in map order, which is seed order, so gatherList and the first episode
        // follow the seed.
        for (JSONObject episode : episodes.values()) {
            if (episode.getIntValue("televisionPid") == id) {
                gathers.add(new JSONObject().fluentPut("televisionId", episode.get("televisionId")).fluentPut("televisionGather", episode.get("gather")));
            }
        }
        JSONObject first = episodes.get(gathers.get(0).getIntValue("televisionId"));
        data.put("copywritingName", item.get("name"));
        data.put("copywritingWatch", item.get("watch"));
        data.put("copywritingCopy", item.get("copy"));
        data.put("copywritingWords", first.getString("content").length());
        data.put("firstTelevisionId", first.get("televisionId"));
        data.put("firstTelevisionContent", preview(first.getString("content")));
        data.put("gatherList", gathers);
        return ok(data);
    }

    private JSONObject gather(int televisionId) {
        // Unlike the detail calls, this counts no view.
        JSONObject episode = episodes.get(televisionId);
        if (episode == null) {
            return fail("剧集不存在");
        }
        JSONObject data = new JSONObject();
        data.put("televisionId", televisionId);
        data.put("televisionPid", episode.get("televisionPid"));
        data.put("televisionGather", episode.get("gather"));
        data.put("televisionContent", preview(episode.getString("content")));
        data.put("televisionWords", episode.getString("content").length());
        return ok(data);
    }

    // ---- the copy quota: VIPs a daily limit by their type, everyone else their free copies

    private int copiesLeft(User user) {
        // A VIP gets a daily allowance: copyLimit plus their vipType from the seed's init, less
        // today's copies, e.g. a limit of 10 with 3 used leaves 7; a new day resets the count
        // first.
        if (user.vipUntil > now) {
            String today = format(now, "yyyy-MM-dd");
            if (!today.equals(user.copyDay)) {
                user.copyDay = today;
                user.copiesToday = 0;
            }
            // A missing copyLimit key reads as 0, leaving no copies.
            return seed.getJSONObject("init").getIntValue("copyLimit" + user.vipType) - user.copiesToday;
        }
        // Non-VIPs spend their free copies instead.
        return user.freeTimes;
    }

    private static JSONObject pre(int canCopy, String text) {
        return new JSONObject().fluentPut("canCopy", canCopy).fluentPut("preString", text);
    }

    private JSONObject copyPre(User user) {
        // Only reports the quota; nothing is spent here.
        int left = copiesLeft(user);
        boolean vip = user.vipUntil > now;
        if (left <= 0) {
            return ok(pre(0, vip ? "今日复制次数已用完，请明日再试" : "免费复制次数已用完，请观看视频或开通VIP"));
        }
        return ok(pre(1, vip ? "今日还可复制" + left + "次，确定复制吗？" : "您还有" + left + "次免费复制机会，本次将使用1次，确定复制吗？"));
    }

    private JSONObject copy(User user, JSONObject source, String key) {
        if (source == null) {
            return fail("文案不存在");
        }
        // The quota is checked again here, since copyPre spends nothing and may be skipped.
        if (copiesLeft(user) <= 0) {
            return fail(user.vipUntil > now ? "今日复制次数已用完，请明日再试" : "免费复制次数已用完");
        }
        // VIPs spend from the daily count, others one free copy.
        if (user.vipUntil > now) {
            user.copiesToday++;
        } else {
            user.freeTimes--;
        }
        // Only episodes carry televisionPid, so an episode's copy is counted on its parent series.
        JSONObject counted = source.containsKey("televisionPid") ? item(source.getIntValue("televisionPid")) : source;
        counted.put("copy", counted.getIntValue("copy") + 1);
        return ok(new JSONObject().fluentPut(key, source.getString("content")));
    }

    // ---- the user's own records

    private JSONObject collectAdd(User user, int id) {
        if (item(id) == null) {
            return fail("文案不存在");
        }
        // Adding an id twice changes nothing; new ids go first, so the list is newest first.
        if (!user.collects.contains(id)) {
            user.collects.add(0, id);
        }
        return ok(null);
    }

    private JSONObject feedback(String content) {
        if (content == null || content.trim().isEmpty()) {
            return fail("请输入反馈内容");
        }
        feedback.add(content);
        return ok(null);
    }

    private JSONObject record(List<JSONObject> records, String idKey, String prefix, JSONObject req) {
        String title = req.getString("copywritingTitle");
        String content = req.getString("copywritingContent");
        // Uploads need a title and content; applies need only a title, and their content is stored
        // only when given.
        if (title == null || title.trim().isEmpty() || (prefix.equals("upload") && (content == null || content.trim().isEmpty()))) {
            return fail("标题和内容不能为空");
        }
        JSONObject r = new JSONObject();
        r.put(idKey, nextRecordId++);
        r.put(prefix + "Title", title);
        if (content != null) {
            r.put(prefix + "Content", content);
        }
        // Status starts at 0.
        r.put(prefix + "Status", 0);
        r.put(prefix + "Date", format(now, "yyyy-MM-dd HH:mm"));
        records.add(0, r);
        return ok(null);
    }

    private JSONObject owned(List<JSONObject> records, String idKey, int id) {
        // Searches only this user's list, so another user's id gives the failure.
        return records.stream().filter(r -> r.getIntValue(idKey) == id).findFirst().map(Backend::ok).orElse(fail("记录不存在"));
    }

    private JSONObject applyCopywriting(User user, JSONObject req) {
        if (user.applyTimes <= 0) {
            return fail("申请次数不足，请观看视频获取");
        }
        JSONObject result = record(user.applies, "userApplyId", "apply", req);
        // An apply is spent only when the record was stored.
        if (result.getIntValue("status") == 0) {
            user.applyTimes--;
        }
        return result;
    }

    private static String format(long time, String pattern) {
        // A new formatter each call, using the default time zone.
        return new SimpleDateFormat(pattern).format(new Date(time));
    }
}
