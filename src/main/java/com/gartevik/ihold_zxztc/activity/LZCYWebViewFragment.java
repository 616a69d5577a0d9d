/*
 * Hosts a Tencent SDK web page in a fragment and links it to native features. initData attaches
 * the chrome client, the file chooser listener and the JsBridge object, then loads the stored page
 * address with the session id and status bar height. Page scripts call back through JsBridge to
 * close the activity, toggle the tab placeholder, start downloads and use shared preferences,
 * while a type 98 EventBus event pushes book data into the page. Both file upload routes keep
 * their pending callback in uploadFiles until onActivityResult answers it. onResume and onDestroy
 * bracket a reading time that is reported when the page address is set.
 */
package com.gartevik.ihold_zxztc.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.gavin.giframe.service.GIDownloadService;
import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GIDensityUtil;
import com.gavin.giframe.utils.GILogUtil;
import com.gavin.giframe.utils.GISharedPreUtil;
import com.gavin.giframe.utils.GIStringUtil;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseFragment;
import com.gartevik.ihold_zxztc.bean.MainTabControl;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gartevik.ihold_zxztc.view.TbsWebView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.thl.reader.util.EventBusBook;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class LZCYWebViewFragment extends BaseFragment {

    /**
     * Sent as strId in the report built by onDestroy.
     */
    private String strId = "";
    /**
     * onDestroy adds the duration to its report only when this equals "1".
     */
    private String strFileType = "";
    private String strUserId = "";
    private boolean isLZBG, isJCFX;
    private String strUrl;
    /**
     * Injected through the BindView annotation from the layout's webview id.
     */
    @BindView(id = R.id.webview)
    private TbsWebView mWebContent;
    private int color = 0;
    /**
     * Pending multi-file callback from the page, set by either chooser route and cleared once it
     * is answered, since the web view waits for one answer per request.
     */
    public ValueCallback<Uri[]> uploadFiles;
    @BindView(id = R.id.place)
    private View place;
    private RelativeLayout rlMainTop;
    /**
     * startDate is reset on every resume, so the duration reported in onDestroy counts only from
     * the latest resume.
     */
    private Date startDate, endDate;


    @Override
    public void onResume() {
        super.onResume();
        startDate = new Date();
    }

    @Override
    public void initData() {
        super.initData();
        // Installs a success handler that does nothing with its data.
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object data, int tag) {
            }
        };
        // The chrome client and JsBridge are attached before loadUrl so the first page load
        // already has them.
        initWebView();
        strUrl = GISharedPreUtil.getString(activity, "strLzcyUrl");
        int statusbarHeight = GIDensityUtil.getStatusbarHeight(activity);
        // If strLzcyUrl is missing or empty, strUrl stays blank and onDestroy sends no report; the
        // bar height is passed through px2dip before it goes into the query.
        mWebContent.loadUrl(Utils.formatFileUrl(activity, strUrl)
                + "?strSid=" + GISharedPreUtil.getString(activity, "strSid") + "&backTab=true&statusBarHieght=" + GIDensityUtil.px2dip(activity, statusbarHeight));
        GILogUtil.e(mWebContent.getUrl());
        place.setVisibility(View.VISIBLE);
    }


    public View getPlace() {
        return place;
    }

    public TbsWebView getmWebContent() {
        return mWebContent;
    }

    /**
     * Single-Uri chooser callback; onActivityResult checks it before uploadFiles and chooseBelow
     * answers it.
     */
    private android.webkit.ValueCallback<Uri> mUploadCallbackBelow;
    /**
     * Uri of the camera output file from takePhoto, used as the result when the chooser returns no
     * Intent data.
     */
    private Uri imageUri;
    /**
     * Request code of the gallery/camera chooser; onActivityResult matches it with the literal
     * 1234.
     */
    private int REQUEST_CODE = 1234;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_webview_notop, null);
    }


    /**
     * Only event type 98 is handled; other types and a null event are ignored.
     */
    @Subscribe
    public void onEventBus(EventBusBook eventBusBook) {
        if (eventBusBook != null) {
            int type = eventBusBook.getEventType();
            switch (type) {
                case 98:
                    // Type 98 carries a JSONObject with book progress fields.
                    final JSONObject jsonObject = (JSONObject) eventBusBook.getObject();

                    try {
                        // getString throws JSONException if any of the three keys is missing,
                        // which also skips the post below.
                        GILogUtil.e(jsonObject.getString("strBookPercent") + "---" + jsonObject.getString("strBookChapter") + "----" + jsonObject.getString("strReadOften"));
                        // Posted to the web view's thread because a plain Subscribe method runs on
                        // whatever thread posted the event; the JSON text sits inside single
                        // quotes, so getBookDataFromApp receives it as a string.
                        mWebContent.post(new Runnable() {
                            @Override
                            public void run() {
                                mWebContent.loadUrl("javascript:getBookDataFromApp('" + jsonObject + "')");

                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (GIStringUtil.isNotBlank(strUrl)) {
            endDate = new Date();
            // Whole seconds since the last onResume; for example 125400 ms gives 125.
            long duration = (endDate.getTime() - startDate.getTime()) / 1000;
            textParamMap = new HashMap<>();
            textParamMap.put("strId", strId);
            textParamMap.put("strType", "2");
            if (strFileType.equals("1")) {
                textParamMap.put("strDurationDate", String.valueOf(duration));
            }
            doRequestNormal(ApiManager.getInstance().CommonReadRuleServlet(textParamMap), 99);
        }

    }

    private void initWebView() {
        mWebContent.setWebChromeClient(mwebChromeClient);
        // 下面添加一个JS代码桥
        mWebContent.addJavascriptInterface(new JavaScriptObject(),
                "JsBridge");
        // First chooser route: an any-type document picker whose answer comes back as request
        // 1000.
        mWebContent.setOnFileChooseonListener(new TbsWebView.OnFileChooseonListener() {
            @Override
            public void onFileChooseProcess(ValueCallback<Uri[]> filePathCallback) {
                // Stored so onActivityResult can answer it when request 1000 returns.
                uploadFiles = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");  //设置类型，我这里是任意类型，任意后缀的可以这样写。
                startActivityForResult(Intent.createChooser(intent, "文件选择"), 1000);
            }
        });
    }

    /**
     * Second chooser route: asks for storage and camera permission, then opens the gallery/camera
     * chooser from takePhoto.
     */
    WebChromeClient mwebChromeClient = new WebChromeClient() {

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {

            List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
            permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", R.drawable.permission_ic_storage));
            permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera));
            // One-element array so the anonymous callback can change the flag; valueCallback is
            // answered only once, and a close or deny seen first stops onFinish from starting
            // takePhoto.
            final boolean[] answered = {false};
            HiPermission.create(activity)
                    .permissions(permissionItems)
                    .style(R.style.PermissionBlueStyle)
                    .checkMutiPermission(new PermissionCallback() {
                        @Override
                        public void onClose() {
                            GILogUtil.i("onClose1");
                            if (!answered[0]) {
                                answered[0] = true;
                                // Answering null ends the page's request so it can open a chooser
                                // again.
                                valueCallback.onReceiveValue(null);
                            }
                        }

                        @Override
                        public void onFinish() {
                            if (answered[0]) {
                                return;
                            }
                            answered[0] = true;
                            // Handed to uploadFiles so onActivityResult can answer it when request
                            // 1234 returns.
                            uploadFiles = valueCallback;
                            takePhoto();
                        }

                        @Override
                        public void onDeny(String permission, int position) {
                            GILogUtil.i("onDeny1");
                            if (!answered[0]) {
                                answered[0] = true;
                                valueCallback.onReceiveValue(null);
                            }
                        }

                        @Override
                        public void onGuarantee(String permission, int position) {

                        }
                    });

            // Returning true tells the web view the callback will be answered later by this code.
            return true;
        }
    };

    /**
     * Builds a camera output file under the public Pictures directory and opens a gallery picker
     * that also offers the camera, as request REQUEST_CODE.
     */
    private void takePhoto() {
        //用于保存调用相机拍照后所生成的文件
        String savePath = Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_PICTURES + File.separator;
        // hh is the 12-hour clock, so a photo taken at 14:05:09 gets 020509 as its time part.
        CharSequence timeStamp = DateFormat.format("yyyyMMdd_hhmmss",
                Calendar.getInstance(Locale.CHINA));
        String fileName = "IMG_" + timeStamp + ".jpg";
        //照片保存路径
        File out = new File(savePath + fileName);
        //照片URI
        imageUri = Uri.fromFile(out);
        //调用系统相机
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //设置照片输出路径
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // 图库选择器，并附带相机入口
        Intent intentChooser = Intent.createChooser(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "Image Chooser");
        // EXTRA_INITIAL_INTENTS adds the camera intent as an extra entry beside the gallery apps.
        intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{intentCamera});
        startActivityForResult(intentChooser, REQUEST_CODE);
    }

    /**
     * 处理单个 Uri 形式的文件选择回调
     */
    private void chooseBelow(int resultCode, Intent data) {
        // Picks the result the same way as chooseAbove but as a single Uri: the returned item,
        // else the camera file when there is no data, else null, then clears the callback.
        GILogUtil.e("DevUser", "返回调用方法--chooseBelow");
        if (Activity.RESULT_OK == resultCode) {
            // The camera file is scanned before the result is chosen, even when the user picked
            // from the gallery.
            updatePhotos();
            if (data != null) {
                Uri result = data.getData();
                if (null != result) {
                    GILogUtil.e("DevUser", "系统返回URI：" + result.toString());
                    mUploadCallbackBelow.onReceiveValue(result);
                } else {
                    mUploadCallbackBelow.onReceiveValue(null);
                }
            } else {
                //自定义Uri
                GILogUtil.e("DevUser", "自定义结果：" + imageUri.toString());
                // With EXTRA_OUTPUT set the camera returns no data Intent, so the file from
                // takePhoto is the result.
                mUploadCallbackBelow.onReceiveValue(imageUri);
            }
        } else {
            mUploadCallbackBelow.onReceiveValue(null);
        }
        mUploadCallbackBelow = null;
    }

    /**
     * 更新照片，方便于预览
     */
    private void updatePhotos() {
        // Asks the media scanner to index the camera file so gallery apps can show it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = imageUri;
        intent.setData(uri);
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK and CANCELED are handled; any other result code leaves uploadFiles pending.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Gallery/camera chooser from takePhoto; the single-Uri callback takes priority
                // over uploadFiles.
                case 1234:
                    if (null != mUploadCallbackBelow) {
                        chooseBelow(resultCode, data);
                    } else if (null != uploadFiles) {
                        chooseAbove(resultCode, data);
                    } else {
                        // Neither callback is pending, so there is nothing to answer.
                        Toast.makeText(activity, "发生错误", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Document picker from the TbsWebView listener; a null data Intent is delivered as
                // a one-element array holding null.
                case 1000:
                    if (uploadFiles != null) {
                        Uri result = data == null || resultCode != Activity.RESULT_OK ? null
                                : data.getData();
                        uploadFiles.onReceiveValue(new Uri[]{result});
                        uploadFiles = null;
                    }
                    break;
                default:
                    // Other request codes drop the pending callback without answering it.
                    uploadFiles = null;

            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancel on either route answers null so the page can open a chooser again.
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }

    }

    /**
     * Methods exposed to page scripts under the name JsBridge.
     */
    public class JavaScriptObject {

        @JavascriptInterface
        public void closePage() {
            activity.finish();
        }

        @JavascriptInterface
        public void backApp() {
            activity.finish();
        }

        @JavascriptInterface
        public void hideTab(final String hide) {

            // Bridge calls do not run on the UI thread, so the view change is posted to it.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("1".equals(hide)) {
                        place.setVisibility(View.GONE);

                    } else {
                        place.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Also posts the hidden state on EventBus as a MainTabControl so other subscribers can
            // react.
            EventBus.getDefault().post(new MainTabControl("1".equals(hide)));
        }

        @JavascriptInterface
        public void goAppBookDetail(final String iframeUrl) {
            // The download starts only in onGuarantee, after storage permission is granted; the
            // other outcomes do nothing.
            HiPermission.create(activity)
                    .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                        @Override
                        public void onClose() {
                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onDeny(String permission, int position) {

                        }

                        @Override
                        public void onGuarantee(String permission, int position) {
                            try {
                                GILogUtil.e(iframeUrl + "ulr========");
                                // Expects a JSON string with bookUrl and strBookName; a parse
                                // failure or missing key is printed and no download starts.
                                JSONObject jsonObject = new JSONObject(iframeUrl);
                                final String ulr = jsonObject.getString("bookUrl");
                                final String bookName = jsonObject.getString("strBookName");
                                Bundle bundle = new Bundle();
                                Intent intent = new Intent(activity, GIDownloadService.class);
                                bundle.putString("url", ulr);
                                bundle.putString("filename", bookName);
                                bundle.putString("tickerText", bookName);
                                bundle.putInt("smallIcon", R.mipmap.ic_launcher);
                                // iseBook is set only here, not in goAppOpenFile, marking this
                                // download as a book for GIDownloadService.
                                bundle.putBoolean("iseBook", true);
                                intent.putExtras(bundle);
                                activity.startService(intent);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });


        }

        @JavascriptInterface
        public void goAppOpenFile(final String fileObj) throws JSONException {
            HiPermission.create(activity)
                    .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                        @Override
                        public void onClose() {
                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onDeny(String permission, int position) {

                        }

                        @Override
                        public void onGuarantee(String permission, int position) {
                            GILogUtil.e("fileObj====", fileObj);
                            try {
                                // Same flow as goAppBookDetail, but reads strFile_url and
                                // strFile_name and passes the URL through Utils.formatFileUrl.
                                JSONObject jsonObject = new JSONObject(fileObj);
                                Intent intent = new Intent(activity, GIDownloadService.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("url", Utils.formatFileUrl(activity, jsonObject.getString("strFile_url")));
                                bundle.putString("filename", jsonObject.getString("strFile_name"));
                                bundle.putString("tickerText", jsonObject.getString("strFile_name"));
                                bundle.putInt("smallIcon", R.mipmap.ic_launcher);
                                intent.putExtras(bundle);
                                activity.startService(intent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        @JavascriptInterface
        public void setCacheData(String cacheKey, String cacheValue) {
            // The page can write any key into this app's shared preferences, and getCacheData
            // reads the same store back.
            GISharedPreUtil.setValue(activity, cacheKey, cacheValue);
        }


        @JavascriptInterface
        public String getCacheData(String cacheKey) {
            return GISharedPreUtil.getString(activity, cacheKey);
        }


    }


    /**
     * 处理 Uri[] 形式的文件选择回调
     */
    private void chooseAbove(int resultCode, Intent data) {
        // Returns the picked item as a one-element array, else the camera file when there is no
        // data Intent, else null, then clears uploadFiles.
        GILogUtil.e("DevUser", "返回调用方法--chooseAbove");
        if (Activity.RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                Uri result = data.getData();
                if (null != result) {
                    Uri[] results = {result};
                    // results always holds one Uri here, so the loop logs a single entry.
                    int num=1;
                    for (int i = 0; i < num; i++) {
                        GILogUtil.e("DevUser", "系统返回URI：" + results[i].toString());
                    }
                    uploadFiles.onReceiveValue(results);
                } else {
                    uploadFiles.onReceiveValue(null);
                }
            } else {
                //自定义Uri
                GILogUtil.e("DevUser", "自定义结果：" + imageUri.toString());
                // With EXTRA_OUTPUT set the camera returns no data Intent, so the file from
                // takePhoto is sent.
                uploadFiles.onReceiveValue(new Uri[]{imageUri});
            }
        } else {
            uploadFiles.onReceiveValue(null);
        }
        uploadFiles = null;
    }


}
