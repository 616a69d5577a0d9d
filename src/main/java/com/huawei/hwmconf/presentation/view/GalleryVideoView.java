/*
 * Gallery page hooks for a speaker change by user id and toolbar-aware name placement.
 */
package com.huawei.hwmconf.presentation.view;

public interface GalleryVideoView {
    void handleSvcSpeakerChanged(int userId);

    void updateNamePosition(boolean isToolbarShow);
}
