package com.sysalio.connected.core.car.hmi.model;

/**
 * One row of the player's playlist: a left image, the track name with up to two images on its
 * right, a second line, and whether the row animates (waiting) and can be clicked. Images are
 * image ids (Integer) or image data (byte[]).
 */
public class PlaylistItem {

    public Object leftImage;

    public String trackName;

    public Object firstRightImage;

    public boolean isFirstRightIconVisible;

    public Object secondRightImage;

    public boolean isSecondRightIconVisible;

    public String secondLineText;

    public boolean isSecondLineVisible;

    public boolean isAnimationEnabled;

    public boolean isItemEnabled;

    public PlaylistItem() {
    }

    public PlaylistItem(byte[] leftIcon, String text, String subtext, byte[] firstRightIcon,
            byte[] secondRightIcon, boolean isWaiting, boolean isEnabled) {
        leftImage = leftIcon;
        trackName = text;
        firstRightImage = firstRightIcon;
        isFirstRightIconVisible = firstRightIcon != null;
        secondRightImage = secondRightIcon;
        isSecondRightIconVisible = secondRightIcon != null;
        secondLineText = subtext;
        isSecondLineVisible = subtext != null && subtext.length() > 0;
        isAnimationEnabled = isWaiting;
        isItemEnabled = isEnabled;
    }
}
