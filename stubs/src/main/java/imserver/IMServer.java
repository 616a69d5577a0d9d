package imserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the IM server that the IM SDK (com.eldanix.base) talks to: its socket side (login,
 * org sync, personal and group messages with numbers and read marks, favourites, AV signalling,
 * live location, forced logout) and, through {@link IMHttp}, its HTTP API and file server. All state
 * lives in memory. Tests start it on 127.0.0.1 at a free port; a user starts it with main().
 */
public class IMServer {

    /** One account of the org. */
    public static class User {
        public String id, account, password, name, mobile = "", email = "", avatar = "", intro = "",
                title = "", birthday = "", oPhone = "", deptId = "1", nameSP = "", nameAP = "";
        public int sex, level;
    }

    static class Member {
        String uid, nickname = "";
        int role, mute, notifyType = 1;
        String[] ext = {"", "", "", "", ""};
    }

    static class Group {
        String id, name, intro = "", avatar = "", ownerId, notice = "";
        int limit = 500, type, flag, num;
        long createTime = System.currentTimeMillis();
        final Map<String, Member> members = new LinkedHashMap<>();
        final List<JsonObject> messages = new ArrayList<>();
        final Map<String, Integer> readMarks = new HashMap<>();
        final Map<String, Integer> ackMarks = new HashMap<>();
        final List<JsonObject> notices = new ArrayList<>();
        final List<JsonObject> files = new ArrayList<>();
    }

    static class Box {
        final List<JsonObject> items = new ArrayList<>();
        int ack;
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final Map<String, Box> boxes = new HashMap<>();
    final Map<String, Set<String>> friends = new HashMap<>();
    final Map<String, JsonObject> invites = new LinkedHashMap<>();
    final Map<String, Set<String>> linkmen = new HashMap<>();
    final Map<String, List<JsonObject>> favourites = new HashMap<>();
    final Map<String, Map<String, JsonObject>> locations = new HashMap<>();
    final Map<String, List<String>> tops = new HashMap<>();
    /** msg_data of each pinned message, keyed by the pin list's key + "|" + msg id. */
    final Map<String, String> topData = new HashMap<>();
    final Map<String, IMHttp.StoredFile> files = new LinkedHashMap<>();
    final Map<String, Map<Integer, byte[]>> chunks = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final List<String[]> badWords = new ArrayList<>();
    final List<String> alarms = new ArrayList<>();
    /** The work grid's apps (resources reply "app"), the same for every user. */
    final List<JsonObject> apps = new ArrayList<>();
    /** Who watches whose presence (target → watchers), and the secret-chat switch of each pair. */
    final Map<String, Set<String>> watchers = new HashMap<>();
    final Map<String, Integer> secrets = new HashMap<>();
    /** Org version: bumps on each change of users, so GOUI knows whether anything changed. */
    int orgVersion = 1;
    int badWordVersion = 1;
    private int nextId = 10000;
    private int pushOrder = 1 << 30;
    private long lastStamp;

    final List<IMSocket> sessions = new CopyOnWriteArrayList<>();
    private final String host;
    private final int wantSocketPort, wantHttpPort;
    private ServerSocket serverSocket;
    private IMHttp http;
    private Thread acceptThread;

    public IMServer() {
        this("127.0.0.1", 0, 0);
    }

    public IMServer(String host, int socketPort, int httpPort) {
        this.host = host;
        this.wantSocketPort = socketPort;
        this.wantHttpPort = httpPort;
        badWords.add(new String[]{"1", "badword"});
    }

    public synchronized IMServer start() throws IOException {
        InetAddress address = InetAddress.getByName(host);
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(address, wantSocketPort));
        http = new IMHttp(this, new InetSocketAddress(address, wantHttpPort));
        acceptThread = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    IMSocket session = new IMSocket(this, socket);
                    sessions.add(session);
                    session.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "imserver-accept");
        acceptThread.setDaemon(true);
        acceptThread.start();
        return this;
    }

    public synchronized void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
        for (IMSocket s : sessions) {
            s.close();
        }
        if (http != null) {
            http.stop();
        }
    }

    /** Takes the HTTP API and file server down (false) or back up on the same port (true); the state stays. */
    public synchronized void httpUp(boolean up) throws IOException {
        if (up) {
            http = new IMHttp(this, new InetSocketAddress(InetAddress.getByName(host), httpPort()));
        } else {
            http.stop();
        }
    }

    public String host() {
        return host;
    }

    public int socketPort() {
        return serverSocket.getLocalPort();
    }

    public int httpPort() {
        return http.port();
    }

    /** Base of the HTTP API and the file servers, without a trailing slash. */
    public String httpBase() {
        return "http://" + host + ":" + httpPort();
    }

    /** Adds an account to the org and returns its user id; online clients are told the org changed. */
    public User addUser(String account, String password, String name) {
        User u = new User();
        synchronized (this) {
            u.id = newId();
            u.account = account;
            u.password = password;
            u.name = name;
            u.nameSP = name.isEmpty() ? "" : name.substring(0, 1).toLowerCase();
            u.nameAP = name.toLowerCase();
            u.mobile = "138" + u.id;
            users.put(u.id, u);
            orgVersion++;
        }
        broadcast(new IMFrame(831));
        return u;
    }

    /** Adds an app to every user's work grid: its code, name and mobile target URL ("" for a native app). */
    public synchronized JsonObject addApp(String code, String name, String mobileTargetUrl) {
        JsonObject a = new JsonObject();
        a.addProperty("id", newId());
        a.addProperty("code", code);
        a.addProperty("name", name);
        a.addProperty("icon", "");
        a.addProperty("group", 1);
        a.addProperty("groupName", "工作");
        a.addProperty("sort", apps.size() + 1);
        a.addProperty("mobileTargetUrl", mobileTargetUrl);
        a.addProperty("status", 1);
        a.addProperty("isInstall", 1);
        apps.add(a);
        return a;
    }

    /** Removes an account; online clients get NTF_RU (855) and the user's sessions are closed. */
    public void removeUser(String userId) {
        synchronized (this) {
            if (users.remove(userId) == null) {
                return;
            }
            orgVersion++;
        }
        for (IMSocket s : sessions) {
            if (userId.equals(s.uid)) {
                s.close();
            }
        }
        broadcast(new IMFrame(855).param("").param(userId));
    }

    /**
     * Checks the links: a logged-in client silent for the interval gets SCL (114), and one that has not
     * answered it within another interval is dropped.
     */
    public void probeEvery(long intervalMs) {
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
                    Thread t = new Thread(r, "imserver-probe");
                    t.setDaemon(true);
                    return t;
                });
        timer.scheduleAtFixedRate(() -> {
            if (serverSocket.isClosed()) {
                timer.shutdown();
                return;
            }
            long now = System.currentTimeMillis();
            for (IMSocket s : sessions) {
                if (s.uid == null) {
                    continue;
                }
                if (s.probedAt > 0 && now - s.probedAt > intervalMs) {
                    s.close();
                } else if (s.probedAt == 0 && now - s.lastHeard > intervalMs) {
                    s.probedAt = now;
                    s.send(new IMFrame(114), nextPushOrder());
                }
            }
        }, intervalMs / 4, intervalMs / 4, TimeUnit.MILLISECONDS);
    }

    /** Drops the user's connections, as a network loss would; the account stays. */
    public void disconnect(String userId) {
        for (IMSocket s : sessions) {
            if (userId.equals(s.uid)) {
                s.close();
            }
        }
    }

    public synchronized User user(String id) {
        return users.get(id);
    }

    public synchronized User userByAccount(String account) {
        for (User u : users.values()) {
            if (u.account.equalsIgnoreCase(account)) {
                return u;
            }
        }
        return null;
    }

    synchronized String newId() {
        return String.valueOf(++nextId);
    }

    String userName(String id) {
        User u = user(id);
        return u == null ? "" : u.name;
    }

    // ---- delivery ----

    /** Sends a server push to every session of the user except the given one. */
    void push(String userId, IMFrame frame, IMSocket except) {
        for (IMSocket s : sessions) {
            if (s != except && userId.equals(s.uid)) {
                s.send(frame, nextPushOrder());
            }
        }
    }

    void broadcast(IMFrame frame) {
        for (IMSocket s : sessions) {
            if (s.uid != null) {
                s.send(frame, nextPushOrder());
            }
        }
    }

    /** 1 while the user has a logged-in session, else 0. */
    int status(String userId) {
        for (IMSocket s : sessions) {
            if (userId.equals(s.uid)) {
                return 1;
            }
        }
        return 0;
    }

    /** Tells the user's watchers its presence (NTE_NUSS 802). */
    void presence(String userId) {
        Set<String> to;
        synchronized (this) {
            to = new LinkedHashSet<>(watchers.getOrDefault(userId, new LinkedHashSet<>()));
        }
        int status = status(userId);
        for (String w : to) {
            push(w, new IMFrame(802).param(userId).param(status), null);
        }
    }

    /**
     * A message time in the SDK's unit, microseconds (QDIMService stamps createDate as ms * 1000);
     * two items stored in the same millisecond still get distinct, ordered times.
     */
    synchronized long stamp() {
        lastStamp = Math.max(lastStamp + 1, System.currentTimeMillis() * 1000);
        return lastStamp;
    }

    synchronized int nextPushOrder() {
        return pushOrder++;
    }

    synchronized Box box(String userId) {
        return boxes.computeIfAbsent(userId, k -> new Box());
    }

    /** Puts an item in a user's personal box under the box's next number and tells the user. */
    JsonObject postPersonal(String ownerId, JsonObject item, IMSocket except) {
        JsonObject copy = item.deepCopy();
        synchronized (this) {
            Box box = box(ownerId);
            copy.addProperty("msgNum", box.items.size() + 1);
            box.items.add(copy);
        }
        JsonObject nte = new JsonObject();
        nte.addProperty("msgId", copy.get("msgId").getAsString());
        nte.addProperty("cid", copy.get("cid").getAsString());
        nte.addProperty("ctype", copy.get("ctype").getAsInt());
        nte.addProperty("cdata", copy.get("cdata").getAsString());
        push(ownerId, new IMFrame(800).content(nte.toString()), except);
        return copy;
    }

    /** Builds a personal box item. */
    JsonObject item(String msgId, String senderId, String receiverId, int ctype, String msgType, String subject,
                    String content) {
        JsonObject it = new JsonObject();
        it.addProperty("msgId", msgId);
        it.addProperty("cid", ctype == 0 ? senderId : "");
        it.addProperty("ctype", ctype);
        it.addProperty("cdata", "");
        it.add("content", contentElement(content));
        it.addProperty("contentType", "Text/Btf");
        it.addProperty("extData", "");
        it.addProperty("msgExtType", "");
        it.addProperty("msgFlag", 0);
        it.addProperty("msgType", msgType);
        it.addProperty("sendDate", String.valueOf(stamp()));
        it.addProperty("senderId", senderId);
        it.addProperty("senderName", userName(senderId));
        it.addProperty("senderSsid", "Default");
        it.addProperty("senderPlatform", 5);
        it.addProperty("senderMsgNum", 0);
        it.addProperty("receiveUsers", receiverId + ";" + userName(receiverId));
        it.addProperty("isRead", 0);
        it.addProperty("subject", subject);
        it.addProperty("sourceMsgId", "");
        it.addProperty("avatar", "");
        return it;
    }

    /**
     * What a work app's server posts to a user: a ctype-3 item whose content names the app by app_code,
     * e.g. an order {app_code:"addon_instr", optype:"new", instr_id, instr_title, instr_subject, level,
     * type_id, create_time} (title and subject URL-encoded), an official account's message
     * {app_code:"addon_acc", acc_id, …} or an app notice (any other app_code, listed under that code).
     * The sender is the order's issuer or the account.
     */
    public JsonObject postAppItem(String toUserId, String senderId, String senderName, JsonObject content) {
        String appCode = content.get("app_code").getAsString();
        JsonObject it = item(newId(), senderId, toUserId, 3, "app", appCode, content.toString());
        it.addProperty("cdata", appCode);
        it.addProperty("senderName", senderName);
        return postPersonal(toUserId, it, null);
    }

    /** A ctype-4 notice (friend, contact, group membership) in the user's personal box. */
    void notice(String toId, String fromId, JsonObject content) {
        String optype = content.get("optype").getAsString();
        JsonObject it = item(newId(), fromId, toId, 4, "notify", optype, content.toString());
        it.addProperty("cdata", optype);
        postPersonal(toId, it, null);
    }

    /** JSON object text travels as an object, anything else as a string. */
    static JsonElement contentElement(String content) {
        if (content != null) {
            String t = content.trim();
            if (t.startsWith("{")) {
                try {
                    return JsonParser.parseString(t).getAsJsonObject();
                } catch (RuntimeException ignored) {
                }
            }
        }
        return new com.google.gson.JsonPrimitive(content == null ? "" : content);
    }

    // ---- groups ----

    synchronized Group group(String id) {
        return id == null ? null : groups.get(id);
    }

    /** Adds a message to the group's stream and tells every member (and the extra users). */
    JsonObject postGroup(Group g, JsonObject gitem, IMSocket except, String... extra) {
        Set<String> to;
        synchronized (this) {
            gitem.addProperty("msgNum", ++g.num);
            g.messages.add(gitem);
            to = new LinkedHashSet<>(g.members.keySet());
        }
        for (String e : extra) {
            to.add(e);
        }
        JsonObject nte = new JsonObject();
        nte.addProperty("groupId", g.id);
        for (String uid : to) {
            push(uid, new IMFrame(804).content(nte.toString()), except);
        }
        return gitem;
    }

    JsonObject gitem(String msgId, String senderId, String msgType, String subject, String content) {
        JsonObject it = new JsonObject();
        it.addProperty("msgId", msgId);
        it.add("content", contentElement(content));
        it.addProperty("contentType", "Text/Btf");
        it.addProperty("extData", "");
        it.addProperty("msgExtType", "");
        it.addProperty("msgFlag", 0);
        it.addProperty("msgType", msgType);
        it.addProperty("sendDate", stamp());
        it.addProperty("senderId", senderId);
        it.addProperty("senderName", userName(senderId));
        it.addProperty("senderSsid", "Default");
        it.addProperty("senderPlatform", 5);
        it.addProperty("senderMsgNum", 0);
        it.addProperty("isRead", 0);
        it.addProperty("subject", subject);
        it.addProperty("sourceMsgId", "");
        it.addProperty("avatar", "");
        it.addProperty("atData", "");
        return it;
    }

    /** A group system message (rename, members, roles, mute, notices …) posted by the operator. */
    void groupEvent(Group g, String operatorId, JsonObject content, String... extra) {
        JsonObject it = gitem(newId(), operatorId, "notify", content.get("optype").getAsString(), content.toString());
        it.addProperty("contentType", "Text/Json");
        postGroup(g, it, null, extra);
    }

    /** The group as the ctype-4 group_create / group_joineduser notices carry it. */
    synchronized JsonObject groupNotice(Group g, String optype) {
        JsonObject o = new JsonObject();
        o.addProperty("optype", optype);
        o.addProperty("id", g.id);
        o.addProperty("name", g.name);
        o.addProperty("intro", g.intro);
        o.addProperty("usercount", g.limit);
        o.addProperty("membercount", g.members.size());
        o.addProperty("avatar", g.avatar);
        o.addProperty("type", g.type);
        o.addProperty("ownerid", g.ownerId);
        o.addProperty("ownername", userName(g.ownerId));
        o.addProperty("createdate", g.createTime);
        o.addProperty("flag", g.flag);
        return o;
    }

    static String userInfos(IMServer s, List<String> ids) {
        StringBuilder b = new StringBuilder();
        for (String id : ids) {
            if (b.length() > 0) {
                b.append('|');
            }
            b.append(id).append(';').append(s.userName(id));
        }
        return b.toString();
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    /**
     * Command line: {@code imserver.IMServer <socketPort> [httpPort [host]] [account:password:name ...] [app=code:name[:url] ...]}.
     * Without accounts it adds alice, bob and carol with password 123456; without apps the work
     * modules' apps addon_instr, addon_acc, addon_pan and addon_sign.
     */
    public static void main(String[] args) throws Exception {
        int socketPort = args.length > 0 ? Integer.parseInt(args[0]) : 9000;
        int httpPort = socketPort + 1;
        String host = "127.0.0.1";
        List<String> accounts = new ArrayList<>();
        List<String> apps = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            if (args[i].startsWith("app=")) {
                apps.add(args[i].substring(4));
            } else if (args[i].contains(":")) {
                accounts.add(args[i]);
            } else if (i == 1) {
                httpPort = Integer.parseInt(args[i]);
            } else {
                host = args[i];
            }
        }
        if (accounts.isEmpty()) {
            accounts.add("alice:123456:Alice");
            accounts.add("bob:123456:Bob");
            accounts.add("carol:123456:Carol");
        }
        if (apps.isEmpty()) {
            apps.add("addon_instr:工单");
            apps.add("addon_acc:公众号");
            apps.add("addon_pan:网盘");
            apps.add("addon_sign:签到");
        }
        IMServer server = new IMServer(host, socketPort, httpPort).start();
        for (String a : apps) {
            String[] p = a.split(":", 3);
            server.addApp(p[0], p.length > 1 ? p[1] : p[0], p.length > 2 ? p[2] : "");
        }
        server.probeEvery(60000);
        for (String a : accounts) {
            String[] p = a.split(":", 3);
            User u = server.addUser(p[0], p[1], p.length > 2 ? p[2] : p[0]);
            System.out.println("user " + u.account + " id " + u.id);
        }
        System.out.println("IM server on " + host + ":" + server.socketPort() + ", HTTP " + server.httpBase());
        Thread.currentThread().join();
    }
}
