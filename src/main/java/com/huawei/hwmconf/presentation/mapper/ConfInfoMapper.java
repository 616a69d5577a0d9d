/*
 * Copies id and subject from an SDK conference object into a presentation model.
 */
package com.huawei.hwmconf.presentation.mapper;

import com.huawei.hwmconf.presentation.model.ConfInfoModel;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;

public class ConfInfoMapper {
    /**
     * Never returns null: a null input yields a model whose fields stay unset.
     */
    public ConfInfoModel transform(ConfInfo confInfo) {
        ConfInfoModel model = new ConfInfoModel();
        if (confInfo != null) {
            model.setConfId(confInfo.getConfId());
            model.setConfSubject(confInfo.getConfSubject());
        }
        return model;
    }
}
