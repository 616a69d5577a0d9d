/*
 * Fans out group-related notifications to every registered QDGroupCallBack. Each public method
 * walks the inherited callBackList. For each listener it posts a Runnable to the inherited
 * handler, and that Runnable calls the matching callback method with the same arguments. Listeners
 * are therefore invoked later through the handler, not inside the caller's stack. The one shared
 * instance is reached through getInstance.
 */
package com.eldanix.base.manager.listener;

import com.eldanix.base.callback.QDGroupCallBack;
import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.dao.QDGroupMember;

import java.util.List;

public class QDGroupCallBackManager extends QDCallBackManager<QDGroupCallBack> {

    /**
     * Created by the first getInstance call and returned by every later call; nothing resets it.
     */
    private static QDGroupCallBackManager instance;

    public static QDGroupCallBackManager getInstance(){
        if (instance == null){
            instance = new QDGroupCallBackManager();
        }
        return instance;
    }

    /**
     * Posts one Runnable for each listener present when the loop runs, and each Runnable captures
     * its own callBack. A listener removed before the handler runs the task is still called, and
     * one added after the loop does not get this event.
     */
    public void groupChange(final String groupId, final QDGroup group, final boolean isAdd){
        for (final QDGroupCallBack callBack : callBackList){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.groupChange(groupId, group, isAdd);
                }
            });
        }
    }

    /**
     * The same members list object is handed to every listener, so a listener that modifies it
     * changes what the listeners run after it see.
     */
    public void addMembers(final String groupId, final List<QDGroupMember> members){
        for (final QDGroupCallBack callBack : callBackList){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.groupMemberAdd(groupId, members);
                }
            });
        }
    }

    /**
     * Delivered as groupMemberDelete with the id list passed through unchanged and shared among
     * all listeners.
     */
    public void removeMembers(final String groupId, final List<String> memberIds){
        for (final QDGroupCallBack callBack : callBackList){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.groupMemberDelete(groupId, memberIds);
                }
            });
        }
    }

    public void updateGroupInfo(final String groupId, final QDGroup group){
        for (final QDGroupCallBack callBack : callBackList){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.groupInfoChange(groupId, group);
                }
            });
        }
    }

    public void updateNickName(final String groupId, final String userId, final String nickName){
        for (final QDGroupCallBack callBack : callBackList){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.nickNameChange(groupId, userId, nickName);
                }
            });
        }
    }

    /**
     * isManager is forwarded as is; both true and false go to groupManagerChange, so listeners
     * handle granting and revoking in one method.
     */
    public void setManager(final String groupId, final String userId, final boolean isManager){
        for (final QDGroupCallBack callBack : callBackList){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.groupManagerChange(groupId, userId, isManager);
                }
            });
        }
    }

    public void changeOwner(final String groupId, final String owner){
        for (final QDGroupCallBack callBack : callBackList){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.groupOwnerChange(groupId, owner);
                }
            });
        }
    }

    public void createNotice(final String groupId, final String notice){
        for (final QDGroupCallBack callBack : callBackList){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.groupCreateNotice(groupId, notice);
                }
            });
        }
    }

    /**
     * Forwards to groupNotifyChange; the int type is passed through without any range check.
     */
    public void groupNoticeTypeChange(final String groupId, final int type){
        for (final QDGroupCallBack callBack : callBackList){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.groupNotifyChange(groupId, type);
                }
            });
        }
    }

    /**
     * type is passed through as received; this class gives no meaning to its values.
     */
    public void groupBannedChange(final String groupId, final int type){
        for (final QDGroupCallBack callBack : callBackList){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.groupBannedChange(groupId, type);
                }
            });
        }
    }

    public void groupTopMessageChange(final String groupId, final String content) {
        for (final QDGroupCallBack callBack : callBackList){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.groupTopMessageChange(groupId, content);
                }
            });
        }
    }

    /**
     * value reaches groupMemberBannedChange unchanged; no interpretation happens here.
     */
    public void groupMemberBannedChange(final String groupId, final String memberId, final int value) {
        for (final QDGroupCallBack callBack : callBackList){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.groupMemberBannedChange(groupId, memberId, value);
                }
            });
        }
    }

    /**
     * content is forwarded as an opaque string and is not parsed here.
     */
    public void groupMemberInfoChange(final String groupId, final String memberId, final String content) {
        for (final QDGroupCallBack callBack : callBackList){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.groupMemberInfoChange(groupId, memberId, content);
                }
            });
        }
    }
}
