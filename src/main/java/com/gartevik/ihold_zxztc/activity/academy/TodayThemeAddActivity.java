/*
 * Collects a title, content and a start and end day for a new reading theme in a group, checks
 * them, and submits them. Two date pickers write the chosen day into the time labels and keep its
 * milliseconds in startTime or endTime. On success the shared refresh flag is set and the screen
 * closes, so the theme list reloads when it resumes.
 */
package com.gartevik.ihold_zxztc.activity.academy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GIDateUtils;
import com.gavin.giframe.utils.GIStringUtil;
import com.gavin.giframe.widget.GIEditText;
import com.qd.eldanix.util.QDUtil;
import com.qd.eldanix.view.QDDateSelectView;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.utils.DefineUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
* 功能说明： 今日主题-添加
*/
public class TodayThemeAddActivity extends BaseActivity {
    @BindView(id = R.id.et_title)
    private GIEditText etTitle;
    @BindView(id = R.id.et_content)
    private GIEditText etContent;
    @BindView(id = R.id.tv_start_time)
    private TextView tvStartTime;
    @BindView(id = R.id.tv_end_time)
    private TextView tvEndTime;
    @BindView(click = true, id = R.id.ll_start_time)
    private LinearLayout llStartTime;
    @BindView(click = true, id = R.id.ll_end_time)
    private LinearLayout llEndTime;

    /**
     * Day-only format used by the picker handlers and the pickers' opening days, so both labels
     * hold yyyy-MM-dd text that is sent to the server and compared on submit.
     */
    private SimpleDateFormat sdf;
    private QDDateSelectView startDatePicker;
    private QDDateSelectView endDatePicker;
    /**
     * Stays zero until a start day is picked, and onClick uses that zero to refuse opening the end
     * picker.
     */
    private long startTime;
    private long endTime;
    private String strGroupId;

    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_theme_add);
    }

    @Override
    public void initData() {
        super.initData();
        // Only the submit request is made here, so success always means the theme was added: the
        // dialog opened in saveData is closed, the list screen is flagged to reload, and this
        // screen closes.
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object result, int tag) {
                prgDialog.closePrgDialog();
                DefineUtil.isNeedRefresh = true;
                finish();
            }
        };
        setHeadTitle("新增主题");
        goto_Button.setVisibility(View.VISIBLE);
        goto_Button.setText("提交");
        goto_Button.refreshFontType(activity, "4");
        // The launching screen must pass a bundle holding strGroupId; the list activity puts its
        // own group id there.
        strGroupId = getIntent().getExtras().getString("strGroupId");
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        initStartDatePicker();
        initEndDatePicker();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewID = v.getId();
        // Checks run title, content, start, end, then order, and each returns after its toast, so
        // at most one message shows per tap.
        if (viewID == R.id.btn_goto) {
            if (GIStringUtil.isBlank(etTitle.getText().toString())) {
                showToast("请输入标题");
                return;
            }
            if (GIStringUtil.isBlank(etContent.getText().toString())) {
                showToast("请输入主题内容");
                return;
            }
            if (GIStringUtil.isBlank(tvStartTime.getText().toString())) {
                showToast("请选择开始时间");
                return;
            }
            if (GIStringUtil.isBlank(tvEndTime.getText().toString())) {
                showToast("请选择结束时间");
                return;
            }
            // Both labels share the yyyy-MM-dd format; when compareDate returns true for start
            // against end, the theme is rejected with the start-after-end message.
            if (GIDateUtils.compareDate(tvStartTime.getText().toString(), tvEndTime.getText().toString())) {
                showToast("开始时间不能晚于结束时间");
                return;
            }
            saveData();
        } else if (viewID == R.id.ll_start_time) {
            // The start picker always opens on today.
            String date = sdf.format(new Date());
            startDatePicker.show(date);
        } else if (viewID == R.id.ll_end_time) {
            if (startTime == 0) {
                QDUtil.showToast(activity, "请先选择开始时间");
            } else {
                // Adding 60,000 ms and then formatting to day precision gives the start day itself
                // unless the start falls in a day's last minute, so the end picker normally opens
                // on the chosen start day.
                long afterDays = startTime + (1000 * 60 * 1);//开始时间后一分钟
                String date = sdf.format(new Date(afterDays));
                endDatePicker.show(date);
            }
        }
    }

    private void saveData() {
        prgDialog.showLoadDialog();
        // A fresh map per submit keeps earlier parameters out of this request.
        textParamMap = new HashMap<>();
        textParamMap.put("strGroupId", strGroupId);
        textParamMap.put("strTitle", etTitle.getText().toString());
        textParamMap.put("strContent", etContent.getText().toString());
        textParamMap.put("strBeginDate", tvStartTime.getText().toString());
        textParamMap.put("strEndDate", tvEndTime.getText().toString());
        doRequestNormal(ApiManager.getInstance().addReadingThemeServlet(textParamMap), 0);
    }

    /**
     * 选开始时间弹框
     */
    private void initStartDatePicker() {
        //获取当前的日期并格式化
        String nowDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());

        // Built with the current moment and a fixed far-off day as its two bound strings, in the
        // yyyy-MM-dd HH:mm layout formatted above.
        startDatePicker = new QDDateSelectView(this, new QDDateSelectView.ResultHandler() {
            @Override
            public void handle(Date date) {
                // 回调接口，获得选中的时间
                tvStartTime.setText(sdf.format(date));
                startTime = date.getTime();
            }
        }, nowDate, "2050-12-31 00:00");
        // 不显示时和分
        startDatePicker.showSpecificTime(false);
        // 不允许循环滚动
        startDatePicker.setIsLoop(false);
    }

    /**
     * 选结束时间弹框
     */
    private void initEndDatePicker() {
        String nowDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());

        endDatePicker = new QDDateSelectView(this, new QDDateSelectView.ResultHandler() {
            @Override
            public void handle(Date date) {
                tvEndTime.setText(sdf.format(date));
                endTime = date.getTime();
            }
        }, nowDate, "2050-12-31 00:00");
        endDatePicker.showSpecificTime(false);
        endDatePicker.setIsLoop(false);
    }
}
