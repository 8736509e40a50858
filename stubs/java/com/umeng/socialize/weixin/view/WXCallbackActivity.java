// Stand-in for the Umeng share SDK (com.umeng.socialize.weixin.view): the activity WeChat calls back into after a share or login.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/**
 * WeChat opens this page to hand back the answer of a share or login request. No request ever
 * reaches WeChat here, so there is no answer to hand on: the page logs what it was opened with and
 * closes.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.w("WXCallbackActivity", "no WeChat request pending, closing: " + getIntent());
        finish();
    }
}
