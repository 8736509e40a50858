/*
 * Implements the HTTP operations on top of one OkHttpClient, held by a lazily created singleton.
 * get, post and upload each build a Request with the caller's headers and tag, enqueue it
 * asynchronously, and send every outcome to parserResponse or callbackError. parserResponse turns
 * the JSON envelope into the callback's entity type. bodyCallback and callbackError then move to
 * the main looper before the interceptor, toasts and callbacks run. cancel matches queued and
 * running calls by their string tag, and downLoad streams a response body to a file while
 * reporting progress.
 */
package com.galtedex.ship_cargo.model.net;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.MyApplication;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.model.net.callback.HTTPCodeSsoStatus;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * @描述: okhttp基础方法实现类
 */

public class OkBaseHttpImpl implements IBaseHttp {

    private static String TAG = "OkBaseHttpImpl";

    /**
     * Keys read from the server envelope (data, msg, status, code), plus the rsp_ keys that
     * parserResponseBody writes into the JSON before Gson parses it.
     */
    private final String DATA_TAG = "data";
    private final String MSG_TAG = "msg";
    private final String RSP_MSG_TAG = "rsp_msg";
    private final String STATUS_TAG = "status";
    private final String RSP_STATUS_TAG = "rsp_status";
    private final String CODE_TAG = "code";
    private final String VERSION_TAG = "version";

    private final String RSP_VERSION_TAG = "rsp_version";
    /**
     * Name of the response header whose value parserResponseBody copies in as rsp_version.
     */
    private final String SERVER_VERSION_TAG = "serverVersion";
    /**
     * Content type used for every JSON body, including the literal "{}" sent when post has no
     * params.
     */
    private final String JSON_CONTENG_TYPE = "application/json;charset=UTF-8";

    /**
     * The one client behind every request. cancel searches only this client's dispatcher, so only
     * calls made here can be cancelled.
     */
    private OkHttpClient okHttpClient;
    /**
     * volatile is what makes the double-checked locking in getInstance correct: without it,
     * another thread could see the reference before the constructor has finished.
     */
    private static volatile OkBaseHttpImpl okHttpUtils;

    /**
     * okhttp实现类
     */
    private OkBaseHttpImpl() {
        okHttpClient = new OkHttpClient.Builder().connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS).writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS).build();
    }

    /**
     * The unlocked check skips synchronization once the instance exists. The second check inside
     * the lock stops two threads that both saw null from building two clients.
     */
    public static OkBaseHttpImpl getInstance() {
        if (okHttpUtils == null) {
            synchronized (OkBaseHttpImpl.class) {
                if (okHttpUtils == null) {
                    okHttpUtils = new OkBaseHttpImpl();
                }
            }
        }
        return okHttpUtils;
    }

    /**
     * get请求
     *
     * @param netRequestParams
     * @param <T>
     */
    @Override
    public <T extends BaseEntity> void get(HttpRequestParams netRequestParams, final HttpRequestCallBack<T> callback) {
        // A null params object throws here, unlike upload, which reports error -1 through the
        // callback.
        if (netRequestParams == null) {
            throw new NullPointerException(TAG + ", get(), netRequestParams is null!");
        }

        Headers headers = Headers.of(getHeaders(netRequestParams));
        // The tag is attached so that cancel(tag) can later find this call among the queued or
        // running ones.
        final Request request =
                new Request.Builder().url(netRequestParams.getUrl()).headers(headers).get().tag(netRequestParams.getTag()).build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once, and OkHttp runs these callbacks on its own background threads,
        // which is why results are later posted to the main looper.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Timeouts are recognised by their text: an exception whose toString contains
                // "timeout" maps to -3, and any other IO error maps to -1. Because -3 is not in
                // isNetErrorCode, a timeout shows a toast while -1 does not.
                String s = e.toString();
                if (s.toLowerCase().contains("timeout")) {
                    callbackError(-3, e.toString(), callback);
                } else {
                    callbackError(-1, e.toString(), callback);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Parsing happens only when a callback exists, whereas failures go to
                // callbackError, which accepts a null callback.
                if (callback != null) {
                    parserResponse(call, response, callback);
                }
            }
        });
    }

    /**
     * post请求
     *
     * @param netRequestParams
     * @param <T>
     */
    @Override
    public <T extends BaseEntity> void post(HttpRequestParams netRequestParams, final HttpRequestCallBack<T> callback) {
        if (netRequestParams == null) {
            throw new NullPointerException(TAG + ", post(), netRequestParams is null!");
        }

        final FormBody.Builder paramsBuilder = new FormBody.Builder();
        RequestBody requestBody = null;
        // With null or empty params, the body is the JSON text "{}" even if isJsonBody() is false.
        if (netRequestParams.getParams() == null || netRequestParams.getParams().isEmpty()) {
            requestBody = RequestBody.create(MediaType.parse(JSON_CONTENG_TYPE), "{}");
        } else {
            if (netRequestParams.isJsonBody()) {
                // The whole map is serialised by Gson into a single JSON object, for example
                // {"id":5,"name":"a"}.
                requestBody = RequestBody.create(MediaType.parse(JSON_CONTENG_TYPE),
                        new Gson().toJson(netRequestParams.getParams()));
            } else {
                // For a form body, each value goes through String.valueOf, so 5 becomes "5" and a
                // null value becomes the text "null".
                Map<String, Object> paramsMap = netRequestParams.getParams();
                for (String key : paramsMap.keySet()) {
                    paramsBuilder.add(key, String.valueOf(paramsMap.get(key)));
                }
                requestBody = paramsBuilder.build();
            }
        }

        Headers headers = Headers.of(getHeaders(netRequestParams));
        final Request request =
                new Request.Builder().url(netRequestParams.getUrl()).headers(headers).post(requestBody).tag(netRequestParams.getTag()).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // This uses the same timeout rule as get: text containing "timeout" gives -3,
                // anything else gives -1.
                String s = e.toString();
                if (s.toLowerCase().contains("timeout")) {
                    callbackError(-3, e.toString(), callback);
                } else {
                    callbackError(-1, e.toString(), callback);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback != null) {
                    parserResponse(call, response, callback);
                }
            }
        });
    }

    @Override
    public <T extends BaseEntity> void upload(HttpRequestParams netRequestParams, final HttpRequestCallBack<T> callback) {

        // This is reported on the main thread as -1, so it is logged but never toasted, and the
        // request is not sent.
        if (netRequestParams == null || netRequestParams.getParams() == null) {
            callbackError(-1, "upload params is null.", callback);
            return;
        }

        Map<String, Object> params = netRequestParams.getParams();
        MultipartBody.Builder mBuilder = new MultipartBody.Builder();
        // A File value becomes a file part with its file name and the type "application/file".
        // Every other value becomes a text field. An empty map adds no parts, and OkHttp's
        // MultipartBody.Builder.build() throws IllegalStateException when there are no parts.
        for (String key : params.keySet()) {
            Object object = params.get(key);
            if (object instanceof File) {
                File file = (File) object;
                mBuilder.setType(MultipartBody.FORM)
                        .addFormDataPart(key, file.getName(),
                                RequestBody.create(MediaType.parse("application/file"), file));
            } else {
                mBuilder.setType(MultipartBody.FORM).addFormDataPart(key, String.valueOf(object));
            }
        }

        RequestBody requestBody = mBuilder.build();

        Headers headers = Headers.of(getHeaders(netRequestParams));
        final Request request =
                new Request.Builder().url(netRequestParams.getUrl()).headers(headers).post(requestBody).tag(netRequestParams.getTag()).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Every upload failure, timeouts included, maps to -1, so none of them shows a
                // toast.
                callbackError(-1, e.toString(), callback);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback != null) {
                    parserResponse(call, response, callback);
                }
            }
        });
    }

    @Override
    public void cancel(final String tag) {
        // Queued calls are checked first, then running ones, and only String tags equal to the
        // argument match, so a null tag cancels nothing. A cancelled call reaches its onFailure
        // with an IOException whose text does not contain "timeout", so callers get onError(-1)
        // with no toast.
        List<Call> callQueueList = okHttpClient.dispatcher().queuedCalls();
        for (Call call : callQueueList) {
            Object callTag = call.request().tag();
            if (callTag != null && callTag instanceof String) {
                if (String.valueOf(callTag).equals(tag)) {
                    call.cancel();
                }
            }
        }

        List<Call> callRunningList = okHttpClient.dispatcher().runningCalls();
        for (Call call : callRunningList) {
            Object callTag = call.request().tag();
            if (callTag != null && callTag instanceof String) {
                if (String.valueOf(callTag).equals(tag)) {
                    call.cancel();
                }
            }
        }
    }

    /**
     * Runs on an OkHttp thread. bytes() reads the whole body into memory and closes it, so the
     * body cannot be read a second time.
     */
    private <T extends BaseEntity> void parserResponse(@NonNull Call call, @NonNull Response response, HttpRequestCallBack<T> callback) {
        final ResponseBody responseBody = response.body();

        if (responseBody == null) {
            callbackError(response.code(), "网络请求异常", callback);
            return;
        }

        try {
            byte[] responseByteArray = responseBody.bytes();
            // An empty body is reported with the HTTP status code itself, for example onError(204,
            // ...).
            if (responseByteArray == null || responseByteArray.length == 0) {
                callbackError(response.code(), "网络请求异常", callback);
                return;
            }
            switch (response.code()) {
                case 200:
                    // A body that is not JSON, such as image bytes, makes new JSONObject throw,
                    // and that exception is reported as -2 by the catch below.
                    String bodyJsonString = new String(responseByteArray, Charset.forName("UTF-8"));
                    T responseT = parserResponseBody(bodyJsonString, response.headers(), callback);
                    if (responseT == null) {
                        // When parsing gives null, the raw bytes are wrapped in a plain
                        // BaseEntity, so binary content can still reach onSuccess.
                        responseT = paserResponseByteArray(responseByteArray);
                    }
                    if (responseT == null) {
                        callbackError(response.code(), "网络请求异常", callback);
                    } else {
                        bodyCallback(responseT, callback);
                    }
                    break;
                // For these statuses the body is ignored and the fixed message is shown, because
                // 404, 500 and 503 are not auth or network codes.
                case 404:
                case 500:
                case 503:
                    callbackError(response.code(), "网络请求异常", callback);
                    break;

                // Any other HTTP status is still parsed, so the server's own status and message
                // replace the HTTP code in the error. For example, a body {"code":3001,"msg":"x"}
                // gets rsp_status 3001 written into the JSON before parsing.
                default:
                    bodyJsonString = new String(responseByteArray, Charset.forName("UTF-8"));
                    responseT = parserResponseBody(bodyJsonString, response.headers(), callback);
                    if (responseT == null) {
                        callbackError(response.code(), "网络请求异常", callback);
                    } else {
                        callbackError(responseT.getRspStatus(), responseT.getRsp_msg(), callback);
                    }
                    break;
            }
        } catch (Exception e) {
            // Errors from reading, JSON or Gson all become -2, which isNetErrorCode treats as a
            // network error, so the failure is logged but not toasted.
            LogUtils.e(e.toString());
            callbackError(-2, e.toString(), callback);
        }
    }

    /**
     * Copies the caller's headers into a new map, so Headers.of always gets a non-null map; with
     * no caller headers, the request has none.
     */
    private Map<String, String> getHeaders(HttpRequestParams netRequestParams) {
        Map<String, String> headerParams = new HashMap<>();
        Map<String, String> userHeader = netRequestParams.getHeaders();
        if (userHeader != null && !userHeader.isEmpty()) {
            headerParams.putAll(userHeader);
        }
        return headerParams;
    }

    /**
     * 接口成功回调给主线程处理
     *
     * @param responseT
     * @param <T>
     */
    private <T extends BaseEntity> void bodyCallback(final T responseT, final HttpRequestCallBack callback) {
        if (callback != null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    // 先拦截  在判断回调成功还是失败
                    if (!NetResponseIntercepter.paserResponseCode(responseT)) {
                        if (responseT.getRspStatus() == HTTPCodeSsoStatus.CODE_SUCCESS.getValue() ||
                                responseT.getRspStatus() == 1000) {
                            callback.onSuccess(responseT);
                        } else {
                            callbackError(responseT.getRspStatus(), responseT.getRsp_msg(), callback);
                        }
                    }
                }
            });
        }
    }

    /**
     * The post happens even with a null callback, so the toast and the log still appear. A toast
     * appears only when the message is non-empty and the code is neither an auth code nor -1 or
     * -2. A timeout (-3) or an HTTP 404 therefore shows one. When called from bodyCallback,
     * onError runs on a later turn of the main looper.
     */
    private void callbackError(final int code, final String errorMsg, final HttpRequestCallBack callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                if (!TextUtils.isEmpty(errorMsg)) {
                    if (!isAuthCode(code) && !isNetErrorCode(code)) {
                        ToastUtils.showToast(MyApplication.getInstance(), errorMsg);
                    }
                    LogUtils.e(errorMsg);
                }
                if (callback != null) {
                    callback.onError(code, errorMsg);
                }
            }
        });
    }

    /**
     * Responses with these codes are not toasted in callbackError.
     */
    private boolean isAuthCode(int code) {
        if (code == 1001 ||
                code == 1003 ||
                code == 1002 ||
                code == 3001 ||
                code == 3004) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only -1 (connection failure) and -2 (parse failure) count here; -3 (timeout) does not, so
     * timeouts are still toasted.
     */
    private boolean isNetErrorCode(int code) {
        if (code == -1 ||
                code == -2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 解析返回数据
     */
    private <T extends BaseEntity> T parserResponseBody(String jsonData, Headers headers, HttpRequestCallBack<T> callBack) throws Exception {
        T responseT;
        if (TextUtils.isEmpty(jsonData)) {
            responseT = null;
        } else {
            String serverVersion = headers.get(SERVER_VERSION_TAG);
            JSONObject responseJsonObject = new JSONObject(jsonData);
            JSONObject dataJsonObject = null;
            //有data字段
            if (responseJsonObject.has(DATA_TAG)) {
                // optJSONObject gives null when data is an array, a primitive or null, and those
                // responses are parsed from the top-level object with data left as it is.
                dataJsonObject = responseJsonObject.optJSONObject(DATA_TAG);
                if (dataJsonObject != null) {
                    //放置msg字段
                    if (responseJsonObject.has(MSG_TAG)) {
                        dataJsonObject.put(RSP_MSG_TAG, responseJsonObject.optString(MSG_TAG));
                    }
                    //放置status字段
                    if (responseJsonObject.has(STATUS_TAG)) {
                        dataJsonObject.put(RSP_STATUS_TAG, responseJsonObject.optInt(STATUS_TAG));
                    } else if (responseJsonObject.has(CODE_TAG)) {
                        dataJsonObject.put(RSP_STATUS_TAG, responseJsonObject.optInt(CODE_TAG));
                    }
                    if (!TextUtils.isEmpty(serverVersion)) {
                        dataJsonObject.put(RSP_VERSION_TAG, serverVersion);
                    }
                }
            }

            String jsonString;
            if (dataJsonObject == null) {
                // Without an object data field, the top-level object is parsed instead, and only
                // code (never status) is copied to rsp_status. For example,
                // {"code":1001,"msg":"expired"} gains rsp_msg "expired" and rsp_status 1001.
                if (responseJsonObject.has(MSG_TAG)) {
                    responseJsonObject.put(RSP_MSG_TAG, responseJsonObject.optString(MSG_TAG));
                }

                if (responseJsonObject.has(CODE_TAG)) {
                    responseJsonObject.put(RSP_STATUS_TAG, responseJsonObject.optInt(CODE_TAG));
                }
                if (!TextUtils.isEmpty(serverVersion)) {
                    responseJsonObject.put(RSP_VERSION_TAG, serverVersion);
                }
                jsonString = responseJsonObject.toString();
            } else {
                jsonString = dataJsonObject.toString();
            }

            Gson gson = new Gson();
            T t = null;

            // 取回调接口上声明的实体类型，取不到时按BaseEntity解析
            Type[] types = callBack.getClass().getGenericInterfaces();
            Type type = BaseEntity.class;
            if (types[0] instanceof ParameterizedType) {
                type = ((ParameterizedType) types[0]).getActualTypeArguments()[0];
            }

            t = gson.fromJson(jsonString, type);

            responseT = t;
        }

        return responseT;
    }

    private <T extends BaseEntity> T paserResponseByteArray(byte[] responseByteArray) {
        T responseT = null;
        if (responseByteArray == null) {
            responseT = null;
        } else {
            // The object is always a plain BaseEntity, and the unchecked cast to T is not checked
            // at this point. The bytes are cloned so the entity owns its own copy.
            responseT = (T) new BaseEntity();
            responseT.setImgByteArray(responseByteArray.clone());
        }
        return responseT;
    }

    @Override
    public <T extends BaseEntity> void downLoad(final String url, final String dest, final String desDir, final ReqProgressCallBack callback) {

        final File directory = new File(desDir);
        directory.mkdirs();
        if (directory.exists()) {
            final File file = new File(desDir, dest);

            final Request request = new Request.Builder().url(url).build();

            // This anonymous ReqProgressCallBack acts only as OkHttp's Callback. Its own
            // onProgress is empty, and progress is reported to the caller's callback instead.
            this.okHttpClient.newCall(request).enqueue(new ReqProgressCallBack() {
                @Override
                public void onProgress(long total, long current) {
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx status closes the response and becomes a failure with a message
                    // such as "HTTP 404".
                    if (!response.isSuccessful()) {
                        response.close();
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    // contentLength() is -1 when the length is unknown, so total can be -1 while
                    // current keeps growing.
                    long total = response.body().contentLength();
                    long current = 0;
                    byte[] buf = new byte[1024];
                    int len = 0;
                    InputStream is = response.body().byteStream();
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(file);
                        // The body is read in 1024-byte chunks, with progress reported after each
                        // write. A 3000-byte body gives progress calls at 1024, 2048 and 3000.
                        while ((len = is.read(buf)) != -1) {
                            current += len;
                            fos.write(buf, 0, len);
                            callback.onProgress(total, current);
                        }
                        fos.flush();
                        is.close();
                        fos.close();
                        // The caller receives the response after its body has been fully consumed
                        // and the stream closed.
                        if (callback != null) {
                            callback.onResponse(call, response);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException ignored) {
                            }
                        }
                        response.close();
                        onFailure(call, e);
                    }
                }
            });
        }
    }
}
