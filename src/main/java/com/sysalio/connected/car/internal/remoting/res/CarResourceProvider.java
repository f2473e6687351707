package com.sysalio.connected.car.internal.remoting.res;

import com.sysalio.connected.internal.util.Logger;

public class CarResourceProvider {
    private static final Logger sLogger = Logger.getLogger("connected.car.core");

    /**
     * Each version has one shared instance, created when the class loads, and every call for that
     * version returns the same object.
     */
    private static final CarRv1 sCarResourceV1 = new CarRv1();

    private static final CarRv2 sCarResourceV2 = new CarRv2();

    private static final CarRv3 sCarResourceV3 = new CarRv3();

    /**
     * Returns the car resources for the given version. A null version or
     * "v1" yields version 1, "v2" yields version 2 and any other value
     * yields version 3.
     * 
     * @param version
     *            the requested resource version
     * @return the CarResource for the specified version
     */
    public static CarResource getVersion(String version) {
        // A null version only logs a warning here; the check below still maps it to version 1.
        if (version == null) {
            sLogger.w("getVersion() called with null version");
        }
        // Matching ignores case, so "V2" selects version 2, while unknown strings such as "v4"
        // fall through to version 3.
        if (version == null || version.equalsIgnoreCase("v1")) {
            return sCarResourceV1;
        } else if (version.equalsIgnoreCase("v2")) {
            return sCarResourceV2;
        } else {
            return sCarResourceV3;
        }
    }
}
