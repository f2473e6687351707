/*
 * Pairs a thumbnail Bitmap with its Remote360Direction and a title that is set afterwards.
 */
package de.torvatec.connected.lib.remote360.models;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import de.torvatec.connected.lib.remote360.cache.Remote360Direction;

/**
 * VO to represent a thumbnail image with its corresponding direction and title
 */
public class Remote360DetailsViewItem {

    private Bitmap image;
    private Remote360Direction address;
    /**
     * Stays null until setTitle is called, so set it before relying on getTitle.
     */
    private String title;

    /**
     * The title is not taken here; only the image and direction are needed at construction.
     */
    public Remote360DetailsViewItem(@NonNull Bitmap image, @NonNull Remote360Direction address) {
        this.image = image;
        this.address = address;
    }

    @NonNull
    public Bitmap getImage() {
        return image;
    }

    @NonNull
    public Remote360Direction getAddress() { return address; }

    @NonNull
    public String getTitle() {
        return title;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }
}
