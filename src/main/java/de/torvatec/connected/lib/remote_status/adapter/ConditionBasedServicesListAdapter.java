/*
 * Feeds a RecyclerView with lists of CbsDatum taken from an RxJava Observable. The subscription
 * starts when the adapter is attached to a RecyclerView and is disposed when it is detached, so
 * attach has to come first. Each list the Observable emits replaces the shown items and redraws
 * every row. A row holder shows a localized service name, a text built from the remaining mileage
 * and the due date, and a type icon tinted by the item's state.
 */
package de.torvatec.connected.lib.remote_status.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvatec.remote.remoteCommunication.vehicle.CbsDatum;
import com.torvatec.remote.remoteCommunication.vehicle.CbsState;
import com.torvatec.remote.remoteCommunication.vehicle.CbsType;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.remote_status.helper.CbsOverdueUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConditionBasedServicesListAdapter extends RecyclerView.Adapter {

    /**
     * Subscribed to only in onAttachedToRecyclerView, so no items arrive before the adapter is
     * attached.
     */
    private Observable<List<CbsDatum>> mItemsObservable;
    /**
     * Starts as an empty list, so getItemCount returns 0 until the first emission. Each emission
     * then replaces this reference with the emitted list.
     */
    private List<CbsDatum> mItems;
    /**
     * Assigned on attach and disposed on detach. Detaching uses this field, so it relies on an
     * earlier attach.
     */
    private Disposable mSubscription;
    /**
     * Holds the row view inflated most recently. tintIcon reads its context to resolve colors.
     */
    private View mView;
    private DistanceConverter mMileageFormatter;
    private static final Logger mLogger = LoggerFactory.getLogger("console");


    public ConditionBasedServicesListAdapter(Observable<List<CbsDatum>> observableItems, DistanceConverter mileageFormatter){
        mItems = new ArrayList<>();
        mItemsObservable = observableItems;
        mMileageFormatter = mileageFormatter;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Each emitted list replaces mItems and triggers notifyDataSetChanged, which redraws all
        // rows. An error is only logged and the last list stays on screen. By Observable rules, no
        // further lists follow an error.
        mSubscription = mItemsObservable.subscribe(new Consumer<List<CbsDatum>>() {
            @Override
            public void accept(List<CbsDatum> items) throws Exception {
                mItems = items;
                notifyDataSetChanged();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mLogger.error("Unable to get items", throwable);
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Disposing stops lists from reaching an adapter that is no longer attached.
        mSubscription.dispose();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only place in this class that makes holders.
        bindHolder((ConditionBasedServicesViewHolder) holder, position);
    }

    public ConditionBasedServicesViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The view is also
        // kept in mView for later color lookups.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conditionbased_service, parent, false);
        return new ConditionBasedServicesViewHolder(mView);
    }

    public void bindHolder(final ConditionBasedServicesViewHolder holder, final int position) {
        // position comes from the RecyclerView and stays below mItems.size(), because every swap
        // of mItems is followed by notifyDataSetChanged.
        final CbsDatum cbsDatum = mItems.get(position);
        holder.bind(cbsDatum);
    }

    class ConditionBasedServicesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.service_type_name)
        TextView serviceTypeName;

        @BindView(R.id.service_description)
        TextView serviceDescription;

        @BindView(R.id.service_icon_image_view)
        ImageView iconImageView;

        private ConditionBasedServicesViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields by their ids. They are package-visible so the
            // binding class can assign them directly.
            ButterKnife.bind(this, itemView);
        }

        public void bind(@Nullable CbsDatum item){
            bindItem(item);
        }

        private void bindItem(@Nullable CbsDatum item) {

            // A null item leaves the recycled row showing whatever text and icon it held before.
            if(item == null){
                return;
            }

            serviceTypeName.setText(getServiceName(item.getType()));
            serviceDescription.setText(getDescription(item));
            iconImageView.setImageDrawable(getIcon(item));
        }

        @NonNull
        private String getServiceName(@NonNull CbsType cbsType) {

            String serviceName;

            // Any type not listed falls through to the vehicle-check label, the same one
            // VEHICLE_CHECK uses.
            switch (cbsType) {
                case OIL:
                    serviceName = serviceTypeName.getContext().getString(R.string.cbs_engine_oil);
                    break;
                case VEHICLE_CHECK:
                    serviceName = serviceTypeName.getContext().getString(R.string.cbs_vehicle_check);
                    break;
                case BRAKE_PADS_FRONT:
                    serviceName = serviceTypeName.getContext().getString(R.string.cbs_brake_pads_front);
                    break;
                case BRAKE_PADS_REAR:
                    serviceName = serviceTypeName.getContext().getString(R.string.cbs_brake_pads_rear);
                    break;
                case BRAKE_FLUID:
                    serviceName = serviceTypeName.getContext().getString(R.string.cbs_brake_fluid);
                    break;
                case VEHICLE_TUV:
                    serviceName = serviceTypeName.getContext().getString(R.string.cbs_vehicle_inspection);
                    break;
                case EMISSION_CHECK:
                    serviceName = serviceTypeName.getContext().getString(R.string.cbs_emission_inspection);
                    break;
                default:
                    serviceName = serviceTypeName.getContext().getString(R.string.cbs_vehicle_check);
                    break;
            }
            return serviceName;
        }

        @NonNull
        private Drawable getIcon(@NonNull CbsDatum datum) {

            Drawable drawable;

            // The fallback for unlisted types is the pre-delivery-check icon, matching the label
            // fallback.
            switch (datum.getType()) {
                case OIL:
                    drawable = ContextCompat.getDrawable(iconImageView.getContext(), R.drawable.ic_cbs_oil);
                    break;
                case VEHICLE_CHECK:
                    drawable = ContextCompat.getDrawable(iconImageView.getContext(), R.drawable.ic_cbs_pre_delivery_check);
                    break;
                case BRAKE_PADS_FRONT:
                    drawable = ContextCompat.getDrawable(iconImageView.getContext(), R.drawable.ic_cbs_brake_pads_front);
                    break;
                case BRAKE_PADS_REAR:
                    drawable = ContextCompat.getDrawable(iconImageView.getContext(), R.drawable.ic_cbs_brake_pads_rear);
                    break;
                case BRAKE_FLUID:
                    drawable = ContextCompat.getDrawable(iconImageView.getContext(), R.drawable.ic_cbs_brake_fluid);
                    break;
                case VEHICLE_TUV:
                    drawable = ContextCompat.getDrawable(iconImageView.getContext(), R.drawable.ic_cbs_tuv);
                    break;
                case EMISSION_CHECK:
                    drawable = ContextCompat.getDrawable(iconImageView.getContext(), R.drawable.ic_cbs_emission_check);
                    break;
                default:
                    drawable = ContextCompat.getDrawable(iconImageView.getContext(), R.drawable.ic_cbs_pre_delivery_check);
                    break;
            }

            // Drawables loaded from one resource share state. Mutating gives this row its own
            // copy, so tinting it does not recolor other rows with the same icon.
            drawable = drawable.mutate();

            return tintIcon(drawable, datum.getState());
        }

        @NonNull
        private String getDescription(@NonNull CbsDatum datum) {

            // The remaining mileage is multiplied by 1000 before formatting, so a value of 15 is
            // passed as 15000. Without mileage the dash string is used instead.
            String remainingMileage = datum.getRemainingMileage() != null ?
                    mMileageFormatter.formatDistanceWithUnit(datum.getRemainingMileage() * 1000) : serviceTypeName.getResources().getString(R.string.dash);

            String description;

            // There are five outcomes. A due date splits into overdue or upcoming, each with or
            // without mileage. Without a due date, only the mileage text is shown, and that is the
            // dash when mileage is missing too.
            if (datum.getDueDate() != null) {
                // The due date is checked against the current time from Calendar.getInstance().
                boolean isInThePast = CbsOverdueUtils
                        .isPastMonth(datum.getDueDate(), Calendar.getInstance());
                // Overdue when the due date has passed or the vehicle reports the service as overdue
                if (isInThePast || datum.getState() == CbsState.OVERDUE) {
                    if (datum.getRemainingMileage() != null) {
                        description = serviceTypeName.getContext().getString(R.string.cbs_service_overdue_since_and,
                                remainingMileage, datum.getDueDate());
                    } else {
                        description = serviceTypeName.getContext().getString(R.string.cbs_service_overdue_since, datum.getDueDate());
                    }
                } else {
                    if (datum.getRemainingMileage() != null) {
                        description = serviceTypeName.getContext().getString(R.string.cbs_service_in_or,
                                remainingMileage, datum.getDueDate());
                    } else {
                        description = serviceTypeName.getContext().getString(R.string.cbs_service_on, datum.getDueDate());
                    }
                }
            } else {
                description = serviceTypeName.getContext().getString(R.string.cbs_service_in, remainingMileage);
            }
            return description;
        }
    }

    @NonNull
    private Drawable tintIcon(@NonNull Drawable drawable, @Nullable CbsState cbsState) {
        // Wrapping through DrawableCompat lets the tint apply across API levels. The color stays
        // at the default unless the state is PENDING or OVERDUE. A null state also keeps the
        // default.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        @ColorRes int icon_state_color = R.color.cbsIconDefault;
        if (cbsState != null) {
            switch (cbsState) {
                case PENDING:
                    icon_state_color = R.color.cbsIconPending;
                    break;
                case OVERDUE:
                    icon_state_color = R.color.cbsIconOverdue;
                    break;
                default:
                    break;
            }
        }
        // Colors are resolved through mView's context. This works because tintIcon runs only while
        // a row is being bound, and by then at least one row has been inflated.
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(mView.getContext(), icon_state_color));

        return wrappedDrawable;
    }
}
