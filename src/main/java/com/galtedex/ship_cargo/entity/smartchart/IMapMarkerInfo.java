package com.galtedex.ship_cargo.entity.smartchart;

import com.baidu.mapapi.model.LatLng;

public interface IMapMarkerInfo{
	/**
	 * Point where the map marker for this item is placed.
	 */
	LatLng getLatLng();
	/**
	 * 标题，船舶的名字
	 *
	 * @return
	 */
	public String getTitle();

	public String getMMSI();

	public long getId();

	/**
	 * 设置 MARKER 的旋转角度
	 *
	 * @return
	 */
	public String getHeadRotate();

	/**
	 * 船舶的当前速度
	 *
	 * @return
	 */
	public double getShipSpeed();

}
