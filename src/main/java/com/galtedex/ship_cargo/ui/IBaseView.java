/*
 * Contract a view offers its presenter: accept the presenter, show or hide a waiting dialog, and
 * show messages.
 */
package com.galtedex.ship_cargo.ui;

public interface IBaseView<T> {

    void setPresenter(T presenter);
    /** 显示等待对话框
    */
    void showProgress();
    /** 隐藏等待对话框
    */
    void dimissProgress();

    void showMessage(String msg);

}
