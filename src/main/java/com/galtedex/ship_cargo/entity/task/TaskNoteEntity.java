package com.galtedex.ship_cargo.entity.task;

/**
 * 任务节点（仅作为列表元素类型声明）
 */
public class TaskNoteEntity {

}
