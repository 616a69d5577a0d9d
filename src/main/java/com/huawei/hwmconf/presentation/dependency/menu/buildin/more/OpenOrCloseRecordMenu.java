/*
 * Supplies resource IDs for a recording menu item with a drawable icon. Unchecked reads
 * start-recording and checked reads pause-recording.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class OpenOrCloseRecordMenu implements IConfMenu {

    @Override
    public int getId() {
        return R.id.hwmconf_inmeeting_recording_start;
    }

    @Override
    public int getImage() {
        return R.drawable.hwmconf_more_item_record;
    }

    /**
     * The default label is the checked one, pause-recording, not the unchecked start-recording
     * text, so the default and unchecked texts differ.
     */
    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_pause_recording;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_start_recording;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_pause_recording;
    }
}
