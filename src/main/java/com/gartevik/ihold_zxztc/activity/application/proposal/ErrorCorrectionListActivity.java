/*
 * Shows a list of error-correction results passed in through the launching intent, and lets the
 * user confirm them. initData reads the results and the full checked text from the extras and
 * hands the results to an adapter. For each result, the adapter rebuilds the matching stretch of
 * the original text. It shows that stretch with the error texts in red, and the item's content
 * with the corrected texts in green. The confirm button ends the screen with RESULT_OK.
 */
package com.gartevik.ihold_zxztc.activity.application.proposal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.widget.GITextView;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.bean.ErrorCorrectionBean;
import com.gartevik.ihold_zxztc.utils.Utils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ErrorCorrectionListActivity extends BaseActivity {
    @BindView(id = R.id.recyclerView)
    private RecyclerView recyclerView;
    @BindView(id = R.id.tv_btn, click = true)
    private GITextView tvBtn;
    private ArrayList<ErrorCorrectionBean> objList = new ArrayList<>();               //显示列表;
    private myAdapter adapter;
    private String strContentOne;

    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_recyclerview_mainbg);
    }

    @Override
    public void initData() {
        super.initData();
        setHeadTitle("纠错结果");
        Bundle bundle = getIntent().getExtras();
        // Without extras, objList keeps its empty list, so no row binds and the null strContentOne
        // is never read.
        if (bundle != null) {
            objList = (ArrayList<ErrorCorrectionBean>) bundle.getSerializable("objList");
            strContentOne = bundle.getString("strContentOne");
        }
        tvBtn.setVisibility(View.VISIBLE);
        Utils.initEasyRecyclerView(activity, recyclerView, false, false, R.color.white, 0.0f, 10f);
        adapter = new myAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(objList);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_btn) {
            // The caller gets RESULT_OK with no data, only as a sign that the user accepted the
            // corrections.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Binds one result per row from objList, and reads the activity's strContentOne for every row
     * it binds.
     */
    class myAdapter extends BaseQuickAdapter<ErrorCorrectionBean, myAdapter.ViewHolder> {

        public myAdapter() {
            super(R.layout.item_errorcorrect);
        }

        @Override
        protected void convert(ViewHolder viewHolder, ErrorCorrectionBean item) {
            String content = item.getContent();
            // Each detail row holds the error text at [0], the corrected text at [1], and start
            // and end offsets in strContentOne at [2] and [3]. Applied to strContentOne, last row
            // first, this item's corrections give a text in which its content starts where the
            // item starts.
            StringBuffer stringBuffer = new StringBuffer(strContentOne);
            // Working from the last row back keeps each earlier row's offsets on unchanged text
            // when rows run in ascending order, because a replacement only shifts the text after
            // it.
            for (int i = item.getDetail().length - 1; i >= 0; i--) {
                stringBuffer.replace(Integer.parseInt(item.getDetail()[i][2]), Integer.parseInt(item.getDetail()[i][3]), item.getDetail()[i][1]);

            }
            // The offsets count from the start of strContentOne, so this item's own start there is
            // subtracted. If the item starts at 12 and a row spans 15 to 17, the span covers 3 to
            // 5 here. strContentOne must come from the extras, or this row throws.
            int substringIndex = stringBuffer.indexOf(content, item.getDetail().length > 0
                    ? Math.max(0, Integer.parseInt(item.getDetail()[0][2]) - content.length()) : 0);
            // The item as written is the same stretch of strContentOne, with its error texts.
            stringBuffer = new StringBuffer(strContentOne.substring(substringIndex, substringIndex + content.length() + strContentOne.length() - stringBuffer.length()));
            // The original stretch differs in length from content by however much the corrections
            // changed the text's length. If the corrections shortened strContentOne by 2
            // characters, a 10-character content maps to 12 original characters.
            SpannableStringBuilder strError = new SpannableStringBuilder(stringBuffer.toString());
            SpannableStringBuilder strupdate = new SpannableStringBuilder(item.getContent());
            for (int j = 0; j < item.getDetail().length; j++) {
                // Offsets arrive as strings and are parsed on each pass, so a non-numeric entry
                // throws NumberFormatException while binding.
                int start = Integer.parseInt(item.getDetail()[j][2]);
                int end = Integer.parseInt(item.getDetail()[j][3]);

                SpannableStringBuilder spErrorBuilder = new SpannableStringBuilder(item.getDetail()[j][0]);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the piece from
                // taking its color.
                spErrorBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#F30C02")), 0, spErrorBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                strError.replace(start - substringIndex, end - substringIndex, spErrorBuilder);

                SpannableStringBuilder spSureBuilder = new SpannableStringBuilder(item.getDetail()[j][1]);
                spSureBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#45C12D")), 0, spSureBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The same shifted offsets mark where each corrected text sits within content.
                strupdate.replace(start - substringIndex, end - substringIndex, spSureBuilder);
                strContentOne.replaceFirst(Pattern.quote(stringBuffer.toString()), Matcher.quoteReplacement(item.getContent()));

            }
            // Both texts are set on every bind, so a recycled row never keeps the spans of an
            // earlier item.
            viewHolder.tvErrorTxt.setText(strError);
            viewHolder.tvSureTxt.setText(strupdate);

        }

        /**
         * Looks up the two text views once, when the row view is created, so that binding does no
         * view search.
         */
        class ViewHolder extends BaseViewHolder {
            private TextView tvErrorTxt;
            private TextView tvSureTxt;

            public ViewHolder(View view) {
                super(view);
                tvErrorTxt = view.findViewById(R.id.tv_error);
                tvSureTxt = view.findViewById(R.id.tv_sure);

            }
        }
    }

}
