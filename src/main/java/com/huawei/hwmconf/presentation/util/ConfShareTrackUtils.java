/*
 * Reports one share click to the foundation UT handle, tagged with the share model's class name,
 * the conference id and the role.
 */
package com.huawei.hwmconf.presentation.util;

import com.huawei.hwmcommonui.ui.dependency.IShareModel;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfRole;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmlogger.HCLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 记录会议分享的点击：分享方式、会议号、页面和角色
 */
public class ConfShareTrackUtils {
    private static final String TAG = "ConfShareTrackUtils";

    public static void confShareTrack(IShareModel model, ConfInfo confInfo, String pageName, ConfRole confRole) {
        if (model == null) {
            return;
        }
        try {
            // A null model skips reporting entirely; a null conference or role is sent as an empty
            // string, and a JSON error is only logged.
            JSONObject extFields = new JSONObject()
                .put("shareType", model.getClass().getSimpleName())
                .put("confId", confInfo == null ? "" : confInfo.getConfId())
                .put("role", confRole == null ? "" : confRole.name());
            // pageName is passed through as given and the event name is fixed as conf_share.
            Foundation.getUTHandle().addUTUiUserClick(pageName, "conf_share", extFields);
        } catch (JSONException e) {
            HCLog.e(TAG, "confShareTrack json exception: " + e.toString());
        }
    }
}
