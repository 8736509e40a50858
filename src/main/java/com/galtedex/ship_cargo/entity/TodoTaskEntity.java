/*
 * Response that adds a single boolean to the inherited status fields; it reads false until a
 * setter call or deserialisation sets it.
 */
package com.galtedex.ship_cargo.entity;

/**
 * 通知实体
 */
public class TodoTaskEntity extends BaseEntity {

	private static final long serialVersionUID = -2306564140603317973L;
	private boolean hasTodoTask;

	public boolean isHasTodoTask() {
		return hasTodoTask;
	}

	public void setHasTodoTask(boolean hasTodoTask) {
		this.hasTodoTask = hasTodoTask;
	}
}
