/*
 * Shows remote history rows in a RecyclerView, with one inflated item view for each
 * RemoteHistoryRowDisplay. The adapter starts with an empty list and shows nothing until
 * setRowData replaces that list and triggers a full redraw. For each visible position,
 * RecyclerView gets a HistoryItemViewHolder from createItemViewHolder, and bindItem then copies
 * that row's texts and icon into it. A tap on a row passes the row's event id to the listener
 * given at construction.
 */
package de.torvatec.connected.lib.remote_history.view;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.remote_history.model.RemoteHistoryRowDisplay;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class RemoteHistoryAdapter extends RecyclerView.Adapter {
   private final Function1<String, Unit> itemClickListener;
   /**
    * Read by both bindItem and getItemCount. setRowData swaps in the caller's list itself, so the
    * count and the rows always come from the same list.
    */
   private List<RemoteHistoryRowDisplay> rowData;

   public RemoteHistoryAdapter(Function1<? super String, Unit> itemClickListener) {
      super();
      // The cast drops the wildcard so the stored listener can be invoked with a String and
      // returned by getItemClickListener with a plain type.
      this.itemClickListener = (Function1<String, Unit>) itemClickListener;
      this.rowData = CollectionsKt.emptyList();
   }

   public final Function1<String, Unit> getItemClickListener() {
      return this.itemClickListener;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only ever returns a HistoryItemViewHolder.
      this.bindItem((HistoryItemViewHolder)holder, position);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      HistoryItemViewHolder viewHolder = this.createItemViewHolder(parent, viewType);
      return (RecyclerView.ViewHolder)viewHolder;
   }

   public void bindItem(HistoryItemViewHolder holder, int position) {
      // RecyclerView supplies position and keeps it below getItemCount, which is the size of this
      // same list.
      RemoteHistoryRowDisplay item = this.rowData.get(position);
      String eventId = item.getEventId();
      String serviceType = item.getServiceType();
      String serviceTime = item.getServiceTime();
      String serviceStatus = item.getServiceStatus();
      Drawable icon = item.getIcon();
      holder.bind(eventId, serviceType, serviceTime, serviceStatus, icon);
   }

   public HistoryItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
      // viewType is ignored since there is one row layout. attachToRoot is false because
      // RecyclerView attaches the row itself, while parent is still passed so the row's layout
      // params are resolved against it.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remote_history, parent, false);
      return new HistoryItemViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.rowData.size();
   }

   public final void setRowData(List<RemoteHistoryRowDisplay> rowData) {
      this.rowData = rowData;
      // RecyclerView rebinds every visible row because no item-level change is computed. Edits
      // made to the list after this call are not announced unless setRowData is called again.
      this.notifyDataSetChanged();
   }

   /**
    * An inner, non-static class, so each holder reaches its adapter's listener through
    * RemoteHistoryAdapter.this.
    */
   public final class HistoryItemViewHolder extends RecyclerView.ViewHolder {

      public HistoryItemViewHolder(View itemView) {
         super(itemView);
      }

      // Fills the row's texts and icon; a click on the row reports its event id to the listener.
      public final void bind(final String eventId, String typeText, String time, String status, Drawable icon) {
         TextView topTextView = (TextView)this.itemView.findViewById(R.id.history_item_top_text_view);
         topTextView.setText(typeText);
         TextView middleTextView = (TextView)this.itemView.findViewById(R.id.history_item_middle_text_view);
         middleTextView.setText(time);
         TextView bottomTextView = (TextView)this.itemView.findViewById(R.id.history_item_bottom_text_view);
         bottomTextView.setText(status);
         // A new listener is set on every bind, so a reused row view reports the event id of the
         // row it now shows, not the one it first held.
         this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               RemoteHistoryAdapter.this.getItemClickListener().invoke(eventId);
            }
         });
         // When the icon is null, the image view is cleared so a reused row shows no earlier icon.
         if (icon != null) {
            ((ImageView)this.itemView.findViewById(R.id.service_type_icon)).setImageDrawable(icon);
         } else {
            ((ImageView)this.itemView.findViewById(R.id.service_type_icon)).setImageDrawable(null);
         }
      }
   }
}
