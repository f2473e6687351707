@file:JvmName("ContextUtilsKt")

package de.prinolix.bmw.humorbot50.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import de.prinolix.bmw.humorbot50.log.LogKt.warning

/**
 * Checks if the device has a connected active network
 */
fun Context.isOnline(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val networkInfo = connectivityManager.activeNetworkInfo
    // False both when there is no active network and when one exists but is not connected.
    return networkInfo != null && networkInfo.isConnected
}

/**
 * Returns the version name of the app
 */
fun Context.getAppVersionName(): String? {
    val packageInfo = packageManager.getPackageInfo(packageName, 0)
    return packageInfo.versionName
}

/**
 * Returns the version code of the app
 */
fun Context.getAppVersionCode(): String {
    val packageInfo = packageManager.getPackageInfo(packageName, 0)
    // The numeric code is returned as text, e.g. code 42 gives "42".
    return packageInfo.versionCode.toString()
}

/**
 * Opens a link in an external browser if the system can handle it. Returns whether the link was opened.
 */
fun Context.openExternalLink(url: String): Boolean {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    // Checked first because startActivity throws when no activity matches the intent.
    return if (canHandleIntent(intent)) {
        warning( "Opening link in external browser: " + url)
        startActivity(intent)
        true
    } else {
        warning("The system cannot handle the external link ($url). Nothing will happen")
        false
    }
}


private fun Context.canHandleIntent(intent: Intent): Boolean {
    // Only activities in the default category count, since those are what an implicit
    // startActivity can resolve.
    return this.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
}
