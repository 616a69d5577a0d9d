/*
 * Handles clicks on custom menu entries by sending one fixed text to all participants through the
 * SDK's raw message call. The callback then logs the outcome and shows it in a toast.
 */
package com.gartevik.ihold_zxztc.activity.netmeet.dependency.menu.toolbar;

import android.util.Log;

import com.gavin.giframe.utils.GIToastUtil;
import com.huawei.hwmbiz.HWMBizSdk;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.OnMenuItemClickListener;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmfoundation.callback.HwmCallback;

public class CustomOnMenuItemClickListener implements OnMenuItemClickListener {
    private static final String TAG = "CustomOnMenuItemClickListener";

    @Override
    public void onCustomMenuItemClick(IConfMenu menu, ConfInfo info) {
        String msg = "测试会中消息二进制通道";
        // getBytes() with no argument encodes using the platform default charset, so receivers
        // must decode with the same charset. Neither menu nor info is read, so every custom entry
        // sends the same bytes.
        HWMBizSdk.getBizOpenApi().sendRawMessageToAll(msg.getBytes(), new HwmCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                Log.i(TAG, "sendRawMessageToAll success.");
                GIToastUtil.showMessage("点自定义菜单，发送二进制消息成功");
            }

            @Override
            public void onFailed(int retCode, String desc) {
                Log.i(TAG, "sendRawMessageToAll failed.");
                GIToastUtil.showMessage("点自定义菜单，发送二进制消息失败， retCode: "
                        + retCode + ", desc: " + desc);
            }
        });
    }
}
