/*
 * Connects a TransmissionScreenWidget to the views under a given root. The constructor assigns the
 * three badge and four arrow ImageViews by resource ID and loads the six badge and arrow drawables
 * with the root's theme. unbind then drops the view references. This is the binding that
 * ButterKnife.bind(this) in the widget's initViews reaches, so its lookups run right after the
 * layout is inflated. target is non-null from construction until the first unbind, and a second
 * unbind throws.
 */
package de.torvatec.connected.lib.remote360.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

public class TransmissionScreenWidget_ViewBinding<T extends TransmissionScreenWidget> implements Unbinder {
    private static transient boolean[] $jacocoData = null;
    /**
     * Also the marker unbind checks; null means the view references have already been released.
     */
    protected T target;

    @UiThread
    public TransmissionScreenWidget_ViewBinding(T target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.phoneBadge = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_history_phone_badge, "field 'phoneBadge'", ImageView.class);
        $jacocoInit[1] = true;
        target.serverBadge = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_history_server_badge, "field 'serverBadge'", ImageView.class);
        $jacocoInit[2] = true;
        target.carBadge = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_history_car_badge, "field 'carBadge'", ImageView.class);
        $jacocoInit[3] = true;
        target.phoneToServerArrow = Utils.findRequiredViewAsType(source, R.id.remote_360_phone_server_arrow_image_view, "field 'phoneToServerArrow'", ImageView.class);
        $jacocoInit[4] = true;
        target.serverToPhoneArrow = Utils.findRequiredViewAsType(source, R.id.remote_360_server_phone_arrow_image_view, "field 'serverToPhoneArrow'", ImageView.class);
        $jacocoInit[5] = true;
        target.serverToCarArrow = Utils.findRequiredViewAsType(source, R.id.remote_360_server_car_arrow_image_view, "field 'serverToCarArrow'", ImageView.class);
        $jacocoInit[6] = true;
        target.carToServerArrow = Utils.findRequiredViewAsType(source, R.id.remote_360_car_server_arrow_image_view, "field 'carToServerArrow'", ImageView.class);
        $jacocoInit[7] = true;
        // Drawables resolve through the context of source, so theme attributes match those of the
        // view being bound.
        Context context = source.getContext();
        $jacocoInit[8] = true;
        Resources res = context.getResources();
        $jacocoInit[9] = true;
        Resources.Theme theme = context.getTheme();
        $jacocoInit[10] = true;
        target.successBadge = res.getDrawable(R.drawable.ic_transmission_history_badge_success, theme);
        $jacocoInit[11] = true;
        target.failedBadgeDrawable = res.getDrawable(R.drawable.ic_transmission_history_badge_failed, theme);
        $jacocoInit[12] = true;
        target.leftArrowSuccess = res.getDrawable(R.drawable.ic_transmission_history_arrow_left_green, theme);
        $jacocoInit[13] = true;
        target.leftArrowFailed = res.getDrawable(R.drawable.ic_transmission_history_arrow_left_red, theme);
        $jacocoInit[14] = true;
        target.rightArrowSuccess = res.getDrawable(R.drawable.ic_transmission_history_arrow_right_green, theme);
        $jacocoInit[15] = true;
        target.rightArrowFailed = res.getDrawable(R.drawable.ic_transmission_history_arrow_right_red, theme);
        $jacocoInit[16] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        // Read into a local so this.target can be cleared before the widget's fields are nulled
        // through it.
        T target = this.target;
        if (target == null) {
            $jacocoInit[17] = true;
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[18] = true;
            throw illegalStateException;
        }
        this.target = null;
        // Only the seven view fields are cleared and the six drawable fields keep their values. A
        // state method such as hideAll called after unbind would throw NullPointerException on the
        // first view it touches.
        target.phoneBadge = null;
        target.serverBadge = null;
        target.carBadge = null;
        target.phoneToServerArrow = null;
        target.serverToPhoneArrow = null;
        target.serverToCarArrow = null;
        target.carToServerArrow = null;
        $jacocoInit[19] = true;
    }

    // Coverage probes, fetched lazily from the coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // The count 20 matches probe indices 0 through 19, the last one set at the end of unbind.
        boolean[] probes = Offline.getProbes(7565731949593898551L, "de/torvatec/connected/lib/remote360/widgets/TransmissionScreenWidget_ViewBinding", 20);
        $jacocoData = probes;
        return probes;
    }
}
