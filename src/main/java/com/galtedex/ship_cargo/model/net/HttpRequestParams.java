package com.galtedex.ship_cargo.model.net;

import java.util.Map;

/**
 * 网络请求参数：地址、请求方式、参数、请求头
 */
public class HttpRequestParams {

    /**
     * GET sends the url as is, POST sends the params as a JSON or form body, UPLOAD_POST sends
     * them as multipart form data (File values become file parts).
     */
    public enum RequestType {
        GET, POST, UPLOAD_POST
    }

    private String url;
    private RequestType type;
    private Map<String, Object> params;
    private boolean jsonBody;
    private Map<String, String> headers;
    private Object tag;

    public HttpRequestParams(String url, RequestType type, Map<String, Object> params, boolean jsonBody) {
        this.url = url;
        this.type = type;
        this.params = params;
        this.jsonBody = jsonBody;
    }

    public String getUrl() {
        return url;
    }

    public RequestType getType() {
        return type;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public boolean isJsonBody() {
        return jsonBody;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
