/*
 * Wires a QDModifyNoteActivity to its layout. The constructor finds the title view, the note input
 * and the stat text, and sends clicks on the title's right-hand text to the activity's onClick. It
 * also copies four strings from resources into the activity. unbind nulls the view fields and
 * detaches the click listener; the strings are left set.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDModifyNoteActivity_ViewBinding implements Unbinder {
  private QDModifyNoteActivity target;

  /**
   * Kept only so unbind can remove the click listener, since the activity holds no field for this
   * view.
   */
  private View viewTitleRight;

  public QDModifyNoteActivity_ViewBinding(QDModifyNoteActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public QDModifyNoteActivity_ViewBinding(final QDModifyNoteActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source, so a layout without one of these views
    // fails here rather than later.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_mn_title, "field 'viewTitle'");
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_mn_input, "field 'etNote'", EditText.class);
    target.tvStat = Utils.findRequiredViewAsType(source, R.id.tv_mn_stat, "field 'tvStat'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strSave = res.getString(R.string.title_save);
    target.strSuccess = res.getString(R.string.note_success);
    target.strFailed = res.getString(R.string.note_failed);
    target.strTooLonger = res.getString(R.string.input_length_too_longer);
  }

  @Override
  public void unbind() {
    QDModifyNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.etNote = null;
    target.tvStat = null;

    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
