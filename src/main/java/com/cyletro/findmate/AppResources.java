package com.cyletro.findmate;

/**
 * Static classes for application all resources IDs
 */
public final class AppResources {

    public static final class Strings2 {
        public static final int app_name = R.string.app_name;
        public static final int build_date = R.string.build_date;
        public static final int lib_version = R.string.lib_version;
    }
}
