/*
 * Edits a note of up to MAX_LENGTH characters and hands it back to the caller instead of saving
 * it. The starting text comes from the "note" extra, and a text watcher keeps a live "n/20"
 * counter. onClick returns the trimmed text under the same "note" key with RESULT_OK.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.qd.eldanix.R;
import com.qd.eldanix.util.QDUtil;

/**
 * 修改备注
 */
public class QDModifyNoteActivity extends QDBaseActivity {

    View viewTitle;
    EditText etNote;
    TextView tvStat;
    String strSave;
    String strSuccess;
    String strFailed;
    String strTooLonger;

    public static final int MAX_LENGTH = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_note);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(R.string.note_title);
        tvTitleRight.setText(strSave);
        // The watcher is added before setText, so loading the initial note also fills in the
        // counter.
        etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvStat.setText(s.length() + "/" + MAX_LENGTH);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etNote.setText(getIntent().getStringExtra("note"));
    }

    /**
     * 保存备注，交回调用方
     */
    void onClick() {
        String note = etNote.getText().toString().trim();
        // Length is checked after trimming, so "  abc  " counts as 3. The counter shows the
        // untrimmed length, so it can read above 20 while saving still passes.
        if (note.length() > MAX_LENGTH) {
            QDUtil.showToast(context, strTooLonger);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("note", note);
        setResult(RESULT_OK, intent);
        finish();
    }
}
