/*
 * Declares callbacks for ending batch allocation with a cancel flag and for checking all or no
 * items.
 */
package com.galtedex.ship_cargo.ui.activity.waybill;

public interface TittleBarEvent {

    void cancelBatchAllocation(boolean isCancel);

    void checkedAll();

    void checkedNone();
}
