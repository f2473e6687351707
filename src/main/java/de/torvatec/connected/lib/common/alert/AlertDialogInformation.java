package de.torvatec.connected.lib.common.alert;

import android.support.annotation.Nullable;

/**
 * Simple container class which contains the needed information to show an alert dialog to the
 * user.
 */

public class AlertDialogInformation {

    private static transient boolean[] $jacocoData = null;

    /**
     * Every field is set once in the constructor and there are no setters, so an instance does not
     * change after it is built.
     */
    private String title;

    private String message;

    private String positiveText;

    private String negativeText;

    private String neutralText;

    private String extraText;

    private AlertDialogCallback listener;

    private Integer iconResId;

    private Integer extraIconResId;

    /**
     * Create a new information object with the needed information for an AlertDialog.Builder.
     *
     * @param title The title.
     * @param message The caption message.
     * @param positiveText The text of the positive button. Can be <code>null</code>.
     * @param negativeText The text of the negative button. Can be <code>null</code>.
     * @param iconResId The icon shown at the start of the message. Can be <code>null</code>.
     * @param listener The callback listener interface for the dialogs main behavior.
     */
    public AlertDialogInformation(String title, String message, String positiveText, String
            negativeText, Integer iconResId, String extraText, Integer extraIconResId,
                                  AlertDialogCallback listener) {
        // Delegates with neutralText null, so three-button layouts show no neutral label. Note the
        // order: here iconResId comes before extraText, while the nine-argument form inserts
        // neutralText before iconResId.
        this(title, message, positiveText, negativeText, null, iconResId, extraText,
                extraIconResId, listener);
        boolean[] $jacocoInit = AlertDialogInformation.getProbes();
        $jacocoInit[1] = true;
    }

    /**
     * Create a new information object with the needed information for an AlertDialog.Builder.
     *
     * @param title The title.
     * @param message The caption message.
     * @param positiveText The text of the positive button. Can be <code>null</code>.
     * @param negativeText The text of the negative button. Can be <code>null</code>.
     * @param neutralText The text of the neutral button. Can be <code>null</code>.
     * @param iconResId The icon shown at the start of the message. Can be <code>null</code>.
     * @param listener The callback listener interface for the dialogs main behavior.
     */
    public AlertDialogInformation(String title, String message, String positiveText, String
            negativeText, String neutralText, Integer iconResId, String extraText,
                                  Integer extraIconResId, AlertDialogCallback listener) {
        // Values are stored as given, with no validation or defaults; any of them may be null.
        boolean[] $jacocoInit = AlertDialogInformation.getProbes();
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.neutralText = neutralText;
        this.iconResId = iconResId;
        this.extraText = extraText;
        this.extraIconResId = extraIconResId;
        this.listener = listener;
        $jacocoInit[2] = true;
    }

    @Nullable
    public String getTitle() {
        boolean[] $jacocoInit = AlertDialogInformation.getProbes();
        String str = title;
        $jacocoInit[3] = true;
        return str;
    }

    @Nullable
    public String getMessage() {
        boolean[] $jacocoInit = AlertDialogInformation.getProbes();
        String str = message;
        $jacocoInit[4] = true;
        return str;
    }

    @Nullable
    public String getPositiveText() {
        boolean[] $jacocoInit = AlertDialogInformation.getProbes();
        String str = positiveText;
        $jacocoInit[5] = true;
        return str;
    }

    @Nullable
    public String getNegativeText() {
        boolean[] $jacocoInit = AlertDialogInformation.getProbes();
        String str = negativeText;
        $jacocoInit[6] = true;
        return str;
    }

    @Nullable
    public String getNeutralText() {
        boolean[] $jacocoInit = AlertDialogInformation.getProbes();
        String str = neutralText;
        $jacocoInit[7] = true;
        return str;
    }

    @Nullable
    public Integer getIconResId() {
        boolean[] $jacocoInit = AlertDialogInformation.getProbes();
        Integer num = iconResId;
        $jacocoInit[8] = true;
        return num;
    }

    /**
     * Handlers call this at click time, so a null result turns every button into a plain close.
     */
    @Nullable
    public AlertDialogCallback getListener() {
        boolean[] $jacocoInit = AlertDialogInformation.getProbes();
        AlertDialogCallback alertDialogCallback = listener;
        $jacocoInit[9] = true;
        return alertDialogCallback;
    }

    public String getExtraText() {
        boolean[] $jacocoInit = AlertDialogInformation.getProbes();
        String str = extraText;
        $jacocoInit[10] = true;
        return str;
    }

    /**
     * Same as extraText: only the factory overload with checkBoxIconId stores a value here.
     */
    public Integer getExtraIconResId() {
        boolean[] $jacocoInit = AlertDialogInformation.getProbes();
        Integer num = extraIconResId;
        $jacocoInit[11] = true;
        return num;
    }

    // Coverage probe array of this class, fetched once and cached.
    private static boolean[] getProbes() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit != null) {
            return $jacocoInit;
        }
        $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(-9172760235236570984L, "de/torvatec/connected/lib/common/utils/alert/AlertDialogInformation", 12);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
