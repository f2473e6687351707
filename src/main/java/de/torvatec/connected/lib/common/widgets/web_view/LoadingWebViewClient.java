/*
 * Reports page loading to a BehaviorRelay while keeping the SSL pinning behaviour of its
 * superclass: each page start pushes INIT_LOADING and each page finish pushes LOADING_COMPLETED. A
 * relay given as null turns both notifications off.
 */
package de.torvatec.connected.lib.common.widgets.web_view;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.webkit.WebView;

import com.jakewharton.rxrelay.BehaviorRelay;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;

import okhttp3.OkHttpClient;

import java.security.cert.X509Certificate;
import java.util.List;

/** Implement LoadingWebViewClient to listener to the start and end point of the web view loading. */
public class LoadingWebViewClient extends IncludeSslPinningWebViewClient {
    /**
     * A BehaviorRelay replays its latest value, so subscribers added mid-load still learn the
     * current LoadingState.
     */
    private BehaviorRelay<LoadingState> callback;

    /** Constructor of LoadingWebViewClient */
    protected LoadingWebViewClient(
            BehaviorRelay<LoadingState> callback,
            @NonNull OkHttpClient httpClient,
            @NonNull List<X509Certificate> certificates) {
        super(httpClient,certificates);
        this.callback = callback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (callback == null) {
            return;
        }
        callback.call(LoadingState.INIT_LOADING);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (callback == null) {
            return;
        }
        callback.call(LoadingState.LOADING_COMPLETED);
    }
}
