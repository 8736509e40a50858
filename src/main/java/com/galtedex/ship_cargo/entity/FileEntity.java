/*
 * Upload-result response that adds an int flag and a URL string to the inherited status fields,
 * with no logic of its own.
 */
package com.galtedex.ship_cargo.entity;

/**
 * 用于上传文件成功后返回数据实体对象
 */
public class FileEntity extends BaseEntity {
	private static final long serialVersionUID = -6447599367570420766L;
	private int tu;//上传头像用来表示ok标示
	private String url;

	public int getTu() {
		return tu;
	}

	public void setTu(int tu) {
		this.tu = tu;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
