/*
 * Wires a chat screen's views, input listeners and resource values onto a QDChatActivity, and
 * later detaches them. The constructor looks up each required view under a root view and stores it
 * in the matching target field. For interactive views it also adds a listener that forwards to a
 * method on the target, and keeps its own reference to that view. Colors and strings are read
 * once, at bind time, from the root's Context. unbind works only once per binding: it clears the
 * target's fields and then removes each listener through the privately kept views.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import view.marqueeview.MarqueeView;

public class QDChatActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. A null value means the bindings have been cleared, which is what unbind
   * checks before doing anything.
   */
  private QDChatActivity target;

  /**
   * Views that received listeners are kept here, separately from the target's fields, so unbind
   * can still reach them after those fields are nulled.
   */
  private View etInputView;
  /**
   * Held because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher etInputTextWatcher;
  private View btnRecordView;
  private View ivSmileView;
  private View ivAddView;
  private View btnVoiceView;
  private View lvMsgListView;
  private View tvDelView;
  private View refreshLayoutView;

  public QDChatActivity_ViewBinding(QDChatActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set. Otherwise
    // the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public QDChatActivity_ViewBinding(final QDChatActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent. The description text names the field, so the
    // error points at the view that is missing from the layout.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_chat_title, "field 'viewTitle'");
    view = Utils.findRequiredView(source, R.id.et_chat_input, "field 'etInput', method 'OnClick', method 'onFocusChange', method 'OnTextChange', and method 'afterTextChanged'");
    // castView checks that the found view has the expected class, so a layout that uses a
    // different widget for this id fails here, not later in the activity.
    target.etInput = Utils.castView(view, R.id.et_chat_input, "field 'etInput'", EditText.class);
    etInputView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been handled, so double taps reach OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focused, boolean hasFocus) {
        // Only the focus flag is passed on. The target cannot tell which view changed focus, which
        // is fine because this listener is added to this one field only.
        target.onFocusChange(hasFocus);
      }
    });
    // beforeTextChanged is left empty. The other two callbacks forward every edit, so OnTextChange
    // and afterTextChanged run on each keystroke and on programmatic setText calls.
    etInputTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.OnTextChange(text, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(etInputTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_chat_record, "field 'btnRecord' and method 'onTouch'");
    target.btnRecord = Utils.castView(view, R.id.btn_chat_record, "field 'btnRecord'", Button.class);
    btnRecordView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        // The target's return value decides whether the event is consumed. Returning true keeps
        // the button's own touch handling from running for that event.
        return target.onTouch(touched, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat_smile, "field 'ivSmile' and method 'OnClick'");
    target.ivSmile = Utils.castView(view, R.id.iv_chat_smile, "field 'ivSmile'", ImageView.class);
    ivSmileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat_add, "field 'ivAdd' and method 'OnClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_chat_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // btnSend gets no listener here, so unbind only nulls its field.
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_chat_send, "field 'btnSend'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_chat_voice, "field 'btnVoice' and method 'OnClick'");
    target.btnVoice = Utils.castView(view, R.id.btn_chat_voice, "field 'btnVoice'", Button.class);
    btnVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_chat_list, "field 'lvMsgList' and method 'onItemClick'");
    // ListView is an AdapterView, which is why the item-click listener below can be added through
    // that cast.
    target.lvMsgList = Utils.castView(view, R.id.lv_chat_list, "field 'lvMsgList'", ListView.class);
    lvMsgListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
        // The parent, row view, position and id are all discarded. onItemClick takes no arguments,
        // so it cannot know which message was tapped.
        target.onItemClick();
      }
    });
    // findRequiredViewAsType combines the lookup and the class check in one call, for views that
    // need no listener.
    target.llFuncLayout = Utils.findRequiredViewAsType(source, R.id.ll_chat_face_and_func, "field 'llFuncLayout'", LinearLayout.class);
    target.rlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_chat_bottom, "field 'rlBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_chat_del, "field 'tvDel' and method 'OnClick'");
    target.tvDel = Utils.castView(view, R.id.tv_chat_del, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.rlParentLayout = Utils.findRequiredViewAsType(source, R.id.rl_chat_parent_layout, "field 'rlParentLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_chat_layout, "field 'refreshLayout' and method 'onTouch'");
    target.refreshLayout = Utils.castView(view, R.id.rl_chat_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    refreshLayoutView = view;
    // The same onTouch method serves both the record button and this refresh layout, so the target
    // must tell them apart by the touched view.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return target.onTouch(touched, event);
      }
    });
    // The remaining views are looked up and cast only. None of them gets a listener, and unbind
    // simply nulls them.
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProposalUser = Utils.findRequiredViewAsType(source, R.id.tv_proposal_user, "field 'tvProposalUser'", TextView.class);
    target.tvProposalDate = Utils.findRequiredViewAsType(source, R.id.tv_proposal_date, "field 'tvProposalDate'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvTopList = Utils.findRequiredViewAsType(source, R.id.tv_top_list, "field 'tvTopList'", MarqueeView.class);
    target.tvAddIm = Utils.findRequiredViewAsType(source, R.id.tv_add_im, "field 'tvAddIm'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'layoutTop'", LinearLayout.class);
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    target.llMoreMenu = Utils.findRequiredViewAsType(source, R.id.ll_more_menu, "field 'llMoreMenu'", LinearLayout.class);
    target.tvMoreButton = Utils.findRequiredViewAsType(source, R.id.tv_more_button, "field 'tvMoreButton'", TextView.class);
    target.tvMoreArrow = Utils.findRequiredViewAsType(source, R.id.tv_more_arrow, "field 'tvMoreArrow'", TextView.class);
    target.llMoreMenuHistory = Utils.findRequiredViewAsType(source, R.id.ll_more_menu_history, "field 'llMoreMenuHistory'", LinearLayout.class);
    target.tvUnreadCountBot = Utils.findRequiredViewAsType(source, R.id.tv_unread_count_bot, "field 'tvUnreadCountBot'", TextView.class);
    target.llMoreMenuTheme = Utils.findRequiredViewAsType(source, R.id.ll_more_menu_theme, "field 'llMoreMenuTheme'", LinearLayout.class);

    // Resources come from the root view's context. The values below are copied once, so a later
    // theme or configuration change is not reflected until a new binding is made.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the color against the context's theme where the platform
    // supports it, and falls back to the plain resource lookup otherwise.
    target.colorBlue = ContextCompat.getColor(context, R.color.colorBtnBlue);
    target.colorActivityBackground = ContextCompat.getColor(context, R.color.colorActivityBackground);
    // Text shown when an action is refused, loaded once so the activity does not fetch it from
    // resources each time.
    target.strAceSendFile = res.getString(R.string.ace_self_ban_send_file);
    target.strAceVideo = res.getString(R.string.ace_self_ban_video);
    target.strFileSizeBeyond = res.getString(R.string.chat_file_size_beyond);
    target.strAceForbidden = res.getString(R.string.ace_client_forbidden);
    target.strBadWord = res.getString(R.string.ace_client_bad_word);
  }

  @Override
  public void unbind() {
    // The target is copied to a local, and the field is cleared before any other work. A second
    // call therefore sees null and throws, instead of acting on views that are already released.
    QDChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, so it cannot touch a
    // detached hierarchy through these fields after unbinding.
    target.viewTitle = null;
    target.etInput = null;
    target.btnRecord = null;
    target.ivSmile = null;
    target.ivAdd = null;
    target.btnSend = null;
    target.btnVoice = null;
    target.lvMsgList = null;
    target.llFuncLayout = null;
    target.rlBottomLayout = null;
    target.tvDel = null;
    target.rlParentLayout = null;
    target.refreshLayout = null;
    target.llTip = null;
    target.tvTitle = null;
    target.tvProposalUser = null;
    target.tvProposalDate = null;
    target.tvDetail = null;
    target.tvTopList = null;
    target.tvAddIm = null;
    target.llMore = null;
    target.layoutTop = null;
    target.tvUnreadCount = null;
    target.llMoreMenu = null;
    target.tvMoreButton = null;
    target.tvMoreArrow = null;
    target.llMoreMenuHistory = null;
    target.tvUnreadCountBot = null;
    target.llMoreMenuTheme = null;

    // Listeners are removed through the kept views because the target's fields are already null.
    // The text watcher is removed with the exact instance stored at bind time.
    etInputView.setOnClickListener(null);
    etInputView.setOnFocusChangeListener(null);
    ((TextView) etInputView).removeTextChangedListener(etInputTextWatcher);
    etInputTextWatcher = null;
    etInputView = null;
    btnRecordView.setOnTouchListener(null);
    btnRecordView = null;
    ivSmileView.setOnClickListener(null);
    ivSmileView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    btnVoiceView.setOnClickListener(null);
    btnVoiceView = null;
    ((AdapterView<?>) lvMsgListView).setOnItemClickListener(null);
    lvMsgListView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    // The refresh layout's touch listener is removed last. After this no listener added by this
    // binding still refers to the target.
    refreshLayoutView.setOnTouchListener(null);
    refreshLayoutView = null;
  }
}
