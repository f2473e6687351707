/*
 * Answers a car application query broadcast by sending the requesting package's update service a
 * description of each car application found in this package's assets. onReceive checks the action,
 * brand and app type, then processCarApplicationManifests walks the asset folder
 * "carapplications", skips the default ids and reads each app's info and hash through
 * CarAssetManagerAndroid. Icons, actions and initial status are only loaded when the requestor
 * does not already list that id and hash. The ids "basecore" and this package's own name go
 * through start3rdPartyUpdateService, which sends one update per folder found on external storage,
 * with text files there overriding brand, title, category, version and icon. Every update ends in
 * startUpdateService, which carries all values as intent extras.
 */
package com.sysalio.connected.app;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;

import com.sysalio.connected.AppType;
import com.sysalio.connected.CarBrand;
import com.sysalio.connected.Connected;
import com.sysalio.connected.internal.ui.resource.CarAssetManagerAndroid;
import com.sysalio.connected.internal.ui.resource.ICarAssetManager;
import com.sysalio.connected.internal.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Broadcast receiver for car application queries.
 */
public class CarApplicationQueryReceiver extends BroadcastReceiver {
	/** The logger for this class. */
	private static final Logger logger = Logger
			.getLogger("connected.library.appmanager");

	/**
	 * Placeholders inside the app info string: title.txt content replaces the title token and
	 * category.txt content replaces the category token, only in start3rdPartyUpdateService.
	 */
	private static final String APP_TITLE_TOKEN = "<APPTITLE>";
	private static final String APP_CATEGORY_TOKEN = "<CATEGORY>";

	/**
	 * Asset ids that processCarApplicationManifests skips; ignoreThisApp compares them ignoring
	 * case.
	 */
	private static final String[] DEFAULT_APPS = { "applicationmanager", "audiomanager" };

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		logger.d("onReceive");

		// Any other action is ignored, and so is a query without extras.
		if (intent.getAction().equals(
				"com.sysalio.connected.app.ACTION_CAR_APPLICATION_QUERY")) {
			Bundle extras = intent.getExtras();
			if (extras != null) {
				String brand = extras
						.getString("EXTRA_REQUESTED_BRAND");
				// The brand filter passes when this library is set to CarBrand.ALL or the
				// requested brand equals the configured brand ignoring case; a missing brand extra
				// ends processing.
				if (brand != null
						&& (Connected.sBrand == CarBrand.ALL || brand
								.equalsIgnoreCase(Connected.sBrand.getBrand()))) {
					String requestedAppType = extras
							.getString("EXTRA_REQUESTED_APP_TYPE");

					// The same filter for app type, where a configured AppType.UNKNOWN accepts any
					// requested type.
					if (requestedAppType != null
							&& (Connected.sAppType == AppType.UNKNOWN || requestedAppType
									.equalsIgnoreCase(Connected.sAppType.getType()))) {
						// Read untyped and cast to String[] below; each entry has the form "id" or
						// "id:hash".
						Object knownApps = extras.get("EXTRA_KNOWN_APPS");
						
						String requestorPkgName = extras.getString("EXTRA_QUERY_REQUESTOR_PKG_NAME");
						

						// Both values are required: the requestor package name is used to address
						// the update service.
						if (knownApps != null && requestorPkgName != null) {
							processCarApplicationManifests(context,
									(String[]) knownApps, requestorPkgName);
						}
					}
				}
			}
		}
	}

	/**
	 * True when some entry's text before the first colon equals id ignoring case and either hash
	 * is null or the text after that colon equals hash. Example: id "nav", hash "ab12" matches
	 * "nav:AB12" but not "nav"; with hash null, "nav" and "nav:xyz" both match. An empty array
	 * gives false.
	 */
	private boolean isKnownApp(String id, String hash, String[] knownApps) {
		boolean known = false;
		for (String app : knownApps) {

			String[] parts = app.split(":");
			if (parts.length > 0) {
				if ((id.equalsIgnoreCase(parts[0]) && hash == null) || (id.equalsIgnoreCase(parts[0]) && parts.length > 1 && hash.equalsIgnoreCase(parts[1]))) {
					known = true;
					break;
				}
			}

		}
		return known;
	}

	/**
	 * Sends one update per asset id, or one per external folder for the base ids. An IOException,
	 * such as from listing the assets, stops the loop; updates already started stay sent.
	 */
	private void processCarApplicationManifests(Context context,
			String[] knownApps, final String requestorPkgName) {

		final AssetManager assetManager = context.getAssets();
		try {

			for (final String id : assetManager.list("carapplications")) {

				final byte[] appIcon;
				final byte[] rhmiAppIcon;;

				final String initialStatus;
				final String mainAction;
				final String settingsAction;

				if (ignoreThisApp(id)) {
					logger.d("processCarApplicationManifests ignoring appId %s", id);

					continue;
				}
				// timestamp when processing this app
				long timestamp = System.currentTimeMillis();

				// Info and hash are read for every app, known or not, so the requestor always gets
				// the current hash and timestamp.
				ICarAssetManager cam = new CarAssetManagerAndroid(context, id);

				final String appInfo = cam.getCarApplicationInfo();
				final String hashValue = cam.getCarApplicationHashString();

				boolean known = isKnownApp(id, hashValue, knownApps);

				// Only apps the requestor does not know get icons, actions and initial status; a
				// known app is sent with these as null.
				if (!known) {

					// get values from manifest file
					appIcon = cam.getAppIcon();
					rhmiAppIcon = cam.getRhmiAppIcon();
					mainAction = cam.getCarApplicationMainAction();
					settingsAction = cam.getCarApplicationSettingsAction();
					initialStatus = cam.getCarApplicationInitialStatus();
				}
				else {

					appIcon = null;
					rhmiAppIcon = null;
					mainAction = null;
					settingsAction = null;
					initialStatus = null;
				}

				// For these ids the asset id itself is not passed on; start3rdPartyUpdateService
				// takes ids from folder names instead.
				if (id.equalsIgnoreCase("basecore") || id.equalsIgnoreCase(context.getPackageName())) {
					logger.d("processCarApplicationManifests for carapi appId %s, known = %s",
							id, known);
					start3rdPartyUpdateService(context, requestorPkgName,
												appInfo,
												initialStatus,
												Connected.sLauncherAction,
												mainAction,
												settingsAction,
												appIcon,
												rhmiAppIcon,
												hashValue,
												timestamp);
				}
				else {
					logger.d("processCarApplicationManifests for appId %s, known = %s", id, known);
					// Asset-based apps send a null version.
					startUpdateService(context, requestorPkgName, id, 
										appInfo, 
										initialStatus, 
										Connected.sLauncherAction, 
										mainAction, 
										settingsAction, 
										appIcon,
										rhmiAppIcon, 
										hashValue, 
										timestamp, 
										null);
				}

				
			}
		}
		catch (IOException ioe) {
			logger.w(ioe, "Error reading car application manifest(s).");
		}

	}

	private boolean ignoreThisApp(String id) {
		boolean ignore = false;
		for (String temp : DEFAULT_APPS) {
			if (temp.equalsIgnoreCase(id)) {
				ignore = true;
				break;
			}
		}
		return ignore;
	}

	private void startUpdateService(final Context context,
			final String requestorPkgName, final String id,
			final String appInfo, 
			final String initialStatus,
			final String launchAction, 
			final String mainAction,
			final String settingsAction, 
			final byte[] appIcon, 
			final byte[] rhmiAppIcon,
			final String hashValue, 
			final long timestamp, 
			final String version) {

		// Logs the values that identify the update, not icons or actions.
		logger.d("startUpdateService() called with: requestorPkgName = [" + requestorPkgName + "]"
							+ ", id = [" + id + "]" + ", appInfo = [" + appInfo
							+ "], hashValue = [" + hashValue + "]"
							+ ", timeStamp = [" + timestamp + "]");

		Intent updateCappFile = new Intent();

		// The target is an explicit component in the requestor's package, so that package must
		// host this service class.
		updateCappFile.setComponent(new ComponentName(requestorPkgName,
				"com.sysalio.connected.core.services.application.CarApplicationUpdateService"));

		updateCappFile.putExtra("EXTRA_APPLICATION_ID", id);
		updateCappFile.putExtra("EXTRA_APPLICATION_INFO", appInfo);
		// Identifies this package as the sender of the application.
		updateCappFile.putExtra("EXTRA_APPLICATION_PKG_NAME", context.getPackageName());

		updateCappFile.putExtra("EXTRA_APPLICATION_LAUNCH_ACTION", launchAction);
		updateCappFile.putExtra("EXTRA_APPLICATION_MAIN_ACTION", mainAction);
		updateCappFile.putExtra("EXTRA_APPLICATION_SETTINGS_ACTION", settingsAction);
		updateCappFile.putExtra("EXTRA_APPLICATION_APP_ICON", appIcon);
		updateCappFile.putExtra("EXTRA_APPLICATION_RHMI_APP_ICON", rhmiAppIcon);
		// Both this extra and the RHMI icon extra carry rhmiAppIcon.
		updateCappFile.putExtra("EXTRA_APPLICATION_ICON", rhmiAppIcon);
		updateCappFile.putExtra("EXTRA_APPLICATION_STATUS", initialStatus);

		updateCappFile.putExtra("EXTRA_APPLICATION_HASHVALUE", hashValue);
		updateCappFile.putExtra("EXTRA_APPLICATION_TIMESTAMP", timestamp);
		// Null for asset apps; for external folders it is "v1" or the content of version.txt.
		updateCappFile.putExtra("EXTRA_APPLICATION_VERSION", version);

		// Starts the service without waiting for any result.
		context.startService(updateCappFile);

	}

	/**
	 * Sends one update per entry of the "sysalio" folder on external storage, using the entry name
	 * as id; nothing is sent if the folder is missing or empty. Hash, timestamp, status, actions
	 * and default icons come from the base app.
	 */
	private void start3rdPartyUpdateService(final Context context,
			final String requestorPkgName,
			final String appInfo,
			final String initialStatus,
			final String launchAction,
			final String mainAction,
			final String settingsAction,
			final byte[] appIcon, 
			final byte[] rhmiAppIcon,
			final String hashValue, 
			final long timestamp) {

		File dir = new File(Environment.getExternalStorageDirectory(), "/sysalio");
								
		if (dir != null && dir.exists()) {
			File[] files = dir.listFiles();

			if (files != null) {
				if (files.length > 0) {

					for (File f : files) {
						String id = f.getName();
						
						File brandFile = null;;
						File titleFile = null;
						File categoryFile = null;
						File versionFile = null;
						// Used when version.txt is absent or unreadable.
						String version = "v1";

						logger.d("Appname = %s", id);

						brandFile = new File(f, "brand.txt");
						
						// Brand.txt is optional and handled as boolean whether its for my brand or not
						if (brandFile.exists()) {
							try {
								// The whole file is read into a buffer sized by available().
								InputStream is = new FileInputStream(brandFile);

								byte[] bytes = new byte[is.available()];
								is.read(bytes);
								is.close();
								String brand = new String(bytes, "UTF-8");

								// Apart from case the match is exact, so "all" or the accessory
								// brand must be the entire file content; a trailing newline, for
								// example, makes it differ.
								if (Connected.sAccessoryBrand.equalsIgnoreCase(brand) || brand.equalsIgnoreCase("all")) {
									logger.d("This app is for my brand %s == %s ", Connected.sAccessoryBrand, brand);
								}
								else {
									// not for my car brand...
									logger.d("---> This app is NOT my brand %s == %s ", Connected.sAccessoryBrand, brand);
									// Skips this folder entirely: no update is sent for it.
									continue;
								}
							}
							catch (Exception e){
								// A read failure only logs, and the folder is still sent as if it
								// matched.
								logger.e (e.getMessage());
							}
						}
						
						// title.txt is optional and replaces the title token in the app info;
						// the app info is used unchanged if this file cant be read
						titleFile = new File(f, "title.txt");
						
						// Starts from the base app info, so without title.txt the info is sent
						// unchanged.
						String usableTitleFileContent = appInfo;
							
						if (titleFile.exists()) {
							try {
								InputStream titleis = new FileInputStream(titleFile);

								byte[] titlebytes = new byte[titleis.available()];
								titleis.read(titlebytes);
								titleis.close();
								String titleContent = new String(titlebytes, "UTF-8");

								// With a null appInfo the content stays null and the title is
								// dropped.
								if (appInfo != null) {
									usableTitleFileContent = appInfo.replace(APP_TITLE_TOKEN, titleContent);
								}

							}
							catch (Exception e) {
								e.printStackTrace();
							}
						}

						// version.txt is optional
						versionFile = new File(f, "version.txt");
						
						if (versionFile.exists()) {
							try {
								InputStream versionis = new FileInputStream(versionFile);

								byte[] versionbytes = new byte[versionis.available()];
								versionis.read(versionbytes);
								versionis.close();
								version = new String(versionbytes, "UTF-8");
								logger.d("reading version.txt - returns %s", version);

							}
							catch (Exception e) {
								e.printStackTrace();
							}
						}

						// category.txt is optional
						categoryFile = new File(f, "category.txt");
						
						if (categoryFile.exists()) {
							try {
								InputStream categoryis = new FileInputStream(categoryFile);

								byte[] categorybytes = new byte[categoryis.available()];
								categoryis.read(categorybytes);
								categoryis.close();
								String categoryContent = new String(categorybytes, "UTF-8");

								// If the content is null here, replace throws, the catch prints it
								// and the value stays null.
								usableTitleFileContent = usableTitleFileContent.replace(APP_CATEGORY_TOKEN, categoryContent);
							}
							catch (Exception e) {
								e.printStackTrace();
							}
						}

						logger.d("Before loading icons ...");
						// The base app's icons are the defaults; an icon.png in the folder
						// overrides both.
						byte[] myAppIcon = appIcon;
						byte[] myRhmiAppIcon = rhmiAppIcon;
						
						// Check if an icon.png exists
						File rhmiIconFile = new File(f, "icon.png");
						
						if (rhmiIconFile.exists())
						{
							logger.d("Loading icons ...");
							try {

								FileInputStream is = new FileInputStream(rhmiIconFile);

								// The buffer is sized from the file length, read in one call.
								byte[] rhmiIconBytes = new byte[(int) rhmiIconFile.length()];

								is.read(rhmiIconBytes);
								is.close();
								myRhmiAppIcon = rhmiIconBytes;
								
								// the app icon is read from the same icon.png
								logger.d("Thirdparty appicon loading from %s", rhmiIconFile.getAbsolutePath());
								// The same icon.png is read a second time, so the app icon and
								// RHMI icon carry identical bytes. If this second read fails, only
								// the RHMI icon has been replaced.
								File appIconFile = new File(f, "icon.png");
								is = new FileInputStream(appIconFile);

								byte[] appIconBytes = new byte[(int) appIconFile.length()];

								is.read(appIconBytes);
								is.close();
								myAppIcon = appIconBytes;
							}
							catch (
									Exception e) {
								e.printStackTrace();
							}
						}
						

						// Sent whether or not any of the optional files existed or could be read.
						startUpdateService(context, requestorPkgName, id, usableTitleFileContent, initialStatus, 
								launchAction, 
								mainAction, 
								settingsAction, 
								myAppIcon, 
								myRhmiAppIcon, 
								hashValue, 
								timestamp, 
								version);
					}
				}
			}

		}
	}
}
