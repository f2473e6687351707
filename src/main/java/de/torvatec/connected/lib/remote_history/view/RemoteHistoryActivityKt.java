/*
 * Builds an explicit Intent that opens RemoteHistoryActivity from a given, non-null context.
 */
package de.torvatec.connected.lib.remote_history.view;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteHistoryActivityKt {
   public static final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "$receiver");
            return new Intent(context, RemoteHistoryActivity.class);
      }
}
