/*
 * Connects a Remote360DetailsViewHolder to its card layout. The constructor stores the thumbnail,
 * direction and button text views in the holder. It makes the card itself clickable, forwarding
 * debounced taps to detailesCardViewClicked. unbind clears the fields and the listener and can run
 * only once.
 */
package de.torvatec.connected.lib.remote360.logic;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

/**
 * Binds the views of a details view holder.
 */
public class Remote360DetailsListAdapter$Remote360DetailsViewHolder_ViewBinding<T extends Remote360DetailsListAdapter.Remote360DetailsViewHolder>
        implements Unbinder {
    protected T target;
    /**
     * The holder has no field for the card, so this is the only reference unbind can use to detach
     * its listener.
     */
    private View clickableView;

    @UiThread
    public Remote360DetailsListAdapter$Remote360DetailsViewHolder_ViewBinding(T target,
            View source) {
        this.target = target;

        target.thumbnailImageView = Utils.findRequiredViewAsType(source,
                R.id.remote_360_details_direction_thumbnail_image,
                "field 'thumbnailImageView'", ImageView.class);
        target.directionTextView =
                Utils.findRequiredViewAsType(source, R.id.remote_360_details_direction_text,
                        "field 'directionTextView'", TextView.class);
        target.buttonTextView = Utils.findRequiredViewAsType(source, R.id.remote_360_details_button_text,
                "field 'buttonTextView'", TextView.class);

        // Looked up only for its click handler, which is why the description names just the
        // method.
        View cardViewClick = Utils.findRequiredView(source, R.id.remote_360_details_card_view,
                "method 'detailesCardViewClicked'");
        this.clickableView = cardViewClick;
        cardViewClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This calls through the constructor's target parameter, not the field. Clearing
                // this.target alone would not stop it; removing the listener in unbind does.
                target.detailesCardViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind nulls target, so a second call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.thumbnailImageView = null;
        target.directionTextView = null;
        target.buttonTextView = null;

        this.clickableView.setOnClickListener(null);

        this.target = null;
        this.clickableView = null;
    }
}
