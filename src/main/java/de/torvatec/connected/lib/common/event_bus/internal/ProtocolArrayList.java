package de.torvatec.connected.lib.common.event_bus.internal;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Wrapper ArrayList class to smoothly keep protocol of last events
 */
public class ProtocolArrayList<V> extends ArrayList<V>{
  /*
   * This is the maximum size of this list, by default maximum possible
   */
  private int maxSize = Integer.MAX_VALUE;

  public ProtocolArrayList() {
    super();
  }

  @Override
  public boolean add(V object) {
    // Eviction happens only when the size equals maxSize exactly. For example, with maxSize 3 and
    // three items, adding a fourth removes index 0 and leaves three.
    if(size() != maxSize) {
      /* nothing, list is not full */
    } else {
      // Size can equal maxSize on an empty list only when maxSize is 0.
      if (isEmpty()) {
        /* that's a completely broken list then */
      } else {
        remove(0);
      }
    }

    return super.add(object);
  }

  @Override
  public boolean addAll(Collection<? extends V> collection) {
    // Bulk adds are rejected so every insertion goes through the size check in add.
    throw new UnsupportedOperationException("This operation is not supported for this type of list");
  }

  @Override
  public boolean addAll(int index, Collection<? extends V> collection) {
    throw new UnsupportedOperationException("This operation is not supported for this type of list");
  }

  /**
   * Set the max size of this list. Once the list holds exactly this many items, each add removes the first item.
   * Negative values are treated as 0.
   * @param size maximum size
   */
  public void setMaxSize(int size) {
    if(size >= 0) {
      /* all fine here */
    } else {
      size = 0;
    }

    this.maxSize = size;
  }
}
