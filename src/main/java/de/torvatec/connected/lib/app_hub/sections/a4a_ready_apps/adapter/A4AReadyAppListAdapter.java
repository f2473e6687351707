/*
 * Shows A4A partner app view models as rows of a RecyclerView. setAppList swaps in a new list and
 * redraws every row. onCreateViewHolder inflates one row layout, whose views ButterKnife binds
 * into the holder's fields. onBindViewHolder fills a holder from the item at its position, loads
 * the icon from its URL with Picasso and sets the row's tap to report that item's partner app to
 * the listener given at construction. The adapter keeps the list it is handed rather than a copy,
 * so changes made to that list later need another setAppList to be redrawn.
 */
package de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.app_hub.models.A4APartnerApp;
import de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.view_model.A4AReadyAppItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the A4A ready partner apps: name, description, icon, and whether the app is new and
 * installed. A tap on a row reports the row's partner app to the click listener.
 */
public class A4AReadyAppListAdapter extends RecyclerView.Adapter<A4AReadyAppListAdapter.A4AAppViewHolder> {

    private final OnAppClickListener clickListener;

    /**
     * Starts empty so getItemCount is 0 and nothing is bound before the first setAppList.
     */
    private List<A4AReadyAppItemViewModel> appList = new ArrayList<>();

    public A4AReadyAppListAdapter(@NonNull OnAppClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Replaces the whole list shown.
     */
    public void setAppList(@NonNull List<A4AReadyAppItemViewModel> appList) {
        this.appList = appList;
        // Every row is rebound, with no per-item change animations.
        notifyDataSetChanged();
    }

    @Override
    public A4AAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's root layout parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_a4a_ready_app, parent, false);
        return new A4AAppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(A4AAppViewHolder holder, int position) {
        // Final so the click listener below captures this row's item; a recycled holder gets a new
        // listener on its next bind.
        final A4AReadyAppItemViewModel item = appList.get(position);

        holder.appNameTextView.setText(item.getName());
        holder.appDescriptionTextView.setText(item.getDescription());
        // Both labels are set on every bind, so a recycled row never keeps the previous item's
        // visibility; GONE means a hidden label takes no space.
        holder.newAppTextView.setVisibility(item.isNewAddition() ? View.VISIBLE : View.GONE);
        holder.appInstalledTextView.setVisibility(item.isInstalledOnDevice() ? View.VISIBLE : View.GONE);

        // The icon is requested again on each bind, so a recycled row's image is replaced by the
        // current item's icon.
        Picasso.with(holder.itemView.getContext())
                .load(item.getAppIconUrl())
                .into(holder.appIconImage);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onAppClicked(item.getApp());
            }
        });
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    public interface OnAppClickListener {

        void onAppClicked(@NonNull A4APartnerApp partnerApp);
    }

    public static class A4AAppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.app_name_text_view)
        TextView appNameTextView;

        @BindView(R.id.app_description_text_view)
        TextView appDescriptionTextView;

        @BindView(R.id.app_new_text_view)
        TextView newAppTextView;

        @BindView(R.id.app_icon_image_view)
        ImageView appIconImage;

        @BindView(R.id.app_installed_text_view)
        TextView appInstalledTextView;

        A4AAppViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the inflated row; each id must exist in
            // item_a4a_ready_app for binding to succeed.
            ButterKnife.bind(this, itemView);
        }
    }
}
