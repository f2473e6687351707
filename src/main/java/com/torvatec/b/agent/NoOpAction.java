/*
 * Shared Action that does nothing, used where a completion callback must be given but needs no
 * work.
 */
package com.torvatec.b.agent;

import io.reactivex.functions.Action;

final class NoOpAction implements Action {
   public static final NoOpAction INSTANCE = new NoOpAction();

   @Override
   public final void run() {
   }
}
