package com.sysalio.connected.core.car.hmi.util;

import com.sysalio.connected.CarBrand;
import com.sysalio.connected.car.app.BrandType;

/**
 * The brand type of a third-party car application that goes with the library's car brand.
 */
public final class BrandConverter {

    private BrandConverter() {
    }

    public static BrandType getBrandTypeFromCarBrand(CarBrand brand) {
        if (brand == null) {
            return BrandType.ALL;
        }
        switch (brand) {
            case BMW:
                return BrandType.BMW;
            case MINI:
                return BrandType.MINI;
            case BMWi:
                return BrandType.BMWI;
            default:
                return BrandType.ALL;
        }
    }
}
