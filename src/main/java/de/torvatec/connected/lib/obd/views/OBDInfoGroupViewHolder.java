/*
 * Holds the header row for an expandable list of vehicle information groups. The constructor looks
 * up the title text and the arrow image once. bindItem then sets the title from the group kind and
 * turns it to the accent color when the realtime vehicle data signals a problem in that group.
 * expand and collapse only rotate the arrow with a short animation that keeps its end angle.
 */
package de.torvatec.connected.lib.obd.views;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.models.obd.VehicleRealtimeInfo;
import de.torvatec.connected.lib.obd.models.InfoGroup;
import de.torvatec.connected.lib.obd.models.VehicleInfoGroup;

import kotlin.jvm.internal.Intrinsics;

public final class OBDInfoGroupViewHolder extends com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder {

    private static transient boolean[] $jacocoData;

    /**
     * Resolved once in the constructor and reused on every bind, so rebinding never repeats the
     * view lookup.
     */
    private TextView titleTextView;

    private ImageView arrowImageView;

    public OBDInfoGroupViewHolder(final View view) {
        super(view);
        boolean[] $jacocoData = this.$jacocoData();
        Intrinsics.checkParameterIsNotNull(view, "itemView");
        $jacocoData[31] = true;
        $jacocoData[32] = true;
        // checkExpressionValueIsNotNull throws if the layout lacks this id, so a holder cannot be
        // built from a row that is missing the title or the arrow view.
        View findViewById = view.findViewById(R.id.group_title_text_view);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.group_title_text_view)");
        this.titleTextView = (TextView) findViewById;
        $jacocoData[33] = true;
        View findViewById2 = view.findViewById(R.id.group_arrow);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById(R.id.group_arrow)");
        this.arrowImageView = (ImageView) findViewById2;
        $jacocoData[34] = true;
    }

    /**
     * Only animates the arrow; no text or color is touched when the group closes.
     */
    @Override
    public void collapse() {
        boolean[] $jacocoData = this.$jacocoData();
        collapseArrow();
        $jacocoData[0] = true;
    }

    @Override
    public void expand() {
        boolean[] $jacocoData = this.$jacocoData();
        expandArrow();
        $jacocoData[1] = true;
    }

    /**
     * Leaves the title text and color exactly as they were when item is null, is not a
     * VehicleInfoGroup, or realTimeInfo is null, so a reused holder keeps whatever it showed
     * before in those cases.
     */
    public final void bindItem(final com.thoughtbot.expandablerecyclerview.models.ExpandableGroup<?> item, final VehicleRealtimeInfo realTimeInfo) {
        boolean[] $jacocoData = this.$jacocoData();
        String str;
        if (item == null) {
            $jacocoData[2] = true;
        } else if (!(item instanceof VehicleInfoGroup)) {
            $jacocoData[3] = true;
        } else if (realTimeInfo == null) {
            $jacocoData[4] = true;
        } else {
            $jacocoData[5] = true;
            TextView textView = this.titleTextView;
            View view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            // Resets to the primary color first, because only the two warning branches below set
            // the accent color; without this, a reused holder would keep an accent title from an
            // earlier bind.
            textView.setTextColor(view.getResources().getColor(R.color.textColorPrimary));
            $jacocoData[6] = true;
            InfoGroup group = ((VehicleInfoGroup) item).getGroup();
            switch (group) {
                case REAL_TIME_STATUS: {
                    View view2 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
                    str = view2.getResources().getString(R.string.obd_real_time_status);
                    $jacocoData[7] = true;
                    break;
                }
                case DRIVING_BEHAVIOR: {
                    View view3 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
                    str = view3.getResources().getString(R.string.obd_driving_behavior);
                    $jacocoData[8] = true;
                    break;
                }
                case VEHICLE_HEALTH_CHECK: {
                    boolean hasTrouble = realTimeInfo.getHasTrouble();
                    boolean checkItemsFlag = realTimeInfo.getHasCheckItemFault();
                    // Either flag alone is enough: hasTrouble false with a check-item fault true
                    // still gives the accent color.
                    if (!(hasTrouble | checkItemsFlag)) {
                        $jacocoData[9] = true;
                    } else {
                        TextView textView2 = this.titleTextView;
                        View view4 = this.itemView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "itemView");
                        textView2.setTextColor(view4.getResources().getColor(R.color.colorAccent));
                        $jacocoData[10] = true;
                    }
                    View view5 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "itemView");
                    str = view5.getResources().getString(R.string.obd_vehicle_health_check);
                    $jacocoData[11] = true;
                    break;
                }
                case VEHICLE_PROFILE: {
                    boolean isInsuranceWarning;
                    // The warnings are the negation of the data flags. For example,
                    // getHasInsurance true and getHasMaintenance false give isMaintenanceWarning
                    // true, so the title turns to the accent color.
                    if (!realTimeInfo.getHasInsurance()) {
                        $jacocoData[12] = true;
                        isInsuranceWarning = true;
                    } else {
                        $jacocoData[13] = true;
                        isInsuranceWarning = false;
                    }
                    boolean isMaintenanceWarning;
                    if (!realTimeInfo.getHasMaintenance()) {
                        $jacocoData[14] = true;
                        isMaintenanceWarning = true;
                    } else {
                        $jacocoData[15] = true;
                        isMaintenanceWarning = false;
                    }
                    if (!(isInsuranceWarning | isMaintenanceWarning)) {
                        $jacocoData[16] = true;
                    } else {
                        TextView textView3 = this.titleTextView;
                        View view6 = this.itemView;
                        Intrinsics.checkExpressionValueIsNotNull(view6, "itemView");
                        textView3.setTextColor(view6.getResources().getColor(R.color.colorAccent));
                        $jacocoData[17] = true;
                    }
                    View view7 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view7, "itemView");
                    str = view7.getResources().getString(R.string.obd_vehicle_profile);
                    $jacocoData[18] = true;
                    break;
                }
                // Reached only for an InfoGroup constant not handled above; it throws instead of
                // leaving str unset.
                default: {
                    kotlin.NoWhenBranchMatchedException noWhenBranchMatchedException = new kotlin.NoWhenBranchMatchedException();
                    $jacocoData[19] = true;
                    throw noWhenBranchMatchedException;
                }
            }
            $jacocoData[20] = true;
            // Set once after the switch, so each handled group ends up with exactly one title
            // string.
            this.titleTextView.setText(str);
            $jacocoData[21] = true;
        }
        $jacocoData[22] = true;
    }

    private void collapseArrow() {
        boolean[] $jacocoData = this.$jacocoData();
        // Rotates from 360 to 180 degrees around the view's center (type 1 is relative to the view
        // itself, with pivot 0.5) over 300 ms; fill-after keeps the arrow at 180 after it ends.
        RotateAnimation rotateAnimation = new RotateAnimation(360.0f, 180.0f, 1, 0.5f, 1, 0.5f);

        $jacocoData[23] = true;
        rotateAnimation.setDuration(300);
        $jacocoData[24] = true;
        rotateAnimation.setFillAfter(true);
        $jacocoData[25] = true;
        this.arrowImageView.setAnimation(rotateAnimation);
        $jacocoData[26] = true;
    }

    private void expandArrow() {
        boolean[] $jacocoData = this.$jacocoData();
        // The reverse of collapseArrow, from 180 back to 360, so alternating expand and collapse
        // swings the arrow back and forth between the two end angles.
        RotateAnimation rotateAnimation = new RotateAnimation(180.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        $jacocoData[27] = true;
        rotateAnimation.setDuration(300);
        $jacocoData[28] = true;
        rotateAnimation.setFillAfter(true);
        $jacocoData[29] = true;
        this.arrowImageView.setAnimation(rotateAnimation);
        $jacocoData[30] = true;
    }

    /**
     * Fetches the coverage probe array from the JaCoCo offline runtime on first use and caches it
     * in the static field; every method marks its probes through it.
     */
    private static boolean[] $jacocoData() {
        boolean[] probes = OBDInfoGroupViewHolder.$jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(3073196291171664139L, "de/torvatec/connected/lib/obd/views/OBDInfoGroupViewHolder", 35);
            OBDInfoGroupViewHolder.$jacocoData = probes;
        }
        return probes;
    }
}
