/*
 * Feeds a RecyclerView with one card per vehicle from a VehicleListViewModel, plus a trailing
 * add-vehicle card. getItemViewType picks a type from the position and the vehicle there, and
 * onCreateViewHolder turns that type into a card and holder. onBindViewHolder then dispatches on
 * the holder class to bind the vehicle at the same position. The vehicle list is read from the
 * view model once, while the selected vehicle is read at bind time and the click listener and
 * editMode at bind and tap time. setClickListener should run before mapped cards are bound, as
 * their listener parameter is marked @NonNull.
 */
package de.torvatec.connected.lib.vehicle_list.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle.A4AStatus;
import de.torvatec.connected.lib.vehicle_list.card.VehicleListViewModel;
import de.torvatec.connected.lib.vehicle_list.views.A4AConnectedVehicleCard;
import de.torvatec.connected.lib.vehicle_list.views.AddNewVehicleCard;
import de.torvatec.connected.lib.vehicle_list.views.MappedVehicleCard;

import kotlin.Unit;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public class VehicleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Coverage probe flags shared by every instance, filled lazily by $jacocoInit.
     */
    private static transient boolean[] $jacocoData;
    private final VehicleListViewModel viewModel;
    private final List<ConnectedVehicle> vehicles;
    private VehicleClickListener clickListener;
    /**
     * Read by mapped cards when tapped, not when bound.
     */
    private boolean editMode;

    public VehicleListAdapter(VehicleListViewModel viewModel) {
        boolean[] $jacocoInit = $jacocoInit();
        this.viewModel = viewModel;
        $jacocoInit[0] = true;
        // Keeps the list reference returned by getVehicles(). Counts and positions are taken from
        // it on each call, so its contents must match what RecyclerView has been told through
        // notify calls.
        this.vehicles = (List) viewModel.getVehicles();
        $jacocoInit[1] = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean[] $jacocoInit = $jacocoInit();
        // Type 100 is the add card, 75 an A4A-only vehicle, and anything else (50) a mapped
        // vehicle card; these numbers must match getItemViewType.
        if (viewType == 100) {
            $jacocoInit[2] = true;
            AddNewVehicleCard addNewVehicleCard = new AddNewVehicleCard(parent.getContext());
            $jacocoInit[3] = true;
            VehicleListAdapter.AddVehicleViewHolder addVehicleViewHolder = new VehicleListAdapter.AddVehicleViewHolder(addNewVehicleCard);
            $jacocoInit[4] = true;
            return addVehicleViewHolder;
        } else if (viewType == 75) {
            $jacocoInit[5] = true;
            A4AConnectedVehicleCard a4ABoundCar = new A4AConnectedVehicleCard(parent.getContext());
            $jacocoInit[6] = true;
            A4AConnectedVehicleViewHolder a4aConnectedVehicleViewHolder = new A4AConnectedVehicleViewHolder(a4ABoundCar);
            $jacocoInit[7] = true;
            return a4aConnectedVehicleViewHolder;
        } else {
            MappedVehicleCard connectedVehicleCard = new MappedVehicleCard(parent.getContext());
            $jacocoInit[8] = true;
            MappedVehicleViewHolder mappedVehicleViewHolder = new MappedVehicleViewHolder(connectedVehicleCard);
            $jacocoInit[9] = true;
            return mappedVehicleViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean[] $jacocoInit = $jacocoInit();
        if (holder instanceof VehicleListAdapter.AddVehicleViewHolder) {
            VehicleListAdapter.AddVehicleViewHolder addVehicleViewHolder = (VehicleListAdapter.AddVehicleViewHolder) holder;
            $jacocoInit[10] = true;
            // Tapping the add card emits on the view model's getAddVehicleClicks() relay rather than
            // calling the click listener.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                private static transient boolean[] $jacocoData;

                {
                    boolean[] $jacocoInit = $jacocoInit();
                    $jacocoInit[0] = true;
                }

                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    boolean[] $jacocoInit = $jacocoInit();
                    // Each tap pushes Unit.INSTANCE, which carries no data, so subscribers learn
                    // only that the add card was tapped.
                    VehicleListAdapter.this.viewModel.getAddVehicleClicks().accept(Unit.INSTANCE);
                    $jacocoInit[1] = true;
                }

                private static boolean[] $jacocoInit() {
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = Offline.getProbes(8813944651049604581L, "de/torvatec/connected/lib/vehicle_list/adapters/VehicleListAdapter$1", 2);
                        $jacocoData = probes;
                    }
                    return probes;
                }
            };
            addVehicleViewHolder.bindClickListener(onClickListener);
            $jacocoInit[11] = true;
        } else if (holder instanceof A4AConnectedVehicleViewHolder) {
            A4AConnectedVehicleViewHolder a4aConnectedVehicleViewHolder = (A4AConnectedVehicleViewHolder) holder;
            $jacocoInit[12] = true;
            // position indexes vehicles directly because the add card comes last and never shifts
            // the vehicle positions.
            a4aConnectedVehicleViewHolder.bindVehicle(this.vehicles.get(position));
            $jacocoInit[13] = true;
        } else if (!(holder instanceof MappedVehicleViewHolder)) {
            $jacocoInit[14] = true;
        } else {
            MappedVehicleViewHolder mappedVehicleViewHolder = (MappedVehicleViewHolder) holder;
            $jacocoInit[15] = true;
            // The adapter's current clickListener is handed over on every bind, so a listener set
            // later reaches a card only when that card is bound again.
            mappedVehicleViewHolder.bindVehicle(this.vehicles.get(position), this.clickListener);
            $jacocoInit[16] = true;
        }
        $jacocoInit[17] = true;
    }

    @Override
    public int getItemViewType(int position) {
        boolean[] $jacocoInit = $jacocoInit();
        // Default type for a mapped card; null list entries keep it too.
        int viewType = 50;
        // Checked before any get(position), because the position equal to the size is the add card
        // and would be out of range for the list. Example: with 2 vehicles, positions 0 and 1 are
        // vehicles and position 2 returns 100.
        if (position == this.vehicles.size()) {
            $jacocoInit[18] = true;
            return 100;
        } else if (this.vehicles.get(position) == null) {
            $jacocoInit[19] = true;
        } else {
            List<ConnectedVehicle> list = this.vehicles;
            $jacocoInit[20] = true;
            // Only A4A_ONLY vehicles get the A4A card; any other status falls through to 50.
            if (list.get(position).getA4aStatus() == A4AStatus.A4A_ONLY) {
                viewType = 75;
                $jacocoInit[22] = true;
                return viewType;
            } else {
                $jacocoInit[21] = true;
            }
        }
        $jacocoInit[23] = true;
        return viewType;
    }

    /**
     * Stores the listener for later binds; cards already bound keep the listener they were given.
     */
    public void setClickListener(VehicleClickListener clickListener) {
        boolean[] $jacocoInit = $jacocoInit();
        this.clickListener = clickListener;
        $jacocoInit[24] = true;
    }

    /**
     * Only stores the flag; cards already bound need no rebind to pick it up.
     */
    public void setEditMode(boolean editMode) {
        boolean[] $jacocoInit = $jacocoInit();
        this.editMode = editMode;
        $jacocoInit[25] = true;
    }

    public boolean isEditMode() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean editMode = this.editMode;
        $jacocoInit[26] = true;
        return editMode;
    }

    @Override
    public int getItemCount() {
        boolean[] $jacocoInit = $jacocoInit();
        int size = this.vehicles.size();
        // An empty list has no add card either, so the list shows its empty state instead.
        if (size == 0) {
            $jacocoInit[27] = true;
            return 0;
        }
        int size2 = this.vehicles.size();
        $jacocoInit[28] = true;
        // One extra item for the add card: 3 vehicles give 4 items, and position 3 maps to type
        // 100.
        return size2 + 1;
    }

    /**
     * Loads the probe array once per class and caches it in the static field; the last getProbes
     * argument is the probe count.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7474846263059881049L, "de/torvatec/connected/lib/vehicle_list/adapters/VehicleListAdapter", 31);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Static because it only forwards a click listener to its AddNewVehicleCard and needs no
     * adapter state.
     */
    private static class AddVehicleViewHolder extends RecyclerView.ViewHolder {
        private static transient boolean[] $jacocoData;
        private final AddNewVehicleCard card;

        AddVehicleViewHolder(AddNewVehicleCard card) {
            super(card);
            boolean[] $jacocoInit = $jacocoInit();
            this.card = card;
            $jacocoInit[0] = true;
        }

        /**
         * Receives a fresh listener from each onBindViewHolder call and passes it to the card's
         * setData.
         */
        public void bindClickListener(View.OnClickListener onClickListener) {
            boolean[] $jacocoInit = $jacocoInit();
            this.card.setData(onClickListener);
            $jacocoInit[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(1540972260935482725L, "de/torvatec/connected/lib/vehicle_list/adapters/VehicleListAdapter$AddVehicleViewHolder", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Inner, not static, so its click listener can read the adapter's editMode and viewModel.
     */
    private class MappedVehicleViewHolder extends RecyclerView.ViewHolder {
        private static transient boolean[] $jacocoData;
        private final MappedVehicleCard card;

        MappedVehicleViewHolder(final MappedVehicleCard card) {
            super(card);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            this.card = card;
            $jacocoInit[1] = true;
        }

        public void bindVehicle(@NonNull final ConnectedVehicle vehicle, @NonNull final VehicleClickListener listener) {
            boolean[] $jacocoInit = $jacocoInit();
            // Built on each bind and captures this vehicle and listener, so a tap reports the
            // vehicle of the latest bind.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                private static transient boolean[] $jacocoData;

                {
                    boolean[] $jacocoInit = $jacocoInit();
                    $jacocoInit[0] = true;
                }

                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    boolean[] $jacocoInit = $jacocoInit();
                    // editMode is checked at tap time. In edit mode the tap shows the refresh message
                    // instead of reporting the vehicle.
                    if (!VehicleListAdapter.this.editMode) {
                        $jacocoInit[1] = true;
                        // getAdapterPosition is read at tap time rather than taken from the bind,
                        // so it follows moves made since binding. RecyclerView returns NO_POSITION
                        // (-1) while the holder has no current position.
                        listener.onVehicleClick(vehicle, MappedVehicleViewHolder.this.getAdapterPosition());
                        $jacocoInit[2] = true;
                    } else {
                        listener.showWaitForRefreshMessage();
                        $jacocoInit[3] = true;
                    }
                    $jacocoInit[4] = true;
                }

                private static boolean[] $jacocoInit() {
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = Offline.getProbes(-3910934607879332663L, "de/torvatec/connected/lib/vehicle_list/adapters/VehicleListAdapter$MappedVehicleViewHolder$1", 5);
                        $jacocoData = probes;
                    }
                    return probes;
                }
            };
            $jacocoInit[2] = true;
            // The selected flag is the equals result against getSelectedVehicle() at bind time, so
            // after the selection changes, a card shows the new state only once it is rebound.
            this.card.bind(vehicle, vehicle.equals(VehicleListAdapter.this.viewModel.getSelectedVehicle()), onClickListener);
            $jacocoInit[3] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(5576335450671205890L, "de/torvatec/connected/lib/vehicle_list/adapters/VehicleListAdapter$MappedVehicleViewHolder", 4);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Inner so bindVehicle can read the view model's selected vehicle.
     */
    private class A4AConnectedVehicleViewHolder extends RecyclerView.ViewHolder {
        private static transient boolean[] $jacocoData;
        private final A4AConnectedVehicleCard card;

        A4AConnectedVehicleViewHolder(A4AConnectedVehicleCard card) {
            super(card);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            this.card = card;
            $jacocoInit[1] = true;
        }

        public void bindVehicle(@NonNull ConnectedVehicle vehicle) {
            boolean[] $jacocoInit = $jacocoInit();
            A4AConnectedVehicleCard a4AConnectedVehicleCard = this.card;
            boolean equals = vehicle.equals(VehicleListAdapter.this.viewModel.getSelectedVehicle());
            // The third argument is null, and this holder never gets the adapter's clickListener
            // or editMode. Taps on A4A-only cards therefore do not reach VehicleClickListener
            // through this adapter.
            a4AConnectedVehicleCard.bindVehicle(vehicle, equals, null);
            $jacocoInit[2] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(8709319394703502478L, "de/torvatec/connected/lib/vehicle_list/adapters/VehicleListAdapter$A4AConnectedVehicleViewHolder", 3);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
