/*
 * Holds one text and two drawable resource ids for list rows; all three are set only in the
 * constructor, since no setters exist.
 */
package de.torvatec.connected.lib.a4a.findmate.models;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

public class FMImageIdTextStringImageIdContainer {
    private String text;
    private int leftImageId;
    private int rightImageId;

    public FMImageIdTextStringImageIdContainer(@DrawableRes int leftImageId, @DrawableRes int rightImageId, String text) {
        this.text = text;
        this.leftImageId = leftImageId;
        this.rightImageId = rightImageId;
    }

    @NonNull
    public String getText() {
        // A null text is returned as an empty string, so the NonNull contract holds.
        return text == null ? "" : text;
    }

    public int getLeftImageId() {
        return leftImageId;
    }

    public int getRightImageId() {
        return rightImageId;
    }
}
