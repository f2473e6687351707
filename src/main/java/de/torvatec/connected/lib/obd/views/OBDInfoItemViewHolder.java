/*
 * Fills one child row of an expandable list from a vehicle's realtime data. The constructor looks
 * up the four row views once, and bind picks the title, the value text, the colours and the
 * visibility for the given InfoItem. Rows come in two shapes. Value rows show a count or measured
 * text and hide the icon and arrow. Link-style rows show the arrow, hide the value and may tint
 * the title with the accent colour. bind uses the private helpers showText (which also makes the
 * text visible) and applyTextColor, plus hide and show from OBDInfoItemViewHolderKt.
 */
package de.torvatec.connected.lib.obd.views;

import static de.torvatec.connected.lib.obd.views.OBDInfoItemViewHolderKt.hide;
import static de.torvatec.connected.lib.obd.views.OBDInfoItemViewHolderKt.show;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.models.obd.VehicleRealtimeInfo;
import de.torvatec.connected.lib.obd.models.InfoItem;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * This is the view holder of one obd info item.
 */
public final class OBDInfoItemViewHolder extends ChildViewHolder {
    /**
     * Coverage probe flags from the JaCoCo offline agent, shared by all instances and filled
     * lazily by $jacocoInit. Each $jacocoInit[n] = true line below only records that a spot ran
     * and has no effect on the views.
     */
    private static transient boolean[] $jacocoData = null;

    /**
     * Left-hand icon, shown only for the breakdown description, checking items, insurance and
     * maintenance rows.
     */
    private ImageView iconImageView;

    /**
     * Row title; every handled item sets its text, and its colour is reset at the start of each
     * bind.
     */
    private TextView itemTitleTextView;

    /**
     * Value text for count and measurement rows; set to GONE for rows that carry no value.
     */
    private TextView countTextView;

    /**
     * Trailing arrow, shown for the rows that carry no value (the four icon rows and safe
     * driving).
     */
    private ImageView arrowImageView;

    /**
     * Looks up the four child views once so bind does not repeat findViewById. Each lookup throws
     * IllegalStateException if the id is missing from itemView, and each cast throws
     * ClassCastException if the view has a different type.
     */
    public OBDInfoItemViewHolder(View itemView) {
        super(itemView);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[75] = true;
        $jacocoInit[76] = true;
        View iconView = itemView.findViewById(R.id.icon_image_view);
        Intrinsics.checkExpressionValueIsNotNull(iconView, "itemView.findViewById(R.id.icon_image_view)");
        this.iconImageView = (ImageView) iconView;
        $jacocoInit[77] = true;
        View titleView = itemView.findViewById(R.id.item_title_text_view);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "itemView.findViewById(R.id.item_title_text_view)");
        this.itemTitleTextView = (TextView) titleView;
        $jacocoInit[78] = true;
        View countView = itemView.findViewById(R.id.count_text_view);
        Intrinsics.checkExpressionValueIsNotNull(countView, "itemView.findViewById(R.id.count_text_view)");
        this.countTextView = (TextView) countView;
        $jacocoInit[79] = true;
        View arrowView = itemView.findViewById(R.id.arrow_image_view);
        Intrinsics.checkExpressionValueIsNotNull(arrowView, "itemView.findViewById(R.id.arrow_image_view)");
        this.arrowImageView = (ImageView) arrowView;
        $jacocoInit[80] = true;
    }

    /**
     * Renders item using realtimeInfo. item is checked before realtimeInfo, so a null item throws
     * IllegalArgumentException even when realtimeInfo is null. A null realtimeInfo leaves every
     * view as it was.
     */
    public final void bind(InfoItem item, VehicleRealtimeInfo realtimeInfo) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (realtimeInfo != null) {
            $jacocoInit[0] = true;
            // itemView is the row root passed to the constructor; its Resources supply the strings
            // and colours for the whole bind.
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            Resources resources = itemView.getResources();
            $jacocoInit[1] = true;
            // Resets the title to the secondary colour first. SAFE_DRIVING and the four icon rows
            // then overwrite it, so this reset only sticks for value rows.
            this.itemTitleTextView.setTextColor(resources.getColor(R.color.textColorSecondary));
            $jacocoInit[2] = true;
            // Each named case writes the title and sets the visibility of icon, value and arrow
            // itself, so a reused holder keeps nothing from the previous item's binding.
            switch (item) {
                case MILEAGE: {
                    TextView titleView = this.itemTitleTextView;
                    String title = resources.getString(R.string.obd_mileage);
                    Intrinsics.checkExpressionValueIsNotNull(title, "resources.getString(R.string.obd_mileage)");
                    this.showText(titleView, title);
                    $jacocoInit[12] = true;
                    TextView countView = this.countTextView;
                    Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                    // VehicleRealtimeInfo formats the mileage with these resources; the row only
                    // displays the resulting string.
                    this.showText(countView, realtimeInfo.getMileageText(resources));
                    $jacocoInit[13] = true;
                    hide((View)this.iconImageView);
                    $jacocoInit[14] = true;
                    hide((View)this.arrowImageView);
                    $jacocoInit[15] = true;
                    break;
                }
                case VOLTAGE: {
                    TextView titleView = this.itemTitleTextView;
                    String title = resources.getString(R.string.obd_voltage);
                    Intrinsics.checkExpressionValueIsNotNull(title, "resources.getString(R.string.obd_voltage)");
                    this.showText(titleView, title);
                    $jacocoInit[8] = true;
                    TextView countView = this.countTextView;
                    Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                    // Same pattern as mileage, but with the battery voltage text.
                    this.showText(countView, realtimeInfo.getBatteryVoltageText(resources));
                    $jacocoInit[9] = true;
                    hide((View)this.iconImageView);
                    $jacocoInit[10] = true;
                    hide((View)this.arrowImageView);
                    $jacocoInit[11] = true;
                    break;
                }
                case TIRED_DRIVE_COUNT: {
                    TextView titleView = this.itemTitleTextView;
                    String title = resources.getString(R.string.obd_tired_drive_count);
                    Intrinsics.checkExpressionValueIsNotNull(title, "resources.getString(R.st…ng.obd_tired_drive_count)");
                    this.showText(titleView, title);
                    $jacocoInit[33] = true;
                    // The count is shown in its plain decimal form, e.g. a count of 3 becomes "3",
                    // with no unit added here.
                    this.showText(this.countTextView, String.valueOf(realtimeInfo.getTiredDriveCount()));
                    $jacocoInit[34] = true;
                    hide((View)this.iconImageView);
                    $jacocoInit[35] = true;
                    hide((View)this.arrowImageView);
                    $jacocoInit[36] = true;
                    break;
                }
                case BREAKDOWN_DESCRIPTION: {
                    // Icon rows show the icon and arrow and hide the value, the reverse of the
                    // count rows.
                    show((View)this.iconImageView);
                    $jacocoInit[41] = true;
                    TextView titleView = this.itemTitleTextView;
                    Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                    // The title turns colorAccent when getHasTrouble() is true and
                    // textColorPrimary when it is false.
                    this.applyTextColor(titleView, resources, realtimeInfo.getHasTrouble());
                    $jacocoInit[42] = true;
                    // Same title view as above: only the text changes, and the colour just chosen
                    // is kept.
                    TextView descriptionView = this.itemTitleTextView;
                    String title = resources.getString(R.string.obd_breakdown_description);
                    Intrinsics.checkExpressionValueIsNotNull(title, "resources.getString(R.st…bd_breakdown_description)");
                    this.showText(descriptionView, title);
                    $jacocoInit[43] = true;
                    show((View)this.arrowImageView);
                    $jacocoInit[44] = true;
                    hide((View)this.countTextView);
                    $jacocoInit[45] = true;
                    break;
                }
                case SAFE_DRIVING: {
                    // Safe driving uses the primary colour with no highlight check, and it is the
                    // only arrow row without an icon.
                    this.itemTitleTextView.setTextColor(resources.getColor(R.color.textColorPrimary));
                    $jacocoInit[16] = true;
                    TextView titleView = this.itemTitleTextView;
                    String title = resources.getString(R.string.obd_safe_driving);
                    Intrinsics.checkExpressionValueIsNotNull(title, "resources.getString(R.string.obd_safe_driving)");
                    this.showText(titleView, title);
                    $jacocoInit[17] = true;
                    show((View)this.arrowImageView);
                    $jacocoInit[18] = true;
                    hide((View)this.iconImageView);
                    $jacocoInit[19] = true;
                    hide((View)this.countTextView);
                    $jacocoInit[20] = true;
                    break;
                }
                case CHECKING_ITEMS: {
                    show((View)this.iconImageView);
                    $jacocoInit[46] = true;
                    TextView titleView = this.itemTitleTextView;
                    Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                    // Highlighted in the accent colour when getHasCheckItemFault() is true.
                    this.applyTextColor(titleView, resources, realtimeInfo.getHasCheckItemFault());
                    $jacocoInit[47] = true;
                    TextView descriptionView = this.itemTitleTextView;
                    String title = resources.getString(R.string.obd_checking_items);
                    Intrinsics.checkExpressionValueIsNotNull(title, "resources.getString(R.string.obd_checking_items)");
                    this.showText(descriptionView, title);
                    $jacocoInit[48] = true;
                    show((View)this.arrowImageView);
                    $jacocoInit[49] = true;
                    hide((View)this.countTextView);
                    $jacocoInit[50] = true;
                    break;
                }
                case IDLING_COUNT: {
                    TextView titleView = this.itemTitleTextView;
                    String title = resources.getString(R.string.obd_idling_count);
                    Intrinsics.checkExpressionValueIsNotNull(title, "resources.getString(R.string.obd_idling_count)");
                    this.showText(titleView, title);
                    $jacocoInit[37] = true;
                    this.showText(this.countTextView, String.valueOf(realtimeInfo.getIdlingCount()));
                    $jacocoInit[38] = true;
                    hide((View)this.iconImageView);
                    $jacocoInit[39] = true;
                    hide((View)this.arrowImageView);
                    $jacocoInit[40] = true;
                    break;
                }
                case INSURANCE: {
                    show((View)this.iconImageView);
                    $jacocoInit[51] = true;
                    TextView titleView = this.itemTitleTextView;
                    Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                    boolean highlight;
                    // The highlight is the inverse of the flag. With getHasInsurance() false the
                    // title becomes colorAccent; with true it stays textColorPrimary.
                    if (!realtimeInfo.getHasInsurance()) {
                        $jacocoInit[52] = true;
                        highlight = true;
                    } else {
                        $jacocoInit[53] = true;
                        highlight = false;
                    }
                    this.applyTextColor(titleView, resources, highlight);
                    $jacocoInit[54] = true;
                    TextView descriptionView = this.itemTitleTextView;
                    String title = resources.getString(R.string.obd_insurance);
                    Intrinsics.checkExpressionValueIsNotNull(title, "resources.getString(R.string.obd_insurance)");
                    this.showText(descriptionView, title);
                    $jacocoInit[55] = true;
                    show((View)this.arrowImageView);
                    $jacocoInit[56] = true;
                    hide((View)this.countTextView);
                    $jacocoInit[57] = true;
                    break;
                }
                case MAINTENANCE: {
                    show((View)this.iconImageView);
                    $jacocoInit[58] = true;
                    TextView titleView = this.itemTitleTextView;
                    Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                    boolean highlight;
                    // Same inversion as insurance: a false getHasMaintenance() highlights the
                    // title.
                    if (!realtimeInfo.getHasMaintenance()) {
                        $jacocoInit[59] = true;
                        highlight = true;
                    } else {
                        $jacocoInit[60] = true;
                        highlight = false;
                    }
                    this.applyTextColor(titleView, resources, highlight);
                    $jacocoInit[61] = true;
                    TextView descriptionView = this.itemTitleTextView;
                    String title = resources.getString(R.string.obd_maintenance);
                    Intrinsics.checkExpressionValueIsNotNull(title, "resources.getString(R.string.obd_maintenance)");
                    this.showText(descriptionView, title);
                    $jacocoInit[62] = true;
                    show((View)this.arrowImageView);
                    $jacocoInit[63] = true;
                    hide((View)this.countTextView);
                    $jacocoInit[64] = true;
                    break;
                }
                case RAPID_DEC_COUNT: {
                    TextView titleView = this.itemTitleTextView;
                    String title = resources.getString(R.string.obd_rapid_deceleration_count);
                    Intrinsics.checkExpressionValueIsNotNull(title, "resources.getString(R.st…rapid_deceleration_count)");
                    this.showText(titleView, title);
                    $jacocoInit[25] = true;
                    // The rapid deceleration, turn and acceleration rows all follow the
                    // tired-drive pattern, each with its own count.
                    this.showText(this.countTextView, String.valueOf(realtimeInfo.getRapidDecelerationCount()));
                    $jacocoInit[26] = true;
                    hide((View)this.iconImageView);
                    $jacocoInit[27] = true;
                    hide((View)this.arrowImageView);
                    $jacocoInit[28] = true;
                    break;
                }
                case RAPID_TURN_COUNT: {
                    TextView titleView = this.itemTitleTextView;
                    String title = resources.getString(R.string.obd_rapid_turn_count);
                    Intrinsics.checkExpressionValueIsNotNull(title, "resources.getString(R.string.obd_rapid_turn_count)");
                    this.showText(titleView, title);
                    $jacocoInit[29] = true;
                    this.showText(this.countTextView, String.valueOf(realtimeInfo.getRapidTurnCount()));
                    $jacocoInit[30] = true;
                    hide((View)this.iconImageView);
                    $jacocoInit[31] = true;
                    hide((View)this.arrowImageView);
                    $jacocoInit[32] = true;
                    break;
                }
                case RAPID_ACC_COUNT: {
                    TextView titleView = this.itemTitleTextView;
                    String title = resources.getString(R.string.obd_rapid_acceleration_count);
                    Intrinsics.checkExpressionValueIsNotNull(title, "resources.getString(R.st…rapid_acceleration_count)");
                    this.showText(titleView, title);
                    $jacocoInit[21] = true;
                    this.showText(this.countTextView, String.valueOf(realtimeInfo.getRapidAccelerationCount()));
                    $jacocoInit[22] = true;
                    hide((View)this.iconImageView);
                    $jacocoInit[23] = true;
                    hide((View)this.arrowImageView);
                    $jacocoInit[24] = true;
                    break;
                }
                case ROTATE_SPEED: {
                    TextView titleView = this.itemTitleTextView;
                    String title = resources.getString(R.string.obd_rotate_speed);
                    Intrinsics.checkExpressionValueIsNotNull(title, "resources.getString(R.string.obd_rotate_speed)");
                    this.showText(titleView, title);
                    $jacocoInit[4] = true;
                    TextView countView = this.countTextView;
                    Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                    // The rotation speed text also comes preformatted from VehicleRealtimeInfo
                    // using these resources.
                    this.showText(countView, realtimeInfo.getRpmText(resources));
                    $jacocoInit[5] = true;
                    hide((View)this.iconImageView);
                    $jacocoInit[6] = true;
                    hide((View)this.arrowImageView);
                    $jacocoInit[7] = true;
                    break;
                }
                // An item with no case here falls through without touching any view.
                default: {
                    $jacocoInit[3] = true;
                }
            }
            $jacocoInit[65] = true;
        } else {
            $jacocoInit[66] = true;
        }
        $jacocoInit[67] = true;
    }

    /**
     * Colours textView with colorAccent when highlight is true and with textColorPrimary
     * otherwise. bind calls this before showText on the same title view.
     */
    private final void applyTextColor(TextView textView, Resources resources, boolean highlight) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[70] = true;
        int color;
        if (highlight) {
            color = resources.getColor(R.color.colorAccent);
            $jacocoInit[71] = true;
        } else if (highlight ^ true) {
            color = resources.getColor(R.color.textColorPrimary);
            $jacocoInit[72] = true;
        } else {
            NoWhenBranchMatchedException exception = new NoWhenBranchMatchedException();
            $jacocoInit[73] = true;
            throw exception;
        }

        textView.setTextColor(color);
        $jacocoInit[74] = true;
    }

    /**
     * Sets the text and forces the view VISIBLE. This undoes an earlier hide of countTextView when
     * a reused holder moves from an icon row to a value row.
     */
    private final void showText(TextView textView, String text) {
        boolean[] $jacocoInit = $jacocoInit();
        textView.setText((CharSequence)text);
        $jacocoInit[68] = true;
        textView.setVisibility(View.VISIBLE);
        $jacocoInit[69] = true;
    }

    /**
     * Fetches the probe array from the JaCoCo agent on first use and caches it in $jacocoData. The
     * array length passed, 81, covers the indices 0 to 80 used in this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(6882255535890173481L, "de/torvatec/connected/lib/obd/views/OBDInfoItemViewHolder", 81);
            $jacocoData = probes;
        }
        return probes;
    }
}
