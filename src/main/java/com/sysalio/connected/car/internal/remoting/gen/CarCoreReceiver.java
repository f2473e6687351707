/*
 * Bridges CarCore calls that arrive as broadcast intents onto the CarCore proxy registered for
 * this receiver's app id. Each remote method has its own BroadcastReceiver field. That receiver
 * passes the intent action to the outer onReceive, reads positional extras named arg0, arg1 and so
 * on through getArg, casts them to the parameter types, and calls the matching CarCore method on
 * this object. Those CarCore methods look up RemotingRegistry.getInstance(mAppId) on every call
 * and forward the same arguments, in the same order, to its CarCore proxy. No call is delivered
 * until init has subscribed the receivers under keys built from mAppId and the method signature,
 * and deinit unsubscribes that same set of receiver objects.
 */
package com.sysalio.connected.car.internal.remoting.gen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sysalio.remoting.base.BroadcastRemotingReceiver;
import com.sysalio.remoting.base.RemotingRegistry;
import com.sysalio.connected.car.internal.remoting.CarCore;

/**
 * Receives {@link CarCore} calls sent as broadcasts and forwards each one to the
 * {@link CarCore} instance registered for this app id.
 */
public class CarCoreReceiver extends BroadcastRemotingReceiver implements CarCore {

    /**
     * Handles setTarget calls. Like every receiver field here, it is final and created with this
     * object, so the instance passed to subscribe in init is the same one later passed to
     * unsubscribe in deinit.
     */
    private final BroadcastReceiver setTargetReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action string goes to the outer onReceive before any argument is read, and every
            // receiver in this class keeps that order, so anything done there happens before the
            // CarCore call is made.
            CarCoreReceiver.this.onReceive(intent.getAction());

            // Arguments are matched by position, not by name. arg0 and arg1 correspond to the
            // first and second parameters of the signature this receiver is subscribed under in
            // init. getArg returns an Object, which is cast here to the declared parameter type.
            String contentProviderUri = (String) getArg(intent, "arg0", String.class);
            String contentProviderAuthority = (String) getArg(intent, "arg1", String.class);
            // Qualifying with CarCoreReceiver.this calls the outer class's CarCore method rather
            // than a member of the anonymous receiver. That method then forwards the call to the
            // registry proxy.
            CarCoreReceiver.this.setTarget(contentProviderUri, contentProviderAuthority);
        }

    };

    /**
     * Handles the single-String setStatusBarText call. Its one argument is read from arg0.
     */
    private final BroadcastReceiver setStatusBarTextReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            // A missing String extra is not checked here, so whatever getArg yields, including
            // null, is passed straight through to the proxy.
            String text = (String) getArg(intent, "arg0", String.class);
            CarCoreReceiver.this.setStatusBarText(text);
        }

    };

    /**
     * Handles the int overload of the status bar text, keyed separately in init as
     * setStatusBarTextId(int arg0).
     */
    private final BroadcastReceiver setStatusBarTextIdReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            // The type is requested as int.class, but the value comes back boxed. It is cast to
            // Integer and unboxed on assignment, so the extra must be present: a null here throws
            // NullPointerException before setStatusBarTextId runs.
            int textId = (Integer) getArg(intent, "arg0", int.class);
            CarCoreReceiver.this.setStatusBarTextId(textId);
        }

    };

    /**
     * Handles setPlaylistIndex. It reads one int from arg0 the same way the status bar text id is
     * read.
     */
    private final BroadcastReceiver setPlaylistIndexReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            // Unboxed from Integer, so a missing arg0 fails here instead of reaching the proxy.
            int playlistIndex = (Integer) getArg(intent, "arg0", int.class);
            CarCoreReceiver.this.setPlaylistIndex(playlistIndex);
        }

    };

    /**
     * Handles setSuggestionList, which combines an id string with an array of suggestions.
     */
    private final BroadcastReceiver setSuggestionListReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String id = (String) getArg(intent, "arg0", String.class);
            // The array is requested and cast as String[], matching the java.lang.String[] arg1
            // part of the subscription key for this receiver.
            String[] suggestions = (String[]) getArg(intent, "arg1", String[].class);
            CarCoreReceiver.this.setSuggestionList(id, suggestions);
        }

    };

    /**
     * Handles showWaitingAnimation. The headline text comes first and the message second.
     */
    private final BroadcastReceiver showWaitingAnimationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String headlineText = (String) getArg(intent, "arg0", String.class);
            // Both values are plain Strings, so only their position tells them apart. Swapping
            // arg0 and arg1 on the sending side would swap headline and message without any error.
            String message = (String) getArg(intent, "arg1", String.class);
            CarCoreReceiver.this.showWaitingAnimation(headlineText, message);
        }

    };

    /**
     * Handles setMultimediaInfo, with three String arguments in the fixed order title, artist,
     * album.
     */
    private final BroadcastReceiver setMultimediaInfoReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String title = (String) getArg(intent, "arg0", String.class);
            String artist = (String) getArg(intent, "arg1", String.class);
            // arg2 is the third positional extra. An album sent under another key would arrive as
            // whatever getArg returns for arg2.
            String album = (String) getArg(intent, "arg2", String.class);
            CarCoreReceiver.this.setMultimediaInfo(title, artist, album);
        }

    };

    /**
     * Handles navigateTo. It reads two doubles, latitude first and longitude second.
     */
    private final BroadcastReceiver navigateToReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            // Each coordinate is requested as double.class, cast to Double, and unboxed, so both
            // arg0 and arg1 must be present.
            double latitude = (Double) getArg(intent, "arg0", double.class);
            double longitude = (Double) getArg(intent, "arg1", double.class);
            CarCoreReceiver.this.navigateTo(latitude, longitude);
        }

    };

    /**
     * Handles setCheckmark, pairing an element id with a boolean checked state.
     */
    private final BroadcastReceiver setCheckmarkReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String id = (String) getArg(intent, "arg0", String.class);
            // The boolean comes back as Boolean and is unboxed on assignment, so a null arg1
            // throws NullPointerException instead of being treated as false.
            boolean checked = (Boolean) getArg(intent, "arg1", boolean.class);
            CarCoreReceiver.this.setCheckmark(id, checked);
        }

    };

    /**
     * Handles showError. Its single error message string is read from arg0.
     */
    private final BroadcastReceiver showErrorReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String errorMessage = (String) getArg(intent, "arg0", String.class);
            CarCoreReceiver.this.showError(errorMessage);
        }

    };

    /**
     * Handles setSpeechText. Its single text string is read from arg0.
     */
    private final BroadcastReceiver setSpeechTextReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String text = (String) getArg(intent, "arg0", String.class);
            CarCoreReceiver.this.setSpeechText(text);
        }

    };

    /**
     * Handles setTitle. It shares its (String, String) shape with setTooltip and setText; the
     * three are told apart only by the method name in their subscription keys.
     */
    private final BroadcastReceiver setTitleReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String id = (String) getArg(intent, "arg0", String.class);
            String text = (String) getArg(intent, "arg1", String.class);
            CarCoreReceiver.this.setTitle(id, text);
        }

    };

    /**
     * Handles setTooltip. It reads id and text exactly as setTitleReceiver does but forwards to a
     * different method.
     */
    private final BroadcastReceiver setTooltipReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String id = (String) getArg(intent, "arg0", String.class);
            String text = (String) getArg(intent, "arg1", String.class);
            CarCoreReceiver.this.setTooltip(id, text);
        }

    };

    /**
     * Handles setPosition. It reads an id string and an int position.
     */
    private final BroadcastReceiver setPositionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String id = (String) getArg(intent, "arg0", String.class);
            // The position is unboxed from Integer, so arg1 must be present.
            int position = (Integer) getArg(intent, "arg1", int.class);
            CarCoreReceiver.this.setPosition(id, position);
        }

    };

    /**
     * One of two receivers for the overloaded setImage. This one is subscribed under the byte[]
     * signature and reads a byte array as its second argument.
     */
    private final BroadcastReceiver setImageBytesReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String id = (String) getArg(intent, "arg0", String.class);
            byte[] image = (byte[]) getArg(intent, "arg1", byte[].class);
            // Because image is declared byte[], Java overload resolution selects setImage(String,
            // byte[]) here.
            CarCoreReceiver.this.setImage(id, image);
        }

    };

    /**
     * The second setImage receiver, subscribed under the int signature. It carries an image id
     * instead of image bytes.
     */
    private final BroadcastReceiver setImageIdReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String id = (String) getArg(intent, "arg0", String.class);
            int imageId = (Integer) getArg(intent, "arg1", int.class);
            // Because imageId is an int local, this call resolves to setImage(String, int). That
            // keeps the two overloads on separate receivers and separate keys.
            CarCoreReceiver.this.setImage(id, imageId);
        }

    };

    /**
     * Handles setFocus. Its single id string is read from arg0.
     */
    private final BroadcastReceiver setFocusReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String id = (String) getArg(intent, "arg0", String.class);
            CarCoreReceiver.this.setFocus(id);
        }

    };

    /**
     * Handles updateItem. Four strings and one byte array are read from arg0 through arg4, in
     * signature order.
     */
    private final BroadcastReceiver updateItemReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String id = (String) getArg(intent, "arg0", String.class);
            String title = (String) getArg(intent, "arg1", String.class);
            String text = (String) getArg(intent, "arg2", String.class);
            String tooltip = (String) getArg(intent, "arg3", String.class);
            // arg4 is the only non-String argument. It is cast to byte[] to match byte[] arg4 in
            // this receiver's key.
            byte[] image = (byte[]) getArg(intent, "arg4", byte[].class);
            CarCoreReceiver.this.updateItem(id, title, text, tooltip, image);
        }

    };

    /**
     * Handles openPopup, which takes no arguments. The receiver only passes the action on and then
     * makes the call.
     */
    private final BroadcastReceiver openPopupReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            CarCoreReceiver.this.openPopup();
        }

    };

    /**
     * Handles setSelectable, an id plus a boolean that is unboxed from arg1.
     */
    private final BroadcastReceiver setSelectableReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String id = (String) getArg(intent, "arg0", String.class);
            boolean selectable = (Boolean) getArg(intent, "arg1", boolean.class);
            CarCoreReceiver.this.setSelectable(id, selectable);
        }

    };

    /**
     * Handles setEnabled, which has the same (String, boolean) shape as setSelectable and
     * setVisible under its own key.
     */
    private final BroadcastReceiver setEnabledReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String id = (String) getArg(intent, "arg0", String.class);
            boolean enabled = (Boolean) getArg(intent, "arg1", boolean.class);
            CarCoreReceiver.this.setEnabled(id, enabled);
        }

    };

    /**
     * Handles setItems. An id is followed by three String arrays, an int array, and a byte array.
     */
    private final BroadcastReceiver setItemsReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String id = (String) getArg(intent, "arg0", String.class);
            String[] headline = (String[]) getArg(intent, "arg1", String[].class);
            String[] body = (String[]) getArg(intent, "arg2", String[].class);
            String[] tooltip = (String[]) getArg(intent, "arg3", String[].class);
            // arg4 is an int[] and arg5 is a byte[]. Although their names differ by one letter,
            // they are separate parameters of different types, and each cast must match its
            // position.
            int[] image = (int[]) getArg(intent, "arg4", int[].class);
            byte[] images = (byte[]) getArg(intent, "arg5", byte[].class);
            CarCoreReceiver.this.setItems(id, headline, body, tooltip, image, images);
        }

    };

    /**
     * Handles setVisible. Its boolean in arg1 is unboxed, so it must be present.
     */
    private final BroadcastReceiver setVisibleReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String id = (String) getArg(intent, "arg0", String.class);
            boolean visible = (Boolean) getArg(intent, "arg1", boolean.class);
            CarCoreReceiver.this.setVisible(id, visible);
        }

    };

    /**
     * Handles setPlaylist. Three String arrays come first and the active track index comes last.
     */
    private final BroadcastReceiver setPlaylistReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String[] headline = (String[]) getArg(intent, "arg0", String[].class);
            String[] body = (String[]) getArg(intent, "arg1", String[].class);
            String[] duration = (String[]) getArg(intent, "arg2", String[].class);
            // Unlike the arrays before it, arg3 is a single int unboxed from Integer. A missing
            // value fails here, while a missing array would simply be passed on as whatever getArg
            // returns.
            int activeTrackIndex = (Integer) getArg(intent, "arg3", int.class);
            CarCoreReceiver.this.setPlaylist(headline, body, duration, activeTrackIndex);
        }

    };

    /**
     * Handles setText. It reads an id and text like setTitle and setTooltip.
     */
    private final BroadcastReceiver setTextReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String id = (String) getArg(intent, "arg0", String.class);
            String text = (String) getArg(intent, "arg1", String.class);
            CarCoreReceiver.this.setText(id, text);
        }

    };

    /**
     * Handles setOptions. It reads an id, option labels, a boolean state array, and two byte
     * arrays.
     */
    private final BroadcastReceiver setOptionsReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String id = (String) getArg(intent, "arg0", String.class);
            String[] options = (String[]) getArg(intent, "arg1", String[].class);
            // The states arrive as a primitive boolean[], so the cast must use boolean[] and not
            // Boolean[].
            boolean[] states = (boolean[]) getArg(intent, "arg2", boolean[].class);
            byte[] image1 = (byte[]) getArg(intent, "arg3", byte[].class);
            byte[] image2 = (byte[]) getArg(intent, "arg4", byte[].class);
            CarCoreReceiver.this.setOptions(id, options, states, image1, image2);
        }

    };

    /**
     * Handles hideWaitingAnimation, which takes no arguments, like openPopup.
     */
    private final BroadcastReceiver hideWaitingAnimationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            CarCoreReceiver.this.hideWaitingAnimation();
        }

    };

    /**
     * Handles setPlaylistItems, the widest call here with eleven arguments read from arg0 through
     * arg10.
     */
    private final BroadcastReceiver setPlaylistItemsReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String parentId = (String) getArg(intent, "arg0", String.class);
            String[] headlines = (String[]) getArg(intent, "arg1", String[].class);
            String[] bodies = (String[]) getArg(intent, "arg2", String[].class);
            // Durations here are int[], while setPlaylist takes its durations as String[]. The
            // cast must follow the type in this receiver's own signature.
            int[] durations = (int[]) getArg(intent, "arg3", int[].class);
            byte[] covers = (byte[]) getArg(intent, "arg4", byte[].class);
            int[] trackIds = (int[]) getArg(intent, "arg5", int[].class);
            byte[] thumbnails = (byte[]) getArg(intent, "arg6", byte[].class);
            int[] badges = (int[]) getArg(intent, "arg7", int[].class);
            byte[] ratingImages = (byte[]) getArg(intent, "arg8", byte[].class);
            boolean[] activations = (boolean[]) getArg(intent, "arg9", boolean[].class);
            // The last key is arg10, which matches the boolean[] arg10 parameter in the
            // subscription key for this receiver.
            boolean[] selections = (boolean[]) getArg(intent, "arg10", boolean[].class);
            // All eleven values are forwarded in the same order they were read, matching the
            // parameter order of setPlaylistItems.
            CarCoreReceiver.this.setPlaylistItems(parentId, headlines, bodies, durations, covers,
                    trackIds, thumbnails, badges, ratingImages, activations, selections);
        }

    };

    /**
     * Handles callPhoneNumber. Its single uri string is read from arg0.
     */
    private final BroadcastReceiver callPhoneNumberReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String uri = (String) getArg(intent, "arg0", String.class);
            CarCoreReceiver.this.callPhoneNumber(uri);
        }

    };

    /**
     * Handles setMultimediaInfoCover. Its only argument is a byte array read from arg0.
     */
    private final BroadcastReceiver setMultimediaInfoCoverReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            byte[] cover = (byte[]) getArg(intent, "arg0", byte[].class);
            CarCoreReceiver.this.setMultimediaInfoCover(cover);
        }

    };

    /**
     * Handles setMultimediaInfoProgress. It reads one int from arg0, which is unboxed, so it must
     * be present.
     */
    private final BroadcastReceiver setMultimediaInfoProgressReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            int progress = (Integer) getArg(intent, "arg0", int.class);
            CarCoreReceiver.this.setMultimediaInfoProgress(progress);
        }

    };

    /**
     * Handles setPlaybackPosition, which pairs a uri string with a double progress.
     */
    private final BroadcastReceiver setPlaybackPositionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String uri = (String) getArg(intent, "arg0", String.class);
            // The progress is unboxed from Double. As with navigateTo, a missing arg1 throws
            // NullPointerException before the proxy is called.
            double progress = (Double) getArg(intent, "arg1", double.class);
            CarCoreReceiver.this.setPlaybackPosition(uri, progress);
        }

    };

    /**
     * Handles startVoiceRecorder. It reads a single int type from arg0.
     */
    private final BroadcastReceiver startVoiceRecorderReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            int type = (Integer) getArg(intent, "arg0", int.class);
            CarCoreReceiver.this.startVoiceRecorder(type);
        }

    };

    /**
     * Handles setDownloadPosition, which has the same (String, double) shape as
     * setPlaybackPosition under its own key.
     */
    private final BroadcastReceiver setDownloadPositionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String uri = (String) getArg(intent, "arg0", String.class);
            double progress = (Double) getArg(intent, "arg1", double.class);
            CarCoreReceiver.this.setDownloadPosition(uri, progress);
        }

    };

    /**
     * Handles updatePlaylistItem. It reads two strings after the id, then three byte arrays, then
     * two booleans.
     */
    private final BroadcastReceiver updatePlaylistItemReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CarCoreReceiver.this.onReceive(intent.getAction());

            String id = (String) getArg(intent, "arg0", String.class);
            String headline = (String) getArg(intent, "arg1", String.class);
            String body = (String) getArg(intent, "arg2", String.class);
            byte[] cover = (byte[]) getArg(intent, "arg3", byte[].class);
            byte[] thumbnail = (byte[]) getArg(intent, "arg4", byte[].class);
            byte[] rating = (byte[]) getArg(intent, "arg5", byte[].class);
            // arg6 and arg7 are unboxed from Boolean, so both must be present, while the earlier
            // String and byte[] arguments may be null.
            boolean activation = (Boolean) getArg(intent, "arg6", boolean.class);
            boolean selection = (Boolean) getArg(intent, "arg7", boolean.class);
            CarCoreReceiver.this.updatePlaylistItem(id, headline, body, cover, thumbnail, rating,
                    activation, selection);
        }

    };

    /**
     * Subscribes every receiver field under mAppId, then '#', then the method signature written
     * with parameter types and the names arg0, arg1 and so on. For an app id A, navigateToReceiver
     * listens on "A#navigateTo(double arg0, double arg1)". The keys are exact strings, so any
     * change to spacing, a type name, or a parameter name produces a different key.
     */
    @Override
    public void init() {
        subscribe(mAppId + "#setTarget(java.lang.String arg0, java.lang.String arg1)",
                setTargetReceiver);
        subscribe(mAppId + "#setStatusBarText(java.lang.String arg0)", setStatusBarTextReceiver);
        subscribe(mAppId + "#setStatusBarTextId(int arg0)", setStatusBarTextIdReceiver);
        subscribe(mAppId + "#setPlaylistIndex(int arg0)", setPlaylistIndexReceiver);
        subscribe(mAppId
                + "#setSuggestionList(java.lang.String arg0, java.lang.String[] arg1)",
                setSuggestionListReceiver);
        subscribe(mAppId
                + "#showWaitingAnimation(java.lang.String arg0, java.lang.String arg1)",
                showWaitingAnimationReceiver);
        subscribe(
                mAppId
                        + "#setMultimediaInfo(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2)",
                setMultimediaInfoReceiver);
        subscribe(mAppId + "#navigateTo(double arg0, double arg1)", navigateToReceiver);
        subscribe(mAppId + "#setCheckmark(java.lang.String arg0, boolean arg1)",
                setCheckmarkReceiver);
        subscribe(mAppId + "#showError(java.lang.String arg0)", showErrorReceiver);
        subscribe(mAppId + "#setSpeechText(java.lang.String arg0)", setSpeechTextReceiver);
        subscribe(mAppId + "#setTitle(java.lang.String arg0, java.lang.String arg1)",
                setTitleReceiver);
        subscribe(mAppId + "#setTooltip(java.lang.String arg0, java.lang.String arg1)",
                setTooltipReceiver);
        subscribe(mAppId + "#setPosition(java.lang.String arg0, int arg1)", setPositionReceiver);
        // The two setImage overloads share a method name but get distinct keys because their
        // second parameter types differ, byte[] here and int on the next line.
        subscribe(mAppId + "#setImage(java.lang.String arg0, byte[] arg1)", setImageBytesReceiver);
        subscribe(mAppId + "#setImage(java.lang.String arg0, int arg1)", setImageIdReceiver);
        subscribe(mAppId + "#setFocus(java.lang.String arg0)", setFocusReceiver);
        subscribe(
                mAppId
                        + "#updateItem(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, byte[] arg4)",
                updateItemReceiver);
        subscribe(mAppId + "#openPopup()", openPopupReceiver);
        subscribe(mAppId + "#setSelectable(java.lang.String arg0, boolean arg1)",
                setSelectableReceiver);
        subscribe(mAppId + "#setEnabled(java.lang.String arg0, boolean arg1)", setEnabledReceiver);
        subscribe(
                mAppId
                        + "#setItems(java.lang.String arg0, java.lang.String[] arg1, java.lang.String[] arg2, java.lang.String[] arg3, int[] arg4, byte[] arg5)",
                setItemsReceiver);
        subscribe(mAppId + "#setVisible(java.lang.String arg0, boolean arg1)", setVisibleReceiver);
        subscribe(
                mAppId
                        + "#setPlaylist(java.lang.String[] arg0, java.lang.String[] arg1, java.lang.String[] arg2, int arg3)",
                setPlaylistReceiver);
        subscribe(mAppId + "#setText(java.lang.String arg0, java.lang.String arg1)",
                setTextReceiver);
        subscribe(
                mAppId
                        + "#setOptions(java.lang.String arg0, java.lang.String[] arg1, boolean[] arg2, byte[] arg3, byte[] arg4)",
                setOptionsReceiver);
        subscribe(mAppId + "#hideWaitingAnimation()", hideWaitingAnimationReceiver);
        // Written out, this key lists all eleven parameter types in order, and the receiver reads
        // them by those same positions.
        subscribe(
                mAppId
                        + "#setPlaylistItems(java.lang.String arg0, java.lang.String[] arg1, java.lang.String[] arg2, int[] arg3, byte[] arg4, int[] arg5, byte[] arg6, int[] arg7, byte[] arg8, boolean[] arg9, boolean[] arg10)",
                setPlaylistItemsReceiver);
        subscribe(mAppId + "#callPhoneNumber(java.lang.String arg0)", callPhoneNumberReceiver);
        subscribe(mAppId + "#setMultimediaInfoCover(byte[] arg0)", setMultimediaInfoCoverReceiver);
        subscribe(mAppId + "#setMultimediaInfoProgress(int arg0)",
                setMultimediaInfoProgressReceiver);
        subscribe(mAppId + "#setPlaybackPosition(java.lang.String arg0, double arg1)",
                setPlaybackPositionReceiver);
        subscribe(mAppId + "#startVoiceRecorder(int arg0)", startVoiceRecorderReceiver);
        subscribe(mAppId + "#setDownloadPosition(java.lang.String arg0, double arg1)",
                setDownloadPositionReceiver);
        subscribe(
                mAppId
                        + "#updatePlaylistItem(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, byte[] arg3, byte[] arg4, byte[] arg5, boolean arg6, boolean arg7)",
                updatePlaylistItemReceiver);
    }

    /**
     * Unsubscribes receivers by object, not by key, and every receiver subscribed in init is
     * listed. A receiver added to init needs a matching line here, or it stays subscribed after
     * deinit.
     */
    @Override
    public void deinit() {
        unsubscribe(setTargetReceiver);
        unsubscribe(setStatusBarTextReceiver);
        unsubscribe(setStatusBarTextIdReceiver);
        unsubscribe(setPlaylistIndexReceiver);
        unsubscribe(setSuggestionListReceiver);
        unsubscribe(showWaitingAnimationReceiver);
        unsubscribe(setMultimediaInfoReceiver);
        unsubscribe(navigateToReceiver);
        unsubscribe(setCheckmarkReceiver);
        unsubscribe(showErrorReceiver);
        unsubscribe(setSpeechTextReceiver);
        unsubscribe(setTitleReceiver);
        unsubscribe(setTooltipReceiver);
        unsubscribe(setPositionReceiver);
        unsubscribe(setImageBytesReceiver);
        unsubscribe(setImageIdReceiver);
        unsubscribe(setFocusReceiver);
        unsubscribe(updateItemReceiver);
        unsubscribe(openPopupReceiver);
        unsubscribe(setSelectableReceiver);
        unsubscribe(setEnabledReceiver);
        unsubscribe(setItemsReceiver);
        unsubscribe(setVisibleReceiver);
        unsubscribe(setPlaylistReceiver);
        unsubscribe(setTextReceiver);
        unsubscribe(setOptionsReceiver);
        unsubscribe(hideWaitingAnimationReceiver);
        unsubscribe(setPlaylistItemsReceiver);
        unsubscribe(callPhoneNumberReceiver);
        unsubscribe(setMultimediaInfoCoverReceiver);
        unsubscribe(setMultimediaInfoProgressReceiver);
        unsubscribe(setPlaybackPositionReceiver);
        unsubscribe(startVoiceRecorderReceiver);
        unsubscribe(setDownloadPositionReceiver);
        unsubscribe(updatePlaylistItemReceiver);
    }

    /**
     * The receivers call this method, which looks up the registry entry for mAppId and its CarCore
     * proxy on each call; nothing is cached in this object. If getProxy returns an object that is
     * not a CarCore, the cast throws ClassCastException.
     */
    @Override
    public void setTarget(String contentProviderUri, String contentProviderAuthority) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setTarget(contentProviderUri, contentProviderAuthority);
    }

    /**
     * Forwards the text unchanged to the CarCore proxy for mAppId.
     */
    @Override
    public void setStatusBarText(String text) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setStatusBarText(text);
    }

    /**
     * Forwards the int overload's text id to the same proxy lookup.
     */
    @Override
    public void setStatusBarTextId(int textId) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setStatusBarTextId(textId);
    }

    /**
     * Forwards the playlist index to the registry proxy without checking its range.
     */
    @Override
    public void setPlaylistIndex(int playlistIndex) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setPlaylistIndex(playlistIndex);
    }

    /**
     * Forwards the id and suggestion array as received. The array is passed on as the same
     * reference it arrived as.
     */
    @Override
    public void setSuggestionList(String id, String[] suggestions) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setSuggestionList(id, suggestions);
    }

    /**
     * Forwards headline and message in the order the receiver read them.
     */
    @Override
    public void showWaitingAnimation(String headlineText, String message) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).showWaitingAnimation(headlineText, message);
    }

    /**
     * Forwards title, artist, and album in that order to the CarCore proxy.
     */
    @Override
    public void setMultimediaInfo(String title, String artist, String album) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setMultimediaInfo(title, artist, album);
    }

    /**
     * Forwards latitude and longitude as doubles, with no range check in this method.
     */
    @Override
    public void navigateTo(double latitude, double longitude) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).navigateTo(latitude, longitude);
    }

    /**
     * Forwards the checked state for the given id.
     */
    @Override
    public void setCheckmark(String id, boolean checked) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setCheckmark(id, checked);
    }

    /**
     * Forwards the error message to the proxy for mAppId.
     */
    @Override
    public void showError(String errorMessage) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).showError(errorMessage);
    }

    /**
     * Forwards the speech text to the proxy for mAppId.
     */
    @Override
    public void setSpeechText(String text) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setSpeechText(text);
    }

    /**
     * Forwards id and text to the proxy's setTitle.
     */
    @Override
    public void setTitle(String id, String text) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setTitle(id, text);
    }

    /**
     * Forwards id and text to the proxy's setTooltip.
     */
    @Override
    public void setTooltip(String id, String text) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setTooltip(id, text);
    }

    /**
     * Forwards the int position for the given id.
     */
    @Override
    public void setPosition(String id, int position) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setPosition(id, position);
    }

    /**
     * The byte[] overload of setImage. It is reached from setImageBytesReceiver and forwards to
     * the proxy's overload of the same type.
     */
    @Override
    public void setImage(String id, byte[] image) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setImage(id, image);
    }

    /**
     * The int overload of setImage. It is reached from setImageIdReceiver and forwards the image
     * id to the proxy's matching overload.
     */
    @Override
    public void setImage(String id, int imageId) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setImage(id, imageId);
    }

    /**
     * Forwards the id to the proxy's setFocus.
     */
    @Override
    public void setFocus(String id) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setFocus(id);
    }

    /**
     * Forwards all five updateItem arguments in their original order.
     */
    @Override
    public void updateItem(String id, String title, String text, String tooltip, byte[] image) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).updateItem(id, title, text, tooltip, image);
    }

    /**
     * Forwards the argument-free openPopup call to the proxy.
     */
    @Override
    public void openPopup() {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).openPopup();
    }

    /**
     * Forwards the selectable flag for the given id.
     */
    @Override
    public void setSelectable(String id, boolean selectable) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setSelectable(id, selectable);
    }

    /**
     * Forwards the enabled flag for the given id.
     */
    @Override
    public void setEnabled(String id, boolean enabled) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setEnabled(id, enabled);
    }

    /**
     * Forwards the id, the three String arrays, the int array, and the byte array, keeping the
     * image and images parameters in their separate positions.
     */
    @Override
    public void setItems(String id, String[] headline, String[] body, String[] tooltip,
            int[] image, byte[] images) {
        ((CarCore) RemotingRegistry.getInstance(mAppId).getProxy(CarCore.class))
                .setItems(id, headline, body, tooltip, image, images);
    }

    /**
     * Forwards the visible flag for the given id.
     */
    @Override
    public void setVisible(String id, boolean visible) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setVisible(id, visible);
    }

    /**
     * Forwards the three arrays and the active track index without checking that the index lies
     * within any of them.
     */
    @Override
    public void setPlaylist(String[] headline, String[] body, String[] duration,
            int activeTrackIndex) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setPlaylist(headline, body, duration, activeTrackIndex);
    }

    /**
     * Forwards id and text to the proxy's setText.
     */
    @Override
    public void setText(String id, String text) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setText(id, text);
    }

    /**
     * Forwards the options, their boolean states, and both byte arrays in signature order.
     */
    @Override
    public void setOptions(String id, String[] options, boolean[] states, byte[] image1,
            byte[] image2) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setOptions(id, options, states, image1, image2);
    }

    /**
     * Forwards the argument-free hideWaitingAnimation call.
     */
    @Override
    public void hideWaitingAnimation() {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).hideWaitingAnimation();
    }

    /**
     * Forwards all eleven arrays and the parent id in declared order. No check is made here that
     * the arrays have matching lengths.
     */
    @Override
    public void setPlaylistItems(String parentId, String[] headlines, String[] bodies,
            int[] durations, byte[] covers, int[] trackIds, byte[] thumbnails, int[] badges,
            byte[] ratingImages, boolean[] activations, boolean[] selections) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setPlaylistItems(parentId, headlines, bodies, durations, covers,
                        trackIds, thumbnails, badges, ratingImages, activations, selections);
    }

    /**
     * Forwards the uri string to the proxy's callPhoneNumber as received.
     */
    @Override
    public void callPhoneNumber(String uri) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).callPhoneNumber(uri);
    }

    /**
     * Forwards the cover bytes to the proxy for mAppId.
     */
    @Override
    public void setMultimediaInfoCover(byte[] cover) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setMultimediaInfoCover(cover);
    }

    /**
     * Forwards the int progress to the proxy for mAppId.
     */
    @Override
    public void setMultimediaInfoProgress(int progress) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setMultimediaInfoProgress(progress);
    }

    /**
     * Forwards the uri and double progress to the proxy's setPlaybackPosition.
     */
    @Override
    public void setPlaybackPosition(String uri, double progress) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setPlaybackPosition(uri, progress);
    }

    /**
     * Forwards the int type to the proxy's startVoiceRecorder.
     */
    @Override
    public void startVoiceRecorder(int type) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).startVoiceRecorder(type);
    }

    /**
     * Forwards the uri and double progress to the proxy's setDownloadPosition.
     */
    @Override
    public void setDownloadPosition(String uri, double progress) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).setDownloadPosition(uri, progress);
    }

    /**
     * Forwards the id, two strings, three byte arrays, and the two booleans in the same order the
     * receiver read them from arg0 through arg7.
     */
    @Override
    public void updatePlaylistItem(String id, String headline, String body, byte[] cover,
            byte[] thumbnail, byte[] rating, boolean activation, boolean selection) {
        ((CarCore) RemotingRegistry.getInstance(mAppId)
                .getProxy(CarCore.class)).updatePlaylistItem(id, headline, body, cover, thumbnail, rating,
                        activation, selection);
    }

}
