/*
 * Shows the pictures of one execution, one card per item, from a list the view model pushes. Each
 * emission of getPicturesSubject is moved to the main thread and replaces the adapter's whole copy
 * before a full refresh. The subscription goes into the caller's CompositeDisposable, which
 * controls when it stops. A card click passes its item back through addPicture.
 */
package de.torvatec.connected.lib.remote360.logic;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.remote360.models.Remote360DetailsViewItem;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360DetailsContract;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Lists the pictures of one execution, one per camera direction. A click on a picture hands it to
 * the view model, which opens it in full.
 */
public class Remote360DetailsListAdapter extends RecyclerView.Adapter<Remote360DetailsListAdapter.Remote360DetailsViewHolder> {

    private final Remote360DetailsContract viewModel;
    /**
     * A local copy that only showPictures changes; position and count are read from it and never
     * from the view model.
     */
    private final List<Remote360DetailsViewItem> pictures = new ArrayList<>();

    public Remote360DetailsListAdapter(Remote360DetailsContract viewModel, CompositeDisposable disposables,
                                       SchedulerSource schedulers) {
        this.viewModel = viewModel;
        // observeOn the main thread is needed because showPictures changes the list and calls
        // notifyDataSetChanged, which both belong on the UI thread.
        disposables.add(viewModel.getPicturesSubject()
                .observeOn(schedulers.mainThread2())
                .subscribe(this::showPictures));
    }

    private void showPictures(List<Remote360DetailsViewItem> items) {
        // Clear and then addAll replaces the old list completely. An empty emission leaves no
        // rows.
        pictures.clear();
        pictures.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public Remote360DetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_remote_360_details, parent, false);
        return new Remote360DetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Remote360DetailsViewHolder holder, int position) {
        holder.bind(pictures.get(position));
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    public class Remote360DetailsViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnailImageView;
        TextView directionTextView;
        TextView buttonTextView;

        private Remote360DetailsViewItem item;

        Remote360DetailsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(Remote360DetailsViewItem item) {
            this.item = item;
            // bind has no null check, unlike the gallery adapters, so every pushed item is
            // expected to be non-null.
            thumbnailImageView.setImageBitmap(item.getImage());
            // The direction label is the name() of the item's getAddress() value.
            directionTextView.setText(item.getAddress().name());
        }

        void detailesCardViewClicked() {
            // Guards clicks that arrive before bind has set an item.
            if (item != null) {
                viewModel.addPicture(item);
            }
        }
    }
}
