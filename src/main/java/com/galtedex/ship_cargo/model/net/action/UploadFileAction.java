/*
 * Wraps one File as an upload request. The constructor stores the file under the filedata key, and
 * getParams asks RequestParamsFactory for an UPLOAD_POST request to the upload URL.
 */
package com.galtedex.ship_cargo.model.net.action;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UploadFileAction implements IBaseAction {
	private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.UPLOAD_POST;
	private final String FILE_DATA = "filedata";
	private Map<String, Object> params;

	public UploadFileAction(File file) {
		params = new HashMap<String, Object>();
		try {
			params.put(FILE_DATA, file);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public HttpRequestParams getParams() {
		// Passes false as the last flag, unlike every other action here, which all pass true.
		return RequestParamsFactory.getParams(HttpUrlConstants.UPLOAD_FILE, type, params, false);
	}

}
