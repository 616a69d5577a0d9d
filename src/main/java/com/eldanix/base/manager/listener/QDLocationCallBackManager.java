/*
 * Relays location results, given as JSON strings, to each registered QDLocationCallBack by posting
 * one Runnable per listener to the inherited handler. The two public methods differ only in which
 * callback they invoke, personal or group. The JSON is passed through unparsed.
 */
package com.eldanix.base.manager.listener;

import com.eldanix.base.callback.QDLocationCallBack;

public class QDLocationCallBackManager extends QDCallBackManager<QDLocationCallBack> {

    private static QDLocationCallBackManager instance;

    public static QDLocationCallBackManager getInstance(){
        if (instance == null){
            instance = new QDLocationCallBackManager();
        }
        return instance;
    }

    public void onGetPersonalLocationData(final String json){
        for (final QDLocationCallBack callBack: callBackList){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onGetPersonalLocation(json);
                }
            });
        }
    }


    /**
     * Same fan-out as the personal case, routed to onGetGroupLocation.
     */
    public void onGetGroupLocationData(final String json) {
        for (final QDLocationCallBack callBack: callBackList){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onGetGroupLocation(json);
                }
            });
        }
    }
}
