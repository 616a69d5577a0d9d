// Stand-in for PictureSelector 2.5.x (com.luck.picture.lib), whose closure is not served.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    /** 结果 Intent 里已选媒体列表的 extra 名 */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
}
