/*
 * Shows an image with its recognized text in an editable field, lets the user pick a new photo to
 * upload for text recognition, and returns the edited text to the caller. The starting image path
 * and text come from the intent extras "strImgPath" and "strContent". A picked photo comes back
 * through onActivityResult, which uploads the first selected item's compressed file. The success
 * callback then replaces the shown image and text. The confirm view finishes with RESULT_OK and
 * puts the current text under "strContent".
 */
package com.gartevik.ihold_zxztc.activity.application.proposal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GIImageUtil;
import com.gavin.giframe.widget.GIEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.bean.ProposalListBean;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gartevik.library_basic.util.PictureSelectorUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class TextRecognitionResultActivity extends BaseActivity {
    @BindView(id = R.id.iv_img)
    private ImageView ivImg;
    @BindView(id = R.id.tv_content)
    private GIEditText etContent;
    @BindView(id = R.id.tv_add, click = true)
    private TextView tvAdd;
    @BindView(id = R.id.tv_sure, click = true)
    private TextView tvSure;
    /**
     * Current image path and text; they stay empty strings when the intent carries no extras.
     */
    private String strImgPath = "", strContent = "";
    /**
     * Filled by the picker result and also handed back to the picker when it opens again.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful CHOOSE_REQUEST results start an upload, so a cancelled pick leaves the
        // screen unchanged.
        if (resultCode == RESULT_OK) switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片、视频、音频选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                imageWordServlet();
                break;
        }
    }

    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setStatusBar();
        setContentView(R.layout.activity_text_recognition);
    }

    @Override
    public void initData() {
        super.initData();
        // The callback is set before any request can be made, because the upload path reads it
        // through doRequestNormal.
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object returnValue, int requestCode) {
                prgDialog.closePrgDialog();
                ProposalListBean resultBean = (ProposalListBean) returnValue;
                // Reads selectList when the response arrives, so the image shown is the same first
                // compressed file that was uploaded.
                strImgPath = selectList.get(0).getCompressPath();
                strContent = resultBean.getStrWords();
                GIImageUtil.loadImg(activity, ivImg, strImgPath, 0);
                etContent.setText(strContent);
            }
        };
        setHeadTitle("图片识别");
        findViewById(R.id.view_place).setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            strImgPath = bundle.getString("strImgPath");
            strContent = bundle.getString("strContent");
        }
        GIImageUtil.loadImg(activity, ivImg, strImgPath, 0);
        etContent.setText(strContent);
    }

    // 上传识别照片
    private void imageWordServlet() {
        // Reset to an empty map on each call, so the upload carries no text fields besides the
        // file.
        textParamMap = new HashMap<>();
        // With an empty selection nothing is sent and no loading dialog is shown, so there is none
        // left open.
        if (selectList.size() > 0) {
            prgDialog.showLoadDialog();
            List<File> fileList = new ArrayList<>();
            // Only the first selected item is uploaded, and its compressed path is used rather
            // than the original.
            fileList.add(new File(selectList.get(0).getCompressPath()));
            List<MultipartBody.Part> parts = Utils.filesToMultipartBodyParts(fileList);
            // Request code 0 is passed on, but onSuccess does not check it.
            doRequestNormal(ApiManager.getInstance().imageWordServlet(parts, textParamMap), 0);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_add:// 选择照片
                PictureSelectorUtil.commonActionPhoto(activity, PictureMimeType.ofImage(),
                        selectList, 1, R.style.picture_Sina_style, false);
                break;
            case R.id.tv_sure:
                Bundle bundle = new Bundle();
                // Reads the edit field at confirm time, so manual corrections to the recognized
                // text are returned; the image path is not returned.
                bundle.putString("strContent", etContent.getText().toString());
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
