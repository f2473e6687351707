/*
 * Feeds a RecyclerView with search rows: keyword rows first, then numbered input tips, or a single
 * empty row when a tip result is null or empty. In live mode the constructor loads stored keywords
 * from the presenter and subscribes to its keyword and tip streams. A keyword change replaces the
 * keyword rows and clears the empty flag, and a tip result replaces the tip rows. Row clicks go
 * back to the presenter through showKeyword or showTip. View type 0 is a keyword row, 1 a tip row
 * and 2 the empty row.
 */
package de.torvatec.connected.lib.cn_poi_search.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmeto.api.search.ITip;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordItem;
import de.torvatec.connected.lib.cn_poi_search.view_models.PoiSearchView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DestinationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final Logger logger = LoggerFactory.getLogger("app");

    /**
     * Set by setInputTips and cleared by updateKeyword; while true, the whole list is one empty
     * row and the keyword rows are hidden.
     */
    private boolean empty = false;

    /**
     * Either the presenter's stored keywords or a one-item list holding the typed keyword.
     */
    private ArrayList<KeywordItem> savedKeywords;

    private List<? extends ITip> inputTips;

    private PoiSearchView presenter;

    private CompositeDisposable disposables;

    /**
     * When false, no keywords are loaded and nothing is subscribed, so rows come only from
     * setInputTips.
     */
    private boolean live;

    /**
     * Latest typed keyword; when it is empty, keyword rows get a transparent background.
     */
    private String keyword;

    /**
     * Subscriptions go into the caller's CompositeDisposable, so disposing it stops all updates to
     * this adapter.
     */
    public DestinationListAdapter(PoiSearchView presenter, CompositeDisposable disposables, boolean live) {
        this.presenter = presenter;
        this.disposables = disposables;
        this.live = live;
        loadSavedKeywords();
        subscribeToSearch();
    }

    public void setInputTips(List<? extends ITip> inputTips) {
        this.inputTips = inputTips;
        // A null or empty tip list shows the single empty item
        empty = (this.inputTips == null || this.inputTips.isEmpty());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                View savedKeywordView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_saved_destination_search_keyword, parent, false);
                viewHolder = new SavedDestinationSearchKeywordItemViewHolder(savedKeywordView);
                break;
            case 2:
                View emptyView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_searched_destination_empty, parent, false);
                viewHolder = new InputTipsEmptyItemViewHolder(emptyView);
                break;
            case 1:
                View inputTipsrView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_searched_destination, parent, false);
                viewHolder = new InputTipsItemViewHolder(inputTipsrView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 1:
                // Tips follow the keyword rows, so with 1 keyword row, position 3 maps to tip
                // index 2, which is shown as number 3.
                final int tipPosition = position - getSavedCount();
                ITip tip = inputTips.get(tipPosition);
                InputTipsItemViewHolder inputHolder = (InputTipsItemViewHolder) holder;
                inputHolder.numberTextView.setText(String.valueOf(tipPosition + 1));
                inputHolder.destinationNameTextView.setText(tip.getTipName());
                inputHolder.destinationAddressTextView.setText(tip.getAddress());
                // The click handler reads the index back from the tag and looks the tip up in the
                // list that is current at click time.
                inputHolder.rootView.setTag(tipPosition);
                inputHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        ITip tip = inputTips.get(position);
                        presenter.showTip(tip);
                    }
                });
                break;
            case 0:
                // Keyword rows take positions 0 to getSavedCount()-1, so the adapter position is
                // the list index.
                final KeywordItem keywordItem = savedKeywords.get(position);
                final SavedDestinationSearchKeywordItemViewHolder searchViewHolder = (SavedDestinationSearchKeywordItemViewHolder) holder;
                searchViewHolder.keywordTextView.setText(keywordItem.getKeyword());
                // A non-empty keyword means updateKeyword has made this row the typed keyword,
                // which is then highlighted.
                searchViewHolder.container.setBackgroundResource(TextUtils.isEmpty(keyword) ? android.R.color.transparent : R.color.keywordAndEmptyViewItemBackground);
                searchViewHolder.rootView.setTag(position);
                searchViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        KeywordItem item = savedKeywords.get(position);
                        presenter.showKeyword(item);
                    }
                });
                break;
            // The empty row has no data to bind.
            case 2:
                break;
        }
    }

    @Override
    public int getItemCount() {
        /*
         * When the search does not return any tip, only the single empty item is shown.
         */
        return empty ? 1 : getSavedCount() + getTipCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 keyword rows and 3 tips, positions 0 and 1 are type 0 and positions 2 to 4 are
        // type 1; when empty, position 0 is type 2.
        return empty ? 2 : (position < getSavedCount()) ? 0 : 1;
    }

    /**
     * Errors on either stream are only logged; an error ends that stream, and the rows stay as
     * they were last set.
     */
    private void subscribeToSearch() {
        if (!live) {
            return;
        }
        disposables.add(presenter.keywordQueries().subscribe(new Consumer<String>() {
            @Override
            public void accept(String keyword) throws Exception {
                onKeywordChanged(keyword);
            }

            public void onKeywordChanged(String keyword) {
                updateKeyword(keyword);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onKeywordError(throwable);
            }

            public void onKeywordError(Throwable throwable) throws Exception {
                logger.error("Unable to get current input keyword", throwable);
            }
        }));
        disposables.add(presenter.tipResults().subscribe(new Consumer<List<ITip>>() {
            @Override
            public void accept(List<ITip> inputTips) throws Exception {
                onTipsLoaded(inputTips);
            }

            public void onTipsLoaded(List<ITip> inputTips) {
                setInputTips(inputTips);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onTipsError(throwable);
            }

            public void onTipsError(Throwable throwable) throws Exception {
                logger.error("Unable to get tip list", throwable);
            }
        }));
    }

    private void updateKeyword(String keyword) {
        empty = false;
        this.keyword = keyword;
        // Clearing the keyword restores the stored keywords and drops the tips, so only keyword
        // rows remain.
        if (TextUtils.isEmpty(keyword)) {
            loadSavedKeywords();
            inputTips = null;
        } else {
            // When the keyword is not empty, only show the input keyword instead of the previously stored keywords
            savedKeywords = new ArrayList<>();
            savedKeywords.add(presenter.createKeyword(keyword));
        }
        notifyDataSetChanged();
    }

    private int getSavedCount() {
        // A null list counts as zero rows, which is the case when the adapter is not live.
        return savedKeywords == null ? 0 : savedKeywords.size();
    }

    private int getTipCount() {
        return inputTips == null ? 0 : inputTips.size();
    }

    private void loadSavedKeywords() {
        if (!live) {
            return;
        }
        savedKeywords = presenter.getKeywords();
    }

    static class SavedDestinationSearchKeywordItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        LinearLayout container;

        @BindView(R.id.keyword)
        TextView keywordTextView;

        /**
         * The whole row view, which carries the index tag and the click listener.
         */
        View rootView;

        SavedDestinationSearchKeywordItemViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the empty row; its layout has no bound views.
     */
    static class InputTipsEmptyItemViewHolder extends RecyclerView.ViewHolder {

        InputTipsEmptyItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class InputTipsItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.number)
        TextView numberTextView;

        @BindView(R.id.destination_name)
        TextView destinationNameTextView;

        @BindView(R.id.destination_address)
        TextView destinationAddressTextView;

        View rootView;

        InputTipsItemViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            // ButterKnife.bind fills the @BindView fields through the matching binding class,
            // which looks up the ids in itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
