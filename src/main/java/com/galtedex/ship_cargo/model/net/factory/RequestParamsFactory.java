package com.galtedex.ship_cargo.model.net.factory;

import android.text.TextUtils;

import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * 构造网络请求参数：所有action都经由这里生成HttpRequestParams
 */
public class RequestParamsFactory {

    /**
     * Request header that carries the login token.
     */
    public static final String TOKEN_HEADER = "token";

    /**
     * @param url        请求地址
     * @param type       请求方式
     * @param params     请求参数，可为null
     * @param isJsonBody POST时参数以JSON发送（否则为表单）
     */
    public static HttpRequestParams getParams(String url, HttpRequestParams.RequestType type, Map<String, Object> params, boolean isJsonBody) {
        String requestUrl = url;
        // OkBaseHttpImpl.get sends the url as it is, so GET params go into the query string here.
        if (type == HttpRequestParams.RequestType.GET && params != null && !params.isEmpty()) {
            requestUrl = appendQuery(url, params);
        }
        HttpRequestParams requestParams = new HttpRequestParams(requestUrl, type, params, isJsonBody);
        requestParams.setHeaders(getHeaders());
        return requestParams;
    }

    /**
     * The token of the logged-in user goes in the "token" header; without a token no header is
     * sent.
     */
    private static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        String token = UserManager.getInstance().getUserToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put(TOKEN_HEADER, token);
        }
        return headers;
    }

    private static String appendQuery(String url, Map<String, Object> params) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return url;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build().toString();
    }
}
