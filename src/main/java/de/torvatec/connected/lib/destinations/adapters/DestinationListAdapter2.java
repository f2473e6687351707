/*
 * Shows a list of destinations in a RecyclerView, one row per Destination with its name and
 * address, and reports two kinds of tap to listeners set from outside. setDestinations swaps in
 * the list and tells the RecyclerView what changed; getItemCount, onCreateViewHolder and
 * onBindViewHolder then read that list. Each bind re-attaches click handlers to the row and its
 * go-now button, capturing the destination shown at that position, so taps on a recycled row
 * report its current item. Both listeners must be set before the user taps, since the getters
 * behind the handlers throw while a listener is still null.
 */
package de.torvatec.connected.lib.destinations.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.journey_management.models.Destination;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public final class DestinationListAdapter2 extends RecyclerView.Adapter {
    private static transient boolean[] $jacocoData;
    /**
     * False until the first setDestinations call; chooses between an insert notification for the
     * first fill and a full refresh afterwards.
     */
    private boolean hasBeenPopulated;
    private GoNowListener goNowListener;
    private DestinationSelectedListener destinationSelectedListener;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives; setDestinations stores the
     * caller's list reference itself, so the rows read that very list.
     */
    private List<Destination> destinations;

    /**
     * Holder over an item_destination row; it keeps no view references and looks its text views up
     * again on each bind.
     */
    public static final class DestinationViewHolder extends RecyclerView.ViewHolder {
        private static transient boolean[] $jacocoData;

        public DestinationViewHolder(View itemView) {
            super(itemView);
            boolean[] b = jacocoInit();
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            b[3] = true;
            b[4] = true;
        }

        /**
         * Writes the destination's name and address into the row's two text views; the not-null
         * checks throw if the row lacks either view id, so the layout must contain both.
         */
        public final void bind(Destination destination) {
            boolean[] b = jacocoInit();
            Intrinsics.checkParameterIsNotNull(destination, "destination");
            b[0] = true;
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            TextView textView = (TextView) itemView.findViewById(R.id.destination_name_text_view);
            Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.destination_name_text_view");
            textView.setText(destination.getName());
            b[1] = true;
            itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            textView = (TextView) itemView.findViewById(R.id.destination_address_text_view);
            Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.destination_address_text_view");
            textView.setText(destination.getAddress());
            b[2] = true;
        }

        private static boolean[] jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(-2976491655054586761L, "de/torvatec/connected/lib/destinations/adapters/DestinationListAdapter$DestinationViewHolder", 5);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Called with the destination of a row whose body was tapped.
     */
    public interface DestinationSelectedListener {
        void onDestinationSelected(Destination destination);
    }

    /**
     * Called with the destination of a row whose go-now button was tapped.
     */
    public interface GoNowListener {
        void onGoNow(Destination destination);
    }

    public DestinationListAdapter2() {
        super();
        boolean[] b = jacocoInit();
        b[22] = true;
        b[23] = true;
        this.destinations = CollectionsKt.emptyList();
        b[24] = true;
    }

    /**
     * Reads the go-now listener for the click handlers built in bindDestinationViewHolder; when
     * none has been set it throws Kotlin's UninitializedPropertyAccessException instead of
     * returning null.
     */
    public static final GoNowListener access$getGoNowListener$p(DestinationListAdapter2 $this) {
        boolean[] b = jacocoInit();
        GoNowListener goNowListener = $this.goNowListener;
        if (goNowListener != null) {
            b[25] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("goNowListener");
            b[26] = true;
        }
        b[27] = true;
        return goNowListener;
    }

    /**
     * Same contract as the go-now getter, for the row-selection listener.
     */
    public static final DestinationSelectedListener access$getDestinationSelectedListener$p(DestinationListAdapter2 $this) {
        boolean[] b = jacocoInit();
        DestinationSelectedListener destinationSelectedListener = $this.destinationSelectedListener;
        if (destinationSelectedListener != null) {
            b[29] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("destinationSelectedListener");
            b[30] = true;
        }
        b[31] = true;
        return destinationSelectedListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean[] b = jacocoInit();
        // The cast holds because onCreateViewHolder only ever creates DestinationViewHolder
        // instances.
        bindDestinationViewHolder((DestinationViewHolder) holder, position);
        b[20] = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean[] b = jacocoInit();
        // viewType is passed along but not used; every row gets the same layout.
        RecyclerView.ViewHolder createDestinationViewHolder = createDestinationViewHolder(parent, viewType);
        b[9] = true;
        return createDestinationViewHolder;
    }

    /**
     * Replaces the shown list and notifies the RecyclerView. Example: a first call with three
     * destinations reports items 0 to 2 as inserted, so they animate in; any later call, even with
     * the same or an empty list, triggers notifyDataSetChanged and a rebind of all visible rows.
     */
    public final void setDestinations(List<Destination> _destinations) {
        boolean[] b = jacocoInit();
        Intrinsics.checkParameterIsNotNull(_destinations, "destinations");
        this.destinations = _destinations;
        if (this.hasBeenPopulated) {
            notifyDataSetChanged();
            b[2] = true;
        } else {
            this.hasBeenPopulated = true;
            b[0] = true;
            // The range starts at 0 because the list was empty before this first fill.
            notifyItemRangeInserted(0, _destinations.size());
            b[1] = true;
        }
        b[3] = true;
    }

    public final void setGoNowListener(GoNowListener listener) {
        boolean[] b = jacocoInit();
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.goNowListener = listener;
        b[4] = true;
    }

    public final void setDestinationSelectedListener(DestinationSelectedListener listener) {
        boolean[] b = jacocoInit();
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.destinationSelectedListener = listener;
        b[5] = true;
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself; the parent is
     * still passed so the row's layout params are resolved against it.
     */
    public DestinationViewHolder createDestinationViewHolder(ViewGroup parent, int viewType) {
        boolean[] b = jacocoInit();
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        b[6] = true;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_destination, parent, false);
        b[7] = true;
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        DestinationViewHolder destinationViewHolder = new DestinationViewHolder(view);
        b[8] = true;
        return destinationViewHolder;
    }

    /**
     * Binds the row at position: text first, then the click handlers. position must lie within the
     * current list, since get throws IndexOutOfBoundsException otherwise.
     */
    public void bindDestinationViewHolder(DestinationViewHolder holder, int position) {
        boolean[] b = jacocoInit();
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        b[10] = true;
        final Destination destination = this.destinations.get(position);
        b[11] = true;
        holder.bind(destination);
        b[12] = true;
        // The go-now button is optional: a row without that id simply gets no go-now handler.
        View itemView = holder.itemView;
        if (itemView == null) {
            b[13] = true;
            b[16] = true;
        } else {
            ImageButton goNowButton = (ImageButton) itemView.findViewById(R.id.go_now_button);
            if (goNowButton != null) {
                // Set on every bind, replacing the previous handler, so the captured destination
                // always matches the row's current position. The listener is fetched at click time
                // rather than bind time, so setting it after binding still takes effect.
                goNowButton.setOnClickListener(new View.OnClickListener() {
                    private static transient boolean[] $jacocoData;

                    {
                        boolean[] b = $jacocoInit();
                        b[1] = true;
                    }

                    private static boolean[] $jacocoInit() {
                        boolean[] data = $jacocoData;
                        if (data != null) {
                            return data;
                        }
                        boolean[] probes = Offline.getProbes(7910199598490692430L, "de/torvatec/connected/lib/destinations/adapters/DestinationListAdapter$onBindViewHolder$1", 2);
                        $jacocoData = probes;
                        return probes;
                    }

                    @Override
                    public final void onClick(View view) {
                        boolean[] b = $jacocoInit();
                        DestinationListAdapter2.access$getGoNowListener$p(DestinationListAdapter2.this).onGoNow(destination);
                        b[0] = true;
                    }
                });
                b[15] = true;
            } else {
                b[14] = true;
                b[16] = true;
            }
        }
        itemView = holder.itemView;
        if (itemView != null) {
            // A tap anywhere else on the row reports a selection; like the go-now handler, it is
            // replaced on each bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                private static transient boolean[] $jacocoData;

                {
                    boolean[] b = $jacocoInit();
                    b[1] = true;
                }

                private static boolean[] $jacocoInit() {
                    boolean[] data = $jacocoData;
                    if (data != null) {
                        return data;
                    }
                    boolean[] probes = Offline.getProbes(-3226176431826389023L, "de/torvatec/connected/lib/destinations/adapters/DestinationListAdapter$onBindViewHolder$2", 2);
                    $jacocoData = probes;
                    return probes;
                }

                @Override
                public final void onClick(View view) {
                    boolean[] b = $jacocoInit();
                    DestinationListAdapter2.access$getDestinationSelectedListener$p(DestinationListAdapter2.this).onDestinationSelected(destination);
                    b[0] = true;
                }
            });
            b[17] = true;
        } else {
            b[18] = true;
        }
        b[19] = true;
    }

    @Override
    public int getItemCount() {
        boolean[] b = jacocoInit();
        int size = this.destinations.size();
        b[21] = true;
        return size;
    }

    /**
     * Fetches this class's 33-entry probe array once and caches it in the static field.
     */
    private static boolean[] jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(7284960919910981955L, "de/torvatec/connected/lib/destinations/adapters/DestinationListAdapter", 33);
        $jacocoData = probes;
        return probes;
    }
}
