// Part of the stand-in for the app's REST server: the state it keeps and one method per servlet.
// Field names of the records below are the JSON keys the app's beans read.
package appserver;

import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static appserver.AppServer.*;

final class Data {
    static final class User {
        String id, name, mobile, photo;
    }

    /** 读书群 */
    static final class Group {
        String strId, strName, strExplain, strGroupTypeName, strTypeId, strGroupLeaderName, strLeaderId, strBeginDate,
                strEndDate, strDutyUnit, speakers, strCode, strQIDAId, strPic, strBgUrl, dtCreatDate;
        boolean city;
        Set<String> members = new LinkedHashSet<>();
        Set<String> allowed = new LinkedHashSet<>();
        List<Map<String, Object>> books = new ArrayList<>();
    }

    static final class Apply {
        String strId, groupId, userId, strAttendState, dtCreatDate;
    }

    static final class Reply {
        String strReplyId, topicId, parentId, strReplyUserId, strReplyUserName, strReplyUserPhoto, strReplyContent,
                strReplyDate, strRepliedUserName, strReplyImgUrl;
        Set<String> praisedBy = new HashSet<>();
    }

    static final class Topic {
        String strId, strTitle, strCoverPicUrl, strPubDate, strEndDate, strState, strContentUrl, strLiveUrl, strMeetId,
                strGroupId, intIsCanComment = "1", intIsOpenLive = "0", intIsOpenVideoConference = "0", intIsOpenGroup = "0";
        int intIsTop;
        Set<String> praisedBy = new HashSet<>();
        Set<String> readers = new LinkedHashSet<>();
        List<Map<String, Object>> videoMeetingList = new ArrayList<>();
    }

    static final class ShortMsg {
        String strId, fromUser, strContent, dtSendDate;
        Map<String, String[]> replies = new LinkedHashMap<>();   // 收信人 -> {回复内容, 回复时间}，未回复为 null
        Set<String> readBy = new HashSet<>();
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sids = new HashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final List<Apply> applies = new ArrayList<>();
    private final List<Map<String, Object>> essenceTypes = new ArrayList<>();
    private final List<Map<String, Object>> essences = new ArrayList<>();
    private final List<Map<String, Object>> themes = new ArrayList<>();
    private final List<Map<String, Object>> chat = new ArrayList<>();
    private final Map<String, Topic> topics = new LinkedHashMap<>();
    private final List<Reply> replies = new ArrayList<>();
    private final List<Map<String, Object>> sessions = new ArrayList<>();
    private final List<Map<String, Object>> meets = new ArrayList<>();
    private final Map<String, Map<String, Object>> speeches = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> allies = new HashMap<>();
    private final Map<String, String> proposalGroups = new HashMap<>();
    private final List<ShortMsg> shortMsgs = new ArrayList<>();
    private final List<Map<String, Object>> scheduleDays = new ArrayList<>();
    private final List<Map<String, Object>> meals = new ArrayList<>();
    private final List<Map<String, Object>> notices = new ArrayList<>();
    private final List<Map<String, Object>> carousel = new ArrayList<>();
    private final List<Map<String, Object>> modules = new ArrayList<>();
    private final Set<String> confirmedLogins = new HashSet<>();
    private final Map<String, Long> readSeconds = new HashMap<>();
    private int seq = 100;

    Data() {
        addUser("u1", "李明", "13800000001", "sid-u1");
        addUser("u2", "王芳", "13800000002", "sid-u2");
        addUser("u3", "张伟", "13800000003", "sid-u3");
        addUser("u4", "刘洋", "13800000004", "sid-u4");
        Group g1 = group("g1", "省政协读书群", "读经典，议民生", "01", false, "u1", "qd-g1");
        g1.members.add("u1");
        g1.members.add("u2");
        group("g2", "经济专题读书群", "经济形势学习", "02", false, "u3", "qd-g2").members.add("u3");
        group("g3", "市政协读书群", "市县委员共读", "02", true, "u4", "qd-g3").members.add("u4");
        for (int i = 1; i <= 12; i++) group("g1" + i, "专题读书群" + i, "专题" + i, "02", false, "u3", "qd-g1" + i).members.add("u3");
        g1.books.add(map("strBookId", "b1", "strBookName", "论语", "strBookPic", "/res/book/b1.png"));
        g1.books.add(map("strBookId", "b2", "strBookName", "资本论", "strBookPic", "/res/book/b2.png"));
        Apply a = new Apply();
        a.strId = "a1";
        a.groupId = "g1";
        a.userId = "u3";
        a.strAttendState = "0";
        a.dtCreatDate = "2020-05-01";
        applies.add(a);
        essenceTypes.add(map("strName", "读书心得", "strCode", "01"));
        essenceTypes.add(map("strName", "精彩发言", "strCode", "02"));
        for (int i = 1; i <= 12; i++) {
            essences.add(map("strId", "e" + i, "strCode", "01", "strGroupId", "g1", "strTitle", "心得" + i,
                    "dtCreatDate", "2020-05-" + (10 + i), "strUrl", "/res/essence/e" + i + ".html"));
        }
        essences.add(map("strId", "e99", "strCode", "02", "strGroupId", "g1", "strTitle", "发言一则", "dtCreatDate", "2020-06-01", "strUrl", "/res/essence/e99.html"));
        themes.add(map("strId", "t1", "strGroupId", "g1", "strTitle", "读《论语》", "strContent", "学而时习之", "strBeginDate", today(), "strEndDate", today()));
        // 文字消息的内容是 IM 的 BTF 格式
        for (int i = 1; i <= 12; i++) {
            chat.add(map("strMsgId", "m" + i, "strQIDAId", "g1", "strContentType", i == 3 ? "image" : "text",
                    "strContent", i == 3 ? "/res/chat/p3.png" : "<btf><text>第" + i + "条发言</text></btf>", "strUserId", i % 2 == 0 ? "u2" : "u1",
                    "strUserName", i % 2 == 0 ? "王芳" : "李明", "strPhoto", "", "dtCreateTime", "2020-05-01 10:" + (10 + i) + ":00"));
        }
        Topic t = topic("h1", "如何推进乡村振兴", "进行中", 1);
        t.intIsOpenGroup = "1";
        t.strGroupId = "qd-g1";
        t.intIsOpenVideoConference = "1";
        // 会议号是会议引擎替身种下的同一个会议
        t.videoMeetingList.add(map("strId", com.huawei.conflogic.StandInConfServer.SEEDED_CONF_ID, "strName", "乡村振兴协商会", "strBeginDate", "2020-06-01 09:00", "strEndDate", "2020-06-01 11:00", "strState", "未开始"));
        t.intIsOpenLive = "1";
        t.strLiveUrl = "/res/live/h1.html";
        t.readers.add("u2");
        t.readers.add("u3");
        for (int i = 2; i <= 12; i++) topic("h" + i, "热点话题" + i, i % 3 == 0 ? "已结束" : "进行中", 0);
        Reply r = reply("h1", "-1", "u2", "要发展产业", "");
        reply("h1", r.strReplyId, "u3", "同意", "王芳");
        sessions.add(map("strSessionId", "s12", "strSessionName", "第十二届"));
        sessions.add(map("strSessionId", "s13", "strSessionName", "第十三届"));
        meets.add(map("strSessionId", "s12", "strMeetId", "mt1", "strMeetName", "十二届一次会议"));
        meets.add(map("strSessionId", "s12", "strMeetId", "mt2", "strMeetName", "十二届二次会议"));
        meets.add(map("strSessionId", "s13", "strMeetId", "mt3", "strMeetName", "十三届一次会议"));
        speeches.put("sp1", map("strId", "sp1", "strUserId", "u1", "strTitle", "关于教育的发言", "strContent", "草稿内容",
                "strSessionId", "s12", "strSessionName", "第十二届", "strMeetId", "mt1", "strMeetName", "十二届一次会议", "strActionType", "0"));
        List<Map<String, Object>> ally = new ArrayList<>();
        ally.add(map("strId", "al1", "strUserName", "王芳", "strAttendState", "0", "strReplyContent", "", "strDate", "2020-05-02"));
        ally.add(map("strId", "al2", "strUserName", "张伟", "strAttendState", "1", "strReplyContent", "<b>同意联名</b>", "strDate", "2020-05-03"));
        allies.put("p1", ally);
        ShortMsg m1 = shortMsg("sm1", "u2", "明天上午九点开会", "2020-05-01 08:00:00", "u1", "u3");
        m1.replies.put("u3", new String[]{"收到", "2020-05-01 09:00:00"});
        shortMsg("sm2", "u1", "请提交材料", "2020-05-02 08:00:00", "u2", "u3", "u4").replies.put("u2", new String[]{"好的", "2020-05-02 10:00:00"});
        for (int i = 3; i <= 13; i++) shortMsg("sm" + i, "u3", "通知" + i, "2020-04-" + (10 + i) + " 08:00:00", "u1");
        scheduleDays.add(map("strDateOrder", "第一天", "strFormatDate", "03月03日", "strDate", "2020-03-03"));
        scheduleDays.add(map("strDateOrder", "第二天", "strFormatDate", "03月04日", "strDate", "2020-03-04"));
        meals.add(meal("hotel1", "2020-03-03", "早餐", "07:00-08:30", "豆浆", "油条"));
        meals.add(meal("hotel1", "2020-03-03", "午餐", "12:00-13:00", "米饭", "红烧肉", "青菜"));
        meals.add(meal("hotel1", "2020-03-04", "早餐", "07:00-08:30", "牛奶", "包子"));
        notices.add(map("strId", "n1", "strTitle", "读书月活动通知", "strIosUrl", "/res/notice/n1.html"));
        notices.add(map("strId", "n2", "strTitle", "新书上架", "strIosUrl", "/res/notice/n2.html"));
        carousel.add(map("strTitle", "读书月开幕", "strImagePath", "/res/banner/1.png", "strUrl", "/res/banner/1.html", "strView", "1"));
        carousel.add(map("strTitle", "名家讲座", "strImagePath", "/res/banner/2.png", "strUrl", "/res/banner/2.html", "strView", "2"));
        modules.add(map("bookName", "电子图书", "bookLinkUrl", "/res/academy/ebook.html", "bookPhotoUrl", "/res/m/1.png", "bookBackPhotoUrl", "", "bookTypeCode", "02"));
        modules.add(map("bookName", "名家讲堂", "bookLinkUrl", "/res/academy/lecture.html", "bookPhotoUrl", "/res/m/2.png", "bookBackPhotoUrl", "", "bookTypeCode", "03"));
        modules.add(map("bookName", "学习园地", "bookLinkUrl", "/res/academy/study.html", "bookPhotoUrl", "/res/m/3.png", "bookBackPhotoUrl", "", "bookTypeCode", "05"));
        modules.add(map("bookName", "读书排行", "bookLinkUrl", "/res/academy/rank.html", "bookPhotoUrl", "/res/m/4.png", "bookBackPhotoUrl", "", "bookTypeCode", "06"));
    }

    void addUser(String id, String name, String mobile, String sid) {
        User u = new User();
        u.id = id;
        u.name = name;
        u.mobile = mobile;
        u.photo = "/res/user/" + id + ".png";
        users.put(id, u);
        sids.put(sid, id);
    }

    void addVideoMeeting(String topicId, String meetId, String name) {
        topicOf(topicId).videoMeetingList.add(map("strId", meetId, "strName", name, "strBeginDate", today() + " 09:00",
                "strEndDate", today() + " 11:00", "strState", "进行中"));
    }

    String userBySid(String sid) {
        String id = sid == null ? null : sids.get(sid);
        return id != null ? id : users.keySet().iterator().next();
    }

    private String name(String userId) {
        User u = users.get(userId);
        return u == null ? userId : u.name;
    }

    private String id(String prefix) {
        return prefix + (++seq);
    }

    private Group group(String id, String name, String explain, String code, boolean city, String leader, String qdId) {
        Group g = new Group();
        g.strId = id;
        g.strName = name;
        g.strExplain = explain;
        g.strTypeId = city ? "t2" : "t1";
        g.strGroupTypeName = city ? "市县读书群" : "省级读书群";
        g.strLeaderId = leader;
        g.strGroupLeaderName = name(leader);
        g.strBeginDate = "2020-01-01";
        g.strEndDate = "2020-12-31";
        g.strDutyUnit = "学习委员会";
        g.speakers = "李教授";
        g.strCode = code;
        g.strQIDAId = qdId;
        g.strPic = "/res/group/" + id + ".png";
        g.strBgUrl = "";
        g.dtCreatDate = "2020-01-0" + (1 + groups.size() % 9);
        g.city = city;
        groups.put(id, g);
        return g;
    }

    private Topic topic(String id, String title, String state, int top) {
        Topic t = new Topic();
        t.strId = id;
        t.strTitle = title;
        t.strState = state;
        t.intIsTop = top;
        t.strCoverPicUrl = "/res/hot/" + id + ".png";
        t.strPubDate = "2020-05-01";
        t.strEndDate = "2020-12-31";
        t.strContentUrl = "/res/hot/" + id + ".html";
        t.strMeetId = "";
        t.strGroupId = "";
        topics.put(id, t);
        return t;
    }

    private Reply reply(String topicId, String parentId, String user, String content, String repliedName) {
        Reply r = new Reply();
        r.strReplyId = id("r");
        r.topicId = topicId;
        r.parentId = parentId;
        r.strReplyUserId = user;
        r.strReplyUserName = name(user);
        r.strReplyUserPhoto = users.containsKey(user) ? users.get(user).photo : "";
        r.strReplyContent = content;
        r.strReplyDate = now();
        r.strRepliedUserName = repliedName;
        r.strReplyImgUrl = "";
        replies.add(r);
        return r;
    }

    private ShortMsg shortMsg(String id, String from, String content, String date, String... to) {
        ShortMsg m = new ShortMsg();
        m.strId = id;
        m.fromUser = from;
        m.strContent = content;
        m.dtSendDate = date;
        for (String u : to) m.replies.put(u, null);
        shortMsgs.add(m);
        return m;
    }

    private Map<String, Object> meal(String hotel, String date, String type, String time, String... dishes) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String d : dishes) list.add(map("strName", d));
        return map("strHotelId", hotel, "dtEatTime", date, "strEatType", type, "strEatTime", time, "strHotelName", "会议酒店", "dishList", list);
    }

    private Group groupOf(Req r, String key) {
        Group g = groups.get(r.param(key));
        if (g == null) {
            for (Group x : groups.values()) if (x.strQIDAId.equals(r.param(key))) g = x;
        }
        if (g == null) throw new AppServer.ServletError(404, "读书群不存在");
        return g;
    }

    private Topic topicOf(String id) {
        Topic t = topics.get(id);
        if (t == null) throw new AppServer.ServletError(404, "热点不存在");
        return t;
    }

    // ---------------------------------------------------------------------------------------------
    Object call(String servlet, Req r) {
        switch (servlet) {
            case "bookIndexServlet": return bookIndex(r);
            case "getSearchServlet": return search();
            case "bookGroupListServlet": return groupList(r, false);
            case "bookGroupPrefectListServlet": return groupList(r, true);
            case "bookGroupViewServlet": return groupView(r);
            case "bookGroupAttendServlet": return groupAttend(r);
            case "getApplyManageList": return applyList(r);
            case "doAttend": return doAttend(r);
            case "getGroupConfig": return map("strCode", groupOf(r, "strQIDAId").strCode);
            case "addCodeAndMem": return addCodeAndMem(r);
            case "getBookEssenceType": return map("objList", essenceTypes);
            case "getBookEssenceList": return page(r, filter(essences, e -> e.get("strCode").equals(r.param("strCode"))
                    && e.get("strGroupId").equals(r.param("strGroupId"))), "objList");
            case "deleteBookEssence": return deleteEssence(r);
            case "getReadingThemeServlet": return themeList(r);
            case "addReadingThemeServlet": return addTheme(r);
            case "getThemeViewServlet": return themeView(r);
            case "bookHistotyChatContentListServlet": return chatHistory(r);
            case "HotAttentionTabServlet": return map("tabList", List.of(map("strType", "1", "strName", "热点关注")));
            case "HotAttentionListServlet": return hotList(r);
            case "HotAttentionViewInfoServlet": return hotView(r);
            case "HotAttentionReplyListServlet": return replyList(r);
            case "ViewHotAttentionReplyServlet": return readers(r);
            case "AddHotAttentionReply": return addReply(r);
            case "AddOrDelRecordServlet": return praise(r);
            case "MeetSpeakAddViewServlet": return speech(r);
            case "MeetSpeakDeleteViewServlet": return deleteSpeech(r);
            case "submitMeetSpeakInfo": return submitSpeech(r);
            case "CppccSessionList": return map("objList", sessions);
            case "getMeetSessionList": return map("objList", filter(meets, m -> m.get("strSessionId").equals(r.param("strSessionId"))));
            case "SyncProposalTalkGroupServlet": proposalGroups.put(r.need("strId"), r.need("strGroupId")); return map();
            case "getAllyListByIdServlet": return map("objList", allies.getOrDefault(r.param("strId"), new ArrayList<>()));
            case "dealAllySureServlet": return dealAlly(r);
            case "imageWordServlet": return imageWord(r);
            case "myRecMobMsgList": return shortMsgList(r);
            case "myRecMobMsgView": return recMsgView(r);
            case "mySendMobMsgView": return sendMsgView(r);
            case "recMobMsg": return recMsg(r);
            case "MeetingScheduleServlet": return map("objList", scheduleDays);
            case "MenuManagerServlet": return map("objList", filter(meals, m -> m.get("dtEatTime").equals(r.param("dtEatTime"))
                    && (r.param("strHotelId").isEmpty() || m.get("strHotelId").equals(r.param("strHotelId")))));
            case "loginByAppSweepCode": confirmedLogins.add(r.need("sessionId")); return map();
            case "CommonReadRuleServlet": readSeconds.merge(r.param("strId"), (long) r.intParam("strDurationDate", 0), Long::sum); return map();
            default: return null;
        }
    }

    private Object bookIndex(Req r) {
        List<String> city = new ArrayList<>(), province = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.members.contains(r.user)) (g.city ? city : province).add(g.strId);
        }
        return map("carouselManageMapList", carousel, "noticeList", notices, "objList", notices,
                "cityList", city, "provinceList", province, "moduleList", modules);
    }

    private Object search() {
        return map("searchList", List.of(map("strName", "群名称", "strKeyName", "strName"), map("strName", "群主", "strKeyName", "strGroupLeaderName")),
                "waysList", List.of(map("strName", "全部", "strCode", ""), map("strName", "邀请加入", "strCode", "01"),
                        map("strName", "申请加入", "strCode", "02"), map("strName", "指定人员加入", "strCode", "03")),
                "typeList", List.of(map("strTypeName", "全部", "strTypeId", ""), map("strTypeName", "省级读书群", "strTypeId", "t1"),
                        map("strTypeName", "市县读书群", "strTypeId", "t2")));
    }

    private Object groupList(Req r, boolean city) {
        String key = r.param("strKeyValue"), keyName = r.param("strKeyName");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.city != city) continue;
            String field = "strGroupLeaderName".equals(keyName) ? g.strGroupLeaderName : g.strName;
            if (!key.isEmpty() && !field.contains(key)) continue;
            if (!r.param("strCode").isEmpty() && !r.param("strCode").equals(g.strCode)) continue;
            if (!r.param("strTypeId").isEmpty() && !r.param("strTypeId").equals(g.strTypeId)) continue;
            list.add(map("strId", g.strId, "strName", g.strName, "strPic", g.strPic, "strQIDAId", g.strQIDAId, "dtCreatDate", g.dtCreatDate));
        }
        return page(r, list, "objList");
    }

    /** 按钮状态：""不可加入 0申请加入 1加入群聊 2待审核 3已拒绝 4进入群聊 */
    private String showButton(Group g, String user) {
        if (g.members.contains(user)) return "4";
        Apply last = null;
        for (Apply a : applies) if (a.groupId.equals(g.strId) && a.userId.equals(user)) last = a;
        if (last != null && "0".equals(last.strAttendState)) return "2";
        if (last != null && "2".equals(last.strAttendState)) return "3";
        if ("02".equals(g.strCode)) return "0";
        if (g.allowed.contains(user)) return "1";
        return "";
    }

    private Object groupView(Req r) {
        Group g = groupOf(r, "strId");
        long speakSum = chat.stream().filter(m -> g.strId.equals(m.get("strQIDAId")) && r.user.equals(m.get("strUserId"))).count();
        return map("strId", g.strId, "strName", g.strName, "strExplain", g.strExplain, "strGroupTypeName", g.strGroupTypeName,
                "strGroupLeaderName", g.strGroupLeaderName, "strBeginDate", g.strBeginDate, "strEndDate", g.strEndDate,
                "strWays", "01".equals(g.strCode) ? "邀请加入" : "02".equals(g.strCode) ? "申请加入" : "指定人员加入",
                "strDutyUnit", g.strDutyUnit, "speakers", g.speakers, "speakSum", String.valueOf(speakSum), "strCode", g.strCode,
                "strQIDAId", g.strQIDAId, "strBgUrl", g.strBgUrl, "strPic", g.strPic, "strShowButton", showButton(g, r.user),
                "isInBookGroup", g.members.contains(r.user) ? 1 : 0, "bookList", g.books, "strCanInvite", r.user.equals(g.strLeaderId) ? "1" : "0");
    }

    private Object groupAttend(Req r) {
        Group g = groupOf(r, "strId");
        String state = showButton(g, r.user);
        if ("1".equals(state)) {
            g.members.add(r.user);
        } else if ("0".equals(state) || "3".equals(state)) {
            Apply a = new Apply();
            a.strId = id("a");
            a.groupId = g.strId;
            a.userId = r.user;
            a.strAttendState = "0";
            a.dtCreatDate = today();
            applies.add(a);
        } else {
            throw new AppServer.ServletError(403, "4".equals(state) ? "已在群中" : "2".equals(state) ? "已申请，等待审核" : "不可加入");
        }
        return map();
    }

    private Object applyList(Req r) {
        Group g = groupOf(r, "strQIDAId");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Apply a : applies) {
            if (!a.groupId.equals(g.strId) || !name(a.userId).contains(r.param("strKeyValue"))) continue;
            list.add(map("strId", a.strId, "strAttendMemName", name(a.userId), "strAttendState", a.strAttendState, "dtCreatDate", a.dtCreatDate));
        }
        return page(r, list, "objList");
    }

    private Object doAttend(Req r) {
        for (Apply a : applies) {
            if (a.strId.equals(r.param("strId"))) {
                a.strAttendState = r.need("strAttendState");
                if ("1".equals(a.strAttendState)) groups.get(a.groupId).members.add(a.userId);
                return map();
            }
        }
        throw new AppServer.ServletError(404, "申请不存在");
    }

    private Object addCodeAndMem(Req r) {
        Group g = groupOf(r, "strQIDAId");
        g.strCode = r.need("strCode");
        g.allowed.clear();
        for (String u : r.param("strUserIds").split(",")) if (!u.isEmpty()) g.allowed.add(u);
        return map();
    }

    private Object deleteEssence(Req r) {
        if (!essences.removeIf(e -> e.get("strId").equals(r.param("strId")))) throw new AppServer.ServletError(404, "记录不存在");
        return map();
    }

    private Object themeList(Req r) {
        List<Map<String, Object>> list = filter(themes, t -> t.get("strGroupId").equals(r.param("strGroupId")));
        Map<String, Object> result = page(r, list, "objList");
        Map<String, Object> current = null;
        for (Map<String, Object> t : list) {
            if (((String) t.get("strBeginDate")).compareTo(today()) <= 0 && ((String) t.get("strEndDate")).compareTo(today()) >= 0) current = t;
        }
        result.put("strTitle", current == null ? "" : current.get("strTitle"));
        result.put("strContent", current == null ? "" : current.get("strContent"));
        result.put("strBeginDate", current == null ? today() : current.get("strBeginDate"));
        result.put("strEndDate", current == null ? today() : current.get("strEndDate"));
        return result;
    }

    private Object addTheme(Req r) {
        themes.add(0, map("strId", id("t"), "strGroupId", r.need("strGroupId"), "strTitle", r.need("strTitle"), "strContent", r.param("strContent"),
                "strBeginDate", r.need("strBeginDate"), "strEndDate", r.need("strEndDate")));
        return map();
    }

    private Object themeView(Req r) {
        for (Map<String, Object> t : themes) if (t.get("strId").equals(r.param("strId"))) return t;
        throw new AppServer.ServletError(404, "主题不存在");
    }

    private Object chatHistory(Req r) {
        Group g = groupOf(r, "strQIDAId");
        List<Map<String, Object>> list = filter(chat, m -> g.strId.equals(m.get("strQIDAId"))
                && ((String) m.get("strContent")).contains(r.param("strKeyValue"))
                && (r.param("strName").isEmpty() || r.param("strName").equals(m.get("strUserName")))
                && ((String) m.get("dtCreateTime")).compareTo(r.param("strTime")) >= 0);
        return page(r, list, "objList");
    }

    private Map<String, Object> topicRow(Topic t) {
        return map("strId", t.strId, "strTitle", t.strTitle, "strCoverPicUrl", t.strCoverPicUrl, "strEndDate", t.strEndDate,
                "strState", t.strState, "intPraiseNum", t.praisedBy.size(), "intCommentsNum", filter(replies, x -> x.topicId.equals(t.strId)).size(),
                "intIsTop", t.intIsTop);
    }

    private Object hotList(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Topic t : topics.values()) if (t.strTitle.contains(r.param("strKeyValue"))) list.add(topicRow(t));
        list.sort((a, b) -> (Integer) b.get("intIsTop") - (Integer) a.get("intIsTop"));
        return page(r, list, "objList");
    }

    private Object hotView(Req r) {
        Topic t = topicOf(r.param("strId"));
        t.readers.add(r.user);
        Map<String, Object> m = topicRow(t);
        m.putAll(map("strPubDate", t.strPubDate, "strContentUrl", t.strContentUrl, "strLiveUrl", t.strLiveUrl, "strMeetId", t.strMeetId,
                "password", "", "strGroupId", t.strGroupId, "intIsCanComment", t.intIsCanComment, "intIsOpenLive", t.intIsOpenLive,
                "intIsOpenVideoConference", t.intIsOpenVideoConference, "intIsOpenGroup", t.intIsOpenGroup, "videoMeetingList", t.videoMeetingList));
        return m;
    }

    private Map<String, Object> replyJson(Reply x, String user) {
        return map("strReplyId", x.strReplyId, "strReplyUserId", x.strReplyUserId, "strReplyUserName", x.strReplyUserName,
                "strReplyUserPhoto", x.strReplyUserPhoto, "strReplyContent", x.strReplyContent, "strReplyDate", x.strReplyDate,
                "strRepliedUserName", x.strRepliedUserName, "strReplyImgUrl", x.strReplyImgUrl, "intPraiseNum", x.praisedBy.size(),
                "loginUserPraiseState", x.praisedBy.contains(user) ? "1" : "0");
    }

    private Object replyList(Req r) {
        topicOf(r.param("strId"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Reply x : replies) {
            if (!x.topicId.equals(r.param("strId")) || !"-1".equals(x.parentId)) continue;
            Map<String, Object> m = replyJson(x, r.user);
            List<Map<String, Object>> children = new ArrayList<>();
            for (Reply c : replies) if (c.parentId.equals(x.strReplyId)) children.add(replyJson(c, r.user));
            m.put("childList", children);
            list.add(m);
        }
        return page(r, list, "replyList");
    }

    /** strReplyType 0：概览（前 8 位），1：全部已读人员 */
    private Object readers(Req r) {
        Topic t = topicOf(r.param("strHotAttentionId"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (String u : t.readers) {
            if ("0".equals(r.param("strReplyType")) && list.size() >= 8) break;
            list.add(map("strLinkUserId", u, "strUserName", name(u), "strReplyUserPhoto", users.containsKey(u) ? users.get(u).photo : ""));
        }
        return map("readNum", t.readers.size(), "responseList", list);
    }

    private Object addReply(Req r) {
        Topic t = topicOf(r.need("strHotAttentionId"));
        if (!"1".equals(t.intIsCanComment)) throw new AppServer.ServletError(403, "该热点不可评论");
        String parent = r.param("strParentId").isEmpty() ? "-1" : r.param("strParentId");
        if (!"-1".equals(parent) && replies.stream().noneMatch(x -> x.strReplyId.equals(parent))) throw new AppServer.ServletError(404, "评论不存在");
        String content = decode(r.param("strReplyContent"));
        if (content.trim().isEmpty() && r.files.isEmpty()) throw new AppServer.ServletError(400, "请输入评论内容");
        Reply x = reply(t.strId, parent, r.user, content, r.param("strRepliedUserName"));
        if (!r.files.isEmpty()) x.strReplyImgUrl = "/upload/" + x.strReplyId + "/" + r.files.keySet().iterator().next();
        return map("strMsg", "评论成功");
    }

    /** 评论 id 为空时赞热点本身，否则赞该评论；再点一次取消 */
    private Object praise(Req r) {
        Topic t = topicOf(r.need("strHotAttentionId"));
        Set<String> set = t.praisedBy;
        if (!r.param("strHotAttentionCommentId").isEmpty()) {
            set = null;
            for (Reply x : replies) if (x.strReplyId.equals(r.param("strHotAttentionCommentId"))) set = x.praisedBy;
            if (set == null) throw new AppServer.ServletError(404, "评论不存在");
        }
        if (!set.remove(r.user)) set.add(r.user);
        return map();
    }

    private Map<String, Object> ownSpeech(Req r) {
        Map<String, Object> s = speeches.get(r.param("strId"));
        if (s == null || !r.user.equals(s.get("strUserId"))) throw new AppServer.ServletError(404, "发言不存在");
        return s;
    }

    private Object speech(Req r) {
        return ownSpeech(r);
    }

    private Object deleteSpeech(Req r) {
        speeches.remove(ownSpeech(r).get("strId"));
        return map();
    }

    private Object submitSpeech(Req r) {
        Map<String, Object> s = r.param("strId").isEmpty() ? null : ownSpeech(r);
        if (s != null && "1".equals(s.get("strActionType"))) throw new AppServer.ServletError(403, "已提交的发言不可修改");
        if (s == null) {
            s = map("strId", id("sp"), "strUserId", r.user);
            speeches.put((String) s.get("strId"), s);
        }
        String session = "";
        for (Map<String, Object> x : sessions) if (x.get("strSessionId").equals(r.param("strSessionId"))) session = (String) x.get("strSessionName");
        s.putAll(map("strTitle", r.need("strTitle"), "strContent", r.param("strContent"), "strSessionId", r.need("strSessionId"), "strSessionName", session,
                "strMeetId", r.need("strMeetId"), "strMeetName", r.param("strMeetName"), "strActionType", r.param("strActionType")));
        return map();
    }

    private Object dealAlly(Req r) {
        for (List<Map<String, Object>> list : allies.values()) {
            for (Map<String, Object> a : list) {
                if (a.get("strId").equals(r.param("strId"))) {
                    a.put("strAttendState", "1".equals(r.param("intAttend")) ? "1" : "2");
                    return map();
                }
            }
        }
        throw new AppServer.ServletError(404, "记录不存在");
    }

    /** 文字识别：没有识别引擎，上传的是文本时原样返回其文字 */
    private Object imageWord(Req r) {
        if (r.files.isEmpty()) throw new AppServer.ServletError(400, "请上传图片");
        byte[] bytes = r.files.values().iterator().next();
        try {
            return map("strWords", StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString().trim());
        } catch (CharacterCodingException e) {
            return map("strWords", "");
        }
    }

    /** strType 1：收信箱（发给我的），0：发信箱（我发的） */
    private Object shortMsgList(Req r) {
        boolean inbox = !"0".equals(r.param("strType"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (ShortMsg m : shortMsgs) {
            if (inbox ? !m.replies.containsKey(r.user) : !m.fromUser.equals(r.user)) continue;
            if (!m.strContent.contains(r.param("strKeyValue"))) continue;
            list.add(map("strId", m.strId, "strCopyId", m.strId + "-" + (inbox ? r.user : m.fromUser), "strSendUserName", name(m.fromUser),
                    "dtSendDate", m.dtSendDate, "strContent", m.strContent, "intState", inbox && !m.readBy.contains(r.user) ? "0" : "2"));
        }
        return page(r, list, "dataList");
    }

    private ShortMsg msg(Req r) {
        for (ShortMsg m : shortMsgs) if (m.strId.equals(r.param("strId"))) return m;
        throw new AppServer.ServletError(404, "短信不存在");
    }

    private Object recMsgView(Req r) {
        ShortMsg m = msg(r);
        if (!m.replies.containsKey(r.user)) throw new AppServer.ServletError(403, "不是收信人");
        m.readBy.add(r.user);
        String[] reply = m.replies.get(r.user);
        return map("strContent", m.strContent, "dtSendDate", m.dtSendDate, "strSendUserName", name(m.fromUser),
                "strSendMobile", users.get(m.fromUser).mobile, "strRecTxt", reply == null ? "" : reply[0], "strRecDate", reply == null ? "" : reply[1]);
    }

    private Object sendMsgView(Req r) {
        ShortMsg m = msg(r);
        if (!m.fromUser.equals(r.user)) throw new AppServer.ServletError(403, "不是发信人");
        List<Map<String, Object>> have = new ArrayList<>(), no = new ArrayList<>();
        for (Map.Entry<String, String[]> e : m.replies.entrySet()) {
            if (e.getValue() == null) {
                no.add(map("strRecUserName", name(e.getKey()), "strRecMobile", users.get(e.getKey()).mobile));
            } else {
                have.add(map("strRecUserName", name(e.getKey()), "strRecTxt", e.getValue()[0], "strRecDate", e.getValue()[1]));
            }
        }
        return map("strContent", m.strContent, "dtSendDate", m.dtSendDate, "haveRecList", have, "noRecList", no);
    }

    private Object recMsg(Req r) {
        ShortMsg m = msg(r);
        if (!m.replies.containsKey(r.user)) throw new AppServer.ServletError(403, "不是收信人");
        m.replies.put(r.user, new String[]{r.need("strRecTxt"), now()});
        return map();
    }
}
