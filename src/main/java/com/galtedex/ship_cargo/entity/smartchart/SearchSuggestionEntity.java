/*
 * One map search suggestion with a name and a description; only the name has a setter, so desc
 * keeps whatever deserialization put there.
 */
package com.galtedex.ship_cargo.entity.smartchart;

import java.io.Serializable;

/**
 * 地图搜索联想项
 */
public class SearchSuggestionEntity implements Serializable {
    private static final long serialVersionUID = 491149073027972671L;

    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }
}
