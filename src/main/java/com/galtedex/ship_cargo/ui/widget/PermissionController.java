/*
 * Three string callbacks: authing, authIsRefused and noCompany.
 */
package com.galtedex.ship_cargo.ui.widget;

public interface PermissionController {
    void authing(String s);
    void authIsRefused(String s);
    void noCompany(String s);
}
