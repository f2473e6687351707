/*
 * Counts reports per string identifier so a caller can tell when a loop has repeated too often.
 * notifyCallStackFor increments a count, resetCallStackFor sets it to zero and clearCallStack
 * drops all entries. isCallStackOverflowing compares the count from getCallStackFor with 10. Every
 * method reaches the counters through lazyMap, which builds a synchronized sorted map on first
 * use.
 */
package de.torvatec.connected.lib.a4a.common.internal;

import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.SortedMap;
import java.util.TreeMap;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Keeps a call counter per identifier so that runaway repeated calls can be detected.
 */
public class CallStackMonitor
{
  private static transient boolean[] $jacocoData = null;
  private static final int MAX_CALL_STACK_BEFORE_FAIL = 10;
  /**
   * Null until lazyMap first runs; it is only read through lazyMap, so it is never seen as null.
   */
  private SortedMap<String, Integer> callStackWatcher;
  
  public CallStackMonitor()
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
  }
  
  public void clearCallStack()
  {
    boolean[] probes = $jacocoInit();
    lazyMap().clear();
    probes[6] = true;
  }
  
  public int getCallStackFor(@NonNull String identifier)
  {
    boolean[] probes = $jacocoInit();
    Integer count = lazyMap().get(identifier);
    probes[7] = true;
    int result;
    // An identifier that was never notified, or was dropped by clearCallStack, reads as 0.
    if (count == null)
    {
      result = 0;
      probes[8] = true;
    }
    else
    {
      result = count;
      probes[9] = true;
    }
    probes[10] = true;
    return result;
  }
  
  public boolean isCallStackOverflowing(@NonNull String identifier)
  {
    boolean[] probes = $jacocoInit();
    // The test is strictly greater, so counts 0 to 10 pass; the 11th notify without a reset makes
    // this return true.
    if (getCallStackFor(identifier) > 10)
    {
      probes[11] = true;
      probes[13] = true;
      return true;
    }
    probes[12] = true;
    probes[13] = true;
    return false;
  }
  
  public void notifyCallStackFor(@NonNull String identifier)
  {
    boolean[] probes = $jacocoInit();
    SortedMap<String, Integer> map = lazyMap();
    // Holding the map's own lock keeps the read and the put together. Without it, two concurrent
    // notifies could both read 3 and both write 4, losing one count.
    synchronized (map)
    {
      Integer count = map.get(identifier);
      probes[1] = true;
      Integer nextCount;
      if (count == null)
      {
        probes[2] = true;
        nextCount = 1;
      }
      else
      {
        nextCount = Integer.valueOf(count.intValue() + 1);
        probes[3] = true;
      }
      map.put(identifier, nextCount);
    }
    probes[4] = true;
  }
  
  public void resetCallStackFor(@NonNull String identifier)
  {
    boolean[] probes = $jacocoInit();
    // Stores an explicit 0 instead of removing the key; getCallStackFor reads both the same way.
    lazyMap().put(identifier, 0);
    probes[5] = true;
  }

  /**
   * Creates the synchronized counter map on first use.
   */
  @NonNull
  private synchronized SortedMap<String, Integer> lazyMap()
  {
    boolean[] probes = $jacocoInit();
    if (this.callStackWatcher != null)
    {
      probes[14] = true;
    }
    else
    {
      probes[15] = true;
      // lazyMap is synchronized on this, so two threads calling it first at the same time cannot
      // create two separate maps.
      this.callStackWatcher = Collections.synchronizedSortedMap(new TreeMap<>());
      probes[16] = true;
    }
    SortedMap<String, Integer> watcher = this.callStackWatcher;
    probes[17] = true;
    return watcher;
  }

  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(4262400392442677758L, "de/bmw/connected/lib/a4a/common/internal/CallStackMonitor", 18);
      $jacocoData = probes;
    }
    return probes;
  }
}
