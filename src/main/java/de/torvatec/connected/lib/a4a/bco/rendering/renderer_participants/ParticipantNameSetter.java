/*
 * Callback that stores the string it receives into a shared ObjectRef. The renderer passes it to
 * ifNotBlank so an attendee's name can replace the email used as the row label.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.renderer_participants;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class ParticipantNameSetter extends Lambda implements Function1 {
   final Ref.ObjectRef<String> participantName;

   @Override
   public Object invoke(Object value) {
      // The generic Function1 entry point casts its argument to String and forwards to the typed
      // overload.
      this.invoke((String)value);
      return Unit.INSTANCE;
   }

   public final void invoke(String it) {
      // Writing through the shared reference makes the caller's local participantName see the new
      // value.
      this.participantName.element = it;
   }

   ParticipantNameSetter(Ref.ObjectRef<String> participantName) {
      super(1);
      this.participantName = participantName;
   }
}
