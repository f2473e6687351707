/*
 * Shows the stages of a smart access activation as one inflated layout whose sections are switched
 * on and off by status. A caller fills the texts with showInvitation and the picture with
 * setVehicleImage, and wires the two buttons with setClickListeners. It then drives visibility
 * through updateStatus, which maps each status to one private show method. Each show method first
 * calls hideAllLayouts and then makes its own section visible, so the last status passed decides
 * which section is on screen, while badges and the preparation switcher carry over between calls.
 * All child lookups go through getCachedView, which keeps found views in a per-instance map.
 */
package de.torvatec.connected.lib.smartaccess.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.smartaccess.models.SmartAccessStatus;

import java.io.File;
import java.util.HashMap;

import org.jacoco.agent.rt.internal.Offline;

public final class SmartAccessSlaveActivationWidget extends RelativeLayout implements SmartAccessSlaveView {
    private static transient boolean[] $jacocoData;
    /**
     * Maps a view id, boxed as Integer, to the view found for it. It stays null until the first
     * getCachedView call creates it.
     */
    private HashMap viewCache;
    /**
     * Each badge drawable is loaded once per instance, and the same object is handed to every
     * badge ImageView that shows that state.
     */
    private final Drawable successBadge;
    private final Drawable failedBadge;

    /**
     * The badges are loaded first. Inflating with this as root then adds the layout's children
     * under this widget, which is what lets getCachedView find them by id. The three constructors
     * differ only in which super constructor they call.
     */
    public SmartAccessSlaveActivationWidget(Context context) {
        super(context);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[68] = true;
        $jacocoInit[69] = true;
        this.successBadge = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_transmission_history_badge_success, null);
        $jacocoInit[70] = true;
        this.failedBadge = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_transmission_history_badge_failed, null);
        $jacocoInit[71] = true;
        RelativeLayout.inflate(getContext(), R.layout.smart_access_slave_activation_widget, this);
        $jacocoInit[72] = true;
    }

    /**
     * Used when the widget is created from XML; the setup is the same as in the one-argument
     * constructor.
     */
    public SmartAccessSlaveActivationWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[63] = true;
        $jacocoInit[64] = true;
        this.successBadge = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_transmission_history_badge_success, null);
        $jacocoInit[65] = true;
        this.failedBadge = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_transmission_history_badge_failed, null);
        $jacocoInit[66] = true;
        RelativeLayout.inflate(getContext(), R.layout.smart_access_slave_activation_widget, this);
        $jacocoInit[67] = true;
    }

    /**
     * Same setup, with a default style attribute also passed to the superclass.
     */
    public SmartAccessSlaveActivationWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[58] = true;
        $jacocoInit[59] = true;
        this.successBadge = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_transmission_history_badge_success, null);
        $jacocoInit[60] = true;
        this.failedBadge = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_transmission_history_badge_failed, null);
        $jacocoInit[61] = true;
        RelativeLayout.inflate(getContext(), R.layout.smart_access_slave_activation_widget, this);
        $jacocoInit[62] = true;
    }

    /**
     * Hidden sections are GONE, so they take no space. Badges, the preparation
     * switcher and the expiration layout are not reset here and keep what the last show method
     * set.
     */
    private final void hideAllLayouts() {
        boolean[] $jacocoInit = $jacocoInit();
        View slave_activation_vehicle = getCachedView(R.id.smart_access_slave_activation_vehicle);
        slave_activation_vehicle.setVisibility(View.GONE);
        $jacocoInit[44] = true;
        LinearLayout slave_activation_preparation_in_progress_layout = (LinearLayout) getCachedView(R.id.smart_access_slave_activation_preparation_in_progress_layout);
        slave_activation_preparation_in_progress_layout.setVisibility(View.GONE);
        $jacocoInit[45] = true;
        LinearLayout slave_activation_layout = (LinearLayout) getCachedView(R.id.smart_access_slave_activation_layout);
        slave_activation_layout.setVisibility(View.GONE);
        $jacocoInit[46] = true;
        LinearLayout slave_activation_synchronisation_layout = (LinearLayout) getCachedView(R.id.smart_access_slave_activation_synchronisation_layout);
        slave_activation_synchronisation_layout.setVisibility(View.GONE);
        $jacocoInit[47] = true;
        LinearLayout slave_activation_error_layout = (LinearLayout) getCachedView(R.id.smart_access_slave_activation_error_layout);
        slave_activation_error_layout.setVisibility(View.GONE);
        $jacocoInit[48] = true;
    }

    /**
     * Makes the given badge visible and gives it the shared failed drawable; the caller picks
     * which badge.
     */
    private final void setFailedBadge(ImageView badge) {
        boolean[] $jacocoInit = $jacocoInit();
        badge.setVisibility(View.VISIBLE);
        $jacocoInit[56] = true;
        badge.setImageDrawable(this.failedBadge);
        $jacocoInit[57] = true;
    }

    /**
     * viewId is the index of the child to display, not a resource id. Index 1 is used only while
     * preparation is in progress, and 0 is used for synchronisation and for failure. The switcher
     * is made visible on every call because no other method here changes its visibility.
     */
    private final void setPreparationSwitcherView(int viewId) {
        boolean[] $jacocoInit = $jacocoInit();
        ViewSwitcher slave_activation_preparation_switcher = (ViewSwitcher) getCachedView(R.id.smart_access_slave_activation_preparation_switcher);
        slave_activation_preparation_switcher.setVisibility(View.VISIBLE);
        $jacocoInit[49] = true;
        ViewSwitcher smart_access_slave_activation_preparation_switcher = (ViewSwitcher) getCachedView(R.id.smart_access_slave_activation_preparation_switcher);
        smart_access_slave_activation_preparation_switcher.setDisplayedChild(viewId);
        $jacocoInit[50] = true;
    }

    /**
     * Accepts any number of badges, and with none the loop does nothing. Each badge is made
     * visible and given the same success drawable.
     */
    private final void setSuccessfulBadges(ImageView... badges) {
        boolean[] $jacocoInit = $jacocoInit();
        int length = badges.length;
        $jacocoInit[51] = true;
        int i = 0;
        while (i < length) {
            ImageView it = badges[i];
            $jacocoInit[52] = true;
            it.setVisibility(View.VISIBLE);
            $jacocoInit[53] = true;
            it.setImageDrawable(this.successBadge);
            i++;
            $jacocoInit[54] = true;
        }
        $jacocoInit[55] = true;
    }

    /**
     * Besides handling UNKNOWN, this is the last step of showPreparationFailed. Its hideAllLayouts
     * call leaves untouched the badges and the switcher that the caller has just set.
     */
    private final void showError() {
        boolean[] $jacocoInit = $jacocoInit();
        hideAllLayouts();
        $jacocoInit[42] = true;
        LinearLayout slave_activation_error_layout = (LinearLayout) getCachedView(R.id.smart_access_slave_activation_error_layout);
        slave_activation_error_layout.setVisibility(View.VISIBLE);
        $jacocoInit[43] = true;
    }

    /**
     * The badges and the switcher are set before showError runs. Because hideAllLayouts does not
     * reset them, they survive that call. The result is the invite badge showing success, the
     * preparation badge showing failure, the switcher on child 0 and the error layout visible.
     */
    private final void showPreparationFailed() {
        boolean[] $jacocoInit = $jacocoInit();
        hideAllLayouts();
        $jacocoInit[37] = true;
        setSuccessfulBadges((ImageView) getCachedView(R.id.smart_access_slave_activation_accept_invite_badge));
        $jacocoInit[38] = true;
        setFailedBadge((ImageView) getCachedView(R.id.smart_access_slave_activation_preparation_badge));
        $jacocoInit[39] = true;
        setPreparationSwitcherView(0);
        $jacocoInit[40] = true;
        showError();
        $jacocoInit[41] = true;
    }

    /**
     * Only the invite badge is marked successful. The preparation badge is not touched here and
     * keeps whatever an earlier status gave it. Switcher child 1 is shown together with the
     * in-progress layout.
     */
    private final void showPreparationInProgress() {
        boolean[] $jacocoInit = $jacocoInit();
        hideAllLayouts();
        $jacocoInit[29] = true;
        setSuccessfulBadges((ImageView) getCachedView(R.id.smart_access_slave_activation_accept_invite_badge));
        $jacocoInit[30] = true;
        setPreparationSwitcherView(1);
        $jacocoInit[31] = true;
        LinearLayout slave_activation_preparation_in_progress_layout = (LinearLayout) getCachedView(R.id.smart_access_slave_activation_preparation_in_progress_layout);
        slave_activation_preparation_in_progress_layout.setVisibility(View.VISIBLE);
        $jacocoInit[32] = true;
    }

    /**
     * Marks both badges successful, which overwrites a failed preparation badge left by an earlier
     * DEVICE_PREPARATION_FAILED.
     */
    private final void showSynchronisation() {
        boolean[] $jacocoInit = $jacocoInit();
        hideAllLayouts();
        $jacocoInit[33] = true;
        setSuccessfulBadges((ImageView) getCachedView(R.id.smart_access_slave_activation_accept_invite_badge), (ImageView) getCachedView(R.id.smart_access_slave_activation_preparation_badge));
        $jacocoInit[34] = true;
        setPreparationSwitcherView(0);
        $jacocoInit[35] = true;
        LinearLayout slave_activation_synchronisation_layout = (LinearLayout) getCachedView(R.id.smart_access_slave_activation_synchronisation_layout);
        slave_activation_synchronisation_layout.setVisibility(View.VISIBLE);
        $jacocoInit[36] = true;
    }

    /**
     * Shows the vehicle card, its expiration row and the activation section together. Badges and
     * the switcher are left as they were.
     */
    private final void showVehicleCard() {
        boolean[] $jacocoInit = $jacocoInit();
        hideAllLayouts();
        $jacocoInit[25] = true;
        View slave_activation_vehicle = getCachedView(R.id.smart_access_slave_activation_vehicle);
        slave_activation_vehicle.setVisibility(View.VISIBLE);
        $jacocoInit[26] = true;
        LinearLayout smart_access_vehicle_expiration_layout = (LinearLayout) getCachedView(R.id.smart_access_vehicle_expiration_layout);
        smart_access_vehicle_expiration_layout.setVisibility(View.VISIBLE);
        $jacocoInit[27] = true;
        LinearLayout slave_activation_layout = (LinearLayout) getCachedView(R.id.smart_access_slave_activation_layout);
        slave_activation_layout.setVisibility(View.VISIBLE);
        $jacocoInit[28] = true;
    }

    // Coverage probes of the offline instrumentation, created on first use.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-6429297099663623397L,
                    "de/torvatec/connected/lib/smartaccess/widgets/SmartAccessSlaveActivationWidget", 81);
            $jacocoData = probes;
        }
        return probes;
    }

    // Finds a child view once and keeps it cached by its id.
    public View getCachedView(int resId) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.viewCache != null) {
            $jacocoInit[73] = true;
        } else {
            this.viewCache = new HashMap();
            $jacocoInit[74] = true;
        }
        // A cache miss and a stored null look the same here. An id that findViewById cannot
        // resolve is therefore looked up again on every call, and its null result is stored again.
        // Callers cast the result to a concrete view type, so an id bound to a different view type
        // throws ClassCastException.
        View view = (View) this.viewCache.get(Integer.valueOf(resId));
        if (view != null) {
            $jacocoInit[75] = true;
        } else {
            // Only this widget and the children inflated under it are searched.
            view = findViewById(resId);
            this.viewCache.put(Integer.valueOf(resId), view);
            $jacocoInit[76] = true;
        }
        $jacocoInit[77] = true;
        return view;
    }

    /**
     * Both listeners must be non-null, because a method reference evaluates its receiver at once
     * and throws NullPointerException at that point. Each button gets a new listener that forwards
     * its clicks to the given one. A button holds a single click listener, so calling this again
     * replaces the earlier pair.
     */
    public final void setClickListeners(OnClickListener requestTanClicked, OnClickListener sendMessageClicked) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[15] = true;
        TextView slave_activation_request_tan_button = (TextView) getCachedView(R.id.smart_access_slave_activation_request_tan_button);
        $jacocoInit[16] = true;
        OnClickListener requestTanClickWrapper = requestTanClicked::onClick;
        $jacocoInit[17] = true;
        slave_activation_request_tan_button.setOnClickListener(requestTanClickWrapper);
        $jacocoInit[18] = true;
        TextView slave_activation_send_message_button = (TextView) getCachedView(R.id.smart_access_slave_activation_send_message_button);
        $jacocoInit[19] = true;
        OnClickListener sendMessageClickWrapper = sendMessageClicked::onClick;
        $jacocoInit[20] = true;
        slave_activation_send_message_button.setOnClickListener(sendMessageClickWrapper);
        $jacocoInit[21] = true;
    }

    @Override
    public void setVehicleImage(File imageFile) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[22] = true;
        ImageView smart_access_vehicle_vehicle_image = (ImageView) getCachedView(R.id.smart_access_vehicle_vehicle_image);
        RequestCreator vehicleImageRequest = Picasso.with(smart_access_vehicle_vehicle_image.getContext()).load(imageFile).placeholder(R.drawable.ic_vehicle_placeholder);
        $jacocoInit[23] = true;
        vehicleImageRequest.error(R.drawable.ic_vehicle_placeholder).into((ImageView) getCachedView(R.id.smart_access_vehicle_vehicle_image));
        $jacocoInit[24] = true;
    }

    @Override
    public void showInvitation(String vehicleModel, String additionalInformation, String slotStatus, String validUntil) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        TextView smart_access_slave_activation_car_label = (TextView) getCachedView(R.id.smart_access_slave_activation_car_label);
        smart_access_slave_activation_car_label.setText(getResources().getString(R.string.smart_access_invitation, new Object[]{vehicleModel}));
        $jacocoInit[1] = true;
        TextView smart_access_vehicle_model_text = (TextView) getCachedView(R.id.smart_access_vehicle_model_text);
        smart_access_vehicle_model_text.setText(vehicleModel);
        $jacocoInit[2] = true;
        TextView smart_access_vehicle_card_text = (TextView) getCachedView(R.id.smart_access_vehicle_card_text);
        smart_access_vehicle_card_text.setText(additionalInformation);
        $jacocoInit[3] = true;
        TextView smart_access_vehicle_slot_status = (TextView) getCachedView(R.id.smart_access_vehicle_slot_status);
        smart_access_vehicle_slot_status.setText(slotStatus);
        $jacocoInit[4] = true;
        TextView smart_access_vehicle_expiration_text = (TextView) getCachedView(R.id.smart_access_vehicle_expiration_text);
        smart_access_vehicle_expiration_text.setText(validUntil);
        $jacocoInit[5] = true;
    }

    @Override
    public void updateStatus(SmartAccessStatus smartAccessStatus) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[6] = true;
        switch (smartAccessStatus) {
            case DEALER_AUTHORIZATION_MISSING:
            case DEALER_AUTHORIZATION_COMPLETE:
                hideAllLayouts();
                $jacocoInit[8] = true;
                break;
            case WAITING_FOR_INVITATION_ACCEPT:
                showVehicleCard();
                $jacocoInit[13] = true;
                break;
            case DEVICE_PREPARATION_IN_PROGRESS:
                showPreparationInProgress();
                $jacocoInit[9] = true;
                break;
            case DEVICE_PREPARATION_COMPLETE:
                showSynchronisation();
                $jacocoInit[10] = true;
                break;
            case DEVICE_PREPARATION_FAILED:
                showPreparationFailed();
                $jacocoInit[11] = true;
                break;
            case UNKNOWN:
                showError();
                $jacocoInit[12] = true;
                break;
            default:
                $jacocoInit[7] = true;
                break;
        }
        $jacocoInit[14] = true;
    }
}
