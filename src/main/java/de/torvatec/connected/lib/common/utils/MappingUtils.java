/*
 * Translates numeric remote service codes into RemoteServiceStatus values, sorts statuses into
 * failure, final and picture-warning groups, and maps 360 directions to physical camera ids.
 * toRemoteServiceStatus feeds the classifiers, and isFinalStatus builds on isFailureStatus.
 * UNKNOWN, the fallback for unlisted codes, is itself a failure. Both status lists are built at
 * class load and only read afterwards.
 */
package de.torvatec.connected.lib.common.utils;

import android.support.annotation.NonNull;

import com.torvatec.view3d.camera.PhysicalCameraId;

import de.torvatec.connected.lib.remote360.cache.Remote360Direction;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceStatus;

import java.util.Arrays;
import java.util.List;

public class MappingUtils {

    /**
     * Maps a numeric status code of the remote service to a {@link RemoteServiceStatus}.
     */
    @NonNull
    public static RemoteServiceStatus toRemoteServiceStatus(final int remoteSMessage) {
        RemoteServiceStatus remoteStatus;
        // Several codes share one status; for example 4, 2001, 2002, 2003 and 3003 all give
        // NO_DATA_CONNECTION. Codes 1003 to 1005 report pictures taken with camera or mirror
        // problems, and those statuses are not failures.
        switch (remoteSMessage) {
            case 1:
            case 2:
                remoteStatus = RemoteServiceStatus.REMOTE_SERVICE_ERROR;
                break;
            case 3:
                remoteStatus = RemoteServiceStatus.STARTED;
                break;
            case 5:
                remoteStatus = RemoteServiceStatus.STARTING_DOWNLOAD;
                break;
            case 1001:
            case 2007:
                remoteStatus = RemoteServiceStatus.CAMERA_COULD_NOT_BE_ACTIVATED;
                break;
            case 1002:
                remoteStatus = RemoteServiceStatus.BLOCKED_BY_ANOTHER_FUNCTION;
                break;
            case 1003:
                remoteStatus = RemoteServiceStatus.PICTURES_TAKEN_AND_CAM_POLLUTED;
                break;
            case 1004:
                remoteStatus = RemoteServiceStatus.PICTURES_TAKEN_AND_MIRROR_ERROR;
                break;
            case 1005:
                remoteStatus = RemoteServiceStatus.PICTURES_TAKEN_AND_CAM_POLLUTED_AND_MIRROR_ERROR;
                break;
            case 1006:
                remoteStatus = RemoteServiceStatus.TAKING_PICTURES;
                break;
            case 2004:
                remoteStatus = RemoteServiceStatus.START_UPLOAD;
                break;
            case 2005:
            case 2006:
            case 3017:
                remoteStatus = RemoteServiceStatus.IMAGES_TRANSFER;
                break;
            case 4:
            case 2001:
            case 2002:
            case 2003:
            case 3003:
                remoteStatus = RemoteServiceStatus.NO_DATA_CONNECTION;
                break;
            case 3004:
                remoteStatus = RemoteServiceStatus.PLAY_PROTECTION_LOCK_OK;
                break;
            case 3005:
                remoteStatus = RemoteServiceStatus.PLAY_PROTECTION_LOCK_NOT_OK;
                break;
            case 3006:
                remoteStatus = RemoteServiceStatus.REMOTE_360_ENABLED;
                break;
            case 3007:
                remoteStatus = RemoteServiceStatus.REMOTE_360_DISABLED;
                break;
            case 3008:
                remoteStatus = RemoteServiceStatus.SMS_DELIVERY_OK;
                break;
            case 3009:
                remoteStatus = RemoteServiceStatus.CONNECTION_TO_VEHICLE_OK;
                break;
            case 3010:
                remoteStatus = RemoteServiceStatus.COUNTRY_CLEARANCE_OK;
                break;
            case 3011:
                remoteStatus = RemoteServiceStatus.WRONG_COUNTRY;
                break;
            case 3012:
                remoteStatus = RemoteServiceStatus.PACKAGE_UPLOADED_TO_BACKEND;
                break;
            case 3013:
            case 3014:
                remoteStatus = RemoteServiceStatus.VEHICLE_NOT_OK;
                break;
            case 3016:
                remoteStatus = RemoteServiceStatus.PROHIBIT_MORE_THAN_3_PICTURE_SETS;
                break;
            case 3002:
            case 3015:
                remoteStatus = RemoteServiceStatus.EXECUTED_BY_ANOTHER_USER;
                break;
            // Any unlisted code, such as 0 or 3001, becomes UNKNOWN. isFailureStatus, and
            // therefore isFinalStatus, returns true for it, so an unrecognised code counts as
            // final.
            default:
                remoteStatus = RemoteServiceStatus.UNKNOWN;
                break;
        }
        return remoteStatus;
    }

    /**
     * Holds some statuses that toRemoteServiceStatus never returns, such as TIMEOUT, NO_PUBLIC_KEY
     * and CRYPTO_ERROR. FINAL_DATA_WITH_MISSING_IMAGES is listed as well, so it counts both as a
     * failure and as final.
     */
    private static final List<RemoteServiceStatus> failureStatuses = Arrays.asList(
        RemoteServiceStatus.TIMEOUT, RemoteServiceStatus.NO_PUBLIC_KEY,
        RemoteServiceStatus.FINAL_DATA_WITH_MISSING_IMAGES,
        RemoteServiceStatus.EXECUTED_BY_ANOTHER_USER, RemoteServiceStatus.REMOTE_SERVICE_ERROR,
        RemoteServiceStatus.CAMERA_COULD_NOT_BE_ACTIVATED, RemoteServiceStatus.BLOCKED_BY_ANOTHER_FUNCTION,
        RemoteServiceStatus.NO_DATA_CONNECTION, RemoteServiceStatus.NO_NETWORK_CONNECTION,
        RemoteServiceStatus.IMAGES_TRANSFER, RemoteServiceStatus.WRONG_COUNTRY, RemoteServiceStatus.VEHICLE_NOT_OK,
        RemoteServiceStatus.VEHICLE_STATUS_NOT_AVAILABLE, RemoteServiceStatus.PLAY_PROTECTION_LOCK_NOT_OK,
        RemoteServiceStatus.REMOTE_360_DISABLED, RemoteServiceStatus.CRYPTO_ERROR, RemoteServiceStatus.UNKNOWN
    );

    /**
     * Does a linear equals lookup over the fixed list; a null status matches nothing and returns
     * false.
     */
    public static boolean isFailureStatus(RemoteServiceStatus status) {
        return failureStatuses.contains(status);
    }

    /**
     * A final status ends the transfer: the data arrived, whole or with missing images, or it failed.
     */
    public static boolean isFinalStatus(RemoteServiceStatus status) {
        // FINISHED is the only final status that is not also a failure; for example STARTED or
        // TAKING_PICTURES return false.
        return status == RemoteServiceStatus.FINISHED
            || status == RemoteServiceStatus.FINAL_DATA_WITH_MISSING_IMAGES || isFailureStatus(status);
    }

    /**
     * NO_NETWORK_CONNECTION is in this list and in failureStatuses, so it is a warning and a
     * failure at once; the three PICTURES_TAKEN statuses are warnings only.
     */
    private static final List<RemoteServiceStatus> pictureWarningStatuses
        = Arrays.asList(RemoteServiceStatus.PICTURES_TAKEN_AND_CAM_POLLUTED,
        RemoteServiceStatus.PICTURES_TAKEN_AND_MIRROR_ERROR,
        RemoteServiceStatus.PICTURES_TAKEN_AND_CAM_POLLUTED_AND_MIRROR_ERROR,
        RemoteServiceStatus.NO_NETWORK_CONNECTION);

    public static boolean isPictureWarningStatus(RemoteServiceStatus status) {
        return pictureWarningStatuses.contains(status);
    }

    @NonNull
    public static PhysicalCameraId toPhysicalCameraId(final Remote360Direction direction) {
        PhysicalCameraId id;

        // Each direction maps to the camera on that side, with REAR mapping to
        // PhysicalCameraIdBack; a null direction makes this enum switch throw
        // NullPointerException.
        switch (direction) {
            case FRONT:
                id = PhysicalCameraId.PhysicalCameraIdFront;
                break;
            case LEFT:
                id = PhysicalCameraId.PhysicalCameraIdLeft;
                break;
            case RIGHT:
                id = PhysicalCameraId.PhysicalCameraIdRight;
                break;
            case REAR:
                id = PhysicalCameraId.PhysicalCameraIdBack;
                break;
            // Any other Remote360Direction constant falls back to the left camera instead of
            // failing.
            default:
                id = PhysicalCameraId.PhysicalCameraIdLeft;
                break;
        }
        return id;
    }
}
