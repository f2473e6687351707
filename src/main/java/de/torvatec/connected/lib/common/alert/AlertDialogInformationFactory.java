package de.torvatec.connected.lib.common.alert;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.R;

/**
 * {@link AlertDialogFactory} implementation for creating {@link AlertDialogInformation}.
 */

public class AlertDialogInformationFactory implements AlertDialogFactory {

    private static transient boolean[] $jacocoData = null;

    public AlertDialogInformationFactory() {
        boolean[] $jacocoInit = AlertDialogInformationFactory.getProbes();
        $jacocoInit[0] = true;
    }

    /**
     * {@inheritDoc}
     *
     * @param message The caption message.
     * @param positiveText The text of the positive button.
     * @return {@link AlertDialogInformation} instance.
     */
    @Override
    public AlertDialogInformation create(String message, String positiveText) {
        boolean[] $jacocoInit = AlertDialogInformationFactory.getProbes();
        // The cast selects the overload that takes a callback. The result has no listener, so its
        // buttons only close the dialog.
        AlertDialogInformation create = create(message, positiveText, (AlertDialogCallback) null);
        $jacocoInit[1] = true;
        return create;
    }

    /**
     * {@inheritDoc}
     *
     * @param message The caption message.
     * @param positiveText The text of the positive button.
     * @param listener The callback.
     * @return {@link AlertDialogInformation} instance.
     */
    @Override
    public AlertDialogInformation create(String message, String positiveText, AlertDialogCallback
            listener) {
        boolean[] $jacocoInit = AlertDialogInformationFactory.getProbes();
        // A null negativeText means createAlertDialogBuilder adds no negative button.
        AlertDialogInformation create = create(message, positiveText, null, listener);
        $jacocoInit[2] = true;
        return create;
    }

    /**
     * {@inheritDoc}
     *
     * @param message The caption message.
     * @param positiveText The text of the positive button.
     * @param negativeText The text of the negative button.
     * @param listener The callback.
     * @return {@link AlertDialogInformation} instance.
     */
    @Override
    public AlertDialogInformation create(@NonNull String message, @NonNull String positiveText,
                                         String negativeText, AlertDialogCallback listener) {
        boolean[] $jacocoInit = AlertDialogInformationFactory.getProbes();
        // The title is null and the icon defaults to ic_information. For example, create("Saved",
        // "OK") ends up here with title null, negative text null, icon ic_information and listener
        // null.
        AlertDialogInformation alertDialogInformation = new AlertDialogInformation(null,
                message, positiveText, negativeText, R.drawable.ic_information,
                null, null, listener);
        $jacocoInit[3] = true;
        return alertDialogInformation;
    }

    /**
     * {@inheritDoc}
     *
     * @param message The caption message.
     * @param positiveText The text of the positive button.
     * @param negativeText The text of the negative button.
     * @param iconResId The icon shown at the start of the message.
     * @param listener The callback.
     * @return {@link AlertDialogInformation} instance.
     */
    @Override
    public AlertDialogInformation create(@NonNull String message, @NonNull String positiveText,
                                         String negativeText, @Nullable Integer iconResId,
                                         AlertDialogCallback listener) {
        boolean[] $jacocoInit = AlertDialogInformationFactory.getProbes();
        // Unlike the four-argument overload, a null iconResId is passed through here, so the
        // message shows no icon.
        AlertDialogInformation alertDialogInformation = new AlertDialogInformation(null,
                message, positiveText, negativeText, iconResId, null, null, listener);
        $jacocoInit[4] = true;
        return alertDialogInformation;
    }

    /**
     * {@inheritDoc}
     *
     * @param title Dialog title.
     * @param message Dialog message.
     * @param positiveText The text of the positive button.
     * @param iconId The icon shown at the start of the message.
     * @return {@link AlertDialogInformation} instance.
     */
    @Override
    public AlertDialogInformation create(String title, String message, String positiveText,
                                         Integer iconId) {
        boolean[] $jacocoInit = AlertDialogInformationFactory.getProbes();
        // The two nulls are the negative text and the listener, resolved by the six-argument
        // overload.
        AlertDialogInformation create = create(title, message, positiveText, null, iconId, null);
        $jacocoInit[5] = true;
        return create;
    }

    /**
     * {@inheritDoc}
     *
     * @param title Dialog title.
     * @param message Dialog message.
     * @param positiveText The text of the positive button.
     * @param negativeText The text of the negative button.
     * @param iconResId The icon shown at the start of the message.
     * @param listener The callback.
     * @return {@link AlertDialogInformation} instance.
     */
    @Override
    public AlertDialogInformation create(@NonNull String title, @NonNull String message, @NonNull
            String positiveText, String negativeText, Integer iconResId,
                                         AlertDialogCallback listener) {

        boolean[] $jacocoInit = AlertDialogInformationFactory.getProbes();
        // The extra text and extra icon are left null.
        AlertDialogInformation alertDialogInformation = new AlertDialogInformation(title, message,
                positiveText, negativeText, iconResId, null, null, listener);
        $jacocoInit[6] = true;
        return alertDialogInformation;
    }

    /**
     * {@inheritDoc}
     *
     * @param title Dialog title.
     * @param message Dialog message.
     * @param positiveText The text of the positive button.
     * @param negativeText The text of the negative button.
     * @param neutralText The text of the neutral button.
     * @param iconResId The icon shown at the start of the message.
     * @param listener The callback.
     * @return {@link AlertDialogInformation} instance.
     */
    @Override
    public AlertDialogInformation create(@NonNull String title, @NonNull String message, @NonNull
            String positiveText, String negativeText, String neutralText, Integer iconResId,
                                         AlertDialogCallback listener) {
        boolean[] $jacocoInit = AlertDialogInformationFactory.getProbes();
        // This is the only factory overload that sets neutralText; the others leave it null, so
        // bindThreeButtons keeps the neutral button's layout state.
        AlertDialogInformation alertDialogInformation = new AlertDialogInformation(title, message,
                positiveText, negativeText, neutralText, iconResId, null, null, listener);
        $jacocoInit[7] = true;
        return alertDialogInformation;
    }

    /**
     * {@inheritDoc}
     *
     * @param title Dialog title.
     * @param message Dialog message.
     * @param extraText Additional information.
     * @param checkBoxIconId The extra icon.
     * @param positiveText The text of the positive button.
     * @param negativeText The text of the negative button.
     * @param iconResId The icon shown at the start of the message.
     * @param listener The callback.
     * @return {@link AlertDialogInformation} instance.
     */
    @Override
    public AlertDialogInformation create(@NonNull String title, @NonNull String message,
                                         @NonNull String extraText, @NonNull Integer checkBoxIconId,
                                         @NonNull String positiveText, String negativeText,
                                         Integer iconResId, AlertDialogCallback listener) {
        boolean[] $jacocoInit = AlertDialogInformationFactory.getProbes();
        // The parameter order differs from the constructor: extraText and checkBoxIconId come
        // before positiveText here, but after iconResId there. checkBoxIconId is stored as
        // extraIconResId. Swapping two String arguments would still compile without any warning.
        AlertDialogInformation alertDialogInformation = new AlertDialogInformation(title, message,
                positiveText, negativeText, iconResId, extraText, checkBoxIconId, listener);
        $jacocoInit[8] = true;
        return alertDialogInformation;
    }

    // Coverage probe array of this class, fetched once and cached.
    private static boolean[] getProbes() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit != null) {
            return $jacocoInit;
        }
        $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(3321589419281085494L, "de/torvatec/connected/lib/common/utils/alert/AlertDialogInformationFactory", 9);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
