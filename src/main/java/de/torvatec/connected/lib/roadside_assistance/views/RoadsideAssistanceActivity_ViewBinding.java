/*
 * Connects RoadsideAssistanceActivity to its inflated layout. The constructor finds fourteen views
 * under the source root and stores each in a field of the activity. It then attaches four
 * debounced click listeners, each forwarding to one activity method, and keeps those four
 * clickable views in its own fields. The order is construct once, then unbind at most once. unbind
 * nulls every activity field the constructor set, removes the four listeners and drops the target,
 * so a second call throws.
 */
package de.torvatec.connected.lib.roadside_assistance.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

public class RoadsideAssistanceActivity_ViewBinding<T extends RoadsideAssistanceActivity> implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * The bound activity. It is null after a completed unbind, and unbind uses that to detect a
     * repeated call.
     */
    protected T target;
    /**
     * These four fields hold the views that got click listeners. This includes the phone-call and
     * send-location views, which have no activity field, so unbind can still reach them.
     */
    private View sendLocationClickView;
    private View viewTrailerLocationClickView;
    private View trackingStatusDetailClickView;
    private View phoneCallClickView;

    @UiThread
    public RoadsideAssistanceActivity_ViewBinding(T target, View source) {
        boolean[] probes = getJacocoData();
        this.target = target;
        probes[0] = true;
        target.roadSideAssistanceLinearLayout = Utils.findRequiredViewAsType(source, R.id.roadside_assistance_phone_number_linear_layout, "field 'roadSideAssistanceLinearLayout'", LinearLayout.class);
        probes[1] = true;
        target.latestAssistanceTrackingStatusLayout = Utils.findRequiredViewAsType(source, R.id.latest_assistance_tracking_status_layout, "field 'latestAssistanceTrackingStatusLayout'", LinearLayout.class);
        probes[2] = true;
        target.latestAssistanceTrackingStatusIcon = Utils.findRequiredViewAsType(source, R.id.latest_assistance_tracking_status_icon, "field 'latestAssistanceTrackingStatusIcon'", ImageView.class);
        probes[3] = true;
        target.latestAssistanceTrackingStatusTitle = Utils.findRequiredViewAsType(source, R.id.latest_assistance_tracking_status_title, "field 'latestAssistanceTrackingStatusTitle'", TextView.class);
        probes[4] = true;
        target.latestAssistanceTrackingStatusTime = Utils.findRequiredViewAsType(source, R.id.latest_assistance_tracking_status_time, "field 'latestAssistanceTrackingStatusTime'", TextView.class);
        probes[5] = true;
        target.latestAssistanceTrackingStatusMessage = Utils.findRequiredViewAsType(source, R.id.latest_assistance_tracking_status_message, "field 'latestAssistanceTrackingStatusMessage'", TextView.class);
        probes[6] = true;
        // A view that is both a field and a click target is found once as a plain View, then cast
        // for the field. The same instance then gets the listener, and the description names both
        // the field and the method.
        View view = Utils.findRequiredView(source, R.id.view_trailer_location_button, "field 'viewTrailerLocationButton' and method 'onClickViewTrailerLocationButton'");
        probes[7] = true;
        target.viewTrailerLocationButton = Utils.castView(view, R.id.view_trailer_location_button, "field 'viewTrailerLocationButton'", Button.class);
        this.viewTrailerLocationClickView = view;
        probes[8] = true;
        // The listener keeps the activity, which is why unbind later sets this view's listener
        // back to null.
        view.setOnClickListener(new RoadsideAssistanceActivity_ViewBinding$1(this, target));
        probes[9] = true;
        view = Utils.findRequiredView(source, R.id.latest_assistance_tracking_status_detail_layout, "field 'latestAssistanceTrackingStatusDetailLayout' and method 'onClickLatestAssistanceTrackingDetailButton'");
        probes[10] = true;
        target.latestAssistanceTrackingStatusDetailLayout = Utils.castView(view, R.id.latest_assistance_tracking_status_detail_layout, "field 'latestAssistanceTrackingStatusDetailLayout'", LinearLayout.class);
        this.trackingStatusDetailClickView = view;
        probes[11] = true;
        view.setOnClickListener(new RoadsideAssistanceActivity_ViewBinding$2(this, target));
        probes[12] = true;
        target.introductionContent = Utils.findRequiredViewAsType(source, R.id.roadside_assistance_introduction_content, "field 'introductionContent'", TextView.class);
        probes[13] = true;
        target.lifetimeFreeIntroductionContent = Utils.findRequiredViewAsType(source, R.id.lifetime_free_roadside_assistance_introduction_content, "field 'lifetimeFreeIntroductionContent'", TextView.class);
        probes[14] = true;
        target.sendLocationButtonLayout = Utils.findRequiredViewAsType(source, R.id.send_location_button_layout, "field 'sendLocationButtonLayout'", LinearLayout.class);
        probes[15] = true;
        target.callOptionOneTextLayout = Utils.findRequiredViewAsType(source, R.id.call_option_one_text_layout, "field 'callOptionOneTextLayout'", LinearLayout.class);
        probes[16] = true;
        target.pleaseCallToCancleNoticeTextview = Utils.findRequiredViewAsType(source, R.id.please_call_to_cancle_notice_textview, "field 'pleaseCallToCancleNoticeTextview'", TextView.class);
        probes[17] = true;
        target.callOptionLayout = Utils.findRequiredViewAsType(source, R.id.call_option_layout, "field 'callOptionLayout'", LinearLayout.class);
        probes[18] = true;
        // The phone-call and send-location views matter only for their clicks, so they are never
        // cast or stored on the activity. The local view variable is reused for each lookup.
        view = Utils.findRequiredView(source, R.id.roadside_assistance_phone_call_button, "method 'openPhoneApplication'");
        this.phoneCallClickView = view;
        probes[19] = true;
        view.setOnClickListener(new RoadsideAssistanceActivity_ViewBinding$3(this, target));
        probes[20] = true;
        view = Utils.findRequiredView(source, R.id.send_location_button, "method 'onClickSendLocationButton'");
        this.sendLocationClickView = view;
        probes[21] = true;
        view.setOnClickListener(new RoadsideAssistanceActivity_ViewBinding$4(this, target));
        probes[22] = true;
    }

    @CallSuper
    public void unbind() {
        boolean[] probes = getJacocoData();
        T t = this.target;
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[23] = true;
            throw illegalStateException;
        }
        t.roadSideAssistanceLinearLayout = null;
        t.latestAssistanceTrackingStatusLayout = null;
        t.latestAssistanceTrackingStatusIcon = null;
        t.latestAssistanceTrackingStatusTitle = null;
        t.latestAssistanceTrackingStatusTime = null;
        t.latestAssistanceTrackingStatusMessage = null;
        t.viewTrailerLocationButton = null;
        t.latestAssistanceTrackingStatusDetailLayout = null;
        t.introductionContent = null;
        t.lifetimeFreeIntroductionContent = null;
        t.sendLocationButtonLayout = null;
        t.callOptionOneTextLayout = null;
        t.pleaseCallToCancleNoticeTextview = null;
        t.callOptionLayout = null;
        // Removing the listener means the view no longer holds an object that references the
        // activity.
        this.viewTrailerLocationClickView.setOnClickListener(null);
        this.viewTrailerLocationClickView = null;
        this.trackingStatusDetailClickView.setOnClickListener(null);
        this.trackingStatusDetailClickView = null;
        this.phoneCallClickView.setOnClickListener(null);
        this.phoneCallClickView = null;
        this.sendLocationClickView.setOnClickListener(null);
        this.sendLocationClickView = null;
        // Nulling target last arms the guard at the top of this method.
        this.target = null;
        probes[24] = true;
    }

    private static boolean[] getJacocoData() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Same lazy probe lookup as the listener classes, but with thirty slots. Indices 0 to
            // 22 trace the constructor, 23 the repeated-unbind throw and 24 a finished unbind.
            probes = Offline.getProbes(-8983740428532350711L, "de/torvatec/connected/lib/roadside_assistance/views/RoadsideAssistanceActivity_ViewBinding", 30);
            $jacocoData = probes;
        }
        return probes;
    }
}
