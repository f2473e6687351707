/*
 * Each method is one request whose name and parameter list CarCoreSender writes into the action
 * text, so overloads such as the two setImage methods stay distinct; methods aimed at a single
 * widget or row take its ident string first.
 */
package com.sysalio.connected.car.internal.remoting;

/**
 * What a third-party car application asks of the phone's car core: the texts, images, lists and states of its basecore screens, playback, calls and navigation. The core receives it as broadcasts named "&lt;appId&gt;#method(parameters)".
 */
public interface CarCore {

    void setTarget(String contentProviderUri, String contentProviderAuthority);

    void setStatusBarText(String text);

    void setStatusBarTextId(int textId);

    void setPlaylistIndex(int playlistIndex);

    void setSuggestionList(String id, String[] suggestions);

    void showWaitingAnimation(String headlineText, String message);

    void setMultimediaInfo(String title, String artist, String album);

    void navigateTo(double latitude, double longitude);

    /**
     * The id may be a widget's own ident or a row's "<list>:<row>" ident.
     */
    void setCheckmark(String id, boolean checked);

    void showError(String errorMessage);

    void setSpeechText(String text);

    void setTitle(String id, String text);

    void setTooltip(String id, String text);

    void setPosition(String id, int position);

    void setImage(String id, byte[] image);

    /**
     * This int form and the byte[] form above differ only in the image parameter: an image id
     * here, image data there.
     */
    void setImage(String id, int imageId);

    void setFocus(String id);

    /**
     * Takes all four values of one row together, so changing a single line still resends the other
     * lines and the icon.
     */
    void updateItem(String id, String title, String text, String tooltip, byte[] image);

    void openPopup();

    void setSelectable(String id, boolean selectable);

    void setEnabled(String id, boolean enabled);

    /**
     * The arrays are parallel and indexed by row; images is one buffer, and image, with one size
     * per row, cuts it into each row's icon.
     */
    void setItems(String id, String[] headline, String[] body, String[] tooltip, int[] image, byte[] images);

    void setVisible(String id, boolean visible);

    void setPlaylist(String[] headline, String[] body, String[] duration, int activeTrackIndex);

    void setText(String id, String text);

    void setOptions(String id, String[] options, boolean[] states, byte[] image1, byte[] image2);

    void hideWaitingAnimation();

    void setPlaylistItems(String parentId, String[] headlines, String[] bodies, int[] durations, byte[] covers, int[] trackIds, byte[] thumbnails, int[] badges, byte[] ratingImages, boolean[] activations, boolean[] selections);

    void callPhoneNumber(String uri);

    void setMultimediaInfoCover(byte[] cover);

    void setMultimediaInfoProgress(int progress);

    void setPlaybackPosition(String uri, double progress);

    void startVoiceRecorder(int type);

    void setDownloadPosition(String uri, double progress);

    void updatePlaylistItem(String id, String headline, String body, byte[] cover, byte[] thumbnail, byte[] rating, boolean activation, boolean selection);
}
