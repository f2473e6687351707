package de.torvatec.connected.lib.cararea.contract;

/**
 * What the car area shows for the active vehicle: whether it is shown as electric, whether it has
 * the remote services page and which information page it gets.
 */
public enum CarAreaInfoSource {
    NO_VEHICLE(false, false, InfoType.NONE),
    NOT_SUPPORTED(false, false, InfoType.NONE),
    LSC_BASIS(false, true, InfoType.REMOTE_INFO),
    LSC_ELECTRIC(true, true, InfoType.REMOTE_INFO),
    A4A_ONLY(false, false, InfoType.A4A_INFO),
    MAPPED_A4A(false, false, InfoType.A4A_INFO),
    NON_CD_VEHICLE(false, false, InfoType.NONE),
    OBD_VEHICLE(false, false, InfoType.NONE),
    NOT_CONNECTED_VEHICLE(false, false, InfoType.NONE);

    private final boolean showAsElectric;
    private final boolean showRemoteServices;
    private final InfoType infoType;

    CarAreaInfoSource(boolean showAsElectric, boolean showRemoteServices, InfoType infoType) {
        this.showAsElectric = showAsElectric;
        this.showRemoteServices = showRemoteServices;
        this.infoType = infoType;
    }

    public boolean getShowAsElectric() {
        return showAsElectric;
    }

    public boolean getShowRemoteServices() {
        return showRemoteServices;
    }

    public InfoType getInfoType() {
        return infoType;
    }

    /** The information page: none, the vehicle status from the backend, or the in-car (A4A) status. */
    public enum InfoType {
        NONE,
        REMOTE_INFO,
        A4A_INFO
    }
}
