/*
 * Shows the title, description and icon of one remote history entry, which the starting intent
 * carries as a parceled extra. onCreate unwraps the entry and hands it to populateDetails.
 * populateDetails fills the views through findCachedView, a lazily built map from id to view.
 */
package de.torvatec.connected.lib.remote_services.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.remote_history.model.RemoteHistoryDetail;

import org.parceler.Parcels;

import java.util.HashMap;

public final class RemoteServiceDetailsActivity extends LoggedInActivity
{
    private HashMap viewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_service_error_details);
        // The extra key comes from RemoteServiceErrorDetailsIntents, so the sender and this
        // activity must use the same key.
        RemoteHistoryDetail detail = (RemoteHistoryDetail) Parcels.unwrap(
                getIntent().getParcelableExtra(RemoteServiceErrorDetailsIntents.getHistoryDetailsExtraKey()));
        // A null entry stops the activity with an exception instead of showing empty views.
        if (detail == null)
        {
            IllegalArgumentException e = new IllegalArgumentException("Cannot show details of null Remote History");
            throw e;
        }
        populateDetails(detail);
    }

    /**
     * Depends on setContentView having run, because findCachedView looks ids up in that layout.
     */
    private final void populateDetails(final RemoteHistoryDetail detail)
    {
        setTitle(detail.getTitle());
        TextView remote_error_details_failed_headline = (TextView)findCachedView(R.id.remote_error_details_failed_headline);
        remote_error_details_failed_headline.setText(detail.getDescription());
        ((ImageView)findCachedView(R.id.remote_error_details_failed_headline_icon)).setImageResource(detail.getDrawableId());
    }

    // Looks up a view by id once and caches it for later calls
    public View findCachedView(int viewId)
    {
        // The map is created on first use.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        // A null lookup result is stored as well, but get then returns null just as for a miss, so
        // an absent id is searched again on every call.
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }
}
