package de.torvatec.connected.lib.find_mate.view_models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;

import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.find_mate.api.FindMateType;
import de.torvatec.connected.lib.routes.FindMateRoute;
import io.reactivex.Observable;

public interface FindMateScreen
{
    // State
    void setSearchEnabled( boolean enabled );

    void setButtonEnabled( boolean enabled );

    void setListVisible( boolean visible );

    void setDescription( @Nullable final String description );

    void showSubtitle( @Nullable final String subtitle );

    void showType( final FindMateType type );

    void setTitle( String title );

    void showEmptyView();

    void showLoading();

    void hideLoading();

    void setRefreshing( boolean refreshing);

    void showMessage( String message );

    void clearSearch();

    void finish();

    void closeDialog();

    // Streams
    Observable< String > getSearchQuery();

    Observable< File > getImageFileStream();

    /**
     * Each request pairs a request code with the permissions asked for; Android hands the same
     * code back to onPermissionsResult.
     */
    Observable< Pair < Integer, String[]> > getPermissionRequests();

    Observable< FindMateState > getTagSelection();

    Observable< FindMateType > getInfoSelection();

    Observable< FindMateRoute > getRouteStream();

    /**
     * Follows the Android permission callback: grantResults holds one result per entry in
     * permissions, in the same order.
     */
    void onPermissionsResult( int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults );

    void showPermissionRationale();

    void openSettings();
}
