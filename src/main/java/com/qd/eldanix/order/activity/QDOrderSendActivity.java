/*
 * Collects the fields of a new work order in labelled rows: type and level from dialogs, a
 * receiver from a text prompt, a deadline from a date picker, and pictures or files from the
 * system content picker. Each row is a layout whose name and value texts are set through row and
 * setInfo. Pressing the title button checks that title and content are filled and then only shows
 * a toast, so nothing entered here is saved or sent. Picked content is listed by its last path
 * segment under the picture or file area, chosen by request code.
 */
package com.qd.eldanix.order.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.eldanix.base.databases.QDOrderHelper;
import com.eldanix.base.model.QDOrder;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDBaseActivity;
import com.qd.eldanix.util.QDUtil;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 发工单：类型、级别、标题、内容、图片、附件、接收人、截止日期
 */
public class QDOrderSendActivity extends QDBaseActivity {

    View viewTitle;
    View viewType;
    View viewLevel;
    EditText etTitle;
    EditText etContent;
    View viewAddPic;
    View viewAddFile;
    View viewSelectUser;
    View viewSelectDate;
    LinearLayout llPicLayout;
    LinearLayout llFileLayout;
    String strTitle;
    String strIssue;
    String strTypeTag;
    String strLevelTag;
    String strAddPicTag;
    String strAddFileTag;
    String strSelectUserTag;
    String strSelectDateTag;

    /**
     * Request codes sent with the picker intents; onActivityResult uses them to choose the picture
     * or the file list.
     */
    private static final int REQUEST_PIC = 1;
    private static final int REQUEST_FILE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_send);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        tvTitleRight.setText(strIssue);
        row(viewType, strTypeTag);
        row(viewLevel, strLevelTag);
        row(viewAddPic, strAddPicTag);
        row(viewAddFile, strAddFileTag);
        row(viewSelectUser, strSelectUserTag);
        row(viewSelectDate, strSelectDateTag);
    }

    /**
     * Sets a row's label and clears its value text. Both views are looked up by id inside the row,
     * so each row layout must hold tv_item_name and tv_item_info.
     */
    private void row(View view, String name) {
        ((TextView) view.findViewById(R.id.tv_item_name)).setText(name);
        ((TextView) view.findViewById(R.id.tv_item_info)).setText("");
    }

    /**
     * Overwrites only the value text of a row and leaves its label.
     */
    private void setInfo(View view, String text) {
        ((TextView) view.findViewById(R.id.tv_item_info)).setText(text);
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_os_type) {
            // The types offered are the distinct non-null types of stored orders; with no stored
            // orders the dialog has no items.
            final List<String> types = new ArrayList<>();
            for (QDOrder order : QDOrderHelper.loadAll()) {
                if (order.getType() != null && !types.contains(order.getType())) {
                    types.add(order.getType());
                }
            }
            new AlertDialog.Builder(context).setItems(types.toArray(new String[0]),
                    (d, which) -> setInfo(viewType, types.get(which))).show();
        } else if (id == R.id.view_os_level) {
            // Levels are fixed at 1 to 3, unlike the list screen, which builds them from stored
            // orders.
            final String[] levels = {getString(R.string.order_level, 1), getString(R.string.order_level, 2), getString(R.string.order_level, 3)};
            new AlertDialog.Builder(context).setItems(levels, (d, which) -> setInfo(viewLevel, levels[which])).show();
        } else if (id == R.id.view_os_add_pic || id == R.id.view_os_add_file) {
            // The picture and file rows use the same intent; only the MIME filter and the request
            // code differ.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(id == R.id.view_os_add_pic ? "image/*" : "*/*");
            startActivityForResult(intent, id == R.id.view_os_add_pic ? REQUEST_PIC : REQUEST_FILE);
        } else if (id == R.id.view_os_select_user) {
            // Whatever text the prompt returns becomes the receiver row's value.
            showInputDialog(strSelectUserTag, "", text -> setInfo(viewSelectUser, text));
        } else if (id == R.id.view_os_select_date) {
            // The picker opens on the current day.
            Calendar c = Calendar.getInstance();
            // DatePicker months are zero-based, so m + 1 is printed; month 0 and day 5 end the
            // text in -01-05.
            new DatePickerDialog(context, (picker, y, m, d) -> setInfo(viewSelectDate, String.format(Locale.CHINA, "%d-%02d-%02d", y, m + 1, d)),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        } else if (id == R.id.tv_title_right) {
            // Both fields must be non-blank after trimming; otherwise a toast is shown and nothing
            // else happens.
            if (etTitle.getText().toString().trim().isEmpty() || etContent.getText().toString().trim().isEmpty()) {
                QDUtil.showToast(context, getString(R.string.order_send_empty));
                return;
            }
            // 工单由应用服务端经 IM 推送下来，SDK 里没有发工单的接口
            QDUtil.showToast(context, getString(R.string.order_send_unserved));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, and results without a URI, add nothing.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        TextView item = new TextView(context);
        // Only the URI's last path segment is shown; any request code other than REQUEST_PIC lands
        // in the file list.
        item.setText(data.getData().getLastPathSegment());
        (requestCode == REQUEST_PIC ? llPicLayout : llFileLayout).addView(item);
    }
}
