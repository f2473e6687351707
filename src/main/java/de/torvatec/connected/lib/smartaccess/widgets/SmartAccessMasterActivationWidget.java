/*
 * Renders each smart access activation state in one inflated layout. updateStatus maps a
 * SmartAccessStatus to one private show method. Each show method except showErrorMessage first
 * calls hideAllBadges, then turns on the dealer and preparation badges, the preparation
 * ViewSwitcher and the description or guide views for that state. Child views are fetched through
 * findCachedView, which fills a per-instance id-to-view map. Badge drawables and texts are loaded
 * once in the constructors and shared by every later state change. The $jacocoInit writes are
 * JaCoCo coverage probes and do not change what is shown.
 */
package de.torvatec.connected.lib.smartaccess.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.smartaccess.models.SmartAccessStatus;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.HashMap;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Shows the progress of the smart access master activation as a set of status badges,
 * a preparation switcher and a description text.
 */
public final class SmartAccessMasterActivationWidget extends RelativeLayout implements SmartAccessSlaveView {

    /**
     * The two badge drawables and three description strings are read from resources in every
     * constructor, before the layout is inflated, so the show methods can reuse them without new
     * resource lookups.
     */
    private final Drawable successBadge;
    private final Drawable failedBadge;
    private final String preparationFailedText;
    private final String preparationInProgressText;
    private final String dealerAuthorizedText;

    /**
     * The Kotlin Intrinsics checks throw at once on a null context or attrs, before any resource
     * is read, so a null never reaches the fields below.
     */
    public SmartAccessMasterActivationWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        boolean[] $jacocoInit = getProbeFlags();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        $jacocoInit[60] = true;
        $jacocoInit[61] = true;
        // A null theme is passed to ResourcesCompat.getDrawable, so the badge drawable is loaded
        // without theme attributes.
        this.successBadge = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_transmission_history_badge_success,
                null);
        $jacocoInit[62] = true;
        this.failedBadge = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_transmission_history_badge_failed,
                null);
        $jacocoInit[63] = true;
        this.dealerAuthorizedText = getResources().getString(R.string.smart_access_activation_dealer_authorized);
        $jacocoInit[64] = true;
        this.preparationInProgressText = getResources().getString(R.string.smart_access_activation_preparation_in_progress);
        $jacocoInit[65] = true;
        this.preparationFailedText = getResources().getString(R.string.smart_access_activation_preparation_failed);
        $jacocoInit[66] = true;
        // With this widget passed as the root, inflate attaches the layout's children to it.
        // findCachedView depends on that, because it searches only this view's own hierarchy.
        inflate(getContext(), R.layout.smart_access_master_activation_widget, this);
        $jacocoInit[67] = true;
    }

    /**
     * Runs the same resource loading and inflation as the other two constructors; only the super
     * call and the null checks differ.
     */
    public SmartAccessMasterActivationWidget(Context context) {
        super(context);

        boolean[] $jacocoInit = getProbeFlags();
        Intrinsics.checkParameterIsNotNull(context, "context");
        $jacocoInit[68] = true;
        $jacocoInit[69] = true;
        this.successBadge = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_transmission_history_badge_success,
                null);
        $jacocoInit[70] = true;
        this.failedBadge = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_transmission_history_badge_failed,
                null);
        $jacocoInit[71] = true;
        this.dealerAuthorizedText = getResources().getString(R.string.smart_access_activation_dealer_authorized);
        $jacocoInit[72] = true;
        this.preparationInProgressText = getResources().getString(R.string.smart_access_activation_preparation_in_progress);
        $jacocoInit[73] = true;
        this.preparationFailedText = getResources().getString(R.string.smart_access_activation_preparation_failed);
        $jacocoInit[74] = true;
        inflate(getContext(), R.layout.smart_access_master_activation_widget, this);
        $jacocoInit[75] = true;
    }

    /**
     * Same setup again, here forwarding defStyleAttr to RelativeLayout; only context and attrs are
     * null-checked.
     */
    public SmartAccessMasterActivationWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        boolean[] $jacocoInit = getProbeFlags();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        $jacocoInit[52] = true;
        $jacocoInit[53] = true;
        this.successBadge = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_transmission_history_badge_success,
                null);
        $jacocoInit[54] = true;
        this.failedBadge = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_transmission_history_badge_failed,
                null);
        $jacocoInit[55] = true;
        this.dealerAuthorizedText = getResources().getString(R.string.smart_access_activation_dealer_authorized);
        $jacocoInit[56] = true;
        this.preparationInProgressText = getResources().getString(R.string.smart_access_activation_preparation_in_progress);
        $jacocoInit[57] = true;
        this.preparationFailedText = getResources().getString(R.string.smart_access_activation_preparation_failed);
        $jacocoInit[58] = true;
        inflate(getContext(), R.layout.smart_access_master_activation_widget, this);
        $jacocoInit[59] = true;
    }

    /**
     * Fills the car label from a formatted string resource with vehicleModel as its argument and
     * makes the label visible. Only vehicleModel is checked for null or read here. The label is
     * not touched by hideAllBadges, so it stays visible through later status changes.
     */
    @Override
    public void showInvitation(String vehicleModel, String vin, String firstName, String lastName) {
        boolean[] $jacocoInit = getProbeFlags();
        Intrinsics.checkParameterIsNotNull(vehicleModel, "vehicleModel");
        $jacocoInit[0] = true;
        // The same id is looked up twice in this method; the second call is served from viewCache,
        // so the view tree is searched only once.
        TextView smart_access_activation_car_label = (TextView) findCachedView(R.id.smart_access_activation_car_label);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_car_label, "smart_access_activation_car_label");
        smart_access_activation_car_label.setText((CharSequence)
                getResources().getString(R.string.smart_access_activation_vehicle, vehicleModel));
        $jacocoInit[1] = true;
        TextView smart_access_activation_car_label2 = (TextView) findCachedView(R.id.smart_access_activation_car_label);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_car_label2, "smart_access_activation_car_label");
        smart_access_activation_car_label2.setVisibility(View.VISIBLE);
        $jacocoInit[2] = true;
    }

    /**
     * The null check comes first because switching on a null enum would throw a
     * NullPointerException. For example DEVICE_PREPARATION_FAILED runs showPreparationFailed: all
     * badges are hidden, the dealer badge gets the success drawable, the preparation badge gets
     * the failed drawable, the switcher shows child 0 and the description reads
     * preparationFailedText.
     */
    @Override
    public void updateStatus(SmartAccessStatus status) {
        boolean[] $jacocoInit = getProbeFlags();
        Intrinsics.checkParameterIsNotNull(status, "status");
        $jacocoInit[3] = true;
        switch (status) {
            case DEALER_AUTHORIZATION_MISSING:
                showAuthorizationMissing();
                $jacocoInit[5] = true;
                break;
            case DEALER_AUTHORIZATION_COMPLETE:
                showDealerAuthorized();
                $jacocoInit[6] = true;
                break;
            case DEVICE_PREPARATION_IN_PROGRESS:
                showPreparationInProgress();
                $jacocoInit[7] = true;
                break;
            case DEVICE_PREPARATION_COMPLETE:
                showPreparationDone();
                $jacocoInit[8] = true;
                break;
            case DEVICE_PREPARATION_FAILED:
                showPreparationFailed();
                $jacocoInit[9] = true;
                break;
            // UNKNOWN does not reset the view, so the error text appears on top of whatever the
            // previous status left visible.
            case UNKNOWN:
                showErrorMessage();
                $jacocoInit[10] = true;
                break;
            // Any status value not listed above leaves the whole view exactly as it was.
            default:
                $jacocoInit[4] = true;
                break;
        }
        $jacocoInit[11] = true;
    }

    /**
     * Only the null check runs for imageFile; no view in this widget is changed by this call.
     */
    @Override
    public void setVehicleImage(File imageFile) {
        boolean[] $jacocoInit = getProbeFlags();
        Intrinsics.checkParameterIsNotNull(imageFile, "imageFile");
        $jacocoInit[12] = true;
    }

    /**
     * Unlike the other reset states it sets no description text, so the description stays GONE
     * from hideAllBadges. The separate authorization-missing view is shown next to a dealer badge
     * with the failed drawable.
     */
    private void showAuthorizationMissing() {
        boolean[] $jacocoInit = getProbeFlags();
        hideAllBadges();
        $jacocoInit[13] = true;
        ImageView smart_access_activation_dealer_badge = (ImageView) findCachedView(R.id.smart_access_activation_dealer_badge);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_dealer_badge, "smart_access_activation_dealer_badge");
        setFailedBadge(smart_access_activation_dealer_badge);
        $jacocoInit[14] = true;
        View smart_access_activation_authorization_missing = findCachedView(R.id.smart_access_activation_authorization_missing);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_authorization_missing, "smart_access_activation_authorization_missing");
        // hideAllBadges set this view to GONE, so it must be made visible again here after the
        // reset.
        smart_access_activation_authorization_missing.setVisibility(View.VISIBLE);
        $jacocoInit[15] = true;
    }

    /**
     * Only the dealer badge is shown, with the success drawable. The switcher stays INVISIBLE from
     * the reset, so the preparation area keeps its space but shows nothing.
     */
    private void showDealerAuthorized() {
        boolean[] $jacocoInit = getProbeFlags();
        hideAllBadges();
        $jacocoInit[16] = true;
        // A one-element array is built because setSuccessfulBadges takes varargs; passing the
        // single view directly would work the same way.
        ImageView[] imageViewArr = new ImageView[1];
        ImageView smart_access_activation_dealer_badge = (ImageView) findCachedView(R.id.smart_access_activation_dealer_badge);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_dealer_badge, "smart_access_activation_dealer_badge");
        imageViewArr[0] = smart_access_activation_dealer_badge;
        setSuccessfulBadges(imageViewArr);
        $jacocoInit[17] = true;
        String dealerAuthorizationDone = this.dealerAuthorizedText;
        Intrinsics.checkExpressionValueIsNotNull(dealerAuthorizationDone, "dealerAuthorizationDone");
        setDescription(dealerAuthorizationDone);
        $jacocoInit[18] = true;
    }

    /**
     * Preparation in progress shows the dealer badge as succeeded and the switcher on child index
     * 1. The finished states use index 0 instead.
     */
    private void showPreparationInProgress() {
        boolean[] $jacocoInit = getProbeFlags();
        hideAllBadges();
        $jacocoInit[19] = true;
        ImageView[] imageViewArr = new ImageView[1];
        ImageView smart_access_activation_dealer_badge = (ImageView) findCachedView(R.id.smart_access_activation_dealer_badge);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_dealer_badge, "smart_access_activation_dealer_badge");
        imageViewArr[0] = smart_access_activation_dealer_badge;
        setSuccessfulBadges(imageViewArr);
        $jacocoInit[20] = true;
        // setPreparationSwitcherView also makes the switcher visible again, undoing the INVISIBLE
        // set by hideAllBadges just before.
        setPreparationSwitcherView(1);
        $jacocoInit[21] = true;
        String preparationInProgress = this.preparationInProgressText;
        Intrinsics.checkExpressionValueIsNotNull(preparationInProgress, "preparationInProgress");
        setDescription(preparationInProgress);
        $jacocoInit[22] = true;
    }

    /**
     * Both the dealer and preparation badges get the success drawable, the switcher goes to child
     * 0 and the guide view is shown. No setDescription call is made, so the description text stays
     * GONE in this state.
     */
    private void showPreparationDone() {
        boolean[] $jacocoInit = getProbeFlags();
        hideAllBadges();
        $jacocoInit[23] = true;
        // With two views the loop in setSuccessfulBadges runs for i = 0 (dealer) and i = 1
        // (preparation), making each visible with successBadge.
        ImageView[] imageViewArr = new ImageView[2];
        ImageView smart_access_activation_dealer_badge = (ImageView) findCachedView(R.id.smart_access_activation_dealer_badge);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_dealer_badge, "smart_access_activation_dealer_badge");
        imageViewArr[0] = smart_access_activation_dealer_badge;
        ImageView smart_access_activation_preparation_badge =
                (ImageView) findCachedView(R.id.smart_access_activation_preparation_badge);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_preparation_badge, "smart_access_activation_preparation_badge");
        imageViewArr[1] = smart_access_activation_preparation_badge;
        setSuccessfulBadges(imageViewArr);
        $jacocoInit[24] = true;
        setPreparationSwitcherView(0);
        $jacocoInit[25] = true;
        View smart_access_activation_guide = findCachedView(R.id.smart_access_activation_guide);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_guide, "smart_access_activation_guide");
        smart_access_activation_guide.setVisibility(View.VISIBLE);
        $jacocoInit[26] = true;
    }

    /**
     * The dealer step is shown as succeeded and the preparation step as failed, each set by its
     * own helper, then the switcher goes to child 0 and the failure text is shown.
     */
    private void showPreparationFailed() {
        boolean[] $jacocoInit = getProbeFlags();
        hideAllBadges();
        $jacocoInit[27] = true;
        ImageView[] imageViewArr = new ImageView[1];
        ImageView smart_access_activation_dealer_badge = (ImageView) findCachedView(R.id.smart_access_activation_dealer_badge);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_dealer_badge, "smart_access_activation_dealer_badge");
        imageViewArr[0] = smart_access_activation_dealer_badge;
        setSuccessfulBadges(imageViewArr);
        $jacocoInit[28] = true;
        ImageView smart_access_activation_preparation_badge = (ImageView) findCachedView(R.id.smart_access_activation_preparation_badge);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_preparation_badge, "smart_access_activation_preparation_badge");
        // hideAllBadges does not hide the preparation badge itself; setFailedBadge makes it
        // visible with the failed drawable.
        setFailedBadge(smart_access_activation_preparation_badge);
        $jacocoInit[29] = true;
        setPreparationSwitcherView(0);
        $jacocoInit[30] = true;
        String preparationFailed = this.preparationFailedText;
        Intrinsics.checkExpressionValueIsNotNull(preparationFailed, "preparationFailed");
        setDescription(preparationFailed);
        $jacocoInit[31] = true;
    }

    /**
     * Both visibility and text are set on every call, so the error view always shows the
     * smart_access_error resource string, whatever text it held before.
     */
    private void showErrorMessage() {
        boolean[] $jacocoInit = getProbeFlags();
        TextView smart_access_activation_error_message = (TextView) findCachedView(R.id.smart_access_activation_error_message);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_error_message, "smart_access_activation_error_message");
        smart_access_activation_error_message.setVisibility(View.VISIBLE);
        $jacocoInit[32] = true;
        TextView smart_access_activation_error_message2 = (TextView) findCachedView(R.id.smart_access_activation_error_message);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_error_message2, "smart_access_activation_error_message");
        smart_access_activation_error_message2.setText(getResources().getString(R.string.smart_access_error));
        $jacocoInit[33] = true;
    }

    /**
     * hideAllBadges leaves the description GONE, so every state that needs text must go through
     * here to make it visible again and set its content.
     */
    private void setDescription(String description) {
        boolean[] $jacocoInit = getProbeFlags();
        TextView smart_access_activation_description = (TextView) findCachedView(R.id.smart_access_activation_description);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_description, "smart_access_activation_description");
        smart_access_activation_description.setVisibility(View.VISIBLE);
        $jacocoInit[34] = true;
        TextView smart_access_activation_description2 = (TextView) findCachedView(R.id.smart_access_activation_description);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_description2, "smart_access_activation_description");
        smart_access_activation_description2.setText(description);
        $jacocoInit[35] = true;
    }

    /**
     * Resets the shared views before each state is drawn. Badges and the switcher become INVISIBLE
     * and keep their layout space, so the rows do not shift. The authorization-missing view,
     * guide, description and error text become GONE and give their space up. The preparation badge
     * and car label are not touched here.
     */
    private void hideAllBadges() {
        boolean[] $jacocoInit = getProbeFlags();
        ImageView smart_access_activation_dealer_badge = (ImageView) findCachedView(R.id.smart_access_activation_dealer_badge);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_dealer_badge, "smart_access_activation_dealer_badge");
        smart_access_activation_dealer_badge.setVisibility(View.INVISIBLE);
        $jacocoInit[36] = true;
        ViewSwitcher smart_access_activation_preparation_switcher =
                (ViewSwitcher) findCachedView(R.id.smart_access_activation_preparation_switcher);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_preparation_switcher, "smart_access_activation_preparation_switcher");
        smart_access_activation_preparation_switcher.setVisibility(View.INVISIBLE);
        $jacocoInit[37] = true;
        // The car activation badge is hidden here, and none of the show methods makes it visible
        // again.
        ImageView smart_access_activation_car_activation_badge =
                (ImageView) findCachedView(R.id.smart_access_activation_car_activation_badge);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_car_activation_badge, "smart_access_activation_car_activation_badge");
        smart_access_activation_car_activation_badge.setVisibility(View.INVISIBLE);
        $jacocoInit[38] = true;
        View smart_access_activation_authorization_missing =
                findCachedView(R.id.smart_access_activation_authorization_missing);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_authorization_missing, "smart_access_activation_authorization_missing");
        smart_access_activation_authorization_missing.setVisibility(View.GONE);
        $jacocoInit[39] = true;
        View smart_access_activation_guide = findCachedView(R.id.smart_access_activation_guide);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_guide, "smart_access_activation_guide");
        smart_access_activation_guide.setVisibility(View.GONE);
        $jacocoInit[40] = true;
        TextView smart_access_activation_description =
                (TextView) findCachedView(R.id.smart_access_activation_description);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_description, "smart_access_activation_description");
        smart_access_activation_description.setVisibility(View.GONE);
        $jacocoInit[41] = true;
        TextView smart_access_activation_error_message =
                (TextView) findCachedView(R.id.smart_access_activation_error_message);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_error_message, "smart_access_activation_error_message");
        smart_access_activation_error_message.setVisibility(View.GONE);
        $jacocoInit[42] = true;
    }

    /**
     * The caller passes the child index: 1 for preparation in progress, 0 for done and failed.
     * setDisplayedChild is given the index unchanged, so it must be a valid child position in the
     * layout's switcher.
     */
    private void setPreparationSwitcherView(int childIndex) {
        boolean[] $jacocoInit = getProbeFlags();
        ViewSwitcher smart_access_activation_preparation_switcher =
                (ViewSwitcher) findCachedView(R.id.smart_access_activation_preparation_switcher);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_preparation_switcher, "smart_access_activation_preparation_switcher");
        // Visibility is restored before the child is switched because hideAllBadges may have just
        // made the switcher INVISIBLE.
        smart_access_activation_preparation_switcher.setVisibility(View.VISIBLE);
        $jacocoInit[43] = true;
        ViewSwitcher smart_access_activation_preparation_switcher2 =
                (ViewSwitcher) findCachedView(R.id.smart_access_activation_preparation_switcher);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_activation_preparation_switcher2, "smart_access_activation_preparation_switcher");
        smart_access_activation_preparation_switcher2.setDisplayedChild(childIndex);
        $jacocoInit[44] = true;
    }

    /**
     * Marks each given view as succeeded: it becomes VISIBLE and gets the shared successBadge
     * drawable. An empty array skips the loop and changes nothing. A null element would throw when
     * setVisibility is called on it.
     */
    private void setSuccessfulBadges(ImageView... images) {
        boolean[] $jacocoInit = getProbeFlags();
        int length = images.length;
        $jacocoInit[45] = true;
        int i = 0;
        // An index loop over a length read once before it, so the array is walked from first to
        // last element exactly once.
        while (i < length) {
            ImageView imageView = images[i];
            $jacocoInit[46] = true;
            imageView.setVisibility(View.VISIBLE);
            $jacocoInit[47] = true;
            imageView.setImageDrawable(this.successBadge);
            i++;
            $jacocoInit[48] = true;
        }
        $jacocoInit[49] = true;
    }

    /**
     * The counterpart of setSuccessfulBadges for a single view: it makes the badge visible and
     * shows the failed drawable.
     */
    private void setFailedBadge(ImageView badge) {
        boolean[] $jacocoInit = getProbeFlags();
        badge.setVisibility(View.VISIBLE);
        $jacocoInit[50] = true;
        badge.setImageDrawable(this.failedBadge);
        $jacocoInit[51] = true;
    }

    /**
     * Lazily loads the probe flag array of this class.
     */
    private static boolean[] getProbeFlags() {
        // The array is stored in a static field, so it is shared by every instance of this widget.
        // The first call fetches it from the JaCoCo runtime by class id and class name; later
        // calls return the stored array.
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(-1086411598704254148L, "de/torvatec/connected/lib/smartaccess/widgets/SmartAccessMasterActivationWidget", 84);
            $jacocoData = data;
        }
        return data;
    }

    /**
     * Looks up a child view by id and caches the result.
     */
    public View findCachedView(int viewId) {
        // viewCache is created on the first lookup, so a fresh instance builds its map only when a
        // show method first needs a view.
        boolean[] $jacocoInit = getProbeFlags();
        if (this.viewCache != null) {
            $jacocoInit[76] = true;
        } else {
            this.viewCache = new HashMap();
            $jacocoInit[77] = true;
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        // A cached non-null view is returned without searching the hierarchy again.
        if (view != null) {
            $jacocoInit[78] = true;
        } else {
            // When findViewById finds nothing, null is stored under the id. The get above then
            // returns null again on the next call, so that id is searched again each time.
            view = findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
            $jacocoInit[79] = true;
        }
        $jacocoInit[80] = true;
        return view;
    }

    /**
     * A raw HashMap keyed by boxed view id and holding View values. It belongs to one instance and
     * starts as null until findCachedView first runs.
     */
    private HashMap viewCache;

    /**
     * Static and transient: one probe array for the class, filled lazily by getProbeFlags and
     * never serialized with an instance.
     */
    private static transient boolean[] $jacocoData;
}
