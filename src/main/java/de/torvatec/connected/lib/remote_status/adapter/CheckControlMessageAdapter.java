/*
 * Shows check-control messages as rows of a RecyclerView. While attached to a RecyclerView, the
 * adapter subscribes to the message observable, replaces its whole list on each emission and
 * redraws every row. Detaching disposes that subscription, so attach must run before detach. Each
 * row shows the short description and then either an OK text or a warning icon whose color comes
 * from the status provider.
 */
package de.torvatec.connected.lib.remote_status.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvatec.remote.remoteCommunication.vehicle.CheckControlMessage;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.remote_status.helper.RemoteStatusSource;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CheckControlMessageAdapter extends RecyclerView.Adapter<CheckControlMessageAdapter.CheckControlMessagesViewHolder> {

    /**
     * Used only to log errors from the message subscription.
     */
    private static final Logger logger = LoggerFactory.getLogger("console");
    private final RemoteStatusSource statusProvider;
    private final Observable<List<CheckControlMessage>> messageSource;
    /**
     * Starts empty, so getItemCount returns 0 before the first emission; afterwards it holds the
     * emitted list itself.
     */
    private List<CheckControlMessage> messages = new ArrayList<>();
    /**
     * Set only in onAttachedToRecyclerView and null until then.
     */
    private Disposable subscription;

    public CheckControlMessageAdapter(Observable<List<CheckControlMessage>> messageSource, RemoteStatusSource statusProvider) {
        this.messageSource = messageSource;
        this.statusProvider = statusProvider;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Replaces the shown messages on every emission; errors are only logged
        subscription = messageSource
                .subscribe(new Consumer<List<CheckControlMessage>>() {
                    @Override
                    public void accept(List<CheckControlMessage> messages) throws Exception {
                        onMessagesLoaded(messages);
                    }

                    public void onMessagesLoaded(List<CheckControlMessage> messages) {
                        // The list is swapped as a whole and not merged, so notifyDataSetChanged
                        // is the only change signal sent.
                        CheckControlMessageAdapter.this.messages = messages;
                        notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logError(throwable);
                    }

                    public void logError(Throwable e) {
                        logger.error("Unable to get check control messages", e);
                    }
                });
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Disposing stops further emissions from reaching onMessagesLoaded once no RecyclerView
        // shows this adapter.
        subscription.dispose();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public CheckControlMessagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_control_message, parent, false);
        return new CheckControlMessagesViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(CheckControlMessagesViewHolder holder, int position) {
        holder.bind(messages.get(position));
    }

    /**
     * Non-static, so rows can read the adapter's statusProvider when they bind.
     */
    class CheckControlMessagesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ccm_status_text)
        TextView ccmStatusText;

        @BindView(R.id.ccm_status_icon)
        ImageView ccmStatusIcon;

        @BindView(R.id.ccm_description_short)
        TextView ccmDescriptionText;

        CheckControlMessagesViewHolder(View itemView) {
            super(itemView);
            // Fills the three bound fields from the item view; a layout without one of those ids
            // fails here rather than at bind time.
            ButterKnife.bind(this, itemView);
        }

        public void bind(@Nullable CheckControlMessage message) {
            updateViews(message);
        }

        private void updateViews(@Nullable CheckControlMessage message) {
            // A null message leaves the row's views unchanged, so a recycled row keeps what it
            // last showed.
            if (message == null) {
                return;
            }

            ccmDescriptionText.setText(message.getDescriptionShort());
            // A ccmId found in getStatusCodes counts as OK; for example, with codes {12, 40} and
            // ccmId 40, the icon is cleared and the text reads OK.
            if (ArrayUtils.contains(statusProvider.getStatusCodes(), message.getCcmId())) {
                ccmStatusIcon.setImageDrawable(null);
                ccmStatusText.setText(ccmStatusText.getContext().getString(R.string.ok));
            } else {
                // Clears any OK text left over from an earlier binding of this recycled row.
                ccmStatusText.setText(null);
                switch (statusProvider.getStatusForCode(message.getCcmId())) {
                    case WHITE:
                        ccmStatusIcon.setImageResource(R.drawable.ic_cbs_warning_sign_white);
                        break;

                    case RED:
                        ccmStatusIcon.setImageResource(R.drawable.ic_cbs_warning_sign_red);
                        break;

                    // Every status other than WHITE and RED gets the yellow icon.
                    default:
                        ccmStatusIcon.setImageResource(R.drawable.ic_cbs_warning_sign_yellow);
                        break;
                }
            }
        }
    }
}
