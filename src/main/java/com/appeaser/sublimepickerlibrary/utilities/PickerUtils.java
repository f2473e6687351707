package com.appeaser.sublimepickerlibrary.utilities;

import android.content.Context;
import android.os.Build;

public class PickerUtils {

    /**
     * The pickers here take their look from the theme as they are inflated, so there is nothing
     * to load ahead.
     */
    public static void initializeResources(Context context) {
    }

    public static boolean isApi16OrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
