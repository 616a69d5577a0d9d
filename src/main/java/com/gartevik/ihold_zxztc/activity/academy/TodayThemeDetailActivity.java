/*
 * Loads one reading theme by the id passed in the launching bundle and shows its title, content
 * and date range, with getData sending the request and the callback filling the three text views.
 */
package com.gartevik.ihold_zxztc.activity.academy;

import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.widget.GITextView;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.bean.chat.ZYHistoryMessageListData;

import java.util.HashMap;

/**
* 功能说明： 今日主题-详情
*/
public class TodayThemeDetailActivity extends BaseActivity {
    @BindView(id = R.id.tv_date)
    private GITextView tvDate;
    @BindView(id = R.id.tv_title)
    private GITextView tvTitle;
    @BindView(id = R.id.tv_content)
    private GITextView tvContent;
    private String strId;

    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_today_theme);
    }

    @Override
    public void initData() {
        super.initData();
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object result, int tag) {
                // The theme view request is the only one sent here, so the result is cast straight
                // to the list data type that carries the single theme's fields.
                ZYHistoryMessageListData data = (ZYHistoryMessageListData) result;
                tvContent.setText(data.getStrContent());
                // A one-day theme shows only its day; otherwise the begin and end days are joined
                // with the Chinese "to" character.
                if (data.getStrBeginDate().equals(data.getStrEndDate())) {
                    tvDate.setText(data.getStrBeginDate());
                } else {
                    tvDate.setText(data.getStrBeginDate() + "至" + data.getStrEndDate());
                }
                tvTitle.setText(data.getStrTitle());
            }
        };
        // Supplied by the list screen's item click from the tapped row's id.
        strId = getIntent().getExtras().getString("strId");
        setHeadTitle("主题详情");
        getData();
    }

    private void getData() {
        textParamMap = new HashMap<>();
        textParamMap.put("strId", strId);
        doRequestNormal(ApiManager.getInstance().getThemeViewServlet(textParamMap), 0);
    }
}
