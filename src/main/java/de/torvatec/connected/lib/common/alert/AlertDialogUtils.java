/*
 * Turns an AlertDialogInformation into Android alert dialogs of several shapes, plus a
 * country-code picker. createAlertDialogBuilder returns a themed builder that uses the builder's
 * own buttons. createAlertDialog, createThreeButtonAlertDialog and createDialog inflate layouts
 * with their own Button views, fill title, message and icons, create a non-cancelable dialog, and
 * only then attach click listeners, because each listener captures that dialog to dismiss it.
 * Every button listener dismisses first and then calls the information's AlertDialogCallback when
 * one is set. Each method and anonymous listener records its steps in a boolean probe array that
 * is fetched once and cached in a static field.
 */
package de.torvatec.connected.lib.common.alert;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.login.model.CountryCode;

/**
 * Class for creating alert dialogs used throughout the app.
 *
 * Builds the two-button alert dialog from an AlertDialogInformation. The class keeps no state of
 * its own apart from the coverage probes.
 */

public class AlertDialogUtils {

    // coverage probes
    private static transient boolean[] $jacocoData = null;

    /**
     * Creates an AlertDialog.Builder to be used in an AlertDialog.
     */
    public static AlertDialog.Builder createAlertDialogBuilder(final Context context,
                                                               final AlertDialogInformation
                                                                       information) {

        // The probe array is fetched before any work; each index set afterwards marks that the
        // preceding step completed, so a gap in the set indices shows where execution stopped.
        boolean[] $jacocoInit = AlertDialogUtils.getProbes();
        // Uses the R.style.AppAlertDialog theme, whereas createAlertDialog,
        // createThreeButtonAlertDialog and createDialog use the context's default dialog theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(context,
                R.style.AppAlertDialog);

        $jacocoInit[1] = true;
        // Only title, message and icon go into the custom view from view_alert_dialog; the buttons
        // are added through the builder below and appear in the dialog's standard button bar.
        builder
                .setView(createMessageView(context, information.getTitle(),
                        information.getMessage(), information.getIconResId()));
        $jacocoInit[2] = true;
        // With cancel disabled, back and outside touches do nothing, so a button click is the way
        // this dialog closes once shown.
        builder.setCancelable(false);

        $jacocoInit[3] = true;
        // The positive button is set unconditionally, whatever getPositiveText returns, unlike the
        // negative button below which depends on its text.
        builder.setPositiveButton(information.getPositiveText(), new DialogInterface
                .OnClickListener() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = getProbes();
                $jacocoInit[0] = true;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                boolean[] $jacocoInit = getProbes();
                // Dismissing before the callback means the dialog is already closed when
                // onPositiveClick runs, even if the callback throws or opens another dialog.
                dialog.dismiss();
                $jacocoInit[1] = true;
                // The listener may be null, for example when built through the factory's
                // two-argument create; then the click only closes the dialog.
                if (information.getListener() == null) {
                    $jacocoInit[2] = true;
                } else {
                    $jacocoInit[3] = true;
                    information.getListener().onPositiveClick();
                    $jacocoInit[4] = true;
                }
                $jacocoInit[5] = true;
            }

            // Each anonymous listener class keeps its own probe array in its own static field,
            // loaded on first use and reused afterwards.
            private static boolean[] getProbes() {
                boolean[] $jacocoInit = $jacocoData;
                if ($jacocoInit != null) {
                    return $jacocoInit;
                }
                $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(-672217342705775610L, "de/torvatec/connected/lib/common/utils/alert/AlertDialogBuilderUtils$1", 6);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[4] = true;
        // Only a null negative text skips the button; an empty string still adds an empty negative
        // button here, whereas bindButtons and createDialog also skip empty texts.
        if (information.getNegativeText() == null) {
            $jacocoInit[5] = true;
        } else {
            $jacocoInit[6] = true;
            builder.setNegativeButton(information.getNegativeText(), new DialogInterface
                    .OnClickListener() {
                private static transient boolean[] $jacocoData = null;

                {
                    boolean[] $jacocoInit = getProbes();
                    $jacocoInit[0] = true;
                }

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    boolean[] $jacocoInit = getProbes();
                    // Same order as the positive button: close first, then notify onNegativeClick.
                    dialog.dismiss();
                    $jacocoInit[1] = true;
                    if (information.getListener() == null) {
                        $jacocoInit[2] = true;
                    } else {
                        $jacocoInit[3] = true;
                        information.getListener().onNegativeClick();
                        $jacocoInit[4] = true;
                    }
                    $jacocoInit[5] = true;
                }

                private static boolean[] getProbes() {
                    boolean[] $jacocoInit = $jacocoData;
                    if ($jacocoInit != null) {
                        return $jacocoInit;
                    }
                    $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(-1079179008737707853L, "de/torvatec/connected/lib/common/utils/alert/AlertDialogBuilderUtils$2", 6);
                    $jacocoData = $jacocoInit;
                    return $jacocoInit;
                }
            });
            $jacocoInit[7] = true;
        }

        $jacocoInit[8] = true;
        // The builder is returned unbuilt; the caller still has to create or show it and may add
        // further settings first.
        return builder;
    }

    /**
     * Create an alert dialog which shows a {@link AlertDialogInformation}.
     *
     * @param context The context to show the dialog in
     * @param information The {@link AlertDialogInformation} with all data to show.
     * @return The alert dialog.
     */
    public static AlertDialog createAlertDialog(Context context,
                                                AlertDialogInformation information) {

        boolean[] $jacocoInit = AlertDialogUtils.getProbes();
        // No theme is passed, so the dialog uses the context's default alert dialog theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        $jacocoInit[15] = true;
        String title = information.getTitle();
        $jacocoInit[16] = true;
        String message = information.getMessage();
        Integer iconResId = information.getIconResId();
        $jacocoInit[17] = true;
        // The double-button layout carries its own Button views, which bindButtons wires after the
        // dialog exists.
        View view = createDoubleButtonView(context, title, message, iconResId);

        $jacocoInit[18] = true;
        // The view and cancel flag must be set before create(), since the created dialog takes its
        // settings from the builder at that moment.
        builder.setView(view).setCancelable(false);
        $jacocoInit[19] = true;
        // create() does not show the dialog; showing it is left to the caller. The dialog must
        // exist before bindButtons because the listeners dismiss this instance.
        AlertDialog dialog = builder.create();
        $jacocoInit[20] = true;
        bindButtons(view, dialog, information);
        $jacocoInit[21] = true;

        return dialog;
    }

    /**
     * Create a three button alert dialog.
     *
     * @param context The {@link Context}.
     * @param information The information to show in the dialog.
     * @return {@link AlertDialog}
     */
    public static AlertDialog createThreeButtonAlertDialog(Context context, AlertDialogInformation
            information) {
        boolean[] $jacocoInit = AlertDialogUtils.getProbes();
        // Unlike the two-button path, the message view is not filled through fillMessageViews, so
        // no icon is placed; bindThreeButtons fills title and message itself.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        $jacocoInit[22] = true;
        LayoutInflater inflater = LayoutInflater.from(context);
        $jacocoInit[23] = true;

        // Inflated with a null root so the dialog, not an existing parent, becomes the view's
        // container.
        View view = inflater.inflate(R.layout.view_three_button_alert_dialog, null);

        $jacocoInit[24] = true;
        builder.setView(view).setCancelable(false);
        $jacocoInit[25] = true;
        AlertDialog dialog = builder.create();
        $jacocoInit[26] = true;
        // Binding happens after create() for the same reason as in createAlertDialog: the
        // listeners need the dialog instance.
        bindThreeButtons(view, dialog, information);
        $jacocoInit[27] = true;

        return dialog;
    }

    /**
     * The lint check is suppressed because inflating with a null root is intended here; the dialog
     * supplies the parent when setView is applied.
     */
    @SuppressLint("InflateParams")
    private static View createMessageView(Context context, String title, String message, Integer
            iconResId) {
        boolean[] $jacocoInit = AlertDialogUtils.getProbes();
        LayoutInflater inflater = LayoutInflater.from(context);

        $jacocoInit[28] = true;
        View view = inflater.inflate(R.layout.view_alert_dialog, null);

        $jacocoInit[29] = true;
        // The returned view is the same object that was passed in, so ignoring the return value
        // loses nothing.
        fillMessageViews(context, title, message, iconResId, view);

        $jacocoInit[30] = true;
        return view;
    }

    private static View createDoubleButtonView(Context context, String title, String message,
                                               Integer iconResId) {

        boolean[] $jacocoInit = AlertDialogUtils.getProbes();
        LayoutInflater inflater = LayoutInflater.from(context);

        $jacocoInit[31] = true;
        // Same filling as createMessageView but with the layout that contains its own positive and
        // negative buttons.
        View view = inflater.inflate(R.layout.view_double_button_alert_dialog, null);

        $jacocoInit[32] = true;
        fillMessageViews(context, title, message, iconResId, view);

        $jacocoInit[33] = true;
        return view;
    }

    /**
     * Fills title and message in place and returns the same view. Missing title or message views
     * in the layout are tolerated: each is looked up and skipped when absent.
     */
    private static View fillMessageViews(Context context, String title, String message, Integer
            iconResId, View view) {
        boolean[] $jacocoInit = AlertDialogUtils.getProbes();
        // An empty or null title leaves the title view untouched, so its visibility stays whatever
        // the layout declares; only a non-empty title makes it visible.
        if (!StringExtensionsKt.isNotEmpty(title)) {
            $jacocoInit[34] = true;
        } else {
            $jacocoInit[35] = true;
            TextView tv = view.findViewById(R.id.alert_dialog_title_text_view);
            if (tv == null) {
                $jacocoInit[36] = true;
            } else {
                $jacocoInit[37] = true;
                tv.setVisibility(View.VISIBLE);
                $jacocoInit[38] = true;
                tv.setText(title);
                $jacocoInit[39] = true;
            }
        }

        // The message view's absence skips both the icon and the text.
        TextView tvMessage = view.findViewById(R.id.alert_dialog_message);
        if (tvMessage == null) {
            $jacocoInit[40] = true;
        } else {
            // A null icon clears any compound drawables, including ones the layout may declare, so
            // a stale icon never shows.
            if (iconResId == null) {
                tvMessage.setCompoundDrawablesRelative(null, null, null, null);
                $jacocoInit[44] = true;
            } else {
                $jacocoInit[41] = true;
                Drawable icon;
                icon = context.getDrawable(iconResId);
                $jacocoInit[42] = true;
                // The icon goes in the start slot, left in left-to-right layouts and right in
                // right-to-left ones, sized from the drawable's intrinsic bounds so no explicit
                // bounds are needed.
                tvMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
                $jacocoInit[43] = true;
            }
            // The message is set whether or not it is empty, unlike the title, so the view always
            // reflects the given message.
            tvMessage.setText(message);
            $jacocoInit[45] = true;
        }
        $jacocoInit[46] = true;
        return view;
    }

    /**
     * After inflating the alert dialog view, give a functional meaning to each of the buttons.
     *
     * @param view The inflated dialog view.
     * @param dialog The alert dialog the buttons are represented in.
     * @param information The information containing the titles and behaviour for the buttons.
     */
    private static void bindButtons(View view, final AlertDialog dialog, final
    AlertDialogInformation information) {
        boolean[] $jacocoInit = AlertDialogUtils.getProbes();
        Button positiveButton;
        // Both buttons are looked up by id from the inflated layout and used below without null
        // checks, so the layout must contain both ids.
        positiveButton = view.findViewById(R.id.alert_dialog_positive_button);

        $jacocoInit[47] = true;
        Button negativeButton;
        negativeButton = view.findViewById(R.id.alert_dialog_negative_button);

        $jacocoInit[48] = true;
        String positiveText = information.getPositiveText();
        $jacocoInit[49] = true;
        String negativeText = information.getNegativeText();

        $jacocoInit[50] = true;
        // An empty or null positive text leaves the button as the layout declares it; only
        // non-empty text makes it visible and labelled.
        if (!StringExtensionsKt.isNotEmpty(positiveText)) {
            $jacocoInit[51] = true;
        } else {
            $jacocoInit[52] = true;
            positiveButton.setVisibility(View.VISIBLE);
            $jacocoInit[53] = true;
            positiveButton.setText(positiveText);
            $jacocoInit[54] = true;
        }

        // Same rule for the negative button. For example, positiveText "OK" and negativeText null
        // show only OK, if the layout keeps the negative button hidden by default.
        if (!StringExtensionsKt.isNotEmpty(negativeText)) {
            $jacocoInit[55] = true;
        } else {
            $jacocoInit[56] = true;
            negativeButton.setVisibility(View.VISIBLE);
            $jacocoInit[57] = true;
            negativeButton.setText(negativeText);
            $jacocoInit[58] = true;
        }

        // Listeners are attached regardless of visibility; a button the layout keeps hidden cannot
        // be clicked, so its listener is harmless.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = getProbes();
                $jacocoInit[0] = true;
            }

            @Override
            public void onClick(View v) {
                boolean[] $jacocoInit = getProbes();
                dialog.dismiss();
                $jacocoInit[1] = true;
                if (information.getListener() == null) {
                    $jacocoInit[2] = true;
                } else {
                    $jacocoInit[3] = true;
                    // Dismiss first, then the callback, matching the builder-based buttons.
                    information.getListener().onPositiveClick();
                    $jacocoInit[4] = true;

                }
                $jacocoInit[5] = true;
            }

            private static boolean[] getProbes() {
                boolean[] $jacocoInit = $jacocoData;
                if ($jacocoInit != null) {
                    return $jacocoInit;
                }
                $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(-8395771114018580993L, "de/torvatec/connected/lib/common/utils/alert/AlertDialogBuilderUtils$3", 6);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[59] = true;

        // The negative listener mirrors the positive one but calls onNegativeClick.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = getProbes();
                $jacocoInit[0] = true;
            }

            @Override
            public void onClick(View v) {
                boolean[] $jacocoInit = getProbes();
                dialog.dismiss();
                $jacocoInit[1] = true;
                if (information.getListener() == null) {
                    $jacocoInit[2] = true;
                } else {
                    $jacocoInit[3] = true;
                    information.getListener().onNegativeClick();
                    $jacocoInit[4] = true;

                }
                $jacocoInit[5] = true;
            }

            private static boolean[] getProbes() {
                boolean[] $jacocoInit = $jacocoData;
                if ($jacocoInit != null) {
                    return $jacocoInit;
                }
                $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(-8771155734958363559L, "de/torvatec/connected/lib/common/utils/alert/AlertDialogBuilderUtils$4", 6);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[60] = true;
    }

    /**
     * Shows a picker with a radio group, preselects the current country, and on the first change
     * forwards the choice to the caller's listener and closes the picker.
     */
    public static void showCountryCodeDialog(Context context, CountryCode currentSelectedCountry,
                                                   final RadioGroup.OnCheckedChangeListener
            listener) {

        boolean[] $jacocoInit = AlertDialogUtils.getProbes();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        $jacocoInit[61] = true;
        View view = LayoutInflater.from(context).inflate(R.layout.view_country_code_chosen, null);

        $jacocoInit[62] = true;
        final RadioGroup group = view.findViewById(R.id.country_code_chosen_radiogroup);
        // Only three codes preselect a radio button: CN, CN_HK and CN_MO. Any other value,
        // including null, leaves the group with nothing checked.
        if (currentSelectedCountry == CountryCode.COUNTRY_CODE_CN) {
            $jacocoInit[63] = true;
            group.check(R.id.country_code_cn_radiobutton);
            $jacocoInit[64] = true;
        } else if (currentSelectedCountry == CountryCode.COUNTRY_CODE_CN_HK) {
            $jacocoInit[65] = true;
            group.check(R.id.country_code_cn_hk_radiobutton);
            $jacocoInit[66] = true;
        } else if (currentSelectedCountry != CountryCode.COUNTRY_CODE_CN_MO) {
            $jacocoInit[67] = true;
        } else {
            $jacocoInit[68] = true;
            group.check(R.id.country_code_cn_mo_radiobutton);
            $jacocoInit[69] = true;
        }

        builder.setView(view);
        $jacocoInit[70] = true;

        // show() both creates and displays the dialog. Cancel is not disabled here, so back or an
        // outside touch can close it without the listener being called.
        final Dialog dialog = builder.show();
        $jacocoInit[71] = true;
        // The change listener is attached after check() above, so the preselection does not
        // trigger the caller's listener; only a user change does.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = getProbes();
                $jacocoInit[0] = true;
            }

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean[] $jacocoInit = getProbes();
                // The caller's listener receives the group and the checked id first; the dialog is
                // dismissed after it returns.
                listener.onCheckedChanged(group, checkedId);
                $jacocoInit[1] = true;
                dialog.dismiss();
                $jacocoInit[2] = true;
            }

            private static boolean[] getProbes() {
                boolean[] $jacocoInit = $jacocoData;
                if ($jacocoInit != null) {
                    return $jacocoInit;
                }
                $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(4308663640523361542L, "de/torvatec/connected/lib/common/utils/alert/AlertDialogBuilderUtils$5", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[72] = true;
    }

    /**
     * Binds the three buttons of a three button alert dialog.
     *
     * @param view Dialog view.
     * @param dialog Created dialog.
     * @param information Information object containing buttons labels.
     */
    private static void bindThreeButtons(View view, AlertDialog dialog,
                                         AlertDialogInformation information) {

        boolean[] $jacocoInit = AlertDialogUtils.getProbes();
        // Title and message are written here instead of through fillMessageViews, so this path
        // places no icon and uses the three-button layout's views directly.
        TextView title = view.findViewById(R.id.alert_dialog_title_text_view);
        $jacocoInit[73] = true;
        // The title becomes visible only when the view exists and the title text is non-empty;
        // otherwise the layout's own state is kept.
        if (title == null) {
            $jacocoInit[74] = true;
        } else if (!StringExtensionsKt.isNotEmpty(information.getTitle())) {
            $jacocoInit[75] = true;
        } else {
            $jacocoInit[76] = true;
            title.setVisibility(View.VISIBLE);
            $jacocoInit[77] = true;
            title.setText(information.getTitle());
            $jacocoInit[78] = true;
        }
        TextView message = view.findViewById(R.id.alert_dialog_message);
        $jacocoInit[79] = true;
        // Unlike fillMessageViews, an empty or null message leaves the message view's layout text
        // unchanged instead of overwriting it.
        if (message == null) {
            $jacocoInit[80] = true;
        } else if (!StringExtensionsKt.isNotEmpty(information.getMessage())) {
            $jacocoInit[81] = true;
        } else {
            $jacocoInit[82] = true;
            message.setText(information.getMessage());
            $jacocoInit[83] = true;
        }

        // All three buttons are used below without null checks, so the three-button layout must
        // contain all three ids.
        Button positiveButton = view.findViewById(R.id.alert_dialog_positive_button);
        $jacocoInit[84] = true;
        Button negativeButton = view.findViewById(R.id.alert_dialog_negative_button);
        $jacocoInit[85] = true;
        Button neutralButton = view.findViewById(R.id.alert_dialog_neutral_button);

        $jacocoInit[86] = true;
        String positiveText = information.getPositiveText();
        $jacocoInit[87] = true;
        String negativeText = information.getNegativeText();
        $jacocoInit[88] = true;
        String neutralButtonText = information.getNeutralText();

        $jacocoInit[89] = true;
        // Each button becomes visible only with non-empty text; for example, texts "Yes", "No" and
        // null show Yes and No, and the neutral button keeps its layout state.
        if (!StringExtensionsKt.isNotEmpty(positiveText)) {
            $jacocoInit[90] = true;
        } else {
            $jacocoInit[91] = true;
            positiveButton.setVisibility(View.VISIBLE);
            $jacocoInit[92] = true;
            positiveButton.setText(positiveText);
            $jacocoInit[93] = true;
        }

        if (!StringExtensionsKt.isNotEmpty(negativeText)) {
            $jacocoInit[94] = true;
        } else {
            $jacocoInit[95] = true;
            negativeButton.setVisibility(View.VISIBLE);
            $jacocoInit[96] = true;
            negativeButton.setText(negativeText);
            $jacocoInit[97] = true;
        }

        if (!StringExtensionsKt.isNotEmpty(neutralButtonText)) {
            $jacocoInit[98] = true;
        } else {
            $jacocoInit[99] = true;
            neutralButton.setVisibility(View.VISIBLE);
            $jacocoInit[100] = true;
            neutralButton.setText(neutralButtonText);
            $jacocoInit[101] = true;
        }

        // Positive and negative clicks behave as in bindButtons: dismiss, then notify the callback
        // if present.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = getProbes();
                $jacocoInit[0] = true;
            }

            @Override
            public void onClick(View v) {
                boolean[] $jacocoInit = getProbes();
                dialog.dismiss();
                $jacocoInit[1] = true;
                if (information.getListener() == null) {
                    $jacocoInit[2] = true;
                } else {
                    $jacocoInit[3] = true;
                    information.getListener().onPositiveClick();
                    $jacocoInit[4] = true;

                }
                $jacocoInit[5] = true;
            }

            private static boolean[] getProbes() {
                boolean[] $jacocoInit = $jacocoData;
                if ($jacocoInit != null) {
                    return $jacocoInit;
                }
                $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(-6215568548989340903L, "de/torvatec/connected/lib/common/utils/alert/AlertDialogBuilderUtils$6", 6);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[102] = true;

        negativeButton.setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = getProbes();
                $jacocoInit[0] = true;
            }

            @Override
            public void onClick(View v) {
                boolean[] $jacocoInit = getProbes();
                dialog.dismiss();
                $jacocoInit[1] = true;
                if (information.getListener() == null) {
                    $jacocoInit[2] = true;
                } else {
                    $jacocoInit[3] = true;
                    information.getListener().onNegativeClick();
                    $jacocoInit[4] = true;

                }
                $jacocoInit[5] = true;
            }

            private static boolean[] getProbes() {
                boolean[] $jacocoInit = $jacocoData;
                if ($jacocoInit != null) {
                    return $jacocoInit;
                }
                $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(5765484216874763305L, "de/torvatec/connected/lib/common/utils/alert/AlertDialogBuilderUtils$7", 6);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[103] = true;
        // The neutral button reports through onCancel, which exists only on
        // AlertDialogExtendedCallback.
        neutralButton.setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = getProbes();
                $jacocoInit[0] = true;
            }

            @Override

            public void onClick(View v) {
                boolean[] $jacocoInit = getProbes();
                dialog.dismiss();
                $jacocoInit[1] = true;
                // Three outcomes: no listener closes only; a plain AlertDialogCallback closes
                // without any call, since it has no cancel method; an AlertDialogExtendedCallback
                // also gets onCancel.
                AlertDialogCallback callback = information.getListener();
                if (callback == null) {
                    $jacocoInit[2] = true;
                } else if (!(callback instanceof AlertDialogExtendedCallback)) {
                    $jacocoInit[3] = true;
                } else {
                    $jacocoInit[4] = true;
                    ((AlertDialogExtendedCallback) information.getListener()).onCancel();
                    $jacocoInit[5] = true;
                }
                $jacocoInit[6] = true;
            }

            private static boolean[] getProbes() {
                boolean[] $jacocoInit = $jacocoData;
                if ($jacocoInit != null) {
                    return $jacocoInit;
                }
                $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(5800525603240876075L, "de/torvatec/connected/lib/common/utils/alert/AlertDialogBuilderUtils$8", 7);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[104] = true;
    }

    // Coverage probe array of this class, fetched once and cached.
    private static boolean[] getProbes() {
        // Returns the class-wide probe array with 105 slots, loaded once and cached in the static
        // field; the methods above use indices into it.
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit != null) {
            return $jacocoInit;
        }
        $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(4216051993504270874L, "de/torvatec/connected/lib/common/utils/alert/AlertDialogBuilderUtils", 105);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }

    /**
     * Builds a two-button dialog inline rather than through fillMessageViews: the icon goes into a
     * separate ImageView instead of a compound drawable, and an extra notice row can show extra
     * text and an extra icon.
     */
    public static AlertDialog createDialog(final Context context, final AlertDialogInformation viewModel){
        // Each $jacocoInit() call returns the cached createDialog probe array, so calling it at
        // every step costs only a field read after the first load.
        AlertDialog.Builder dialogBuilder;dialogBuilder = new AlertDialog.Builder(context);$jacocoInit()[1] = true;

        LayoutInflater inflater;inflater = LayoutInflater.from(context);$jacocoInit()[2] = true;

        View view;view = inflater.inflate(R.layout.view_double_button_alert_dialog, null);$jacocoInit()[3] = true;

        String title;title = viewModel.getTitle();$jacocoInit()[4] = true;
        // The title is shown only when non-empty; otherwise the title view keeps the layout's
        // visibility.
        if (!StringExtensionsKt.isNotEmpty(title)) {
            $jacocoInit()[5] = true;
        } else {
            $jacocoInit()[6] = true;
            TextView titleTextView;titleTextView = (TextView) view.findViewById(R.id.alert_dialog_title_text_view);
            $jacocoInit()[7] = true;
            titleTextView.setVisibility(View.VISIBLE);
            $jacocoInit()[8] = true;
            titleTextView.setText(title);
            $jacocoInit()[9] = true;
        }

        // The icon view is used without a null check, so the layout must contain it.
        ImageView icon;icon = (ImageView) view.findViewById(R.id.alert_dialog_icon);
        $jacocoInit()[10] = true;
        Integer iconResId;iconResId = viewModel.getIconResId();
        // A present icon is loaded into the ImageView; a null icon sets it to GONE so it takes no
        // space in the layout.
        if (iconResId != null) {
            $jacocoInit()[11] = true;
            icon.setImageDrawable(context.getDrawable(iconResId));
            $jacocoInit()[12] = true;
        } else {
            icon.setVisibility(View.GONE);
            $jacocoInit()[13] = true;
        }

        String message;message = viewModel.getMessage();
        $jacocoInit()[14] = true;
        // An empty or null message leaves the message view as the layout defines it rather than
        // clearing it.
        if (!StringExtensionsKt.isNotEmpty(message)) {
            $jacocoInit()[15] = true;
        } else {
            $jacocoInit()[16] = true;
            TextView messageTextView;messageTextView = (TextView) view.findViewById(R.id.alert_dialog_message);
            $jacocoInit()[17] = true;
            messageTextView.setText(message);
            $jacocoInit()[18] = true;
        }

        // The notice row is shown when either extra text or an extra icon is present; each part is
        // filled on its own.
        LinearLayout extralayout;extralayout = (LinearLayout) view.findViewById(R.id.layout_alert_notice);
        $jacocoInit()[19] = true;

        // For example, extra text "Note" with a null extra icon makes the row and its text
        // visible, while the notice icon keeps its layout state.
        if (!StringExtensionsKt.isNotEmpty(viewModel.getExtraText())) {
            $jacocoInit()[20] = true;
        } else {
            $jacocoInit()[21] = true;
            extralayout.setVisibility(View.VISIBLE);
            $jacocoInit()[22] = true;
            TextView messageTextView;messageTextView = (TextView) view.findViewById(R.id.alert_dialog_notice_message);
            $jacocoInit()[23] = true;
            messageTextView.setText(viewModel.getExtraText());
            $jacocoInit()[24] = true;
            messageTextView.setVisibility(View.VISIBLE);
            $jacocoInit()[25] = true;
        }

        // A non-null extra icon shows the row even when the extra text is empty.
        if (viewModel.getExtraIconResId() == null) {
            $jacocoInit()[26] = true;
        } else {
            $jacocoInit()[27] = true;
            extralayout.setVisibility(View.VISIBLE);
            $jacocoInit()[28] = true;
            ImageView extraiconview;extraiconview = (ImageView) view.findViewById(R.id.alert_dialog_notice_icon);
            $jacocoInit()[29] = true;
            extraiconview.setImageDrawable(context.getDrawable(viewModel.getExtraIconResId()));
            $jacocoInit()[30] = true;
            extraiconview.setVisibility(View.VISIBLE);
            $jacocoInit()[31] = true;
        }

        Button positiveButton;positiveButton = (Button) view.findViewById(R.id.alert_dialog_positive_button);
        $jacocoInit()[32] = true;
        Button negativeButton;negativeButton = (Button) view.findViewById(R.id.alert_dialog_negative_button);
        $jacocoInit()[33] = true;

        String positiveText;positiveText = viewModel.getPositiveText();
        $jacocoInit()[34] = true;
        String negativeText;negativeText = viewModel.getNegativeText();
        $jacocoInit()[35] = true;

        // Button visibility follows the same rule as bindButtons: only non-empty text makes a
        // button visible and sets its label.
        if (!StringExtensionsKt.isNotEmpty(positiveText)) {
            $jacocoInit()[36] = true;
        } else {
            $jacocoInit()[37] = true;
            positiveButton.setVisibility(View.VISIBLE);
            $jacocoInit()[38] = true;
            positiveButton.setText(positiveText);
            $jacocoInit()[39] = true;
        }

        if (!StringExtensionsKt.isNotEmpty(negativeText)) {
            $jacocoInit()[40] = true;
        } else {
            $jacocoInit()[41] = true;
            negativeButton.setVisibility(View.VISIBLE);
            $jacocoInit()[42] = true;
            negativeButton.setText(negativeText);
            $jacocoInit()[43] = true;
        }

        // View and cancel flag are set on the builder before create(), so the dialog picks them
        // up.
        dialogBuilder.setView(view);
        $jacocoInit()[44] = true;
        dialogBuilder.setCancelable(false);
        $jacocoInit()[45] = true;

        // The dialog is created only after all views are filled, and the listeners below are
        // attached afterwards because they dismiss this instance.
        final AlertDialog dialog = dialogBuilder.create();
        $jacocoInit()[46] = true;

        // The positive listener dismisses first, then calls onPositiveClick if a listener is set.
        positiveButton.setOnClickListener(new View.OnClickListener() {
                private static transient boolean[] $jacocoData = null;

                {$jacocoInit()[0] = true;
                }

                @Override public void onClick(final View v) {
                dialog.dismiss();
                $jacocoInit()[1] = true;
                if (viewModel.getListener() == null) {
                    $jacocoInit()[2] = true;
                } else {
                    $jacocoInit()[3] = true;
                    viewModel.getListener().onPositiveClick();
                    $jacocoInit()[4] = true;
                }
                $jacocoInit()[5] = true;
            }

                 // Lazily loads this listener's own probe array on first call and caches it in the
                 // listener's static field.
                 private static boolean[] $jacocoInit(){
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-6003510147988060620L, "de/torvatec/connected/lib/common/utils/alert/AlertDialogUtils$1", 6);
                    }
                    return probes;
                }
            });
        $jacocoInit()[47] = true;

        // The negative listener mirrors the positive one but calls onNegativeClick.
        negativeButton.setOnClickListener(new View.OnClickListener() {
                private static transient boolean[] $jacocoData = null;

                {$jacocoInit()[0] = true;
                }

                @Override public void onClick(final View v) {
                dialog.dismiss();
                $jacocoInit()[1] = true;
                if (viewModel.getListener() == null) {
                    $jacocoInit()[2] = true;
                } else {
                    $jacocoInit()[3] = true;
                    viewModel.getListener().onNegativeClick();
                    $jacocoInit()[4] = true;
                }
                $jacocoInit()[5] = true;
            }

                 private static boolean[] $jacocoInit(){
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-7920196527114618255L, "de/torvatec/connected/lib/common/utils/alert/AlertDialogUtils$2", 6);
                    }
                    return probes;
                }
            });
        $jacocoInit()[48] = true;

        // The dialog is returned created but not shown; the caller shows it.
        return dialog;
    }

    // Probe array of createDialog, cached apart from the one getProbes() returns.
    private static transient boolean[] $jacocoDialogData = null;

    /**
     * Loads createDialog's 49-slot probe array on first use and caches it in $jacocoDialogData,
     * separate from the 105-slot array that getProbes() returns.
     */
    private static boolean[] $jacocoInit(){
        boolean[] probes = $jacocoDialogData;
        if (probes == null) {
            probes = $jacocoDialogData = org.jacoco.agent.rt.internal.Offline.getProbes(1543757265103249144L, "de/torvatec/connected/lib/common/utils/alert/AlertDialogUtils", 49);
        }
        return probes;
    }
}
