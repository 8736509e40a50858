/*
 * A roles response: Gson maps the JSON "data" array onto roleList. Each RoleEntity holds a role
 * id, a name and a discription from the server, plus a checked flag that only the client sets.
 */
package com.galtedex.ship_cargo.entity.common;

import com.galtedex.ship_cargo.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 角色列表，data为数组
 */
public class RoleRspEntity extends BaseEntity {
    private static final long serialVersionUID = -1431282844344947793L;

    /**
     * Without the annotation Gson would look for a roleList key and leave the list null.
     */
    @SerializedName("data")
    private List<RoleEntity> roleList;

    public List<RoleEntity> getRoleList() {
        return roleList;
    }

    public static class RoleEntity implements Serializable {
        private static final long serialVersionUID = 332324832524592429L;

        private int roleId;
        private String roleName;
        private String discription;
        /**
         * 选中状态，仅客户端使用
         */
        private boolean checked;

        public int getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getDiscription() {
            return discription;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
