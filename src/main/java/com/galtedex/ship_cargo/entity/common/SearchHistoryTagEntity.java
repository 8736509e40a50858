/*
 * A saved search keyword, given to CornerTagLayout as an ITagEntity. Its text comes from setName
 * and is read back through getTagName.
 */
package com.galtedex.ship_cargo.entity.common;

import com.galtedex.ship_cargo.ui.widget.CornerTagLayout;

import java.io.Serializable;

/**
 * 搜索历史关键字
 */
public class SearchHistoryTagEntity implements Serializable, CornerTagLayout.ITagEntity {
    private static final long serialVersionUID = -1735257397694280927L;

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getTagName() {
        return name;
    }
}
