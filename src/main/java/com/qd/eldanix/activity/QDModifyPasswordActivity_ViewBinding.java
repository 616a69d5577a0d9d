/*
 * Wires a QDModifyPasswordActivity to its layout. The constructor fills the title view and the
 * old, new and confirm password inputs from the source view. It then copies nine strings from
 * resources into the activity. No listeners are attached, so unbind only drops the target and
 * nulls the four view fields, leaving the string fields set.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDModifyPasswordActivity_ViewBinding implements Unbinder {
  private QDModifyPasswordActivity target;

  public QDModifyPasswordActivity_ViewBinding(QDModifyPasswordActivity target) {
    // Uses the window's decor view as the lookup root, which needs the activity's content view to
    // be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public QDModifyPasswordActivity_ViewBinding(QDModifyPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if an id is absent under source, and the message names the field that
    // could not be bound.
    target.viewTile = Utils.findRequiredView(source, R.id.view_modify_title, "field 'viewTile'");
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_modify_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_modify_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_modify_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strSure = res.getString(R.string.title_sure);
    target.strTitle = res.getString(R.string.modify_pwd_title);
    target.strEmptyOld = res.getString(R.string.modify_pwd_empty_old);
    target.strEmptyNew = res.getString(R.string.modify_pwd_empty_new);
    target.strEmptyConfirm = res.getString(R.string.modify_pwd_empty_confirm);
    target.strNotContainChinese = res.getString(R.string.modify_pwd_not_contain_chinese);
    target.strNotRight = res.getString(R.string.modify_pwd_not_right);
    target.strErrorOld = res.getString(R.string.modify_pwd_error_old);
    target.strSuccess = res.getString(R.string.modify_pwd_success);
  }

  @Override
  public void unbind() {
    QDModifyPasswordActivity target = this.target;
    // A second call throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTile = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;
  }
}
