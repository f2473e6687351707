/*
 * Implements each CarSdk callback by packing it into an Intent and handing it to IntentSender. The
 * action is mAppId, a '#', then the method name with its parameter types and the parameters
 * renamed arg0, arg1 and so on. Each argument becomes an extra under the same argN key, in
 * declaration order. Every callback goes through the overridden send, which limits the Intent to
 * the package mAppId before the superclass delivers it. The class keeps no state of its own
 * between calls, so it enforces no order among the callbacks.
 */
package com.sysalio.connected.car.internal.remoting.gen;

import android.content.Intent;

import com.sysalio.remoting.intent.IntentSender;
import com.sysalio.connected.car.internal.remoting.CarSdk;

/**
 * This class never assigns mAppId; whatever it holds when a callback runs becomes both the action
 * prefix and the package the Intent is limited to.
 */
public class CarSdkSender extends IntentSender implements CarSdk {

    /** Each callback goes to the application alone: its id is its package. */
    @Override
    protected void send(Intent intent) {
        // setPackage changes the Intent in place and returns it, so the same object reaches
        // IntentSender.send; every callback below calls this override rather than the superclass
        // method directly.
        super.send(intent.setPackage(mAppId));
    }

    @Override
    public void onCDSUpdate(int category_id, java.lang.String[] data) {
        // The action names the callback by signature, not by Java parameter names: for mAppId "A"
        // this gives "A#onCDSUpdate(int arg0, java.lang.String[] arg1)". A receiver matching on
        // the action must use this exact text, spaces and java.lang prefixes included.
        Intent intent = new Intent(mAppId + "#onCDSUpdate(int arg0, java.lang.String[] arg1)");
        // putExtra is chosen by static type, so category_id is stored as an int extra and data as
        // a String array extra; the reader has to use the matching getter for each key.
        intent.putExtra("arg0", category_id);
        intent.putExtra("arg1", data);
        send(intent);

    }

    @Override
    public void onRecording() {

        // Callbacks without parameters send the bare action with no extras.
        Intent intent = new Intent(mAppId + "#onRecording()");
        send(intent);

    }

    @Override
    public void onCreate(java.lang.String webviewId) {
        Intent intent = new Intent(mAppId + "#onCreate(java.lang.String arg0)");
        intent.putExtra("arg0", webviewId);
        send(intent);

    }

    @Override
    public void onInput(java.lang.String webview, java.lang.String inputID) {
        Intent intent = new Intent(mAppId + "#onInput(java.lang.String arg0, java.lang.String arg1)");
        intent.putExtra("arg0", webview);
        intent.putExtra("arg1", inputID);
        send(intent);

    }

    @Override
    public void onPlay() {

        Intent intent = new Intent(mAppId + "#onPlay()");
        send(intent);

    }

    @Override
    public void onInputResult(java.lang.String webview, java.lang.String value) {
        Intent intent = new Intent(mAppId + "#onInputResult(java.lang.String arg0, java.lang.String arg1)");
        intent.putExtra("arg0", webview);
        intent.putExtra("arg1", value);
        send(intent);

    }

    @Override
    public void onPlayerPrev() {

        Intent intent = new Intent(mAppId + "#onPlayerPrev()");
        send(intent);

    }

    @Override
    public void onEnter(java.lang.String webview) {
        Intent intent = new Intent(mAppId + "#onEnter(java.lang.String arg0)");
        intent.putExtra("arg0", webview);
        send(intent);

    }

    @Override
    public void onClick(java.lang.String webview) {
        Intent intent = new Intent(mAppId + "#onClick(java.lang.String arg0)");
        intent.putExtra("arg0", webview);
        send(intent);

    }

    @Override
    public void onSelect(java.lang.String webview) {
        Intent intent = new Intent(mAppId + "#onSelect(java.lang.String arg0)");
        intent.putExtra("arg0", webview);
        send(intent);

    }

    @Override
    public void onInit(java.lang.String[] initInfo, java.lang.String[] initParams, boolean restore) {
        // This overload and the two-argument one below produce different action strings, so a
        // receiver tells them apart by action; only this one carries a boolean under arg2.
        Intent intent = new Intent(mAppId + "#onInit(java.lang.String[] arg0, java.lang.String[] arg1, boolean arg2)");
        intent.putExtra("arg0", initInfo);
        intent.putExtra("arg1", initParams);
        intent.putExtra("arg2", restore);
        send(intent);

    }

    @Override
    public void onInit(java.lang.String[] initInfo, java.lang.String[] initParams) {
        Intent intent = new Intent(mAppId + "#onInit(java.lang.String[] arg0, java.lang.String[] arg1)");
        intent.putExtra("arg0", initInfo);
        intent.putExtra("arg1", initParams);
        send(intent);

    }

    @Override
    public void onDestroy(java.lang.String webview) {
        Intent intent = new Intent(mAppId + "#onDestroy(java.lang.String arg0)");
        intent.putExtra("arg0", webview);
        send(intent);

    }

    @Override
    public void onExit(java.lang.String webview) {
        Intent intent = new Intent(mAppId + "#onExit(java.lang.String arg0)");
        intent.putExtra("arg0", webview);
        send(intent);

    }

    @Override
    public void onPause() {

        Intent intent = new Intent(mAppId + "#onPause()");
        send(intent);

    }

    @Override
    public void onFastForward() {

        Intent intent = new Intent(mAppId + "#onFastForward()");
        send(intent);

    }

    @Override
    public void onPlayerNext() {

        Intent intent = new Intent(mAppId + "#onPlayerNext()");
        send(intent);

    }

    @Override
    public void onVehicleLanguageChanged(java.lang.String newLanguage) {
        Intent intent = new Intent(mAppId + "#onVehicleLanguageChanged(java.lang.String arg0)");
        intent.putExtra("arg0", newLanguage);
        send(intent);

    }

    @Override
    public void onFastBackwardStopped() {

        Intent intent = new Intent(mAppId + "#onFastBackwardStopped()");
        send(intent);

    }

    @Override
    public void onTransferringError() {

        Intent intent = new Intent(mAppId + "#onTransferringError()");
        send(intent);

    }

    @Override
    public void onFastBackward() {

        Intent intent = new Intent(mAppId + "#onFastBackward()");
        send(intent);

    }

    @Override
    public void onPlaylistClick(int playlistId) {
        Intent intent = new Intent(mAppId + "#onPlaylistClick(int arg0)");
        intent.putExtra("arg0", playlistId);
        send(intent);

    }

    @Override
    public void onRequestPlaylist() {

        Intent intent = new Intent(mAppId + "#onRequestPlaylist()");
        send(intent);

    }

    @Override
    public void onPopupActionClick(java.lang.String id) {
        Intent intent = new Intent(mAppId + "#onPopupActionClick(java.lang.String arg0)");
        intent.putExtra("arg0", id);
        send(intent);

    }

    @Override
    public void onSuggestionSelected(java.lang.String suggestion, int selectedMenuID) {
        // Mixed types keep their own extra kinds: arg0 is a String and arg1 an int.
        Intent intent = new Intent(mAppId + "#onSuggestionSelected(java.lang.String arg0, int arg1)");
        intent.putExtra("arg0", suggestion);
        intent.putExtra("arg1", selectedMenuID);
        send(intent);

    }

    @Override
    public void onTransferring(int chunks, byte[] preData) {
        // chunks goes in as an int extra and preData as a byte array extra; onTransferringDone and
        // onTransferringError send separate Intents, and nothing in this class links them to this
        // one.
        Intent intent = new Intent(mAppId + "#onTransferring(int arg0, byte[] arg1)");
        intent.putExtra("arg0", chunks);
        intent.putExtra("arg1", preData);
        send(intent);

    }

    @Override
    public void onOptionsSelected(java.lang.String menuID, int[] selectedMenuID) {
        // Here arg1 is an int array extra, unlike the single int stored under arg1 by
        // onSuggestionSelected.
        Intent intent = new Intent(mAppId + "#onOptionsSelected(java.lang.String arg0, int[] arg1)");
        intent.putExtra("arg0", menuID);
        intent.putExtra("arg1", selectedMenuID);
        send(intent);

    }

    @Override
    public void onRawCdsUpdate(java.lang.String data, java.lang.String dataType) {
        Intent intent = new Intent(mAppId + "#onRawCdsUpdate(java.lang.String arg0, java.lang.String arg1)");
        intent.putExtra("arg0", data);
        intent.putExtra("arg1", dataType);
        send(intent);

    }

    @Override
    public void onTransferringDone() {

        Intent intent = new Intent(mAppId + "#onTransferringDone()");
        send(intent);

    }

    @Override
    public void onFastForwardStopped() {

        Intent intent = new Intent(mAppId + "#onFastForwardStopped()");
        send(intent);

    }

    @Override
    public void onWaitingAnimationCanceled(java.lang.String menuID) {
        Intent intent = new Intent(mAppId + "#onWaitingAnimationCanceled(java.lang.String arg0)");
        intent.putExtra("arg0", menuID);
        send(intent);

    }

}
