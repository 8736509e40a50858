/*
 * Response for publishing a panel; it declares no fields beyond what BaseEntity has.
 */
package com.galtedex.ship_cargo.entity.publish;

import com.galtedex.ship_cargo.entity.BaseEntity;

/**
 * 发布货盘的返回，无字段被读取
 */
public class PublishPanelRspEntity extends BaseEntity {
    private static final long serialVersionUID = 2060064191518156683L;


}
