/*
 * Holds the replaceable in-meeting UI behaviours as private static fields, each typed by an
 * interface and set to a built-in default, and exposes them through static getters that callers
 * read when needed. The defaults build dialogs with BaseDialogBuilder, show a fixed avatar, build
 * four share items from one join text, and choose the toolbar menu from the live call or
 * conference state. The default in-meeting handle writes sInCall, which isInCall reads back.
 * Within this class each field is assigned only at its declaration.
 */
package com.huawei.hwmconf.presentation;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hwmcommonui.ui.dependency.IShareModel;
import com.huawei.hwmcommonui.ui.popup.dialog.base.BaseDialogBuilder;
import com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.IParticipantMenuStrategy;
import com.huawei.hwmconf.presentation.dependency.menu.v2.IToolbarMenuStrategy;
import com.huawei.hwmconf.presentation.dependency.menu.v2.OnMenuItemClickListener;
import com.huawei.hwmconf.presentation.dependency.menu.v2.buildin.participant.ParticipantMenuHandle;
import com.huawei.hwmconf.presentation.dependency.menu.v2.CustomCallVideoToolbarHandle;
import com.huawei.hwmconf.presentation.dependency.menu.v2.CustomConfAudioToolbarHandle;
import com.huawei.hwmconf.presentation.dependency.menu.v2.CustomConfVideoToolbarHandle;
import com.huawei.hwmconf.presentation.dependency.share.model.CopyShareModel;
import com.huawei.hwmconf.presentation.dependency.share.model.EmailShareModel;
import com.huawei.hwmconf.presentation.dependency.share.model.QRCodeShareModel;
import com.huawei.hwmconf.presentation.dependency.share.model.ShareTypeEnum;
import com.huawei.hwmconf.presentation.dependency.share.model.SmsShareModel;
import com.huawei.hwmconf.presentation.view.InMeetingView;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmmobileconfui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 会中界面的可替换部分（对话框、头像、分享项、工具栏菜单、菜单点击……），各有一个默认实现
 */
public class ConfUI {
    /**
     * The default implementation builds each dialog with BaseDialogBuilder and returns what its
     * show() gives back.
     */
    public interface IBaseDialogHandle {
        /**
         * 左键文字 leftText 为空时只有右键
         */
        Dialog twoButtonAlertDialog(String title, String content, String leftText,
            ButtonParams.OnDialogButtonClick leftClick, String rightText, ButtonParams.OnDialogButtonClick rightClick,
            Activity activity);

        /**
         * One-button confirm dialog with no title.
         */
        Dialog confirmAlertDialog(String content, ButtonParams.OnDialogButtonClick onClick, Activity activity);

        Dialog confirmAlertDialog(String content, boolean isObserver, ButtonParams.OnDialogButtonClick onClick,
            Activity activity);

        Dialog confirmAlertDialog(String content, int contentColor, ButtonParams.OnDialogButtonClick onClick,
            Activity activity);
    }

    /**
     * Receives whether a call is in progress; the default stores the value for isInCall.
     */
    public interface IInMeetingDifferenceHandle {
        void setCurrentCallState(boolean inCall);
    }

    public interface IInMeetingAvatarHandle {
        void loadContactAvatar(String accountId, ImageView imageView);
    }

    /**
     * Both default hooks are empty, so returning from screen share and going back to video do
     * nothing here.
     */
    public interface IConfDifferenceHandle {
        void startScreenShareReturnMainView(InMeetingView inMeetingView);

        void doBackToVideo();
    }

    public interface IAnonymousJoinConfDifferenceHandle {
        boolean isNeedPhoneVerfication();
    }

    public interface IPlatformHandle {
        int getCurPlatform();
    }

    public interface IThemeHandle {
        void setThemeFont(TextView textView);
    }

    /**
     * Builds the share entries for a meeting; in the default, type decides between audience and
     * regular join details.
     */
    public interface IShareHandle {
        List<IShareModel> buildShareItems(Activity activity, ConfInfo confInfo, ShareTypeEnum type);
    }

    /**
     * The instance carries no state: every handle and sInCall is static.
     */
    private static final ConfUI INSTANCE = new ConfUI();

    private static IBaseDialogHandle sBaseDialogHandle = new DefaultDialogHandle();

    /**
     * sInCall changes only through this default handle, so isInCall reflects only calls reported
     * here.
     */
    private static IInMeetingDifferenceHandle sInMeetingDifferenceHandle = new IInMeetingDifferenceHandle() {
        @Override
        public void setCurrentCallState(boolean inCall) {
            sInCall = inCall;
        }
    };

    /**
     * The default ignores accountId and always shows the built-in head portrait.
     */
    private static IInMeetingAvatarHandle sInMeetingAvatarHandle =
        (accountId, imageView) -> imageView.setImageResource(R.drawable.hwmconf_default_headportrait);

    private static IConfDifferenceHandle sConfDifferenceHandle = new IConfDifferenceHandle() {
        @Override
        public void startScreenShareReturnMainView(InMeetingView inMeetingView) {
        }

        @Override
        public void doBackToVideo() {
        }
    };

    /**
     * 匿名入会按会议号进入：PasswordJoinConfAction 听这一结果，未验证手机的来宾转到手机验证
     */
    private static IAnonymousJoinConfDifferenceHandle sAnonymousJoinConfDifferenceHandle = () -> true;

    /**
     * 0：安卓手机
     */
    private static IPlatformHandle sPlatformHandle = () -> 0;

    /**
     * The default leaves the TextView's font unchanged.
     */
    private static IThemeHandle sThemeHandle = textView -> {
    };

    private static IShareHandle sShareHandle = new DefaultShareHandle();

    /**
     * Picks the toolbar strategy again on every build call, so the menu follows the current call
     * or conference.
     */
    private static IToolbarMenuStrategy sToolBarMenuProxy = new DefaultToolbarMenuProxy();

    private static IParticipantMenuStrategy sConfMenuHandle = new ParticipantMenuHandle();

    private static OnMenuItemClickListener sOnMenuItemClickListener = new ConfMenuClickHandle();

    /**
     * Starts false and is written only by the default in-meeting handle.
     */
    private static boolean sInCall;

    public static ConfUI getInstance() {
        return INSTANCE;
    }

    public static boolean isInCall() {
        return sInCall;
    }

    public static IBaseDialogHandle getiBaseDailogHandle() {
        return sBaseDialogHandle;
    }

    public static IInMeetingDifferenceHandle getInMeetingDifferenceHandle() {
        return sInMeetingDifferenceHandle;
    }

    public static IInMeetingAvatarHandle getInMeetingAvatarHandle() {
        return sInMeetingAvatarHandle;
    }

    public static IConfDifferenceHandle getConfDifferenceHandle() {
        return sConfDifferenceHandle;
    }

    public static IAnonymousJoinConfDifferenceHandle getAnonymousJoinConfDifferenceHandle() {
        return sAnonymousJoinConfDifferenceHandle;
    }

    public static IPlatformHandle getiPlatformHandle() {
        return sPlatformHandle;
    }

    public static IThemeHandle getiThmeHandle() {
        return sThemeHandle;
    }

    public static IShareHandle getShareHandle() {
        return sShareHandle;
    }

    public static IToolbarMenuStrategy getToolBarMenuProxy() {
        return sToolBarMenuProxy;
    }

    public static IParticipantMenuStrategy getConfMenuHandle() {
        return sConfMenuHandle;
    }

    public static OnMenuItemClickListener getOnMenuItemClickListener() {
        return sOnMenuItemClickListener;
    }

    /**
     * Dialogs with an optional title, the message and one or two actions.
     */
    private static class DefaultDialogHandle implements IBaseDialogHandle {
        @Override
        public Dialog twoButtonAlertDialog(String title, String content, String leftText,
            ButtonParams.OnDialogButtonClick leftClick, String rightText, ButtonParams.OnDialogButtonClick rightClick,
            Activity activity) {
            BaseDialogBuilder builder = new BaseDialogBuilder(activity).setTitle(title).setMessage(content);
            if (!TextUtils.isEmpty(leftText)) {
                builder.addAction(leftText, leftClick);
            }
            return builder.addAction(rightText, rightClick).show();
        }

        @Override
        public Dialog confirmAlertDialog(String content, ButtonParams.OnDialogButtonClick onClick, Activity activity) {
            // The single button uses the confirm string from the permission module's resources,
            // and no title is set.
            return new BaseDialogBuilder(activity).setMessage(content)
                .addAction(activity.getString(com.huawei.cloudlink.permission.R.string.hwmconf_confirm), onClick)
                .show();
        }

        @Override
        public Dialog confirmAlertDialog(String content, boolean isObserver, ButtonParams.OnDialogButtonClick onClick,
            Activity activity) {
            // isObserver is not used; the plain confirm dialog is shown.
            return confirmAlertDialog(content, onClick, activity);
        }

        @Override
        public Dialog confirmAlertDialog(String content, int contentColor, ButtonParams.OnDialogButtonClick onClick,
            Activity activity) {
            // contentColor is not used, so the message keeps the builder's default colour.
            return confirmAlertDialog(content, onClick, activity);
        }
    }

    /**
     * 入会信息：主题、会议 ID、密码和入会链接（观众用观众密码和链接），每项一行
     */
    public static String getJoinText(ConfInfo confInfo, boolean isAudience) {
        // Audience members get the audience password and link; everyone else gets the meeting
        // password and the guest link.
        String pwd = isAudience ? confInfo.getAudienceJoinPwd() : confInfo.getConfPwd();
        String url = isAudience ? confInfo.getAudienceJoinUri() : confInfo.getConfGuestUri();
        StringBuilder content = new StringBuilder();
        // Subject and ID always make the first two lines; an empty password or link drops its line
        // instead of leaving a blank one, so subject Weekly, ID 123, no password and link L give
        // "Weekly\n123\nL".
        content.append(confInfo.getConfSubject()).append('\n').append(confInfo.getConfId());
        if (!TextUtils.isEmpty(pwd)) {
            content.append('\n').append(pwd);
        }
        if (!TextUtils.isEmpty(url)) {
            content.append('\n').append(url);
        }
        return content.toString();
    }

    /**
     * 分享会议：短信、邮件、复制链接、二维码，内容为主题、会议 ID、密码和入会链接
     */
    private static class DefaultShareHandle implements IShareHandle {
        @Override
        public List<IShareModel> buildShareItems(Activity activity, ConfInfo confInfo, ShareTypeEnum type) {
            List<IShareModel> items = new ArrayList<>();
            // A null confInfo yields an empty list, not null.
            if (confInfo == null) {
                return items;
            }
            // Only AUDIENCE_LINK switches to audience details; every other type uses the regular
            // ones.
            String content = getJoinText(confInfo, type == ShareTypeEnum.AUDIENCE_LINK);
            SmsShareModel sms = new SmsShareModel();
            sms.setContent(content);
            EmailShareModel email = new EmailShareModel();
            // Mail gets the meeting subject as its title; SMS and copy carry only the join text,
            // and the QR code item takes the whole ConfInfo.
            email.setTitle(confInfo.getConfSubject());
            email.setContent(content);
            CopyShareModel copy = new CopyShareModel();
            copy.setContent(content);
            QRCodeShareModel qrCode = new QRCodeShareModel();
            qrCode.setConfInfo(confInfo);
            // The list order is SMS, mail, copy, QR code.
            items.add(sms);
            items.add(email);
            items.add(copy);
            items.add(qrCode);
            return items;
        }
    }

    /**
     * 按当前是会议还是点对点通话、音频还是视频选工具栏菜单；Custom* 在内置菜单上多了摄像头方向和意见反馈
     */
    private static class DefaultToolbarMenuProxy implements IToolbarMenuStrategy {
        /**
         * Makes a new strategy object on each call from the SDK's live state.
         */
        private IToolbarMenuStrategy current() {
            HWMConf conf = HWMConf.getInstance();
            // A point-to-point call with no conference gets the call video menu whether or not the
            // call has video; otherwise the conference's video flag decides, so an existing
            // conference with isVideoConf false gets the audio menu.
            if (!conf.getConfSdkApi().getConfApi().isConfExist() && conf.getConfSdkApi().getCallApi().isCallExist()) {
                return new CustomCallVideoToolbarHandle();
            }
            if (conf.getConfSdkApi().getConfApi().isVideoConf()) {
                return new CustomConfVideoToolbarHandle();
            }
            return new CustomConfAudioToolbarHandle();
        }

        @Override
        public List<IConfMenu> buildMenuItems() {
            // Each build method resolves the strategy again, so the main, more and setting lists
            // can come from different strategies if the state changes between calls.
            return current().buildMenuItems();
        }

        @Override
        public List<IConfMenu> buildMoreMenuItems() {
            return current().buildMoreMenuItems();
        }

        @Override
        public List<IConfMenu> buildSettingMenuItems() {
            return current().buildSettingMenuItems();
        }
    }
}
