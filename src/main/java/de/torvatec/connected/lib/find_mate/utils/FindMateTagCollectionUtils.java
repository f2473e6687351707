/*
 * Sorts a list of find mate tags in place by creation date, oldest first, using an anonymous
 * comparator passed to Collections.sort.
 */
package de.torvatec.connected.lib.find_mate.utils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import de.torvatec.connected.lib.find_mate.api.FindMateTag;

/**
 * Contains utility methods for a list of find mate tags
 */
public class FindMateTagCollectionUtils {

  public static void sortByDate(List<FindMateTag> findMateTagList) {
    Collections.sort(findMateTagList, new Comparator() {
      @Override
      public int compare(Object o1, Object o2) {
        return compareByDate((FindMateTag)o1, (FindMateTag)o2);
      }

      public int compareByDate(FindMateTag findMateTag1, FindMateTag findMateTag2) {
        // Returns 1 when the first tag is newer, -1 when it is older and 0 for equal dates, so the
        // list ends up ascending; Collections.sort is stable, so tags with equal dates keep their
        // order.
        if(findMateTag1.getCreationDate().after(findMateTag2.getCreationDate())) {
          return 1;
        } else if(findMateTag1.getCreationDate().before(findMateTag2.getCreationDate())) {
          return -1;
        } else {
          return 0;
        }
      }
    });
  }
}
