/*
 * Connects a Remote360ActiveGalleryViewHolder to its item layout. The constructor looks up the
 * card, the thumbnail and the time/date and location text views, and stores them in the holder. It
 * also makes the card call onCalleryCardClicked on a debounced tap. unbind clears all of this and
 * can run only once.
 */
package de.torvatec.connected.lib.remote360.logic;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

/**
 * Binds the views of an active gallery view holder.
 *
 * @param <T> The Remote360ActiveGalleryViewHolder to bind views to
 */
public class Remote360ActiveGalleryListAdapter$Remote360ActiveGalleryViewHolder_ViewBinding<T extends Remote360ActiveGalleryListAdapter.Remote360ActiveGalleryViewHolder>
        implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can still reach the card and remove its listener. It is the same view that is
     * stored in galleryCardView.
     */
    private View clickableView;

    @UiThread
    public Remote360ActiveGalleryListAdapter$Remote360ActiveGalleryViewHolder_ViewBinding(
            final T target, View source) {
        this.target = target;

        View view;
        // Throws if source has no view with this id. The description string only names the field
        // and method in that error.
        view =
                Utils.findRequiredView(source, R.id.remote_360_gallery_active_view,
                        "field 'galleryCardView' and method 'onCalleryCardClicked'");
        target.galleryCardView = Utils.castView(view,
                R.id.remote_360_gallery_active_view, "field 'galleryCardView'",
                CardView.class);
        clickableView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // rapid double tap calls onCalleryCardClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCalleryCardClicked();
            }
        });
        target.thumbnailImageView = Utils.findRequiredViewAsType(source,
                R.id.remote_360_gallery_thumbnail_active_image,
                "field 'thumbnailImageView'", ImageView.class);
        target.timeDateTextView = Utils.findRequiredViewAsType(source,
                R.id.remote_360_gallery_active_time_date_text, "field 'timeDateTextView'",
                TextView.class);
        target.locationTextView = Utils.findRequiredViewAsType(source,
                R.id.remote_360_gallery_active_location_text, "field 'locationTextView'",
                TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of with a
        // null pointer on clickableView.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.galleryCardView = null;
        target.thumbnailImageView = null;
        target.timeDateTextView = null;
        target.locationTextView = null;


        // Removing the listener drops the anonymous class's reference to target, so the card no
        // longer keeps the holder reachable.
        clickableView.setOnClickListener(null);
        clickableView = null;

        this.target = null;
    }
}
