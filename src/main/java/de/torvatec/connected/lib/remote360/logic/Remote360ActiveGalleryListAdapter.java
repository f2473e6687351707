/*
 * Shows the view model's active executions as cards with a thumbnail, a relative time and an
 * address name. Every item is read from the view model through findPicture and countPictures with
 * true, and the adapter keeps no list of its own. Two view model streams trigger a full refresh,
 * and both subscriptions go into the caller's CompositeDisposable, which owns their lifetime. A
 * card click hands its execution back to the view model through addPicture.
 */
package de.torvatec.connected.lib.remote360.logic;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;

import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.remote360.models.Remote360ExecutionInformation;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360CameraViewModel;
import de.torvatec.connected.lib.timeformat.IDateFormatter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Lists the execution the Remote 3D View screen shows now (the view model's active executions):
 * its thumbnail, time and place. A click selects it again.
 */
public class Remote360ActiveGalleryListAdapter extends RecyclerView.Adapter<Remote360ActiveGalleryListAdapter.Remote360ActiveGalleryViewHolder> {

    private final Remote360CameraViewModel viewModel;
    private final IDateFormatter dateFormatter;

    public Remote360ActiveGalleryListAdapter(Remote360CameraViewModel viewModel, CompositeDisposable disposables,
                                             IDateFormatter dateFormatter) {
        this.viewModel = viewModel;
        this.dateFormatter = dateFormatter;
        // The list changes when executions are loaded and again when an execution's address arrives.
        disposables.add(viewModel.getPictures().subscribe(pictures -> notifyDataSetChanged()));
        // The readiness stream gets its own full refresh, whatever the emitted value.
        disposables.add(viewModel.isReady().subscribe(ready -> notifyDataSetChanged()));
    }

    @Override
    public Remote360ActiveGalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_remote_360_gallery_active, parent, false);
        return new Remote360ActiveGalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Remote360ActiveGalleryViewHolder holder, int position) {
        // The true flag picks the active list; the other gallery adapter passes false for the same
        // calls.
        holder.bind(viewModel.findPicture(position, true));
    }

    @Override
    public int getItemCount() {
        // The count comes from the same true list that onBindViewHolder reads, so positions stay
        // in range only while both agree.
        return viewModel.countPictures(true);
    }

    public class Remote360ActiveGalleryViewHolder extends RecyclerView.ViewHolder {
        CardView galleryCardView;
        ImageView thumbnailImageView;
        TextView timeDateTextView;
        TextView locationTextView;

        private Remote360ExecutionInformation execution;

        Remote360ActiveGalleryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(Remote360ExecutionInformation execution) {
            // The execution is stored before the null check, so a null row also clears the click
            // target. On null the views are left as they were.
            this.execution = execution;
            if (execution == null) {
                return;
            }
            thumbnailImageView.setImageBitmap(execution.getThumbnail());
            // The timestamp is passed to Date(long), so it is read as milliseconds since the
            // epoch.
            timeDateTextView.setText(dateFormatter.formatRelative(new Date(execution.getTimestamp())));
            locationTextView.setText(execution.getAddressName());
        }

        /**
         * Does nothing for a row that was bound to null.
         */
        void onCalleryCardClicked() {
            if (execution != null) {
                viewModel.addPicture(execution);
            }
        }
    }
}
