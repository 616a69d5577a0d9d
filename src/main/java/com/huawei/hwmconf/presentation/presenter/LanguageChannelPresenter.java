/*
 * Backs the listen-language picker of a conference with interpretation. The constructor subscribes
 * to conference events, then loads the channel list and sorts it into a fixed order: original,
 * Chinese under a Chinese UI, English, the rest of the built-in languages by name, and custom
 * channels last. The view reports a selection by position in that list, and the presenter sends it
 * to the SDK as both listen and speak channel. Conference events refresh the list, move the
 * selection or close the view. onDestroy removes the listener, drops the view and records the last
 * built-in language chosen.
 */
package com.huawei.hwmconf.presentation.presenter;

import android.view.Gravity;

import com.github.promeg.pinyinhelper.Pinyin;
import com.huawei.conflogic.HwmConfLanguageChannelInfo;
import com.huawei.conflogic.HwmLanguageChannelParam;
import com.huawei.hwmcommonui.ui.popup.toast.ToastBuilder;
import com.huawei.hwmconf.presentation.adapter.SelectableItemAdapter;
import com.huawei.hwmconf.presentation.constant.Language;
import com.huawei.hwmconf.presentation.view.LanguageChannelView;
import com.huawei.hwmconf.sdk.ConfListener;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.SimpleConfListener;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmfoundation.utils.LanguageUtil;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LanguageChannelPresenter implements Presenter, SelectableItemAdapter.OnItemSelectedListener {
    private static final String TAG = "LanguageChannelPresenter";

    /**
     * Set to null in onDestroy. The listener callbacks test it before use.
     */
    private LanguageChannelView languageChannelView;
    /**
     * Positions the view reports index into this list, so the view must always get this exact
     * instance in this order.
     */
    private List<LanguageModel> languageList = new ArrayList<>();

    /**
     * Code of the last selected channel that matches a built-in Language. Custom channels do not
     * change it, and it stays 0 if nothing was chosen.
     */
    private int finalLanguage;

    public LanguageChannelPresenter(LanguageChannelView languageChannelView) {
        this.languageChannelView = languageChannelView;
        // Field initializers run before the constructor body, so listener is already assigned
        // here. Adding it before the first fetch lets later channel changes arrive.
        HWMConf.getInstance().getConfSdkApi().getConfApi().addListener(listener);
        List<LanguageModel> langList = transformToLanguageModel(HWMConf.getInstance().getConfSdkApi().getConfApi().getLanguageChannel());
        // A null channel list from the SDK leaves the list empty.
        if (null != langList) {
            languageList.addAll(langList);
            sortLanguageList(languageList);
        }
    }

    private void handleConfEnded() {
        if (null != languageChannelView) {
            languageChannelView.justFinish();
        }
    }

    private void updateLanguageList() {
        List<HwmConfLanguageChannelInfo> roomLangList = HWMConf.getInstance()
                .getConfSdkApi()
                .getConfApi()
                .getLanguageChannel();
        // When the SDK has no list, the previous list and view stay unchanged.
        if (null == roomLangList) {
            return;
        }
        languageList.clear();
        languageList.addAll(transformToLanguageModel(roomLangList));
        sortLanguageList(languageList);
        languageChannelView.updateLanguageList(languageList);
    }

    private List<LanguageModel> transformToLanguageModel(List<HwmConfLanguageChannelInfo> roomLangList) {
        if (null == roomLangList) {
            return null;
        }
        HCLog.i(TAG, "custom language size: " + roomLangList.size());
        List<LanguageModel> langList = new ArrayList<>();
        // Known codes get a localized name and dark icon from Language. Unknown codes keep the
        // name the conference reports and a generic custom icon.
        for (HwmConfLanguageChannelInfo info : roomLangList) {
            Language language = Language.findLanguageByCode(info.getLanguageCode());
            if (null != language) {
                langList.add(
                        new LanguageModel(language.getDarkImage(),
                                Utils.getApp().getString(language.getLanguageStrId()),
                                language.getCode()));
            } else {
                langList.add(
                        new LanguageModel(R.drawable.hwmconf_custom_dark,
                                info.getLanguageName(),
                                info.getLanguageCode()));
            }
        }
        return langList;
    }

    @Override
    public void onResume() {
        languageChannelView.updateLanguageList(languageList);
        int selfListenChannel = HWMConf.getInstance().getConfSdkApi().getConfApi().getSelfListenChannel();
        // Position is -1 when the current listen channel is not in the list.
        languageChannelView.setSelectedLanguage(getPositionByCode(selfListenChannel, languageList));
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        HWMConf.getInstance().getConfSdkApi().getConfApi().removeListener(listener);
        languageChannelView = null;

        // Reports finalLanguage once, when the screen goes away.
        try {
            JSONObject params = new JSONObject().put("language", finalLanguage);
            Foundation.getUTHandle().addUTUiUserClick(getClass().getSimpleName(), "LanguageChannel", params);
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTUi] json exception :" + e.toString());
        }
    }

    @Override
    public void onItemSelected(int position) {
        try {
            LanguageModel item = languageList.get(position);
            String language = item.str;
            HCLog.i(TAG, "user change listen language: " + language + " code: " + item.code);
            HwmLanguageChannelParam confLanguageChannelInfo = new HwmLanguageChannelParam();
            confLanguageChannelInfo.setListenChannel(item.code);
            // The interpreter flag is 1 only if the user is an interpreter and has also confirmed
            // that role. Otherwise it is 0.
            boolean isSetLanguage = HWMConf.getInstance().getConfSdkApi().getConfApi().isInterpreter() &&
                    HWMConf.getInstance().getConfSdkApi().getConfApi().isSelfConfirmInterpreter();
            HCLog.i(TAG, "is interpreter set language ? " + isSetLanguage);
            confLanguageChannelInfo.setIsInterpreter(isSetLanguage ? 1 : 0);
            // The selected code is used for both the listen channel and the speak channel.
            confLanguageChannelInfo.setSpeakChannel(item.code);
            HWMConf.getInstance().getConfSdkApi().getConfApi().setLanguageChannel(confLanguageChannelInfo, new HwmCallback<Void>() {
                @Override
                public void onSuccess(Void obj) {
                    HCLog.i(TAG, "setLanguageChannel onSuccess");
                }

                @Override
                public void onFailed(int i, String s) {
                    HCLog.i(TAG, "setLanguageChannel onFailed");
                    // Failure code 68 shows a centered toast from
                    // hwmconf_select_listen_channel_time_out. Other codes are only logged.
                    if (i == 68) {
                        String notReadyStr = Utils.getApp().getString(com.huawei.cloudlink.permission.R.string.hwmconf_select_listen_channel_time_out);
                        ToastBuilder.getInstance().setmContextReference(Utils.getApp())
                                .setmText(notReadyStr)
                                .setmDuration(2000).setmGravity(Gravity.CENTER).showToast();
                    }
                }
            });
            // Updated without waiting for the callback, and only for built-in languages.
            if (Language.findLanguageByCode(confLanguageChannelInfo.getListenChannel()) != null) {
                finalLanguage = confLanguageChannelInfo.getListenChannel();
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            HCLog.e(TAG, e.toString());
        }
    }

    /**
     * Linear search that returns the first match, or -1.
     */
    private int getPositionByCode(int code, List<LanguageModel> languageList) {
        int position = -1;
        for (int i = 0; i < languageList.size(); i++) {
            LanguageModel languageModel = languageList.get(i);
            if (languageModel.code == code) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Example under a zh locale: [English, Original, French, Chinese, X], where X is custom,
     * becomes [Original, Chinese, English, French, X]. Under other locales Chinese is not pinned
     * and sorts with the rest by name.
     */
    private void sortLanguageList(List<LanguageModel> languageList) {
        if (null == languageList) {
            return;
        }
        List<LanguageModel> customLanguage = new ArrayList<>();
        Iterator<LanguageModel> ite = languageList.iterator();

        while (ite.hasNext()) {
            LanguageModel model = ite.next();
            Language language = Language.findLanguageByCode(model.code);
            if (language == null) {
                customLanguage.add(model);
                ite.remove();
            }
        }

        boolean isZH = LanguageUtil.getLanguage(Utils.getApp()).startsWith("zh");
        // The zh branch compares only the pinyin of the first character, so ties keep their prior
        // order because Collections.sort is stable. Other locales use case-sensitive
        // String.compareTo on the whole name.
        Collections.sort(languageList, (lhs, rhs) -> {
            if (isZH) {
                return Pinyin.toPinyin(lhs.str.charAt(0)).compareTo(Pinyin.toPinyin(rhs.str.charAt(0)));
            } else {
                return lhs.str.compareTo(rhs.str);
            }
        });
        // A zh UI reserves three head slots (Original, Chinese, English). Other locales reserve
        // two (Original, English).
        int size = isZH ? 3 : 2;
        LanguageModel[] subModels = new LanguageModel[size];
        ite = languageList.iterator();
        while (ite.hasNext()) {
            LanguageModel model = ite.next();
            if (model.code == Language.Original.getCode()) {
                subModels[0] = model;
                ite.remove();
            } else if (model.code == Language.English.getCode()) {
                subModels[isZH ? 2 : 1] = model;
                ite.remove();
            } else if (model.code == Language.Chinese.getCode() && isZH) {
                subModels[1] = model;
                ite.remove();
            }
        }

        // Inserting at index 0 from the last slot down leaves the slots in array order at the
        // head. Slots whose language is absent stay null and are skipped.
        for (int i = size - 1; i >= 0; i--) {
            if (subModels[i] != null) {
                languageList.add(0, subModels[i]);
            }
        }
        // Custom channels go last, in the order received.
        languageList.addAll(customLanguage);
    }


    private ConfListener listener = new SimpleConfListener() {
        @Override
        public void onLanguageInterpretationStatusChanged(boolean isOpen) {
            // The picker closes only when interpretation is switched off.
            if (languageChannelView == null || isOpen) {
                return;
            }
            languageChannelView.justFinish();
        }

        @Override
        public void onLanguageChannelChanged(List<HwmConfLanguageChannelInfo> list) {
            // The list argument is ignored, and the channels are re-fetched from the conference
            // API.
            updateLanguageList();
        }

        @Override
        public void onSelfListenChannelChanged(int channel) {
            if (null != languageChannelView) {
                languageChannelView.setSelectedLanguage(getPositionByCode(channel, languageList));
            }
        }

        @Override
        public void onConfEnded(int id) {
            handleConfEnded();
        }
    };

    private static class LanguageModel extends SelectableItemAdapter.SelectableItemData {
        /**
         * Channel code used both to match the current channel and to send a selection.
         */
        int code;

        public LanguageModel(int imgId, String str, int code) {
            super(imgId, str);
            this.code = code;
        }
    }
}
