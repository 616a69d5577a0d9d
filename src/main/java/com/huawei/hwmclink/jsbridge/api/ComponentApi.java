/*
 * Exposes native UI components to a hybrid web page through a JS bridge. It covers toasts,
 * anchored and bottom popup menus, a centered operation list, confirm, checkbox and edit dialogs,
 * a loading indicator, pickers, a dial pad, a share sheet and audio route switching. Each public
 * handler takes the view controller, the WebView, the JSON arguments and a Callback; it reads its
 * arguments, returns early when the controller is null, and builds the component on the
 * controller's current Activity, usually posted with runOnUiThread. Results go back through
 * callback.applySuccess as maps with keys such as index, id, isChecked or input, and failures are
 * either logged or passed to applyFail. The three dialog handlers share the static button fields:
 * the public method resets and fills them, and the private overload reads them only when the
 * posted UI task runs.
 */
package com.huawei.hwmclink.jsbridge.api;

import android.app.Activity;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.huawei.hwmbiz.HWMBizSdk;
import com.huawei.hwmclink.jsbridge.bridge.Callback;
import com.huawei.hwmclink.jsbridge.bridge.IBridgeImpl;
import com.huawei.hwmclink.jsbridge.model.ButtonStyleEnum;
import com.huawei.hwmclink.jsbridge.view.GalaxyHybridViewController;
import com.huawei.hwmcommonui.ui.dependency.IShareModel;
import com.huawei.hwmcommonui.ui.popup.dialog.base.BaseDialog;
import com.huawei.hwmcommonui.ui.popup.dialog.base.BaseDialogBuilder;
import com.huawei.hwmcommonui.ui.popup.dialog.checkbox.CheckboxDialog;
import com.huawei.hwmcommonui.ui.popup.dialog.checkbox.CheckboxDialogBuilder;
import com.huawei.hwmcommonui.ui.popup.dialog.edit.EditDialog;
import com.huawei.hwmcommonui.ui.popup.dialog.edit.EditDialogBuilder;
import com.huawei.hwmcommonui.ui.popup.dialpad.DialPadBuilder;
import com.huawei.hwmcommonui.ui.popup.loading.GlobalLoadingBuilder;
import com.huawei.hwmcommonui.ui.popup.loading.GlobalLoadingController;
import com.huawei.hwmcommonui.ui.popup.picker.timepicker.durationpicker.DurationPickerBuilder;
import com.huawei.hwmcommonui.ui.popup.picker.timepicker.timepicker.TimePickerBuilder;
import com.huawei.hwmcommonui.ui.popup.picker.timezonepicker.TimeZonePopupBuilder;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowBuilder;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowStyle;
import com.huawei.hwmcommonui.ui.popup.share.SharePopupBuilder;
import com.huawei.hwmcommonui.ui.popup.toast.ToastBuilder;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.dependency.share.model.CopyShareModel;
import com.huawei.hwmconf.presentation.dependency.share.model.EmailShareModel;
import com.huawei.hwmconf.presentation.dependency.share.model.SmsShareModel;
import com.huawei.hwmconf.presentation.dependency.share.model.WeChatShareModel;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwrouter.audiorouter.HWAudioManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 组件API
 */
public class ComponentApi implements IBridgeImpl {
    /**
     * Log tag for the handlers that log their errors instead of reporting them (toast, popover,
     * popup, operationModal).
     */
    private static final String TAG = ComponentApi.class.getSimpleName();

    public static String registerName = "component";

    /**
     * Style id for the dialogs' left button; -1 when the buttons object or leftBtn is absent, or
     * when getStyleId does not know the style name. It is shared by showBaseDialog,
     * showCheckboxDialog and showEditDialog.
     */
    private static int leftButtonStyle = -1;

    private static int rightButtonStyle = -1;

    /**
     * Left button title for the dialogs; null when no leftBtn object was given, and "" when
     * leftBtn exists but has no title, because optString returns "" for a missing key.
     */
    private static String leftButtonText;

    private static String rightButtonText;

    /**
     * Toast gravity, reset to -1 at the start of each toast call and set to Gravity.CENTER only
     * for position "center". It is static and is read inside the posted UI lambda, not captured as
     * a local.
     */
    private static int mGravity = -1;

    /**
     * toast
     *
     * @param ghWebView 视图
     * @param jsonArgs 参数
     * @param callback 回调
     */
    public static void toast(GalaxyHybridViewController ghWebView, WebView webView, JSONObject jsonArgs, Callback callback) {
        // getString and getInt throw JSONException when text, times or position is missing or has
        // the wrong type; the catch only logs it, and this handler never calls callback on any
        // path.
        try {
            String mText = jsonArgs.getString("text");
            // The "times" value is passed unchanged as the toast duration.
            int mDuration = jsonArgs.getInt("times");
            String mPosition = jsonArgs.getString("position");
            // The reset keeps an earlier "center" from carrying over; any other position, such as
            // "bottom", leaves -1.
            mGravity = -1;
            if ("center".equals(mPosition)) {
                mGravity = Gravity.CENTER;
            }
            if (ghWebView == null) {
                return;
            }
            Activity activity = ghWebView.getCurActivity();
            if (activity != null) {
                // Toasts are shown on the UI thread because the bridge call may arrive on another
                // thread.
                activity.runOnUiThread(() -> {
                    ToastBuilder.getInstance()
                        .setmContextReference(activity)
                        .setmText(mText)
                        .setmDuration(mDuration)
                        .setmGravity(mGravity)
                        .showToast();
                });
            }
        } catch (Exception e) {
            HCLog.e(TAG, "[toast]: " + e.toString());
        }

    }

    /**
     * 指定位置弹窗
     *
     * @param ghWebView 视图
     * @param jsonArgs 参数
     * @param callback 回调
     */
    public static void popover(GalaxyHybridViewController ghWebView, WebView webView, JSONObject jsonArgs, Callback callback) {
        try {
            // The align object and its left, top and width values are all required; if any is
            // missing, getJSONObject or getInt throws and the popover is only logged, not shown.
            JSONObject align = jsonArgs.getJSONObject("align");
            int left = align.getInt("left");
            int top = align.getInt("top");
            int width = align.getInt("width");
            JSONArray list = jsonArgs.getJSONArray("list");
            List<PopWindowItem> itemList = new ArrayList<>();
            // Each list entry must be an object with a "title"; one bad entry aborts the whole
            // popover through the catch.
            for (int j = 0; j < list.length(); j++) {
                String text = list.getJSONObject(j).getString("title");
                itemList.add(new PopWindowItem(ghWebView.getCurActivity(), text));
            }
            String bgCls = jsonArgs.getString("bgCls");
            // Every bgCls value except exactly "black" gives colorChange = true; for example,
            // "white" or "Black" both give true.
            boolean colorChange = !"black".equals(bgCls);
            String placement = jsonArgs.getString("placement");
            PopupWindowStyle style = new PopupWindowStyle(colorChange);
            if (ghWebView == null) {
                return;
            }
            Activity activity = ghWebView.getCurActivity();
            if (activity != null) {
                // Anchors the menu to the WebView at (left, top) with gravity 0 and shows a
                // triangle whose side comes from the placement string.
                new PopupWindowBuilder(activity).setItemList(itemList)
                    .setmStyle(style)
                    .setmWidth(width)
                    .setPopupWindowItemCallBack((item, position) -> {
                        // The tapped position is sent as a decimal string under "index"; for
                        // example, tapping the third item sends "2".
                        Map<String, String> parameters = new HashMap<>();
                        parameters.put("index", Integer.toString(position));
                        callback.applySuccess(parameters);
                    })
                    .setHasTrangle(true)
                    .setTranglePosition(placement)
                    .jsPopup(webView, 0, left, top);
            }
        } catch (Exception e) {
            HCLog.e(TAG, "[popover]: " + e.toString());
        }

    }

    /**
     * 底部弹窗
     *
     * @param ghWebView 视图
     * @param jsonArgs 参数
     * @param callback 回调
     */
    public static void popup(GalaxyHybridViewController ghWebView, WebView webView, JSONObject jsonArgs, Callback callback) {
        try {
            String title = jsonArgs.getString("title");
            boolean isShowCancelBtn = jsonArgs.getBoolean("isShowCancelBtn");
            JSONArray list = jsonArgs.getJSONArray("list");
            // Declared outside the loop, so it is not reset for each entry: the last entry that
            // has a "color" decides the style of the whole popup.
            String color = "";
            boolean disabled = false;
            List<PopWindowItem> itemList = new ArrayList<>();
            for (int j = 0; j < list.length(); j++) {
                JSONObject listObj = list.getJSONObject(j);
                JSONArray textJson = listObj.getJSONArray("text");
                // Reset for each entry, so one disabled entry does not cause the entries after it
                // to be skipped.
                disabled = false;
                if (listObj.has("color")) {
                    color = listObj.getString("color");
                }
                if (listObj.has("disabled")) {
                    disabled = listObj.getBoolean("disabled");
                }
                // Disabled entries and entries with an empty text array are dropped. For [A
                // disabled, B, C], the builder receives only B and C.
                if (disabled || textJson.length() == 0) {
                    continue;
                }
                // The first element of the text array is the visible title; a second element, if
                // present, becomes the item's context name, and any further elements are ignored.
                PopWindowItem item = new PopWindowItem(ghWebView.getCurActivity(), textJson.getString(0));
                if (textJson.length() > 1) {
                    item.setItemContextName(textJson.getString(1));
                }
                itemList.add(item);
            }
            // Uses the last color seen; with no color anywhere, color stays "" and colorChange is
            // true.
            boolean colorChange = !"black".equals(color);
            PopupWindowStyle style = new PopupWindowStyle(colorChange);
            if (ghWebView == null) {
                return;
            }
            Activity activity = ghWebView.getCurActivity();
            if (activity != null) {
                // A full-screen sheet anchored at the bottom, with a header showing the title and
                // a dimmed outside; the cancel row appears only when isShowCancelBtn is true.
                new PopupWindowBuilder(activity).setItemList(itemList)
                    .setmStyle(style)
                    .setPopupWindowItemCallBack((item, position) -> {
                        Map<String, String> parameters = new HashMap<>();
                        parameters.put("index", Integer.toString(position));
                        callback.applySuccess(parameters);
                    })
                    .setmWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setmHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setHasHeadLayout(true)
                    .setHeadStr(title)
                    .setHasRootLayout(isShowCancelBtn)
                    .setOutsideDark(true)
                    .jsPopup(webView, Gravity.BOTTOM, 0, 0);
            }
        } catch (Exception e) {
            HCLog.e(TAG, "[popup]: " + e.toString());
        }

    }

    /**
     * 操作弹窗
     *
     * @param ghWebView 视图
     * @param jsonArgs 参数
     * @param callback 回调
     */
    public static void operationModal(GalaxyHybridViewController ghWebView, WebView webView, JSONObject jsonArgs, Callback callback) {
        try {
            JSONArray list = jsonArgs.getJSONArray("list");
            boolean disabled = false;
            List<PopWindowItem> itemList = new ArrayList<>();
            for (int j = 0; j < list.length(); j++) {
                JSONObject listObj = list.getJSONObject(j);
                // Here "text" is a plain string, unlike popup, where it is an array; a missing
                // text throws and aborts the modal.
                String text = listObj.getString("text");
                disabled = false;
                // Disabled entries are left out of the item list, the same way as in popup.
                if (listObj.has("disabled")) {
                    disabled = listObj.getBoolean("disabled");
                }
                if (disabled) {
                    continue;
                }
                // The context name is set to an empty string, so these items show only their text.
                itemList.add(new PopWindowItem(ghWebView.getCurActivity(), text).setItemContextName(""));
            }
            // The style is always built with colorChange = true; this handler reads no color
            // argument.
            PopupWindowStyle style = new PopupWindowStyle(true);
            if (ghWebView == null) {
                return;
            }
            Activity activity = ghWebView.getCurActivity();
            if (activity != null) {
                // Shown centered over the WebView, with item padding, a dimmed outside and no
                // triangle.
                new PopupWindowBuilder(activity).setItemList(itemList)
                    .setmStyle(style)
                    .setPopupWindowItemCallBack((item, position) -> {
                        Map<String, String> parameters = new HashMap<>();
                        parameters.put("index", Integer.toString(position));
                        callback.applySuccess(parameters);
                    })
                    .setmWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setmHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setOutsideDark(true)
                    .setItemHasPadding(true)
                    .setHasTrangle(false)
                    .jsPopup(webView, Gravity.CENTER, 0, 0);
            }
        } catch (Exception e) {
            HCLog.e(TAG, "[operationModal]: " + e.toString());
        }

    }

    /**
     * 确认型对话框
     *
     * @param ghWebView 视图
     * @param jsonArgs 参数
     * @param callback 回调
     */
    public static void showBaseDialog(GalaxyHybridViewController ghWebView, WebView webView, JSONObject jsonArgs, Callback callback) {
        try {
            // The opt getters return "" or false for missing keys instead of throwing, so a sparse
            // argument object still produces a dialog; anything that does throw is reported
            // through applyFail.
            String id = jsonArgs.optString("id");
            String title = jsonArgs.optString("title");
            String message = jsonArgs.optString("message");
            boolean cancelable = jsonArgs.optBoolean("cancelable", false);
            boolean canceledOnTouchOutside = jsonArgs.optBoolean("canceledOnTouchOutside", false);
            JSONObject buttons = jsonArgs.optJSONObject("buttons");
            // Clears the shared button fields first so that a button from an earlier dialog call
            // does not reappear when this call omits it.
            leftButtonText = null;
            rightButtonText = null;
            leftButtonStyle = -1;
            rightButtonStyle = -1;
            if (buttons != null) {
                JSONObject leftBtn = buttons.optJSONObject("leftBtn");
                if (leftBtn != null) {
                    leftButtonText = leftBtn.optString("title");
                    // An unknown or missing style name maps to -1 through getStyleId.
                    leftButtonStyle = getStyleId(leftBtn.optString("style"));
                }
                JSONObject rightBtn = buttons.optJSONObject("rightBtn");
                if (rightBtn != null) {
                    rightButtonText = rightBtn.optString("title");
                    rightButtonStyle = getStyleId(rightBtn.optString("style"));
                }
            }

            if (ghWebView == null) {
                return;
            }
            // Hands off to the private overload, which posts the dialog to the UI thread using the
            // button fields filled above.
            showBaseDialog(ghWebView, callback, id, title, message, cancelable, canceledOnTouchOutside);
        } catch (Exception e) {
            callback.applyFail(e.toString());
        }
    }

    /**
     * Builds and shows the confirm dialog on the UI thread. The static button fields are read when
     * the posted task runs, so they hold whatever the most recent dialog call set.
     */
    private static void showBaseDialog(GalaxyHybridViewController ghWebView, Callback callback, String id, String title, String message,
                                       boolean cancelable, boolean canceledOnTouchOutside) {
        Activity activity = ghWebView.getCurActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                new BaseDialogBuilder(activity).setIdFromJS(id)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .setCanceledOnTouchOutside(canceledOnTouchOutside)
                    .addAction(leftButtonText, leftButtonStyle, (dialog, button, index) -> {
                        // The id is read back from the dialog, so it is the value given to
                        // setIdFromJS when the dialog was built.
                        String idFromJS = ((BaseDialog) dialog).getIdFromJS();
                        Map<String, Object> result = new HashMap<>();
                        result.put("id", idFromJS);
                        // Both actions report the same shape; the tapped button is told apart only
                        // by the index the dialog passes to the listener.
                        result.put("index", index);
                        callback.applySuccess(result);
                        // Dismissal comes after the result is reported, so the page gets the
                        // answer before the dialog closes.
                        dialog.dismiss();
                    })
                    .addAction(rightButtonText, rightButtonStyle, (dialog, button, index) -> {
                        String idFromJS = ((BaseDialog) dialog).getIdFromJS();
                        Map<String, Object> result = new HashMap<>();
                        result.put("id", idFromJS);
                        result.put("index", index);
                        callback.applySuccess(result);
                        dialog.dismiss();
                    })
                    .show();
            });
        }
    }

    /**
     * 带checkBox的确认型对话框
     *
     * @param ghWebView 视图
     * @param jsonArgs 参数
     * @param callback 回调
     */
    public static void showCheckboxDialog(GalaxyHybridViewController ghWebView, WebView webView, JSONObject jsonArgs, Callback callback) {
        try {
            String id = jsonArgs.optString("id");
            String title = jsonArgs.optString("title");
            String message = jsonArgs.optString("message");
            // optBoolean without a default gives false, so the checkbox starts unchecked unless
            // isChecked is true.
            boolean isChecked = jsonArgs.optBoolean("isChecked");
            boolean cancelable = jsonArgs.optBoolean("cancelable", false);
            boolean canceledOnTouchOutside = jsonArgs.optBoolean("canceledOnTouchOutside", false);
            JSONObject buttons = jsonArgs.optJSONObject("buttons");
            // Resets the shared button fields in the same way showBaseDialog does, for the same
            // reason.
            leftButtonText = null;
            rightButtonText = null;
            leftButtonStyle = -1;
            rightButtonStyle = -1;
            if (buttons != null) {
                JSONObject leftBtn = buttons.optJSONObject("leftBtn");
                if (leftBtn != null) {
                    leftButtonText = leftBtn.optString("title");
                    leftButtonStyle = getStyleId(leftBtn.optString("style"));
                }
                JSONObject rightBtn = buttons.optJSONObject("rightBtn");
                if (rightBtn != null) {
                    rightButtonText = rightBtn.optString("title");
                    rightButtonStyle = getStyleId(rightBtn.optString("style"));
                }
            }
            if (ghWebView == null) {
                return;
            }
            showCheckBoxDialog(ghWebView, callback, id, title, message, isChecked, cancelable, canceledOnTouchOutside);
        } catch (Exception e) {
            callback.applyFail(e.toString());
        }
    }

    private static void showCheckBoxDialog(GalaxyHybridViewController ghWebView, Callback callback, String id, String title, String message,
                                           boolean isChecked, boolean cancelable, boolean canceledOnTouchOutside) {
        Activity activity = ghWebView.getCurActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                // The message is shown as the checkbox label; this dialog has no separate message
                // body.
                new CheckboxDialogBuilder(activity, isChecked).setIdFromJS(id)
                    .setTitle(title)
                    .setCheckboxText(message)
                    .setCancelable(cancelable)
                    .setCanceledOnTouchOutside(canceledOnTouchOutside)
                    .addAction(leftButtonText, leftButtonStyle, (dialog, button, index) -> {
                        CheckboxDialog checkboxDialog = (CheckboxDialog) dialog;
                        String idFromJS = checkboxDialog.getIdFromJS();
                        Map<String, Object> result = new HashMap<>();
                        result.put("id", idFromJS);
                        result.put("index", index);
                        // Reports the checkbox state at the moment of the tap, not the initial
                        // isChecked value.
                        result.put("isChecked", checkboxDialog.isChecked());
                        callback.applySuccess(result);
                        dialog.dismiss();
                    })
                    .addAction(rightButtonText, rightButtonStyle, (dialog, button, index) -> {
                        CheckboxDialog checkboxDialog = (CheckboxDialog) dialog;
                        String idFromJS = checkboxDialog.getIdFromJS();
                        Map<String, Object> result = new HashMap<>();
                        result.put("id", idFromJS);
                        result.put("index", index);
                        result.put("isChecked", checkboxDialog.isChecked());
                        callback.applySuccess(result);
                        dialog.dismiss();
                    })
                    .show();
            });
        }
    }

    /**
     * 带输入框的确认型对话框
     *
     * @param ghWebView 视图
     * @param jsonArgs 参数
     * @param callback 回调
     */
    public static void showEditDialog(GalaxyHybridViewController ghWebView, WebView webView, JSONObject jsonArgs, Callback callback) {
        try {
            // Only the buttons are read here; the overload reads the other arguments, and it still
            // runs inside this try, so anything it throws before posting reaches applyFail.
            JSONObject buttons = jsonArgs.optJSONObject("buttons");
            leftButtonText = null;
            rightButtonText = null;
            leftButtonStyle = -1;
            rightButtonStyle = -1;
            if (buttons != null) {
                JSONObject leftBtn = buttons.optJSONObject("leftBtn");
                if (leftBtn != null) {
                    leftButtonText = leftBtn.optString("title");
                    leftButtonStyle = getStyleId(leftBtn.optString("style"));
                }
                JSONObject rightBtn = buttons.optJSONObject("rightBtn");
                if (rightBtn != null) {
                    rightButtonText = rightBtn.optString("title");
                    rightButtonStyle = getStyleId(rightBtn.optString("style"));
                }
            }
            if (ghWebView == null) {
                return;
            }
            showEditDialog(ghWebView, callback, jsonArgs);
        } catch (Exception e) {
            callback.applyFail(e.toString());
        }
    }

    /**
     * Reads the edit dialog's arguments and shows the dialog on the UI thread with the shared
     * button fields.
     */
    private static void showEditDialog(GalaxyHybridViewController ghWebView, Callback callback, JSONObject jsonArgs) {
        String id = jsonArgs.optString("id");
        String title = jsonArgs.optString("title");
        String hint = jsonArgs.optString("placeholder");
        // Maps the inputType name to an Android InputType value; an unknown or missing name gives
        // -1.
        int inputType = getInputType(jsonArgs.optString("inputType"));
        String defaultValue = jsonArgs.optString("defaultValue");
        // optInt gives 0 when maxLength is missing; EditDialogBuilder decides what 0 means.
        int maxLength = jsonArgs.optInt("maxLength");
        // Defaults to false when the page does not send allowInputNullable.
        boolean allowInputNullable = jsonArgs.optBoolean("allowInputNullable", false);
        boolean cancelable = jsonArgs.optBoolean("cancelable", false);
        boolean canceledOnTouchOutside = jsonArgs.optBoolean("canceledOnTouchOutside", false);
        Activity activity = ghWebView.getCurActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                new EditDialogBuilder(activity).setIdFromJS(id)
                    .setTitle(title)
                    .setHint(hint)
                    .setInputType(inputType)
                    .setDefaultValue(defaultValue)
                    .setMaxLength(maxLength)
                    .setAllowInputNullable(allowInputNullable)
                    .setCancelable(cancelable)
                    .setCanceledOnTouchOutside(canceledOnTouchOutside)
                    .addAction(leftButtonText, leftButtonStyle, (dialog, button, index) -> {
                        EditDialog editDialog = (EditDialog) dialog;
                        String idFromJS = editDialog.getIdFromJS();
                        Map<String, Object> result = new HashMap<>();
                        result.put("id", idFromJS);
                        result.put("index", index);
                        // Sends back the text currently in the field along with the id and button
                        // index.
                        result.put("input", editDialog.getInput());
                        callback.applySuccess(result);
                        dialog.dismiss();
                    })
                    .addAction(rightButtonText, rightButtonStyle, (dialog, button, index) -> {
                        EditDialog editDialog = (EditDialog) dialog;
                        String idFromJS = editDialog.getIdFromJS();
                        Map<String, Object> result = new HashMap<>();
                        result.put("id", idFromJS);
                        result.put("index", index);
                        result.put("input", editDialog.getInput());
                        callback.applySuccess(result);
                        dialog.dismiss();
                    })
                    .show();
            });
        }
    }

    /**
     * 显示加载中
     *
     * @param ghWebView 视图
     * @param jsonArgs 参数
     * @param callback 回调
     */
    public static void showLoading(GalaxyHybridViewController ghWebView, WebView webView, JSONObject jsonArgs, Callback callback) {
        try {
            // A missing loadingDesc becomes "".
            String loadingDesc = jsonArgs.optString("loadingDesc");
            if (ghWebView == null) {
                return;
            }

            Activity activity = ghWebView.getCurActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    new GlobalLoadingBuilder(activity, loadingDesc, false).show();
                    // Success is reported as soon as show is called on the UI thread, not when
                    // loading ends.
                    callback.applySuccess();
                });
            }
        } catch (Exception e) {
            callback.applyFail(e.toString());
        }
    }

    /**
     * 隐藏加载中
     *
     * @param ghWebView 视图
     * @param jsonArgs 参数
     * @param callback 回调
     */
    public static void hideLoading(GalaxyHybridViewController ghWebView, WebView webView, JSONObject jsonArgs, Callback callback) {
        // Checked before the try, so a null controller returns without calling callback.
        if (ghWebView == null) {
            return;
        }

        try {
            Activity activity = ghWebView.getCurActivity();
            // When the activity is null or already finishing, nothing is dismissed and callback is
            // not called.
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(() -> {
                    // Dismisses through the static controller, not through the builder instance
                    // created in showLoading.
                    GlobalLoadingController.dismissLoading();
                    callback.applySuccess();
                });
            }
        } catch (Exception e) {
            callback.applyFail(e.toString());
        }

    }

    /**
     * 日期选择器
     *
     * @param ghWebView 视图
     * @param jsonArgs 参数
     * @param callback 回调
     */
    public static void showDatePicker(GalaxyHybridViewController ghWebView, WebView webView, JSONObject jsonArgs, Callback callback) {
        if (ghWebView == null) {
            return;
        }
        Activity activity = ghWebView.getCurActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                new TimePickerBuilder(activity, date -> {

                }).show();
            });
        }
    }

    /**
     * 时间长度选择器
     *
     * @param ghWebView 视图
     * @param jsonArgs 参数
     * @param callback 回调
     */
    public static void showDurationPicker(GalaxyHybridViewController ghWebView, WebView webView, JSONObject jsonArgs, Callback callback) {
        // Read before the null check; a missing title becomes "".
        String title = jsonArgs.optString("title");

        if (ghWebView == null) {
            return;
        }
        Activity activity = ghWebView.getCurActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                // The picker's result goes straight to callback.applySuccess through the method
                // reference.
                new DurationPickerBuilder(ghWebView.getCurActivity(), callback::applySuccess).setTitle(title).show();
            });
        }
    }

    /**
     * 时区选择器
     *
     * @param ghWebView 视图
     * @param jsonArgs 参数
     * @param callback 回调
     */
    public static void showTimezonePicker(GalaxyHybridViewController ghWebView, WebView webView, JSONObject jsonArgs, Callback callback) {
        // checkedPos defaults to 0 and sets the row that starts selected; the title defaults to
        // the given literal when missing.
        int checkedPos = jsonArgs.optInt("checkedPos", 0);
        String title = jsonArgs.optString("title", "时区");

        if (ghWebView == null) {
            return;
        }
        Activity activity = ghWebView.getCurActivity();
        if (activity != null) {
            // Built and shown on the calling thread, not posted with runOnUiThread, and anchored
            // to the controller's own web view instead of the webView argument.
            new TimeZonePopupBuilder(activity, (zone, offset, index) -> {

            }, checkedPos).setTitle(title).show(ghWebView.getGHWebView());
        }
    }

    /**
     * 显示拨号盘
     *
     * @param ghWebView 视图
     * @param jsonArgs 参数
     * @param callback 回调
     */
    public static void showDialPad(GalaxyHybridViewController ghWebView, WebView webView, JSONObject jsonArgs, Callback callback) {

        if (ghWebView == null) {
            return;
        }
        Activity activity = ghWebView.getCurActivity();
        if (activity != null) {
            // Shown directly on the calling thread; no arguments are read and callback is not
            // called.
            new DialPadBuilder(activity).showKeyboard();
        }
    }

    /**
     * 分享
     *
     * @param ghWebView 视图
     * @param jsonArgs 参数
     * @param callback 回调
     */
    public static void share(GalaxyHybridViewController ghWebView, WebView webView, JSONObject jsonArgs, Callback callback) {
        // Missing title, message or url become "" through optString.
        String title = jsonArgs.optString("title");
        String message = jsonArgs.optString("message");
        String url = jsonArgs.optString("url");

        if (ghWebView == null) {
            return;
        }
        Activity activity = ghWebView.getCurActivity();
        if (activity != null) {
            // All four share models are built up front, even though the first two are used only on
            // the site branch below.
            WeChatShareModel weChatShareModel = new WeChatShareModel();
            weChatShareModel.setMessage(message);
            weChatShareModel.setTitle(title);
            weChatShareModel.setUrl(url);

            SmsShareModel smsShareModel = new SmsShareModel();
            // SMS and copy content is the message, a newline, then the url; for example, "hi" and
            // "u" give "hi\nu".
            smsShareModel.setContent(message + "\n" + url);

            EmailShareModel emailShareModel = new EmailShareModel();
            // Email gets the title and message but not the url.
            emailShareModel.setContent(message);
            emailShareModel.setTitle(title);

            CopyShareModel copyShareModel = new CopyShareModel();
            copyShareModel.setContent(message + "\n" + url);

            List<IShareModel> shareModels = new ArrayList<>();
            // The WeChat and SMS entries are added only when the public config reports the China
            // site, so the sheet lists WeChat, SMS, email, copy there and only email and copy
            // elsewhere.
            if (HWMBizSdk.getPublicConfigApi().isChinaSite()) {
                shareModels.add(weChatShareModel);
                shareModels.add(smsShareModel);
            }
            shareModels.add(emailShareModel);
            shareModels.add(copyShareModel);

            new SharePopupBuilder(activity).addShareItems(shareModels).show();
        }
    }

    /**
     * Maps the ten known style names to ButtonStyleEnum ids. Any other name, including the "" that
     * optString returns for a missing style, gives -1, the same value the dialogs use when a
     * button is absent.
     */
    private static int getStyleId(String style) {
        switch (style) {
            case "blue_bg":
                return ButtonStyleEnum.BLUE_BG.getStyle();
            case "blue_no_bg":
                return ButtonStyleEnum.BLUE_NO_BG.getStyle();
            case "orange_bg":
                return ButtonStyleEnum.ORANGE_BG.getStyle();
            case "orange_no_bg":
                return ButtonStyleEnum.ORANGE_NO_BG.getStyle();
            case "blue_bg_frame":
                return ButtonStyleEnum.BLUE_BG_FRAME.getStyle();
            case "orange_bg_frame":
                return ButtonStyleEnum.ORANGE_BG_FRAME.getStyle();
            case "gray_no_bg":
                return ButtonStyleEnum.GRAY_NO_BG.getStyle();
            case "gray_bg_frame":
                return ButtonStyleEnum.GRAY_BG_FRAME.getStyle();
            case "trans_bg_blue_txt":
                return ButtonStyleEnum.TRANS_BG_BLUE_TXT.getStyle();
            case "trans_bg_gray_txt":
                return ButtonStyleEnum.TRANS_BG_GRAY_TXT.getStyle();
            default:
                break;
        }
        return -1;
    }

    /**
     * "text" maps to plain text, "tel" to the number class, and "password" combines the text class
     * with the password variation; any other string, including "", gives -1.
     */
    private static int getInputType(String inputTypeStr) {
        switch (inputTypeStr) {
            case "text":
                return InputType.TYPE_CLASS_TEXT;
            case "tel":
                return InputType.TYPE_CLASS_NUMBER;
            case "password":
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            default:
                return -1;
        }
    }

    /**
     * 根据扬声器状态设置音频路由
     *
     * @param callback 回调
     */
    public static void changeAudioRouter(Callback callback) {
        // audioRouter is HWAudioManager's loudspeaker route when the speaker flag is on, its earpiece otherwise.
        boolean speaker = ConfUIConfig.getInstance().isSpeaker();
        int audioRouter = speaker ? HWAudioManager.ROUTE_LOUDSPEAKER : HWAudioManager.ROUTE_EARPIECE;
        // The route change is asynchronous; the callback is answered from the HwmCallback once the
        // device API reports back.
        HWMConf.getInstance().getConfSdkApi().getDeviceApi().setAudioRouter(audioRouter, new HwmCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // Forwards the integer result from the device API unchanged.
                callback.applySuccess(result);
            }

            @Override
            public void onFailed(int errorCode, String errorDesc) {
                // Only the error description reaches the page; the errorCode is not passed on.
                callback.applyFail(errorDesc);
            }
        });
    }
}
