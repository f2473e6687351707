/*
 * Compares two slots by UserSlot name through compareValues, where a null name sorts first; an
 * element that is not a UserSlot throws ClassCastException.
 */
package de.torvatec.connected.lib.smartaccess.adapter;

import de.torvatec.connected.lib.smartaccess.models.UserSlot;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/** Orders shared slots by their contact. */
public final class SlotComparator<T> implements Comparator<T> {
   public final int compare(T a, T b) {
      return ComparisonsKt.compareValues((Comparable)((UserSlot)a).getName(), (Comparable)((UserSlot)b).getName());
   }
}
