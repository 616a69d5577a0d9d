package com.gartevik.library_basic.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 图片选取工具类
 */
public class PictureSelectorUtil {
    /**
     * 调用相机拍照
     * @param selectMode 选择类型，如PictureMimeType.ofAll()、ofImage()
     * @param selectList 已选择的图片列表
     * @param maxSelectNum 最大可选图片数
     * @param styleId 风格主题段
     * @param isShowCrop 是否启用裁剪
     */
    public static void commonActionCamera(Activity activity, int selectMode, List<LocalMedia> selectList,
                                          int maxSelectNum, int styleId, boolean isShowCrop) {
        // Opens the camera directly but shares the gallery settings below. The captured image
        // therefore comes back through onActivityResult with request code 188, the same code as a
        // gallery pick, so callers must tell the two apart by their own state.
        PictureSelectorUtil.setPctureSelector(PictureSelector.create(activity)
                // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .openCamera(selectMode), selectList, maxSelectNum, styleId, isShowCrop);
    }

    /**
     * 选择从相册选择图片、照片
     * @param selectMode 选择类型，如PictureMimeType.ofAll()、ofImage()
     * @param selectList 已选择的图片列表
     * @param maxSelectNum 最大可选图片数
     * @param styleId 风格主题段
     * @param isShowCrop 是否启用裁剪
     */
    public static void commonActionPhoto(Activity activity, int selectMode, List<LocalMedia> selectList, int maxSelectNum, int styleId, boolean isShowCrop) {
        // A maxSelectNum of 1 turns on single mode, which returns on the first tap; any other
        // value gives multi-select needing at least one item. Entries already in selectList show
        // as chosen. Video is capped at 0 and never mixed with images, and images under 200 KB
        // skip compression.
        PictureSelectorUtil.setPctureSelector(PictureSelector.create(activity)
                .openGallery(selectMode), selectList, maxSelectNum, styleId, isShowCrop);
    }

    /**
     * 配置图片选择参数
     * @param pictureSelectionModel 配置对象
     * @param selectList 已选择的图片列表
     * @param maxSelectNum 最大可选图片数
     * @param styleId 风格主题段
     * @param isShowCrop 是否启用裁剪
     */
    private static void setPctureSelector(PictureSelectionModel pictureSelectionModel, List<LocalMedia> selectList, int maxSelectNum, int styleId, boolean isShowCrop){
        // 详情查看PictureSelectionModel类
        pictureSelectionModel.loadImageEngine(GlideEngine.createGlideEngine())// 指定图片引擎:Glide
                .theme(styleId)// 指定风格主题段
                .setButtonFeatures(257)// 自定义相机按钮功能
                .setLanguage(0)   /* 国际化语言 */
                .isWithVideoImage(false)  /* 图片和视频是否可以同时选择 */
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)          /* 最小图片选择数量 */
                .maxVideoSelectNum(0)     /* 视频最大选择数量 */
                .imageSpanCount(4)        /* 每行显示个数 */
                .isReturnEmpty(true)      /* 未选择数据时点击按钮是否可以返回 */
                .isAndroidQTransform(true) /* 适配Android 10 | Q(Q) aop 解析  */
                .isOriginalImageControl(false) /* 是否显示原图 */
                .selectionMode(maxSelectNum == 1 ? 1 : 2)// 单选(1) or 多选(2)
                .isSingleDirectReturn(true)      /* 单选模式下是否直接返回 */
                .previewImage(true)              /* 是否可预览图片 */
                .enablePreviewAudio(false)       /* 是否可播放音频 */
                .isCamera(true)                  /* 是否显示拍照按钮 */
                .isZoomAnim(true)                /* 图片列表点击 缩放效果 */
                .imageFormat(".jpg")             /* 拍照保存图片格式后缀 */
                .enableCrop(isShowCrop)                  /* 是否裁剪 */
                .isUseCustomCamera(true)         /* 使用自定义相机 */
                .compress(true)                  /* 是否压缩 */
                .compressQuality(90)             /* 图片压缩后输出质量 0~ 100 */
                .synOrAsy(true)                  /* 同步true或异步false(压缩是否开启异步线程) */
                .queryMaxFileSize(50)            /* 只查多少M以内的图片、视频 */
                .isGif(false)                    /* 是否显示gif图片 */
                .freeStyleCropEnabled(true)     /* 裁剪框是否可拖拽 */
                .openClickSound(false)           /* 是否开启点击声音 */
                .selectionMedia(selectList)      /* 传入已选图片 */
                .cutOutQuality(90)               // 裁剪切割的图片质量
                .minimumCompressSize(200)         /* 小于200kb的图片不压缩 */
                .videoQuality(0)                 /* 视频录制质量 0 or 1 */
                .forResult(188);               /* 结果回调onActivityResult code */
    }
}
