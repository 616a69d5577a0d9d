/*
 * Extends the chat screen's binding for QDGroupChatActivity. The parent constructor runs first
 * with the same target and source. This class then finds eleven required views and gives each a
 * debounced listener that forwards to the activity's single click method, then loads four strings
 * into the activity. None of the eleven views is stored on the activity, so the binding keeps its
 * own references. unbind uses them to detach every listener before passing control to the parent's
 * unbind.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDGroupChatActivity_ViewBinding extends QDChatActivity_ViewBinding {
  /**
   * This is separate from any target the parent keeps, so it guards against a repeated unbind
   * here, before the parent is reached.
   */
  private QDGroupChatActivity target;

  /**
   * Each of these references exists only so that unbind can later remove the matching click
   * listener.
   */
  private View titleRightView;
  private View sendButton;
  private View addImView;
  private View moreButton;
  private View moreMenuHistory;
  private View moreMenuBook;
  private View moreMenuEssence;
  private View topLayout;
  private View unreadCountView;
  private View unreadCountBottomView;
  private View moreMenuTheme;

  public QDGroupChatActivity_ViewBinding(QDGroupChatActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QDGroupChatActivity_ViewBinding(final QDGroupChatActivity target, View source) {
    // Runs first, so the parent's bindings are complete before this class looks up its own views.
    super(target, source);

    this.target = target;

    View view;
    // All eleven views call the same target.click, so the activity must branch on the view it
    // receives to know which control was pressed.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'click'");
    titleRightView = view;
    // The debouncing listener drops extra clicks that come in before the current one has been
    // handled, which stops a double tap from running twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat_send, "method 'click'");
    sendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_im, "method 'click'");
    addImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_button, "method 'click'");
    moreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_menu_history, "method 'click'");
    moreMenuHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_menu_book, "method 'click'");
    moreMenuBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_menu_essence, "method 'click'");
    moreMenuEssence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top, "method 'click'");
    topLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The top and bottom unread-count views each get their own listener, so a tap on either
    // reaches click.
    view = Utils.findRequiredView(source, R.id.tv_unread_count, "method 'click'");
    unreadCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unread_count_bot, "method 'click'");
    unreadCountBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // This is the last required view. If any id is missing from the layout, the lookup throws
    // before the strings below are loaded.
    view = Utils.findRequiredView(source,R.id.ll_more_menu_theme,"method 'click'");
    moreMenuTheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });

    // The strings come from the source view's context, so they match that context's locale and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();

    target.strRecord = res.getString(R.string.chat_record);
    target.strLoading = res.getString(R.string.group_loading_detail);
    target.strGetError = res.getString(R.string.group_get_error);
    target.strForbiddenWords = res.getString(R.string.group_forbidden_words);
  }

  @Override
  public void unbind() {
    // Throws before any view or the parent's bindings are touched, so a repeated call leaves
    // nothing half cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds through target.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    sendButton.setOnClickListener(null);
    sendButton = null;
    addImView.setOnClickListener(null);
    addImView = null;
    moreButton.setOnClickListener(null);
    moreButton = null;
    moreMenuHistory.setOnClickListener(null);
    moreMenuHistory = null;
    moreMenuBook.setOnClickListener(null);
    moreMenuBook = null;
    moreMenuEssence.setOnClickListener(null);
    moreMenuEssence = null;
    topLayout.setOnClickListener(null);
    topLayout = null;
    unreadCountView.setOnClickListener(null);
    unreadCountView = null;
    unreadCountBottomView.setOnClickListener(null);
    unreadCountBottomView = null;
    moreMenuTheme.setOnClickListener(null);
    moreMenuTheme = null;

    // Called last, so the parent releases its state only after this class has detached all eleven
    // listeners.
    super.unbind();
  }
}
