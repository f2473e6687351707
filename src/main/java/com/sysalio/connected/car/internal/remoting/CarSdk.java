/*
 * Declares the callbacks a car application implements, in groups: the life of its screens (create,
 * enter, exit, destroy), clicks, selections and text input, player and playlist controls, voice
 * recording and data transfers, and car data updates. Every method returns void, so a callback
 * gives the core no answer through its return value; any reply has to be a separate call.
 */
package com.sysalio.connected.car.internal.remoting;

/**
 * What the phone's car core tells a third-party car application: the life of its screens, clicks, input, playback and recording events, car data. The application receives it as broadcasts named "&lt;appId&gt;#method(parameters)".
 */
public interface CarSdk {

    void onCDSUpdate(int category_id, java.lang.String[] data);

    void onRecording();

    void onCreate(java.lang.String webviewId);

    void onInput(java.lang.String webview, java.lang.String inputID);

    void onPlay();

    void onInputResult(java.lang.String webview, java.lang.String value);

    void onPlayerPrev();

    void onEnter(java.lang.String webview);

    void onClick(java.lang.String webview);

    void onSelect(java.lang.String webview);

    /**
     * There are two onInit overloads; the action text carries the full parameter list, so a
     * message with the restore flag and one without are told apart by their names.
     */
    void onInit(java.lang.String[] initInfo, java.lang.String[] initParams, boolean restore);

    void onInit(java.lang.String[] initInfo, java.lang.String[] initParams);

    void onDestroy(java.lang.String webview);

    void onExit(java.lang.String webview);

    void onPause();

    void onFastForward();

    void onPlayerNext();

    void onVehicleLanguageChanged(java.lang.String newLanguage);

    void onFastBackwardStopped();

    void onTransferringError();

    void onFastBackward();

    void onPlaylistClick(int playlistId);

    void onRequestPlaylist();

    void onPopupActionClick(java.lang.String id);

    void onSuggestionSelected(java.lang.String suggestion, int selectedMenuID);

    void onTransferring(int chunks, byte[] preData);

    void onOptionsSelected(java.lang.String menuID, int[] selectedMenuID);

    void onRawCdsUpdate(java.lang.String data, java.lang.String dataType);

    void onTransferringDone();

    void onFastForwardStopped();

    void onWaitingAnimationCanceled(java.lang.String menuID);
}
