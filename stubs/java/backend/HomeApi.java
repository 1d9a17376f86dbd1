// Stand-in for the app's backend: the home tab's endpoints — project pickers and the project switch, attendance,
// door keys and the door-open log, staff messages, content (notices, ads), the app list and the visitor code check.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.Kind.LIST;
import static backend.BackendServer.Kind.OBJ;
import static backend.BackendServer.Kind.PAGE;
import static backend.BackendServer.*;

/**
 * Registers the home-tab routes; each handler works from the calling staff record (c.staff) and
 * in-memory collections such as projects, checks, doorKeys, messages, contents, apps and
 * visitorCodes. Some handlers change shared state that others read back: setProject writes
 * chooseProjectId, which cityProjects uses to mark isDefault; checkIn inserts today's record,
 * checkOut fills its checkOutTime, and checkState derives status "0", "1" or "2" from it. A
 * visitor code that passes has its use count raised in place. Rejected input ends the call through
 * refuse with a message.
 */
final class HomeApi {
    private HomeApi() { }

    static void register(BackendServer s) {
        s.route("partner/doQueryProjectStaffBySelfForCity", LIST, true, c -> cityProjects(s, c, strs(c.staff, "projects")));
        s.route("partner/doQueryProjectList", LIST, true, c -> {
            List<String> ids = new ArrayList<>();
            for (JsonObject p : s.all("projects")) ids.add(str(p, "projectId"));
            return cityProjects(s, c, ids);
        });
        s.route("uam/doQuerySetDefaultProject", OBJ, true, c -> setProject(s, c));
        s.route("taskbill/doQueryCheck", OBJ, true, c -> checkState(s, c));
        s.route("taskbill/doCheckin", OBJ, true, c -> checkIn(s, c));
        s.route("taskbill/doCheckout", OBJ, true, c -> checkOut(s, c));
        s.route("device/doQueryUserKeys", "{\"projectList\":[],\"keyList\":[]}", true, c -> doorKeys(s, c));
        s.route("device/doAddDoorOpenLog", OBJ, true, c -> doorLog(s, c));
        s.route("message/doQueryStaffMsgNum", OBJ, true, c -> obj("unReadNum",
                s.where("messages", m -> str(m, "staffId").equals(c.staffId()) && "0".equals(str(m, "readflag"))).size()));
        s.route("message/doQueryStaffMsgList", PAGE, true, c -> messages(s, c));
        s.route("message/doReadStaffMsg", OBJ, true, c -> readMessages(s, c));
        s.route("message/doEditStaffMsgState", OBJ, true, c -> deleteMessages(s, c));
        s.route("content/doQueryContentList", PAGE, true, c -> contents(s, c, false));
        s.route("content/doQueryAdContentList", PAGE, true, c -> contents(s, c, true));
        s.route("appshop/doQueryAppList", PAGE, true, c -> apps(s, c));
        s.route("visitor/doQueryQrCode", OBJ, true, c -> visitorCode(s, c));
    }

    // ---------------------------------------------------------------- projects

    /** Projects grouped by city; the keyword matches the project or city name. The staff's chosen one is isDefault "Y". */
    static Object cityProjects(BackendServer s, Call c, List<String> ids) {
        String kw = c.s("keyword").trim();
        Map<String, List<JsonElement>> byCity = new LinkedHashMap<>();
        for (String id : ids) {
            JsonObject p = s.project(id);
            if (p == null) continue;
            if (!kw.isEmpty() && !str(p, "name").contains(kw) && !str(p, "cityName").contains(kw)) continue;
            JsonObject partner = s.find("partners", "partnerId", str(p, "partnerId"));
            byCity.computeIfAbsent(str(p, "cityName"), k -> new ArrayList<>()).add(obj(
                    "partnerId", str(p, "partnerId"), "projectId", id, "code", str(p, "code"), "name", str(p, "name"),
                    "partnerName", partner == null ? "" : str(partner, "partnerName"), "busTypeName", str(p, "busTypeName"),
                    "statusName", str(p, "statusName"), "provinceName", str(p, "provinceName"), "cityName", str(p, "cityName"),
                    "state", str(p, "state"), "deliverFlag", str(p, "deliverFlag"),
                    "isDefault", id.equals(str(c.staff, "chooseProjectId")) ? "Y" : "N", "stateName", str(p, "stateName")));
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonElement>> e : byCity.entrySet()) out.add(obj("cityName", e.getKey(), "projects", e.getValue()));
        return out;
    }

    /** Switches the staff's current project; "" means all of their projects. */
    static Object setProject(BackendServer s, Call c) {
        String id = c.s("projectId");
        if (!id.isEmpty() && !strs(c.staff, "projects").contains(id)) throw refuse("您没有该项目的权限");
        c.staff.addProperty("chooseProjectId", id);
        return new Answer(0, "切换成功", new JsonObject());
    }

    // ---------------------------------------------------------------- attendance

    static String today() { return fmt(System.currentTimeMillis(), "yyyy-MM-dd"); }

    static JsonObject todayCheck(BackendServer s, Call c) {
        String d = today();
        for (JsonObject k : s.all("checks")) if (str(k, "staffId").equals(c.staffId()) && d.equals(str(k, "date"))) return k;
        return null;
    }

    /** status "0" = not checked in today, "1" = checked in (can check out), "2" = checked out for today. */
    static Object checkState(BackendServer s, Call c) {
        JsonObject k = todayCheck(s, c);
        String status = k == null ? "0" : str(k, "checkOutTime").isEmpty() ? "1" : "2";
        // days of this month with a check-in, and past weekdays of this month without one
        String month = fmt(System.currentTimeMillis(), "yyyy-MM");
        Set<String> days = new HashSet<>();
        for (JsonObject x : s.all("checks")) if (str(x, "staffId").equals(c.staffId()) && str(x, "date").startsWith(month)) days.add(str(x, "date"));
        int missed = 0;
        Calendar cal = Calendar.getInstance();
        int todayNum = cal.get(Calendar.DAY_OF_MONTH);
        for (int d = 1; d < todayNum; d++) {
            cal.set(Calendar.DAY_OF_MONTH, d);
            int wd = cal.get(Calendar.DAY_OF_WEEK);
            if (wd != Calendar.SATURDAY && wd != Calendar.SUNDAY && !days.contains(fmt(cal.getTimeInMillis(), "yyyy-MM-dd"))) missed++;
        }
        return obj("checkId", k == null ? "" : str(k, "checkId"), "staffId", c.staffId(),
                "createTime", k == null ? null : str(k, "checkInTime"), "status", status,
                "modifyTime", k == null || str(k, "checkOutTime").isEmpty() ? null : str(k, "checkOutTime"),
                "checkInNumDays", String.valueOf(days.size()), "notCheckInNumDays", String.valueOf(missed),
                "staffName", str(c.staff, "name"));
    }

    static Object checkIn(BackendServer s, Call c) {
        JsonObject k = todayCheck(s, c);
        if (k != null) throw refuse(str(k, "checkOutTime").isEmpty() ? "今日已签到" : "今日已签退，无需再次签到");
        s.insert("checks", obj("checkId", "CK" + s.nextId("checks", "checkId"),
                "staffId", c.staffId(), "date", today(), "checkInTime", now(), "checkOutTime", ""));
        return new Answer(0, "签到成功", new JsonObject());
    }

    static Object checkOut(BackendServer s, Call c) {
        JsonObject k = todayCheck(s, c);
        if (k == null) throw refuse("今日尚未签到");
        if (!str(k, "checkOutTime").isEmpty()) throw refuse("今日已签退");
        k.addProperty("checkOutTime", now());
        return new Answer(0, "签退成功", new JsonObject());
    }

    // ---------------------------------------------------------------- doors

    /** The door keys of every project the staff works in; the key's phone is the staff's. */
    static Object doorKeys(BackendServer s, Call c) {
        List<String> projects = strs(c.staff, "projects");
        List<JsonObject> plist = new ArrayList<>(), keys = new ArrayList<>();
        for (String id : projects) plist.add(obj("projectId", id, "projectName", s.projectName(id)));
        for (JsonObject k : s.all("doorKeys")) {
            if (!projects.contains(str(k, "projectId"))) continue;
            keys.add(obj("projectId", str(k, "projectId"), "projectName", s.projectName(str(k, "projectId")),
                    "doorKeyId", str(k, "doorKeyId"), "phone", str(c.staff, "phone"), "pid", str(k, "pid"),
                    "lockName", str(k, "lockName"), "departid", str(k, "departid"), "keyId", str(k, "keyId")));
        }
        return obj("projectList", plist, "keyList", keys);
    }

    /** Records one door-open result code (1 = opened, anything else = the SDK's error code). */
    static Object doorLog(BackendServer s, Call c) {
        if (!c.body.has("retCode")) throw refuse("缺少开门结果");
        int code = c.i("retCode", 0);
        s.insert("doorLogs", obj("logId", s.nextId("doorLogs", "logId"), "staffId", c.staffId(), "retCode", code,
                "result", code == 1 ? "开门成功" : "开门失败", "time", now()));
        return new Answer(0, "记录成功", new JsonObject());
    }

    // ---------------------------------------------------------------- messages

    static List<JsonObject> myMessages(BackendServer s, Call c) {
        List<JsonObject> mine = s.where("messages", m -> str(m, "staffId").equals(c.staffId()));
        mine.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime")).reversed());
        return mine;
    }

    static Object messages(BackendServer s, Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : myMessages(s, c)) {
            String url = null; // no page: no url, and the screen does nothing on a tap
            if (!str(m, "page").isEmpty()) {
                List<String> kv = new ArrayList<>();
                JsonObject params = m.has("params") ? m.getAsJsonObject("params") : new JsonObject();
                for (Map.Entry<String, JsonElement> e : params.entrySet()) { kv.add(e.getKey()); kv.add(e.getValue().getAsString()); }
                kv.add("staffMsgId"); kv.add(str(m, "staffMsgId"));
                url = s.h5(str(m, "page"), kv.toArray(new String[0]));
            }
            rows.add(obj("staffMsgId", str(m, "staffMsgId"), "type", str(m, "type"), "typeName", str(m, "typeName"),
                    "title", str(m, "title"), "message", str(m, "message"), "url", url, "method", str(m, "method"),
                    "readflag", str(m, "readflag"), "createTime", str(m, "createTime"), "isSelect", false, "isShow", false));
        }
        return pageOf(c, rows, "page");
    }

    static List<JsonObject> pickMessages(BackendServer s, Call c) {
        List<String> ids = c.list("staffMsgIds");
        if (ids.isEmpty()) throw refuse("请选择消息");
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject m = s.find("messages", "staffMsgId", id);
            if (m == null || !str(m, "staffId").equals(c.staffId())) throw refuse("消息不存在");
            out.add(m);
        }
        return out;
    }

    static Object readMessages(BackendServer s, Call c) {
        for (JsonObject m : pickMessages(s, c)) m.addProperty("readflag", "1");
        return new JsonObject();
    }

    static Object deleteMessages(BackendServer s, Call c) {
        for (JsonObject m : pickMessages(s, c)) s.remove("messages", m);
        return new Answer(0, "删除成功", new JsonObject());
    }

    // ---------------------------------------------------------------- content

    /** Notices/news of the staff's projects (or for everyone), newest first; "code" filters the folder. Ads live in "ad_*" folders. */
    static Object contents(BackendServer s, Call c, boolean ads) {
        String code = c.s("code");
        List<String> scope = s.scope(c.staff);
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = s.all("contents");
        all.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime")).reversed());
        for (JsonObject n : all) {
            String folder = str(n, "folderCode");
            if (!code.isEmpty() ? !folder.equals(code) : folder.startsWith("ad_") != ads) continue;
            List<String> ps = strs(n, "projectIds");
            if (!ps.isEmpty() && ps.stream().noneMatch(scope::contains)) continue;
            rows.add(obj("contentId", str(n, "contentId"), "title", str(n, "title"), "description", str(n, "description"),
                    "tagName", str(n, "tagName"), "folderCode", folder, "adSrc", s.url(str(n, "image")),
                    "url", s.h5("notice", "contentId", str(n, "contentId")),
                    "noticeListUrl", s.h5("noticeList", "folderCode", folder),
                    "readCount", str(n, "readCount"), "praiseCount", str(n, "praiseCount"), "createTime", str(n, "createTime")));
        }
        return pageOf(c, rows, "start");
    }

    static Object apps(BackendServer s, Call c) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = s.where("apps", a -> "1".equals(str(a, "state")));
        all.sort(Comparator.comparing((JsonObject a) -> Integer.parseInt(str(a, "sort"))));
        for (JsonObject a : all) {
            JsonObject icon = s.files.get(str(a, "icon"));
            rows.add(obj("appId", str(a, "appId"), "appCode", str(a, "appCode"), "appName", str(a, "appName"),
                    "iconId", icon == null ? "" : str(icon, "fileId"), "iconSrc", s.url(str(a, "icon")),
                    "url", s.h5("app", "appCode", str(a, "appCode")), "state", str(a, "state"),
                    "createStaffId", str(a, "createStaffId"), "createTime", str(a, "createTime"),
                    "modifyStaffId", null, "modifyTime", null, "authFlag", null, "sort", str(a, "sort")));
        }
        return pageOf(c, rows, "start");
    }

    // ---------------------------------------------------------------- visitor code

    /** Checks a typed or scanned visitor code (a scanned URL may carry it as ?code=); a pass uses it once. */
    static Object visitorCode(BackendServer s, Call c) {
        String code = c.s("code").trim();
        if (code.isEmpty() && !c.s("url").isEmpty()) {
            String u = c.s("url");
            int q = u.indexOf('?');
            code = q < 0 ? "" : parseQuery(u.substring(q + 1)).getOrDefault("code", "");
        }
        if (code.isEmpty()) throw refuse("请输入访客码");
        JsonObject v = s.find("visitorCodes", "code", code);
        if (v == null) throw refuse("无效的访客码");
        String status, prompt;
        long now = System.currentTimeMillis();
        JsonObject house = s.house(str(v, "houseId"));
        if (!strs(c.staff, "projects").contains(str(v, "projectId"))) {
            status = "4"; prompt = "非本项目访客码，不可通行";
        } else if (now < parseTime(str(v, "validFrom"))) {
            status = "2"; prompt = "访客码尚未生效";
        } else if (now > parseTime(str(v, "validTo"))) {
            status = "2"; prompt = "访客码已过期";
        } else if (v.get("used").getAsInt() >= v.get("maxUses").getAsInt()) {
            status = "3"; prompt = "访客码已使用";
        } else {
            v.addProperty("used", v.get("used").getAsInt() + 1);
            status = "1"; prompt = "验证通过：" + str(v, "visitorName") + " 到访 " + s.houseFullName(house);
        }
        return obj("url", s.h5("visitor", "code", code), "msg", "1".equals(status) ? "通过" : "不通过",
                "status", status, "statusPromptMsg", prompt);
    }
}
