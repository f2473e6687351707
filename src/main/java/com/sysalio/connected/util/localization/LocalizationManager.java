package com.sysalio.connected.util.localization;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Tells whether the localized texts of a car application are there: its text DB in this app's
 * assets (carapplications/&lt;id&gt;/rhmi/; basecore's for an application registered through the
 * car SDK, which the basecore screens show), or the directory of a third party's resources.
 */
public final class LocalizationManager {

    private LocalizationManager() {
    }

    public static boolean checkAvailability(String appId, Context context) {
        if (context.getSharedPreferences(appId, Context.MODE_PRIVATE)
                .contains("EXTRA_APPLICATION_CONNECT_RECEIVER_ACTION")) {
            appId = "basecore";
        }
        try {
            String[] files = context.getAssets().list("carapplications/" + appId + "/rhmi");
            if (files != null) {
                for (String file : files) {
                    if (file.startsWith("texts")) {
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            // no assets of that app
        }
        File thirdParty = new File(Environment.getExternalStorageDirectory(), "sysalio" + File.separator + appId);
        return thirdParty.isDirectory();
    }
}
