package de.torvatec.connected.lib.common.alert;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.torvatec.connected.lib.AppResources;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;

/**
 * Builds the two-button alert dialog from an AlertDialogInformation. The class keeps no state of
 * its own apart from the coverage probes.
 */
public class AlertDialogUtils{
    // coverage probes
    private static transient boolean[] $jacocoData = null;

                 /**
                  * Returns the dialog without showing it, so the caller must call show(). Title,
                  * message, extra text and button texts are applied only when isNotEmpty holds.
                  * Otherwise the view keeps the layout's default text and visibility.
                  */
                 public static AlertDialog createDialog(final Context context, final AlertDialogInformation viewModel){
        AlertDialog.Builder dialogBuilder;dialogBuilder = new AlertDialog.Builder(context);$jacocoInit()[1] = true;

        LayoutInflater inflater;inflater = LayoutInflater.from(context);$jacocoInit()[2] = true;

        // The null parent is fine because the builder takes ownership of the view through setView
        // below.
        View view;view = inflater.inflate(AppResources.Layout.view_double_button_alert_dialog, null);$jacocoInit()[3] = true;

        String title;title = viewModel.getTitle();$jacocoInit()[4] = true;
        if (!StringExtensionsKt.isNotEmpty(title)) {
            $jacocoInit()[5] = true;
        } else {
            $jacocoInit()[6] = true;
            TextView titleTextView;titleTextView = (TextView) view.findViewById(AppResources.Id.alert_dialog_title_text_view);
            $jacocoInit()[7] = true;
            titleTextView.setVisibility(View.VISIBLE);
            $jacocoInit()[8] = true;
            titleTextView.setText(title);
            $jacocoInit()[9] = true;
        }

        ImageView icon;icon = (ImageView) view.findViewById(AppResources.Id.alert_dialog_icon);
        $jacocoInit()[10] = true;
        Integer iconResId;iconResId = viewModel.getIconResId();
        // A null icon id hides the icon view, so no empty image slot is left.
        if (iconResId != null) {
            $jacocoInit()[11] = true;
            // Context.getDrawable(int) needs API level 21 or later.
            icon.setImageDrawable(context.getDrawable(iconResId));
            $jacocoInit()[12] = true;
        } else {
            icon.setVisibility(View.GONE);
            $jacocoInit()[13] = true;
        }

        String message;message = viewModel.getMessage();
        $jacocoInit()[14] = true;
        if (!StringExtensionsKt.isNotEmpty(message)) {
            $jacocoInit()[15] = true;
        } else {
            $jacocoInit()[16] = true;
            TextView messageTextView;messageTextView = (TextView) view.findViewById(AppResources.Id.alert_dialog_message);
            $jacocoInit()[17] = true;
            messageTextView.setText(message);
            $jacocoInit()[18] = true;
        }

        // Extra text and extra icon share this notice layout. Either one being set makes the
        // layout visible, so the two checks below must stay independent of each other.
        LinearLayout extralayout;extralayout = (LinearLayout) view.findViewById(AppResources.Id.layout_alert_notice);
        $jacocoInit()[19] = true;

        if (!StringExtensionsKt.isNotEmpty(viewModel.getExtraText())) {
            $jacocoInit()[20] = true;
        } else {
            $jacocoInit()[21] = true;
            extralayout.setVisibility(View.VISIBLE);
            $jacocoInit()[22] = true;
            TextView messageTextView;messageTextView = (TextView) view.findViewById(AppResources.Id.alert_dialog_notice_message);
            $jacocoInit()[23] = true;
            messageTextView.setText(viewModel.getExtraText());
            $jacocoInit()[24] = true;
            messageTextView.setVisibility(View.VISIBLE);
            $jacocoInit()[25] = true;
        }

        if (viewModel.getExtraIconResId() == null) {
            $jacocoInit()[26] = true;
        } else {
            $jacocoInit()[27] = true;
            extralayout.setVisibility(View.VISIBLE);
            $jacocoInit()[28] = true;
            ImageView extraiconview;extraiconview = (ImageView) view.findViewById(AppResources.Id.alert_dialog_notice_icon);
            $jacocoInit()[29] = true;
            extraiconview.setImageDrawable(context.getDrawable(viewModel.getExtraIconResId()));
            $jacocoInit()[30] = true;
            extraiconview.setVisibility(View.VISIBLE);
            $jacocoInit()[31] = true;
        }

        Button positiveButton;positiveButton = (Button) view.findViewById(AppResources.Id.alert_dialog_positive_button);
        $jacocoInit()[32] = true;
        Button negativeButton;negativeButton = (Button) view.findViewById(AppResources.Id.alert_dialog_negative_button);
        $jacocoInit()[33] = true;

        String positiveText;positiveText = viewModel.getPositiveText();
        $jacocoInit()[34] = true;
        String negativeText;negativeText = viewModel.getNegativeText();
        $jacocoInit()[35] = true;

        // If the layout hides the buttons by default and both texts are empty, this non-cancelable
        // dialog offers the user no way to close it.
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

        dialogBuilder.setView(view);
        $jacocoInit()[44] = true;
        // Back press and outside touches do not close the dialog, so the buttons are the only way
        // out for the user.
        dialogBuilder.setCancelable(false);
        $jacocoInit()[45] = true;

        // The listeners are attached after create() because they capture this dialog in order to
        // dismiss it.
        final AlertDialog dialog = dialogBuilder.create();
        $jacocoInit()[46] = true;

        positiveButton.setOnClickListener(new View.OnClickListener() {
                private static transient boolean[] $jacocoData = null;

                {$jacocoInit()[0] = true;
                }

                @Override public void onClick(final View v) {
                // The dialog is dismissed before the listener runs, and also when no listener is
                // set.
                dialog.dismiss();
                $jacocoInit()[1] = true;
                // The listener is optional, and the getter is called again for the actual call.
                if (viewModel.getListener() == null) {
                    $jacocoInit()[2] = true;
                } else {
                    $jacocoInit()[3] = true;
                    viewModel.getListener().onPositiveClick();
                    $jacocoInit()[4] = true;
                }
                $jacocoInit()[5] = true;
            }

                 private static boolean[] $jacocoInit(){
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-6003510147988060620L, "de/torvatec/connected/lib/common/utils/alert/AlertDialogUtils$1", 6);
                    }
                    return probes;
                }
            });
        $jacocoInit()[47] = true;

        negativeButton.setOnClickListener(new View.OnClickListener() {
                private static transient boolean[] $jacocoData = null;

                {$jacocoInit()[0] = true;
                }

                @Override public void onClick(final View v) {
                // The negative button follows the same order: dismiss first, then the optional
                // listener.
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

        return dialog;
    }

             private static boolean[] $jacocoInit(){
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(1543757265103249144L, "de/torvatec/connected/lib/common/utils/alert/AlertDialogUtils", 49);
                }
                return probes;
            }
}
