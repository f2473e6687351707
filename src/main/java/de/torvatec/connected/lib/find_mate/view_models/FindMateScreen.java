package de.torvatec.connected.lib.find_mate.view_models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;

import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.find_mate.api.FindMateTag;
import de.torvatec.connected.lib.find_mate.api.FindMateType;
import de.torvatec.connected.lib.routes.Route;
import io.reactivex.Observable;

public interface FindMateScreen
{
    // State
    void onTagIdReceived( String tagId );

    /**
     * Drops the subscriptions of the screen.
     */
    void showLoading();

    /**
     * Saves the pending edits, or closes when there are none.
     */
    void hideLoading();

    void cancel();

    void closeOrConfirm();

    void deregisterTag();

    void setTagName( String name );

    void setIconType( FindMateType type );

    void setNotificationInMini( boolean notificationInMini );

    void setNotificationOnPhone( boolean notificationOnPhone );

    void setNotificationWithSound( boolean notificationWithSound );

    void setSmartphoneFinder( boolean smartphoneFinder );

    /**
     * Asks the view to show the picture picker.
     */
    void finish();

    /**
     * The tag being edited, as saved; null until onTagIdReceived found it.
     */
    @Nullable
    FindMateTag getTag();

    // Streams
    Observable< Route > getNavigationSubject();

    Observable< FindMateState > getTagSubject();

    Observable< FindMateType > getIconTypeSubject();

    Observable< String > getImageUrlSubject();

    Observable< File > getImageFileStream();

    /**
     * Each request pairs a request code with the permissions asked for; Android hands the same
     * code back to onPermissionsResult.
     */
    Observable< Pair < Integer, String[]> > getPermissionRequestSubject();

    void onCameraResult( @Nullable String cameraFilePath );

    void onGalleryResult( @Nullable String imageUrl );

    /**
     * Follows the Android permission callback: grantResults holds one result per entry in
     * permissions, in the same order.
     */
    void onPermissionsResult( int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults );

    /**
     * Opens the gallery, or asks for the storage permissions first.
     */
    void showPermissionRationale();

    /**
     * Opens the camera, or asks for the camera permissions first.
     */
    void openSettings();
}
