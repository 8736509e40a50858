/*
 * Prepares an image upload. The constructor stores the given File under "filedata", and getParams
 * asks RequestParamsFactory for UPLOAD_POST parameters at the upload endpoint. The last flag is
 * false here, and every other action in this package set passes true.
 */
package com.galtedex.ship_cargo.model.net.action.common;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UploadImageAction implements IBaseAction
{
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.UPLOAD_POST;
    private final String FILE_DATA = "filedata";
    private Map<String, Object> params;

    public UploadImageAction(File file)
    {
        params = new HashMap<String, Object>();
        try
        {
            // The map holds the File reference, not the file's contents, so the file must still be
            // readable when the request is sent.
            params.put(FILE_DATA, file);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.UPLOAD_IMAGE, type, params, false);
    }
}
