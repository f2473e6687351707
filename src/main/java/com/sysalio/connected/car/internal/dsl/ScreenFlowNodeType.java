package com.sysalio.connected.car.internal.dsl;

/**
 * The screen types of a screen flow, named by the idents of the car screens (P player, L list,
 * D detail, Ba big image, Fo filter options, Is/If search/free-text input, POP popup, E error).
 */
public enum ScreenFlowNodeType {
   P, L, D, Ba, Fo, Is, If, POP, E;

   /**
    * Returns the type of a node name or of a whole "A->B" entry (its first name), or null for a
    * name of no known type.
    */
   public static ScreenFlowNodeType fromString(final String string) {
      String name = string.trim();
      final int end = name.indexOf('-');
      if (end >= 0) {
         name = name.substring(0, end).trim();
      }
      for (final ScreenFlowNodeType type : values()) {
         if (type.name().equals(name)) {
            return type;
         }
      }
      return null;
   }
}
