/*
 * Draws a transfer diagram of phone, server and car from three badge ImageViews and four arrow
 * ImageViews, each shown or hidden and painted with a green or red arrow or a success or failed
 * badge. The constructors inflate the layout into this RelativeLayout and bind the fields through
 * ButterKnife, and every state method relies on that binding having run. Each public state method
 * first calls hideAll. It then makes visible only the views its state needs, through the private
 * setters. As a result, states can be called in any order without views from an earlier state
 * staying on screen.
 */
package de.torvatec.connected.lib.remote360.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

public class TransmissionScreenWidget extends RelativeLayout {
    private static transient boolean[] $jacocoData = null;
    /**
     * Fields are package-private because TransmissionScreenWidget_ViewBinding, in the same
     * package, assigns them directly; the annotations name the layout IDs and drawables it
     * resolves.
     */
    @BindView(R.id.remote_360_transmission_history_car_badge)
    ImageView carBadge;
    @BindView(R.id.remote_360_car_server_arrow_image_view)
    ImageView carToServerArrow;
    /**
     * Drawables are loaded once at bind time and shared. The same instance goes onto several
     * ImageViews; showSuccess, for example, puts successBadge on all three badges.
     */
    @BindDrawable(R.drawable.ic_transmission_history_badge_failed)
    Drawable failedBadgeDrawable;
    @BindDrawable(R.drawable.ic_transmission_history_arrow_left_red)
    Drawable leftArrowFailed;
    @BindDrawable(R.drawable.ic_transmission_history_arrow_left_green)
    Drawable leftArrowSuccess;
    @BindView(R.id.remote_360_transmission_history_phone_badge)
    ImageView phoneBadge;
    @BindView(R.id.remote_360_phone_server_arrow_image_view)
    ImageView phoneToServerArrow;
    @BindDrawable(R.drawable.ic_transmission_history_arrow_right_red)
    Drawable rightArrowFailed;
    @BindDrawable(R.drawable.ic_transmission_history_arrow_right_green)
    Drawable rightArrowSuccess;
    @BindView(R.id.remote_360_transmission_history_server_badge)
    ImageView serverBadge;
    @BindView(R.id.remote_360_server_car_arrow_image_view)
    ImageView serverToCarArrow;
    @BindView(R.id.remote_360_server_phone_arrow_image_view)
    ImageView serverToPhoneArrow;
    @BindDrawable(R.drawable.ic_transmission_history_badge_success)
    Drawable successBadge;

    /**
     * Constructor for inflation from XML; attrs go to RelativeLayout, while the children come from
     * initViews rather than from the caller.
     */
    public TransmissionScreenWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[2] = true;
        initViews();
        $jacocoInit[3] = true;
    }

    /**
     * Constructor for creating the widget in code; it builds the same children as the XML path.
     */
    public TransmissionScreenWidget(Context context) {
        super(context);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[4] = true;
        initViews();
        $jacocoInit[5] = true;
    }

    /**
     * defStyle is passed through unchanged before the same initViews call the other constructors
     * make.
     */
    public TransmissionScreenWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        initViews();
        $jacocoInit[1] = true;
    }

    private void initViews() {
        boolean[] $jacocoInit = $jacocoInit();
        // Inflating with this as root attaches the layout's children directly under this
        // RelativeLayout, which is the tree the binding searches.
        inflate(getContext(), R.layout.transmission_screen_widget, this);
        $jacocoInit[6] = true;
        // Binding must follow inflation: it looks each view up by ID and throws
        // IllegalStateException if one is missing, so calling it earlier would fail.
        ButterKnife.bind(this);
        $jacocoInit[7] = true;
    }

    /**
     * INVISIBLE rather than GONE keeps each hidden view's space, so the diagram does not shift
     * between states.
     */
    public void hideAll() {
        boolean[] $jacocoInit = $jacocoInit();
        this.phoneToServerArrow.setVisibility(View.INVISIBLE);
        $jacocoInit[8] = true;
        this.serverBadge.setVisibility(View.INVISIBLE);
        $jacocoInit[9] = true;
        this.serverToCarArrow.setVisibility(View.INVISIBLE);
        $jacocoInit[10] = true;
        this.carBadge.setVisibility(View.INVISIBLE);
        $jacocoInit[11] = true;
        this.carToServerArrow.setVisibility(View.INVISIBLE);
        $jacocoInit[12] = true;
        this.serverBadge.setVisibility(View.INVISIBLE);
        $jacocoInit[13] = true;
        this.serverToPhoneArrow.setVisibility(View.INVISIBLE);
        $jacocoInit[14] = true;
        this.phoneBadge.setVisibility(View.INVISIBLE);
        $jacocoInit[15] = true;
    }

    /**
     * Full success: both right arrows and both left arrows are green, and all three badges show
     * the success drawable, so all seven views are visible.
     */
    public void showSuccess() {
        boolean[] $jacocoInit = $jacocoInit();
        hideAll();
        $jacocoInit[16] = true;
        setSuccessfulRightArrows(this.phoneToServerArrow, this.serverToCarArrow);
        $jacocoInit[17] = true;
        setSuccessfulLeftArrows(this.carToServerArrow, this.serverToPhoneArrow);
        $jacocoInit[18] = true;
        setSuccessfulBadges(this.serverBadge, this.carBadge, this.phoneBadge);
        $jacocoInit[19] = true;
    }

    /**
     * Same as showSuccess except that the server-to-phone arrow is red. Through showBadges, the
     * phone badge gets the failed drawable while the server and car badges show success.
     */
    public void showPartialFailure() {
        boolean[] $jacocoInit = $jacocoInit();
        hideAll();
        $jacocoInit[20] = true;
        setSuccessfulRightArrows(this.phoneToServerArrow, this.serverToCarArrow);
        $jacocoInit[21] = true;
        setSuccessfulLeftArrows(this.carToServerArrow);
        $jacocoInit[22] = true;
        setFailedLeftArrow(this.serverToPhoneArrow);
        $jacocoInit[23] = true;
        showBadges(this.serverBadge, this.carBadge, this.phoneBadge);
        $jacocoInit[24] = true;
    }

    /**
     * Like showSuccess, but the server-to-phone arrow and the phone badge stay hidden. Both right
     * arrows and the car-to-server arrow are green, and the server and car badges show success.
     */
    public void showSuccessWithoutPhone() {
        boolean[] $jacocoInit = $jacocoInit();
        hideAll();
        $jacocoInit[25] = true;
        setSuccessfulRightArrows(this.phoneToServerArrow, this.serverToCarArrow);
        $jacocoInit[26] = true;
        setSuccessfulLeftArrows(this.carToServerArrow);
        $jacocoInit[27] = true;
        setSuccessfulBadges(this.serverBadge, this.carBadge);
        $jacocoInit[28] = true;
    }

    /**
     * Only the phone-to-server arrow, in green, and the server badge, as success, are visible.
     */
    public void showPhoneUploadSuccess() {
        boolean[] $jacocoInit = $jacocoInit();
        hideAll();
        $jacocoInit[29] = true;
        setSuccessfulRightArrows(this.phoneToServerArrow);
        $jacocoInit[30] = true;
        setSuccessfulBadges(this.serverBadge);
        $jacocoInit[31] = true;
    }

    /**
     * Only the phone-to-server arrow is visible, in green; no badge is shown.
     */
    public void showPhoneArrowSuccess() {
        boolean[] $jacocoInit = $jacocoInit();
        hideAll();
        $jacocoInit[32] = true;
        setSuccessfulRightArrows(this.phoneToServerArrow);
        $jacocoInit[33] = true;
    }

    /**
     * The phone-to-server arrow is green and the server badge shows the failed drawable; every
     * other view is hidden.
     */
    public void showServerBadgeFailed() {
        boolean[] $jacocoInit = $jacocoInit();
        hideAll();
        $jacocoInit[34] = true;
        setSuccessfulRightArrows(this.phoneToServerArrow);
        $jacocoInit[35] = true;
        setFailedBadge(this.serverBadge);
        $jacocoInit[36] = true;
    }

    /**
     * The green arrows and success badges come from showCarSuccess. The red car-to-server arrow
     * must be set after that call, because showCarSuccess begins with hideAll and would hide it
     * again. Result: server and car badges show success, both right arrows are green, and the
     * car-to-server arrow is red.
     */
    public void showCarArrowFailed() {
        boolean[] $jacocoInit = $jacocoInit();
        hideAll();
        $jacocoInit[37] = true;
        showCarSuccess();
        $jacocoInit[38] = true;
        setFailedLeftArrow(this.carToServerArrow);
        $jacocoInit[39] = true;
    }

    /**
     * Server and car badges show success and both right arrows are green, while both left arrows
     * and the phone badge stay hidden.
     */
    public void showCarSuccess() {
        boolean[] $jacocoInit = $jacocoInit();
        hideAll();
        $jacocoInit[40] = true;
        setSuccessfulBadges(this.serverBadge, this.carBadge);
        $jacocoInit[41] = true;
        setSuccessfulRightArrows(this.phoneToServerArrow, this.serverToCarArrow);
        $jacocoInit[42] = true;
    }

    /**
     * Both right arrows are green. showBadgePair gives the server badge the success drawable and
     * the car badge the failed one, because the car badge lands in the third slot of showBadges.
     */
    public void showPhoneAndServerSuccess() {
        boolean[] $jacocoInit = $jacocoInit();
        hideAll();
        $jacocoInit[43] = true;
        setSuccessfulRightArrows(this.phoneToServerArrow, this.serverToCarArrow);
        $jacocoInit[44] = true;
        showBadgePair(this.serverBadge, this.carBadge);
        $jacocoInit[45] = true;
    }

    /**
     * The server badge shows success and the car badge shows failed. The phone-to-server arrow is
     * green and the server-to-car arrow red, while both left arrows and the phone badge stay
     * hidden. After hideAll, each call touches different views, so their order does not change the
     * result.
     */
    public void showServerCarFailure() {
        boolean[] $jacocoInit = $jacocoInit();
        hideAll();
        $jacocoInit[46] = true;
        showBadgePair(this.serverBadge, this.carBadge);
        $jacocoInit[47] = true;
        setSuccessfulRightArrows(this.phoneToServerArrow);
        $jacocoInit[48] = true;
        setFailedRightArrow(this.serverToCarArrow);
        $jacocoInit[49] = true;
    }

    /**
     * Both right arrows are green and only the server badge is shown, as success; the car badge
     * stays hidden even though the arrow into it is visible.
     */
    public void showServerBadgeSuccess() {
        boolean[] $jacocoInit = $jacocoInit();
        hideAll();
        $jacocoInit[50] = true;
        setSuccessfulRightArrows(this.phoneToServerArrow, this.serverToCarArrow);
        $jacocoInit[51] = true;
        setSuccessfulBadges(this.serverBadge);
        $jacocoInit[52] = true;
    }

    /**
     * Each badge becomes visible with the success drawable. An empty argument list changes
     * nothing, and a null element throws NullPointerException at setVisibility.
     */
    private void setSuccessfulBadges(ImageView... badges) {
        boolean[] $jacocoInit = $jacocoInit();
        int length = badges.length;
        $jacocoInit[53] = true;
        int i = 0;
        while (i < length) {
            ImageView badge = badges[i];
            $jacocoInit[54] = true;
            badge.setVisibility(View.VISIBLE);
            $jacocoInit[55] = true;
            badge.setImageDrawable(this.successBadge);
            i++;
            $jacocoInit[56] = true;
        }
        $jacocoInit[57] = true;
    }

    /**
     * Passing the badge in the third slot of showBadges is what paints it with
     * failedBadgeDrawable; the two null slots are skipped.
     */
    private void setFailedBadge(ImageView serverBadge) {
        boolean[] $jacocoInit = $jacocoInit();
        showBadges(null, null, serverBadge);
        $jacocoInit[58] = true;
    }

    /**
     * The second argument becomes the third slot of showBadges, so serverBadge gets the success
     * drawable and carBadge the failed one.
     */
    private void showBadgePair(ImageView serverBadge, ImageView carBadge) {
        boolean[] $jacocoInit = $jacocoInit();
        showBadges(serverBadge, null, carBadge);
        $jacocoInit[59] = true;
    }

    // The first two badges are shown as successful, the third as failed; null ones are skipped.
    private void showBadges(ImageView serverBadge, ImageView carBadge, ImageView phoneBadge) {
        boolean[] $jacocoInit = $jacocoInit();
        // The null checks let callers fill any subset of slots; a skipped slot's view keeps
        // whatever visibility hideAll left it with.
        if (serverBadge == null) {
            $jacocoInit[60] = true;
        } else {
            $jacocoInit[61] = true;
            serverBadge.setVisibility(View.VISIBLE);
            $jacocoInit[62] = true;
            serverBadge.setImageDrawable(this.successBadge);
            $jacocoInit[63] = true;
        }
        if (carBadge == null) {
            $jacocoInit[64] = true;
        } else {
            $jacocoInit[65] = true;
            carBadge.setVisibility(View.VISIBLE);
            $jacocoInit[66] = true;
            carBadge.setImageDrawable(this.successBadge);
            $jacocoInit[67] = true;
        }
        if (phoneBadge == null) {
            $jacocoInit[68] = true;
        } else {
            $jacocoInit[69] = true;
            phoneBadge.setVisibility(View.VISIBLE);
            $jacocoInit[70] = true;
            phoneBadge.setImageDrawable(this.failedBadgeDrawable);
            $jacocoInit[71] = true;
        }
        $jacocoInit[72] = true;
    }

    /**
     * Gives each arrow VISIBLE and rightArrowSuccess, with the same empty and null handling as
     * setSuccessfulBadges. The callers here pass the phone-to-server and server-to-car arrows.
     */
    private void setSuccessfulRightArrows(ImageView... rightArrowImageView) {
        boolean[] $jacocoInit = $jacocoInit();
        int length = rightArrowImageView.length;
        $jacocoInit[73] = true;
        int i = 0;
        while (i < length) {
            ImageView rightArrow = rightArrowImageView[i];
            $jacocoInit[74] = true;
            rightArrow.setVisibility(View.VISIBLE);
            $jacocoInit[75] = true;
            rightArrow.setImageDrawable(this.rightArrowSuccess);
            i++;
            $jacocoInit[76] = true;
        }
        $jacocoInit[77] = true;
    }

    /**
     * Mirror of setSuccessfulRightArrows with leftArrowSuccess; the callers here pass the
     * car-to-server and server-to-phone arrows.
     */
    private void setSuccessfulLeftArrows(ImageView... leftArrowImageView) {
        boolean[] $jacocoInit = $jacocoInit();
        int length = leftArrowImageView.length;
        $jacocoInit[78] = true;
        int i = 0;
        while (i < length) {
            ImageView leftArrow = leftArrowImageView[i];
            $jacocoInit[79] = true;
            leftArrow.setVisibility(View.VISIBLE);
            $jacocoInit[80] = true;
            leftArrow.setImageDrawable(this.leftArrowSuccess);
            i++;
            $jacocoInit[81] = true;
        }
        $jacocoInit[82] = true;
    }

    /**
     * Shows one arrow with rightArrowFailed; showServerCarFailure is the only caller here, on the
     * server-to-car arrow.
     */
    private void setFailedRightArrow(ImageView rightArrowImageView) {
        boolean[] $jacocoInit = $jacocoInit();
        rightArrowImageView.setVisibility(View.VISIBLE);
        $jacocoInit[83] = true;
        rightArrowImageView.setImageDrawable(this.rightArrowFailed);
        $jacocoInit[84] = true;
    }

    /**
     * Shows one arrow with leftArrowFailed. It is used on the server-to-phone arrow in
     * showPartialFailure and on the car-to-server arrow in showCarArrowFailed.
     */
    private void setFailedLeftArrow(ImageView leftArrowImageView) {
        boolean[] $jacocoInit = $jacocoInit();
        leftArrowImageView.setVisibility(View.VISIBLE);
        $jacocoInit[85] = true;
        leftArrowImageView.setImageDrawable(this.leftArrowFailed);
        $jacocoInit[86] = true;
    }

    // Coverage probes, fetched lazily from the coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // The count 87 covers probe indices 0 through 86, the last one set in setFailedLeftArrow;
        // the array is cached after the first lookup.
        boolean[] probes = Offline.getProbes(2475455413837994310L, "de/bmw/connected/lib/remote360/widgets/TransmissionScreenWidget", 87);
        $jacocoData = probes;
        return probes;
    }
}
