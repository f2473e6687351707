/*
 * Shows smart access vehicles in a RecyclerView, one inflated card per vehicle. The caller passes
 * in a data source, a shared disposable container and a string provider, then sets the list and
 * the two listeners. Until the list is set, the adapter shows no rows. Each bind fills the
 * holder's texts through the string provider and starts an image load through the data source,
 * whose file Picasso draws. It also sets up the expiration rows from the vehicle's expiry date.
 * Clicks on a row and on its expired section are passed to the two listeners.
 */
package de.torvatec.connected.lib.smartaccess.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessDataSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SmartAccessVehiclesAdapter extends RecyclerView.Adapter<SmartAccessVehiclesAdapter.SmartAccessVehiclesViewHolder> {
    /**
     * Receives clicks on a row's expired section, with the days until expiry computed when the tap
     * happens.
     */
    private SlotStateCallback expirationInfoListener;
    /**
     * Owned by the caller. Each holder adds its image subscription here and removes the old one
     * when it is bound again.
     */
    private final CompositeDisposable disposables;
    private final Logger logger;
    private OnVehicleClickListener vehicleClickListener;
    private final SmartAccessDataSource viewModel;
    private final StringProvider stringProvider;
    /**
     * Holds the very list passed to setVehicles; it is not copied.
     */
    private List<SmartAccessVehicle> vehicles;

    @Override
    public SmartAccessVehiclesViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself. The parent is
        // passed so the layout params from the XML still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smart_access_vehicle, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new SmartAccessVehiclesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SmartAccessVehiclesViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        final SmartAccessVehicle vehicle = vehicles.get(position);
        holder.bindSmartAccessVehicle(vehicle);
        View view = holder.itemView;
        if (view != null) {

            // A new listener is set on every bind, so a recycled row reports the vehicle now at
            // this position rather than the one it showed before. The listener field is read at
            // click time, so a listener set after binding still gets the clicks.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    vehicleClickListener.onVehicleClicked(vehicle);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    /**
     * Replaces the list reference and rebinds every row. With an empty list, getItemCount returns
     * 0 and no rows are shown.
     */
    public final void setVehicles( List<SmartAccessVehicle> smartAccessVehicles) {
        Intrinsics.checkParameterIsNotNull(smartAccessVehicles, "smartAccessVehicles");
        vehicles = smartAccessVehicles;
        notifyDataSetChanged();
    }

    public final void setVehicleClickListener( OnVehicleClickListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        vehicleClickListener = listener;
    }

    public final void setExpirationInfoListener( SlotStateCallback listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        expirationInfoListener = listener;
    }

    public SmartAccessVehiclesAdapter( SmartAccessDataSource viewModel,  CompositeDisposable disposables,  StringProvider smartAccessStringProvider) {
        super();
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        Intrinsics.checkParameterIsNotNull(disposables, "disposables");
        Intrinsics.checkParameterIsNotNull(smartAccessStringProvider, "smartAccessStringProvider");
        this.viewModel = viewModel;
        this.disposables = disposables;
        stringProvider = smartAccessStringProvider;
        // Writes to the logger named console, not to one named after this class.
        logger = LoggerFactory.getLogger("console");
        // empty list until vehicles are set
        vehicles = CollectionsKt.emptyList();
    }

    public interface OnVehicleClickListener {
        void onVehicleClicked( SmartAccessVehicle vehicle);
    }

    /**
     * Inner rather than static, so each holder uses the adapter's data source, string provider,
     * logger, listeners and disposable container.
     */
    public final class SmartAccessVehiclesViewHolder extends RecyclerView.ViewHolder {
        private final TextView cardText;
        private final TextView expirationText;
        private final LinearLayout expirationLayout;
        private final TextView modelText;
        private final TextView slotStatus;
        private final ImageView vehicleImage;
        /**
         * This holder's current image subscription; null until the first bind.
         */
        private Disposable imageDisposable;

        /**
         * Order matters here. bindServicePackage runs after bindTexts because, for PRO vehicles,
         * it overwrites the card text that bindTexts set.
         */
        public void bindSmartAccessVehicle( SmartAccessVehicle smartAccessVehicle) {
            Intrinsics.checkParameterIsNotNull(smartAccessVehicle, "smartAccessVehicle");
            subscribeToVehicleImage(smartAccessVehicle);
            bindTexts(smartAccessVehicle);
            bindExpiration(smartAccessVehicle);
            bindServicePackage(smartAccessVehicle);
            final Date date;
            // Without an expiration date, the expired row is hidden and its click listener is
            // cleared.
            if ((date = smartAccessVehicle.getExpiryDate()) != null) {
                this.bindExpirationStatus(date);

                View item = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(item, "itemView");
                ((LinearLayout) item.findViewById(R.id.smart_access_item_expired)).setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        // The days are computed when the row is tapped, not when it was bound. The
                        // flag passed to the listener is the literal true.
                        expirationInfoListener.onResult(true, viewModel.daysUntil(date));
                    }
                });
            } else {
                LinearLayout expired = (LinearLayout) this.itemView.findViewById(R.id.smart_access_item_expired);
                expired.setVisibility(View.GONE);
                expired.setOnClickListener(null);
            }

        }

        private void subscribeToVehicleImage( SmartAccessVehicle vehicle) {
            // Each bind replaces this holder's earlier subscription in the shared container, so a
            // recycled row drops its pending load. Clearing that container also stops image loads
            // that are still pending.
            if (imageDisposable != null) {
                disposables.remove(imageDisposable);
            }
            // The success consumer hands the file to Picasso. The error consumer logs a warning
            // that names only the VIN.
            imageDisposable = viewModel.loadFile(vehicle.getVin()).subscribe(new Consumer<File>() {
                public final void accept(File it) {
                    loadImage(it);
                }

                private void loadImage( File file) {
                    // The same placeholder drawable is shown while the image loads and also when
                    // loading fails.
                    Picasso.with(vehicleImage.getContext()).load(file).placeholder(R.drawable.ic_vehicle_placeholder).error(R.drawable.ic_vehicle_placeholder).into(vehicleImage);
                }
            }, new Consumer<Throwable>() {
                public final void accept(Throwable error) {
                    logWarning(error);
                }

                private void logWarning( Throwable error) {
                    logger.warn("Could not load vehicle image for vin " + vehicle.getVin());
                }
            });
            disposables.add(imageDisposable);
        }

        /**
         * Card and status texts come from the string provider, while the model name is shown as
         * stored on the vehicle.
         */
        private void bindTexts( SmartAccessVehicle vehicle) {
            cardText.setText(stringProvider.getInfoAction(vehicle));
            modelText.setText(vehicle.getModel());
            slotStatus.setText(stringProvider.getInfoSummary(vehicle));
        }

        private void bindServicePackage( SmartAccessVehicle vehicle) {
            // For any type other than PRO, the card text from bindTexts stays in place and a debug
            // line is logged.
            if (Intrinsics.areEqual(vehicle.getServicePackageType(), SmartAccessVehicle.ServicePackageType.PRO)) {
                cardText.setText(stringProvider.getInfoText(vehicle.getServicePackageType()));
            } else {
                logger.debug("Tried to set Service Package PRO details but Service Package type is BASIC");
            }
        }

        private void bindExpiration( SmartAccessVehicle vehicle) {
            // The layout is switched to visible here. A vehicle with no visible expiration hides
            // it.
            if (vehicle.isExpirationVisible()) {
                expirationLayout.setVisibility(View.VISIBLE);
                // The expiry date goes through the string provider's formatter, which decides how
                // it is displayed.
                expirationText.setText(stringProvider.formatDate(vehicle.getExpiryDate()));
            } else {
                expirationLayout.setVisibility(View.GONE);
            }
        }

        private void bindExpirationStatus( Date date) {
            // The expired row is changed only when the data source reports the date as expired.
            // The local check below, made against the current time, then picks which text to show.
            if (viewModel.isExpired(date)) {
                // Example: an expiry one day in the past comes before now, so this is true and the
                // row shows the expired string. An expiry one day ahead gives false, and the text
                // is built from the days count instead.
                boolean isExpired = this.isExpired(date);
                    final Long days = viewModel.daysUntil(date);
                    View item = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(item, "itemView");
                    LinearLayout expired = (LinearLayout) item.findViewById(R.id.smart_access_item_expired);
                    Intrinsics.checkExpressionValueIsNotNull(expired, "itemView.smart_access_item_expired");
                    item = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(item, "itemView");
                    TextView expiredText = (TextView) item.findViewById(R.id.smart_access_item_expired_text);
                    Intrinsics.checkExpressionValueIsNotNull(expiredText, "itemView.smart_access_item_expired_text");
                    this.setExpiredText(isExpired, true, days, expired, expiredText);
            }
        }

        private boolean isExpired( Date date) {
            // Compares against the clock at call time, so the result for the same date changes as
            // time passes. Because before is strict, a date equal to now does not count as
            // expired.
            return date.before(new Date());
        }

        /**
         * The only caller passes true for hasPermission, so formatPermission receives true from
         * this path.
         */
        private void setExpiredText(boolean isExpired, boolean hasPermission, Long daysUntil, View viewToSetVisible, TextView expirationText) {
            // This always makes the row visible. Binding a vehicle without an expiration date hides it.
            viewToSetVisible.setVisibility(View.VISIBLE);
            if (!isExpired) {
                expirationText.setText(stringProvider.formatPermission(hasPermission, daysUntil));
            } else {
                expirationText.setText(R.string.smart_access_service_package_expired);
            }
        }

        public SmartAccessVehiclesViewHolder( View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            // Views are looked up once per holder and cached. Each check throws if the inflated
            // layout lacks the id, so a mismatch fails when the holder is created rather than on
            // its first bind.
            LinearLayout view = (LinearLayout) itemView.findViewById(R.id.smart_access_vehicle_expiration_layout);
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView.smart_access_vehicle_expiration_layout");
            expirationLayout = view;
            TextView textView = (TextView) itemView.findViewById(R.id.smart_access_vehicle_card_text);
            Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.smart_access_vehicle_card_text");
            cardText = textView;
            textView = (TextView) itemView.findViewById(R.id.smart_access_vehicle_model_text);
            Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.smart_access_vehicle_model_text");
            modelText = textView;
            textView = (TextView) itemView.findViewById(R.id.smart_access_vehicle_expiration_text);
            Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.smart_access_vehicle_expiration_text");
            expirationText = textView;
            textView = (TextView) itemView.findViewById(R.id.smart_access_vehicle_slot_status);
            Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.smart_access_vehicle_slot_status");
            slotStatus = textView;
            ImageView imageView = (ImageView) itemView.findViewById(R.id.smart_access_vehicle_vehicle_image);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "itemView.smart_access_vehicle_vehicle_image");
            vehicleImage = imageView;
        }
    }
}
