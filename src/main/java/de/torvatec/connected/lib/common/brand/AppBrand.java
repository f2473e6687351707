package de.torvatec.connected.lib.common.brand;

/**
 * The brand the app is built for (resource APPLICATION_BRAND holds its name).
 */
public enum AppBrand {
    BMW,
    MINI;

    /** The brand as the vehicle mapping API's vehicleBrand parameter names it. */
    public String asCdpBrandParameter() {
        switch (AppBrandWhenMappings.$SwitchMap$de$bmw$connected$lib$common$utils$brand$AppBrand[ordinal()]) {
            case 1:
                return "BMW";
            case 2:
                return "MINI";
            default:
                throw new IllegalStateException("No CDP brand for " + this);
        }
    }
}
