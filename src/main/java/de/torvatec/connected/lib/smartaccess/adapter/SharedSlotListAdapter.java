/*
 * Shows the user slots shared from a service package as a RecyclerView list, kept sorted by name
 * and fully redrawn on every change. setSharedSlots and removeSlot replace the backing list and
 * call notifyDataSetChanged; onCreateViewHolder inflates one card per row, and onBindViewHolder
 * passes the slot at that position to the view holder. The holder fills in the name and the status
 * text from StringProvider, sets up a popup menu whose items depend on the slot status, and shows
 * a send-TAN row only while the slot waits for permission activation. Menu picks and send-TAN taps
 * pass the slot id to SharedSlotViewModel.
 */
package de.torvatec.connected.lib.smartaccess.adapter;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.smartaccess.models.UserSlot.UserSlotStatus;
import de.torvatec.connected.lib.smartaccess.viewmodels.SharedSlotViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class SharedSlotListAdapter extends RecyclerView.Adapter {
   /**
    * Replaced as a whole, never changed in place: it holds the sorted list from setSharedSlots or
    * the filtered copy from removeSlot, and getItemCount and bindSharedSlot read whichever is
    * current.
    */
   private List<UserSlot> sharedSlots;
   private final SharedSlotViewModel viewModel;
   private final StringProvider stringProvider;

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder creates only SharedSlotViewHolder, whatever the
      // viewType.
      this.bindSharedSlot((SharedSlotListAdapter.SharedSlotViewHolder)holder, position);
   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return (RecyclerView.ViewHolder)this.inflateViewHolder(parent, viewType);
   }

   public final void setSharedSlots(List<UserSlot> sharedSlots) {
      Intrinsics.checkParameterIsNotNull(sharedSlots, "sharedSlots");
      Iterable slots = (Iterable)sharedSlots;
      Comparator comparator = (Comparator)(new SlotComparator());
      // sortedWith returns a new sorted list and leaves the caller's list as it was; names "Bea"
      // and "Al" come out as "Al", "Bea", and a null name sorts first.
      this.sharedSlots = CollectionsKt.sortedWith(slots, comparator);
      // Redraws every row, so there are no per-item change animations.
      this.notifyDataSetChanged();
   }

   /**
    * Keeps every slot whose id differs, so ids [a, b, a] with "a" removed give [b]; an unknown id
    * keeps all slots but still builds a new list and redraws.
    */
   public final void removeSlot(String userSlotId) {
      Intrinsics.checkParameterIsNotNull(userSlotId, "userSlotId");
      Iterable slots = (Iterable)this.sharedSlots;
      Collection remaining = (Collection)(new ArrayList());
      Iterator iterator = slots.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         UserSlot slot = (UserSlot)element;
         if(!Intrinsics.areEqual(slot.getUserSlotId(), userSlotId)) {
            remaining.add(element);
         }
      }

      // Filtering keeps the existing order, so the list stays sorted by name without sorting
      // again.
      this.sharedSlots = (List)remaining;
      this.notifyDataSetChanged();
   }

   public void bindSharedSlot(SharedSlotListAdapter.SharedSlotViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      // position must lie in 0..size-1, or get throws.
      UserSlot sharedSlot = this.sharedSlots.get(position);
      holder.bindSlot(sharedSlot);
   }

   public SharedSlotListAdapter.SharedSlotViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      int layoutId = R.layout.card_service_package_shared_slot;
      // attachToRoot is false because RecyclerView adds the row itself; parent is still passed so
      // the card's layout params are resolved against it.
      View view = inflater.inflate(layoutId, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "view");
      return new SharedSlotListAdapter.SharedSlotViewHolder(view);
   }

   public int getItemCount() {
      return this.sharedSlots.size();
   }

   public SharedSlotListAdapter(SharedSlotViewModel viewModel, StringProvider stringProvider) {
      super();
      Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
      Intrinsics.checkParameterIsNotNull(stringProvider, "stringProvider");
      this.viewModel = viewModel;
      this.stringProvider = stringProvider;
      // Starts empty, so getItemCount is 0 until setSharedSlots is called.
      this.sharedSlots = CollectionsKt.emptyList();
   }

   /**
    * Static accessor through which the view holder reads the private stringProvider.
    */
   public static final StringProvider getStringProvider$p(SharedSlotListAdapter $this) {
      return $this.stringProvider;
   }

   /**
    * Static accessor through which the holder's click listeners reach the private viewModel.
    */
   public static final SharedSlotViewModel getViewModel$p(SharedSlotListAdapter $this) {
      return $this.viewModel;
   }

   /**
    * RecyclerView reuses rows, so bindSlot must reset every view whose state depends on the slot;
    * the listeners and send-TAN visibility are set again on each bind.
    */
   public final class SharedSlotViewHolder extends RecyclerView.ViewHolder {
      public void bindSlot(final UserSlot sharedSlot) {
         Intrinsics.checkParameterIsNotNull(sharedSlot, "sharedSlot");
         View itemView = this.itemView;
         Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
         TextView textView = (TextView)itemView.findViewById(R.id.card_service_package_shared_slot_contact);
         Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.card_service_package_shared_slot_contact");
         // Concatenating with "" shows a null name as the text "null" instead of throwing.
         textView.setText(sharedSlot.getName() + "");
         itemView = this.itemView;
         Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
         textView = (TextView)itemView.findViewById(R.id.card_service_package_shared_slot_status_text);
         Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.card_service_pa\u2026e_shared_slot_status_text");
         textView.setText(SharedSlotListAdapter.getStringProvider$p(SharedSlotListAdapter.this).getStatusText(sharedSlot.getStatus()));
         itemView = this.itemView;
         Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
         ImageButton menuButton = (ImageButton)itemView.findViewById(R.id.card_service_package_shared_slot_menu_button);
         // A new listener on each bind replaces the old one, so the menu acts on the slot captured
         // at this bind and not on a slot the row showed earlier.
         menuButton.setOnClickListener((new android.view.View.OnClickListener() {
            public final void onClick(View view) {
               Intrinsics.checkExpressionValueIsNotNull(view, "view");
               Context context = view.getContext();
               // A new popup is built on each tap, so the visibility that applyMenu sets never
               // carries over from another slot.
               PopupMenu popup = new PopupMenu(context, view);
               MenuInflater menuInflater = popup.getMenuInflater();
               menuInflater.inflate(R.menu.menu_smart_access_service_package_shared_slot, popup.getMenu());
               SharedSlotListAdapter.SharedSlotViewHolder.this.applyMenu(sharedSlot, popup);
               popup.setOnMenuItemClickListener((new PopupMenu.OnMenuItemClickListener() {
                  public final boolean onMenuItemClick(MenuItem item) {
                     Intrinsics.checkExpressionValueIsNotNull(item, "item");
                     // Any other item id does nothing, but the handler still returns true and so
                     // marks the click as handled.
                     if(item.getItemId() == R.id.smart_access_revoke_invitation_menu_item) {
                        SharedSlotViewModel viewModel = SharedSlotListAdapter.getViewModel$p(SharedSlotListAdapter.this);
                        viewModel.revokeInvitation(sharedSlot.getUserSlotId());
                     } else if(item.getItemId() == R.id.smart_access_deactivate_slave_permission_menu_item) {
                        SharedSlotViewModel viewModel = SharedSlotListAdapter.getViewModel$p(SharedSlotListAdapter.this);
                        viewModel.deactivateSlaveSlot(sharedSlot.getUserSlotId());
                     }

                     return true;
                  }
               }));
               popup.show();
            }
         }));
         // Runs last, after the text and menu are set, so it decides whether the send-TAN row
         // shows.
         this.updateSendTanLayout(sharedSlot);
      }

      /**
       * Only ever makes items visible; both start hidden in the menu resource. Waiting for accept
       * offers revoke, a deactivated permission offers neither, and any other status offers
       * deactivate. Both items must exist in the menu, or the non-null checks throw.
       */
      private final void applyMenu(UserSlot sharedSlot, PopupMenu popup) {
         MenuItem revokeInvitationMenuItem = popup.getMenu().findItem(R.id.smart_access_revoke_invitation_menu_item);
         MenuItem deactivateSlaveSlotMenuItem = popup.getMenu().findItem(R.id.smart_access_deactivate_slave_permission_menu_item);
         if(sharedSlot.getStatus() == UserSlotStatus.WAIT_FOR_ACCEPT) {
            Intrinsics.checkExpressionValueIsNotNull(revokeInvitationMenuItem, "revokeInvitationMenuItem");
            revokeInvitationMenuItem.setVisible(true);
         } else if(sharedSlot.getStatus() != UserSlotStatus.PERMISSION_DEACTIVATED) {
            Intrinsics.checkExpressionValueIsNotNull(deactivateSlaveSlotMenuItem, "deactivateSlaveSlotMenuItem");
            deactivateSlaveSlotMenuItem.setVisible(true);
         }

      }

      private final void updateSendTanLayout(UserSlot sharedSlot) {
         // Only this status shows the row; every other status hides it, which clears a row that
         // was showing it for a slot bound earlier.
         if(sharedSlot.getStatus() == UserSlotStatus.WAIT_FOR_PERMISSION_ACTIVATION) {
            this.showSendTanLayout(sharedSlot.getUserSlotId());
         } else {
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            LinearLayout sendTanLayout = (LinearLayout)itemView.findViewById(R.id.service_package_shared_slot_send_tan_layout);
            Intrinsics.checkExpressionValueIsNotNull(sendTanLayout, "itemView.service_package\u2026ared_slot_send_tan_layout");
            // GONE, so the hidden layout takes no space.
            sendTanLayout.setVisibility(View.GONE);
         }

      }

      private final void showSendTanLayout(final String slotId) {
         View itemView = this.itemView;
         Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
         ImageView sendTanButton = (ImageView)itemView.findViewById(R.id.service_package_shared_slot_send_tan);
         // slotId is captured per bind, so a tap selects the slot this row currently shows.
         sendTanButton.setOnClickListener((new android.view.View.OnClickListener() {
            public final void onClick(View it) {
               SharedSlotViewModel viewModel = SharedSlotListAdapter.getViewModel$p(SharedSlotListAdapter.this);
               viewModel.selectSlot(slotId);
            }
         }));
         itemView = this.itemView;
         Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
         LinearLayout sendTanLayout = (LinearLayout)itemView.findViewById(R.id.service_package_shared_slot_send_tan_layout);
         Intrinsics.checkExpressionValueIsNotNull(sendTanLayout, "itemView.service_package\u2026ared_slot_send_tan_layout");
         // VISIBLE must be set explicitly, because a reused row may have been set to GONE by
         // updateSendTanLayout.
         sendTanLayout.setVisibility(View.VISIBLE);
      }

      public SharedSlotViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      }
   }
}
