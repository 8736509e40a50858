/*
 * Adds nothing of its own; all behaviour comes from Umeng's WXCallbackActivity.
 */
package com.galtedex.ship_cargo.ui.activity;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
