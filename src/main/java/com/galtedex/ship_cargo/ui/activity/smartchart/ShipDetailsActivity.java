/*
 * An empty activity with no layout or behavior of its own.
 */
package com.galtedex.ship_cargo.ui.activity.smartchart;

import android.app.Activity;

public class ShipDetailsActivity extends Activity {
}
