package com.huawei.hwmchat.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.huawei.hwmchat.model.ChatItemModel;
import com.huawei.hwmcommonui.utils.ClipboardUtil;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.hook.uihook.UiHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
* 文本消息长按复制菜单点击事件监听
*/
class ChatCopyClickListener implements AdapterView.OnItemClickListener {
	/**
	 * This is set in the static initializer through ajc$preClinit before any click can arrive.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	final ChatPresenter presenter;

	final ChatItemModel chatItemModel;

	ChatCopyClickListener(ChatPresenter presenter, ChatItemModel chatItemModel) {
		this.presenter = presenter;
		this.chatItemModel = chatItemModel;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{parent, arg1, Conversions.intObject(position), Conversions.longObject(id)});
			UiHook uiHook = UiHook.aspectOf();
			Object[] args = new Object[]{this, parent, arg1, Conversions.intObject(position), Conversions.longObject(id), joinPoint};
			// The click goes through UiHook.aroundJoinClickPoint; the args order (listener,
			// parent, view, position, id, joinPoint) matches onItemClick_aroundBody0.
			uiHook.aroundJoinClickPoint(new ChatCopyClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// rethrow passes on checked throwables from the hook unchanged without declaring them.
			throw rethrow(throwable);
		}
	}

	// 不经声明地重新抛出受检异常
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("ChatPresenter.java", ChatCopyClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.huawei.hwmchat.presenter.ChatCopyClickListener", "android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "", "void"), 182);
	}

	static final void onItemClick_aroundBody0(ChatCopyClickListener listener, AdapterView parent, View arg1, int position, long id, JoinPoint joinPoint) {
		// The whole content is copied whatever the position; the popup is hidden only while the
		// view still exists.
		ClipboardUtil.doCopy(listener.chatItemModel.getContent().toString(), Utils.getApp());
		if(listener.presenter.mChatView != null) {
			listener.presenter.mChatView.hidePopupWindow();
		}

	}
}
