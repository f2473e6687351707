/*
 * Shows the view model's non-active executions, read through findPicture and countPictures with
 * false, as cards with a thumbnail, relative time and address name. The picture list and readiness
 * streams trigger full refreshes through the caller's CompositeDisposable. A card click selects
 * the execution with addPicture. Each row's delete menu reaches deleteExecution through the two
 * listener classes, which removes the execution from the view model and animates the row away.
 */
package de.torvatec.connected.lib.remote360.logic;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
 * Lists the vehicle's other stored executions, newest first: thumbnail, time and place. A click
 * selects an execution for the Remote 3D View screen; its menu deletes it.
 */
public class Remote360GalleryListAdapter extends RecyclerView.Adapter<Remote360GalleryListAdapter.Remote360GalleryViewHolder> {

    private final Remote360CameraViewModel viewModel;
    private final IDateFormatter dateFormatter;

    public Remote360GalleryListAdapter(Remote360CameraViewModel viewModel, CompositeDisposable disposables,
                                       IDateFormatter dateFormatter) {
        this.viewModel = viewModel;
        this.dateFormatter = dateFormatter;
        // Refreshes on getPictureList, the list behind the false lookups, where the active adapter
        // listens to getPictures.
        disposables.add(viewModel.getPictureList().subscribe(pictures -> notifyDataSetChanged()));
        disposables.add(viewModel.isReady().subscribe(ready -> notifyDataSetChanged()));
    }

    @Override
    public Remote360GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_remote_360_gallery, parent, false);
        return new Remote360GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Remote360GalleryViewHolder holder, int position) {
        // Passing false selects the same list that getItemCount counts, so the bound execution
        // matches its position.
        holder.bind(viewModel.findPicture(position, false));
    }

    @Override
    public int getItemCount() {
        return viewModel.countPictures(false);
    }

    /**
     * Named classes beside this file hold the holder's listeners (the delete menu button's and
     * the menu's), so the holder itself declares no anonymous class.
     */
    public class Remote360GalleryViewHolder extends RecyclerView.ViewHolder {
        CardView galleryCardView;
        ImageView thumbnailImageView;
        TextView timeDateTextView;
        TextView locationTextView;
        ImageButton deleteMenuImageButton;

        private Remote360ExecutionInformation execution;

        Remote360GalleryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The button's listener is given this holder so that its menu item handler can call
            // deleteExecution on it. Wiring it once here covers every later bind of the recycled
            // holder.
            deleteMenuImageButton.setOnClickListener(new Remote360GalleryListAdapter$Remote360GalleryViewHolder$1(this));
        }

        void bind(Remote360ExecutionInformation execution) {
            this.execution = execution;
            // A null row keeps its old views, and both click and delete do nothing for it.
            if (execution == null) {
                return;
            }
            thumbnailImageView.setImageBitmap(execution.getThumbnail());
            timeDateTextView.setText(dateFormatter.formatRelative(new Date(execution.getTimestamp())));
            locationTextView.setText(execution.getAddressName());
        }

        void galleryViewClicked() {
            if (execution != null) {
                viewModel.addPicture(execution);
            }
        }

        /** Deletes the execution this row shows and takes the row out of the list. */
        void deleteExecution() {
            // getAdapterPosition returns NO_POSITION while the row is being removed or not yet
            // laid out, and notifying with it would point at a wrong index.
            int position = getAdapterPosition();
            if (execution == null || position == RecyclerView.NO_POSITION) {
                return;
            }
            // The view model drops the execution first, so countPictures(false) is already one
            // smaller when notifyItemRemoved makes RecyclerView re-read the count. For example,
            // with 4 rows, deleting position 1 leaves a count of 3, and the rows from position 2
            // onward shift up by one.
            viewModel.removePicture(execution);
            notifyItemRemoved(position);
        }
    }
}
