/*
 * Connects the widget's two fields to views found under a source view, and later clears them. The
 * constructor looks up each required id and casts it to the expected view type. unbind nulls both
 * fields and drops the target, so calling unbind a second time throws.
 */
package de.torvatec.connected.lib.active_trip.views.widgets;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

/***
 * Share live trip widget view binding
 */

public class ShareLiveTripWidget_ViewBinding<T extends ShareLiveTripWidget> implements Unbinder {
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * The bound widget. unbind sets it to null, which is how a repeated call is detected.
     */
    protected T target;

    @UiThread
    public ShareLiveTripWidget_ViewBinding(T target, View source) {
        boolean[] zArr = $jacocoInit();
        this.target = target;
        zArr[0] = true;
        // The description string names the field in the error raised when the id is missing or
        // belongs to a different view type.
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.share_current_trip_live_status, "field 'relativeLayout'", RelativeLayout.class);
        zArr[1] = true;
        target.activeFollowMeTripHint = Utils.findRequiredViewAsType(source, R.id.activeFollowMeTripHint, "field 'activeFollowMeTripHint'", TextView.class);
        zArr[2] = true;
    }

    @Override
    public void unbind() {
        boolean[] zArr = $jacocoInit();
        T target = this.target;
        // After a first unbind the target is null, so a second call throws IllegalStateException
        // instead of doing nothing.
        if (target != null) {
            zArr[3] = true;
        } else {
            IllegalStateException cause = new IllegalStateException("Bindings already cleared.");
            zArr[4] = true;
            throw cause;
        }
        target.relativeLayout = null;
        target.activeFollowMeTripHint = null;
        this.target = null;
        zArr[5] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoInit;
        if ($jacocoData != null) {
            $jacocoInit = $jacocoData;
        } else {
            $jacocoInit = Offline.getProbes(-3604363569289600736L, "de/torvatec/connected/lib/active_trip/views/widgets/ShareLiveTripWidget_ViewBinding", 6);
            $jacocoData = $jacocoInit;
        }
        return $jacocoInit;
    }
}
