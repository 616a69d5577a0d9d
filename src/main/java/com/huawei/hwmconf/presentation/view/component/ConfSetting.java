/*
 * Builds an in-meeting settings page as a vertical list of rows, driven by the menu items that
 * ConfUI's toolbar menu proxy supplies. init inflates the page, walks the items and hands each one
 * to a builder chosen by its type. Containers become header rows, and their children are appended
 * after them to the same flat list. Some rows appear only for the chairman or when meeting state
 * allows, so setSelfRoleChanged rebuilds the whole page. Switch toggles and most route clicks go
 * to the Listener set through setListener, while other routes go to ConfUI's menu item click
 * listener.
 */
package com.huawei.hwmconf.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hwmcommonui.ui.view.ComponentHelper;
import com.huawei.hwmcommonui.utils.OnSingleClickListener;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.OnMenuItemClickListener;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.MenuContainer;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.RouterMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.SwitchMenu;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.utils.PreferenceUtils;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

import java.util.List;

public class ConfSetting extends FrameLayout implements View.OnClickListener {

    private static final String TAG = ConfSetting.class.getSimpleName();

    /**
     * Single list that receives every header, switch and route row in build order; children are
     * not nested under their header.
     */
    private LinearLayout mConfSettingContainer;
    /**
     * Stays null until the camera direction row is built, which is why updateRouterMenuWithText
     * checks it.
     */
    private TextView mMenuWithTextRouterText;
    private View mNewImage;


    public ConfSetting(Context context) {
        super(context);
        init(context);
    }

    public ConfSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConfSetting(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ConfSetting(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Runs from every constructor and again from setSelfRoleChanged, so it must leave exactly one
     * page view attached.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching so rows can be added to the container first; the finished
        // page is attached by addView at the end.
        View view = inflater.inflate(R.layout.hwmconf_setting_layout, this,false);
        mConfSettingContainer = view.findViewById(R.id.conf_setting_main_page);
        // With no proxy or a null item list, the page is just the empty inflated layout.
        if (ConfUI.getToolBarMenuProxy() != null) {
            List<IConfMenu> menuList = ConfUI.getToolBarMenuProxy().buildSettingMenuItems();
            if (menuList != null) {
                for (int i = 0; i < menuList.size(); i++) {
                    IConfMenu confMenu = menuList.get(i);
                    if (confMenu instanceof MenuContainer) {
                        buildMenuContainer(inflater, (MenuContainer) confMenu);
                    } else if (confMenu instanceof SwitchMenu) {
                        buildSwitchMenu(inflater, (SwitchMenu) confMenu);
                    } else {
                        // Any item that is neither a container nor a switch is treated as a route
                        // row.
                        buildRouterMenu(inflater, (RouterMenu) confMenu);
                    }
                }
            }
        }
        addView(view);
    }

    /**
     * The header row is added only when its rule allows, but its children are built in either case
     * and apply their own visibility checks.
     */
    private void buildMenuContainer(LayoutInflater inflater, final MenuContainer menu) {
        View view = inflater.inflate(R.layout.hwmconf_activity_conf_setting_container, mConfSettingContainer, false);
        TextView text = view.findViewById(R.id.conf_setting_container_text);
        text.setText(menu.getTextRes());

        // Security and participant permission headers are chairman-only; audio/video, common and
        // any unknown header are always added.
        if (menu.getId() == R.id.hwmconf_setting_menu_audio_video) {
            //音视频
            mConfSettingContainer.addView(view);
        } else if (menu.getId() == R.id.hwmconf_setting_menu_security) {
            //安全
            if (!isChairMan()) {
                HCLog.i(TAG, "");
            } else {
                mConfSettingContainer.addView(view);
            }
        } else if (menu.getId() == R.id.hwmconf_setting_menu_paticipant_permission) {
            //成员权限
            if (!isChairMan()) {
                HCLog.i(TAG, "");
            } else {
                mConfSettingContainer.addView(view);
            }
        } else if (menu.getId() == R.id.hwmconf_setting_menu_common) {
            //常规
            mConfSettingContainer.addView(view);
        } else {
            //添加默认容器到页面
            mConfSettingContainer.addView(view);
        }
        buildChildren(inflater, menu.getChildMenus());
    }

    /**
     * Only switch and route children are built; any other child type, including a nested
     * container, is skipped.
     */
    private void buildChildren(LayoutInflater inflater, final List<IConfMenu> confMenuList) {
        for (int i = 0; i < confMenuList.size(); i++) {
            IConfMenu confMenu = confMenuList.get(i);
            if (confMenu instanceof SwitchMenu) {
                buildSwitchMenu(inflater, (SwitchMenu) confMenu);
            } else if (confMenu instanceof RouterMenu) {
                buildRouterMenu(inflater, (RouterMenu) confMenu);
            }
        }
    }

    /**
     * Each switch row reads its initial state from the current conference or UI config rather than
     * from the menu, except in the default branch.
     */
    private void buildSwitchMenu(LayoutInflater inflater, final SwitchMenu menu) {
        View view = inflater.inflate(R.layout.hwmconf_activity_conf_setting_switch, mConfSettingContainer,false);
        TextView text = view.findViewById(R.id.conf_setting_switch_text);
        final ConfSettingSwitch switchView = view.findViewById(R.id.conf_setting_switch_switch);
        text.setText(menu.getTextRes());
        switchView.setTextRes(menu.getTextRes());
        // The switch takes the menu id, so a receiver of onSwitchCheckedChanged can tell rows
        // apart through switchView.getId().
        switchView.setId(menu.getId());

        if (menu.getId() == R.id.hwmconf_confsetting_whistle_detection) {
            //会议内啸叫检测
            switchView.setChecked(ConfUIConfig.getInstance().isHowlingAutoMute());
            // The lambda reads mListener when the switch changes, not when the row is built, so a
            // listener set after construction still receives the event.
            switchView.setOnCheckedChangeListener((button, isChecked) -> mListener.onSwitchCheckedChanged(switchView, isChecked));
            mConfSettingContainer.addView(view);
        } else if (menu.getId() == R.id.hwmconf_confsetting_beauty) {
            //会议内美颜
            switchView.setChecked(ConfUIConfig.getInstance().isOpenBeauty());
            switchView.setOnCheckedChangeListener((button, isChecked) -> mListener.onSwitchCheckedChanged(switchView, isChecked));
            mConfSettingContainer.addView(view);
        } else if (menu.getId() == R.id.hwmconf_confsetting_hide_self) {
            //不显示自己视频
            if (HWMConf.getInstance().getConfSdkApi().getConfApi().getOnlineVideoParticipantCount() <= 1
                    && !HWMConf.getInstance().getConfSdkApi().getCallApi().isVideoCall()) {
                HCLog.i(TAG, "");
            } else {
                switchView.setChecked(ConfUIConfig.getInstance().isOpenPip());
                switchView.setOnCheckedChangeListener((button, isChecked) -> mListener.onSwitchCheckedChanged(switchView, isChecked));
                mConfSettingContainer.addView(view);
            }
        } else if (menu.getId() == R.id.hwmconf_confsetting_lock_meeting) {
            //锁定会议
            if (!isChairMan()) {
                HCLog.i(TAG, "");
            } else {
                switchView.setChecked(ConfUIConfig.getInstance().isConfLocked());
                switchView.setOnCheckedChangeListener((button, isChecked) -> mListener.onSwitchCheckedChanged(switchView, isChecked));
                mConfSettingContainer.addView(view);
            }
        } else if (menu.getId() == R.id.hwmconf_confsetting_allow_unmute) {
            //允许与会人员自行开启麦克风
            if (!isChairMan()) {
                HCLog.i(TAG, "");
            } else {
                switchView.setChecked(HWMConf.getInstance().getConfSdkApi().getConfApi().isAllowUnMute());
                switchView.setOnCheckedChangeListener((button, isChecked) -> mListener.onSwitchCheckedChanged(switchView, isChecked));
                mConfSettingContainer.addView(view);
            }
        } else if (menu.getId() == R.id.hwmconf_confsetting_allow_sharing) {
            //允许与会人员自行共享文档/屏幕
            if (!isChairMan()) {
                HCLog.i(TAG, "");
            } else {
                // The switch means sharing is allowed, so it shows the inverse: with sharing
                // locked, it starts off.
                switchView.setChecked(!ConfUIConfig.getInstance().isShareLocked());
                switchView.setOnCheckedChangeListener((button, isChecked) -> mListener.onSwitchCheckedChanged(switchView, isChecked));
                mConfSettingContainer.addView(view);
            }
        } else {
            // Custom switches from the proxy start from their own checked flag.
            switchView.setChecked(menu.isChecked());
            switchView.setOnCheckedChangeListener((button, isChecked) -> mListener.onSwitchCheckedChanged(switchView, isChecked));
            mConfSettingContainer.addView(view);
        }
    }

    private void buildRouterMenu(LayoutInflater inflater, final RouterMenu menu) {
        // The camera direction row is built only while the camera is open, and it uses the variant
        // that shows the chosen direction text.
        if (menu.getId() == R.id.hwmconf_confsetting_camera_direction) {
            //前后置摄像头
            if (!ConfUIConfig.getInstance().isOpenCamera()) {
                return;
            }
            buildRouterWithTextMenu(inflater, menu);
            return;
        }
        final View view = inflater.inflate(R.layout.hwmconf_activity_conf_setting_router, mConfSettingContainer,false);
        TextView text = view.findViewById(R.id.conf_setting_route_text);
        final RelativeLayout routeLayout = view.findViewById(R.id.conf_setting_route);

        text.setText(menu.getTextRes());
        // The menu is stored as a tag so the click handler can read it back from the clicked view
        // and pass it on.
        routeLayout.setTag(menu);
        routeLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Network detection and feedback are routed through the Listener by id and route.
                // Every other route row goes to ConfUI's menu item click listener with the current
                // conference info, and does nothing when none is registered.
                if (menu.getId() == R.id.hwmconf_confsetting_network_detect
                        || menu.getId() == R.id.hwmconf_confsetting_feedback_btn) { //网络检测
                    mListener.goRouteOtherActivity(menu.getId(), menu.getRoute());
                } else {
                    //屏蔽原生跳转
                    ConfInfo confInfo = HWMConf.getInstance().getConfSdkApi().getConfApi().getConfInfo();
                    OnMenuItemClickListener proxy = ConfUI.getOnMenuItemClickListener();
                    if (proxy != null && view.getTag() != null && view.getTag() instanceof IConfMenu) {
                        proxy.onCustomMenuItemClick((IConfMenu) view.getTag(), confInfo);
                    }
                }
            }
        });
        mConfSettingContainer.addView(view);
    }

    private void buildRouterWithTextMenu(LayoutInflater inflater, final RouterMenu menu) {
        View view = inflater.inflate(R.layout.hwmconf_activity_conf_setting_router_with_text, mConfSettingContainer,false);
        // These views are kept in fields so the direction text and the new marker can be refreshed
        // later without rebuilding the page.
        mMenuWithTextRouterText = view.findViewById(R.id.conf_setting_route_with_text_tv);
        RelativeLayout routeLayout = view.findViewById(R.id.conf_setting_route_with_text);
        mNewImage = view.findViewById(R.id.mine_setting_new_image);
        mMenuWithTextRouterText.setText(menu.getTextRes());
        // Called after setting the menu text, so the stored direction text replaces the menu label
        // right away.
        updateRouterMenuWithText();
        routeLayout.setTag(menu);
        routeLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                mListener.goRouteOtherActivity(menu.getId(), menu.getRoute());
            }
        });
        mConfSettingContainer.addView(view);
    }

    /**
     * 更新摄像头切换
     */
    public void updateRouterMenuWithText() {
        boolean isDisplayNew = PreferenceUtils.read("mjet_preferences", "CAMERA_DIRECTION_ENABLE",
                true, Utils.getApp());
        int selectedTextId = PreferenceUtils.read("mjet_preferences", "CAMERA_DIRECTION",
                R.string.hwmconf_auto, Utils.getApp());
        if (mNewImage == null || mMenuWithTextRouterText == null) {
            return;
        }
        mNewImage.setVisibility(isDisplayNew ? View.VISIBLE : View.GONE);
        mMenuWithTextRouterText.setText(selectedTextId);
    }

    /**
     * Chairman-only rows are decided at build time, so a role change clears the page and rebuilds
     * it from the current menu items and role.
     */
    public void setSelfRoleChanged() {
        removeAllViews();
        init(getContext());
    }
  
    private boolean isChairMan(){
        return HWMConf.getInstance().getConfSdkApi().getConfApi().isChairMan();
    }

    /**
     * Package-visible and assigned through setListener; every switch and the network, feedback and
     * camera routes read it.
     */
    Listener mListener;

    @Override
    public void onClick(View v) {

    }

    public interface Listener {
        void onSwitchCheckedChanged(ConfSettingSwitch switchView, boolean isChecked);

        void goRouteOtherActivity(int menuId, String route);
    }

    public ComponentHelper getComponentHelper() {
        return componentHelper;
    }

    /**
     * This initializer runs after the superclass constructor and before the constructor body calls
     * init.
     */
    private ComponentHelper componentHelper = new ActualHelper(this);

    class ActualHelper extends ComponentHelper {

        public ActualHelper(View view) {
            super(view);
        }

        @Override
        public String getTitle() {
            // The title comes from the permission module's resources rather than this module's R.
            return ConfSetting.this.getContext().getString(com.huawei.cloudlink.permission.R.string.hwmconf_set_fixed);
        }
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }
}
