package de.torvatec.connected.lib.bender.viewmodels;

import android.graphics.Bitmap;

/**
 * View contract: progress, error and content states, with screenshot and title streams.
 */
public interface DebugScreenView {
    void dispose();

    void showProgress();

    void showError();

    void showContent();

    void clearContent();

    void reload();

    void setRefreshing(boolean refreshing);

    void hideError();

    io.reactivex.Observable<Bitmap> observeScreenshot();

    io.reactivex.Observable<String> observeTitle();
}
