/*
 * A tab for the tab layout's CustomTabEntity that holds only a title; both icon getters return 0
 * for the selected and the unselected state.
 */
package com.galtedex.ship_cargo.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 只有标题、没有图标的Tab
 */
public class TabEntity implements CustomTabEntity {
    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
