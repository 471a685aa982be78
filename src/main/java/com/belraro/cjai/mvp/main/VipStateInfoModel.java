/*
 * Response for a VIP state request: the fields inherited from ResultInfo, plus a VipStateInfo
 * payload that Gson reads from the untagged key data.
 */
package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.ResultInfo;
import com.belraro.cjai.mvp.main.bean.VipStateInfo;

public class VipStateInfoModel extends ResultInfo {

    private VipStateInfo data;

    public VipStateInfo getData() {
        return data;
    }

    public void setData(VipStateInfo data) {
        this.data = data;
    }
}
