/*
 * Declares overloads that build an AlertDialogInformation from a title and message plus optional
 * button texts, icons, extra text and a callback. The overloads differ only in which of these they
 * accept, so an implementation decides what the omitted ones become. Title and message are marked
 * non-null in each overload.
 */
package de.torvatec.connected.lib.common.alert;

import android.support.annotation.NonNull;

public interface AlertDialogFactory {

    /**
     * Fullest variant: positive text, icon and extra text are marked non-null, while the negative
     * text, extra icon and listener may be null.
     */
    AlertDialogInformation create(@NonNull String title,
                                  @NonNull String message,
                                  @NonNull String positiveText,
                                  @NonNull Integer iconResId,
                                  @NonNull String extraText,
                                  String negativeText,
                                  Integer iconExtra,
                                  AlertDialogCallback listener);

    AlertDialogInformation create(@NonNull String title,
                                  @NonNull String message,
                                  @NonNull String positiveText,
                                  String negativeText,
                                  Integer iconResId,
                                  AlertDialogCallback listener);

    AlertDialogInformation create(@NonNull String title,
                                  @NonNull String message,
                                  String positiveText,
                                  Integer iconResId,
                                  AlertDialogCallback callback);

    AlertDialogInformation create(@NonNull String title,
                                  @NonNull String message,
                                  String text,
                                  AlertDialogCallback callback);

    AlertDialogInformation create(@NonNull String title,
                                  @NonNull String message,
                                  AlertDialogCallback callback);

    /**
     * Only overload that takes a third, neutral button text besides the positive and negative
     * ones.
     */
    AlertDialogInformation create(@NonNull String title,
                                  @NonNull String message,
                                  @NonNull String positiveText,
                                  String negativeText,
                                  String neutralText,
                                  Integer iconResId,
                                  AlertDialogCallback listener);

    /**
     * Takes no button text, icon or callback at all.
     */
    AlertDialogInformation create(@NonNull String title,
                                  @NonNull String message);

    /**
     * Gives a button text and icon but no callback to report clicks.
     */
    AlertDialogInformation create(@NonNull String title,
                                  @NonNull String message,
                                  @NonNull String positiveText,
                                  Integer iconResId);
}
