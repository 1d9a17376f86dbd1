// Stand-in for the app's backend: work orders — the status tabs, the lists (by type/status, "my" orders, paging),
// the report per type, the month count, the place-type tree, the question categories by place type, booking
// slots per day, and creating orders (new form, older BX form, and from a community post).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static backend.BackendServer.Kind.LIST;
import static backend.BackendServer.Kind.OBJ;
import static backend.BackendServer.Kind.PAGE;
import static backend.BackendServer.*;

final class OrderApi {
    private OrderApi() { }

    static void register(BackendServer s) {
        s.route("system/doQueryParentDataauthRoleWorkbillList", LIST, true, c -> statuses(s, c));
        s.route("taskbill/doQueryWorkbillList", PAGE, true, c -> orders(s, c));
        s.route("taskbill/doQueryWorkbillListV2", PAGE, true, c -> orders(s, c));
        s.route("taskbill/doQueryWorkbillReportByStaff", "{\"list\":[]}", true, c -> report(s, c));
        s.route("report/doQueryProjectMonth", "{\"date\":\"\",\"list\":[]}", true, c -> month(s, c));
        s.route("taskbill/doQueryPlaceTypeListTree", LIST, true, c -> tree(s, "placeTypes", "placeTypeId", "parentPlaceTypeId", "0", x -> true));
        s.route("taskbill/doQueryChildWorkbillcategoryList", LIST, true, c -> {
            String place = c.s("placeType");
            return tree(s, "categories", "workbillcategoryId", "parentWorkbillcategoryId", "0",
                    x -> "BX".equals(str(x, "type")) && (place.isEmpty() || place.equals(str(x, "placeType"))));
        });
        s.route("partner/doQueryWorkbillWorktimeList", LIST, true, c -> slots(s, c));
        s.route("taskbill/doAddWorkbill", OBJ, true, c -> addNew(s, c));
        s.route("taskbill/doAddWorkbillBxByStaff", OBJ, true, c -> addOld(s, c));
        s.route("taskbill/doAddWorkbillBxFromBbs", OBJ, true, c -> fromPost(s, c, "BX"));
        s.route("taskbill/doAddWorkbillTsFromBbs", OBJ, true, c -> fromPost(s, c, "TS"));
    }

    static JsonObject type(BackendServer s, String t) { return s.find("workbillTypes", "type", t); }

    static JsonObject status(BackendServer s, String st) { return s.find("workbillStatuses", "workbillStatus", st); }

    static boolean open(BackendServer s, JsonObject w) {
        String parent = str(status(s, str(w, "status")), "parentWorkbillStatus");
        return "1".equals(parent) || "2".equals(parent);
    }

    /** One tab per parent status (待处理/处理中/已完成/已关闭) for a work-order type ("" = every type). */
    static Object statuses(BackendServer s, Call c) {
        String t = c.s("workbillType");
        if (!t.isEmpty() && type(s, t) == null) throw refuse("工单类型不存在");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : parentStatuses(s)) {
            String parent = str(x, "parentWorkbillStatus");
            out.add(obj("dataauthRoleWorkbillId", str(c.staff, "roleId") + "-" + t + "-" + parent,
                    "roleId", str(c.staff, "roleId"), "projectId", str(c.staff, "chooseProjectId"), "workbillType", t,
                    "workbillStatus", str(x, "workbillStatus"), "workbillStatusName", str(x, "workbillStatusName"),
                    "parentWorkbillStatus", parent, "parentWorkbillStatusName", str(x, "parentWorkbillStatusName"),
                    "sort", str(x, "sort"), "state", "1", "createTime", null, "createStaffId", ""));
        }
        return out;
    }

    /** The first status (by sort) of each parent status. */
    static List<JsonObject> parentStatuses(BackendServer s) {
        List<JsonObject> all = s.all("workbillStatuses");
        all.sort(Comparator.comparing((JsonObject x) -> Integer.parseInt(str(x, "sort"))));
        Map<String, JsonObject> byParent = new LinkedHashMap<>();
        for (JsonObject x : all) byParent.putIfAbsent(str(x, "parentWorkbillStatus"), x);
        return new ArrayList<>(byParent.values());
    }

    /** The work orders of the staff's current project(s), newest first; queryType "9" = created by or assigned to me. */
    static List<JsonObject> scoped(BackendServer s, Call c, String t, String parent, String queryType) {
        List<String> scope = s.scope(c.staff);
        List<JsonObject> list = s.where("workbills", w -> scope.contains(str(w, "projectId"))
                && (t.isEmpty() || t.equals(str(w, "type")))
                && (parent.isEmpty() || parent.equals(str(status(s, str(w, "status")), "parentWorkbillStatus")))
                && (!"9".equals(queryType) || c.staffId().equals(str(w, "createStaffId")) || c.staffId().equals(str(w, "handlerStaffId"))));
        list.sort(Comparator.comparing((JsonObject w) -> str(w, "createTime")).reversed());
        return list;
    }

    static Object orders(BackendServer s, Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : scoped(s, c, c.s("orderType"), c.s("status"), c.s("queryType"))) rows.add(row(s, w));
        return pageOf(c, rows, "start");
    }

    /** {text, level} of how long an open order is past its booked end, or {"0", ""}. */
    static String[] timeout(BackendServer s, JsonObject w) {
        long end = parseTime(str(w, "fixEndTime"));
        long over = System.currentTimeMillis() - end;
        if (end == 0 || over <= 0 || !open(s, w)) return new String[]{"0", ""};
        long h = over / 3_600_000L;
        String text = h < 1 ? "超时" + (over / 60_000L) + "分钟" : "超时" + h + "小时";
        return new String[]{text, h < 24 ? "1" : h < 72 ? "2" : "3"};
    }

    static String[] categoryNames(BackendServer s, String id) {
        JsonObject cat = s.find("categories", "workbillcategoryId", id);
        if (cat == null) return new String[]{"", ""};
        JsonObject root = cat;
        for (JsonObject up; (up = s.find("categories", "workbillcategoryId", str(root, "parentWorkbillcategoryId"))) != null; ) root = up;
        return new String[]{str(root, "name"), str(cat, "name")};
    }

    /** A work order in the HistoryOrder row shape. */
    static JsonObject row(BackendServer s, JsonObject w) {
        String id = str(w, "workbillId"), pid = str(w, "projectId");
        JsonObject st = status(s, str(w, "status"));
        JsonObject t = type(s, str(w, "type"));
        JsonObject creator = s.staff(str(w, "createStaffId"));
        JsonObject project = s.project(pid);
        String[] cat = categoryNames(s, str(w, "workbillcategoryId"));
        String[] to = timeout(s, w);
        List<JsonObject> pics = new ArrayList<>();
        long created = parseTime(str(w, "createTime"));
        int n = 0;
        for (String f : strs(w, "fileNames")) {
            JsonObject rec = s.files.get(f);
            pics.add(obj("workbillPicId", Integer.parseInt(id) * 10 + (++n), "workbillId", Integer.parseInt(id), "type", 1,
                    "fileId", rec == null ? 0 : rec.get("fileId").getAsInt(), "createTime", created, "fileName", f, "url", s.url(f)));
        }
        String detail = s.h5("workbillDetail", "workbillId", id);
        return obj("workbillId", id, "sourceWorkbillId", str(w, "sourceWorkbillId").isEmpty() ? null : str(w, "sourceWorkbillId"),
                "workbillcategoryId", str(w, "workbillcategoryId"), "workbillcategoryName", cat[0], "workbillSubCategoryName", cat[1],
                "weborder", str(w, "weborder"), "userId", str(w, "custId"), "content", str(w, "content"), "type", str(w, "type"),
                "linkPhone", str(w, "linkPhone"), "partnerId", project == null ? "" : str(project, "partnerId"), "projectId", pid,
                "houseId", str(w, "houseId"), "scopeRepair", str(w, "scopeRepair"),
                "fixBeginTime", str(w, "fixBeginTime"), "fixEndTime", str(w, "fixEndTime"),
                "actualBeginTime", null, "actualEndTime", null, "createTime", str(w, "createTime"),
                "createTimeTxt", created == 0 ? "" : fmt(created, "yyyy-MM-dd HH:mm"),
                "superviseStatus", str(w, "superviseStatus"), "amount", null, "payStatus", null, "status", str(w, "status"),
                "staffStatusName", str(st, "workbillStatusName"), "staffStatusColor", str(st, "color"),
                "statusName", str(st, "workbillStatusName"), "comment", null, "commentTime", null,
                "workInstanceId", null, "workflowKey", null, "custName", str(w, "custName"), "fileNames", pics,
                "houseName", s.houseFullName(s.house(str(w, "houseId"))), "userName", str(w, "custName"),
                "nickName", s.nick(creator), "attchSrc", s.avatar(creator), "typeName", t == null ? "" : str(t, "name"),
                "sourceConfigName", str(w, "sourceConfigName"), "projectName", s.projectName(pid), "cityName", s.cityName(pid),
                "userWorkbillStatusImgSrc", "", "detailsUrl", detail, "propertyDetailUrl", detail,
                "isMtcrmData", str(w, "isMtcrmData").isEmpty() ? "N" : str(w, "isMtcrmData"),
                "parentWorkbillStatus", str(st, "parentWorkbillStatus"), "parentWorkbillStatusName", str(st, "parentWorkbillStatusName"),
                "timeout", to[0], "timeoutLevel", to[1],
                "commentUrl", s.h5("workbillComment", "workbillId", id), "commentFlag", "A004".equals(str(w, "status")) ? "Y" : "N",
                "placeTypeId", str(w, "placeTypeId"), "placeTypeName", str(w, "placeTypeName"));
    }

    /** Per type: the count, the warnings [serious, general, light] (overdue 72 h+, 24 h+, less) and the count per parent status. */
    static Object report(BackendServer s, Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.all("workbillTypes")) {
            List<JsonObject> ws = scoped(s, c, str(t, "type"), "", "");
            int[] overdue = new int[4];
            for (JsonObject w : ws) {
                String[] to = timeout(s, w);
                if (!"0".equals(to[0])) overdue[Integer.parseInt(to[1])]++;
            }
            List<JsonObject> byStatus = new ArrayList<>();
            for (JsonObject st : parentStatuses(s)) {
                String parent = str(st, "parentWorkbillStatus");
                byStatus.add(obj("num", String.valueOf(scoped(s, c, str(t, "type"), parent, "").size()),
                        "name", str(st, "parentWorkbillStatusName"), "status", parent));
            }
            List<String> warn = new ArrayList<>();
            for (int level = 3; level >= 1; level--) warn.add(String.valueOf(overdue[level]));
            out.add(obj("workbillType", str(t, "type"), "workbillTypeName", str(t, "name"),
                    "workbillTypeIconSrc", s.url(str(t, "icon")), "totalNum", String.valueOf(ws.size()),
                    "warnNumList", warn, "workbillStatusList", byStatus));
        }
        return obj("list", out);
    }

    /** This month's new work orders of the staff's current project(s), per type. */
    static Object month(BackendServer s, Call c) {
        String m = fmt(System.currentTimeMillis(), "yyyy-MM");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : s.all("workbillTypes")) {
            int n = 0;
            for (JsonObject w : scoped(s, c, str(t, "type"), "", "")) if (str(w, "createTime").startsWith(m)) n++;
            list.add(obj("name", str(t, "name"), "value", String.valueOf(n)));
        }
        return obj("date", m, "list", list);
    }

    /** A parent/child tree (place types or question categories) in the shape of AreaTypeList / QuestionTypeList. */
    static List<JsonObject> tree(BackendServer s, String name, String idKey, String parentKey, String parent, Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : s.all(name)) {
            if (!parent.equals(str(x, parentKey)) || !f.test(x)) continue;
            String id = str(x, idKey);
            JsonObject node = obj("id", Integer.parseInt(id), "icon", null, "text", str(x, "name"), "state", null, "open", false,
                    idKey, id, parentKey, parent, "partnerId", "P1", "name", str(x, "name"), "sort", str(x, "sort"),
                    "stateFlag", "1", "show", false, "gridShow", false, "parentId", Integer.parseInt(parent),
                    "childList", tree(s, name, idKey, parentKey, id, f));
            if (x.has("type")) {
                node.addProperty("type", str(x, "type"));
                node.addProperty("createTime", "");
                node.addProperty("createStaffId", "");
                node.addProperty("modifyTime", "");
                node.addProperty("modifyStaffId", "");
            }
            out.add(node);
        }
        return out;
    }

    /** Booking slots of a day ("" = today): today's past slots and slots already booked to capacity are left out. */
    static Object slots(BackendServer s, Call c) {
        String day = c.s("date").trim();
        if (day.isEmpty()) day = fmt(System.currentTimeMillis(), "yyyy-MM-dd");
        if (!day.matches("\\d{4}-\\d{2}-\\d{2}") || parseTime(day) == 0) throw refuse("日期格式错误");
        List<JsonObject> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        List<String> scope = s.scope(c.staff);
        for (JsonElement e : s.config.getAsJsonArray("worktime")) {
            JsonObject t = e.getAsJsonObject();
            String begin = day + " " + str(t, "begin") + ":00", end = day + " " + str(t, "end") + ":00";
            if (parseTime(begin) <= now || full(s, begin, scope)) continue;
            String span = str(t, "begin") + "-" + str(t, "end");
            out.add(obj("timeMsg", span, "showTimeMsg", day + " " + span, "beginTime", begin, "endTime", end));
        }
        return out;
    }

    // ---------------------------------------------------------------- creating orders

    /** Whether the slot starting at begin holds as many open orders of the projects as it may (config slotCapacity). */
    static boolean full(BackendServer s, String begin, List<String> projects) {
        int booked = 0;
        for (JsonObject w : s.all("workbills"))
            if (begin.equals(str(w, "fixBeginTime")) && projects.contains(str(w, "projectId")) && open(s, w)) booked++;
        return booked >= s.setting("slotCapacity", 2);
    }

    static void checkBooking(BackendServer s, String projectId, String begin, String end) {
        if (begin.isEmpty() && end.isEmpty()) return;
        long b = parseTime(begin), e = parseTime(end);
        if (b == 0 || e == 0 || e <= b) throw refuse("预约时间无效");
        if (b < System.currentTimeMillis()) throw refuse("预约时间已过，请重新选择");
        if (full(s, begin, Collections.singletonList(projectId))) throw refuse("该时段已约满，请选择其他时段");
    }

    /** Stores a new order and answers it in the WorkOrder shape. */
    static Object create(BackendServer s, Call c, JsonObject w, String msg) {
        String id = s.nextId("workbills", "workbillId");
        w.addProperty("workbillId", id);
        w.addProperty("weborder", str(w, "type") + fmt(System.currentTimeMillis(), "yyyyMMdd") + String.format("%04d", Integer.parseInt(id) % 10000));
        w.addProperty("createTime", now());
        w.addProperty("createStaffId", c.staffId());
        if (!w.has("handlerStaffId")) w.addProperty("handlerStaffId", "");
        w.addProperty("superviseStatus", "1");
        w.addProperty("isMtcrmData", "N");
        s.insert("workbills", w);
        JsonObject project = s.project(str(w, "projectId"));
        List<String> files = strs(w, "fileNames");
        return new Answer(0, msg, obj("workbillId", id, "sourceWorkbillId", str(w, "sourceWorkbillId").isEmpty() ? null : str(w, "sourceWorkbillId"),
                "workbillcategoryId", str(w, "workbillcategoryId"), "weborder", str(w, "weborder"), "userId", str(w, "custId"),
                "content", str(w, "content"), "type", str(w, "type"), "linkPhone", str(w, "linkPhone"),
                "partnerId", project == null ? "" : str(project, "partnerId"), "projectId", str(w, "projectId"),
                "houseId", str(w, "houseId"), "scopeRepair", str(w, "scopeRepair"), "fixBeginTime", str(w, "fixBeginTime"),
                "fixEndTime", str(w, "fixEndTime"), "actualBeginTime", null, "actualEndTime", null, "createTime", str(w, "createTime"),
                "amount", null, "payStatus", null, "status", str(w, "status"), "comment", null, "commentTime", null,
                "workInstanceId", null, "workflowKey", null, "fileNames", files));
    }

    /** Checks the place of an order: scope "1" public area (a place needed), "2" a private house of the project. */
    static JsonObject place(BackendServer s, String scope, String projectId, String houseId, String placeName) {
        if ("1".equals(scope)) {
            if (placeName.isEmpty()) throw refuse("请选择问题位置");
            return null;
        }
        if (!"2".equals(scope)) throw refuse("请选择报修区域");
        if (houseId.isEmpty()) throw refuse("请选择房号");
        JsonObject house = s.house(houseId);
        if (house == null || !projectId.equals(s.houseProjectId(house))) throw refuse("房屋不属于所选项目");
        return house;
    }

    /** taskbill/doAddWorkbill: the new repair form (RequestWorkOrderNew; photos in beginFileNames). */
    static Object addNew(BackendServer s, Call c) {
        String projectId = c.s("projectId"), t = c.s("type").isEmpty() ? "BX" : c.s("type");
        if (projectId.isEmpty()) throw refuse("请选择项目");
        if (!strs(c.staff, "projects").contains(projectId)) throw refuse("您没有该项目的权限");
        if (type(s, t) == null) throw refuse("工单类型不存在");
        if (c.s("content").trim().isEmpty()) throw refuse("请填写问题描述");
        String cat = c.s("workbillcategoryId");
        if (cat.isEmpty()) throw refuse("请选择问题分类");
        if (s.find("categories", "workbillcategoryId", cat) == null) throw refuse("问题分类不存在");
        String scope = c.s("scopeRepair");
        String placeTypeName = c.s("placeTypeName");
        if ("1".equals(scope) && !c.s("placeTypeId").isEmpty()) {
            JsonObject pt = s.find("placeTypes", "placeTypeId", c.s("placeTypeId"));
            if (pt == null) throw refuse("问题位置不存在");
            placeTypeName = str(pt, "name");
        }
        JsonObject house = place(s, scope, projectId, c.s("houseId"), c.s("placeTypeId"));
        String custId = c.s("custId");
        if (house != null && !custId.isEmpty()) {
            JsonObject r = s.find("residents", "custId", custId);
            if (r == null || !str(r, "houseId").equals(str(house, "houseId"))) throw refuse("用户不属于所选房屋");
        }
        // the public-area form gives no contact phone (its person picker is the private order's)
        if (!"1".equals(scope) && c.s("linkPhone").trim().isEmpty()) throw refuse("请填写联系电话");
        checkBooking(s, projectId, c.s("fixBeginTime"), c.s("fixEndTime"));
        List<String> photos = c.list("beginFileNames");
        s.checkFiles(photos);
        String st = status(s, c.s("status")) != null ? c.s("status") : "A001";
        JsonObject w = obj("type", t, "workbillcategoryId", cat, "projectId", projectId,
                "houseId", house == null ? "" : str(house, "houseId"), "scopeRepair", scope, "custId", custId,
                "custName", c.s("userName"), "roleName", c.s("roleName"), "linkPhone", c.s("linkPhone").trim(),
                "content", c.s("content").trim(), "fixBeginTime", c.s("fixBeginTime"), "fixEndTime", c.s("fixEndTime"),
                "status", st, "placeTypeId", "1".equals(scope) ? c.s("placeTypeId") : "", "placeTypeName", "1".equals(scope) ? placeTypeName : "",
                "sourceConfigId", c.s("sourceConfigId"), "sourceConfigName", c.s("sourceConfigName").isEmpty() ? "员工自查" : c.s("sourceConfigName"),
                "sourceType", c.s("sourceType"), "fileNames", photos);
        return create(s, c, w, "工单提交成功");
    }

    /** taskbill/doAddWorkbillBxByStaff: the older repair form (RequestWorkOrder). */
    static Object addOld(BackendServer s, Call c) {
        if (c.s("content").trim().isEmpty()) throw refuse("请填写具体内容");
        String cat = c.s("subWorkbillcategoryId");
        if (cat.isEmpty()) throw refuse("请选择报修分类");
        if (s.find("categories", "workbillcategoryId", cat) == null) throw refuse("报修分类不存在");
        String scope = c.s("scopeRepair"), houseId = c.s("repairHouseId"), projectId = c.s("projectId");
        if (projectId.isEmpty()) throw refuse("请先选择小区");
        if (!strs(c.staff, "projects").contains(projectId)) throw refuse("您没有该项目的权限");
        JsonObject house = place(s, scope, projectId, houseId, c.s("placeName"));
        List<JsonObject> owners = house == null ? Collections.emptyList() : s.owners(houseId);
        JsonObject owner = owners.isEmpty() ? null : owners.get(0);
        if (c.s("linkPhone").trim().isEmpty()) throw refuse("请填写联系电话");
        checkBooking(s, projectId, c.s("fixBeginTime"), c.s("fixEndTime"));
        List<String> photos = c.list("fileNames");
        s.checkFiles(photos);
        JsonObject w = obj("type", "BX", "workbillcategoryId", cat, "projectId", projectId, "houseId", house == null ? "" : houseId,
                "scopeRepair", scope, "custId", owner == null ? "" : str(owner, "custId"), "custName", owner == null ? "" : str(owner, "custName"),
                "linkPhone", c.s("linkPhone").trim(), "content", c.s("content").trim(),
                "fixBeginTime", c.s("fixBeginTime"), "fixEndTime", c.s("fixEndTime"), "status", "A001",
                "placeTypeId", "", "placeTypeName", "1".equals(scope) ? c.s("placeName") : "",
                "sourceConfigName", "员工自查", "fileNames", photos);
        return create(s, c, w, "工单提交成功");
    }

    /** A repair ("BX") or complaint ("TS") order made from a community post; one of each per post. */
    static Object fromPost(BackendServer s, Call c, String t) {
        JsonObject p = CommunityApi.post(s, c.s("bbsId"));
        String key = "BX".equals(t) ? "workbillId" : "tsWorkbillId";
        if (!str(p, key).isEmpty()) throw refuse("BX".equals(t) ? "该帖子已转报修工单" : "该帖子已转投诉工单");
        JsonObject w = obj("type", t, "workbillcategoryId", "", "projectId", str(p, "projectId"), "houseId", "",
                "scopeRepair", "1", "custId", "", "custName", CommunityApi.author(s, p)[0], "linkPhone", "",
                "content", str(p, "content"), "fixBeginTime", "", "fixEndTime", "", "status", "A001",
                "sourceWorkbillId", str(p, "bbsId"), "sourceConfigName", "邻里社区", "fileNames", strs(p, "images"));
        Answer a = (Answer) create(s, c, w, "BX".equals(t) ? "转报修工单成功" : "转投诉工单成功");
        p.addProperty(key, str(w, "workbillId"));
        return a;
    }
}
