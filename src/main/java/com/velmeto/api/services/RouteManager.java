/*
 * Builds a walking-route Intent to a destination and launches it in an installed map app. The
 * constructor fixes the Route strategy once from the map type: 1 selects AutoNaviRoute, and any
 * other value selects GoogleRoute. startMapForWalkingRoute gets the Intent from that strategy and
 * checks through the PackageManager that some activity can handle it. It then starts the Intent as
 * a new task. If nothing can handle it, the map type is read again to decide which not-installed
 * exception and message to throw.
 */
package com.velmeto.api.services;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.torvatec.resources.ResourceIds;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.maps.util.VelmeToAPIUtil;
import com.velmeto.api.services.autonavimap.AutoNaviMapNotInstalledException;
import com.velmeto.api.services.autonavimap.AutoNaviRoute;
import com.velmeto.api.services.googlemap.GoogleMapNotInstalledException;
import com.velmeto.api.services.googlemap.GoogleRoute;

public class RouteManager {
	private Context context;
	private Route route;
	
	public RouteManager(Context context) {
		super();
		this.context = context;
		if (VelmeToAPIUtil.getVelmeToAPIType(context)==1) {// 地图类型为1时调用高德,否则调用Google.
			route = new AutoNaviRoute();
		}else {
			route = new GoogleRoute();
		}
	}
	
	/**
	 * 导航
	 * @param latLng 目的地的经纬度
	 * @throws MapNotInstalledException
	 */
	public void startMapForWalkingRoute(LatLng latLng) throws MapNotInstalledException {
		Intent intent = route.getRouteIntent(latLng);
		// FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context, where Android
		// otherwise throws at startActivity.
		context.startActivity(checkIntentCanBeHandled(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
	
	/**
	 * 获取到相应的Intent,编程者可以根据Intent自己在做处理
	 * @param latLng 目的地的经纬度
	 * @return
	 */
	public Intent getRouteIntent(LatLng latLng){
		// Skips the handler check and the new-task flag, so the caller must cope with a missing
		// map app itself.
		return route.getRouteIntent(latLng);
	}
	
	/*
	 * 检测ROM中是否安装有跳转的app,无跳转的APP就抛出异常.
	 */
	private Intent checkIntentCanBeHandled(Intent intent) throws MapNotInstalledException {
		// If some app can handle the intent, return it unchanged.
		if (context.getPackageManager()
				.queryIntentActivities(intent,
						PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
			// MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which is
			// what an implicit startActivity would resolve.
			return intent;
		}

		// Otherwise no map app is installed; report which one is missing.
		if (VelmeToAPIUtil.getVelmeToAPIType(context)==1) {
			// The message comes from string resources, so it follows the device language.
			throw new AutoNaviMapNotInstalledException(context.getString(ResourceIds.StringIds.autonavi_maps_is_not_installed_or_enabled_on_this_device));
		}else {
			throw new GoogleMapNotInstalledException(context.getString(ResourceIds.StringIds.google_maps_is_not_installed_or_enabled_on_this_device));

		}
	}
}
