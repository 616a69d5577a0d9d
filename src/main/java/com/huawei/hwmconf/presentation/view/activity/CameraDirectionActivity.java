/*
 * Lets the user choose how the camera image is oriented in a call: automatic, or fixed at 0, 90,
 * 180 or 270 degrees. The choice is kept in directionLabel as a string resource ID. It is loaded
 * from preferences in initView, changed by the two click handlers and sent to the conference SDK's
 * device API through mobileOrientationChanged. It is written back to preferences only when the
 * user leaves with back. The SDK's local camera preview is moved into this screen's frame, and
 * each click is reported as a UI click event tagged with the current direction text.
 */
package com.huawei.hwmconf.presentation.view.activity;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.model.conf.entity.DisplayRotation;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmfoundation.utils.PreferenceUtils;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 修改摄像头方向界面
 */

@CloudlinkRouter("cloudlink://hwmeeting/cameradirection")
public class CameraDirectionActivity extends ConfBaseActivity implements View.OnClickListener {

    private static final String TAG = CameraDirectionActivity.class.getSimpleName(); //log tag

    private FrameLayout localVideoFL;
    private Button autoBT;
    private ImageView rotationIV;
    /**
     * Holds one of the string resource IDs hwmconf_auto or hwmconf_rotation_0/90/180/270; it is
     * both the mode state and, through getString, the label sent with click events, and it is
     * persisted as an int under CAMERA_DIRECTION.
     */
    private int directionLabel;
    @Override
    public int bindLayout() {
        return R.layout.hwmconf_activity_camera_direction;
    }

    @Override
    public void initView() {
        localVideoFL = findViewById(R.id.camera_direction_local_video);
        autoBT = findViewById(R.id.camera_direction_auto);
        rotationIV = findViewById(R.id.camera_direction_rotation);
        autoBT.setOnClickListener(this);
        rotationIV.setOnClickListener(this);
        // Must run before updateCameraDirectionButton, which reads directionLabel; otherwise the
        // field is still 0 and no branch matches.
        initPreferenceDate();
        initViewToContain();
        // On entry a stored fixed angle is re-sent to the SDK at once, while a stored auto only
        // marks the auto button.
        updateCameraDirectionButton();
    }

    @Override
    public void initNavigation() {
        initNavigationBar(getString(com.huawei.cloudlink.permission.R.string.hwmconf_camera_direction), "");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.camera_direction_auto) {
            autoOnClick();
        } else if (id == R.id.camera_direction_rotation) {
            rotationOnClick();
        }

        // Runs after the handlers, so extFields carries the new direction; e.g. a rotation click
        // while in auto reports the text of hwmconf_rotation_90.
        try {
            String optEventKey = getClass().getSimpleName();
            // The event value is the clicked view's numeric ID, not its direction.
            String optValue = Integer.toString(id);
            JSONObject extFields = new JSONObject().put("direction", getString(directionLabel));
            Foundation.getUTHandle().addUTUiUserClick(optEventKey, optValue, extFields);
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTUi] json exception:" + e.toString());
        }

    }

    @Override
    protected void onBackClicked() {
        // This is the only place the choice is saved, so a selection survives only if the screen
        // is left through back.
        PreferenceUtils.save("mjet_preferences",
                "CAMERA_DIRECTION",
                directionLabel,
                getApplication());
        // finish goes through ConfBaseActivity.finish, which hides the keyboard and plays the
        // close animation.
        runOnUiThread(this::finish);
    }

    @Override
    public void onBackPressed() {
        // Routes the hardware back key through the same save path instead of the default finish.
        onBackClicked();
    }

    private void initPreferenceDate() {
        // Returns true only when the key was never written, after which it is set to false so
        // later entries read false.
        boolean isFirstComing = PreferenceUtils.read("mjet_preferences", "CAMERA_DIRECTION_ENABLE", true, getApplication());
        if (isFirstComing) {
            PreferenceUtils.save("mjet_preferences", "CAMERA_DIRECTION_ENABLE", false, getApplication());
        }
        // Falls back to auto when no direction has been saved yet.
        directionLabel = PreferenceUtils.read("mjet_preferences",
                "CAMERA_DIRECTION",
                R.string.hwmconf_auto,
                getApplication());
    }

    private void autoOnClick() {
        autoBT.setSelected(true);
        // The SDK is told the current display rotation only when switching from a fixed angle to
        // auto, so repeated auto clicks send nothing.
        if (directionLabel != R.string.hwmconf_auto) {
            directionLabel = R.string.hwmconf_auto;
            int dispalyRotation = LayoutUtil.getCurrDispalyRotation(this);
            HWMConf.getInstance().getConfSdkApi().getDeviceApi().mobileOrientationChanged(dispalyRotation);
        }
        // Resets the rotation icon to the plain drawable with no angle.
        rotationIV.setBackgroundResource(R.drawable.hwmconf_camera_direction_fixed);
    }

    private void rotationOnClick() {
        autoBT.setSelected(false);
        // Cycle order is auto → 90 → 180 → 270 → 0 → 90 …; leaving auto jumps straight to 90, and
        // an unknown label is left as it is.
        if (directionLabel == R.string.hwmconf_auto) {
            directionLabel = R.string.hwmconf_rotation_90;
        } else if (directionLabel == R.string.hwmconf_rotation_0) {
            directionLabel = R.string.hwmconf_rotation_90;
        } else if (directionLabel == R.string.hwmconf_rotation_90) {
            directionLabel = R.string.hwmconf_rotation_180;
        } else if (directionLabel == R.string.hwmconf_rotation_180) {
            directionLabel = R.string.hwmconf_rotation_270;
        } else if (directionLabel == R.string.hwmconf_rotation_270) {
            directionLabel = R.string.hwmconf_rotation_0;
        }
        // Updates the icon and sends the new angle; with an unknown label it sends ROTATION_0 and
        // keeps the old icon.
        updateCameraDirectionButton();
    }

    private void updateCameraDirectionButton() {
        // Default used when directionLabel matches none of the branches below.
        DisplayRotation displayRotation = DisplayRotation.ROTATION_0;
        if (directionLabel == R.string.hwmconf_auto) {
            autoBT.setSelected(true);
            rotationIV.setBackgroundResource(R.drawable.hwmconf_camera_direction_fixed);
            // Auto returns without calling the SDK; the switch to auto is signalled only in
            // autoOnClick.
            return;
        } else if (directionLabel == R.string.hwmconf_rotation_0) {
            displayRotation = DisplayRotation.ROTATION_0;
            rotationIV.setBackgroundResource(R.drawable.hwmconf_camera_direction_fixed_0);
        } else if (directionLabel == R.string.hwmconf_rotation_90) {
            displayRotation = DisplayRotation.ROTATION_90;
            rotationIV.setBackgroundResource(R.drawable.hwmconf_camera_direction_fixed_90);
        } else if (directionLabel == R.string.hwmconf_rotation_180) {
            displayRotation = DisplayRotation.ROTATION_180;
            rotationIV.setBackgroundResource(R.drawable.hwmconf_camera_direction_fixed_180);
        } else if (directionLabel == R.string.hwmconf_rotation_270) {
            displayRotation = DisplayRotation.ROTATION_270;
            rotationIV.setBackgroundResource(R.drawable.hwmconf_camera_direction_fixed_270);
        }
        // The SDK receives the enum's index rather than a degree value.
        HWMConf.getInstance().getConfSdkApi().getDeviceApi().mobileOrientationChanged(displayRotation.getIndex());
    }

    private void initViewToContain() {
        // If the SDK has no local view, the frame is left as laid out.
        SurfaceView videoView = HWMConf.getInstance().getConfSdkApi().getRenderApi().getLocalCallView();
        if (videoView != null) {
            addViewToContain(videoView, localVideoFL);
        }
    }

    private void addViewToContain(View videoView, ViewGroup videoContain) {
        HCLog.i(TAG, "enter addViewToContain videoView: " + videoView + " videoContain: " + videoContain);
        // Either argument null leaves the view tree unchanged.
        if (videoView == null || videoContain == null) {
            HCLog.e(TAG, "Some Is Null");
            return;
        }
        // A view can have only one parent, so it is taken out of any other parent before being
        // added here; adding it while still attached would throw.
        ViewGroup container = (ViewGroup)videoView.getParent();
        // Hidden while it is moved and shown again at the end.
        videoView.setVisibility(View.GONE);
        if (null == container) {
            HCLog.d(TAG, "null == container ");
            // Clears the frame so the preview is its only child.
            videoContain.removeAllViews();
            videoContain.addView(videoView);
        } else if (!container.equals(videoContain)) {
            HCLog.d(TAG, "container is not equal videoContain ");
            videoContain.removeAllViews();
            container.removeView(videoView);
            videoContain.addView(videoView);
        } else {
            // Already in this frame: nothing is moved, only visibility is reset below.
            HCLog.d(TAG, "addViewToContain container else");
        }
        videoContain.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.VISIBLE);
        HCLog.i(TAG, "leave addViewToContain ");
    }
}
