/*
 * Represents a robot account as an EaseUser, lower-casing the username first so that "Bot" and
 * "bot" give the same name.
 */
package com.galtedex.ship_cargo.model.db.domain;

import com.hyphenate.easeui.domain.EaseUser;

/*** 机器人的虚拟的robot对象 */
public class RobotUser extends EaseUser{

    public RobotUser(String username) {
        super(username.toLowerCase());
    }

}
