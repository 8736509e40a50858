package com.galtedex.ship_cargo.ui.activity.task.adapter;

/**
 * Called after a completion state change so the owner can refresh.
 */
public interface StateChangeCallback {
    void afterChange();//完成状态改变后执行操作
}
