/*
 * Holds one service item row for a RecyclerView; its constructor binds the image and title views
 * from itemView through ButterKnife, so both public fields are set as soon as the holder exists.
 */
package de.torvatec.connected.lib.discover.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;

public class ServiceContentItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.discover_service_image_view)
    public ImageView serviceImageView;
    @BindView(R.id.discover_service_title_text_view)
    public TextView titleTextView;

    public ServiceContentItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
