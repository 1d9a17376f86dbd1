// Stand-in for the app's backend: accounts and sessions (alias + password login, SMS code login, refresh token),
// the staff's own record and its edit, the app version check, the H5 page URLs and the file upload.
package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.Kind.OBJ;
import static backend.BackendServer.*;

final class AuthApi {
    private AuthApi() { }

    static void register(BackendServer s) {
        s.route("uam/doSendLoginRandomCode", OBJ, false, c -> sendSmsCode(s, c));
        s.route("uam/doStaffPhoneLoginByRandomCode", OBJ, false, c -> phoneLogin(s, c));
        s.route("uam/doStaffAliasLogin", OBJ, false, c -> aliasLogin(s, c));
        s.route("uam/doEditStaffRefreshToken", OBJ, false, c -> refresh(s, c));
        s.route("system/doQueryStaffSelf", OBJ, true, c -> staffInfo(s, c.staff));
        s.route("system/doEditStaffBySelf", OBJ, true, c -> editSelf(s, c));
        s.route("content/doQueryAppVersion", OBJ, false, c -> appVersion(s, c));
        s.route("content/doQueryH5Url", OBJ, false, c -> h5Urls(s, c));
        s.route("zuul/file/fileupload", OBJ, false, c -> upload(s, c));
    }

    /** A usable staff account, or a refusal. */
    static JsonObject active(JsonObject staff, String unknownMsg) {
        if (staff == null) throw refuse(unknownMsg);
        if (!"1".equals(str(staff, "state"))) throw refuse("账号已停用，请联系管理员");
        return staff;
    }

    /** Makes a 6-digit code for the phone; the server log stands in for the SMS gateway. */
    static Object sendSmsCode(BackendServer s, Call c) {
        String phone = c.s("phone").trim();
        if (!phone.matches("1\\d{10}")) throw refuse("请输入正确的手机号码");
        active(s.find("staff", "phone", phone), "该手机号未开通员工账号");
        String code = String.format("%06d", s.random.nextInt(1_000_000));
        long ttl = s.setting("smsCodeMinutes", 5);
        s.smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + ttl * 60_000L)});
        System.out.println("[backend][SMS] to " + phone + ": 您的登录验证码是 " + code + "，" + ttl + "分钟内有效");
        return new Answer(0, "短信发送成功", new JsonObject());
    }

    static Object phoneLogin(BackendServer s, Call c) {
        String phone = c.s("phone").trim(), code = c.s("randomCode").trim();
        JsonObject staff = active(s.find("staff", "phone", phone), "该手机号未开通员工账号");
        String[] sent = s.smsCodes.get(phone);
        if (sent == null) throw refuse("请先获取验证码");
        if (Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            s.smsCodes.remove(phone);
            throw refuse("验证码已过期，请重新获取");
        }
        if (!sent[0].equals(code)) throw refuse("验证码错误");
        s.smsCodes.remove(phone); // one use only
        return new Answer(0, "登录成功", obj("refreshToken", s.openSession(c, staff)));
    }

    static Object aliasLogin(BackendServer s, Call c) {
        String alias = c.s("alias").trim(), password = c.s("password");
        JsonObject staff = s.find("staff", "alias", alias);
        if (staff == null) staff = s.find("staff", "phone", alias);
        if (staff == null || !str(staff, "password").equals(password)) throw refuse("账号或密码错误");
        active(staff, "");
        return new Answer(0, "登录成功", obj("refreshToken", s.openSession(c, staff)));
    }

    /** Swaps a live refresh token for a new session and a new token; the old token is spent, the old session runs out on its own. */
    static Object refresh(BackendServer s, Call c) {
        String token = c.s("refreshToken");
        Session t = s.refreshTokens.get(token);
        if (t == null) throw new Refused(SESSION_EXPIRED, "登录已失效，请重新登录");
        s.refreshTokens.remove(token);
        JsonObject staff = s.staffOf(t);
        return obj("refreshToken", s.openSession(c, staff));
    }

    static JsonObject staffInfo(BackendServer s, JsonObject st) {
        JsonObject partner = s.find("partners", "partnerId", str(st, "partnerId"));
        List<String> projects = strs(st, "projects");
        String chosen = str(st, "chooseProjectId");
        String first = projects.isEmpty() ? "" : projects.get(0);
        JsonObject avatar = s.files.get(str(st, "avatar"));
        return obj("staffId", str(st, "staffId"), "name", str(st, "name"), "alias", str(st, "alias"),
                "operationType", "1", "operationTypeName", "员工", "phone", str(st, "phone"),
                "sex", str(st, "sex"), "sexName", "1".equals(str(st, "sex")) ? "男" : "女",
                "roleId", str(st, "roleId"), "deptId", str(st, "deptId"), "deptDutyId", null, "sort", null,
                "state", str(st, "state"), "stateName", "1".equals(str(st, "state")) ? "正常" : "停用",
                "createTime", str(st, "createTime"),
                "attchId", avatar == null ? "" : str(avatar, "fileId"),
                "attchSrc", s.url(str(st, "avatar")),
                "deptName", str(st, "deptName"), "dutyName", str(st, "dutyName"),
                "roleName", s.staffRoleName(st),
                "partnerId", str(st, "partnerId"), "partnerName", partner == null ? "" : str(partner, "partnerName"),
                "projectName", s.projectName(first),
                "chooseProjectName", chosen.isEmpty() ? "全部项目" : s.projectName(chosen),
                "chooseProjectId", chosen, "operateList", new ArrayList<String>(), "projectId", first,
                "staffEmail", str(st, "email"), "idCard", str(st, "idCard"), "address", str(st, "address"),
                "skin", null, "nickname", str(st, "nickname"));
    }

    /** Edits the nickname ("nickname") or the avatar ("attchName" = the fileName of an upload). */
    static Object editSelf(BackendServer s, Call c) {
        if (c.body.has("nickname")) {
            String nick = c.s("nickname").trim();
            if (nick.isEmpty()) throw refuse("昵称不能为空");
            c.staff.addProperty("nickname", nick);
            return new Answer(0, "昵称修改成功", new JsonObject());
        }
        if (c.body.has("attchName")) {
            String name = c.s("attchName");
            if (!s.files.containsKey(name)) throw refuse("头像文件不存在，请重新上传");
            c.staff.addProperty("avatar", name);
            return new Answer(0, "头像修改成功", new JsonObject());
        }
        throw refuse("没有要修改的内容");
    }

    /**
     * Compares the version code the app sends with the published one: below minVersionId answers 24 (the app
     * downloads silently), below versionId answers 23 (the app shows its upgrade dialog), otherwise 0.
     */
    static Object appVersion(BackendServer s, Call c) {
        JsonObject v = s.store.getAsJsonObject("appVersion");
        int mine;
        try { mine = Integer.parseInt(c.s("versionId").trim()); } catch (NumberFormatException e) { throw refuse("版本号无效"); }
        JsonObject body = obj("appVersionId", str(v, "appVersionId"), "versionId", str(v, "versionId"),
                "minVersionId", str(v, "minVersionId"), "downloadUrl", s.fileUrl(str(v, "fileName")),
                "name", str(v, "name"), "summary", str(v, "summary"), "channel", str(v, "channel"),
                "type", str(v, "type"), "suffix", str(v, "suffix"), "sign", str(v, "sign"),
                "createTime", str(v, "createTime"), "state", str(v, "state"), "fileId", str(v, "fileId"),
                "createStaffId", null, "modifyTime", null, "modifyStaffId", null, "fileName", str(v, "fileName"));
        int latest = Integer.parseInt(str(v, "versionId")), min = Integer.parseInt(str(v, "minVersionId"));
        if (mine < min) return new Answer(24, "当前版本过低，正在为您下载新版本", body);
        if (mine < latest) return new Answer(23, "发现新版本 " + str(v, "name"), body);
        return new Answer(0, "当前已是最新版本", body);
    }

    static Object h5Urls(BackendServer s, Call c) {
        String[] who = c.staff == null ? new String[0] : new String[]{"staffId", c.staffId()};
        return obj("invitationLog", s.h5("invitationLog", who), "myProject", s.h5("myProject", who),
                "myEvaluate", s.h5("myEvaluate", who), "loginAgreement", s.h5("loginAgreement"),
                "toMtcrmStaffPageWorkbillList", s.h5("toMtcrmStaffPageWorkbillList", who));
    }

    /** Multipart upload (part "upfile"): stores the file and answers its name and URL. */
    static Object upload(BackendServer s, Call c) {
        if (c.fileBytes == null) throw refuse("未收到上传文件");
        if (c.fileBytes.length == 0) throw refuse("上传文件为空");
        try {
            JsonObject f = s.saveFile(c.fileName, c.fileBytes);
            return new Answer(0, "上传成功", obj("absolutePath", s.fileUrl(str(f, "fileName")), "fileName", str(f, "fileName")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
