/*
 * A single instance keeps this device's side: the conference it is in with its own participant, at
 * most one point-to-point call, one pending invitation, and the mic and camera flags, while the
 * conferences themselves live in the shared StandInConfServer. Joins by id or password resolve a
 * role through check, then enter queues the server-type, connected, conference-info and
 * data-conference notifies before pushState reports state and attendee lists. Chairman-only
 * controls such as lock, mute-all or hang-up report 179 for others and call pushState only on
 * success. Methods that read or change this state are synchronized on the instance, and
 * msgSwitchThread polls the queue under that lock but runs each notify outside it.
 */
package com.huawei.conflogic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native meeting SDK's entry point HwmConfInterface (and the conference server it
 * talks to, StandInConfServer). No media, no rendering, no network: every request changes the
 * meeting state kept in this process and is answered through the registered
 * HwmConfNotifyBaseCallback. Requests return 0 when taken (booleans go in as 0/1); the notifies are
 * queued, the callback is told once through onSwitchUiThread, and msgSwitchThread delivers the queue
 * in order on the thread that calls it. Result codes: 127 conference id or password wrong, 11070005
 * conference does not exist, 112 conference is over, 150 conference locked, 179 no permission (not
 * chairman), 175 no such attendee, 163 slider not matched, 165 no verify code sent, 166 verify code
 * wrong, 168 anonymous guest must verify a phone first, 169 anonymous guest's password wrong, 1 not
 * in a conference / no such call; anonymousEnterConf fails with 2 (id or password), 3 (over), 7
 * (locked). Participant role 1 = chairman, 0 = attendee; media type 17 audio, 18 (or any with bit
 * 2/4) video.
 */
public class HwmConfInterface {

    private static final int OK = 0;
    private static final int ERR_STATE = 1;
    private static final int ERR_PWD = 127;
    private static final int ERR_NOT_EXIST = 11070005;
    private static final int ERR_ENDED = 112;
    private static final int ERR_LOCKED = 150;
    private static final int ROLE_AUDIENCE = 2;
    private static final int ERR_SITE = 175;
    private static final int ERR_PERMISSION = 179;
    private static final int ERR_SLIDER = 163;
    private static final int ERR_NO_CODE = 165;
    private static final int ERR_CODE = 166;
    private static final int ERR_NEED_VERIFY = 168;
    private static final int ERR_ANON_PWD = 169;
    private static final int SLIDER_W = 280;
    private static final int SLIDER_H = 160;
    private static final int SLIDER_PIECE = 40;

    private static final HwmConfInterface INSTANCE = new HwmConfInterface();

    private final StandInConfServer server = StandInConfServer.getInstance();
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private HwmConfNotifyBaseCallback callback;
    private Context context;

    // 本端状态
    private String selfName = "";
    private StandInConfServer.Conf conf;
    private HwmParticipantInfo self;
    private int micMute;
    private int cameraOn = 1;
    private int cameraOrient;
    private String verifyPhone;
    private HwmAnonymousConfInfo verifyJoin;
    private final java.util.Set<String> verifiedConfs = new java.util.HashSet<>();
    private Call call;
    private int nextCallId = 1;
    private StandInConfServer.Conf invitation;
    private int sentRecordPermission = -1;
    private int inviteHandle = 1;

    /** A point-to-point call of this device. */
    private static final class Call {
        int callId;
        int callType;
        String number;
        String name;
        boolean connected;
        boolean outgoing;
        long startTime;
    }

    public static HwmConfInterface getInstance() {
        return INSTANCE;
    }

    synchronized void resetDevice() {
        pending.clear();
        conf = null;
        self = null;
        call = null;
        invitation = null;
        micMute = 0;
        cameraOn = 1;
        verifyPhone = null;
        verifyJoin = null;
        verifiedConfs.clear();
        selfName = "";
    }

    // ---------- setup ----------

    public synchronized int setCallback(HwmConfNotifyBaseCallback callback) {
        this.callback = callback;
        return OK;
    }

    public int SetAndroidObjects(Context context) {
        this.context = context;
        // 会议站点的管理接口随引擎启动
        StandInSiteServer.start(context);
        return OK;
    }

    public int initParam(HwmConfInitParam param) {
        return param == null ? ERR_STATE : OK;
    }

    public int setSrModulesPath(String path) {
        return OK;
    }

    public int setPlatformType(HwmConfInitParam param) {
        return OK;
    }

    public int setLogPath(String path) {
        return OK;
    }

    public int setDevFoledState(int state) {
        return OK;
    }

    public int switchAudioAutoRouter(int type) {
        return OK;
    }

    public int switchAudioChipEncrypt(int type) {
        return OK;
    }

    public int setHasOtherAudioDev(int has) {
        return OK;
    }

    /** Delivers every queued notify, in order, to the registered callback. */
    public int msgSwitchThread() {
        while (true) {
            Runnable next;
            synchronized (this) {
                next = pending.poll();
            }
            if (next == null) {
                return OK;
            }
            next.run();
        }
    }

    private interface Notify {
        void to(HwmConfNotifyBaseCallback cb);
    }

    private synchronized void post(Notify notify) {
        if (callback == null) {
            return;
        }
        final HwmConfNotifyBaseCallback cb = callback;
        boolean wasEmpty = pending.isEmpty();
        pending.add(() -> notify.to(cb));
        if (wasEmpty) {
            cb.onSwitchUiThread(new HwmConfOnSwitchUiThread());
        }
    }

    // ---------- joining and leaving ----------

    public synchronized int setSelfInfo(String name) {
        selfName = name == null ? "" : name;
        return OK;
    }

    // 未设置昵称时以设备型号为名
    private String displayName() {
        return selfName.isEmpty() ? android.os.Build.MODEL : selfName;
    }

    public synchronized int createConf(HwmCreateConfInfo info) {
        if (info == null) {
            return ERR_STATE;
        }
        if (conf != null) {
            return ERR_STATE;
        }
        StandInConfServer.Conf created = server.newConf(info.getSubject(), info.getMediaType(), info.getNoPassword() == 0);
        created.groupUri = info.getGroupUri() == null ? "" : info.getGroupUri();
        created.scheduser = displayName();
        created.record = info.getRecordType() != 0 ? 1 : 0;
        if (info.getCamDeviceSet() != null) {
            cameraOn = info.getCamDeviceSet().getIsCamClose() == 1 ? 0 : 1;
        }
        micMute = info.getIsMicClose();
        addInvited(created, info.getAttendee());
        HwmConfOnCreateconfResult n = new HwmConfOnCreateconfResult();
        n.param.result = OK;
        n.param.confId = created.confId;
        n.param.subject = created.subject;
        n.param.mediaType = created.mediaType;
        n.param.generalPwd = created.generalPwd;
        n.param.chairmanPwd = created.chairmanPwd;
        n.param.accessNumber = StandInConfServer.ACCESS_NUMBER;
        n.param.guestJoinUri = created.guestToken;
        post(cb -> cb.onCreateconfResult(n));
        enter(created, 1);
        pushConfList();
        return OK;
    }

    public synchronized int joinConfById(HwmJoinConfByIdParam param) {
        if (param == null) {
            return ERR_STATE;
        }
        if (param.getAdvanceSet() != null) {
            cameraOn = param.getAdvanceSet().getIsOpenCam();
            micMute = param.getAdvanceSet().getIsOpenMic() == 1 ? 0 : 1;
        }
        StandInConfServer.Conf target = server.find(param.getConfId());
        int role = check(target, param.getConfPwd());
        HwmConfOnJoinconfNeedpwdNotify n = new HwmConfOnJoinconfNeedpwdNotify();
        n.param.joinParam = new HwmJoinConfNeedPwdInfo();
        n.param.joinParam.setConfId(param.getConfId());
        n.param.joinParam.setAccessCode(target == null ? "" : target.confId);
        n.param.joinParam.setReturnDesc("");
        n.param.result = role < 0 && role != -1 ? -role : OK;
        n.param.joinParam.setNeedPwd(role == -1 ? 1 : 0);
        n.param.joinParam.setIsVideoConf(target != null && target.isVideo() ? 1 : 0);
        post(cb -> cb.onJoinconfNeedpwdNotify(n));
        if (role >= 0) {
            enterByKey(target, role);
        }
        return OK;
    }

    public synchronized int oneKeyEnterConfEx(HwmOneKeyEnterConfParamEx param) {
        if (param == null) {
            return ERR_STATE;
        }
        if (param.getAdvanceSet() != null) {
            cameraOn = param.getAdvanceSet().getIsOpenCam();
            micMute = param.getAdvanceSet().getIsOpenMic() == 1 ? 0 : 1;
        }
        return joinFromList(server.find(param.getConfId()), param.getConfPwd());
    }

    public synchronized int joinConfByConfList(String confId) {
        return joinFromList(server.find(confId), null);
    }

    // 会议列表入会：受邀者无需密码
    private int joinFromList(StandInConfServer.Conf target, String pwd) {
        int role = check(target, pwd);
        if (role == -1) {
            role = 0;
        }
        if (role < 0) {
            failOneKey(-role);
        } else {
            enterByKey(target, role);
        }
        return OK;
    }

    public synchronized int linkEnterConf(HwmLinkConfInfo info) {
        return joinByLink(info);
    }

    public synchronized int joinConfByLink(HwmLinkConfInfo info) {
        return joinByLink(info);
    }

    // 来宾链接入会：链接即凭证，无需密码
    private int joinByLink(HwmLinkConfInfo info) {
        if (info == null) {
            return ERR_STATE;
        }
        if (info.getNickName() != null && !info.getNickName().isEmpty()) {
            selfName = info.getNickName();
        }
        cameraOn = info.getIsOpenCam();
        micMute = info.getIsOpenMic() == 1 ? 0 : 1;
        StandInConfServer.Conf target = server.findByToken(info.getRandom());
        if (target == null) {
            target = server.find(info.getConfId());
            if (target != null && info.getRandom() != null && !info.getRandom().equals(target.guestToken)) {
                target = null;
            }
        }
        int role = target == null ? -ERR_NOT_EXIST : target.ended ? -ERR_ENDED : target.lock == 1 ? -ERR_LOCKED : 0;
        if (role < 0) {
            failOneKey(-role);
        } else {
            enterByKey(target, role);
        }
        return OK;
    }

    public synchronized int anonymousEnterConf(HwmAnonymousConfInfo info) {
        if (info == null) {
            return ERR_STATE;
        }
        setAnonymousDevice(info);
        StandInConfServer.Conf target = server.find(info.getConfId());
        int role = check(target, info.getConfPwd());
        if (role == -1) {
            HwmConfOnAnonyJoinconfNeedpwdNotify n = new HwmConfOnAnonyJoinconfNeedpwdNotify();
            n.param.needPwd = 1;
            post(cb -> cb.onAnonyJoinconfNeedpwdNotify(n));
        } else if (role < 0) {
            HwmConfOnAnonyJoinconfFailNotify n = new HwmConfOnAnonyJoinconfFailNotify();
            // 匿名入会错误码：2 会议号或密码错误，3 会议已结束，7 会议已锁定
            n.param.code = role == -ERR_ENDED ? 3 : role == -ERR_LOCKED ? 7 : 2;
            n.param.desc = String.valueOf(-role);
            post(cb -> cb.onAnonyJoinconfFailNotify(n));
        } else {
            HwmConfOnAnonyJoinconfLoginsuccessNotify n = new HwmConfOnAnonyJoinconfLoginsuccessNotify();
            n.param.code = OK;
            n.param.role = role;
            n.param.isPause = target.pause;
            n.param.allowAudience = target.allowAudience;
            n.param.coverPageUri = "";
            post(cb -> cb.onAnonyJoinconfLoginsuccessNotify(n));
            enterByKey(target, role);
        }
        return OK;
    }

    public synchronized int anonymousEnterConfWithConfId(HwmAnonymousConfInfo info) {
        if (info == null) {
            return ERR_STATE;
        }
        setAnonymousDevice(info);
        StandInConfServer.Conf target = server.find(info.getConfId());
        int role = check(target, info.getConfPwd());
        HwmConfOnAnonyEnterConfWithConfIdNotify n = new HwmConfOnAnonyEnterConfWithConfIdNotify();
        // 密码错误 169；要求验证手机的会议，来宾未验证时 168，其余直接入会
        n.param.result = role == -1 || role == -ERR_PWD ? ERR_ANON_PWD : role < 0 ? -role
                : !target.guestPhone || verifiedConfs.contains(target.confId) ? OK : ERR_NEED_VERIFY;
        n.param.isVideoConf = target != null && target.isVideo() ? 1 : 0;
        n.param.returnDesc = "";
        verifyJoin = n.param.result == ERR_NEED_VERIFY ? info : null;
        post(cb -> cb.onAnonyEnterConfWithConfIdNotify(n));
        if (n.param.result == OK) {
            enterByKey(target, role);
        }
        return OK;
    }

    private void setAnonymousDevice(HwmAnonymousConfInfo info) {
        if (info.getNickName() != null && !info.getNickName().isEmpty()) {
            selfName = info.getNickName();
        }
        cameraOn = info.getIsOpenCam();
        micMute = info.getIsOpenMic() == 1 ? 0 : 1;
    }

    public synchronized int checkNeedSliderAuth(String phone, String countryCode) {
        verifyPhone = phone;
        postSlider();
        return OK;
    }

    public synchronized int refreshSlider() {
        if (verifyPhone == null) {
            return ERR_STATE;
        }
        postSlider();
        return OK;
    }

    private void postSlider() {
        int[] gap = server.newSlider(SLIDER_W, SLIDER_H, SLIDER_PIECE);
        HwmConfOnCheckNeedSliderAuthNotify n = new HwmConfOnCheckNeedSliderAuthNotify();
        try {
            n.param.shadowImageName = writeImage("slider_shadow", SLIDER_W, SLIDER_H, gap[0], gap[1]);
            n.param.sliderImageName = writeImage("slider_piece", SLIDER_PIECE, SLIDER_PIECE, -1, 0);
            n.param.pointY = gap[1];
            n.param.result = OK;
        } catch (IOException | RuntimeException e) {
            n.param.result = 158;
        }
        post(cb -> cb.onCheckNeedSliderAuthNotify(n));
    }

    /** Writes a plain captcha picture (gapX >= 0 draws the gap) as Base64 PNG text; returns its path. */
    private String writeImage(String name, int width, int height, int gapX, int gapY) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(gapX >= 0 ? Color.rgb(70, 130, 180) : Color.rgb(250, 250, 250));
        if (gapX >= 0) {
            Paint paint = new Paint();
            paint.setColor(Color.rgb(30, 30, 30));
            canvas.drawRect(gapX, gapY, gapX + SLIDER_PIECE, gapY + SLIDER_PIECE, paint);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        File dir = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        File file = new File(dir, name + ".txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP).getBytes("UTF-8"));
        }
        return file.getAbsolutePath();
    }

    public synchronized int requestVerifyCode(int x, int slideTime) {
        HwmConfOnRequestVerifyCodeNotify n = new HwmConfOnRequestVerifyCodeNotify();
        if (verifyPhone == null || !server.checkSlider(x)) {
            n.param.result = ERR_SLIDER;
        } else {
            server.sendCode(verifyPhone);
            n.param.result = OK;
        }
        post(cb -> cb.onRequestVerifyCodeNotify(n));
        return OK;
    }

    public synchronized int joinAnonymousConfByVerifyCode(String code) {
        HwmConfOnAnonyEnterConfWithConfIdNotify n = new HwmConfOnAnonyEnterConfWithConfIdNotify();
        n.param.returnDesc = "";
        StandInConfServer.Conf target = verifyJoin == null ? null : server.find(verifyJoin.getConfId());
        if (verifyPhone == null || server.sentVerifyCode(verifyPhone) == null) {
            n.param.result = ERR_NO_CODE;
        } else if (!server.checkCode(verifyPhone, code)) {
            n.param.result = ERR_CODE;
        } else if (target == null) {
            n.param.result = ERR_NOT_EXIST;
        } else {
            int role = check(target, verifyJoin.getConfPwd());
            n.param.result = role == -1 ? OK : role < 0 ? -role : OK;
            n.param.isVideoConf = target.isVideo() ? 1 : 0;
            if (n.param.result == OK) {
                verifiedConfs.add(target.confId);
                post(cb -> cb.onJoinAnonymousConfByVerifyCodeNotify(n));
                enterByKey(target, Math.max(role, 0));
                return OK;
            }
        }
        post(cb -> cb.onJoinAnonymousConfByVerifyCodeNotify(n));
        return OK;
    }

    public synchronized int checkConfIdAndConfPwd(String confId, String confPwd) {
        int role = check(server.find(confId), confPwd);
        return role >= 0 ? OK : role == -1 ? ERR_PWD : -role;
    }

    /**
     * The role the password gives in this conference: 1 chairman, 0 attendee, 2 webinar audience;
     * -1 a password is needed; any other negative value is the error code, negated.
     */
    private int check(StandInConfServer.Conf target, String pwd) {
        if (target == null) {
            return -ERR_NOT_EXIST;
        }
        if (target.ended) {
            return -ERR_ENDED;
        }
        boolean empty = pwd == null || pwd.isEmpty();
        int role;
        if (!empty && pwd.equals(target.chairmanPwd)) {
            role = 1;
        } else if (empty && target.scheduser.equals(displayName())) {
            role = 1;
        } else if (target.webinar && (empty || pwd.equals(target.audiencePwd))) {
            role = ROLE_AUDIENCE;
        } else if (target.generalPwd.isEmpty() || !empty && pwd.equals(target.generalPwd)) {
            role = 0;
        } else {
            return empty ? -1 : -ERR_PWD;
        }
        if (target.lock == 1 && role != 1) {
            return -ERR_LOCKED;
        }
        return role;
    }

    private void failOneKey(int code) {
        HwmConfOnOnekeyJoinConfNotify n = new HwmConfOnOnekeyJoinConfNotify();
        n.param.result = code;
        post(cb -> cb.onOnekeyJoinConfNotify(n));
    }

    // 入会成功：先回一键入会结果，再上报会议已连接
    private void enterByKey(StandInConfServer.Conf target, int role) {
        HwmConfOnOnekeyJoinConfNotify n = new HwmConfOnOnekeyJoinConfNotify();
        n.param.result = OK;
        n.param.role = role;
        n.param.isVideoConf = target.isVideo() ? 1 : 0;
        n.param.confServerType = 0;
        n.param.isWebinar = target.webinar ? 1 : 0;
        n.param.isPause = target.pause;
        n.param.allowAudience = target.allowAudience;
        post(cb -> cb.onOnekeyJoinConfNotify(n));
        enter(target, role);
    }

    private void enter(StandInConfServer.Conf target, int role) {
        if (conf != null && conf != target && self != null) {
            conf.participants.remove(self);
        }
        conf = target;
        target.booked = false;
        if (role == 1) {
            for (HwmParticipantInfo p : target.participants) {
                if (p.getRole() == 1) {
                    p.setRole(0);
                }
            }
        }
        sentRecordPermission = -1;
        self = target.addParticipant(displayName(), null, "", role);
        self.setIsSelf(1);
        // 观众只收看，不发言也不开摄像头
        self.setIsAudience(role == ROLE_AUDIENCE ? 1 : 0);
        self.setIsMute(micMute == 1 || role == ROLE_AUDIENCE || target.allMute == 1 && role != 1 ? 1 : 0);
        self.setCameraState(target.isVideo() && cameraOn == 1 && role != ROLE_AUDIENCE ? 1 : 0);
        HwmConfOnConfServerTypeNotify type = new HwmConfOnConfServerTypeNotify();
        type.param.confServerType = 0;
        post(cb -> cb.onConfServerTypeNotify(type));
        HwmConfOnMobileConfConnected connected = new HwmConfOnMobileConfConnected();
        connected.param.confInfo = new HwmConfConnectInfo();
        connected.param.confInfo.setConfSubject(target.subject);
        connected.param.confInfo.setMediaType(target.mediaType);
        connected.param.confInfo.setConfServerType(0);
        connected.param.confInfo.setIsSvcConf(0);
        post(cb -> cb.onMobileConfConnected(connected));
        HwmConfOnUpdateConfinfoNotify info = new HwmConfOnUpdateConfinfoNotify();
        info.param.confInfo = confInfo(target);
        post(cb -> cb.onUpdateConfinfoNotify(info));
        postDataConfParam(target);
        pushState();
        if (target.record == 1) {
            HwmConfOnRecordStatusNotify record = new HwmConfOnRecordStatusNotify();
            record.param.isRecord = 1;
            post(cb -> cb.onRecordStatusNotify(record));
        }
    }

    // 数据会议（共享）参数：入会后上报，共享据此加入数据会议
    private void postDataConfParam(StandInConfServer.Conf target) {
        HwmConfOnBigConfParamsNotify big = new HwmConfOnBigConfParamsNotify();
        big.param.result = OK;
        big.param.bigParam = "{\"confId\":\"" + target.confId + "\",\"userId\":" + self.getUserId() + "}";
        post(cb -> cb.onBigConfParamsNotify(big));
    }

    private HwmConfInfo confInfo(StandInConfServer.Conf target) {
        HwmConfInfo info = new HwmConfInfo();
        info.setConfId(target.confId);
        info.setSubject(target.subject);
        info.setAccessNumber(StandInConfServer.ACCESS_NUMBER);
        info.setGroupUri(target.groupUri);
        info.setMediaType(target.mediaType);
        info.setIsSvcConf(0);
        info.setVmrId(target.vmrId);
        return info;
    }

    /** The server invites this device into a running conference (onConfIncomingNotify). */
    synchronized int invite(StandInConfServer.Conf target) {
        if (conf != null || invitation != null || target == null || target.ended) {
            return ERR_STATE;
        }
        invitation = target;
        HwmConfOnConfIncomingNotify n = new HwmConfOnConfIncomingNotify();
        n.param.result = OK;
        n.param.confIncomingInfo = new HwmConfIncomingInfo();
        n.param.confIncomingInfo.setConfHandle(inviteHandle);
        n.param.confIncomingInfo.setSubject(target.subject);
        n.param.confIncomingInfo.setGroupuri(target.groupUri);
        n.param.confIncomingInfo.setIsVideo(target.isVideo() ? 1 : 0);
        post(cb -> cb.onConfIncomingNotify(n));
        return OK;
    }

    public synchronized int acceptConfEx(int callId, int videoRate, HwmDeviceState state) {
        if (invitation == null || callId != inviteHandle && callId != 0) {
            return ERR_STATE;
        }
        StandInConfServer.Conf target = invitation;
        invitation = null;
        inviteHandle++;
        if (target.ended) {
            return ERR_ENDED;
        }
        cameraOn = videoRate == 1 && (state == null || state.getIsOpenCam() == 1) ? 1 : 0;
        if (state != null) {
            micMute = state.getIsOpenMic() == 1 ? 0 : 1;
        }
        enter(target, 0);
        return OK;
    }

    public synchronized int rejectConf(int callId) {
        if (invitation == null || callId != inviteHandle && callId != 0) {
            return ERR_STATE;
        }
        invitation = null;
        inviteHandle++;
        return OK;
    }

    public synchronized int leaveConfEx(int mode) {
        if (conf == null) {
            return ERR_STATE;
        }
        conf.participants.remove(self);
        if (conf.broadcastUserId == self.getUserId()) {
            conf.broadcastUserId = 0;
        }
        conf = null;
        self = null;
        return OK;
    }

    public synchronized int endConf() {
        if (conf == null) {
            return ERR_STATE;
        }
        if (self.getRole() != 1) {
            return ERR_PERMISSION;
        }
        conf.ended = true;
        conf.participants.clear();
        conf = null;
        self = null;
        HwmConfOnConfEndedResult n = new HwmConfOnConfEndedResult();
        n.param.result = OK;
        post(cb -> cb.onConfEndedResult(n));
        pushConfList();
        return OK;
    }

    // ---------- booked conferences ----------

    public synchronized int bookConf(HwmBookConfInfo info) {
        return book(info, false);
    }

    public synchronized int bookCtdConf(HwmBookConfInfo info) {
        return book(info, true);
    }

    private int book(HwmBookConfInfo info, boolean ctd) {
        if (info == null) {
            return ERR_STATE;
        }
        StandInConfServer.Conf booked = server.newConf(info.getSubject(), info.getMediaType() == 0 ? 17 : info.getMediaType(),
                info.getNoPassword() == 0);
        booked.scheduser = displayName();
        booked.vmrId = info.getVmrId() == null ? "" : info.getVmrId();
        booked.startTime = parseTime(info.getStartTime(), booked.startTime);
        booked.length = info.getLength() > 0 ? info.getLength() : booked.length;
        booked.booked = !ctd;
        if (info.getAttendee() != null) {
            booked.invited.addAll(info.getAttendee());
        }
        // 点击通话会议：服务器直接呼叫双方
        if (ctd) {
            addInvited(booked, info.getAttendee());
        }
        HwmConfOnBookconfResult n = new HwmConfOnBookconfResult();
        n.param.result = OK;
        n.param.confId = booked.confId;
        if (ctd) {
            post(cb -> cb.onBookconfCtdResult(n));
        } else {
            post(cb -> cb.onBookconfResult(n));
        }
        pushConfList();
        return OK;
    }

    private void addInvited(StandInConfServer.Conf target, List<HwmAttendeeInfo> attendees) {
        if (attendees == null) {
            return;
        }
        for (HwmAttendeeInfo a : attendees) {
            if (target.findByNumber(a.getNumber()) == null) {
                target.invited.add(a);
                HwmParticipantInfo p = target.addParticipant(a.getName(), a.getNumber(), a.getAcountId(),
                        a.getRole() == HwmConfRole.CONF_ROLE_CHAIRMAN ? 1 : 0);
                p.setIsMute(a.getIsMute() == 1 || target.allMute == 1 ? 1 : 0);
            }
        }
    }

    private static long parseTime(String text, long def) {
        try {
            return text == null || text.isEmpty() ? def : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public synchronized int modifyConf(HwmModifyConfInfo info) {
        if (info == null) {
            return ERR_STATE;
        }
        StandInConfServer.Conf target = server.find(info.getConfId());
        HwmConfOnModifyconfResult n = new HwmConfOnModifyconfResult();
        if (target == null || target.ended) {
            n.param.result = target == null ? ERR_NOT_EXIST : ERR_ENDED;
        } else {
            if (info.getSubject() != null) {
                target.subject = info.getSubject();
            }
            target.startTime = parseTime(info.getStartTime(), target.startTime);
            if (info.getLength() > 0) {
                target.length = info.getLength();
            }
            if (info.getMediaType() != 0) {
                target.mediaType = info.getMediaType();
            }
            if (info.getAttendee() != null) {
                target.invited.clear();
                target.invited.addAll(info.getAttendee());
            }
            n.param.result = OK;
        }
        post(cb -> cb.onModifyconfResult(n));
        if (n.param.result == OK) {
            pushConfList();
        }
        return OK;
    }

    public synchronized int cancelConf(String confId) {
        StandInConfServer.Conf target = server.find(confId);
        HwmConfOnDelConfResult n = new HwmConfOnDelConfResult();
        n.param.result = target == null ? ERR_NOT_EXIST : OK;
        if (target != null) {
            target.ended = true;
            target.participants.clear();
            server.remove(target.confId);
        }
        post(cb -> cb.onDelConfResult(n));
        if (target != null && target == conf) {
            conf = null;
            self = null;
            HwmConfOnConfEndedInd ended = new HwmConfOnConfEndedInd();
            ended.param.result = OK;
            ended.param.reasonText = "";
            post(cb -> cb.onConfEndedInd(ended));
        }
        if (target != null) {
            pushConfList();
        }
        return OK;
    }

    public synchronized int getConfInfo(HwmGetConfInfoParam param) {
        StandInConfServer.Conf target = param == null ? null : server.find(param.getConfId());
        HwmConfOnGetConfInfoResult n = new HwmConfOnGetConfInfoResult();
        n.param.result = target == null ? ERR_NOT_EXIST : OK;
        if (target != null) {
            n.param.confInfoResult = new HwmConfDetailInfo();
            n.param.confInfoResult.setConfListInfo(listInfo(target));
            n.param.confInfoResult.setAttendee(new ArrayList<>(target.invited));
            n.param.confInfoResult.setNumOfAttendee(target.invited.size());
        }
        post(cb -> cb.onGetConfInfoResult(n));
        return OK;
    }

    private HwmConfListInfo listInfo(StandInConfServer.Conf target) {
        HwmConfListInfo info = new HwmConfListInfo();
        info.setConfId(target.confId);
        info.setConfSubject(target.subject);
        info.setAccessNumber(StandInConfServer.ACCESS_NUMBER);
        info.setGeneralPwd(target.generalPwd);
        info.setChairmanPwd(target.scheduser.equals(displayName()) || self != null && conf == target && self.getRole() == 1
                ? target.chairmanPwd : "");
        info.setGuestJoinUri(target.guestToken);
        info.setScheduserName(target.scheduser);
        info.setStartTime(String.valueOf(target.startTime));
        info.setEndTime(String.valueOf(target.startTime + target.length * 60000L));
        info.setVmrConferenceId(target.vmrId);
        info.setMediaType(target.mediaType);
        return info;
    }

    private void pushConfList() {
        HwmConfOnGetConfListResult n = new HwmConfOnGetConfListResult();
        n.param.result = OK;
        n.param.getConfListResult = new HwmConfListResult();
        List<HwmConfListInfo> list = new ArrayList<>();
        for (StandInConfServer.Conf c : server.list()) {
            list.add(listInfo(c));
        }
        n.param.getConfListResult.setConfListInfo(list);
        n.param.getConfListResult.setNumOfConf(list.size());
        post(cb -> cb.onGetConfListResult(n));
    }

    public synchronized int getVmrList() {
        HwmConfOnGetVmrListResult n = new HwmConfOnGetVmrListResult();
        n.param.result = OK;
        n.param.vmrInfo = copyVmr(server.vmr());
        post(cb -> cb.onGetVmrListResult(n));
        return OK;
    }

    public synchronized int changeVmrInfo(HwmChangeVmrInfo info) {
        if (info == null) {
            return ERR_STATE;
        }
        HwmVmrInfo vmr = server.vmr();
        HwmConfOnChangeVmrInfoResult n = new HwmConfOnChangeVmrInfoResult();
        if (info.getVmrId() != null && !info.getVmrId().isEmpty() && !info.getVmrId().equals(vmr.getVmrId())) {
            n.param.result = ERR_NOT_EXIST;
        } else {
            if (info.getName() != null) {
                vmr.setName(info.getName());
            }
            if (info.getChairmanPwd() != null && !info.getChairmanPwd().isEmpty()) {
                vmr.setChairmanPwd(info.getChairmanPwd());
            }
            if (info.getGeneralPwd() != null) {
                vmr.setGeneralPwd(info.getGeneralPwd());
            }
            n.param.result = OK;
        }
        post(cb -> cb.onChangeVmrInfoResult(n));
        return OK;
    }

    private static HwmVmrInfo copyVmr(HwmVmrInfo vmr) {
        HwmVmrInfo copy = new HwmVmrInfo();
        copy.setVmrId(vmr.getVmrId());
        copy.setVmrConfId(vmr.getVmrConfId());
        copy.setName(vmr.getName());
        copy.setChairmanPwd(vmr.getChairmanPwd());
        copy.setGeneralPwd(vmr.getGeneralPwd());
        copy.setAccessNumber(vmr.getAccessNumber());
        copy.setGuestJoinUri(vmr.getGuestJoinUri());
        return copy;
    }

    public int getCorpPstn() {
        return OK;
    }

    // ---------- in-conference control ----------

    private boolean isChair() {
        return self != null && self.getRole() == 1;
    }

    public synchronized int muteAllAttendee(int mute, int reserveChair) {
        if (conf == null) {
            return ERR_STATE;
        }
        HwmConfOnMuteConfResult n = new HwmConfOnMuteConfResult();
        n.param.isMute = mute;
        n.param.result = isChair() ? OK : ERR_PERMISSION;
        if (n.param.result == OK) {
            conf.allMute = mute;
            for (HwmParticipantInfo p : conf.participants) {
                if (mute == 0 || reserveChair == 0 || p.getRole() != 1) {
                    p.setIsMute(mute);
                }
            }
            micMute = self.getIsMute();
        }
        post(cb -> cb.onMuteConfResult(n));
        if (n.param.result == OK) {
            pushState();
        }
        return OK;
    }

    public synchronized int muteAttendee(int userId, int mute) {
        if (conf == null) {
            return ERR_STATE;
        }
        HwmParticipantInfo target = conf.find(userId);
        HwmConfOnMuteAttendeeResult n = new HwmConfOnMuteAttendeeResult();
        n.param.isMute = mute;
        if (target == null) {
            n.param.result = ERR_SITE;
        } else if (target == self ? mute == 0 && conf.allowUnmute == 0 && conf.allMute == 1 && !isChair() : !isChair()) {
            n.param.result = ERR_PERMISSION;
        } else {
            target.setIsMute(mute);
            if (target == self) {
                micMute = mute;
            }
            n.param.result = OK;
        }
        post(cb -> cb.onMuteAttendeeResult(n));
        if (n.param.result == OK) {
            pushState();
        }
        return OK;
    }

    public synchronized int setAttendeeUnmute(int allow) {
        if (conf == null) {
            return ERR_STATE;
        }
        HwmConfOnModifyUnmuteNotify n = new HwmConfOnModifyUnmuteNotify();
        n.param.isAllow = allow;
        n.param.result = isChair() ? OK : ERR_PERMISSION;
        if (n.param.result == OK) {
            conf.allowUnmute = allow;
        }
        post(cb -> cb.onModifyUnmuteNotify(n));
        if (n.param.result == OK) {
            pushState();
        }
        return OK;
    }

    public synchronized int attendeeHandsUp(int userId, int up) {
        if (conf == null) {
            return ERR_STATE;
        }
        HwmParticipantInfo target = conf.find(userId);
        HwmConfOnHandsUpOrDownResult n = new HwmConfOnHandsUpOrDownResult();
        if (target == null) {
            n.param.result = ERR_SITE;
        } else if (target != self && (up == 1 || !isChair())) {
            // 主持人只能放下他人的手
            n.param.result = ERR_PERMISSION;
        } else {
            target.setHandState(up);
            n.param.result = OK;
        }
        post(cb -> cb.onHandsUpOrDownResult(n));
        if (n.param.result == OK) {
            pushState();
        }
        return OK;
    }

    public synchronized int requesetChairman(String pwd) {
        if (conf == null) {
            return ERR_STATE;
        }
        HwmConfOnReqChairmanResult n = new HwmConfOnReqChairmanResult();
        if (pwd == null || !pwd.equals(conf.chairmanPwd)) {
            n.param.result = ERR_PWD;
        } else if (chairman() != null && chairman() != self) {
            n.param.result = ERR_PERMISSION;
        } else {
            self.setRole(1);
            n.param.result = OK;
        }
        post(cb -> cb.onReqChairmanResult(n));
        if (n.param.result == OK) {
            pushState();
        }
        return OK;
    }

    private HwmParticipantInfo chairman() {
        for (HwmParticipantInfo p : conf.participants) {
            if (p.getRole() == 1 && p.getState() != 3) {
                return p;
            }
        }
        return null;
    }

    public synchronized int releaseChairman() {
        if (conf == null) {
            return ERR_STATE;
        }
        HwmConfOnReleaseChairmanResult n = new HwmConfOnReleaseChairmanResult();
        n.param.result = isChair() ? OK : ERR_PERMISSION;
        if (n.param.result == OK) {
            self.setRole(0);
        }
        post(cb -> cb.onReleaseChairmanResult(n));
        if (n.param.result == OK) {
            pushState();
        }
        return OK;
    }

    public synchronized int transferChairman(int userId) {
        if (conf == null) {
            return ERR_STATE;
        }
        HwmParticipantInfo target = conf.find(userId);
        HwmConfOnTransferChairmanResult n = new HwmConfOnTransferChairmanResult();
        n.param.result = !isChair() ? ERR_PERMISSION : target == null || target.getState() == 3 ? ERR_SITE : OK;
        if (n.param.result == OK) {
            self.setRole(0);
            target.setRole(1);
        }
        post(cb -> cb.onTransferChairmanResult(n));
        if (n.param.result == OK) {
            pushState();
        }
        return OK;
    }

    public synchronized int broadcastAttendee(int userId, int on) {
        if (conf == null) {
            return ERR_STATE;
        }
        HwmParticipantInfo target = conf.find(userId);
        int result = !isChair() ? ERR_PERMISSION : target == null ? ERR_SITE : OK;
        if (result == OK) {
            conf.broadcastUserId = on == 1 ? userId : 0;
        }
        if (on == 1) {
            HwmConfOnBroadcastResult n = new HwmConfOnBroadcastResult();
            n.param.result = result;
            post(cb -> cb.onBroadcastResult(n));
        } else {
            HwmConfOnCancelBroadcastResult n = new HwmConfOnCancelBroadcastResult();
            n.param.result = result;
            post(cb -> cb.onCancelBroadcastResult(n));
        }
        if (result == OK) {
            HwmConfOnMobileBroadcastChange change = new HwmConfOnMobileBroadcastChange();
            change.param.isBroadCast = on;
            change.param.broadCastList = copy(target);
            post(cb -> cb.onMobileBroadcastChange(change));
            pushState();
        }
        return OK;
    }

    public synchronized int hangupAttendee(int userId) {
        if (conf == null) {
            return ERR_STATE;
        }
        HwmParticipantInfo target = conf.find(userId);
        HwmConfOnHangupAttendeeResult n = new HwmConfOnHangupAttendeeResult();
        n.param.result = !isChair() ? ERR_PERMISSION : target == null || target == self ? ERR_SITE : OK;
        if (n.param.result == OK) {
            target.setState(3);
            target.setHandState(0);
        }
        post(cb -> cb.onHangupAttendeeResult(n));
        if (n.param.result == OK) {
            pushState();
        }
        return OK;
    }

    public synchronized int removeAttendee(int userId) {
        if (conf == null) {
            return ERR_STATE;
        }
        HwmParticipantInfo target = conf.find(userId);
        HwmConfOnDelAttendeeResult n = new HwmConfOnDelAttendeeResult();
        n.param.result = !isChair() ? ERR_PERMISSION : target == null || target == self ? ERR_SITE : OK;
        if (n.param.result == OK) {
            conf.participants.remove(target);
            if (conf.broadcastUserId == userId) {
                conf.broadcastUserId = 0;
            }
        }
        post(cb -> cb.onDelAttendeeResult(n));
        if (n.param.result == OK) {
            pushState();
        }
        return OK;
    }

    public synchronized int callAttendee(String number) {
        if (conf == null) {
            return ERR_STATE;
        }
        if (!isChair()) {
            return ERR_PERMISSION;
        }
        HwmParticipantInfo target = conf.findByNumber(number);
        if (target == null || target == self) {
            return ERR_SITE;
        }
        target.setState(0);
        pushState();
        return OK;
    }

    public synchronized int addAttendee(HwmAddAttendeeInfo info) {
        if (conf == null || info == null) {
            return ERR_STATE;
        }
        HwmConfOnAsynAddAttendeeResult n = new HwmConfOnAsynAddAttendeeResult();
        n.param.result = isChair() ? OK : ERR_PERMISSION;
        if (n.param.result == OK && info.getAttendee() != null) {
            for (HwmAttendeeInfo a : info.getAttendee()) {
                HwmParticipantInfo known = conf.findByNumber(a.getNumber());
                if (known != null) {
                    known.setState(0);
                } else {
                    addInvited(conf, java.util.Collections.singletonList(a));
                }
            }
        }
        post(cb -> cb.OnAsynAddAttendeeResult(n));
        if (n.param.result == OK) {
            pushState();
        }
        return OK;
    }

    public synchronized int addAttendeeWithPwd(HwmAddAttendeeWithPwdParam param) {
        if (conf == null || param == null) {
            return ERR_STATE;
        }
        HwmConfOnAddAttendeeWithPwdResult n = new HwmConfOnAddAttendeeWithPwdResult();
        n.param.result = isChair() ? OK : ERR_PERMISSION;
        if (n.param.result == OK && conf.findByNumber(param.getNumber()) == null) {
            conf.addParticipant(param.getNumber(), param.getNumber(), "", 0);
        }
        post(cb -> cb.onAddAttendeeWithPwdResult(n));
        if (n.param.result == OK) {
            pushState();
        }
        return OK;
    }

    public synchronized int attendeeChangeName(String name) {
        if (conf == null) {
            return ERR_STATE;
        }
        selfName = name == null ? "" : name;
        self.setName(displayName());
        HwmConfOnRenameSiteNotify n = new HwmConfOnRenameSiteNotify();
        n.param.result = OK;
        post(cb -> cb.onRenameSiteNotify(n));
        pushState();
        return OK;
    }

    public synchronized int cloudRecord(HwmConfCloudRecord record) {
        if (conf == null || record == null) {
            return ERR_STATE;
        }
        if (!isChair()) {
            HwmConfOnOperateRecordError n = new HwmConfOnOperateRecordError();
            n.param.reason = ERR_PERMISSION;
            post(cb -> cb.onOperateRecordError(n));
            return OK;
        }
        conf.record = record.getIsOpen();
        HwmConfOnRecordStatusNotify n = new HwmConfOnRecordStatusNotify();
        n.param.isRecord = conf.record;
        post(cb -> cb.onRecordStatusNotify(n));
        return OK;
    }

    public synchronized int aiConfRecord(int operate) {
        if (conf == null) {
            return ERR_STATE;
        }
        HwmConfOnOperateAIConfRecordResult n = new HwmConfOnOperateAIConfRecordResult();
        n.param.result = isChair() ? OK : ERR_PERMISSION;
        if (n.param.result == OK) {
            conf.aiRecord = operate;
        }
        post(cb -> cb.onOperateAIConfRecordResult(n));
        if (n.param.result == OK) {
            HwmConfOnAIConfRecordStateNotify state = new HwmConfOnAIConfRecordStateNotify();
            state.param.aiRecState = operate;
            post(cb -> cb.onAIConfRecordStateNotify(state));
        }
        return OK;
    }

    public synchronized int lockConf(int lock) {
        if (conf == null) {
            return ERR_STATE;
        }
        HwmConfOnLockconfResult n = new HwmConfOnLockconfResult();
        n.param.isLock = lock;
        n.param.result = isChair() ? OK : ERR_PERMISSION;
        if (n.param.result == OK) {
            conf.lock = lock;
        }
        post(cb -> cb.onLockconfResult(n));
        if (n.param.result == OK) {
            pushState();
        }
        return OK;
    }

    public synchronized int lockShare(int lock) {
        if (conf == null) {
            return ERR_STATE;
        }
        HwmConfOnLockShareResult n = new HwmConfOnLockShareResult();
        n.param.isLock = lock;
        n.param.result = isChair() ? OK : ERR_PERMISSION;
        if (n.param.result == OK) {
            conf.shareLock = lock;
        }
        post(cb -> cb.onLockShareResult(n));
        if (n.param.result == OK) {
            pushState();
        }
        return OK;
    }

    public synchronized int muteChat(int mute) {
        if (conf == null) {
            return ERR_STATE;
        }
        HwmConfOnMuteChatResult n = new HwmConfOnMuteChatResult();
        n.param.isMute = mute;
        n.param.result = isChair() ? OK : ERR_PERMISSION;
        if (n.param.result == OK) {
            conf.chatMute = mute;
        }
        post(cb -> cb.onMuteChatResult(n));
        if (n.param.result == OK) {
            pushState();
        }
        return OK;
    }

    public synchronized int allowAudieneceSpeak(int userId, int allow) {
        if (conf == null) {
            return ERR_STATE;
        }
        HwmParticipantInfo target = conf.find(userId);
        HwmConfOnAllowAudienceSpeakResult n = new HwmConfOnAllowAudienceSpeakResult();
        n.param.result = !isChair() ? ERR_PERMISSION : target == null ? ERR_SITE : OK;
        if (n.param.result == OK) {
            target.setIsAudience(allow == 1 ? 0 : 1);
        }
        post(cb -> cb.onAllowAudienceSpeakResult(n));
        if (n.param.result == OK) {
            pushState();
        }
        return OK;
    }

    public synchronized int allowAudieneceJoin(int allow) {
        if (conf == null) {
            return ERR_STATE;
        }
        HwmConfOnAllowAudienceJoinResult n = new HwmConfOnAllowAudienceJoinResult();
        n.param.result = isChair() ? OK : ERR_PERMISSION;
        if (n.param.result == OK) {
            conf.allowAudience = allow;
        }
        post(cb -> cb.onAllowAudienceJoinResult(n));
        if (n.param.result == OK) {
            pushState();
        }
        return OK;
    }

    public synchronized int pauseConf(int pause) {
        if (conf == null) {
            return ERR_STATE;
        }
        HwmConfOnPauseResult n = new HwmConfOnPauseResult();
        n.param.result = isChair() ? OK : ERR_PERMISSION;
        if (n.param.result == OK) {
            conf.pause = pause;
        }
        post(cb -> cb.onPauseConfResult(n));
        if (n.param.result == OK) {
            pushState();
        }
        return OK;
    }

    public synchronized int setLanguageChannel(HwmLanguageChannelParam param) {
        if (conf == null || param == null) {
            return ERR_STATE;
        }
        self.setListenChannel(param.getListenChannel());
        self.setSpeakChannel(param.getSpeakChannel());
        self.setIsInterpreter(param.getIsInterpreter());
        HwmConfOnSetLanguageChannelResult n = new HwmConfOnSetLanguageChannelResult();
        n.param.result = OK;
        post(cb -> cb.onSetLanguageChannelResult(n));
        pushState();
        return OK;
    }

    public synchronized int mobileWatch(HwmMobileWatchInfo info) {
        if (conf == null || info == null) {
            return ERR_STATE;
        }
        List<HwmSvcWatchInd> sites = new ArrayList<>();
        for (HwmParticipantInfo p : conf.participants) {
            if (p != self && p.getState() != 3 && p.getCameraState() == 1) {
                HwmSvcWatchInd site = new HwmSvcWatchInd();
                site.setParticipantId(p.getParticipantId());
                site.setNumber(p.getNumber());
                site.setConfName(p.getName());
                sites.add(site);
            }
        }
        // 每页四路
        int from = Math.min(sites.size(), Math.max(0, info.getMultiVideoPageNo() - 1) * 4);
        List<HwmSvcWatchInd> page = new ArrayList<>(sites.subList(from, Math.min(sites.size(), from + 4)));
        HwmConfOnMobileWatchInd n = new HwmConfOnMobileWatchInd();
        n.param.siteCount = page.size();
        n.param.siteList = page;
        post(cb -> cb.onMobileWatchInd(n));
        return OK;
    }

    public int startQrCodePair(HwmStartPairParam param) {
        return pair(param);
    }

    public int startQrCodePairForce(HwmStartPairParam param) {
        return pair(param);
    }

    private synchronized int pair(HwmStartPairParam param) {
        HwmConfOnConfPairResult n = new HwmConfOnConfPairResult();
        n.param.result = param == null ? ERR_STATE : OK;
        post(cb -> cb.onConfPairResult(n));
        return OK;
    }

    public synchronized int joinPairConf(String pairId) {
        HwmConfOnEnterPairConfResultNotify n = new HwmConfOnEnterPairConfResultNotify();
        n.param.result = conf == null ? ERR_STATE : OK;
        post(cb -> cb.onEnterPairConfResultNotify(n));
        return OK;
    }

    public synchronized int endQrCodePair() {
        HwmConfOnConfPairCancelNotify n = new HwmConfOnConfPairCancelNotify();
        n.param.result = OK;
        post(cb -> cb.onConfPairCancelNotify(n));
        return OK;
    }

    /** The server changed this conference on its own: the device in it gets the new state. */
    synchronized void confChanged(String confId) {
        if (conf != null && conf.confId.equals(confId)) {
            pushState();
        }
    }

    // ---------- hooks: what the network and the device's audio do ----------

    /** The device's link to its conference drops: the engine reports it is reconnecting (onReconnectStatusNotify 1); 1 when in none. */
    public synchronized int dropLink() {
        return reconnectStatus(1);
    }

    /** The link is back: the engine reports it reconnected (onReconnectStatusNotify 2), the conference connected and its state. */
    public synchronized int restoreLink() {
        if (reconnectStatus(2) != OK) {
            return ERR_STATE;
        }
        HwmConfOnMobileConfConnected connected = new HwmConfOnMobileConfConnected();
        connected.param.confInfo = new HwmConfConnectInfo();
        connected.param.confInfo.setConfSubject(conf.subject);
        connected.param.confInfo.setMediaType(conf.mediaType);
        post(cb -> cb.onMobileConfConnected(connected));
        pushState();
        return OK;
    }

    private int reconnectStatus(int status) {
        if (conf == null) {
            return ERR_STATE;
        }
        HwmConfOnReconnectStatusNotify n = new HwmConfOnReconnectStatusNotify();
        n.param.reconnectStatus = status;
        n.param.isOpenMic = micMute == 1 ? 0 : 1;
        n.param.isOpenCam = cameraOn;
        post(cb -> cb.onReconnectStatusNotify(n));
        return OK;
    }

    /** The device's audio starts (true) or stops howling (onDevicesHowlStatus). */
    public void howl(boolean howling) {
        HwmConfOnDevicesHowlStatus n = new HwmConfOnDevicesHowlStatus();
        n.param.isHowling = howling ? 1 : 0;
        post(cb -> cb.onDevicesHowlStatus(n));
    }

    /** The local network quality level changes (onLocalNetQualityChangeNotify, OnEachWndNetQualityChangeNotify for window 0). */
    public void netQuality(int level) {
        HwmConfOnLocalNetQualityChangeNotify local = new HwmConfOnLocalNetQualityChangeNotify();
        local.param.netLevel = level;
        post(cb -> cb.onLocalNetQualityChangeNotify(local));
        HwmConfOnEachWndNetQualityChangeNotify window = new HwmConfOnEachWndNetQualityChangeNotify();
        window.param.levelParam = new HwmSvcShowLevelParam();
        window.param.levelParam.setNetLevel(level);
        post(cb -> cb.OnEachWndNetQualityChangeNotify(window));
    }

    /** The network gets too poor for the meeting (OnLowNetQualityNotify). */
    public void lowNetQuality() {
        post(cb -> cb.OnLowNetQualityNotify(new HwmConfOnLowNetQualityNotify()));
    }

    /** The microphone's input level changes (onMicInputLevelChangeNotify). */
    public void micLevel(int level) {
        HwmConfOnMicInputLevelChangeNotify n = new HwmConfOnMicInputLevelChangeNotify();
        n.param.micLevel = level;
        post(cb -> cb.onMicInputLevelChangeNotify(n));
    }

    /** Pushes the conference state, both attendee lists and the self state, as the server does after each change. */
    private void pushState() {
        if (conf == null || self == null) {
            return;
        }
        HwmConfOnConfStateInfoNotify state = new HwmConfOnConfStateInfoNotify();
        state.param.stateInfo = stateInfo();
        post(cb -> cb.onConfStateInfoNotify(state));
        List<HwmParticipantInfo> all = new ArrayList<>();
        List<HwmParticipantInfo> others = new ArrayList<>();
        List<HwmAudienceInfo> audience = new ArrayList<>();
        for (HwmParticipantInfo p : conf.participants) {
            // 网络研讨会的其他观众不在与会者列表里，另报观众列表
            if (p != self && p.getRole() == ROLE_AUDIENCE) {
                if (p.getState() != 3) {
                    audience.add(audience(p));
                }
                continue;
            }
            all.add(copy(p));
            if (p != self && p.getState() != 3) {
                others.add(copy(p));
            }
        }
        HwmConfOnMobileAttendeeListUpdateNotify list = new HwmConfOnMobileAttendeeListUpdateNotify();
        list.param.self = copy(self);
        list.param.attendeeList = all;
        post(cb -> cb.onMobileAttendeeListUpdateNotify(list));
        HwmConfOnMobileAttendeeListUpdateNotify online = new HwmConfOnMobileAttendeeListUpdateNotify();
        online.param.self = copy(self);
        online.param.attendeeList = others;
        post(cb -> cb.onMobileOnlineAttendeelistUpdate(online));
        if (conf.webinar) {
            HwmConfOnAudienceUpdateNotify audienceUpdate = new HwmConfOnAudienceUpdateNotify();
            audienceUpdate.param.audienceList = audience;
            post(cb -> cb.onAudienceUpdateNotify(audienceUpdate));
        }
        HwmConfOnSelfInfoNotify selfInfo = new HwmConfOnSelfInfoNotify();
        selfInfo.param.selfInfo = new HwmConfOnSelfInfo();
        selfInfo.param.selfInfo.setUserId(self.getUserId());
        selfInfo.param.selfInfo.setName(self.getName());
        selfInfo.param.selfInfo.setIsMute(self.getIsMute());
        selfInfo.param.selfInfo.setHandState(self.getHandState());
        selfInfo.param.selfInfo.setSpeakable(self.getIsAudience() == 1 ? 0 : 1);
        post(cb -> cb.onConfSelfInfoNotify(selfInfo));
        // 主持人可以录制：权限变化时告知
        if (sentRecordPermission != self.getRole()) {
            sentRecordPermission = self.getRole();
            HwmConfOnRecordPermission permission = new HwmConfOnRecordPermission();
            permission.param.hasRecordPermission = sentRecordPermission == 1 ? 1 : 0;
            post(cb -> cb.onRecordPermission(permission));
        }
    }

    private HwmConfStateInfo stateInfo() {
        HwmConfStateInfo s = new HwmConfStateInfo();
        s.setConfId(conf.confId);
        s.setSubject(conf.subject);
        s.setMediaType(conf.mediaType);
        s.setConfRole(self.getRole());
        s.setHasChairman(chairman() != null ? 1 : 0);
        s.setIsAllMute(conf.allMute);
        s.setAllowUnmute(conf.allowUnmute);
        s.setLockState(conf.lock);
        s.setLockShareState(conf.shareLock);
        s.setForbiddenChat(conf.chatMute);
        int hands = 0;
        int video = 0;
        int audio = 0;
        int audience = 0;
        StringBuilder names = new StringBuilder();
        for (HwmParticipantInfo p : conf.participants) {
            if (p.getState() == 3) {
                continue;
            }
            if (p.getIsAudience() == 1) {
                audience++;
                continue;
            }
            if (p.getHandState() == 1) {
                hands++;
                names.append(names.length() > 0 ? "," : "").append(p.getName());
            }
            if (p.getCameraState() == 1) {
                video++;
            } else {
                audio++;
            }
        }
        s.setHandsupCount(hands);
        s.setHandsupName(names.toString());
        s.setVideoMemCount(video);
        s.setAudioMemCount(audio);
        s.setAudienceCount(audience);
        s.setAllowAudience(conf.allowAudience);
        s.setIsWebinar(conf.webinar ? 1 : 0);
        s.setIsPause(conf.pause);
        s.setAudienceLayoutType(0);
        s.setSupportWatermark(0);
        s.setSimuInterpretState(conf.simuInterpret);
        s.setLanguageChannel(new ArrayList<>(conf.channels));
        s.setConfIMGroupId(conf.confId);
        s.setGeneralPwd(conf.generalPwd);
        s.setChairmanPwd(self.getRole() == 1 ? conf.chairmanPwd : "");
        s.setAudiencePwd(conf.audiencePwd);
        s.setGuestJoinUri(conf.guestToken);
        s.setAudienceJoinUri("");
        s.setStartTime(String.valueOf(conf.startTime));
        s.setEndTime(String.valueOf(conf.startTime + conf.length * 60000L));
        s.setCreateor(conf.scheduser);
        s.setOrgId("");
        return s;
    }

    private static HwmAudienceInfo audience(HwmParticipantInfo p) {
        HwmAudienceInfo a = new HwmAudienceInfo();
        a.setParticipantId(p.getParticipantId());
        a.setAccountId(p.getAccountId());
        a.setName(p.getName());
        a.setNumber(p.getNumber());
        a.setIsMute(p.getIsMute());
        a.setHandState(p.getHandState());
        a.setSpeakable(p.getIsAudience() == 1 ? 0 : 1);
        return a;
    }

    private static HwmParticipantInfo copy(HwmParticipantInfo p) {
        if (p == null) {
            return null;
        }
        HwmParticipantInfo c = new HwmParticipantInfo();
        c.setUserId(p.getUserId());
        c.setParticipantId(p.getParticipantId());
        c.setNumber(p.getNumber());
        c.setName(p.getName());
        c.setAccountId(p.getAccountId());
        c.setIsSelf(p.getIsSelf());
        c.setIsAnonymous(p.getIsAnonymous());
        c.setRole(p.getRole());
        c.setState(p.getState());
        c.setCameraState(p.getCameraState());
        c.setOrgId(p.getOrgId());
        c.setListenChannel(p.getListenChannel());
        c.setSpeakChannel(p.getSpeakChannel());
        c.setIsInterpreter(p.getIsInterpreter());
        c.setHasConfirm(p.getHasConfirm());
        c.setIsMute(p.getIsMute());
        c.setHandState(p.getHandState());
        c.setIsAudience(p.getIsAudience());
        return c;
    }

    // ---------- point-to-point calls ----------

    public synchronized int startCallEx(HwmStartCallInfo info) {
        if (info == null || call != null || conf != null) {
            return ERR_STATE;
        }
        call = new Call();
        call.callId = nextCallId++;
        call.callType = info.getCallType() == HwmCallType.CALL_TYPE_IPVIDEO ? 1 : 0;
        call.number = info.getCalleeNumber();
        call.name = info.getCalleeInfo() == null ? "" : info.getCalleeInfo().getName();
        call.outgoing = true;
        // 对端应答
        call.connected = true;
        call.startTime = System.currentTimeMillis();
        HwmConfOnCallConnectedNotify n = new HwmConfOnCallConnectedNotify();
        n.param.callId = call.callId;
        n.param.callType = call.callType;
        post(cb -> cb.onCallConnectedNotify(n));
        return OK;
    }

    // 外呼的呼叫号在接通前没有通知带给调用方，0 即当前呼叫
    private boolean isCall(int callId) {
        return call != null && (callId == call.callId || callId == 0);
    }

    /** Someone calls this device (onCallIncommingNotify); returns the call id, -1 when busy. */
    synchronized int incomingCall(String number, String name, boolean video) {
        if (call != null || conf != null) {
            return -1;
        }
        call = new Call();
        call.callId = nextCallId++;
        call.callType = video ? 1 : 0;
        call.number = number;
        call.name = name;
        call.startTime = System.currentTimeMillis();
        HwmConfOnCallIncommingNotify n = new HwmConfOnCallIncommingNotify();
        n.param.callBasicInfo = new HwmBasicNotifyInfo();
        n.param.callBasicInfo.setCallId(call.callId);
        n.param.callBasicInfo.setCallType(call.callType);
        n.param.callBasicInfo.setDisplayName(name);
        n.param.callBasicInfo.setTelNum(number);
        n.param.callBasicInfo.setIsCtd(0);
        post(cb -> cb.onCallIncommingNotify(n));
        return call.callId;
    }

    public synchronized int acceptCall(int callId, int accept) {
        if (!isCall(callId) || call.connected) {
            return ERR_STATE;
        }
        return accept == 1 ? answer(call.callType) : endCall(call.callId);
    }

    public synchronized int acceptCallEx(HwmAcceptCallParamEx param) {
        if (param == null || !isCall(param.getCallId()) || call.connected) {
            return ERR_STATE;
        }
        if (param.getAdvanceSet() != null) {
            micMute = param.getAdvanceSet().getIsOpenMic() == 1 ? 0 : 1;
        }
        return answer(param.getIsVideo() == 1 && call.callType == 1 ? 1 : 0);
    }

    private int answer(int callType) {
        call.connected = true;
        call.callType = callType;
        call.startTime = System.currentTimeMillis();
        HwmConfOnCallConnectedNotify n = new HwmConfOnCallConnectedNotify();
        n.param.callId = call.callId;
        n.param.callType = callType;
        post(cb -> cb.onCallConnectedNotify(n));
        return OK;
    }

    public synchronized int endCall(int callId) {
        if (!isCall(callId)) {
            return ERR_STATE;
        }
        HwmConfOnCallEndedNotify n = new HwmConfOnCallEndedNotify();
        n.param.callRecordInfo = new HwmCallRecordInfo();
        n.param.callRecordInfo.setIsCallOut(call.outgoing ? 1 : 0);
        n.param.callRecordInfo.setIsCallSuccess(call.connected ? 1 : 0);
        n.param.callRecordInfo.setReasonCode(OK);
        n.param.callRecordInfo.setReasonTextEx("");
        call = null;
        post(cb -> cb.onCallEndedNotify(n));
        return OK;
    }

    public synchronized int transferVideoAndAudio(int callId) {
        if (!isCall(callId)) {
            return ERR_STATE;
        }
        return switchCall(call.callType == 1 ? 0 : 1);
    }

    public synchronized int transferVideoAndAudioEx(HwmTransferVideoAndAudioParamEx param) {
        if (param == null || !isCall(param.getCallId())) {
            return ERR_STATE;
        }
        return switchCall(param.getAdvanceSet() != null && param.getAdvanceSet().getIsOpenCam() == 1 ? 1 : 0);
    }

    public synchronized int acceptTransferVideo(int callId, int accept) {
        if (!isCall(callId)) {
            return ERR_STATE;
        }
        return accept == 1 ? switchCall(1) : OK;
    }

    private int switchCall(int type) {
        call.callType = type;
        HwmConfOnCallSessionModify n = new HwmConfOnCallSessionModify();
        n.param.callId = call.callId;
        n.param.callType = type;
        post(cb -> cb.onCallSessionModify(n));
        return OK;
    }

    public synchronized int videoControl(HwmVideoControlParam param) {
        return call == null ? ERR_STATE : OK;
    }

    public int doWhenSimCall(int state) {
        return OK;
    }

    public synchronized int callTransToConf(HwmCreateConfInfo info) {
        if (call == null || info == null) {
            return ERR_STATE;
        }
        StandInConfServer.Conf created = server.newConf(info.getSubject(), call.callType == 1 ? 18 : 17, info.getNoPassword() == 0);
        created.scheduser = displayName();
        created.addParticipant(call.name, call.number, "", 0);
        addInvited(created, info.getAttendee());
        call = null;
        HwmConfOnCallTransToConfResult result = new HwmConfOnCallTransToConfResult();
        result.param.result = OK;
        post(cb -> cb.onCallTransToConfResult(result));
        conf = created;
        sentRecordPermission = -1;
        self = created.addParticipant(displayName(), null, "", 1);
        self.setIsSelf(1);
        self.setIsMute(micMute);
        self.setCameraState(created.isVideo() && cameraOn == 1 ? 1 : 0);
        HwmConfOnCallTransToConfNotify n = new HwmConfOnCallTransToConfNotify();
        n.param.confInfo = confInfo(created);
        post(cb -> cb.onCallTransToConfNotify(n));
        postDataConfParam(created);
        pushState();
        pushConfList();
        return OK;
    }

    // ---------- local devices ----------

    public synchronized int setMicMute(int mute) {
        micMute = mute;
        HwmConfOnDevicesStateNotify n = new HwmConfOnDevicesStateNotify();
        n.param.deviceType = 0;
        n.param.isOpen = mute == 1 ? 0 : 1;
        post(cb -> cb.onDevicesStateNotify(n));
        if (self != null && self.getIsMute() != mute) {
            self.setIsMute(mute);
            pushState();
        }
        return OK;
    }

    public synchronized int setCameraSwitch(int open) {
        cameraOn = open;
        HwmConfOnDevicesStateNotify n = new HwmConfOnDevicesStateNotify();
        n.param.deviceType = 1;
        n.param.isOpen = open;
        post(cb -> cb.onDevicesStateNotify(n));
        if (self != null && self.getCameraState() != open) {
            self.setCameraState(open);
            pushState();
        }
        return OK;
    }

    public int flipCamera() {
        return OK;
    }

    public int setFaceBeauty(int open) {
        return OK;
    }

    public int setHandsFree(int route) {
        return OK;
    }

    public synchronized int setCameraOrient(int orient) {
        cameraOrient = orient;
        return OK;
    }

    /** For tests: the camera orientation, mic mute (1/0) and camera switch (1/0) the device was last given. */
    public synchronized int cameraOrient() {
        return cameraOrient;
    }

    public synchronized int micMute() {
        return micMute;
    }

    public synchronized int cameraOn() {
        return cameraOn;
    }

    public int openPreview(int location, int renderIndex) {
        return OK;
    }

    /** The devices of one type: 0 microphone, 1 speaker, 2 camera (front and back). */
    public HwmDeviceInfoNotify getDeviceInfo(int type) {
        HwmDeviceInfoNotify notify = new HwmDeviceInfoNotify();
        List<HwmDeviceInfo> list = new ArrayList<>();
        String[] names = type == 2 ? new String[] {"front", "back"} : new String[] {type == 0 ? "microphone" : "speaker"};
        for (int i = 0; i < names.length; i++) {
            HwmDeviceInfo info = new HwmDeviceInfo();
            info.setIndex(i);
            info.setDeviceId(i);
            info.setStrName(names[i]);
            info.setCameraOrient(type == 2 ? (i == 0 ? 270 : 90) : 0);
            list.add(info);
        }
        notify.setDeviceNum(list.size());
        notify.setDeviceInfo(list);
        return notify;
    }

    public HwmVideoHdAccelerate getHdAccelerate() {
        return new HwmVideoHdAccelerate();
    }

    public HwmDialogStreamInfo getQosData() {
        return new HwmDialogStreamInfo();
    }

    public HwmRtcDialogStreamInfo getRtcQosData() {
        return new HwmRtcDialogStreamInfo();
    }

    public int setVideWindow(HwmVideoWndBasicInfo info) {
        return OK;
    }

    public int setVideoRender(HwmVideoRenderInfo info) {
        return OK;
    }

    public int setVideoRenderExt(HwmVideoRenderInfo info) {
        return OK;
    }

    public int setMobileRemoteViewHandle(HwmMobileRemoteViewHandleInfo info) {
        return OK;
    }

    public int setExternalCapture(int open) {
        return OK;
    }

    public int setCaptureInput(HwmCaptureInputFrameParam frame) {
        return frame == null || frame.getData() == null ? ERR_STATE : OK;
    }

    public int setHighResolutionPriority(int first) {
        return OK;
    }
}
