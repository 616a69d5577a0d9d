/*
 * Broadcasts user status, profile, secret and deletion changes to each registered
 * QDUserStatusCallBack by posting a Runnable per listener to the inherited handler. Every method
 * follows the same snapshot pattern. A listener present when the loop runs gets the event even if
 * it is removed before the handler runs the task.
 */
package com.eldanix.base.manager.listener;

import com.eldanix.base.callback.QDUserStatusCallBack;
import com.eldanix.base.dao.QDUser;

public class QDUserStatusCallBackManager extends QDCallBackManager<QDUserStatusCallBack> {

    private static QDUserStatusCallBackManager instance;

    /**
     * Spelled getInstatnce, and callers must use this exact name. The instance is built on the
     * first call and reused afterwards.
     */
    public static QDUserStatusCallBackManager getInstatnce (){
        if (instance == null){
            instance = new QDUserStatusCallBackManager();
        }
        return instance;
    }

    /**
     * status is an int passed through unchanged; this class attaches no meaning to its values.
     */
    public void userStatusChange(final String userId, int status){
        for (final QDUserStatusCallBack callBack : callBackList){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onUserStatusChange(userId, status);
                }
            });
        }
    }

    /**
     * The same QDUser object reaches every listener.
     */
    public void userInfoChange(final QDUser user){
        for (final QDUserStatusCallBack callBack : callBackList){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onUserInfoChange(user);
                }
            });
        }
    }

    public void userSecretChange(final String userId, int secret){
        for (final QDUserStatusCallBack callBack : callBackList){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onUserSecretChange(userId, secret);
                }
            });
        }
    }

    public void userDelete(final String id){
        for (final QDUserStatusCallBack callBack : callBackList){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onUserDelete(id);
                }
            });
        }
    }
}
