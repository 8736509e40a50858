/*
 * Holds a single hasUnAssignNode flag. As a primitive boolean it reads false until it is set,
 * including when the source omits it.
 */
package com.galtedex.ship_cargo.entity.waybill;

import com.galtedex.ship_cargo.entity.BaseEntity;

public class IsHasUnAssignNoteEntity extends BaseEntity {
    private boolean hasUnAssignNode;

    public boolean isHasUnAssignNode() {
        return hasUnAssignNode;
    }

    public void setHasUnAssignNode(boolean hasUnAssignNode) {
        this.hasUnAssignNode = hasUnAssignNode;
    }
}
