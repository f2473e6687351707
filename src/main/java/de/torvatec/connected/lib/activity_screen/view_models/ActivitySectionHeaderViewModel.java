/*
 * Represents a non-deletable section divider in the activity screen's item list, keyed by one
 * section value. Its id is the section's name(), read once at construction, and equality and
 * hashing depend only on the section. So two headers built for the same section count as the same
 * item, whatever instance they are.
 */
package de.torvatec.connected.lib.activity_screen.view_models;

import java.util.Objects;

public final class ActivitySectionHeaderViewModel extends ActivityScreenItemViewModel {
   private final ActivitySection section;
   private final String sectionName;

   public ActivitySectionHeaderViewModel(ActivitySection section) {
      super(null);
      this.section = section;
      // The name is read here rather than in getId, so a null section fails at construction with a
      // NullPointerException instead of later.
      this.sectionName = this.section.name();
   }

   @Override
   public String getId() {
      return this.sectionName;
   }

   // Section headers cannot be removed by the user.
   @Override
   public void delete() {
      throw new IllegalStateException("user should not be able to delete a section header");
   }

   public final ActivitySection getSection() {
      return this.section;
   }

   /**
    * Only the section field is compared. The cached name follows from it, so adding it would
    * change nothing.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ActivitySectionHeaderViewModel)) {
            return false;
         }
         ActivitySectionHeaderViewModel that = (ActivitySectionHeaderViewModel) other;
         if (!Objects.equals(this.section, that.section)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Mirrors equals by hashing the section alone, which keeps equal headers in the same hash
    * bucket.
    */
   @Override
   public int hashCode() {
      int result;
      if (this.section != null) {
         result = this.section.hashCode();
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.append("ActivitySectionHeaderViewModel(section=").append(this.section).append(")").toString();
   }
}
