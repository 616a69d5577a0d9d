/*
 * Picks the gallery strategy; only FOUR_VIDEO_CONTAINS_SELF puts self in a cell.
 */
package com.huawei.hwmconf.presentation.model;

/**
 * 画廊每页四格，含或不含自己
 */
public enum GalleryVideoMode {
    FOUR_VIDEO_CONTAINS_SELF,
    FOUR_VIDEO_NO_SELF
}
