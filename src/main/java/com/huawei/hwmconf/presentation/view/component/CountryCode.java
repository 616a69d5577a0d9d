/*
 * A full-frame list of country and region calling codes that reports the code part of a tapped row
 * to a Listener. The list stays empty until getCountryList sets its adapter. getComponentHelper
 * returns a helper built around this view.
 */
package com.huawei.hwmconf.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.huawei.hwmcommonui.ui.view.ComponentHelper;

/**
 * 国家/地区码选择页：点中一项回调它的区号
 */
public class CountryCode extends FrameLayout {
    public interface Listener {
        void onSelectCountryCode(String countryCode);
    }

    /**
     * 区号和名称，以空格分隔
     */
    private static final String[] COUNTRY_CODES = {
        "+86 中国", "+852 中国香港", "+853 中国澳门", "+886 中国台湾", "+1 美国/加拿大", "+44 英国", "+49 德国",
        "+33 法国", "+81 日本", "+82 韩国", "+65 新加坡", "+61 澳大利亚", "+7 俄罗斯", "+91 印度"
    };

    private final ListView mListView;

    private Listener mListener;

    private final ComponentHelper componentHelper = new ComponentHelper(this) {
        @Override
        public String getTitle() {
            return "";
        }
    };

    public CountryCode(Context context) {
        this(context, null);
    }

    public CountryCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        mListView = new ListView(context);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // Taps made before a listener is set are ignored.
            if (mListener != null) {
                String item = (String) parent.getItemAtPosition(position);
                // Everything before the first space is the code; for example, "+1 美国/加拿大" yields
                // "+1". Every entry must contain a space, otherwise indexOf returns -1 and
                // substring throws.
                mListener.onSelectCountryCode(item.substring(0, item.indexOf(' ')));
            }
        });
        addView(mListView);
    }

    /**
     * 载入区号列表
     */
    public void getCountryList() {
        // Each call sets a new adapter over the same fixed array.
        mListView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, COUNTRY_CODES));
    }

    public ListView getListView() {
        return mListView;
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public ComponentHelper getComponentHelper() {
        return componentHelper;
    }
}
