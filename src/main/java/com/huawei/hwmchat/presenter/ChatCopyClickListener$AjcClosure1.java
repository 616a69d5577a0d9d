/*
 * Carries the captured onItemClick arguments so that the UiHook aspect can run
 * ChatCopyClickListener's real click body when it proceeds. The state array order is listener,
 * parent, view, position, id, join point.
 */
package com.huawei.hwmchat.presenter;

import android.view.View;
import android.widget.AdapterView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * ChatCopyClickListener.onItemClick 的环绕闭包：切面 proceed 时执行原方法体
 */
public class ChatCopyClickListener$AjcClosure1 extends AroundClosure {
    public ChatCopyClickListener$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] s = this.state;
        // Position and id were stored boxed, so Conversions unboxes them back to int and long
        // before the call.
        ChatCopyClickListener.onItemClick_aroundBody0((ChatCopyClickListener) s[0], (AdapterView) s[1], (View) s[2],
            Conversions.intValue(s[3]), Conversions.longValue(s[4]), (JoinPoint) s[5]);
        // The wrapped body is void, so run always yields null.
        return null;
    }
}
