package imserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the IM server's HTTP API (friends, link-men, groups, self info, tokens, top messages)
 * and its file server (uploads, cloud-drive files and chunks, ranged downloads). Replies are the
 * {status, msg, data, code} envelope the SDK's Retrofit services read; notices go out through
 * {@link IMServer}.
 */
class IMHttp {

    static class StoredFile {
        final String id, name, md5, owner;
        final byte[] bytes;
        final long time = System.currentTimeMillis();

        StoredFile(String id, String name, byte[] bytes, String owner) {
            this.id = id;
            this.name = name;
            this.bytes = bytes;
            this.owner = owner;
            this.md5 = md5(bytes);
        }
    }

    /** One request: method, decoded path segments, query, form or multipart fields, files. */
    static class Req {
        String method, path, uid;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String range;
        String[] parts;

        boolean is(String m, String regex) {
            Matcher matcher = Pattern.compile(regex).matcher(path);
            if (!method.equals(m) || !matcher.matches()) {
                return false;
            }
            parts = new String[matcher.groupCount() + 1];
            for (int i = 0; i <= matcher.groupCount(); i++) {
                parts[i] = matcher.group(i);
            }
            return true;
        }

        String param(String key) {
            String v = form.containsKey(key) ? form.get(key) : query.get(key);
            return v == null ? "" : v;
        }

        int intParam(String key) {
            try {
                return Integer.parseInt(param(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private static final String SEG = "([^/]+)";

    private final IMServer server;
    private final HttpServer http;

    IMHttp(IMServer server, InetSocketAddress address) throws IOException {
        this.server = server;
        http = HttpServer.create(address, 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "imserver-http");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::exchange);
        http.start();
        server.files.put("package", new StoredFile("package", "app.apk", "apk".getBytes(StandardCharsets.UTF_8), ""));
    }

    int port() {
        return http.getAddress().getPort();
    }

    void stop() {
        http.stop(0);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Req r = read(ex);
            if (r.method.equals("GET") && r.path.startsWith("/files/")) {
                download(ex, r);
                return;
            }
            Object data;
            try {
                data = route(r);
            } catch (Failure e) {
                respond(ex, envelope(0, e.getMessage(), null));
                return;
            }
            if (data == null) {
                respond(ex, 404, "text/plain", ("no route " + r.method + " " + r.path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            respond(ex, envelope(1, "", (JsonElement) data));
        } catch (RuntimeException e) {
            e.printStackTrace();
            respond(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static class Failure extends RuntimeException {
        Failure(String msg) {
            super(msg);
        }
    }

    private static JsonObject envelope(int status, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", data == null ? new JsonObject() : data);
        o.addProperty("code", status == 1 ? "0" : "1");
        return o;
    }

    private void respond(HttpExchange ex, JsonObject body) throws IOException {
        respond(ex, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void respond(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- request parsing ----

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                into.put(decode(pair), "");
            } else {
                into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        StringBuilder path = new StringBuilder();
        for (String seg : ex.getRequestURI().getRawPath().split("/")) {
            if (!seg.isEmpty()) {
                // an id that holds '/' stays in its one segment
                path.append('/').append(decode(seg).replace("/", "%2F"));
            }
        }
        r.path = path.toString();
        parseQuery(ex.getRequestURI().getRawQuery(), r.query);
        r.uid = ex.getRequestHeaders().getFirst("uid");
        r.range = ex.getRequestHeaders().getFirst("Range");
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim(), r);
        } else if (body.length > 0) {
            parseQuery(new String(body, StandardCharsets.UTF_8), r.form);
        }
        return r;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headerEnd = indexOf(body, headEnd, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (file.find()) {
                    r.files.put(name.group(1), content);
                    r.fileNames.put(name.group(1), file.group(1));
                } else {
                    r.form.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- routes ----

    private Object route(Req r) {
        // a work app's server posting to a user from outside (IMServer.postAppItem)
        if (r.is("POST", "/standin/app-item")) {
            return server.postAppItem(need(r.param("userId")).id, r.param("senderId"), r.param("senderName"),
                    JsonParser.parseString(r.param("content")).getAsJsonObject());
        }
        if (r.path.startsWith("/api/users") || r.path.startsWith("/api/request")) {
            Object o = users(r);
            if (o != null) {
                return o;
            }
        }
        if (r.path.startsWith("/api/group")) {
            return groups(r);
        }
        if (r.path.startsWith("/api/token") || r.path.startsWith("/api/package") || r.path.startsWith("/api/chat")
                || r.path.startsWith("/api/notice")) {
            return self(r);
        }
        return fileServer(r);
    }

    private IMServer.User need(String id) {
        IMServer.User u = server.user(id);
        if (u == null) {
            throw new Failure("no such user " + id);
        }
        return u;
    }

    private JsonObject person(String id, boolean underscored) {
        IMServer.User u = need(id);
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("avatar", u.avatar);
        o.addProperty("intro", u.intro);
        o.addProperty(underscored ? "py_first" : "nameSP", u.nameSP);
        o.addProperty(underscored ? "py_full" : "nameAP", u.nameAP);
        o.addProperty("isTop", 0);
        o.addProperty("nickname", "");
        o.addProperty("mobile", u.mobile);
        return o;
    }

    private JsonObject list(List<JsonObject> items) {
        JsonObject o = new JsonObject();
        o.add("list", IMServer.array(items));
        return o;
    }

    private List<JsonObject> people(Iterable<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            if (server.user(id) != null) {
                out.add(person(id, false));
            }
        }
        return out;
    }

    private Object users(Req r) {
        synchronized (server) {
            if (r.is("GET", "/api/users/search\\.html")) {
                String key = r.param("key").toLowerCase();
                List<JsonObject> found = new ArrayList<>();
                for (IMServer.User u : server.users.values()) {
                    if (!key.isEmpty() && (u.account.toLowerCase().contains(key) || u.name.toLowerCase().contains(key)
                            || u.mobile.contains(key))) {
                        JsonObject o = person(u.id, false);
                        o.addProperty("account", u.account);
                        found.add(o);
                    }
                }
                return list(found);
            }
            if (r.is("GET", "/api/users/" + SEG + "/friends\\.html")) {
                return list(people(server.friends.getOrDefault(r.parts[1], new LinkedHashSet<>())));
            }
            if (r.is("POST", "/api/request/users/" + SEG + "/friends\\.html")) {
                String from = r.parts[1], to = r.param("friend_id");
                need(from);
                need(to);
                JsonObject invite = new JsonObject();
                invite.addProperty("guid", UUID.randomUUID().toString());
                invite.addProperty("from", from);
                invite.addProperty("to", to);
                invite.addProperty("status", 0);
                server.invites.put(invite.get("guid").getAsString(), invite);
                JsonObject n = new JsonObject();
                n.addProperty("optype", "friend_invite");
                n.addProperty("id", from);
                n.addProperty("name", r.param("user_name").isEmpty() ? server.userName(from) : r.param("user_name"));
                n.addProperty("desc", r.param("reason"));
                n.addProperty("guid", invite.get("guid").getAsString());
                n.addProperty("operadate", String.valueOf(System.currentTimeMillis()));
                server.notice(to, from, n);
                JsonObject data = new JsonObject();
                data.add("guid", invite.get("guid"));
                return data;
            }
            if (r.is("PUT", "/api/request/users/" + SEG + "/friends/" + SEG + "\\.html")) {
                String inviter = r.parts[1], me = r.parts[2];
                JsonObject invite = null;
                for (JsonObject i : server.invites.values()) {
                    if (inviter.equals(i.get("from").getAsString()) && me.equals(i.get("to").getAsString())
                            && i.get("status").getAsInt() == 0) {
                        invite = i;
                    }
                }
                if (invite == null) {
                    throw new Failure("no invite from " + inviter);
                }
                int deal = r.intParam("deal_status");
                invite.addProperty("status", deal);
                if (deal == 1) {
                    server.friends.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(inviter);
                    server.friends.computeIfAbsent(inviter, k -> new LinkedHashSet<>()).add(me);
                }
                IMServer.User u = need(me);
                JsonObject n = new JsonObject();
                n.addProperty("optype", "friend_reply");
                n.addProperty("id", me);
                n.addProperty("name", u.name);
                n.addProperty("avatar", u.avatar);
                n.addProperty("intro", u.intro);
                n.addProperty("pyFirst", u.nameSP);
                n.addProperty("pyFull", u.nameAP);
                n.addProperty("mobile", u.mobile);
                n.addProperty("guid", invite.get("guid").getAsString());
                n.addProperty("replyStatus", deal);
                server.notice(inviter, me, n);
                JsonArray data = new JsonArray();
                data.add(person(inviter, true));
                return data;
            }
            if (r.is("DELETE", "/api/users/" + SEG + "/friends/" + SEG + "\\.html")) {
                String me = r.parts[1], other = r.parts[2];
                if (!server.friends.getOrDefault(me, new LinkedHashSet<>()).remove(other)) {
                    throw new Failure("not a friend");
                }
                server.friends.getOrDefault(other, new LinkedHashSet<>()).remove(me);
                JsonObject n = new JsonObject();
                n.addProperty("optype", "friend_removed");
                n.addProperty("id", me);
                server.notice(other, me, n);
                return new JsonObject();
            }
            if (r.is("GET", "/api/users/" + SEG + "/linkmans\\.html")) {
                return list(people(server.linkmen.getOrDefault(r.parts[1], new LinkedHashSet<>())));
            }
            if (r.is("POST", "/api/users/" + SEG + "/linkmans\\.html")) {
                String me = r.parts[1];
                List<String> ids = new ArrayList<>();
                for (String id : (r.form.containsKey("linkmans") ? r.param("linkmans") : r.param("linkman_id")).split("[,;|]")) {
                    if (!id.trim().isEmpty()) {
                        need(id.trim());
                        ids.add(id.trim());
                    }
                }
                if (ids.isEmpty()) {
                    throw new Failure("no linkman");
                }
                server.linkmen.computeIfAbsent(me, k -> new LinkedHashSet<>()).addAll(ids);
                JsonObject n;
                if (ids.size() == 1) {
                    n = contact(ids.get(0));
                    n.addProperty("optype", "contact_add");
                } else {
                    n = new JsonObject();
                    n.addProperty("optype", "contact_addmore");
                    JsonArray infos = new JsonArray();
                    for (String id : ids) {
                        infos.add(contact(id));
                    }
                    n.add("userinfos", infos);
                }
                server.notice(me, me, n);
                return new JsonObject();
            }
            if (r.is("DELETE", "/api/users/" + SEG + "/linkmans/" + SEG + "\\.html")) {
                if (!server.linkmen.getOrDefault(r.parts[1], new LinkedHashSet<>()).remove(r.parts[2])) {
                    throw new Failure("not a linkman");
                }
                JsonObject n = new JsonObject();
                n.addProperty("optype", "contact_removed");
                n.addProperty("id", r.parts[2]);
                server.notice(r.parts[1], r.parts[1], n);
                return new JsonObject();
            }
            if (r.is("GET", "/api/users/" + SEG + "/groups\\.html")) {
                return list(groupsOf(r.parts[1]));
            }
            if (r.is("DELETE", "/api/users/" + SEG + "/groups/" + SEG + "\\.html")) {
                IMServer.Group g = needGroup(r.parts[2]);
                if (g.members.remove(r.parts[1]) == null) {
                    throw new Failure("not a member");
                }
                JsonObject e = new JsonObject();
                e.addProperty("optype", "group_userleave");
                e.addProperty("userInfo", r.parts[1] + ";" + server.userName(r.parts[1]));
                server.groupEvent(g, r.parts[1], e);
                return new JsonObject();
            }
            if (r.is("PATCH", "/api/users/" + SEG + "/groups/" + SEG + "/notify_type\\.html")) {
                IMServer.Member m = needMember(needGroup(r.parts[2]), r.parts[1]);
                m.notifyType = r.intParam("notify_type");
                JsonObject n = new JsonObject();
                n.addProperty("optype", "group_notifytype");
                n.addProperty("id", r.parts[2]);
                n.addProperty("notify_type", m.notifyType);
                server.notice(r.parts[1], r.parts[1], n);
                return new JsonObject();
            }
            if (r.is("GET", "/api/users/" + SEG + "/resources/" + SEG + "\\.html")) {
                String me = r.parts[1];
                need(me);
                JsonObject o = new JsonObject();
                o.add("groups", IMServer.array(groupsOf(me)));
                List<JsonObject> links = people(server.linkmen.getOrDefault(me, new LinkedHashSet<>()));
                o.add("linkmans", IMServer.array(links));
                List<JsonObject> friends = people(server.friends.getOrDefault(me, new LinkedHashSet<>()));
                for (JsonObject f : friends) {
                    f.addProperty("nickName", "");
                }
                o.add("friends", IMServer.array(friends));
                o.add("app", IMServer.array(server.apps));
                o.add("addons", new JsonArray());
                return o;
            }
            if (r.is("PUT", "/api/users/" + SEG + "\\.html")) {
                IMServer.User u = need(r.parts[1]);
                for (Map.Entry<String, String> e : r.form.entrySet()) {
                    String v = e.getValue();
                    switch (e.getKey().toLowerCase()) {
                        case "name": u.name = v; break;
                        case "mobile": u.mobile = v; break;
                        case "email": u.email = v; break;
                        case "avatar": u.avatar = v; break;
                        case "intro": u.intro = v; break;
                        case "birthday": u.birthday = v; break;
                        case "ophone": u.oPhone = v; break;
                        case "title": u.title = v; break;
                        case "sex": u.sex = r.intParam(e.getKey()); break;
                        default: break;
                    }
                }
                server.orgVersion++;
                JsonObject o = new JsonObject();
                o.addProperty("id", u.id);
                o.addProperty("name", u.name);
                o.addProperty("nameSP", u.nameSP);
                o.addProperty("nameAP", u.nameAP);
                o.addProperty("account", u.account);
                o.addProperty("mobile", u.mobile);
                o.addProperty("email", u.email);
                o.addProperty("avatar", u.avatar);
                o.addProperty("intro", u.intro);
                o.addProperty("birthday", u.birthday);
                o.addProperty("oPhone", u.oPhone);
                o.addProperty("title", u.title);
                o.addProperty("sex", u.sex);
                return o;
            }
        }
        return null;
    }

    private JsonObject contact(String id) {
        IMServer.User u = need(id);
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("avatar", u.avatar);
        o.addProperty("name", u.name);
        o.addProperty("mobile", u.mobile);
        o.addProperty("nameSP", u.nameSP);
        o.addProperty("nameAP", u.nameAP);
        o.addProperty("intro", u.intro);
        return o;
    }

    // ---- groups ----

    private IMServer.Group needGroup(String id) {
        IMServer.Group g = server.groups.get(id);
        if (g == null) {
            throw new Failure("no such group " + id);
        }
        return g;
    }

    private static IMServer.Member needMember(IMServer.Group g, String uid) {
        IMServer.Member m = g.members.get(uid);
        if (m == null) {
            throw new Failure("not a member " + uid);
        }
        return m;
    }

    private JsonObject groupItem(IMServer.Group g, String forUser) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("name", g.name);
        o.addProperty("intro", g.intro);
        o.addProperty("userLimit", g.limit);
        o.addProperty("userCount", g.members.size());
        o.addProperty("avatar", g.avatar);
        o.addProperty("nameSP", g.name.isEmpty() ? "" : g.name.substring(0, 1).toLowerCase());
        o.addProperty("nameAP", g.name.toLowerCase());
        o.addProperty("type", g.type);
        o.addProperty("createrId", g.ownerId);
        o.addProperty("createrName", server.userName(g.ownerId));
        o.addProperty("createTime", String.valueOf(g.createTime));
        o.addProperty("notice", g.notice);
        IMServer.Member m = g.members.get(forUser);
        o.addProperty("notifyType", m == null ? 1 : m.notifyType);
        o.addProperty("flag", g.flag);
        return o;
    }

    private List<JsonObject> groupsOf(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (IMServer.Group g : server.groups.values()) {
            if (g.members.containsKey(uid)) {
                out.add(groupItem(g, uid));
            }
        }
        return out;
    }

    private JsonObject memberJson(IMServer.Member m, boolean attrs) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.uid);
        o.addProperty("name", server.userName(m.uid));
        IMServer.User u = server.user(m.uid);
        o.addProperty("avatar", u == null ? "" : u.avatar);
        o.addProperty("role", m.role);
        o.addProperty(attrs ? "is_mute" : "mute", m.mute);
        o.addProperty(attrs ? "notify_type" : "notifyType", m.notifyType);
        o.addProperty("nickname", m.nickname);
        for (int i = 0; i < 5; i++) {
            o.addProperty((attrs ? "extdata" : "extData") + (i + 1), m.ext[i]);
        }
        return o;
    }

    /** "a,b", "a;A|b;B" or a JSON array of ids / {user_id|id, name} objects. */
    private static List<String> memberIds(String users) {
        List<String> ids = new ArrayList<>();
        String t = users == null ? "" : users.trim();
        if (t.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(t).getAsJsonArray()) {
                if (e.isJsonObject()) {
                    JsonObject o = e.getAsJsonObject();
                    ids.add((o.has("user_id") ? o.get("user_id") : o.get("id")).getAsString());
                } else {
                    ids.add(e.getAsString());
                }
            }
        } else {
            for (String part : t.split("[,|]")) {
                String id = part.split(";")[0].trim();
                if (!id.isEmpty()) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    private IMServer.Member addMember(IMServer.Group g, String uid, int role) {
        need(uid);
        IMServer.Member m = new IMServer.Member();
        m.uid = uid;
        m.role = role;
        g.members.put(uid, m);
        return m;
    }

    private Object groups(Req r) {
        synchronized (server) {
            if (r.is("POST", "/api/groups\\.html")) {
                String owner = r.param("owner").isEmpty() ? r.uid : r.param("owner");
                IMServer.Group g = new IMServer.Group();
                g.id = server.newId();
                g.name = r.param("name");
                g.intro = r.param("intro");
                g.avatar = r.param("avatar");
                g.ownerId = owner;
                addMember(g, owner, 2);
                for (String id : memberIds(r.param("users"))) {
                    if (!g.members.containsKey(id)) {
                        addMember(g, id, 0);
                    }
                }
                server.groups.put(g.id, g);
                JsonObject o = groupItem(g, owner);
                JsonArray users = new JsonArray();
                for (IMServer.Member m : g.members.values()) {
                    users.add(memberJson(m, false));
                }
                o.add("users", users);
                for (String id : g.members.keySet()) {
                    if (!id.equals(owner)) {
                        server.notice(id, owner, server.groupNotice(g, "group_create"));
                    }
                }
                return o;
            }
            if (r.is("POST", "/api/groups/user_update_attr\\.html")) {
                IMServer.Group g = needGroup(r.param("group_id"));
                IMServer.Member m = needMember(g, r.param("user_id"));
                for (Map.Entry<String, String> e : r.form.entrySet()) {
                    String k = e.getKey().toLowerCase();
                    if (k.equals("nickname")) {
                        m.nickname = e.getValue();
                    } else if (k.matches("extdata[1-5]")) {
                        m.ext[k.charAt(7) - '1'] = e.getValue();
                    }
                }
                JsonObject data = memberJson(m, true);
                JsonObject event = data.deepCopy();
                event.addProperty("optype", "group_modifyuser");
                server.groupEvent(g, m.uid, event);
                return data;
            }
            if (r.is("POST", "/api/group/mute\\.html")) {
                IMServer.Group g = needGroup(r.param("group_id"));
                IMServer.Member m = needMember(g, r.param("user_id"));
                m.mute = r.intParam("mute");
                JsonObject e = new JsonObject();
                e.addProperty("optype", "group_mute");
                e.addProperty("user_id", m.uid);
                e.addProperty("user_name", server.userName(m.uid));
                e.addProperty("group_id", g.id);
                e.addProperty("mute", m.mute);
                server.groupEvent(g, operator(r, g), e);
                return new JsonObject();
            }
            if (!r.path.startsWith("/api/groups/")) {
                return null;
            }
            String[] parts = r.path.split("/");
            IMServer.Group g = needGroup(parts[3].replace(".html", ""));
            if (r.is("GET", "/api/groups/" + SEG + "\\.html")) {
                JsonObject o = groupItem(g, r.uid);
                JsonArray users = new JsonArray();
                for (IMServer.Member m : g.members.values()) {
                    users.add(memberJson(m, false));
                }
                o.add("users", users);
                return o;
            }
            if (r.is("PUT", "/api/groups/" + SEG + "\\.html")) {
                for (Map.Entry<String, String> e : r.form.entrySet()) {
                    String k = e.getKey().toLowerCase();
                    if (k.equals("name")) {
                        g.name = e.getValue();
                    } else if (k.equals("avatar")) {
                        g.avatar = e.getValue();
                    } else {
                        g.intro = e.getValue();
                    }
                }
                JsonObject e = new JsonObject();
                e.addProperty("optype", "group_rename");
                e.addProperty("avatar", g.avatar);
                e.addProperty("createDate", g.createTime);
                e.addProperty("intro", g.intro);
                e.addProperty("memberCount", g.members.size());
                e.addProperty("name", g.name);
                e.addProperty("ownerId", g.ownerId);
                e.addProperty("ownerName", server.userName(g.ownerId));
                e.addProperty("type", g.type);
                e.addProperty("userCount", g.limit);
                server.groupEvent(g, operator(r, g), e);
                return groupItem(g, r.uid);
            }
            if (r.is("DELETE", "/api/groups/" + SEG + "\\.html")) {
                String by = operator(r, g);
                if (!by.equals(g.ownerId)) {
                    throw new Failure("only the owner deletes the group");
                }
                server.groups.remove(g.id);
                JsonObject n = new JsonObject();
                n.addProperty("optype", "group_delete");
                n.addProperty("id", g.id);
                n.addProperty("name", g.name);
                for (String id : g.members.keySet()) {
                    if (!id.equals(by)) {
                        server.notice(id, by, n);
                    }
                }
                return new JsonObject();
            }
            if (r.is("POST", "/api/groups/" + SEG + "/users\\.html")) {
                List<String> added = new ArrayList<>();
                for (String id : memberIds(r.param("users"))) {
                    if (!g.members.containsKey(id)) {
                        addMember(g, id, 0);
                        added.add(id);
                    }
                }
                if (added.isEmpty()) {
                    throw new Failure("nobody to add");
                }
                JsonObject e = new JsonObject();
                e.addProperty("optype", "group_joinuser");
                e.addProperty("userInfos", IMServer.userInfos(server, added));
                String by = operator(r, g);
                for (String id : added) {
                    server.notice(id, by, server.groupNotice(g, "group_joineduser"));
                }
                server.groupEvent(g, by, e);
                return new JsonObject();
            }
            if (r.is("DELETE", "/api/groups/" + SEG + "/users/" + SEG + "\\.html")) {
                List<String> removed = new ArrayList<>();
                for (String id : r.parts[2].split(",")) {
                    if (g.members.remove(id.trim()) != null) {
                        removed.add(id.trim());
                    }
                }
                if (removed.isEmpty()) {
                    throw new Failure("not a member " + r.parts[2]);
                }
                JsonObject e = new JsonObject();
                e.addProperty("optype", "group_removeuser");
                e.addProperty("userInfo", IMServer.userInfos(server, removed));
                server.groupEvent(g, operator(r, g), e, removed.toArray(new String[0]));
                return new JsonObject();
            }
            if (r.is("PATCH", "/api/groups/" + SEG + "/owner\\.html")) {
                IMServer.Member next = needMember(g, r.param("owner"));
                IMServer.Member old = g.members.get(g.ownerId);
                if (old != null) {
                    old.role = 0;
                }
                next.role = 2;
                g.ownerId = next.uid;
                JsonObject e = new JsonObject();
                e.addProperty("optype", "group_changeowner");
                e.addProperty("ownerId", next.uid);
                e.addProperty("ownerName", server.userName(next.uid));
                server.groupEvent(g, old == null ? next.uid : old.uid, e);
                return new JsonObject();
            }
            if (r.is("PATCH", "/api/groups/" + SEG + "/flag\\.html")) {
                g.flag = r.intParam("flag");
                JsonObject e = new JsonObject();
                e.addProperty("optype", "group_modifyflag");
                e.addProperty("flag", g.flag);
                server.groupEvent(g, operator(r, g), e);
                return new JsonObject();
            }
            if (r.is("PATCH", "/api/groups/" + SEG + "/users/" + SEG + "/role\\.html")) {
                IMServer.Member m = needMember(g, r.parts[2]);
                m.role = r.intParam("role");
                JsonObject e = new JsonObject();
                e.addProperty("optype", "group_setmanager");
                e.addProperty("id", g.id);
                e.addProperty("userInfo", m.uid + ";" + server.userName(m.uid));
                e.addProperty("role", m.role);
                server.groupEvent(g, operator(r, g), e);
                return new JsonObject();
            }
            if (r.is("PATCH", "/api/groups/" + SEG + "/users/" + SEG + "/nickname\\.html")) {
                IMServer.Member m = needMember(g, r.parts[2]);
                m.nickname = r.param("nickname");
                JsonObject e = new JsonObject();
                e.addProperty("optype", "group_setnickname");
                e.addProperty("user", m.uid);
                e.addProperty("nickName", m.nickname);
                server.groupEvent(g, m.uid, e);
                return new JsonObject();
            }
            if (r.is("POST", "/api/groups/" + SEG + "/notices\\.html")) {
                String by = operator(r, g);
                JsonObject n = new JsonObject();
                n.addProperty("id", server.newId());
                n.addProperty("groupId", g.id);
                n.addProperty("notice", r.param("notice"));
                n.addProperty("userId", by);
                n.addProperty("userName", server.userName(by));
                n.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                g.notices.add(0, n);
                g.notice = r.param("notice");
                JsonObject e = new JsonObject();
                e.addProperty("optype", "group_createnotice");
                e.addProperty("notice", g.notice);
                server.groupEvent(g, by, e);
                JsonObject data = new JsonObject();
                data.add("id", n.get("id"));
                return data;
            }
            if (r.is("GET", "/api/groups/" + SEG + "/notices\\.html")) {
                return list(g.notices);
            }
            if (r.is("DELETE", "/api/groups/" + SEG + "/notices/" + SEG + "\\.html")) {
                if (!g.notices.removeIf(n -> r.parts[2].equals(n.get("id").getAsString()))) {
                    throw new Failure("no such notice");
                }
                g.notice = g.notices.isEmpty() ? "" : g.notices.get(0).get("notice").getAsString();
                return new JsonObject();
            }
            if (r.is("GET", "/api/groups/" + SEG + "/file\\.html")) {
                String key = r.param("key").toLowerCase();
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject f : g.files) {
                    if (f.get("name").getAsString().toLowerCase().contains(key)) {
                        found.add(f);
                    }
                }
                int size = r.intParam("page_size");
                int from = size > 0 ? Math.min(found.size(), Math.max(0, r.intParam("page") - 1) * size) : 0;
                int to = size > 0 ? Math.min(found.size(), from + size) : found.size();
                JsonObject o = list(found.subList(from, to));
                o.addProperty("total", found.size());
                return o;
            }
            if (r.is("DELETE", "/api/groups/" + SEG + "/file/" + SEG + "\\.html")) {
                List<String> ids = Arrays.asList(r.parts[2].split(","));
                if (!g.files.removeIf(f -> ids.contains(f.get("id").getAsString()))) {
                    throw new Failure("no such file");
                }
                return new JsonObject();
            }
        }
        return null;
    }

    /** The caller of an operation without a user in its path: the uid header, else the owner. */
    private static String operator(Req r, IMServer.Group g) {
        return r.uid == null || r.uid.isEmpty() ? g.ownerId : r.uid;
    }

    // ---- self ----

    private Object self(Req r) {
        synchronized (server) {
            if (r.is("POST", "/api/token\\.html")) {
                need(r.param("user_id"));
                String token = UUID.randomUUID().toString().replace("-", "");
                server.tokens.put(token, r.param("user_id"));
                JsonObject o = new JsonObject();
                o.addProperty("accessToken", token);
                o.addProperty("expiresTime", System.currentTimeMillis() / 1000 + 7200);
                return o;
            }
            if (r.is("PUT", "/api/token/" + SEG + "\\.html")) {
                if (!server.tokens.containsKey(r.parts[1])) {
                    throw new Failure("invalid token");
                }
                JsonObject o = new JsonObject();
                o.addProperty("expire_time", System.currentTimeMillis() / 1000 + 7200);
                return o;
            }
            if (r.is("GET", "/api/package\\.html")) {
                JsonObject o = new JsonObject();
                o.addProperty("file_path", server.httpBase() + "/files/package/app.apk");
                return o;
            }
            if (r.is("POST", "/api/notice/sensitive_word")) {
                server.alarms.add(r.param("ext_data"));
                return new JsonObject();
            }
            if (r.is("POST", "/api/chat/(top_add|top_delete|top_sort|get)\\.html")) {
                String key = (r.uid == null ? "" : r.uid) + "|" + r.param("target_type") + "|" + r.param("target_id");
                List<String> top = server.tops.computeIfAbsent(key, k -> new ArrayList<>());
                switch (r.parts[1]) {
                    case "top_add":
                        if (r.param("msg_id").isEmpty()) {
                            throw new Failure("no msg_id");
                        }
                        top.remove(r.param("msg_id"));
                        top.add(0, r.param("msg_id"));
                        server.topData.put(key + "|" + r.param("msg_id"), r.param("msg_data"));
                        break;
                    case "top_delete":
                        if (!top.remove(r.param("msg_id"))) {
                            throw new Failure("not on top");
                        }
                        break;
                    case "top_sort":
                        List<String> order = new ArrayList<>();
                        // the client sends the whole order as a JSON array of msg ids
                        for (JsonElement id : JsonParser.parseString(r.param("msg_id_list")).getAsJsonArray()) {
                            if (top.contains(id.getAsString())) {
                                order.add(id.getAsString());
                            }
                        }
                        top.removeAll(order);
                        order.addAll(top);
                        top.clear();
                        top.addAll(order);
                        break;
                    default:
                        break;
                }
                JsonObject o = new JsonObject();
                o.addProperty("targetType", r.param("target_type"));
                o.addProperty("targetId", r.param("target_id"));
                JsonArray items = new JsonArray();
                for (int i = 0; i < top.size(); i++) {
                    JsonObject item = new JsonObject();
                    item.addProperty("msg_id", top.get(i));
                    item.addProperty("msg_data", server.topData.getOrDefault(key + "|" + top.get(i), ""));
                    item.addProperty("sort", i);
                    items.add(item);
                }
                o.add("toplist", items);
                return o;
            }
        }
        return null;
    }

    // ---- file server ----

    private JsonObject fileJson(StoredFile f) {
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("name", f.name);
        o.addProperty("size", f.bytes.length);
        o.addProperty("md5", f.md5);
        o.addProperty("url", server.httpBase() + "/files/" + f.id + "/" + f.name.replace(" ", "%20"));
        o.add("path", o.get("url"));
        return o;
    }

    private StoredFile store(Req r, String name, byte[] bytes) {
        String uploader = r.param("user_id").isEmpty() ? (r.uid == null ? "" : r.uid) : r.param("user_id");
        StoredFile f = new StoredFile(server.newId(), name, bytes, uploader);
        server.files.put(f.id, f);
        return f;
    }

    private Object fileServer(Req r) {
        synchronized (server) {
            if (r.is("POST", "/api/(upload|im/screenshot_save)\\.html")) {
                byte[] bytes = r.files.get("file");
                if (bytes == null) {
                    throw new Failure("no file");
                }
                StoredFile f = store(r, r.fileNames.get("file"), bytes);
                JsonObject o = fileJson(f);
                String groupId = r.param("group_id");
                if (!groupId.isEmpty()) {
                    IMServer.Group g = needGroup(groupId);
                    JsonObject gf = fileJson(f);
                    gf.addProperty("userId", f.owner);
                    gf.addProperty("userName", server.userName(f.owner));
                    gf.addProperty("createTime", String.valueOf(f.time));
                    g.files.add(gf);
                }
                return o;
            }
            if (r.is("POST", "/api/pan/roots/" + SEG + "/files\\.html")) {
                byte[] bytes = r.files.get("file");
                if (bytes == null) {
                    throw new Failure("no file");
                }
                JsonObject o = fileJson(store(r, r.fileNames.get("file"), bytes));
                o.addProperty("folderId", r.param("folder_id"));
                o.addProperty("rootId", r.parts[1]);
                o.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                return o;
            }
            if (r.is("POST", "/api/pan/roots/" + SEG + "/chunk\\.html")) {
                byte[] bytes = r.files.get("file");
                int chunk = r.intParam("chunk"), sum = r.intParam("chunk_sum");
                if (bytes == null || chunk < 1 || chunk > sum) {
                    throw new Failure("bad chunk");
                }
                String md5 = r.param("md5");
                Map<Integer, byte[]> parts = server.chunks.computeIfAbsent(md5, k -> new TreeMap<>());
                parts.put(chunk, bytes);
                JsonObject o = new JsonObject();
                o.addProperty("md5", md5);
                o.addProperty("chunk", chunk);
                o.addProperty("chunkSum", sum);
                o.addProperty("complete", parts.size() == sum ? 1 : 0);
                if (parts.size() == sum) {
                    ByteArrayOutputStream whole = new ByteArrayOutputStream();
                    for (byte[] b : parts.values()) {
                        whole.writeBytes(b);
                    }
                    server.chunks.remove(md5);
                    String name = r.fileNames.get("file").replaceAll("_\\d+\\.chunk$", "");
                    JsonObject f = fileJson(store(r, name, whole.toByteArray()));
                    o.addProperty("id", f.get("id").getAsString());
                    o.addProperty("url", f.get("url").getAsString());
                }
                return o;
            }
        }
        return null;
    }

    private void download(HttpExchange ex, Req r) throws IOException {
        String[] parts = r.path.split("/");
        StoredFile f;
        synchronized (server) {
            f = parts.length > 2 ? server.files.get(parts[2]) : null;
        }
        if (f == null) {
            respond(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int from = 0;
        if (r.range != null && r.range.startsWith("bytes=")) {
            String start = r.range.substring(6).split("-")[0].trim();
            from = start.isEmpty() ? 0 : (int) Math.min(f.bytes.length, Long.parseLong(start));
        }
        byte[] body = Arrays.copyOfRange(f.bytes, from, f.bytes.length);
        if (r.range != null) {
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (f.bytes.length - 1) + "/" + f.bytes.length);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        respond(ex, r.range != null ? 206 : 200, "application/octet-stream", body);
    }
}
