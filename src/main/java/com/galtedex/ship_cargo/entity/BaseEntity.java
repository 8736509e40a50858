/*
 * Holds the status code, version string, message and optional image bytes that every response type
 * extending it inherits. It only stores values: each getter returns the field as last set, and
 * unset fields read as 0 or null.
 */
package com.galtedex.ship_cargo.entity;

import java.io.Serializable;

/**
 * 接口请求返回实体
 */
public class BaseEntity implements Serializable {

	private static final long serialVersionUID = -3711858225668785085L;
	private int rsp_status;// 错误码
	private String rsp_version;//版本号
	private String rsp_msg;//错误信息
	private byte[] imgByteArray;

	public int getRsp_status() {
		return rsp_status;
	}
	public void setRsp_status(int rsp_status) {
		this.rsp_status = rsp_status;
	}
	public String getRsp_version() {
		return rsp_version;
	}
	public void setRsp_version(String rsp_version) {
		this.rsp_version = rsp_version;
	}
	public String getRsp_msg() {
		return rsp_msg;
	}
	public void setRsp_msg(String rsp_msg) {
		this.rsp_msg = rsp_msg;
	}

	/**
	 * A second getter and setter pair over the same rsp_status field, so a value set through
	 * either setter is returned by both getters.
	 */
	public int getRspStatus() {
		return rsp_status;
	}
	public void setRspStatus(int status) {
		this.rsp_status = status;
	}

	/**
	 * Returns the stored array reference itself, so changes the caller makes to it show through
	 * here.
	 */
	public byte[] getImgByteArray() {
		return imgByteArray;
	}

	public void setImgByteArray(byte[] imgByteArray) {
		this.imgByteArray = imgByteArray;
	}
}
