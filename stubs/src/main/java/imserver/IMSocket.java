/*
 * Serves one client connection on its own daemon thread: run reads frames in a loop, refreshes
 * lastHeard, passes each frame to handle by its command code, and writes any reply back under the
 * request's order number. Login (7) is the only command allowed before a uid is set; before login,
 * 113, 114 and 604 get no reply and every other command fails. The handlers read and change the
 * shared state held by IMServer, mostly while holding the server's lock, and they push notices to
 * other sessions through the server. Writes to the socket are synchronized on this session. close
 * removes the session from the server, clears uid, reports the presence change and closes the
 * socket.
 */
package imserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for one client connection of the IM server: reads the client's command frames and answers
 * them (login, org sync, messages, read marks, favourites, AV signalling, locations) from the state
 * that {@link IMServer} keeps, pushing notices to the other connected clients.
 */
class IMSocket extends Thread {
    private static final int PAGE = 20;

    private final IMServer server;
    private final Socket socket;
    private OutputStream out;
    volatile String uid;
    volatile String platform = "";
    /** When the client last sent anything, and since when a link check (114) waits for its answer. */
    volatile long lastHeard = System.currentTimeMillis(), probedAt;

    IMSocket(IMServer server, Socket socket) {
        super("imserver-session");
        setDaemon(true);
        this.server = server;
        this.socket = socket;
    }

    @Override
    public void run() {
        try {
            out = socket.getOutputStream();
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            while (true) {
                IMFrame req = IMFrame.read(in);
                lastHeard = System.currentTimeMillis();
                probedAt = 0;
                IMFrame reply = handle(req);
                if (reply != null) {
                    send(reply, req.order);
                }
            }
        } catch (IOException | RuntimeException e) {
            if (e instanceof RuntimeException) {
                e.printStackTrace();
            }
        } finally {
            close();
        }
    }

    void send(IMFrame frame, int order) {
        byte[] bytes;
        try {
            synchronized (frame) {
                frame.order = order;
                bytes = frame.toBytes();
            }
            synchronized (this) {
                if (out != null) {
                    out.write(bytes);
                    out.flush();
                }
            }
        } catch (IOException e) {
            close();
        }
    }

    void close() {
        server.sessions.remove(this);
        logout();
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void logout() {
        String was = uid;
        uid = null;
        if (was != null) {
            server.presence(was);
        }
    }

    private static IMFrame ok(IMFrame req) {
        return new IMFrame(req.code);
    }

    private static IMFrame fail(IMFrame req) {
        IMFrame f = new IMFrame(req.code);
        f.ok = false;
        return f;
    }

    private static JsonObject json(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private IMFrame handle(IMFrame req) {
        if (req.code == 7) {
            return login(req);
        }
        if (uid == null) {
            return req.code == 113 || req.code == 114 || req.code == 604 ? null : fail(req);
        }
        switch (req.code) {
            case 11:
                logout();
                return ok(req);
            case 113:
                return ok(req);
            case 114:
                return null;
            case 266:
                return passwordMatches(server.user(uid), req.arg(1)) ? ok(req) : fail(req);
            case 200:
                return gao(req);
            case 203:
                return goui(req);
            case 280:
                return gbw(req);
            case 205:
                return gui(req);
            case 201:
            case 202:
                return org(req);
            case 209:
                return pwd(req);
            case 601:
                return msg(req);
            case 602:
                return rcm(req);
            case 604:
                ack(req);
                return null;
            case 449:
                groupAck(req);
                return null;
            case 600:
                return olf(req);
            case 464:
                return golf(req);
            case 603:
                return smr(req);
            case 448:
                return gsr(req);
            case 419:
                return gmsg(req);
            case 420:
                return grm(req);
            case 466:
                return gms(req);
            case 465:
                return dgm(req);
            case 599:
                return dc(req);
            case 610:
            case 611:
            case 612:
                return collect(req);
            case 614:
                return muser(req);
            case 607:
            case 608:
                return av(req);
            case 1296:
            case 1312:
                return putLocation(req);
            case 1297:
            case 1313:
                return getLocation(req);
            case 768:
                return subscribe(req);
            case 813:
            case 814:
                return secret(req);
            default:
                // a custom command: answered with what it carried
                IMFrame echo = ok(req);
                echo.params.addAll(req.params);
                echo.props.putAll(req.props);
                return echo.content(req.content);
        }
    }

    // ---- session ----

    /** Plain text, or the text QDAES256.encryptPwd makes (AES-256/ECB, key SHA-256 of "QDIMPWD", Base64). */
    static String plainPassword(String sent) {
        try {
            byte[] key = MessageDigest.getInstance("SHA-256").digest("QDIMPWD".getBytes(StandardCharsets.UTF_8));
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(c.doFinal(Base64.getDecoder().decode(sent.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return sent;
        }
    }

    static boolean passwordMatches(IMServer.User u, String sent) {
        return u != null && (u.password.equals(sent) || u.password.equals(plainPassword(sent)));
    }

    private IMFrame login(IMFrame req) {
        IMServer.User u = server.userByAccount(req.arg(0));
        if (u == null || !passwordMatches(u, req.arg(3))) {
            IMFrame f = fail(req).param(u == null ? 1 : 2);
            return f.prop("mobile", u == null ? "" : u.mobile);
        }
        String plat = req.arg(2);
        // the same account on the same platform elsewhere is forced out
        for (IMSocket s : server.sessions) {
            if (s != this && u.id.equals(s.uid) && plat.equals(s.platform)) {
                s.send(new IMFrame(810).param(plat), server.nextPushOrder());
                s.uid = null;
            }
        }
        uid = u.id;
        platform = plat;
        server.presence(uid);
        String base = server.httpBase();
        JsonObject info = new JsonObject();
        info.addProperty("7", base);
        info.addProperty("20", base);
        info.addProperty("21", base);
        info.addProperty("22", "");
        JsonArray ace = new JsonArray();
        String[][] aces = {{"attach_size_limit", "104857600"}, {"batch_person_limit", "100"}, {"msg_ace", "1"},
                {"profile_edit", "1"}, {"profile_view", "1"}};
        for (String[] a : aces) {
            JsonObject o = new JsonObject();
            o.addProperty("name", a[0]);
            o.addProperty("value", a[1]);
            ace.add(o);
        }
        return ok(req).param(u.id).param("Default").param(u.account).param(u.name).param(server.newId())
                .param("1").param("86400").param("0")
                .prop("stime", System.currentTimeMillis()).prop("upic", u.avatar)
                .prop("appid", "im").prop("appsecret", "im-secret").prop("serverinfo", info.toString())
                .prop("imace", ace.toString()).prop("msgsecret", "").prop("msgencrypt", "0")
                .prop("roleacexml", "<r><i s1=\"net_speed_upload_limit\" s2=\"0\"/></r>").prop("useclevel", "0");
    }

    private IMFrame pwd(IMFrame req) {
        IMServer.User u = server.user(uid);
        if (!passwordMatches(u, req.arg(1)) || req.arg(2).isEmpty()) {
            return fail(req);
        }
        synchronized (server) {
            u.password = plainPassword(req.arg(2));
        }
        server.push(uid, new IMFrame(808), this);
        return ok(req);
    }

    // ---- org ----

    /** The org tree in 815: one company, one department holding every user. */
    private IMFrame gao(IMFrame req) {
        String sync = req.arg(1);
        String version = String.valueOf(server.orgVersion);
        boolean scratch = sync.isEmpty() || "0".equals(sync);
        boolean change = !version.equals(sync);
        JsonObject org = new JsonObject();
        JsonObject company = new JsonObject();
        company.addProperty("id", "1");
        company.addProperty("name", "Org");
        org.add("companies", single(company));
        JsonArray relations = new JsonArray();
        JsonObject dept = new JsonObject();
        synchronized (server) {
            dept.addProperty("id", "1");
            dept.addProperty("cid", "1");
            dept.addProperty("name", "Org");
            dept.addProperty("parentId", "1");
            dept.addProperty("code", "1");
            dept.addProperty("userCount", server.users.size());
            relations.add(relation("1", "1", 0, 0));
            int index = 0;
            for (IMServer.User u : server.users.values()) {
                relations.add(relation("1", u.id, 3, index++));
            }
        }
        org.add("depts", single(dept));
        org.add("relations", relations);
        send(new IMFrame(815).param(version).param(scratch ? "1" : "0").prop("IsChange", change ? "1" : "0")
                .content(change ? org.toString() : ""), server.nextPushOrder());
        return ok(req);
    }

    private static JsonObject relation(String parent, String child, int type, int index) {
        JsonObject r = new JsonObject();
        r.addProperty("parentId", parent);
        r.addProperty("childId", child);
        r.addProperty("type", type);
        r.addProperty("index", index);
        r.addProperty("parentName", "Org");
        return r;
    }

    private IMFrame goui(IMFrame req) {
        String version = String.valueOf(server.orgVersion);
        boolean change = !version.equals(req.arg(2));
        JsonArray list = new JsonArray();
        synchronized (server) {
            for (IMServer.User u : server.users.values()) {
                String[] s = {u.id, u.name, u.account, u.avatar, u.oPhone, u.mobile, "", u.email, u.title, "",
                        u.nameSP, u.nameAP, String.valueOf(u.sex), u.birthday, "1", u.deptId,
                        String.valueOf(u.level), u.intro, "Org", u.id, ""};
                JsonObject o = new JsonObject();
                for (int i = 0; i < s.length; i++) {
                    o.addProperty("s" + (i + 1), s[i]);
                }
                list.add(o);
            }
        }
        JsonObject content = new JsonObject();
        content.add("u", list);
        send(new IMFrame(816).param(req.arg(0)).param(change ? "1" : "0").param(version)
                .prop("IsChange", change ? "1" : "0").content(change ? content.toString() : ""), server.nextPushOrder());
        return ok(req);
    }

    private IMFrame gbw(IMFrame req) {
        String version = String.valueOf(server.badWordVersion);
        boolean change = !version.equals(req.arg(0));
        JsonArray words = new JsonArray();
        synchronized (server) {
            for (String[] w : server.badWords) {
                JsonObject o = new JsonObject();
                o.addProperty("t", w[0]);
                o.addProperty("w", w[1]);
                words.add(o);
            }
        }
        send(new IMFrame(852).param(version).prop("ischange", change ? "1" : "0")
                .content(change ? words.toString() : ""), server.nextPushOrder());
        return ok(req);
    }

    private IMFrame gui(IMFrame req) {
        IMServer.User u = server.user(req.arg(0));
        if (u == null) {
            return fail(req).param(req.arg(0));
        }
        JsonObject o = new JsonObject();
        o.addProperty("LOGIN", u.account);
        o.addProperty("NAME", u.name);
        o.addProperty("SEX", String.valueOf(u.sex));
        o.addProperty("MOBILE", u.mobile);
        o.addProperty("EMAIL", u.email);
        o.addProperty("PHONE", u.oPhone);
        o.addProperty("TITLE", u.title);
        o.addProperty("DEPT_ID", u.deptId);
        o.addProperty("DEPT_NAME", "Org");
        o.addProperty("AVATAR", u.avatar);
        o.addProperty("STATUS", "1");
        o.addProperty("INTRO", u.intro);
        o.addProperty("BIRTHDAY", u.birthday);
        o.addProperty("PY_FIRST", u.nameSP);
        o.addProperty("PY_FULL", u.nameAP);
        return ok(req).param(u.id).content(o.toString());
    }

    private IMFrame org(IMFrame req) {
        JsonObject dept = new JsonObject();
        dept.addProperty("id", "1");
        dept.addProperty("name", "Org");
        dept.addProperty("parentId", "0");
        if (req.code == 202) {
            return "1".equals(req.arg(0)) ? ok(req).param("1").content(dept.toString()) : fail(req);
        }
        JsonArray users = new JsonArray();
        synchronized (server) {
            for (IMServer.User u : server.users.values()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", u.id);
                o.addProperty("name", u.name);
                users.add(o);
            }
        }
        JsonObject children = new JsonObject();
        children.add("depts", "0".equals(req.arg(1)) || req.arg(1).isEmpty() ? single(dept) : new JsonArray());
        children.add("users", "1".equals(req.arg(1)) ? users : new JsonArray());
        return ok(req).param(req.arg(1)).content(children.toString());
    }

    private static JsonArray single(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    // ---- personal messages ----

    private IMFrame msg(IMFrame req) {
        String to = req.arg(0);
        String msgId = req.arg(3);
        JsonObject failed = new JsonObject();
        failed.addProperty("msgID", msgId);
        if (server.user(to) == null || msgId.isEmpty()) {
            return fail(req).content(failed.toString());
        }
        JsonObject it = server.item(msgId, uid, to, 0, req.arg(5), req.arg(2), req.arg(7));
        it.addProperty("msgFlag", req.argInt(4));
        it.addProperty("extData", req.arg(6));
        it.addProperty("contentType", req.arg(9));
        it.addProperty("avatar", req.arg(10));
        it.addProperty("sourceMsgId", req.arg(11));
        JsonObject mine = it.deepCopy();
        mine.addProperty("isRead", 1);
        mine = server.postPersonal(uid, mine, this);
        int myNum = mine.get("msgNum").getAsInt();
        if (!to.equals(uid)) {
            it.addProperty("senderMsgNum", myNum);
            server.postPersonal(to, it, null);
        }
        JsonObject r = new JsonObject();
        r.addProperty("msgID", msgId);
        r.addProperty("msgDate", it.get("sendDate").getAsLong());
        r.addProperty("cid", it.get("cid").getAsString());
        r.addProperty("msgNum", myNum);
        return ok(req).content(r.toString());
    }

    /**
     * A message to several users (MUSER 614). Its content is
     * {@code <muser receivers="id;id…" msgtype="text" contenttype="Text/Btf" subject="…">content</muser>}.
     * Each receiver gets an ordinary item whose receiveUsers lists them all ("id;name|id;name"), and the
     * sender a ctype-2 copy for each receiver; all share the mass message's id as cdata.
     */
    private IMFrame muser(IMFrame req) {
        org.w3c.dom.Element m;
        try {
            m = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new org.xml.sax.InputSource(new java.io.StringReader(req.content))).getDocumentElement();
        } catch (Exception e) {
            return fail(req);
        }
        List<String> to = new ArrayList<>();
        for (String id : m.getAttribute("receivers").split(";")) {
            if (server.user(id.trim()) != null) {
                to.add(id.trim());
            }
        }
        if (to.isEmpty()) {
            return fail(req);
        }
        String massId = server.newId(), type = m.getAttribute("msgtype").isEmpty() ? "text" : m.getAttribute("msgtype");
        for (String r : to) {
            JsonObject it = server.item(server.newId(), uid, r, 0, type, m.getAttribute("subject"), m.getTextContent());
            it.addProperty("contentType", m.getAttribute("contenttype").isEmpty() ? "Text/Btf" : m.getAttribute("contenttype"));
            it.addProperty("cdata", massId);
            JsonObject mine = it.deepCopy();
            it.addProperty("receiveUsers", IMServer.userInfos(server, to));
            server.postPersonal(r, it, null);
            mine.addProperty("msgId", server.newId());
            mine.addProperty("ctype", 2);
            mine.addProperty("cid", "");
            mine.addProperty("isRead", 1);
            server.postPersonal(uid, mine, null);
        }
        return ok(req).content("{\"msgId\":\"" + massId + "\"}");
    }

    private JsonObject page(List<JsonObject> items, int after, String idKey, String id) {
        JsonArray list = new JsonArray();
        boolean more = false;
        for (JsonObject o : items) {
            if (o.get("msgNum").getAsInt() > after) {
                if (list.size() == PAGE) {
                    more = true;
                    break;
                }
                list.add(o.deepCopy());
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty(idKey, id);
        r.addProperty("moreData", more ? 1 : 0);
        r.add("list", list);
        return r;
    }

    private IMFrame rcm(IMFrame req) {
        JsonObject r;
        synchronized (server) {
            r = page(server.box(uid).items, req.argInt(4), "userId", uid);
        }
        return ok(req).content(r.toString());
    }

    private void ack(IMFrame req) {
        JsonObject o = json(req.content);
        if (o.has("msgnum")) {
            synchronized (server) {
                IMServer.Box box = server.box(uid);
                box.ack = Math.max(box.ack, o.get("msgnum").getAsInt());
            }
        }
    }

    private IMFrame olf(IMFrame req) {
        JsonArray list = new JsonArray();
        synchronized (server) {
            IMServer.Box box = server.box(uid);
            for (JsonObject o : box.items) {
                if (o.get("msgNum").getAsInt() > box.ack) {
                    list.add(o.deepCopy());
                }
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("userId", uid);
        r.add("list", list);
        return ok(req).content(r.toString());
    }

    private IMFrame smr(IMFrame req) {
        String sender = req.arg(5);
        int num = req.argInt(2);
        int senderNum = req.argInt(7);
        synchronized (server) {
            for (JsonObject o : server.box(uid).items) {
                if (sender.equals(str(o, "senderId")) && o.get("msgNum").getAsInt() <= num) {
                    o.addProperty("isRead", 1);
                }
            }
            for (JsonObject o : server.box(sender).items) {
                if (str(o, "receiveUsers").startsWith(uid + ";") && o.get("msgNum").getAsInt() <= senderNum) {
                    o.addProperty("isRead", 1);
                }
            }
        }
        JsonObject opm = new JsonObject();
        opm.addProperty("msgNum", senderNum);
        opm.addProperty("recverId", uid);
        opm.addProperty("opendate", System.currentTimeMillis());
        server.push(sender, new IMFrame(801).content(opm.toString()), null);
        JsonObject mine = new JsonObject();
        mine.addProperty("msgnum", num);
        mine.addProperty("senderid", sender);
        server.push(uid, new IMFrame(811).content(mine.toString()), this);
        return ok(req).content("{}");
    }

    private IMFrame dc(IMFrame req) {
        JsonObject content = new JsonObject();
        content.addProperty("optype", "conversion_delete");
        JsonObject it = server.item(server.newId(), uid, req.arg(0), 4, "notify", "conversion_delete",
                content.toString());
        it.addProperty("cdata", "conversion_delete");
        server.postPersonal(uid, it, null);
        return ok(req);
    }

    // ---- group messages ----

    private IMFrame gmsg(IMFrame req) {
        JsonObject p = json(req.content);
        String msgId = str(p, "msgid");
        IMServer.Group g = server.group(str(p, "groupid"));
        JsonObject failed = new JsonObject();
        failed.addProperty("msgId", msgId);
        IMServer.Member m;
        synchronized (server) {
            m = g == null ? null : g.members.get(uid);
        }
        if (m == null || m.mute == 1 || (g.flag == 1 && m.role == 0)) {
            return fail(req).prop("msgid", msgId).content(failed.toString());
        }
        JsonObject it = server.gitem(msgId, uid, str(p, "msgtype"), str(p, "subject"), str(p, "content"));
        it.addProperty("contentType", str(p, "contenttype"));
        it.addProperty("extData", str(p, "extdata"));
        it.addProperty("msgFlag", p.has("msgflag") ? Integer.parseInt("0" + str(p, "msgflag").trim()) : 0);
        it.addProperty("atData", str(p, "atdata"));
        it.addProperty("avatar", str(p, "avatar"));
        it.addProperty("sourceMsgId", str(p, "sourcemsgid"));
        if ("cancel".equalsIgnoreCase(str(p, "msgtype"))) {
            String target = str(json(str(p, "content")), "msgId");
            synchronized (server) {
                for (JsonObject o : g.messages) {
                    if (target.equals(str(o, "msgId"))) {
                        o.addProperty("msgType", "cancel");
                    }
                }
            }
        }
        server.postGroup(g, it, this);
        synchronized (server) {
            g.readMarks.put(uid, it.get("msgNum").getAsInt());
        }
        JsonObject r = new JsonObject();
        r.addProperty("msgId", msgId);
        r.addProperty("createDate", it.get("sendDate").getAsLong());
        r.addProperty("msgNum", it.get("msgNum").getAsInt());
        return ok(req).content(r.toString());
    }

    private IMFrame grm(IMFrame req) {
        IMServer.Group g = server.group(req.arg(0));
        if (g == null) {
            return fail(req);
        }
        JsonObject r;
        synchronized (server) {
            r = page(g.messages, req.argInt(1), "groupid", g.id);
            markGroupRead(g, r.getAsJsonArray("list"));
        }
        return ok(req).content(r.toString());
    }

    private void markGroupRead(IMServer.Group g, JsonArray list) {
        int mark = g.readMarks.getOrDefault(uid, 0);
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            boolean read = o.get("msgNum").getAsInt() <= mark || uid.equals(str(o, "senderId"));
            o.addProperty("isRead", read ? 1 : 0);
        }
    }

    private void groupAck(IMFrame req) {
        JsonObject o = json(req.content);
        IMServer.Group g = server.group(str(o, "groupid"));
        if (g != null) {
            synchronized (server) {
                g.ackMarks.merge(uid, Integer.parseInt("0" + str(o, "msgnum").trim()), Math::max);
            }
        }
    }

    private IMFrame golf(IMFrame req) {
        JsonArray all = new JsonArray();
        synchronized (server) {
            for (IMServer.Group g : server.groups.values()) {
                if (!g.members.containsKey(uid)) {
                    continue;
                }
                int ack = g.ackMarks.getOrDefault(uid, 0);
                JsonArray list = new JsonArray();
                for (JsonObject o : g.messages) {
                    if (o.get("msgNum").getAsInt() > ack) {
                        list.add(o.deepCopy());
                    }
                }
                markGroupRead(g, list);
                JsonObject one = new JsonObject();
                one.addProperty("groupId", g.id);
                one.addProperty("curMsgNum", g.readMarks.getOrDefault(uid, 0));
                one.add("list", list);
                all.add(one);
            }
        }
        return ok(req).content(all.toString());
    }

    private IMFrame gsr(IMFrame req) {
        IMServer.Group g = server.group(req.arg(0));
        if (g == null) {
            return fail(req);
        }
        synchronized (server) {
            g.readMarks.merge(uid, req.argInt(1), Math::max);
        }
        JsonObject o = new JsonObject();
        o.addProperty("groupid", g.id);
        server.push(uid, new IMFrame(812).content(o.toString()), this);
        return ok(req).content("{}");
    }

    private JsonObject findGroupMessage(IMServer.Group g, String msgId) {
        for (JsonObject o : g.messages) {
            if (msgId.equals(str(o, "msgId"))) {
                return o;
            }
        }
        return null;
    }

    private IMFrame gms(IMFrame req) {
        JsonObject p = json(req.content);
        IMServer.Group g = server.group(str(p, "groupid"));
        JsonObject r = new JsonObject();
        synchronized (server) {
            JsonObject m = g == null ? null : findGroupMessage(g, str(p, "msgid"));
            if (m == null) {
                return fail(req).param("no such message");
            }
            int num = m.get("msgNum").getAsInt();
            JsonArray read = new JsonArray();
            JsonArray unread = new JsonArray();
            for (String member : g.members.keySet()) {
                if (!member.equals(str(m, "senderId"))) {
                    (g.readMarks.getOrDefault(member, 0) >= num ? read : unread).add(member);
                }
            }
            r.addProperty("groupid", g.id);
            r.addProperty("msgid", str(m, "msgId"));
            r.add("read", read);
            r.add("unread", unread);
        }
        return ok(req).content(r.toString());
    }

    private IMFrame dgm(IMFrame req) {
        String msgId = req.arg(1);
        IMServer.Group g = server.group(req.arg(0));
        synchronized (server) {
            JsonObject m = g == null ? null : findGroupMessage(g, msgId);
            IMServer.Member me = g == null ? null : g.members.get(uid);
            if (m == null || me == null || (!uid.equals(str(m, "senderId")) && me.role == 0)) {
                return fail(req).prop("msgid", msgId);
            }
            g.messages.remove(m);
        }
        JsonObject event = new JsonObject();
        event.addProperty("optype", "group_destorymsg");
        event.addProperty("msgid", msgId);
        server.groupEvent(g, uid, event);
        JsonObject r = new JsonObject();
        r.addProperty("msgid", msgId);
        return ok(req).content(r.toString());
    }

    // ---- favourites ----

    private IMFrame collect(IMFrame req) {
        synchronized (server) {
            List<JsonObject> mine = server.favourites.computeIfAbsent(uid, k -> new ArrayList<>());
            if (req.code == 610) {
                String[] keys = {"content", "contentType", "fileIds", "msgId", "senderId", "senderName", "source",
                        "msgType"};
                JsonObject o = new JsonObject();
                for (int i = 0; i < keys.length; i++) {
                    o.addProperty(keys[i], req.arg(i));
                }
                o.addProperty("gid", server.newId());
                o.addProperty("createDate", System.currentTimeMillis());
                mine.add(o);
                return ok(req).content("{\"gid\":\"" + o.get("gid").getAsString() + "\"}");
            }
            if (req.code == 612) {
                boolean removed = mine.removeIf(o -> req.arg(0).equals(str(o, "gid")));
                return removed ? ok(req) : fail(req);
            }
            JsonObject r = new JsonObject();
            r.add("list", IMServer.array(mine));
            return ok(req).content(r.toString());
        }
    }

    // ---- AV signalling ----

    private boolean online(String userId) {
        for (IMSocket s : server.sessions) {
            if (userId.equals(s.uid)) {
                return true;
            }
        }
        return false;
    }

    private IMFrame av(IMFrame req) {
        boolean request = req.code == 607;
        // SREQ and SRET share the layout cmdName, content, contentType, guid, receiveID, receiveSSID, subject
        String to = req.arg(4);
        if (!online(to)) {
            return fail(req);
        }
        IMFrame push = new IMFrame(request ? 822 : 823).param(req.arg(0)).param(req.arg(3))
                .param("Default").param(uid).param(server.userName(uid)).param(platform)
                .param(System.currentTimeMillis());
        push.prop("Subject", req.arg(6)).prop("Content-Type", req.arg(2));
        if (!request) {
            push.param(req.arg(7)).prop("Reason", req.arg(8));
        }
        server.push(to, push.content(req.arg(1)), null);
        if (!request) {
            // the call was answered here: the callee's other clients stop ringing
            server.push(uid, new IMFrame(824).param(req.arg(3)), this);
        }
        return ok(req);
    }

    // ---- presence and secret chat ----

    private IMFrame subscribe(IMFrame req) {
        synchronized (server) {
            for (String target : req.params) {
                server.watchers.computeIfAbsent(target, k -> new java.util.LinkedHashSet<>()).add(uid);
            }
        }
        for (String target : req.params) {
            send(new IMFrame(802).param(target).param(server.status(target)), server.nextPushOrder());
        }
        return ok(req);
    }

    /** 814 asks for the secret-chat state with a user; 813 switches it, given the caller's password. */
    private IMFrame secret(IMFrame req) {
        String other = req.arg(0);
        String key = pair(uid, other);
        if (req.code == 813) {
            if (!passwordMatches(server.user(uid), req.arg(1)) || server.user(other) == null) {
                return fail(req).param(other);
            }
            synchronized (server) {
                server.secrets.put(key, req.argInt(2));
            }
            JsonObject n = new JsonObject();
            n.addProperty("optype", "enable_burningmsg");
            n.addProperty("enable", req.argInt(2));
            n.addProperty("id", uid);
            server.notice(other, uid, n);
        }
        int state;
        synchronized (server) {
            state = server.secrets.getOrDefault(key, 0);
        }
        return ok(req).param(other).param(state);
    }

    // ---- live location ----

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + ":" + b : b + ":" + a;
    }

    private IMFrame putLocation(IMFrame req) {
        JsonObject p = json(req.content);
        String key = req.code == 1296 ? pair(uid, str(p.has("to") ? p.getAsJsonObject("to") : new JsonObject(), "id"))
                : "g:" + str(p, "groupid");
        JsonObject loc = new JsonObject();
        loc.addProperty("id", uid);
        loc.add("gis_longitude", p.get("gis_longitude"));
        loc.add("gis_latitude", p.get("gis_latitude"));
        loc.addProperty("gis_address", str(p, "gis_address"));
        synchronized (server) {
            server.locations.computeIfAbsent(key, k -> new TreeMap<>()).put(uid, loc);
        }
        return ok(req);
    }

    private IMFrame getLocation(IMFrame req) {
        String key = req.code == 1297 ? pair(uid, req.arg(0)) : "g:" + req.arg(0);
        JsonArray a = new JsonArray();
        synchronized (server) {
            Map<String, JsonObject> map = server.locations.get(key);
            if (map != null) {
                for (JsonObject o : map.values()) {
                    a.add(o);
                }
            }
        }
        return ok(req).content(a.toString());
    }
}
