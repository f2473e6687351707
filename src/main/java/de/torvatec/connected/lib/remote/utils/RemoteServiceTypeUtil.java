/*
 * Maps each remote service type to an icon, a title and an error message, and each execution state
 * to a status text, all resolved through the Android Context given at construction. getIcon builds
 * its drawable from the id that getIconRes picks, so the two always agree. The other lookups are
 * separate switches. getIconRes, getTitle and getErrorMessage each fall back to a default resource
 * for null or unlisted values; getStatusText has no null branch. Every method first fetches the
 * shared probe array through $jacocoInit and marks entries as branches run, without changing the
 * value returned.
 */
package de.torvatec.connected.lib.remote.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Final implementation of RemoteServiceDisplay built only from resources; its only state is the
 * context and the static probe array, so instances differ only in the context used for lookups.
 */
public final class RemoteServiceTypeUtil
    implements RemoteServiceDisplay {
    // Coverage probes of the instrumented build, created on first use.
    private static transient boolean[] $jacocoData = null;
    /**
     * Source of every string and drawable lookup; getIconRes is the only method that does not
     * touch it, since it returns plain resource ids.
     */
    private final Context context;

    /**
     * Stores the context without checking it, so a null context only fails later, once getIcon,
     * getStatusText, getTitle or getErrorMessage first call into it.
     */
    public RemoteServiceTypeUtil(Context context) {
        final boolean[] probes = $jacocoInit();
        probes[54] = true;
        this.context = context;
        probes[55] = true;
    }

    /**
     * Resolves the id chosen by getIconRes through ContextCompat against the stored context; for
     * example HORN_BLOW yields R.drawable.ic_horn, which is then loaded as a Drawable.
     */
    @Override
    public Drawable getIcon(ServiceType serviceType) {
        final boolean[] probes = $jacocoInit();
        final Drawable drawable = ContextCompat.getDrawable(context,
            getIconRes(serviceType));
        probes[0] = true;
        return drawable;
    }

    /**
     * Pure mapping from service type to drawable id that uses no context.
     */
    @Override
    public int getIconRes(ServiceType serviceType) {
        int iconRes;
        final boolean[] probes = $jacocoInit();
        // A null type gets the lock icon, the same result as DOOR_LOCK and as any type without a
        // case below, and it marks the same closing probe, index 12, as the default branch.
        if (serviceType == null) {
            probes[1] = true;
            iconRes = R.drawable.ic_lock;
            probes[12] = true;
        }
        else {
            // Nine types have their own icon; CHARGE_NOW, START_CHARGING, STOP_CHARGING,
            // START_PRECONDITIONING and SEND_TO_CAR, which getErrorMessage does handle, have no
            // case here and reach the default.
            switch (serviceType) {
                case DOOR_LOCK: {
                    iconRes = R.drawable.ic_lock;
                    probes[3] = true;
                    break;
                }
                case DOOR_UNLOCK: {
                    iconRes = R.drawable.ic_unlock;
                    probes[4] = true;
                    break;
                }
                case HORN_BLOW: {
                    iconRes = R.drawable.ic_horn;
                    probes[5] = true;
                    break;
                }
                case LIGHT_FLASH: {
                    iconRes = R.drawable.ic_headlight;
                    probes[6] = true;
                    break;
                }
                case CLIMATE_NOW: {
                    iconRes = R.drawable.ic_climatize;
                    probes[7] = true;
                    break;
                }
                case CLIMATE_CONTROL: {
                    iconRes = R.drawable.ic_departuretime;
                    probes[8] = true;
                    break;
                }
                case VEHICLE_FINDER: {
                    iconRes = R.drawable.ic_vehicle_finder_24dp;
                    probes[9] = true;
                    break;
                }
                case CHARGING_CONTROL: {
                    iconRes = R.drawable.ic_charging_plugged;
                    probes[10] = true;
                    break;
                }
                case REMOTE360: {
                    iconRes = R.drawable.ic_remote_360;
                    probes[11] = true;
                    break;
                }
                default: {
                    probes[2] = true;
                    iconRes = R.drawable.ic_lock;
                    probes[12] = true;
                    break;
                }
            }
        }
        // Reached on every path through the method, so this probe records each completed call.
        probes[13] = true;
        return iconRes;
    }

    @Override
    public String getStatusText(ExecutionState executionState) {
        String string;
        final boolean[] probes = $jacocoInit();
        probes[14] = true;
        // Each case reads exactly one string from the context; for example EXECUTED returns the
        // text of R.string.history_status_executed.
        switch (executionState) {
            case INITIATED: {
                string = context.getString(R.string.history_status_initiated);
                probes[15] = true;
                break;
            }
            case PENDING: {
                string = context.getString(R.string.history_status_pending);
                probes[16] = true;
                break;
            }
            case EXECUTED: {
                string = context.getString(R.string.history_status_executed);
                probes[17] = true;
                break;
            }
            case NOT_EXECUTED: {
                string = context.getString(R.string.history_status_not_executed);
                probes[18] = true;
                break;
            }
            case DELIVERED: {
                string = context.getString(R.string.history_status_delivered);
                probes[19] = true;
                break;
            }
            case TIMED_OUT: {
                string = context.getString(R.string.history_status_timed_out);
                probes[20] = true;
                break;
            }
            // Any ExecutionState constant without a case above gets the generic unknown-status
            // text rather than an exception.
            default: {
                string = context.getString(R.string.status_unknown);
                probes[21] = true;
                break;
            }
        }
        probes[22] = true;
        return string;
    }

    /**
     * Maps a service type to its localized title; a null type and any type without a case both
     * return the dash string.
     */
    @Override
    public String getTitle(ServiceType serviceType) {
        String string;
        final boolean[] probes = $jacocoInit();
        if (serviceType == null) {
            probes[23] = true;
            string = context.getString(R.string.dash);
            probes[34] = true;
        }
        else {
            switch (serviceType) {
                case VEHICLE_FINDER: {
                    string = context.getString(R.string.vehicle_finder);
                    probes[25] = true;
                    break;
                }
                case HORN_BLOW: {
                    string = context.getString(R.string.remote_service_horn);
                    probes[26] = true;
                    break;
                }
                case LIGHT_FLASH: {
                    string = context.getString(R.string.remote_service_headlight);
                    probes[27] = true;
                    break;
                }
                case DOOR_LOCK: {
                    string = context.getString(R.string.remote_service_lock);
                    probes[28] = true;
                    break;
                }
                case DOOR_UNLOCK: {
                    // DOOR_UNLOCK takes its title from the car_area_unlock string, not from the
                    // remote_service_ strings used by the neighbouring cases.
                    string = context.getString(R.string.car_area_unlock);
                    probes[29] = true;
                    break;
                }
                case CLIMATE_NOW: {
                    string = context.getString(R.string.remote_service_climate_control);
                    probes[30] = true;
                    break;
                }
                case CLIMATE_CONTROL: {
                    string = context.getString(R.string.remote_service_climate_timer);
                    probes[31] = true;
                    break;
                }
                case CHARGING_CONTROL: {
                    string = context.getString(R.string.remote_service_charging_control);
                    probes[32] = true;
                    break;
                }
                case REMOTE360: {
                    string = context.getString(R.string.remote_3d_view);
                    probes[33] = true;
                    return string;
                }
                // Reached by CHARGE_NOW, START_CHARGING, STOP_CHARGING, START_PRECONDITIONING and
                // SEND_TO_CAR, which all get the same dash as null.
                default: {
                    probes[24] = true;
                    string = context.getString(R.string.dash);
                    probes[34] = true;
                    break;
                }
            }
        }
        probes[35] = true;
        return string;
    }

    /**
     * Picks the failure message for a service type; it covers more types than getIconRes and
     * getTitle, including the charging and preconditioning commands, and falls back to the
     * unknown-error text.
     */
    @Override
    public String getErrorMessage(ServiceType serviceType) {
        String string;
        final boolean[] probes = $jacocoInit();
        // Null, SEND_TO_CAR and any type without a case all resolve to
        // remote_service_error_unknown; null and the default branch also share the closing probe
        // at index 52.
        if (serviceType == null) {
            probes[36] = true;
            string = context.getString(R.string.remote_service_error_unknown);
            probes[52] = true;
        }
        else {
            switch (serviceType) {
                case VEHICLE_FINDER: {
                    string = context.getString(R.string.remote_service_error_vehicle_finder);
                    probes[38] = true;
                    break;
                }
                case HORN_BLOW: {
                    string = context.getString(R.string.remote_service_error_horn_blow);
                    probes[39] = true;
                    break;
                }
                case LIGHT_FLASH: {
                    string = context.getString(R.string.remote_service_error_light_flash);
                    probes[40] = true;
                    break;
                }
                case DOOR_LOCK: {
                    string = context.getString(R.string.remote_service_error_door_lock);
                    probes[41] = true;
                    break;
                }
                case DOOR_UNLOCK: {
                    string = context.getString(R.string.remote_service_error_door_unlock);
                    probes[42] = true;
                    break;
                }
                case CLIMATE_CONTROL: {
                    string = context.getString(R.string.remote_service_error_climate_control);
                    probes[43] = true;
                    break;
                }
                // CLIMATE_NOW and CLIMATE_CONTROL get separate messages here, just as they get
                // separate icons and titles in the other lookups.
                case CLIMATE_NOW: {
                    string = context.getString(R.string.remote_service_error_climate_now);
                    probes[44] = true;
                    break;
                }
                case CHARGING_CONTROL: {
                    string = context.getString(R.string.remote_service_error_charging_control);
                    probes[45] = true;
                    break;
                }
                case CHARGE_NOW: {
                    string = context.getString(R.string.remote_service_error_charge_now);
                    probes[46] = true;
                    break;
                }
                case START_CHARGING: {
                    string = context.getString(R.string.remote_service_error_start_charging);
                    probes[47] = true;
                    break;
                }
                case STOP_CHARGING: {
                    string = context.getString(R.string.remote_service_error_stop_charging);
                    probes[48] = true;
                    break;
                }
                case START_PRECONDITIONING: {
                    string = context.getString(R.string.remote_service_error_start_preconditioning);
                    probes[49] = true;
                    break;
                }
                case REMOTE360: {
                    string = context.getString(R.string.remote_service_error_remote360);
                    probes[50] = true;
                    break;
                }
                // SEND_TO_CAR has its own case but returns the same unknown-error text as null and
                // the default, differing only in the probe it marks.
                case SEND_TO_CAR: {
                    string = context.getString(R.string.remote_service_error_unknown);
                    probes[51] = true;
                    break;
                }
                default: {
                    probes[37] = true;
                    string = context.getString(R.string.remote_service_error_unknown);
                    probes[52] = true;
                    break;
                }
            }
        }
        probes[53] = true;
        return string;
    }

    /**
     * Returns the class's probe array, fetching it from the JaCoCo offline runtime on the first
     * call and caching it in $jacocoData so later calls skip the lookup.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Asks for 56 probes, which matches indices 0 through 55 used by the methods above;
            // the numeric id and the class name identify this class to the coverage runtime.
            probes = Offline.getProbes(958186029929829551L, "de/torvatec/connected/lib/remote/utils/RemoteServiceTypeUtil", 56);
            $jacocoData = probes;
        }
        return probes;
    }
}
