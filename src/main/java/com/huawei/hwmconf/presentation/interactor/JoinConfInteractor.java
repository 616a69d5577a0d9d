/*
 * Join entry points: enterConfById and enterAnonymousConf both report through a callback carrying
 * JoinConfReturnParam, and the raw conference and call APIs are exposed for other work.
 */
package com.huawei.hwmconf.presentation.interactor;

import com.huawei.hwmconf.presentation.model.JoinConfModel;
import com.huawei.hwmconf.sdk.CallApi;
import com.huawei.hwmconf.sdk.ConfApi;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfReturnParam;
import com.huawei.hwmfoundation.callback.HwmCallback;

public interface JoinConfInteractor {
    ConfApi getConfApi();

    CallApi getCallApi();

    void enterConfById(JoinConfModel confModel, HwmCallback<JoinConfReturnParam> callback);

    void enterAnonymousConf(JoinConfModel confModel, HwmCallback<JoinConfReturnParam> callback);
}
