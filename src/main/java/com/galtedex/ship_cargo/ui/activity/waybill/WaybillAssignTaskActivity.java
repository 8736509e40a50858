/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.galtedex.ship_cargo.ui.activity.waybill;

public class WaybillAssignTaskActivity {
}
