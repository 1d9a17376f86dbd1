// Stand-in for the app's backend: the community (bbs) endpoints — post lists by scope and tag, a post, its
// comments and threads, likes (a second like takes it back), comments, pin/unpin, take down, hide, new posts,
// my comments — and the community activities.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static backend.BackendServer.Kind.OBJ;
import static backend.BackendServer.Kind.PAGE;
import static backend.BackendServer.*;

/**
 * Registers the community and activity routes on the given BackendServer, and answers each one
 * from the in-memory "posts", "comments" and "activities" records, which it reads and changes in
 * place. List handlers filter and sort those records, turn each one into a reply row with postRow
 * or commentRow, and pass the rows to pageOf, which pages by "start". Replies point to the top
 * comment of their thread through firstCommentId, and top comments carry "0" there. Likes and pins
 * are toggles: toggle removes the staff id if it is present and adds it otherwise, and pinning
 * flips sort between "1" and "0". A missing post or comment ends the call through refuse with a
 * message.
 */
final class CommunityApi {
    private CommunityApi() { }

    static void register(BackendServer s) {
        s.route("bbs/doQueryBbsListByStaff", PAGE, true, c -> posts(s, c));
        s.route("bbs/doQueryBbs", OBJ, true, c -> postRow(s, c, post(s, c.s("bbsId"))));
        s.route("bbs/doQueryBbsCommentList", PAGE, true, c -> comments(s, c));
        s.route("bbs/doQueryMyBbsCommentList", PAGE, true, c -> myComments(s, c));
        s.route("bbs/doAddBbsPraise", OBJ, true, c -> {
            JsonObject p = post(s, c.s("bbsId"));
            return new Answer(0, toggle(p, "praises", c.staffId()) ? "点赞成功" : "已取消点赞", new JsonObject());
        });
        s.route("bbs/doAddBbsCommentPraise", OBJ, true, c -> {
            JsonObject m = s.find("comments", "bbsCommentId", c.s("bbsCommentId"));
            if (m == null) throw refuse("评论不存在");
            return new Answer(0, toggle(m, "praises", c.staffId()) ? "点赞成功" : "已取消点赞", new JsonObject());
        });
        s.route("bbs/doEditBbsSortTop", OBJ, true, c -> {
            JsonObject p = post(s, c.s("bbsId"));
            boolean top = !"1".equals(str(p, "sort"));
            p.addProperty("sort", top ? "1" : "0");
            return new Answer(0, top ? "置顶成功" : "已取消置顶", new JsonObject());
        });
        s.route("bbs/doEditBbsState", OBJ, true, c -> {
            JsonObject p = post(s, c.s("bbsId"));
            String st = c.s("transactionType");
            if (!"L".equals(st) && !"A".equals(st)) throw refuse("操作类型无效");
            p.addProperty("state", st);
            return new Answer(0, "L".equals(st) ? "下架成功" : "上架成功", new JsonObject());
        });
        s.route("bbs/doEditBbsShowFlag", OBJ, true, c -> {
            JsonObject p = post(s, c.s("bbsId"));
            String flag = c.s("bmBbsModel");
            if (!"0".equals(flag) && !"1".equals(flag)) throw refuse("操作类型无效");
            p.addProperty("showFlag", flag);
            return new Answer(0, "0".equals(flag) ? "屏蔽成功" : "已取消屏蔽", new JsonObject());
        });
        s.route("bbs/doAddBbs", OBJ, true, c -> addPost(s, c));
        s.route("bbs/doAddBbsComment", OBJ, true, c -> addComment(s, c));
        s.route("activity/doQueryActivityList", PAGE, true, c -> activities(s, c));
    }

    static JsonObject post(BackendServer s, String bbsId) {
        JsonObject p = s.find("posts", "bbsId", bbsId);
        if (p == null) throw refuse("帖子不存在");
        return p;
    }

    /** Adds or takes back the staff's like; true when it is now liked. */
    static boolean toggle(JsonObject o, String key, String staffId) {
        List<String> who = strs(o, key);
        boolean add = !who.remove(staffId);
        if (add) who.add(staffId);
        setStrs(o, key, who);
        return add;
    }

    static List<String> urls(BackendServer s, List<String> names) {
        List<String> out = new ArrayList<>();
        for (String n : names) out.add(s.url(n));
        return out;
    }

    /** Author name and picture of a post or comment: a staff member, or a resident named in the record. */
    static String[] author(BackendServer s, JsonObject o) {
        JsonObject st = s.staff(str(o, "authorStaffId"));
        if (st != null) return new String[]{s.nick(st), s.avatar(st)};
        return new String[]{str(o, "authorUserName"), s.url(str(o, "authorHead"))};
    }

    static int commentCount(BackendServer s, String bbsId) {
        return s.where("comments", m -> str(m, "bbsId").equals(bbsId)).size();
    }

    static JsonObject postRow(BackendServer s, Call c, JsonObject p) {
        String[] a = author(s, p);
        boolean liked = strs(p, "praises").contains(c.staffId());
        String pid = str(p, "projectId");
        return obj("bbsId", str(p, "bbsId"), "tag", str(p, "tag"), "state", str(p, "state"), "sort", str(p, "sort"),
                "nickname", a[0], "headIconSrc", a[1], "cityName", s.cityName(pid), "projectName", s.projectName(pid),
                "content", str(p, "content"), "createTime", str(p, "createTime"), "readCount", str(p, "readCount"),
                "commentCount", String.valueOf(commentCount(s, str(p, "bbsId"))),
                "praiseCount", String.valueOf(strs(p, "praises").size()),
                "isExistMyPraise", liked ? "1" : "0", "praiseFlag", liked ? "Y" : "N",
                "urlList", urls(s, strs(p, "images")), "workbillId", str(p, "workbillId"), "showFlag", str(p, "showFlag"),
                "activityType", "", "activityTypeName", "", "address", "", "createStaffHeadUrl", a[1],
                "staffUserInfoVos", new ArrayList<String>());
    }

    /**
     * Posts newest first, pinned ones on top, hidden ones left out. New list: bbsScope "1" = nationwide,
     * "2" = the staff's current project(s); tag "1" topics / "2" idle items. Old list: type "1" = my own posts.
     */
    static Object posts(BackendServer s, Call c) {
        String scope = c.s("bbsScope"), tag = c.s("tag"), type = c.s("type");
        List<String> mine = s.scope(c.staff);
        List<JsonObject> list = s.where("posts", p -> "1".equals(str(p, "showFlag"))
                && (!"2".equals(scope) || mine.contains(str(p, "projectId")))
                && (tag.isEmpty() || tag.equals(str(p, "tag")))
                && (!"1".equals(type) || c.staffId().equals(str(p, "authorStaffId"))));
        list.sort(Comparator.comparing((JsonObject p) -> str(p, "sort")).thenComparing(p -> str(p, "createTime"))
                .thenComparing(p -> Long.parseLong(str(p, "bbsId"))).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : list) rows.add(postRow(s, c, p));
        return pageOf(c, rows, "start");
    }

    static JsonObject commentRow(BackendServer s, Call c, JsonObject m, boolean second) {
        String[] a = author(s, m);
        JsonObject parent = s.find("comments", "bbsCommentId", str(m, "parentBbsCommentId"));
        String pid = str(m, "projectId");
        List<String> praises = strs(m, "praises");
        JsonObject row = obj("bbsCommentId", str(m, "bbsCommentId"), "firstCommentId", str(m, "firstCommentId"),
                "partnerId", "P1", "bbsId", str(m, "bbsId"),
                "praiseCount", second ? (Object) praises.size() : String.valueOf(praises.size()),
                "projectId", pid, "userId", str(m, "authorStaffId").isEmpty() ? "U-" + str(m, "authorUserName") : "",
                "staffId", str(m, "authorStaffId").isEmpty() ? null : str(m, "authorStaffId"),
                "nickname", a[0], "comment", str(m, "comment"), "showFlag", "1", "state", "A",
                "projectName", s.projectName(pid), "cityName", s.cityName(pid),
                "createTime", str(m, "createTime"), "headUrl", a[1],
                "parentBbsCommentId", str(m, "parentBbsCommentId"),
                "parentUserId", parent == null ? "" : str(parent, "authorStaffId").isEmpty() ? "U-" + str(parent, "authorUserName") : "",
                "parentStaffId", parent == null || str(parent, "authorStaffId").isEmpty() ? null : str(parent, "authorStaffId"),
                "parentNickname", parent == null ? "" : author(s, parent)[0],
                "praiseFlag", praises.contains(c.staffId()) ? "Y" : "N", "speakFlag", "Y");
        if (second) row.add("secondBbsCommentVoList", null);
        else {
            long t = parseTime(str(m, "createTime"));
            row.addProperty("shortCreateTime", t == 0 ? "" : fmt(t, "MM-dd HH:mm"));
        }
        return row;
    }

    static List<JsonObject> replies(BackendServer s, String firstId) {
        List<JsonObject> r = s.where("comments", m -> firstId.equals(str(m, "firstCommentId")));
        r.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime")));
        return r;
    }

    /**
     * firstCommentId "0" (or "") lists a post's comments, each with its replies; a comment id lists that
     * thread's replies. bbsReadCountFlag "Y" counts one read of the post.
     */
    static Object comments(BackendServer s, Call c) {
        JsonObject p = post(s, c.s("bbsId"));
        String first = c.s("firstCommentId");
        List<JsonObject> rows = new ArrayList<>();
        if (first.isEmpty() || "0".equals(first)) {
            if ("Y".equals(c.s("bbsReadCountFlag"))) p.addProperty("readCount", p.get("readCount").getAsInt() + 1);
            List<JsonObject> top = s.where("comments", m -> str(m, "bbsId").equals(str(p, "bbsId")) && "0".equals(str(m, "firstCommentId")));
            top.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime")));
            if ("desc".equals(c.s("sortDirection"))) Collections.reverse(top);
            for (JsonObject m : top) {
                JsonObject row = commentRow(s, c, m, false);
                List<JsonObject> sub = new ArrayList<>();
                for (JsonObject r : replies(s, str(m, "bbsCommentId"))) sub.add(commentRow(s, c, r, true));
                row.add("secondBbsCommentVoList", toJson(sub));
                rows.add(row);
            }
        } else {
            if (s.find("comments", "bbsCommentId", first) == null) throw refuse("评论不存在");
            for (JsonObject r : replies(s, first)) {
                JsonObject row = commentRow(s, c, r, false);
                row.add("secondBbsCommentVoList", toJson(new ArrayList<String>()));
                rows.add(row);
            }
        }
        return pageOf(c, rows, "start");
    }

    static Object myComments(BackendServer s, Call c) {
        List<JsonObject> mine = s.where("comments", m -> c.staffId().equals(str(m, "authorStaffId")));
        mine.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : mine) {
            JsonObject p = s.find("posts", "bbsId", str(m, "bbsId"));
            rows.add(obj("nickname", s.nick(c.staff), "headUrl", s.avatar(c.staff), "comment", str(m, "comment"),
                    "bbsContent", p == null ? "" : str(p, "content"), "createTime", str(m, "createTime"),
                    "bbsId", str(m, "bbsId"), "bbsCommentId", str(m, "bbsCommentId")));
        }
        return pageOf(c, rows, "start");
    }

    /**
     * A new post by the staff in their current project: tag "1" topic or "2" idle item (the old form sends
     * no tag, only its circle bbscategoryId), photos from uploads.
     */
    static Object addPost(BackendServer s, Call c) {
        String tag = c.s("tag").isEmpty() ? c.s("bbscategoryId") : c.s("tag"), content = c.s("content").trim();
        if (!"1".equals(tag) && !"2".equals(tag)) throw refuse("请选择发布类型");
        if (content.isEmpty()) throw refuse("请输入内容");
        List<String> images = c.list("fileNames");
        s.checkFiles(images);
        JsonObject p = obj("bbsId", s.nextId("posts", "bbsId"), "tag", tag, "content", content,
                "authorStaffId", c.staffId(), "projectId", staffProject(c.staff), "images", images,
                "createTime", now(), "readCount", 0, "praises", new ArrayList<String>(), "state", "A",
                "showFlag", "1", "sort", "0", "workbillId", "", "bbscategoryId", c.s("bbscategoryId"));
        s.insert("posts", p);
        return new Answer(0, "发布成功", obj("bbsId", str(p, "bbsId")));
    }

    /** A comment on a post ("" / "0" firstCommentId) or a reply in a thread (parent defaults to the thread's first comment). */
    static Object addComment(BackendServer s, Call c) {
        JsonObject p = post(s, c.s("bbsId"));
        if ("L".equals(str(p, "state"))) throw refuse("帖子已下架，无法评论");
        String content = c.s("content").trim();
        if (content.isEmpty()) throw refuse("评论内容不能为空");
        String first = c.s("firstCommentId"), parent = c.s("parentBbsCommentId");
        if (first.isEmpty() || "0".equals(first)) { first = "0"; parent = ""; }
        else {
            JsonObject f = s.find("comments", "bbsCommentId", first);
            if (f == null || !str(f, "bbsId").equals(str(p, "bbsId")) || !"0".equals(str(f, "firstCommentId"))) throw refuse("评论不存在");
            if (parent.isEmpty()) parent = first;
            JsonObject to = s.find("comments", "bbsCommentId", parent);
            if (to == null || !str(to, "bbsId").equals(str(p, "bbsId"))) throw refuse("回复的评论不存在");
        }
        String pid = staffProject(c.staff);
        s.insert("comments", obj("bbsCommentId", s.nextId("comments", "bbsCommentId"), "bbsId", str(p, "bbsId"),
                "firstCommentId", first, "parentBbsCommentId", parent, "authorStaffId", c.staffId(),
                "projectId", pid.isEmpty() ? str(p, "projectId") : pid, "comment", content, "createTime", now(),
                "praises", new ArrayList<String>()));
        return new Answer(0, "评论成功", new JsonObject());
    }

    /** Activities of the staff's projects: status filter, topFlag "Y" = pinned only, ordered by sort. */
    static Object activities(BackendServer s, Call c) {
        String status = c.s("status"), top = c.s("topFlag");
        List<String> projects = strs(c.staff, "projects");
        List<JsonObject> list = s.where("activities", a -> projects.contains(str(a, "projectId"))
                && (status.isEmpty() || status.equals(str(a, "status"))) && (!"Y".equals(top) || "Y".equals(str(a, "topFlag"))));
        list.sort(Comparator.comparing((JsonObject a) -> Integer.parseInt(str(a, "sort"))));
        if ("desc".equals(c.s("sortDirection"))) Collections.reverse(list);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : list) {
            String pid = str(a, "projectId"), id = str(a, "activityId");
            JsonObject creator = s.staff(str(a, "createStaffId"));
            List<JsonObject> joined = new ArrayList<>();
            for (String sid : strs(a, "joinStaff")) {
                JsonObject st = s.staff(sid);
                if (st != null) joined.add(obj("staffId", sid, "userId", "", "name", s.nick(st), "headUrl", s.avatar(st)));
            }
            List<String> pids = new ArrayList<>(), pnames = new ArrayList<>();
            pids.add(pid); pnames.add(s.projectName(pid));
            List<JsonObject> infos = new ArrayList<>();
            infos.add(obj("projectId", pid, "projectName", s.projectName(pid)));
            boolean liked = strs(a, "praises").contains(c.staffId());
            rows.add(obj("activityId", id, "partnerId", "P1", "projectId", pid, "projectName", s.projectName(pid),
                    "projectCity", s.cityName(pid), "title", str(a, "title"), "activityScope", "1", "introduce", str(a, "introduce"),
                    "bannerId", str(a, "banner"), "bannerName", str(a, "banner"), "bannerUrl", s.url(str(a, "banner")),
                    "activityType", str(a, "activityType"), "activityTypeName", str(a, "activityTypeName"),
                    "provinceId", "", "cityId", null, "areaId", null, "address", str(a, "address"), "relationId", null,
                    "relationName", null, "url", s.h5("activity", "activityId", id), "richTextId", "", "richTextContent", null,
                    "topFlag", str(a, "topFlag"), "sort", str(a, "sort"), "adSort", str(a, "sort"),
                    "projectIds", pids, "projectNames", pnames, "projectInfoVos", infos, "rule", str(a, "rule"),
                    "joinNum", String.valueOf(joined.size()), "status", str(a, "status"), "statusName", str(a, "statusName"),
                    "startTime", str(a, "startTime"), "endTime", str(a, "endTime"), "enrollStartTime", null, "enrollEndTime", null,
                    "checkTime", str(a, "createTime"), "commentCount", str(a, "commentCount"),
                    "praiseCount", String.valueOf(strs(a, "praises").size()), "readCount", str(a, "readCount"),
                    "praiseFlag", liked ? "Y" : "N", "state", "1", "createTime", str(a, "createTime"),
                    "createStaffId", str(a, "createStaffId"), "createStaffName", s.nick(creator),
                    "createStaffRoleName", s.staffRoleName(creator), "createStaffHeadUrl", s.avatar(creator),
                    "modifyTime", str(a, "createTime"), "modifyStaffId", str(a, "createStaffId"),
                    "modifyStaffName", s.nick(creator), "modifyStaffRoleName", s.staffRoleName(creator),
                    "modifyStaffHeadUrl", null, "staffUserInfoVos", joined, "h5Url", s.h5("activity", "activityId", id)));
        }
        return pageOf(c, rows, "start");
    }
}
