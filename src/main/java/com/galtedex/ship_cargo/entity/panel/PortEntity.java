/*
 * Node of a port tree with an id, a name and children of the same type, exposed to the multistage
 * widget through getChildren and getDisplayName.
 */
package com.galtedex.ship_cargo.entity.panel;

import com.galtedex.ship_cargo.ui.widget.IMultistageItem;

import java.io.Serializable;
import java.util.List;

/**
 * 港口树的节点（区域或港口），叶子为港口
 */
public class PortEntity implements Serializable, IMultistageItem {
    private static final long serialVersionUID = -178948412296818317L;

    private String id;
    private String portName;
    private List<PortEntity> childrens;

    public String getId() {
        return id;
    }

    public String getPortName() {
        return portName;
    }

    public List<PortEntity> getChildrens() {
        return childrens;
    }

    @Override
    public <T extends IMultistageItem> List<T> getChildren() {
        // Returns the same list as getChildrens, retyped to the caller's T without a check, so T
        // must be a type that PortEntity fits.
        return (List<T>) childrens;
    }

    @Override
    public String getDisplayName() {
        return portName;
    }
}
