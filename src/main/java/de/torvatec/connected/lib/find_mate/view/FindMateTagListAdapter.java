/*
 * Shows the tags as list rows. The adapter reads the count and each row's state from the view
 * model on demand. A subscription to the view model's tag list redraws every row whenever a new
 * list is emitted. That subscription goes into the caller's CompositeDisposable, so the caller
 * decides when it ends. Each view holder remembers the state it last bound and passes row taps,
 * settings taps and delete taps to the view model with that state.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.transformation.CircleTransformation;
import de.torvatec.connected.lib.find_mate.api.FindMateTagItemImpl;
import de.torvatec.connected.lib.find_mate.api.FindMateType;
import de.torvatec.connected.lib.find_mate.customview.swipeview.FindMateTagSwipeLayout;
import de.torvatec.connected.lib.find_mate.utils.FindMateTypeUtils;
import de.torvatec.connected.lib.find_mate.view_models.FindMateListViewModel;
import de.torvatec.connected.lib.find_mate.view_models.FindMateState;

import io.reactivex.disposables.CompositeDisposable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Rows of the tag list: each tag's icon or photo, name and connection state, with its settings
 * button and, swiped aside, its delete button. The rows follow the list view model's tag list.
 */
public class FindMateTagListAdapter extends RecyclerView.Adapter<FindMateTagListAdapter.FindMateTagViewHolder> {

    private static final Logger LOG = LoggerFactory.getLogger("app");

    private final FindMateListViewModel viewModel;
    private final Context context;

    public FindMateTagListAdapter(FindMateListViewModel viewModel, Context context, CompositeDisposable disposables) {
        this.viewModel = viewModel;
        this.context = context;
        // The emitted list itself is not used: notifyDataSetChanged makes the list call
        // getItemCount and onBindViewHolder again, and those read from the view model.
        disposables.add(viewModel.observeTagList().subscribe(tags -> notifyDataSetChanged(),
                throwable -> LOG.error("Unable to get find mate tag list", throwable)));
    }

    @Override
    public FindMateTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_mate_tag, parent, false);
        return new FindMateTagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FindMateTagViewHolder holder, int position) {
        // When the view model has no state for the position, the holder keeps whatever it showed
        // last, which for a recycled holder belongs to another tag.
        FindMateState tag = viewModel.getTag(position);
        if (tag != null) {
            holder.bind(tag);
        }
    }

    @Override
    public int getItemCount() {
        return viewModel.getTagCount();
    }

    class FindMateTagViewHolder extends RecyclerView.ViewHolder {

        /**
         * These fields are filled by ButterKnife.bind in the constructor, so they can't be
         * private.
         */
        TextView tagNameTextView;
        TextView tagStatusTextView;
        ImageView tagTypeIconView;
        ImageView tagTypeImageView;
        ImageView settingsImageView;
        ImageView tagDeleteImageView;
        FindMateTagSwipeLayout tagLayout;

        /**
         * The tag stays null until the first bind, so each click handler checks it before calling
         * the view model.
         */
        private FindMateState tag;

        FindMateTagViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                if (tag != null) {
                    viewModel.onTagClicked(tag);
                }
            });
        }

        void bind(FindMateState tag) {
            this.tag = tag;
            // A recycled holder may still be swiped open from the tag it showed before, so each
            // bind slides the row shut.
            tagLayout.close();
            tagNameTextView.setText(tag.getTagName());
            bindConnectionState(tag.getItem());
            // The photo is used only for a CUSTOM tag that has an image URI. A CUSTOM tag without
            // one falls back to the icon that FindMateTypeUtils gives for CUSTOM.
            if (tag.getInfo() == FindMateType.CUSTOM && tag.getImageUri() != null) {
                Picasso.with(context).load(tag.getImageUri()).transform(new CircleTransformation()).into(tagTypeImageView);
                tagTypeImageView.setVisibility(View.VISIBLE);
                tagTypeIconView.setVisibility(View.GONE);
            } else {
                tagTypeIconView.setImageDrawable(FindMateTypeUtils.getIconDrawable(context, tag.getInfo()));
                tagTypeIconView.setVisibility(View.VISIBLE);
                tagTypeImageView.setVisibility(View.GONE);
            }
        }

        void onFindMateSettingsButtonClicked() {
            if (tag != null) {
                viewModel.onTagSettingsClicked(tag);
            }
        }

        void onFindMateTagDeleteButtonClicked() {
            // The row is closed before the view model is asked, so it is shut whatever the view
            // model then does with the delete request.
            tagLayout.close();
            if (tag != null) {
                viewModel.onDeleteTagClicked(tag);
            }
        }

        /**
         * Maps the state to a label and colour: IN_RANGE gives green, IN_CONNECTION yellow, and
         * any other state the out-of-connection label in red. The argument must not be null, since
         * a switch on a null enum throws NullPointerException.
         */
        private void bindConnectionState(FindMateTagItemImpl connectionState) {
            int text;
            int color;
            switch (connectionState) {
                case IN_RANGE:
                    text = R.string.findmate_label_connection_state_in_range;
                    color = R.color.green;
                    break;
                case IN_CONNECTION:
                    text = R.string.findmate_label_connection_state_out_of_range;
                    color = R.color.yellow;
                    break;
                default:
                    text = R.string.findmate_label_connection_state_out_of_connection;
                    color = R.color.red;
                    break;
            }
            tagStatusTextView.setText(text);
            tagStatusTextView.setTextColor(ContextCompat.getColor(context, color));
        }
    }
}
