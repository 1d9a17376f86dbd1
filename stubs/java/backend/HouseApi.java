// Stand-in for the app's backend: buildings, units, rooms and their residents; the staff's houses (list, default,
// unbind, bind with role and owner's details); housekeeper and team; hotlines; the project score; bills of the
// default house (pending, history) and WeChat / Alipay pay orders, which are recorded but never complete here.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.BackendServer.Kind.LIST;
import static backend.BackendServer.Kind.OBJ;
import static backend.BackendServer.Kind.PAGE;
import static backend.BackendServer.*;

final class HouseApi {
    private HouseApi() { }

    static final String[] FEE_TYPES = {"propertyFee", "waterFee", "powerFee", "gasFee", "garbageFee", "parkFee", "sunFee"};

    static void register(BackendServer s) {
        s.route("partner/doQueryBuildingList", PAGE, true, c -> {
            if (s.project(c.s("projectId")) == null) throw refuse("项目不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : s.where("buildings", b -> str(b, "projectId").equals(c.s("projectId"))))
                rows.add(obj("buildingId", str(b, "buildingId"), "name", str(b, "name")));
            return obj("data", rows);
        });
        s.route("partner/doQueryUnitList", PAGE, true, c -> {
            if (s.find("buildings", "buildingId", c.s("buildingId")) == null) throw refuse("楼栋不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : s.where("units", u -> str(u, "buildingId").equals(c.s("buildingId"))))
                rows.add(obj("unitId", str(u, "unitId"), "name", str(u, "name")));
            return obj("data", rows);
        });
        s.route("partner/doQueryHouseList", PAGE, true, c -> rooms(s, c));
        s.route("partner/doQueryHouseCustListV2", LIST, true, c -> residents(s, c));
        s.route("partner/doQueryUserIsAddHouse", OBJ, true, c -> isAdded(s, c));
        s.route("partner/doQueryHouseUserList", PAGE, true, c -> myHouses(s, c));
        s.route("partner/doQueryHouseUserDefaultOne", OBJ, true, c -> defaultHouse(s, c));
        s.route("partner/doEditHouseUser", OBJ, true, c -> setDefault(s, c));
        s.route("partner/doEditHouseUserState", OBJ, true, c -> unbind(s, c));
        s.route("partner/doAddHouseUser", OBJ, true, c -> bind(s, c));
        s.route("partner/doQueryBuildingStaffMy", PAGE, true, c -> housekeepers(s, c));
        s.route("partner/doQueryProjectHotlineList", PAGE, true, c -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonObject p = s.project(myProject(s, c));
            if (p != null && p.has("hotlines")) for (JsonElement e : p.getAsJsonArray("hotlines")) rows.add(e.getAsJsonObject());
            return obj("data", rows);
        });
        s.route("taskbill/doQueryProjectEvaluate", OBJ, true, c -> {
            JsonObject p = s.project(myProject(s, c));
            if (p == null) throw refuse("暂无项目");
            return obj("score", p.get("score").getAsFloat(), "detailUrl", s.h5("projectEvaluate", "projectId", str(p, "projectId")));
        });
        s.route("intfadapt/doQueryAcctbill", "{\"totalFee\":\"0.00\",\"cycleList\":[],\"list\":[]}", true, c -> pendingBills(s, c));
        s.route("intfadapt/doQueryHisAcctbillList", LIST, true, c -> billHistory(s, c));
        s.route("intfadapt/doAddWxpayInOrder", OBJ, true, c -> payOrder(s, c, "WXPAY"));
        s.route("intfadapt/doAddAlipayInOrder", OBJ, true, c -> payOrder(s, c, "ALIPAY"));
    }

    // ---------------------------------------------------------------- rooms and residents

    /** building-unit-room code of a house chain (see BackendServer.chain). */
    static String houseCode(JsonObject[] ch) { return str(ch[2], "code") + "-" + str(ch[1], "code") + "-" + str(ch[0], "houseName"); }

    static JsonObject houseRow(BackendServer s, JsonObject h) {
        JsonObject[] ch = s.chain(h);
        List<String> owners = new ArrayList<>();
        for (JsonObject r : s.owners(str(h, "houseId"))) owners.add(str(r, "custName"));
        return obj("houseId", str(h, "houseId"), "houseFullName", s.houseFullName(h), "projectName", str(ch[3], "name"),
                "groupshow", "", "stageName", "", "groupName", null, "buildingCode", str(ch[2], "code"),
                "buildingName", str(ch[2], "name"), "unitId", str(ch[1], "unitId"), "unitCode", str(ch[1], "code"),
                "unitName", str(ch[1], "name"), "floor", str(h, "floor"),
                "houseCode", houseCode(ch), "houseName", str(h, "houseName"), "ownerNames", String.join(",", owners), "status", str(h, "status"),
                "statusName", str(h, "statusName"), "parkingCode", "", "houseArea", str(h, "houseArea"),
                "innerArea", str(h, "innerArea"), "publicArea", null, "gardenArea", null, "courtyardArea", null,
                "housetypeId", null, "splitMergeFlag", null, "deliverFlag", str(h, "deliverFlag"));
    }

    /** The rooms of a unit, the keyword matching the room number or full name; one page holds them all. */
    static Object rooms(BackendServer s, Call c) {
        String unitId = c.s("unitId"), kw = c.s("keyword").trim();
        if (s.find("units", "unitId", unitId) == null) throw refuse("单元不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : s.where("houses", h -> str(h, "unitId").equals(unitId)))
            if (kw.isEmpty() || str(h, "houseName").contains(kw) || s.houseFullName(h).contains(kw)) rows.add(houseRow(s, h));
        return page(rows, 1, Math.max(rows.size(), 10));
    }

    static String mask(String card) {
        return card.length() <= 8 ? card : card.substring(0, 4) + card.substring(4, card.length() - 4).replaceAll(".", "*") + card.substring(card.length() - 4);
    }

    /** The registered residents of a room with their phones (ID numbers masked). */
    static Object residents(BackendServer s, Call c) {
        JsonObject h = s.house(c.s("houseId"));
        if (h == null) throw refuse("房屋不存在");
        JsonObject[] ch = s.chain(h);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.where("residents", r -> str(r, "houseId").equals(str(h, "houseId")))) {
            List<String> phones = strs(r, "phones");
            out.add(obj("custId", str(r, "custId"), "houseId", str(h, "houseId"), "stateName", "正常", "state", "1",
                    "buildingName", str(ch[2], "name"), "unitName", str(ch[1], "name"), "partnerId", str(ch[3], "partnerId"),
                    "projectId", str(ch[3], "projectId"), "modifyTime", null, "custName", str(r, "custName"),
                    "cardType", str(r, "cardType"), "cardName", str(r, "cardName"), "cardNum", mask(str(r, "cardNum")),
                    "phone", phones.isEmpty() ? "" : phones.get(0), "phone2", phones.size() > 1 ? phones.get(1) : null,
                    "phones", phones, "projectName", str(ch[3], "name"), "houseName", str(h, "houseName"),
                    "houseCode", houseCode(ch),
                    "roleId", str(r, "role"), "roleName", roleName(str(r, "role")),
                    "houseCustId", str(r, "custId") + "-" + str(h, "houseId"), "buildingId", str(ch[2], "buildingId"),
                    "unitId", str(ch[1], "unitId"), "houseFullName", s.houseFullName(h), "operateList", null, "bindHouseList", null));
        }
        return out;
    }

    // ---------------------------------------------------------------- my houses

    static List<JsonObject> bindings(BackendServer s, Call c) {
        return s.where("houseUsers", hu -> str(hu, "staffId").equals(c.staffId()));
    }

    static JsonObject binding(BackendServer s, Call c, String houseUserId) {
        JsonObject hu = s.find("houseUsers", "houseUserId", houseUserId);
        if (hu == null || !str(hu, "staffId").equals(c.staffId())) throw refuse("房屋不存在");
        return hu;
    }

    /** The project of the staff's default house, else their current project (or first one). */
    static String myProject(BackendServer s, Call c) {
        JsonObject hu = s.defaultHouseUser(c.staff);
        if (hu != null) return s.houseProjectId(s.house(str(hu, "houseId")));
        return staffProject(c.staff);
    }

    static Object isAdded(BackendServer s, Call c) {
        JsonObject h = s.house(c.s("houseId"));
        if (h == null) throw refuse("房屋不存在");
        JsonObject hu = null;
        for (JsonObject x : bindings(s, c)) if (str(x, "houseId").equals(str(h, "houseId"))) hu = x;
        JsonObject[] ch = s.chain(h);
        return obj("houseUserId", hu == null ? null : str(hu, "houseUserId"), "role", hu == null ? "" : str(hu, "role"),
                "roleName", hu == null ? "" : roleName(str(hu, "role")), "isDefault", hu == null ? null : str(hu, "isDefault"),
                "houseFullName", s.houseFullName(h), "houseId", str(h, "houseId"), "partnerId", str(ch[3], "partnerId"),
                "projectId", str(ch[3], "projectId"), "projectStatus", str(ch[3], "state"), "projectName", str(ch[3], "name"),
                "houseStatus", str(h, "status"), "deliverFlag", str(h, "deliverFlag"), "buildingId", str(ch[2], "buildingId"),
                "unitId", str(ch[1], "unitId"), "userId", c.staffId(), "buildingName", str(ch[2], "name"),
                "unitName", str(ch[1], "name"), "houseName", str(h, "houseName"),
                "createTime", hu == null ? null : str(hu, "createTime"), "status", hu == null ? "0" : "1",
                "statusName", hu == null ? "未绑定" : "已绑定");
    }

    static Object myHouses(BackendServer s, Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject hu : bindings(s, c)) {
            JsonObject h = s.house(str(hu, "houseId"));
            rows.add(obj("houseId", str(h, "houseId"), "houseUserId", str(hu, "houseUserId"), "houseFullName", s.houseFullName(h),
                    "projectName", s.projectName(s.houseProjectId(h)), "role", str(hu, "role"), "roleName", roleName(str(hu, "role")),
                    "isDefault", str(hu, "isDefault"), "deliverFlag", str(h, "deliverFlag")));
        }
        return obj("data", rows);
    }

    static Object defaultHouse(BackendServer s, Call c) {
        JsonObject hu = s.defaultHouseUser(c.staff);
        if (hu == null) throw refuse("暂未绑定房屋");
        JsonObject h = s.house(str(hu, "houseId"));
        JsonObject[] ch = s.chain(h);
        return obj("houseUserId", str(hu, "houseUserId"), "role", str(hu, "role"), "roleName", roleName(str(hu, "role")),
                "isDefault", str(hu, "isDefault"), "houseFullName", s.houseFullName(h), "houseId", str(h, "houseId"),
                "projectId", str(ch[3], "projectId"), "buildingId", str(ch[2], "buildingId"), "unitId", str(ch[1], "unitId"));
    }

    static Object setDefault(BackendServer s, Call c) {
        JsonObject hu = binding(s, c, c.s("houseUserId"));
        for (JsonObject x : bindings(s, c)) x.addProperty("isDefault", x == hu ? "Y" : "N");
        return new Answer(0, "设置默认房屋成功", new JsonObject());
    }

    /** Unbinds a house; when it was the default, the next remaining house becomes the default. */
    static Object unbind(BackendServer s, Call c) {
        JsonObject hu = binding(s, c, c.s("houseUserId"));
        s.remove("houseUsers", hu);
        List<JsonObject> left = bindings(s, c);
        if ("Y".equals(str(hu, "isDefault")) && !left.isEmpty()) left.get(0).addProperty("isDefault", "Y");
        return new Answer(0, "删除房屋成功", new JsonObject());
    }

    /**
     * Binds a house: an owner ("1") gives the owner's name and ID number, a family member ("2") or tenant ("3") the
     * owner's phone; either must match the house's registered owner. The role comes as ownerType, the phone as
     * mobile and the ID number as certNo (RequestAddHouse).
     */
    static Object bind(BackendServer s, Call c) {
        String houseId = c.s("houseId");
        String role = c.s("ownerType");
        String phone = c.s("mobile").trim();
        String card = c.s("certNo").trim();
        String name = c.s("custName").trim();
        if (houseId.isEmpty()) throw refuse("请先选择具体房屋");
        JsonObject h = s.house(houseId);
        if (h == null) throw refuse("房屋不存在");
        if (!"1".equals(role) && !"2".equals(role) && !"3".equals(role)) throw refuse("请选择身份");
        for (JsonObject x : bindings(s, c)) if (str(x, "houseId").equals(houseId)) throw refuse("您已绑定该房屋");
        List<JsonObject> owners = s.owners(houseId);
        if (owners.isEmpty()) throw refuse("该房屋暂无业主登记信息");
        boolean ok = false;
        for (JsonObject o : owners) {
            if ("1".equals(role)) ok |= str(o, "custName").equals(name) && str(o, "cardNum").equalsIgnoreCase(card);
            else ok |= strs(o, "phones").contains(phone);
        }
        if (!ok) {
            if ("1".equals(role)) throw refuse(name.isEmpty() ? "业主名称不能为空" : card.isEmpty() ? "证件号码不能为空" : "业主姓名或证件号码不符");
            throw refuse(phone.isEmpty() ? "业主手机号码不能为空" : "业主手机号码不符");
        }
        boolean first = bindings(s, c).isEmpty();
        s.insert("houseUsers", obj("houseUserId", "HU" + s.nextId("houseUsers", "houseUserId"), "staffId", c.staffId(),
                "houseId", houseId, "role", role, "isDefault", first ? "Y" : "N", "createTime", now()));
        return new Answer(0, "绑定成功", houseRow(s, h));
    }

    // ---------------------------------------------------------------- housekeepers

    static JsonObject keeperRow(BackendServer s, JsonObject st) {
        return obj("nickname", s.nick(st), "attchSrc", s.avatar(st), "phone", str(st, "phone"), "staffRoleName", s.staffRoleName(st));
    }

    /** type "1": the housekeeping team of the default house's project (its building's keeper first); else that building's keeper. */
    static Object housekeepers(BackendServer s, Call c) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject hu = s.defaultHouseUser(c.staff);
        if (hu == null) return obj("data", rows);
        JsonObject[] ch = s.chain(s.house(str(hu, "houseId")));
        JsonObject keeper = s.staff(str(ch[2], "housekeeperStaffId"));
        if (keeper != null && "1".equals(str(keeper, "state"))) rows.add(keeperRow(s, keeper));
        if ("1".equals(c.s("type"))) {
            String pid = str(ch[3], "projectId");
            for (JsonObject st : s.all("staff"))
                if (st != keeper && "1".equals(str(st, "state")) && strs(st, "projects").contains(pid)
                        && "R3".equals(str(st, "roleId"))) rows.add(keeperRow(s, st));
        }
        return obj("data", rows);
    }

    // ---------------------------------------------------------------- bills and payment

    static JsonObject billHouse(BackendServer s, Call c) {
        JsonObject hu = s.defaultHouseUser(c.staff);
        if (hu == null) throw refuse("暂未绑定房屋");
        return s.house(str(hu, "houseId"));
    }

    static Map<String, List<JsonObject>> byCycle(List<JsonObject> bills) {
        Map<String, List<JsonObject>> m = new TreeMap<>();
        for (JsonObject b : bills) m.computeIfAbsent(str(b, "cycle"), k -> new ArrayList<>()).add(b);
        return m;
    }

    static JsonObject cycleRow(String cycle, List<JsonObject> bills, boolean pending) {
        double sum = 0;
        List<JsonObject> fees = new ArrayList<>();
        for (JsonObject b : bills) { sum += num(str(b, "fee")); fees.add(obj("feeName", str(b, "feeName"), "fee", str(b, "fee"))); }
        JsonObject row = obj("cycle", cycle, "sumFee", money(sum), "feeList", fees);
        if (pending) row.addProperty("isSelect", false);
        return row;
    }

    /**
     * Unpaid bills of the default house by cycle. The same answer also fits UserInfoBill (same path): "list" holds
     * each cycle's fee per kind.
     */
    static Object pendingBills(BackendServer s, Call c) {
        JsonObject h = billHouse(s, c);
        List<JsonObject> unpaid = s.where("bills", b -> str(b, "houseId").equals(str(h, "houseId")) && !bool(b, "paid"));
        double total = 0;
        List<JsonObject> cycles = new ArrayList<>(), kinds = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byCycle(unpaid).entrySet()) {
            cycles.add(cycleRow(e.getKey(), e.getValue(), true));
            Map<String, Double> perKind = new LinkedHashMap<>();
            for (String k : FEE_TYPES) perKind.put(k, 0.0);
            for (JsonObject b : e.getValue()) { perKind.merge(str(b, "feeType"), num(str(b, "fee")), Double::sum); total += num(str(b, "fee")); }
            JsonObject item = obj("cycle", e.getKey());
            for (String k : FEE_TYPES) item.addProperty(k, money(perKind.get(k)));
            kinds.add(item);
        }
        return obj("houseName", s.houseFullName(h), "custName", str(c.staff, "name"), "totalFee", money(total),
                "cycleList", cycles, "list", kinds);
    }

    /** Paid bills of the default house: years (newest first) -> cycles -> fees. */
    static Object billHistory(BackendServer s, Call c) {
        JsonObject h = billHouse(s, c);
        List<JsonObject> paid = s.where("bills", b -> str(b, "houseId").equals(str(h, "houseId")) && bool(b, "paid"));
        Map<String, List<JsonObject>> years = new TreeMap<>(Comparator.reverseOrder());
        List<Map.Entry<String, List<JsonObject>>> cycles = new ArrayList<>(byCycle(paid).entrySet());
        java.util.Collections.reverse(cycles);
        for (Map.Entry<String, List<JsonObject>> e : cycles)
            years.computeIfAbsent(e.getKey().substring(0, 4), k -> new ArrayList<>()).add(cycleRow(e.getKey(), e.getValue(), false));
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> y : years.entrySet()) out.add(obj("year", y.getKey(), "cycleList", y.getValue()));
        return out;
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Records a pay order of "feeFen" (RequestWxOrder / RequestAliOrder). The order is answered for the pay SDK, but
     * nothing here ever completes it or marks a bill paid.
     */
    static Object payOrder(BackendServer s, Call c, String channel) {
        long fen = c.i("feeFen", 0);
        if (fen <= 0) throw refuse("支付金额无效");
        String seq = s.nextId("payOrders", "seq");
        String orderNo = ("WXPAY".equals(channel) ? "WX" : "ALI") + fmt(System.currentTimeMillis(), "yyyyMMddHHmmss") + seq;
        String nonce = Long.toHexString(s.random.nextLong()).replace("-", "");
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        s.insert("payOrders", obj("seq", seq, "orderNo", orderNo, "channel", channel,
                "staffId", c.staffId(), "feeFen", fen, "goodsDesc", c.s("goodsDesc"),
                "projectId", c.s("projectId"), "sandbox", c.s("useSandbox"), "state", "WAIT_PAY", "createTime", now()));
        String key = str(s.config, "payKey");
        if ("WXPAY".equals(channel)) {
            // The prepay id is made locally from the order number, whereas WeChat issues it from
            // its own unified order call, so WeChat's pay SDK would not recognise it. The sign
            // itself follows WeChat's v2 app rule: keys in ASCII order, "&key=" last, MD5 in
            // upper-case hex.
            String appid = str(s.config, "wxAppId"), partner = str(s.config, "wxPartnerId"), prepay = "wx" + md5(orderNo).substring(0, 28).toLowerCase();
            String sign = md5("appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partner
                    + "&prepayid=" + prepay + "&timestamp=" + ts + "&key=" + key);
            return new Answer(0, "下单成功", obj("appid", appid, "partnerid", partner, "tradeType", "APP", "prepayid", prepay,
                    "noncestr", nonce, "timestamp", ts, "sign", sign));
        }
        String biz = "{\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\"" + money(fen / 100.0)
                + "\",\"subject\":\"" + c.s("goodsDesc").replace("\"", "") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String time = now();
        String unsigned = "app_id=" + str(s.config, "alipayAppId") + "&biz_content=" + biz + "&charset=utf-8"
                + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + time + "&version=1.0";
        // The sign here is MD5 of the unsigned string plus the key. Alipay reads sign_type=RSA2 as
        // a base64 SHA256withRSA signature made with the app's private key, so Alipay would reject
        // this order string.
        String out = "app_id=" + enc(str(s.config, "alipayAppId")) + "&biz_content=" + enc(biz) + "&charset=utf-8"
                + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + enc(time) + "&version=1.0&sign=" + md5(unsigned + key);
        return new Answer(0, "下单成功", obj("webOrder", orderNo, "outStr", out));
    }
}
