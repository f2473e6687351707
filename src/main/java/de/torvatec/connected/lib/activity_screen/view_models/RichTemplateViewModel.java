/*
 * Holds the display data for a card template with two titles, a subtitle, a date and two labelled
 * data values, and lets the activity screen delete that card. Deletion is forwarded to the card
 * template source under the item's id. Value equality and hashing cover every field, the source
 * object included, so an item rebuilt with identical content compares equal only when it also
 * shares an equal source. The fields are final and set once, but the Date objects are stored as
 * passed in.
 */
package de.torvatec.connected.lib.activity_screen.view_models;

import java.util.Date;
import java.util.Objects;

public final class RichTemplateViewModel extends ActivityScreenItemViewModel {
   /**
    * Used only to delete this card by id. It also takes part in equals, hashCode and toString, so
    * its own equality affects whether two items match.
    */
   private final de.torvatec.connected.lib.card_templates.CardTemplateSource cardTemplatesContentRepository;
   private final String id;
   private final Date creationDate;
   private final String actionName;
   private final String actionUrl;
   private final String title1;
   private final String title2;
   private final String subtitle;
   private final Date dateTime;
   private final String data1;
   private final String data2;
   private final String dataLabel1;
   private final String dataLabel2;

   public RichTemplateViewModel(de.torvatec.connected.lib.card_templates.CardTemplateSource cardTemplatesContentRepository, String id, Date creationDate, String actionName, String actionUrl, String title1, String title2, String subtitle, Date dateTime, String data1, String data2, String dataLabel1, String dataLabel2) {
      super(null);
      this.cardTemplatesContentRepository = cardTemplatesContentRepository;
      this.id = id;
      this.creationDate = creationDate;
      this.actionName = actionName;
      this.actionUrl = actionUrl;
      this.title1 = title1;
      this.title2 = title2;
      this.subtitle = subtitle;
      this.dateTime = dateTime;
      this.data1 = data1;
      this.data2 = data2;
      this.dataLabel1 = dataLabel1;
      this.dataLabel2 = dataLabel2;
   }

   @Override
   public String getId() {
      // equals, hashCode, toString and delete all read the id through this method, so an override
      // changes all four together.
      return this.id;
   }

   /**
    * Removes the card from the template source using the id from getId. A null source makes this
    * throw a NullPointerException.
    */
   @Override
   public void delete() {
      this.cardTemplatesContentRepository.deleteCardTemplate(this.getId());
   }

   /**
    * Compares all thirteen fields with Objects.equals, so two nulls count as equal. The dates
    * match by their millisecond value, and one differing field or a different class gives false.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RichTemplateViewModel) {
            RichTemplateViewModel that = (RichTemplateViewModel) other;
            if (Objects.equals(this.cardTemplatesContentRepository, that.cardTemplatesContentRepository)
                  && Objects.equals(this.getId(), that.getId())
                  && Objects.equals(this.creationDate, that.creationDate)
                  && Objects.equals(this.actionName, that.actionName)
                  && Objects.equals(this.actionUrl, that.actionUrl)
                  && Objects.equals(this.title1, that.title1)
                  && Objects.equals(this.title2, that.title2)
                  && Objects.equals(this.subtitle, that.subtitle)
                  && Objects.equals(this.dateTime, that.dateTime)
                  && Objects.equals(this.data1, that.data1)
                  && Objects.equals(this.data2, that.data2)
                  && Objects.equals(this.dataLabel1, that.dataLabel1)
                  && Objects.equals(this.dataLabel2, that.dataLabel2)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Starts from the source's hash and, for each following field in declaration order, multiplies
    * by 31 and adds that field's hash, with 0 for null and int overflow wrapping. For example,
    * with only id "a" set, the result becomes 97 and is then multiplied by 31 eleven more times.
    * Reordering these lines changes every hash but stays consistent with equals.
    */
   @Override
   public int hashCode() {
      int result = this.cardTemplatesContentRepository != null ? this.cardTemplatesContentRepository.hashCode() : 0;
      String itemId = this.getId();
      result = result * 31 + (itemId != null ? itemId.hashCode() : 0);
      result = result * 31 + (this.creationDate != null ? this.creationDate.hashCode() : 0);
      result = result * 31 + (this.actionName != null ? this.actionName.hashCode() : 0);
      result = result * 31 + (this.actionUrl != null ? this.actionUrl.hashCode() : 0);
      result = result * 31 + (this.title1 != null ? this.title1.hashCode() : 0);
      result = result * 31 + (this.title2 != null ? this.title2.hashCode() : 0);
      result = result * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
      result = result * 31 + (this.dateTime != null ? this.dateTime.hashCode() : 0);
      result = result * 31 + (this.data1 != null ? this.data1.hashCode() : 0);
      result = result * 31 + (this.data2 != null ? this.data2.hashCode() : 0);
      result = result * 31 + (this.dataLabel1 != null ? this.dataLabel1.hashCode() : 0);
      result = result * 31 + (this.dataLabel2 != null ? this.dataLabel2.hashCode() : 0);
      return result;
   }

   /**
    * Lists every field in declaration order, including the template source's own toString.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RichTemplateViewModel(cardTemplatesContentRepository=").append(this.cardTemplatesContentRepository).append(", id=").append(this.getId()).append(", creationDate=").append(this.creationDate).append(", actionName=").append(this.actionName).append(", actionUrl=");
      String url = this.actionUrl;
      String text = builder.append(url).append(", title1=").append(this.title1).append(", title2=").append(this.title2).append(", subtitle=").append(this.subtitle).append(", dateTime=").append(this.dateTime).append(", data1=").append(this.data1).append(", data2=").append(this.data2).append(", dataLabel1=").append(this.dataLabel1).append(", dataLabel2=").append(this.dataLabel2).append(")").toString();
      return text;
   }
}
