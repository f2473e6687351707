/*
 * Each method builds one Intent whose action is the inherited mAppId, a '#', and the method's
 * whole signature, with Java type names and the parameter names arg0, arg1 and so on. It then puts
 * each argument under the extra key of the same position and passes the intent to the inherited
 * send. Because the signature is part of the action, renaming a method or changing a parameter's
 * type or order changes the action itself. The putExtra overload is picked by each argument's
 * static type, so a null String or array still goes in under its declared type.
 */
package com.sysalio.connected.car.internal.remoting.gen;

import android.content.Intent;

import com.sysalio.connected.car.internal.remoting.CarCore;
import com.sysalio.remoting.intent.IntentSender;

/**
 * Sends a third-party car application's CarCore calls to the phone's car core as broadcasts named
 * "&lt;appId&gt;#method(parameters)", the arguments as extras arg0, arg1, ...
 */
public class CarCoreSender extends IntentSender implements CarCore {

    /**
     * Argument order fixes the keys: the uri becomes arg0 and the authority becomes arg1.
     */
    @Override
    public void setTarget(String contentProviderUri, String contentProviderAuthority) {
        Intent intent = new Intent(mAppId + "#setTarget(java.lang.String arg0, java.lang.String arg1)");
        intent.putExtra("arg0", contentProviderUri);
        intent.putExtra("arg1", contentProviderAuthority);
        send(intent);
    }

    @Override
    public void setStatusBarText(String text) {
        Intent intent = new Intent(mAppId + "#setStatusBarText(java.lang.String arg0)");
        intent.putExtra("arg0", text);
        send(intent);
    }

    /**
     * putExtra(String, int) stores the id as an int extra, so arg0 has to be read back as an int.
     */
    @Override
    public void setStatusBarTextId(int textId) {
        Intent intent = new Intent(mAppId + "#setStatusBarTextId(int arg0)");
        intent.putExtra("arg0", textId);
        send(intent);
    }

    @Override
    public void setPlaylistIndex(int playlistIndex) {
        Intent intent = new Intent(mAppId + "#setPlaylistIndex(int arg0)");
        intent.putExtra("arg0", playlistIndex);
        send(intent);
    }

    /**
     * The whole suggestions array travels as one extra under arg1, not one extra per suggestion.
     */
    @Override
    public void setSuggestionList(String id, String[] suggestions) {
        Intent intent = new Intent(mAppId + "#setSuggestionList(java.lang.String arg0, java.lang.String[] arg1)");
        intent.putExtra("arg0", id);
        intent.putExtra("arg1", suggestions);
        send(intent);
    }

    @Override
    public void showWaitingAnimation(String headlineText, String message) {
        Intent intent = new Intent(mAppId + "#showWaitingAnimation(java.lang.String arg0, java.lang.String arg1)");
        intent.putExtra("arg0", headlineText);
        intent.putExtra("arg1", message);
        send(intent);
    }

    @Override
    public void setMultimediaInfo(String title, String artist, String album) {
        Intent intent = new Intent(mAppId + "#setMultimediaInfo(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2)");
        intent.putExtra("arg0", title);
        intent.putExtra("arg1", artist);
        intent.putExtra("arg2", album);
        send(intent);
    }

    /**
     * Latitude is arg0 and longitude is arg1, both double extras; the action text names them only
     * as arg0 and arg1, so swapping the two assignments would still give a matching action while
     * moving the target.
     */
    @Override
    public void navigateTo(double latitude, double longitude) {
        Intent intent = new Intent(mAppId + "#navigateTo(double arg0, double arg1)");
        intent.putExtra("arg0", latitude);
        intent.putExtra("arg1", longitude);
        send(intent);
    }

    /**
     * arg0 may name a whole widget, as InternalButton sends its own ident, or one row, as
     * InternalBaseList sends "<list>:<row>"; IdentHelper.extractItemIndex returns, for example, -1
     * for "L:2" and 5 for "L:2:5".
     */
    @Override
    public void setCheckmark(String id, boolean checked) {
        Intent intent = new Intent(mAppId + "#setCheckmark(java.lang.String arg0, boolean arg1)");
        intent.putExtra("arg0", id);
        intent.putExtra("arg1", checked);
        send(intent);
    }

    @Override
    public void showError(String errorMessage) {
        Intent intent = new Intent(mAppId + "#showError(java.lang.String arg0)");
        intent.putExtra("arg0", errorMessage);
        send(intent);
    }

    @Override
    public void setSpeechText(String text) {
        Intent intent = new Intent(mAppId + "#setSpeechText(java.lang.String arg0)");
        intent.putExtra("arg0", text);
        send(intent);
    }

    @Override
    public void setTitle(String id, String text) {
        Intent intent = new Intent(mAppId + "#setTitle(java.lang.String arg0, java.lang.String arg1)");
        intent.putExtra("arg0", id);
        intent.putExtra("arg1", text);
        send(intent);
    }

    @Override
    public void setTooltip(String id, String text) {
        Intent intent = new Intent(mAppId + "#setTooltip(java.lang.String arg0, java.lang.String arg1)");
        intent.putExtra("arg0", id);
        intent.putExtra("arg1", text);
        send(intent);
    }

    @Override
    public void setPosition(String id, int position) {
        Intent intent = new Intent(mAppId + "#setPosition(java.lang.String arg0, int arg1)");
        intent.putExtra("arg0", id);
        intent.putExtra("arg1", position);
        send(intent);
    }

    /**
     * This overload and the int one below share the name setImage; their actions differ only in
     * "byte[] arg1" versus "int arg1", so the extra's type and the action agree.
     */
    @Override
    public void setImage(String id, byte[] image) {
        Intent intent = new Intent(mAppId + "#setImage(java.lang.String arg0, byte[] arg1)");
        intent.putExtra("arg0", id);
        intent.putExtra("arg1", image);
        send(intent);
    }

    /**
     * InternalButton.setIconId reaches this overload, while InternalButton.setIcon and
     * InternalRawImage reach the byte[] one.
     */
    @Override
    public void setImage(String id, int imageId) {
        Intent intent = new Intent(mAppId + "#setImage(java.lang.String arg0, int arg1)");
        intent.putExtra("arg0", id);
        intent.putExtra("arg1", imageId);
        send(intent);
    }

    @Override
    public void setFocus(String id) {
        Intent intent = new Intent(mAppId + "#setFocus(java.lang.String arg0)");
        intent.putExtra("arg0", id);
        send(intent);
    }

    /**
     * InternalBaseList.updateItem passes a row's first, second and third lines as title, text and
     * tooltip and its icon as image, with the id "<list>:<row>"; an item without an icon leaves
     * arg4 as a null byte[] extra.
     */
    @Override
    public void updateItem(String id, String title, String text, String tooltip, byte[] image) {
        Intent intent = new Intent(mAppId + "#updateItem(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, byte[] arg4)");
        intent.putExtra("arg0", id);
        intent.putExtra("arg1", title);
        intent.putExtra("arg2", text);
        intent.putExtra("arg3", tooltip);
        intent.putExtra("arg4", image);
        send(intent);
    }

    /**
     * With no parameters, the action ends in "()" and the intent carries no extras;
     * hideWaitingAnimation has the same shape.
     */
    @Override
    public void openPopup() {
        Intent intent = new Intent(mAppId + "#openPopup()");
        send(intent);
    }

    @Override
    public void setSelectable(String id, boolean selectable) {
        Intent intent = new Intent(mAppId + "#setSelectable(java.lang.String arg0, boolean arg1)");
        intent.putExtra("arg0", id);
        intent.putExtra("arg1", selectable);
        send(intent);
    }

    @Override
    public void setEnabled(String id, boolean enabled) {
        Intent intent = new Intent(mAppId + "#setEnabled(java.lang.String arg0, boolean arg1)");
        intent.putExtra("arg0", id);
        intent.putExtra("arg1", enabled);
        send(intent);
    }

    /**
     * arg4 and arg5 belong together: arg4 holds one byte count per row, 0 for a row without an
     * icon, and arg5 holds the icons joined in row order, so row i's icon starts at the sum of the
     * earlier counts. With icons of 10, 0 and 20 bytes, arg4 is {10, 0, 20}, arg5 is 30 bytes long
     * and the third icon starts at offset 10. When InternalBaseList finds only single lines
     * without icons, arg2 to arg5 are null.
     */
    @Override
    public void setItems(String id, String[] headline, String[] body, String[] tooltip, int[] image, byte[] images) {
        Intent intent = new Intent(mAppId + "#setItems(java.lang.String arg0, java.lang.String[] arg1, java.lang.String[] arg2, java.lang.String[] arg3, int[] arg4, byte[] arg5)");
        intent.putExtra("arg0", id);
        intent.putExtra("arg1", headline);
        intent.putExtra("arg2", body);
        intent.putExtra("arg3", tooltip);
        intent.putExtra("arg4", image);
        intent.putExtra("arg5", images);
        send(intent);
    }

    @Override
    public void setVisible(String id, boolean visible) {
        Intent intent = new Intent(mAppId + "#setVisible(java.lang.String arg0, boolean arg1)");
        intent.putExtra("arg0", id);
        intent.putExtra("arg1", visible);
        send(intent);
    }

    /**
     * The three text arrays go as String[] extras arg0 to arg2, and the active track goes as the
     * int arg3; the array lengths are not compared here.
     */
    @Override
    public void setPlaylist(String[] headline, String[] body, String[] duration, int activeTrackIndex) {
        Intent intent = new Intent(mAppId + "#setPlaylist(java.lang.String[] arg0, java.lang.String[] arg1, java.lang.String[] arg2, int arg3)");
        intent.putExtra("arg0", headline);
        intent.putExtra("arg1", body);
        intent.putExtra("arg2", duration);
        intent.putExtra("arg3", activeTrackIndex);
        send(intent);
    }

    @Override
    public void setText(String id, String text) {
        Intent intent = new Intent(mAppId + "#setText(java.lang.String arg0, java.lang.String arg1)");
        intent.putExtra("arg0", id);
        intent.putExtra("arg1", text);
        send(intent);
    }

    /**
     * states goes in as a boolean[] extra, arg2, next to the String[] options in arg1; the two
     * images are separate byte[] extras, arg3 and arg4.
     */
    @Override
    public void setOptions(String id, String[] options, boolean[] states, byte[] image1, byte[] image2) {
        Intent intent = new Intent(mAppId + "#setOptions(java.lang.String arg0, java.lang.String[] arg1, boolean[] arg2, byte[] arg3, byte[] arg4)");
        intent.putExtra("arg0", id);
        intent.putExtra("arg1", options);
        intent.putExtra("arg2", states);
        intent.putExtra("arg3", image1);
        intent.putExtra("arg4", image2);
        send(intent);
    }

    @Override
    public void hideWaitingAnimation() {
        Intent intent = new Intent(mAppId + "#hideWaitingAnimation()");
        send(intent);
    }

    /**
     * Eleven extras, keyed arg0 to arg10 in parameter order; because the keys are positional,
     * inserting a parameter would renumber every later key as well as change the action text.
     * Durations, track ids and badges go as int[] extras, activations and selections as boolean[],
     * and covers, thumbnails and rating images each as one byte[] extra.
     */
    @Override
    public void setPlaylistItems(String parentId, String[] headlines, String[] bodies, int[] durations, byte[] covers, int[] trackIds, byte[] thumbnails, int[] badges, byte[] ratingImages, boolean[] activations, boolean[] selections) {
        Intent intent = new Intent(mAppId + "#setPlaylistItems(java.lang.String arg0, java.lang.String[] arg1, java.lang.String[] arg2, int[] arg3, byte[] arg4, int[] arg5, byte[] arg6, int[] arg7, byte[] arg8, boolean[] arg9, boolean[] arg10)");
        intent.putExtra("arg0", parentId);
        intent.putExtra("arg1", headlines);
        intent.putExtra("arg2", bodies);
        intent.putExtra("arg3", durations);
        intent.putExtra("arg4", covers);
        intent.putExtra("arg5", trackIds);
        intent.putExtra("arg6", thumbnails);
        intent.putExtra("arg7", badges);
        intent.putExtra("arg8", ratingImages);
        intent.putExtra("arg9", activations);
        intent.putExtra("arg10", selections);
        send(intent);
    }

    @Override
    public void callPhoneNumber(String uri) {
        Intent intent = new Intent(mAppId + "#callPhoneNumber(java.lang.String arg0)");
        intent.putExtra("arg0", uri);
        send(intent);
    }

    /**
     * The cover is one byte[] extra under arg0, with no widget id, unlike setImage.
     */
    @Override
    public void setMultimediaInfoCover(byte[] cover) {
        Intent intent = new Intent(mAppId + "#setMultimediaInfoCover(byte[] arg0)");
        intent.putExtra("arg0", cover);
        send(intent);
    }

    @Override
    public void setMultimediaInfoProgress(int progress) {
        Intent intent = new Intent(mAppId + "#setMultimediaInfoProgress(int arg0)");
        intent.putExtra("arg0", progress);
        send(intent);
    }

    /**
     * setDownloadPosition below has the same uri-and-double shape; only the method name in the
     * action tells the two apart, so the two names must stay distinct.
     */
    @Override
    public void setPlaybackPosition(String uri, double progress) {
        Intent intent = new Intent(mAppId + "#setPlaybackPosition(java.lang.String arg0, double arg1)");
        intent.putExtra("arg0", uri);
        intent.putExtra("arg1", progress);
        send(intent);
    }

    @Override
    public void startVoiceRecorder(int type) {
        Intent intent = new Intent(mAppId + "#startVoiceRecorder(int arg0)");
        intent.putExtra("arg0", type);
        send(intent);
    }

    @Override
    public void setDownloadPosition(String uri, double progress) {
        Intent intent = new Intent(mAppId + "#setDownloadPosition(java.lang.String arg0, double arg1)");
        intent.putExtra("arg0", uri);
        intent.putExtra("arg1", progress);
        send(intent);
    }

    /**
     * activation and selection are single boolean extras, arg6 and arg7, here, while
     * setPlaylistItems sends them as boolean[] covering many rows.
     */
    @Override
    public void updatePlaylistItem(String id, String headline, String body, byte[] cover, byte[] thumbnail, byte[] rating, boolean activation, boolean selection) {
        Intent intent = new Intent(mAppId + "#updatePlaylistItem(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, byte[] arg3, byte[] arg4, byte[] arg5, boolean arg6, boolean arg7)");
        intent.putExtra("arg0", id);
        intent.putExtra("arg1", headline);
        intent.putExtra("arg2", body);
        intent.putExtra("arg3", cover);
        intent.putExtra("arg4", thumbnail);
        intent.putExtra("arg5", rating);
        intent.putExtra("arg6", activation);
        intent.putExtra("arg7", selection);
        send(intent);
    }
}
