/*
 * Shows tracking entries as a vertical timeline, one row per list item. The constructor subscribes
 * the adapter to the view model's case list, and each onNext replaces the list and redraws every
 * row. Completion and errors are ignored, so the last list stays on screen. Each row takes its
 * text from an entry and styles itself by position: the first row gets the done icon and white
 * title, and the last row hides its connecting line.
 */
package de.torvatec.connected.lib.roadside_assistance.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.AssistanceTrackingContent;
import de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceViewModelContract;

import java.util.List;

import rx.Observer;

/**
 * RecyclerView adapter showing a list of {@link AssistanceTrackingContent}s.
 */

public class RescueTrackingAdapter extends RecyclerView.Adapter<RescueTrackingAdapter.RescueTrackingViewHolder>
        implements Observer<List<AssistanceTrackingContent>> {

    /**
     * May be null, in which case getItemCount reports 0; setItems replaces the reference rather
     * than copying the list.
     */
    private List<AssistanceTrackingContent> items;

    public RescueTrackingAdapter(List<AssistanceTrackingContent> orders, RoadsideAssistanceViewModelContract viewModel) {

        this.items = orders;
        // Subscribing this adapter makes onNext the path by which new lists reach the rows.
        viewModel.getCaseList().subscribe(this);
    }

    @Override
    public int getItemCount() {

        return null == items ? 0 : items.size();
    }

    @Override
    public RescueTrackingViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        // Passing false for attachToRoot leaves adding the row view to the RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rescue_tracking, parent, false);
        return new RescueTrackingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RescueTrackingViewHolder holder, int position) {

        // With a null or empty list the holder's views are left as they were.
        if (null != items && !items.isEmpty()) {
            holder.bind(items.get(position));
        }
    }

    /**
     * The class is non-static, so populateViews can read the adapter's items to tell whether a row
     * is last.
     */
    class RescueTrackingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_item_icon)
        ImageView orderItemIcon;

        @BindView(R.id.order_item_state)
        TextView orderItemState;

        @BindView(R.id.order_item_time)
        TextView orderItemTime;

        @BindView(R.id.order_item_content)
        TextView orderItemContent;

        @BindView(R.id.vertical_line)
        View verticalLine;

        RescueTrackingViewHolder(View v) {

            super(v);
            ButterKnife.bind(this, v);
        }

        public void bind(AssistanceTrackingContent item) {

            populateViews(item);
        }

        private void populateViews(AssistanceTrackingContent item) {

            orderItemState.setText(item.getTitle());
            orderItemTime.setText(item.getOccurTime());
            // The entry's content is rendered through toSpanned with white given as a hex color
            // string.
            orderItemContent.setText(item.toSpanned("#FFFFFF"));

            // With 3 items only position 2 hides the line, so the timeline ends at the last entry;
            // a single item is both first and last.
            if (getAdapterPosition() == items.size() - 1) {
                verticalLine.setVisibility(View.INVISIBLE);
            }
            else {
                // Both branches set visibility because holders are recycled, and a reused holder
                // could otherwise keep INVISIBLE from an earlier last row.
                verticalLine.setVisibility(View.VISIBLE);
            }

            // Only position 0 is styled as done; every later row gets the not-done icon and the
            // disabled text color.
            if (getAdapterPosition() == 0) {
                orderItemIcon.setImageResource(R.drawable.ic_rescue_tracking_status_done);
                orderItemState.setTextColor(Color.WHITE);
            }
            else {
                orderItemIcon.setImageResource(R.drawable.ic_rescue_tracking_status_not_done);
                orderItemState.setTextColor(ContextCompat.getColor(orderItemState.getContext(),
                        R.color.textColorDisabled));
            }
        }
    }

    @Override
    public void onCompleted() {}

    /**
     * The error is dropped, and the adapter keeps showing its current list.
     */
    @Override
    public void onError(Throwable e) {}

    @Override
    public void onNext(List<AssistanceTrackingContent> assistanceTrackingContents) {

        this.setItems(assistanceTrackingContents);
    }

    /**
     * notifyDataSetChanged rebinds all rows, which the first-row and last-row styling needs
     * because both depend on position and list size.
     */
    public void setItems(List<AssistanceTrackingContent> items) {

        this.items = items;
        this.notifyDataSetChanged();
    }
}
