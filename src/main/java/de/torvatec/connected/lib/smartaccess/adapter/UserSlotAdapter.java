/*
 * Feeds a RecyclerView with one row per UserSlot, showing each vehicle's model, status, slot
 * label, expiry date and image. The owner passes in a data source, a shared CompositeDisposable
 * and a string provider, then calls setUserSlots, which swaps the list and redraws the rows.
 * RecyclerView calls onCreateViewHolder to inflate rows and onBindViewHolder to fill them. Binding
 * hands the slot to the holder, which fills the texts, loads the image through an Rx Single and
 * Picasso, and sets up the expiry banner. Row taps and banner taps go out through the two
 * listeners the owner sets, and each class keeps a JaCoCo probe array whose entries are set to
 * true as code paths run.
 */
package de.torvatec.connected.lib.smartaccess.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessDataSource;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The slot list starts as an empty Kotlin list, so getItemCount returns 0 until the first
 * setUserSlots call.
 */
public final class UserSlotAdapter extends RecyclerView.Adapter<UserSlotAdapter.UserSlotViewHolder> {
	/**
	 * Probe array for this class, filled on first use by getProbeFlags; setting an index to true
	 * records that the code around it ran.
	 */
	private static transient boolean[] probeFlags = null;
	private final SmartAccessDataSource viewModel;
	/**
	 * Supplied by the caller; holders add and remove their image subscriptions here, so disposing
	 * it stops pending image loads for every row at once.
	 */
	private final io.reactivex.disposables.CompositeDisposable disposables;
	private final StringProvider smartAccessStringProvider;
	private final Logger logger;
	private List<UserSlot> userSlots;
	private OnUserSlotClickedListener onUserSlotClickedListener;
	/**
	 * Read only when the expiry banner is tapped; it is set through
	 * setOnGetMoreExpirationInfoClickedListener.
	 */
	private SlotStateCallback onGetMoreExpirationInfoClickedListener;

	public UserSlotAdapter(SmartAccessDataSource viewModel, io.reactivex.disposables.CompositeDisposable disposables,
			StringProvider smartAccessStringProvider) {
		super();
		boolean[] probes = getProbeFlags();
		// These Kotlin runtime checks throw on a null argument, so none of the three fields can
		// end up null.
		Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
		Intrinsics.checkParameterIsNotNull(disposables, "disposables");
		Intrinsics.checkParameterIsNotNull(smartAccessStringProvider, "smartAccessStringProvider");
		probes[17] = true;
		this.viewModel = viewModel;
		this.disposables = disposables;
		this.smartAccessStringProvider = smartAccessStringProvider;
		probes[18] = true;
		this.logger = LoggerFactory.getLogger("app");
		probes[19] = true;
		// An empty list lets getItemCount and onBindViewHolder work before any data arrives.
		this.userSlots = CollectionsKt.emptyList();
		probes[20] = true;
	}

	public final void setUserSlots(List<UserSlot> userSlots) {
		boolean[] probes = getProbeFlags();
		Intrinsics.checkParameterIsNotNull(userSlots, "userSlots");
		// The list is stored by reference, and notifyDataSetChanged then has RecyclerView rebind
		// the rows, since no per-item diff is computed.
		this.userSlots = userSlots;
		probes[1] = true;
		notifyDataSetChanged();
		probes[2] = true;
	}

	@Override
	public UserSlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		boolean[] probes = getProbeFlags();
		Intrinsics.checkParameterIsNotNull(parent, "parent");
		probes[3] = true;
		// Every row uses this same layout, whatever viewType is.
		int layoutId = R.layout.item_smart_access_vehicle;
		Context context = parent.getContext();
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		// attachToRoot is false because RecyclerView attaches the row itself; the parent is still
		// passed so its layout params apply.
		View view = layoutInflater.inflate(layoutId, parent, false);
		probes[4] = true;
		Intrinsics.checkExpressionValueIsNotNull(view, "view");
		UserSlotViewHolder userSlotViewHolder = new UserSlotViewHolder(view);
		probes[5] = true;
		return userSlotViewHolder;
	}

	@Override
	public void onBindViewHolder(UserSlotViewHolder holder, int position) {
		boolean[] probes = getProbeFlags();
		Intrinsics.checkParameterIsNotNull(holder, "holder");
		probes[7] = true;
		// position indexes the current list, so it must be below getItemCount.
		final UserSlot userSlot = this.userSlots.get(position);
		probes[8] = true;
		holder.bindUserSlot(userSlot);
		probes[9] = true;
		// When itemView is null, no click listener is set and only a probe is recorded.
		if (holder.itemView != null) {
			View itemView = holder.itemView;
			// A new listener is made on each bind and captures this row's slot, so a recycled row
			// reports the slot it now shows, not an earlier one.
			itemView.setOnClickListener((new View.OnClickListener() {
				private static transient boolean[] probeFlags = null;

				{
					boolean[] probes = getProbeFlags();
					probes[1] = true;
				}

				@Override
				public final void onClick(View it) {
					boolean[] probes = getProbeFlags();
					// The adapter's listener is read at tap time, so a listener set after binding
					// still takes effect.
					onUserSlotClickedListener.onUserSlotClicked(userSlot);
					probes[0] = true;
				}

				private static boolean[] getProbeFlags() {
					boolean[] flags = probeFlags;
					if (flags == null) {
						flags = Offline.getProbes(4375618581401558125L,
								"de/torvatec/connected/lib/smartaccess/adapter/UserSlotAdapter$onBindViewHolder$1",
								2);
						probeFlags = flags;
					}
					return flags;
				}
			}));
			probes[10] = true;
		} else {
			probes[11] = true;
		}
		probes[12] = true;
	}

	@Override
	public int getItemCount() {
		boolean[] probes = getProbeFlags();
		int size = this.userSlots.size();
		probes[14] = true;
		return size;
	}

	public final void setOnUserSlotClickedListener(OnUserSlotClickedListener listener) {
		boolean[] probes = getProbeFlags();
		Intrinsics.checkParameterIsNotNull(listener, "listener");
		onUserSlotClickedListener = listener;
		probes[15] = true;
	}

	public final void setOnGetMoreExpirationInfoClickedListener(SlotStateCallback listener) {
		boolean[] probes = getProbeFlags();
		Intrinsics.checkParameterIsNotNull(listener, "listener");
		onGetMoreExpirationInfoClickedListener = listener;
		probes[16] = true;
	}

	// Lazily fetches the coverage probe flags of this class.
	private static boolean[] getProbeFlags() {
		boolean[] flags = probeFlags;
		if (flags == null) {
			flags = Offline.getProbes(-1093642195626666530L,
					"de/torvatec/connected/lib/smartaccess/adapter/UserSlotAdapter", 33);
			probeFlags = flags;
		}
		return flags;
	}

	/**
	 * Inner, non-static class, so it can use the adapter's viewModel, disposables, string
	 * provider, logger and expiry listener.
	 */
	public final class UserSlotViewHolder extends RecyclerView.ViewHolder {
		private static transient boolean[] probeFlags;

		private final TextView vehicleModelText;
		private final TextView vehicleExpirationText;

		private final TextView vehicleCardText;

		private final TextView vehicleSlotStatus;

		private final ImageView vehicleImage;

		private final LinearLayout vehicleExpirationLayout;

		/**
		 * Subscription from this holder's latest bind, kept so the next bind can remove it from
		 * the shared container.
		 */
		private io.reactivex.disposables.Disposable imageSubscription;

		/**
		 * The image load starts first, then the texts and the expiry state are filled, and last
		 * the banner's click listener is replaced for this slot.
		 */
		public final void bindUserSlot(final UserSlot userSlot) {
			boolean[] probes = getProbeFlags();
			Intrinsics.checkParameterIsNotNull(userSlot, "userSlot");
			probes[0] = true;
			subscribeToVehicleImage(userSlot);
			probes[1] = true;
			bindSlotTexts(userSlot);
			probes[2] = true;
			Date expiration = userSlot.getExpiryDate();
			bindExpiration(expiration);
			probes[3] = true;
			View itemView = this.itemView;
			Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
			LinearLayout expiredLayout = (LinearLayout) itemView.findViewById(R.id.smart_access_item_expired);
			// The listener captures this slot, so the day count is computed from its expiry date
			// when tapped, not when bound.
			expiredLayout.setOnClickListener((new View.OnClickListener() {
				private static transient boolean[] probeFlags = null;

				{
					boolean[] probes = getProbeFlags();
					probes[3] = true;
				}

				@Override
				public final void onClick(View it) {
					boolean[] probes = getProbeFlags();
					SlotStateCallback listener = onGetMoreExpirationInfoClickedListener;
					probes[0] = true;
					Long days = viewModel.daysUntil(userSlot.getExpiryDate());
					probes[1] = true;
					// The first argument is always false here, passed with the day count from the
					// data source.
					listener.onResult(false, days);
					probes[2] = true;
				}

				private static boolean[] getProbeFlags() {
					boolean[] flags = probeFlags;
					if (flags == null) {
						flags = Offline.getProbes(6039878943017709154L,
								"de/torvatec/connected/lib/smartaccess/adapter/UserSlotAdapter$UserSlotViewHolder$bindUserSlot$1",
								4);
						probeFlags = flags;
					}
					return flags;
				}
			}));
			probes[4] = true;
		}

		private final void subscribeToVehicleImage(final UserSlot userSlot) {
			boolean[] probes = getProbeFlags();
			io.reactivex.disposables.CompositeDisposable compositeDisposables = disposables;
			probes[5] = true;
			// The Single is obtained per bind from the vehicle's VIN and subscribed further down,
			// after the old subscription is removed.
			Single<File> vehicleImageFile = viewModel.loadFile(userSlot.getVin());
			probes[6] = true;
			io.reactivex.functions.Consumer imageConsumer = (new io.reactivex.functions.Consumer() {
				private static transient boolean[] probeFlags = null;

				{
					boolean[] probes = getProbeFlags();
					probes[3] = true;
				}

				@Override
				public void accept(Object imageFile) {
					boolean[] probes = getProbeFlags();
					// Success path: the emitted value is cast to File and passed to Picasso.
					this.showImage((File) imageFile);
					probes[0] = true;
				}

				public final void showImage(File file) {
					boolean[] probes = getProbeFlags();
					Context context = vehicleImage.getContext();
					// The placeholder shows while Picasso loads the file, and the same drawable is
					// set as the error image, so a failed decode still leaves the vehicle
					// placeholder.
					RequestCreator request = Picasso.with(context).load(file)
							.placeholder(R.drawable.ic_vehicle_placeholder);
					probes[1] = true;
					request.error(R.drawable.ic_vehicle_placeholder)
							.into(vehicleImage);
					probes[2] = true;
				}

				private static boolean[] getProbeFlags() {
					boolean[] flags = probeFlags;
					if (flags == null) {
						flags = Offline.getProbes(733850105914066476L,
								"de/torvatec/connected/lib/smartaccess/adapter/UserSlotAdapter$UserSlotViewHolder$subscribeToVehicleImage$1",
								4);
						probeFlags = flags;
					}
					return flags;
				}
			});
			probes[7] = true;
			io.reactivex.functions.Consumer errorConsumer = (new io.reactivex.functions.Consumer() {
				private static transient boolean[] probeFlags = null;

				{
					boolean[] probes = getProbeFlags();
					probes[2] = true;
				}

				@Override
				public void accept(Object error) {
					boolean[] probes = getProbeFlags();
					this.onError((Throwable) error);
					probes[0] = true;
				}

				public final void onError(Throwable throwable) {
					boolean[] probes = getProbeFlags();
					// Only logs the VIN. The image view keeps the placeholder set at bind time, and
					// the throwable is not logged.
					Logger log = logger;
					StringBuilder message = new StringBuilder();
					log.warn(message.append("Could not load vehicle image for vin ")
							.append(userSlot.getVin()).toString());
					probes[1] = true;
				}

				private static boolean[] getProbeFlags() {
					boolean[] flags = probeFlags;
					if (flags == null) {
						flags = Offline.getProbes(-1866023453340331394L,
								"de/torvatec/connected/lib/smartaccess/adapter/UserSlotAdapter$UserSlotViewHolder$subscribeToVehicleImage$2",
								3);
						probeFlags = flags;
					}
					return flags;
				}
			});
			probes[8] = true;
			// Each bind replaces this holder's earlier subscription in the shared container handed
			// in by the adapter's owner. Disposing that container ends all image loads at once.
			if (imageSubscription != null) {
				compositeDisposables.remove(imageSubscription);
			}
			// Cancelling any Picasso request still aimed at this recycled ImageView and resetting
			// the placeholder keeps an earlier slot's image from landing in, or staying on, this
			// row.
			Picasso.with(vehicleImage.getContext()).cancelRequest(vehicleImage);
			vehicleImage.setImageResource(R.drawable.ic_vehicle_placeholder);
			// No scheduler is chosen here, so both consumers run on whatever thread the Single
			// from loadFile emits on.
			io.reactivex.disposables.Disposable subscription = vehicleImageFile.subscribe(imageConsumer, errorConsumer);
			imageSubscription = subscription;
			probes[9] = true;
			compositeDisposables.add(subscription);
			probes[10] = true;
		}

		private final void bindSlotTexts(UserSlot userSlot) {
			boolean[] probes = getProbeFlags();
			this.vehicleModelText.setText(userSlot.getVehicleModel());
			probes[11] = true;
			// Both strings are built by the string provider, one from the slot's status and one
			// from the whole slot.
			this.vehicleSlotStatus.setText(smartAccessStringProvider
					.getStatusText(userSlot.getStatus()));
			probes[12] = true;
			this.vehicleCardText.setText(smartAccessStringProvider.getSlotLabel(userSlot));
			probes[13] = true;
		}

		private final void bindExpiration(Date expiration) {
			boolean[] probes = getProbeFlags();
			this.vehicleExpirationText.setText(smartAccessStringProvider.formatDate(expiration));
			probes[14] = true;
			// The expiration row is made visible on each bind, whatever the expiry state.
			this.vehicleExpirationLayout.setVisibility(View.VISIBLE);
			probes[15] = true;
			// The data source decides whether the banner shows; when it reports not expired, the
			// banner is hidden, which also resets a recycled row that showed it before.
			if (!viewModel.isExpired(expiration)) {
				this.itemView.findViewById(R.id.smart_access_item_expired).setVisibility(View.GONE);
				probes[16] = true;
			} else {
				probes[17] = true;
				// A second check compares the date with the clock: for an expiry yesterday it
				// gives true and the fixed expired string is shown, otherwise the provider's
				// permission text with the day count is used.
				boolean expired = this.isExpired(expiration);
				probes[18] = true;
				Long days = viewModel.daysUntil(expiration);
				probes[19] = true;
				View itemView = this.itemView;
				Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
				LinearLayout expiredLayout = (LinearLayout) itemView.findViewById(R.id.smart_access_item_expired);
				Intrinsics.checkExpressionValueIsNotNull(expiredLayout, "itemView.smart_access_item_expired");
				View expiredView = (View) expiredLayout;
				probes[20] = true;
				View itemViewForText = this.itemView;
				Intrinsics.checkExpressionValueIsNotNull(itemViewForText, "itemView");
				TextView expiredText = (TextView) itemViewForText.findViewById(R.id.smart_access_item_expired_text);
				Intrinsics.checkExpressionValueIsNotNull(expiredText, "itemView.smart_access_item_expired_text");
				probes[21] = true;
				// shouldShow is always passed as false from here.
				this.showExpirationText(expired, false, days, expiredView, expiredText);
				probes[22] = true;
			}
			probes[23] = true;
		}

		private final boolean isExpired(Date date) {
			boolean[] probes = getProbeFlags();
			// True only for a moment strictly before now: an expiry one hour ago gives true, one
			// hour ahead gives false.
			boolean expired = date.before(new Date());
			probes[24] = true;
			return expired;
		}

		private final void showExpirationText(boolean isExpired, boolean shouldShow,
				Long numDays, View expiredLayout, TextView expiredTextView) {
			boolean[] probes = getProbeFlags();
			// The banner is made visible first, so whichever text branch runs is shown.
			expiredLayout.setVisibility(View.VISIBLE);
			if (!isExpired) {
				probes[25] = true;
				expiredTextView.setText(smartAccessStringProvider
						.formatPermission(shouldShow, numDays));
				probes[26] = true;
			} else {
				expiredTextView.setText(R.string
						.smart_access_service_package_expired_slave);
				probes[27] = true;
			}
			probes[28] = true;
		}

		private static boolean[] getProbeFlags() {
			boolean[] flags = probeFlags;
			if (flags == null) {
				flags = Offline.getProbes(5432434003467379724L,
						"de/torvatec/connected/lib/smartaccess/adapter/UserSlotAdapter$UserSlotViewHolder",
						38);
				probeFlags = flags;
			}
			return flags;
		}

		/**
		 * Each child view is looked up once per holder, so binds reuse the references instead of
		 * searching the tree; each lookup is checked for null, so a layout that lacks one of these
		 * ids fails here.
		 */
		public UserSlotViewHolder(View itemView) {
			super(itemView);
			boolean[] probes = getProbeFlags();
			Intrinsics.checkParameterIsNotNull(itemView, "itemView");
			probes[29] = true;
			probes[30] = true;
			TextView modelText = (TextView) itemView.findViewById(R.id.smart_access_vehicle_model_text);
			Intrinsics.checkExpressionValueIsNotNull(modelText, "itemView.smart_access_vehicle_model_text");
			this.vehicleModelText = modelText;
			probes[31] = true;
			View expirationText = itemView.findViewById(R.id.smart_access_vehicle_expiration_text);
			Intrinsics.checkExpressionValueIsNotNull(expirationText, "itemView.smart_access_vehicle_expiration_text");
			this.vehicleExpirationText = (TextView) expirationText;
			probes[32] = true;
			View cardText = itemView.findViewById(R.id.smart_access_vehicle_card_text);
			Intrinsics.checkExpressionValueIsNotNull(cardText, "itemView.smart_access_vehicle_card_text");
			this.vehicleCardText = (TextView) cardText;
			probes[33] = true;
			View slotStatus = itemView.findViewById(R.id.smart_access_vehicle_slot_status);
			Intrinsics.checkExpressionValueIsNotNull(slotStatus, "itemView.smart_access_vehicle_slot_status");
			this.vehicleSlotStatus = (TextView) slotStatus;
			probes[34] = true;
			ImageView image = (ImageView) itemView.findViewById(R.id.smart_access_vehicle_vehicle_image);
			Intrinsics.checkExpressionValueIsNotNull(image, "itemView.smart_access_vehicle_vehicle_image");
			this.vehicleImage = image;
			probes[35] = true;
			LinearLayout expirationLayout = (LinearLayout) itemView.findViewById(R.id.smart_access_vehicle_expiration_layout);
			Intrinsics.checkExpressionValueIsNotNull(expirationLayout, "itemView.smart_access_vehicle_expiration_layout");
			this.vehicleExpirationLayout = expirationLayout;
			probes[36] = true;
		}
	}

	/**
	 * Implemented by the owner to react to a row tap; it receives the UserSlot bound to that row
	 * at the time of the tap.
	 */
	public interface OnUserSlotClickedListener {
		void onUserSlotClicked(UserSlot userSlot);
	}
}
