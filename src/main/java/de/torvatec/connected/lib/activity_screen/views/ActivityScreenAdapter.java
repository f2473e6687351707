/*
 * Feeds the activity screen's list with trip cards, section headers and simple cards, and runs a
 * swipe-to-delete flow with undo. updateItems swaps in a new list through a DiffUtil pass.
 * getItemViewType and onCreateViewHolder pick a holder class from the view model's type, and
 * onBindViewHolder binds that holder and then chooses between the card's undo view and its content
 * view. A swipe, handled by SwipeDeleteCallback, stores one item in pendingDeleteItem and rebinds
 * its row, which shows the undo view and starts a three-second timer. The timer deletes the item
 * unless an undo click or a later swipe carrying the same id ends it first.
 */
package de.torvatec.connected.lib.activity_screen.views;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmeto.api.services.OnMapNotInstalledListener;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.activity_screen.view_models.ActivityScreenItemViewModel;
import de.torvatec.connected.lib.activity_screen.view_models.ActivitySectionHeaderViewModel;
import de.torvatec.connected.lib.activity_screen.view_models.SimpleTemplateViewModel;
import de.torvatec.connected.lib.activity_screen.view_models.TripItemViewModel;
import de.torvatec.connected.lib.activity_screen.views.items.ActivityCardViewHolder;
import de.torvatec.connected.lib.activity_screen.views.items.ActivityItemLayout;
import de.torvatec.connected.lib.activity_screen.views.items.SectionHeaderViewHolder;
import de.torvatec.connected.lib.activity_screen.views.items.SimpleCardViewHolder;
import de.torvatec.connected.lib.activity_screen.views.items.TripCardViewHolder;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adapter used to show the items of the activity screen.
 */
public class ActivityScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final Logger LOG = LoggerFactory.getLogger("app");

    /**
     * View type ids returned by getItemViewType and read back in onCreateViewHolder;
     * VIEW_TYPE_WEATHER is used for every SimpleTemplateViewModel.
     */
    private static final int VIEW_TYPE_TRIP = 1000;
    private static final int VIEW_TYPE_HEADER = 1001;
    private static final int VIEW_TYPE_WEATHER = 1002;

    /**
     * Package-visible so that SwipeDeleteCallback can look up the swiped item by adapter position;
     * updateItems replaces it with the caller's own list rather than a copy.
     */
    List<ActivityScreenItemViewModel> items = new ArrayList<>();

    /**
     * At most one item waits for its delete to be confirmed. A swipe sets it, and an undo, the
     * timer or the next swipe clears it. Items are compared by getId(), not by reference.
     */
    ActivityScreenItemViewModel pendingDeleteItem;

    /**
     * Item whose undo was just clicked. The next bind of a card with its id passes true to
     * setDeleteVisible, which clears this field again, so it affects one bind only.
     */
    private ActivityScreenItemViewModel pendingUndoItem;

    /**
     * Emits an item when its undo is clicked, and filterUndoItem uses it to stop every timer for
     * that id.
     */
    private com.jakewharton.rxrelay2.PublishRelay<ActivityScreenItemViewModel> undoSubject = com.jakewharton.rxrelay2.PublishRelay.create();

    /**
     * SwipeDeleteCallback pushes the displaced pending item here on the next swipe, so that item's
     * timer stops before the item is deleted directly.
     */
    com.jakewharton.rxrelay2.PublishRelay<ActivityScreenItemViewModel> swipeDeleteSubject = com.jakewharton.rxrelay2.PublishRelay.create();

    private ItemTouchHelper.SimpleCallback swipeCallback;

    /**
     * As a BehaviorRelay it keeps the last start or stop action and replays it to each new
     * subscriber, so subscribers that arrive later still get the current state.
     */
    private com.jakewharton.rxrelay2.BehaviorRelay<TripCardViewHolder.TripCardListeningAction> listeningSubject;

    /**
     * The casts make the parent fragment act as both click listeners; if either cast fails, the
     * ClassCastException becomes an IllegalStateException naming both interfaces.
     */
    public ActivityScreenAdapter(Fragment parentFragment,
                          IDateFormatter settings,
                          OnMapNotInstalledListener onMapNotInstalledListener) {
        listeningSubject = com.jakewharton.rxrelay2.BehaviorRelay.create();
        // Drag directions are 0, so only left and right swipes are handled, and the callback reads
        // and writes this adapter's state directly.
        swipeCallback = new SwipeDeleteCallback(this, 0,
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);

        try {
            this.context = parentFragment.getContext();
            this.tripCardListener = (OnTripCardClickedListener) parentFragment;
            this.simpleCardListener = (OnSimpleCardClickedListener) parentFragment;
            this.settings = settings;
            this.mapNotInstalledListener = onMapNotInstalledListener;
        } catch (ClassCastException e) {
            throw new IllegalStateException("parent fragment must implement OnTripCardClickedListener, "
                    + "OnSimpleCardClickedListener");
        }
    }

    /**
     * The diff is computed while items still holds the old list, and the field is swapped before
     * dispatch so that the notify calls see the new contents. Example: old ids [a, b] and new ids
     * [b, c] give one removal (a) and one insertion (c), and b stays in place.
     */
    public void updateItems(List<ActivityScreenItemViewModel> newItems) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ActivityScreenItemsDiffCallback(items, newItems));
        items = newItems;
        result.dispatchUpdatesTo(this);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A change duration of 0 makes notifyItemChanged switch a card between its content and
        // undo views at once, with no change animation.
        recyclerView.getItemAnimator().setChangeDuration(0);
        // A new ItemTouchHelper is attached each time this adapter is attached to a RecyclerView.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not one of the three view model types throws, so updateItems must only
        // receive those types.
        ActivityScreenItemViewModel viewModel = items.get(position);
        if (viewModel instanceof TripItemViewModel) {
            return VIEW_TYPE_TRIP;
        }

        if (viewModel instanceof ActivitySectionHeaderViewModel) {
            return VIEW_TYPE_HEADER;
        }

        if (viewModel instanceof SimpleTemplateViewModel) {
            return VIEW_TYPE_WEATHER;
        }

        throw new IllegalArgumentException("unexpected item type: " + viewModel.getClass().getSimpleName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType values come from getItemViewType. Trip and simple cards are inflated as
        // ActivityItemLayout, and the header as a plain View.
        switch (viewType) {
            case VIEW_TYPE_TRIP: {
                ActivityItemLayout tripCardView = (ActivityItemLayout) LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.card_trip, parent, false);
                return new TripCardViewHolder(tripCardView);
            }
            case VIEW_TYPE_HEADER: {
                View sectionHeader = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.view_activity_section_header, parent, false);
                return new SectionHeaderViewHolder(sectionHeader);
            }
            case VIEW_TYPE_WEATHER:  {
                ActivityItemLayout weatherCardView = (ActivityItemLayout) LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.card_simple, parent, false);
                return new SimpleCardViewHolder(weatherCardView);
            }

            default:
                throw new IllegalArgumentException("Unexpected view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Binding is chosen by the view model's type, which matches the holder that
        // onCreateViewHolder created for the same position.
        final ActivityScreenItemViewModel item = items.get(position);

        if (item instanceof TripItemViewModel) {
            ((TripCardViewHolder) holder).bind(context, (TripItemViewModel) item, listeningSubject, tripCardListener,
                    settings, mapNotInstalledListener);
        } else if (item instanceof ActivitySectionHeaderViewModel) {
            ((SectionHeaderViewHolder) holder).bind((ActivitySectionHeaderViewModel) item, context);
        } else if (item instanceof SimpleTemplateViewModel) {
            ((SimpleCardViewHolder) holder).bind(context, (SimpleTemplateViewModel) item, simpleCardListener);
        }

        // Headers stop here; only card holders take part in the delete and undo states.
        if (!(holder  instanceof ActivityCardViewHolder)) {
            return;
        }

        ActivityCardViewHolder activityHolder = (ActivityCardViewHolder) holder;
        // A pending-delete item gets the undo view and a new timer on every bind. Any other card
        // is passed whether it was just undone.
        if (isPendingDelete(item)) {
            showUndoDelete(activityHolder, item);
        } else {
            setDeleteVisible(activityHolder, isPendingUndo(item));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Trip holders are unbound when recycled, before RecyclerView reuses them for another
        // item.
        if (holder instanceof TripCardViewHolder) {
            ((TripCardViewHolder) holder).unbind();
        }
        super.onViewRecycled(holder);
    }

    public void startListening() {
        // Goes to every current subscriber of listeningSubject and stays as the value replayed to
        // later ones.
        listeningSubject.accept(TripCardViewHolder.TripCardListeningAction.START_LISTENING);
    }

    public void stopListening() {
        listeningSubject.accept(TripCardViewHolder.TripCardListeningAction.STOP_LISTENING);
    }

    /**
     * A true flag clears pendingUndoItem, so the undone state is applied to one bind only. The
     * flag is then passed unchanged to showContentView.
     */
    private void setDeleteVisible(ActivityCardViewHolder holder, boolean showDelete) {
        if (showDelete) {
            pendingUndoItem = null;
        }

        holder.itemLayout.showContentView(showDelete);
    }

    private void showUndoDelete(ActivityCardViewHolder holder, final ActivityScreenItemViewModel item) {

        holder.itemLayout.showUndoView();
        // The listener closes over this item. A click acts only if that id is still pending, so a
        // click after the timer has fired, or after another swipe, does nothing.
        holder.itemLayout.setUndoDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPendingDelete(item)) {
                    // The pending state is cleared first so that any timer's check fails. Then
                    // undoSubject ends the timers, the item is marked as just undone, and its row
                    // is rebound if it is still in the list.
                    pendingDeleteItem = null;
                    undoSubject.accept(item);
                    pendingUndoItem = item;
                    int index = items.indexOf(item);
                    if (index != -1) {
                        notifyItemChanged(index);
                    }
                }
            }
        });

        // Each bind of a pending item starts another three-second timer. The first one to fire
        // clears pendingDeleteItem, so delete() runs only once.
        Observable<Long> timer = Observable.timer(3, TimeUnit.SECONDS);
        // Timer emits off the main thread, while the adapter state and delete() must run on it.
        timer.observeOn(AndroidSchedulers.mainThread())
                .compose(untilUndoTransformer(item))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // The delete commits only if the item is still pending: the state is
                        // cleared and then delete() is called.
                        if (isPendingDelete(item)) {
                            pendingDeleteItem = null;
                            item.delete();
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        // The raw Consumer receives the error as an Object, so it is cast to
                        // Throwable before logging.
                        logError((Throwable) throwable);
                    }

                    public void logError(Throwable throwable) {
                        LOG.error("Unable to do 'undo' delete timer", throwable);
                    }
                });
    }

    /**
     * Cuts the timer short when the same item (by getId) is undone or is displaced by a newer
     * swipe.
     */
    private ObservableTransformer<Object, Object> untilUndoTransformer(final ActivityScreenItemViewModel item) {
        return new ObservableTransformer<Object, Object>() {
            @Override
            public ObservableSource<Object> apply(Observable<Object> upstream) {
                // takeUntil completes the timer without emitting when either relay sends an item
                // with this id, so the delete consumer never runs for it.
                return upstream.takeUntil(filterUndoItem(item)
                        .mergeWith(filterDeleteItem(item)));
            }
        };
    }

    private Observable<ActivityScreenItemViewModel> filterUndoItem(final ActivityScreenItemViewModel item) {
        return undoSubject.filter(new Predicate<ActivityScreenItemViewModel>() {
            @Override
            public boolean test(ActivityScreenItemViewModel activityScreenItemViewModel) throws Exception {
                return matchesId(activityScreenItemViewModel);
            }

            public boolean matchesId(ActivityScreenItemViewModel activityScreenItemViewModel) {
                // Matching by getId() lets a rebuilt view model of the same item still stop
                // its timer.
                return item.getId().equals(activityScreenItemViewModel.getId());
            }
        });
    }

    /**
     * Passes only the items that SwipeDeleteCallback.onSwiped displaces, and only when they carry
     * this item's id.
     */
    private Observable<ActivityScreenItemViewModel> filterDeleteItem(final ActivityScreenItemViewModel item) {
        return swipeDeleteSubject.filter(new Predicate<ActivityScreenItemViewModel>() {
            @Override
            public boolean test(ActivityScreenItemViewModel activityScreenItemViewModel) throws Exception {
                return matchesId(activityScreenItemViewModel);
            }

            public boolean matchesId(ActivityScreenItemViewModel activityScreenItemViewModel) {
                return item.getId().equals(activityScreenItemViewModel.getId());
            }
        });
    }

    /**
     * Returns false when nothing is pending. Otherwise it compares ids, so a rebuilt view model
     * with the same id still counts as pending. It is package-visible for SwipeDeleteCallback.
     */
    final boolean isPendingDelete(ActivityScreenItemViewModel item) {
        return pendingDeleteItem != null && pendingDeleteItem.getId().equals(item.getId());
    }

    /**
     * Uses the same id rule as isPendingDelete, but against the item whose undo was clicked last.
     */
    private boolean isPendingUndo(ActivityScreenItemViewModel item) {
        return pendingUndoItem != null && pendingUndoItem.getId().equals(item.getId());
    }

    /**
     * Taken from the parent fragment in the constructor; SwipeDeleteCallback also reads it to load
     * resources.
     */
    Context context;
    private OnTripCardClickedListener tripCardListener;
    private OnSimpleCardClickedListener simpleCardListener;
    private IDateFormatter settings;
    private OnMapNotInstalledListener mapNotInstalledListener;

    /**
     * Interface to be implemented by the parent fragment.
     * Forwards clicks on the trip card.
     */
    public interface OnTripCardClickedListener {

        /**
         * The trip card was clicked.
         *
         * @param trip clicked Trip item
         */
        void onTripCardClicked(Trip trip);
    }

    /**
     * Interface to be implemented by the parent fragment.
     * Forwards clicks on the simple card.
     */
    public interface OnSimpleCardClickedListener {

        /**
         * The simple card was clicked.
         *
         * @param id clicked simple card id
         */
        void onSimpleCardClicked(String id);
    }

    /**
     * Identity comes from getId(), and content changes come from the view model's equals().
     */
    private static class ActivityScreenItemsDiffCallback extends DiffUtil.Callback {

        private List<ActivityScreenItemViewModel> oldItems;
        private List<ActivityScreenItemViewModel> newItems;

        ActivityScreenItemsDiffCallback(List<ActivityScreenItemViewModel> oldItems,
                                        List<ActivityScreenItemViewModel> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;


        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        /**
         * Rows match by id, so a view model rebuilt with the same id keeps its row instead of
         * being removed and reinserted.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldItems.get(oldItemPosition).getId()
                    .equals(newItems.get(newItemPosition).getId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Called only for rows already matched by id. Returning false makes DiffUtil report a
            // change, and that row is then rebound.
            return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
        }
    }
}
