/*
 * Connects a QDSearchActivity to its views, listeners and string resources when constructed, and
 * detaches them again in unbind. The constructor finds each required view under the source view
 * and stores it in the activity's fields. It routes text changes, clicks and list item clicks to
 * the activity's onTextChange, onClick and onItemClick. The listener-carrying views and the text
 * watcher are also kept in this object's own fields, so unbind can remove exactly those listeners.
 * unbind can run only once; a second call throws IllegalStateException because target has already
 * been cleared.
 */
package com.qd.eldanix.activity;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null also marks the bindings as
   * already cleared.
   */
  private QDSearchActivity target;

  private View etSearchView;
  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher etSearchTextWatcher;
  private View tvCancelView;
  private View listViewView;
  private View ivBackView;

  public QDSearchActivity_ViewBinding(QDSearchActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public QDSearchActivity_ViewBinding(final QDSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what ButterKnife reports if the id is not found under source; the
    // lookup does not silently return null.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onTextChange'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Only onTextChanged is forwarded, with start, before and count passed through unchanged;
        // the other two callbacks do nothing.
        target.onTextChange(charSequence, i, i1, i2);
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Cancel and back both call the same onClick, so the activity must tell them apart by the
        // view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_search_list, "field 'listView' and method 'onItemClick'");
    target.listView = Utils.castView(view, R.id.lv_search_list, "field 'listView'", ListView.class);
    listViewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the clicked view and row id are dropped.
        target.onItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_search_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get no listeners, so no View reference is kept for them and unbind only
    // clears the activity fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvTitle'", TextView.class);
    target.ivTitleLine = Utils.findRequiredViewAsType(source, R.id.iv_search_title_line, "field 'ivTitleLine'", ImageView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");

    // Strings are read once through the source view's context, and unbind leaves them in place.
    Resources resources = source.getContext().getResources();
    target.strSearchMsgHistory = resources.getString(R.string.search_msg_history);
    target.strSearchUser = resources.getString(R.string.search_user);
    target.strSearchGroup = resources.getString(R.string.search_group);
    target.strPersonalMsg = resources.getString(R.string.search_personal_msg);
    target.strGroupMsg = resources.getString(R.string.search_group_msg);
    target.strLinkman = resources.getString(R.string.search_linkman);
    target.strIsForward = resources.getString(R.string.contact_is_forward);
    target.strWith = resources.getString(R.string.str_with);
    target.strHistory = resources.getString(R.string.search_history);
    target.strGroup = resources.getString(R.string.group_title);
  }

  @Override
  public void unbind() {
    QDSearchActivity target = this.target;
    // Reading target into a local and nulling the field first makes the guard fail on any later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.listView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivTitleLine = null;
    target.emptyView = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    etSearchView = null;
    // Removing each listener stops the views from calling back into the activity after unbind.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ((AdapterView<?>) listViewView).setOnItemClickListener(null);
    listViewView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
