/*
 * Carries a cancellation remark and a waybill log id as a POST request to the close-note endpoint.
 * The constructor stores both strings under "remark" and "waybilllogid". getParams sends that map
 * with HttpUrlConstants.CLOSENOTEERROR_URL through RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.waybill;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 运单跟踪——填写注销原因再封装网络请求参数
 */
public class CloseNoteErrorAction implements IBaseAction {

    private String url = "";

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<String, Object>();

    public CloseNoteErrorAction(String remark, String waybilllogid) {

        // A null remark or id is kept in the map, since HashMap allows null values.
        try {
            params.put("remark", remark);
            params.put("waybilllogid", waybilllogid);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        HttpRequestParams params = RequestParamsFactory.getParams(HttpUrlConstants.CLOSENOTEERROR_URL, type, this.params, true);
        return params;
    }
}
