/*
 * Fragment helpers for launching an activity with a slide-up entrance and for showing snackbars
 * inside a given view. Four base methods each pair a duration with a SnackbarBuilderHelper style
 * and display the result; three message methods look up a fixed string resource on the fragment
 * and route it to one of them. Sending to the car inbox uses the info style for the long duration,
 * success uses the success style for the long duration, and failure uses the error style for the
 * short duration.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;

public final class FragmentExtensionsKt {
   private static transient boolean[] coverageProbes;

   /**
    * Starts the activity through the fragment, so the result comes back to this fragment's
    * onActivityResult with requestCode, and then overrides the transition on the host activity.
    */
   public static final void startActivityForResultWithSlideUp(Fragment $receiver, Intent intent, int requestCode) {
      boolean[] probes = $jacocoInit();
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(intent, "intent");
      probes[0] = true;
      $receiver.startActivityForResult(intent, requestCode);
      probes[1] = true;
      FragmentActivity activity = $receiver.getActivity();
      // A detached fragment has no activity: the activity is still launched, but the default
      // transition is kept. overridePendingTransition only applies to a start that has just
      // happened, so it has to follow the start call.
      if(activity != null) {
         activity.overridePendingTransition(R.anim.slide_up, R.anim.nothing);
         probes[2] = true;
      } else {
         probes[3] = true;
      }

      probes[4] = true;
   }

   /**
    * Error-styled snackbar that stays until dismissed.
    */
   public static final void showIndefiniteSnackbar(Fragment $receiver, View container, String message) {
      boolean[] probes = $jacocoInit();
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // All three arguments are checked first, so a null fails before any snackbar is built.
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(container, "container");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(message, "message");
      probes[5] = true;
      // The helper receives container, message and duration, and this line calls show() on
      // whatever it returns.
      SnackbarBuilderHelper.showError(container, message, Snackbar.LENGTH_INDEFINITE).show();
      probes[6] = true;
   }

   /**
    * Success-styled snackbar, shown for the long duration.
    */
   public static final void showLongSnackbar(Fragment $receiver, View container, String message) {
      boolean[] probes = $jacocoInit();
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(container, "container");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(message, "message");
      probes[7] = true;
      SnackbarBuilderHelper.showSuccess(container, message, Snackbar.LENGTH_LONG).show();
      probes[8] = true;
   }

   /**
    * Error-styled snackbar, shown for the short duration.
    */
   public static final void showShortSnackbar(Fragment $receiver, View container, String message) {
      boolean[] probes = $jacocoInit();
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(container, "container");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(message, "message");
      probes[9] = true;
      // Same error style as showIndefiniteSnackbar; only the duration differs.
      SnackbarBuilderHelper.showError(container, message, Snackbar.LENGTH_SHORT).show();
      probes[10] = true;
   }

   /**
    * Info-styled snackbar, shown for the long duration.
    */
   public static final void showMessageSnackbar(Fragment $receiver, View container, String message) {
      boolean[] probes = $jacocoInit();
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(container, "container");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(message, "message");
      probes[11] = true;
      SnackbarBuilderHelper.show(container, message, Snackbar.LENGTH_LONG).show();
      probes[12] = true;
   }

   public static final void showMessageSentToInbox(Fragment $receiver, View container) {
      boolean[] probes = $jacocoInit();
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(container, "container");
      probes[13] = true;
      // getString reads the fragment's resources, so the fragment must be attached to an activity
      // when this runs; on a detached fragment the call throws IllegalStateException.
      String message = $receiver.getString(R.string.current_trip_connected_drive_message_sent_to_inbox);
      probes[14] = true;
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(message, "message");
      // A sent message is reported in showLongSnackbar's success style.
      showLongSnackbar($receiver, container, message);
      probes[15] = true;
   }

   public static final void showSendingToCarInbox(Fragment $receiver, View container) {
      boolean[] probes = $jacocoInit();
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(container, "container");
      probes[19] = true;
      String message = $receiver.getString(R.string.current_trip_connected_drive_message_sending_to_car_inbox);
      probes[20] = true;
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(message, "message");
      // The in-progress notice uses the neutral info style rather than the success or error style,
      // with the long duration.
      showMessageSnackbar($receiver, container, message);
      probes[21] = true;
   }

   public static final void showSendingToCarInboxFailed(Fragment $receiver, View container) {
      boolean[] probes = $jacocoInit();
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(container, "container");
      probes[16] = true;
      String message = $receiver.getString(R.string.current_trip_connected_drive_message_sending_to_car_inbox_failed);
      probes[17] = true;
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(message, "message");
      // Failure goes through showShortSnackbar, so it appears in the error style and goes away
      // after the short duration, unlike the indefinite error snackbar.
      showShortSnackbar($receiver, container, message);
      probes[18] = true;
   }

   // Loads the coverage probe array for this class.
   private static boolean[] $jacocoInit() {
      boolean[] probes = coverageProbes;
      if(probes == null) {
         probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3462977860162787009L,
                 "de/torvatec/connected/lib/common/kotlin_extensions/FragmentExtensionsKt", 22);
         coverageProbes = probes;
      }
      return probes;
   }
}
