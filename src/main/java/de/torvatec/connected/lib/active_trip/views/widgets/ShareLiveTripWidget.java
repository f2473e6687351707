/*
 * Provides a horizontal row that inflates the share-live-trip layout, binds its clickable
 * container and its hint text through ButterKnife, and exposes two controls. Every constructor
 * funnels into initViews, which must finish before setOnClickListener or setIsActive is used,
 * because both read the bound fields. A click listener set on the widget goes to the inner
 * container rather than the widget itself. setIsActive shows or removes the hint.
 */
package de.torvatec.connected.lib.active_trip.views.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

/***
 * Share live trip widget
 */

public class ShareLiveTripWidget extends LinearLayout {
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * Container that receives the click listener; it is assigned by the view binding during
     * initViews.
     */
    @BindView(R.id.share_current_trip_live_status)
    RelativeLayout relativeLayout;

    /**
     * Hint text whose visibility setIsActive toggles; it is also assigned by the binding.
     */
    @BindView(R.id.activeFollowMeTripHint)
    TextView activeFollowMeTripHint;

    public ShareLiveTripWidget(Context context) {
        super(context);
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        initViews(context, null);
    }

    public ShareLiveTripWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        boolean[] zArr = $jacocoInit();
        zArr[1] = true;
        // Passes null for attrs, unlike the three- and four-argument constructors.
        initViews(context, null);
        zArr[2] = true;
    }

    public ShareLiveTripWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean[] zArr = $jacocoInit();
        zArr[3] = true;
        initViews(context, attrs);
        zArr[4] = true;
    }

    public ShareLiveTripWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        boolean[] zArr = $jacocoInit();
        zArr[5] = true;
        initViews(context, attrs);
        zArr[6] = true;
    }

    /**
     * Shared by all constructors. It inflates with getContext() rather than the context argument,
     * and it ignores attrs.
     */
    private void initViews(@Nullable Context context, @Nullable AttributeSet attrs) {
        boolean[] zArr = $jacocoInit();
        // 0 is LinearLayout.HORIZONTAL, so the inflated children are laid out side by side.
        setOrientation(0);
        zArr[7] = true;
        LayoutInflater.from(getContext()).inflate(R.layout.share_live_trip_widget, this);
        zArr[8] = true;
        // Binding runs after inflation because the bound ids only exist once the layout has been
        // added to this view. If an id is missing, the binding throws.
        ButterKnife.bind(this);
        zArr[9] = true;
    }

    /**
     * The listener is attached to the inner container, so taps are handled only where that
     * container is. Passing null removes the container's listener.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        boolean[] zArr = $jacocoInit();
        this.relativeLayout.setOnClickListener(l);
        zArr[10] = true;
    }

    public void setIsActive(boolean isActive) {
        boolean[] zArr = $jacocoInit();
        TextView activeFollowMeTripHint = this.activeFollowMeTripHint;
        int visibility;
        // The hint is VISIBLE when active and GONE otherwise, so when hidden it also gives
        // up its space in the row.
        if (isActive) {
            visibility = View.VISIBLE;
            zArr[11] = true;
        } else {
            visibility = View.GONE;
            zArr[12] = true;
        }
        activeFollowMeTripHint.setVisibility(visibility);
        zArr[13] = true;
    }

    /**
     * Fetches the coverage probe array once and caches it in the static field, so every method
     * shares one array.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoInit;
        if ($jacocoData != null) {
            $jacocoInit = $jacocoData;
        } else {
            $jacocoInit = Offline.getProbes(2924260467186056226L, "de/torvatec/connected/lib/active_trip/views/widgets/ShareLiveTripWidget", 14);
            $jacocoData = $jacocoInit;
        }
        return $jacocoInit;
    }
}
