package com.huawei.conflogic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the conference server behind the native meeting SDK: it keeps, in this process, the
 * conferences (created, booked, running, ended) with their passwords, flags and participants, the
 * personal meeting room, the slider captcha it handed out and the SMS verify codes it "sent".
 * HwmConfInterface is its only client; tests read the codes it sent (the user would read the SMS).
 */
public final class StandInConfServer {

    private static final StandInConfServer INSTANCE = new StandInConfServer();

    /** The number the server's conferences are dialled in at, which each conference carries. */
    public static final String ACCESS_NUMBER = "+99100100";

    /** The running meeting the app server seeds under its topic h1 (appserver.Data); opened on first use. */
    public static final String SEEDED_CONF_ID = "900000000";

    /** One conference as the server keeps it. */
    static final class Conf {
        String confId;
        String subject = "";
        String generalPwd = "";
        String chairmanPwd = "";
        String audiencePwd = "";
        String guestToken = "";
        String vmrId = "";
        String scheduser = "";
        String groupUri = "";
        int mediaType = 17;
        long startTime;
        int length = 60;
        boolean booked;
        boolean ended;
        int allMute;
        int allowUnmute = 1;
        int lock;
        int shareLock;
        int record;
        int aiRecord;
        int pause;
        int chatMute;
        int allowAudience;
        int simuInterpret;
        int broadcastUserId;
        String sharer;
        boolean webinar;
        boolean guestPhone;
        int nextUserId = 1;
        final List<HwmConfLanguageChannelInfo> channels = new ArrayList<>();
        final List<HwmAttendeeInfo> invited = new ArrayList<>();
        final List<HwmParticipantInfo> participants = new ArrayList<>();

        HwmParticipantInfo find(int userId) {
            for (HwmParticipantInfo p : participants) {
                if (p.getUserId() == userId) {
                    return p;
                }
            }
            return null;
        }

        HwmParticipantInfo findByNumber(String number) {
            for (HwmParticipantInfo p : participants) {
                if (number != null && (number.equals(p.getNumber()) || number.equals(p.getParticipantId()))) {
                    return p;
                }
            }
            return null;
        }

        HwmParticipantInfo addParticipant(String name, String number, String account, int role) {
            HwmParticipantInfo p = new HwmParticipantInfo();
            int id = nextUserId++;
            p.setUserId(id);
            p.setParticipantId(String.valueOf(id));
            p.setName(name == null ? "" : name);
            p.setNumber(number == null || number.isEmpty() ? "site" + confId + "-" + id : number);
            p.setAccountId(account == null ? "" : account);
            p.setOrgId("");
            p.setRole(role);
            p.setIsMute(allMute);
            p.setHasConfirm(1);
            participants.add(p);
            return p;
        }

        boolean isVideo() {
            return (mediaType & 2) != 0 || (mediaType & 4) != 0;
        }
    }

    private final Map<String, Conf> confs = new LinkedHashMap<>();
    private final Random random = new Random();
    private final Map<String, String> sentCodes = new HashMap<>();
    private HwmVmrInfo vmr;
    private long nextConfId = 900000001L;
    private int sliderX = -1;
    private int sliderY;

    private StandInConfServer() {
    }

    public static StandInConfServer getInstance() {
        return INSTANCE;
    }

    /** Forgets every conference, code and slider (tests start from an empty server). */
    public void reset() {
        synchronized (this) {
            confs.clear();
            sentCodes.clear();
            vmr = null;
            sliderX = -1;
        }
        HwmConfInterface.getInstance().resetDevice();
    }

    /** The last SMS verify code sent to this phone number (country code + number), or null. */
    public synchronized String sentVerifyCode(String phone) {
        return sentCodes.get(phone);
    }

    /** Where the gap of the current slider captcha starts (x in image pixels), -1 when none was handed out. */
    public synchronized int sliderX() {
        return sliderX;
    }

    /**
     * Opens a running conference held by another organiser (who is in it as chairman), with this
     * general password ("" for none); returns its id.
     */
    public String openConf(String subject, String generalPwd) {
        synchronized (this) {
            Conf conf = newConf(subject, 18, false);
            conf.generalPwd = generalPwd == null ? "" : generalPwd;
            conf.scheduser = "organiser";
            conf.addParticipant("organiser", null, "organiser", 1);
            return conf.confId;
        }
    }

    /**
     * Opens a running webinar held by "organiser" (chairman, camera on) that lets the audience in:
     * panelists join with the general password, the audience with none or the audience password.
     */
    public String openWebinar(String subject) {
        synchronized (this) {
            Conf conf = find(openConf(subject, digits(6)));
            conf.webinar = true;
            conf.allowAudience = 1;
            conf.participants.get(0).setCameraState(1);
            return conf.confId;
        }
    }

    /** Anonymous guests of this conference must verify a phone number (by SMS code) before they enter. */
    public synchronized void requireGuestPhone(String confId) {
        find(confId).guestPhone = true;
    }

    /** The guest link token (random) of the conference, null when there is no such conference. */
    public synchronized String guestToken(String confId) {
        Conf conf = find(confId);
        return conf == null ? null : conf.guestToken;
    }

    /** The names of who is in the conference now (not those who left), empty when there is none. */
    public synchronized List<String> participantNames(String confId) {
        List<String> names = new ArrayList<>();
        Conf conf = find(confId);
        if (conf != null) {
            for (HwmParticipantInfo p : conf.participants) {
                if (p.getState() != 3) {
                    names.add(p.getName());
                }
            }
        }
        return names;
    }

    /**
     * The organiser turns on simultaneous interpretation with these language channels (0 original,
     * 1 Chinese, 2 English); the device, if in the conference, gets the new state. 0 when done.
     */
    public int startInterpretation(String confId, int... languageCodes) {
        synchronized (this) {
            Conf conf = find(confId);
            if (conf == null || conf.ended) {
                return 11070005;
            }
            conf.simuInterpret = 1;
            conf.channels.clear();
            for (int code : languageCodes) {
                HwmConfLanguageChannelInfo channel = new HwmConfLanguageChannelInfo();
                channel.setLanguageCode(code);
                channel.setLanguageName(code == 1 ? "中文" : code == 2 ? "English" : "");
                conf.channels.add(channel);
            }
        }
        HwmConfInterface.getInstance().confChanged(confId);
        return 0;
    }

    /**
     * Someone in this running conference (by name) starts sharing their screen, or the share stops
     * when name is null; the data conferences joined to it hear of it. 0 when done.
     */
    public int shareScreen(String confId, String name) {
        synchronized (this) {
            Conf conf = find(confId);
            if (conf == null || conf.ended) {
                return 11070005;
            }
            conf.sharer = name;
        }
        com.huawei.meeting.ConfInstance.shareChanged(confId, name);
        return 0;
    }

    /** Who shares in the conference now, null when no one does. */
    public synchronized String sharer(String confId) {
        Conf conf = find(confId);
        return conf == null || conf.ended ? null : conf.sharer;
    }

    /** Someone joins this running conference (camera on if it is a video one); 0 when in. */
    public int joinParticipant(String confId, String name) {
        synchronized (this) {
            Conf conf = find(confId);
            if (conf == null || conf.ended) {
                return 11070005;
            }
            HwmParticipantInfo p = conf.addParticipant(name, null, "", 0);
            p.setCameraState(conf.isVideo() ? 1 : 0);
        }
        HwmConfInterface.getInstance().confChanged(confId);
        return 0;
    }

    /** Someone joins this running webinar's audience (listening only, role 2); 0 when in. */
    public int joinAudience(String confId, String name) {
        synchronized (this) {
            Conf conf = find(confId);
            if (conf == null || conf.ended || !conf.webinar) {
                return 11070005;
            }
            HwmParticipantInfo p = conf.addParticipant(name, null, "", 2);
            p.setIsAudience(1);
            p.setIsMute(1);
        }
        HwmConfInterface.getInstance().confChanged(confId);
        return 0;
    }

    /** The host password of the conference, as its organiser hands it to a co-host; null when there is none. */
    public synchronized String chairmanPwd(String confId) {
        Conf conf = find(confId);
        return conf == null ? null : conf.chairmanPwd;
    }

    /** Invites the device into this running conference, as its chairman would; 0 when the invitation went out. */
    public int inviteDevice(String confId) {
        Conf conf = find(confId);
        return conf == null ? 11070005 : HwmConfInterface.getInstance().invite(conf);
    }

    /** Someone (number, name) calls the device; returns the call id, -1 when the device is busy. */
    public int callDevice(String number, String name, boolean video) {
        return HwmConfInterface.getInstance().incomingCall(number, name, video);
    }

    synchronized Conf newConf(String subject, int mediaType, boolean withPassword) {
        Conf conf = new Conf();
        conf.confId = String.valueOf(nextConfId++);
        conf.subject = subject == null ? "" : subject;
        conf.mediaType = mediaType;
        conf.generalPwd = withPassword ? digits(6) : "";
        conf.chairmanPwd = digits(6);
        conf.audiencePwd = digits(6);
        conf.guestToken = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        conf.startTime = System.currentTimeMillis();
        confs.put(conf.confId, conf);
        return conf;
    }

    synchronized Conf find(String confId) {
        if (confId == null) {
            return null;
        }
        Conf conf = confs.get(confId.replace(" ", ""));
        if (conf == null && vmr != null && confId.equals(vmr.getVmrConfId())) {
            conf = vmrConf();
        }
        if (conf == null && SEEDED_CONF_ID.equals(confId)) {
            conf = seededConf();
        }
        return conf;
    }

    synchronized Conf findByToken(String token) {
        for (Conf conf : confs.values()) {
            if (token != null && token.equals(conf.guestToken)) {
                return conf;
            }
        }
        return null;
    }

    synchronized void remove(String confId) {
        confs.remove(confId);
    }

    /** The conferences still to come or running, as the conference list shows them. */
    synchronized List<Conf> list() {
        List<Conf> list = new ArrayList<>();
        for (Conf conf : confs.values()) {
            if (!conf.ended) {
                list.add(conf);
            }
        }
        return list;
    }

    synchronized HwmVmrInfo vmr() {
        if (vmr == null) {
            vmr = new HwmVmrInfo();
            vmr.setVmrId("vmr" + digits(6));
            vmr.setVmrConfId(String.valueOf(nextConfId++));
            vmr.setName("");
            vmr.setChairmanPwd(digits(6));
            vmr.setGeneralPwd(digits(6));
            vmr.setAccessNumber(ACCESS_NUMBER);
            vmr.setGuestJoinUri("");
        }
        return vmr;
    }

    /** The conference of the meeting room, opened on first use with the room's passwords. */
    private Conf vmrConf() {
        Conf conf = new Conf();
        conf.confId = vmr.getVmrConfId();
        conf.subject = vmr.getName();
        conf.vmrId = vmr.getVmrId();
        conf.generalPwd = vmr.getGeneralPwd();
        conf.chairmanPwd = vmr.getChairmanPwd();
        conf.audiencePwd = digits(6);
        conf.guestToken = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        conf.startTime = System.currentTimeMillis();
        confs.put(conf.confId, conf);
        return conf;
    }

    /** The seeded meeting, as openConf opens one under its id: held by "organiser", video, no password. */
    private Conf seededConf() {
        Conf conf = confs.remove(newConf("乡村振兴协商会", 18, false).confId);
        conf.confId = SEEDED_CONF_ID;
        conf.scheduser = "organiser";
        conf.addParticipant("organiser", null, "organiser", 1);
        confs.put(conf.confId, conf);
        return conf;
    }

    synchronized int[] newSlider(int width, int height, int piece) {
        sliderX = piece + random.nextInt(width - 2 * piece);
        sliderY = random.nextInt(height - piece);
        return new int[] {sliderX, sliderY};
    }

    /** Checks the slide against the slider handed out; each slider can be tried once. */
    synchronized boolean checkSlider(int x) {
        boolean ok = sliderX >= 0 && Math.abs(x - sliderX) <= 8;
        sliderX = -1;
        return ok;
    }

    synchronized String sendCode(String phone) {
        String code = digits(6);
        sentCodes.put(phone, code);
        return code;
    }

    synchronized boolean checkCode(String phone, String code) {
        return code != null && code.equals(sentCodes.get(phone));
    }

    synchronized String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }
}
