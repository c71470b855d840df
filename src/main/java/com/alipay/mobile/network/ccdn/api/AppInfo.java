package com.alipay.mobile.network.ccdn.api;

/**
 * Plain holder; type carries an AppType value(), e.g. 3 for TYPE_H5_APP.
 */
public class AppInfo {

	/** app id */
	public String appId;
	
	/**
	 * 版本号
	 */
	public String version;

	/** app包url */
	public String pkgUrl;
	
	/** patch information */
	public String patchInfo;

	/** 应用类型 */
	public int type; // {TYPE_APP, TYPE_PLUGIN, TYPE_H5_APP}
}
