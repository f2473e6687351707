/*
 * Holds the display data for a card template with a title, an image and one action, and lets the
 * activity screen delete the card or record a click on it. Deletion goes to the card template
 * source under the item's id. A click becomes an analytics event that carries the action URL.
 * Equality and hashing cover every field, including both collaborator objects.
 */
package de.torvatec.connected.lib.activity_screen.view_models;

import de.torvatec.connected.lib.common.utils.Pair;

import java.util.Date;
import java.util.Objects;

public final class SimpleTemplateViewModel extends ActivityScreenItemViewModel {
   private final de.torvatec.connected.lib.card_templates.CardTemplateSource cardTemplatesContentRepository;
   private final String id;
   private final Date creationDate;
   private final String actionName;
   private final String actionUrl;
   private final String title;
   private final String imageUrl;
   /**
    * Receives the click event in trackClick. It also takes part in equals, hashCode and toString.
    */
   private final de.torvatec.connected.lib.analytics.EventSender analyticsSender;

   public SimpleTemplateViewModel(de.torvatec.connected.lib.card_templates.CardTemplateSource cardTemplatesContentRepository, String id, Date creationDate, String actionName, String actionUrl, String title, String imageUrl, de.torvatec.connected.lib.analytics.EventSender analyticsSender) {
      super(null);
      this.cardTemplatesContentRepository = cardTemplatesContentRepository;
      this.id = id;
      this.creationDate = creationDate;
      this.actionName = actionName;
      this.actionUrl = actionUrl;
      this.title = title;
      this.imageUrl = imageUrl;
      this.analyticsSender = analyticsSender;
   }

   @Override
   public String getId() {
      return this.id;
   }

   public final String getActionName() {
      return this.actionName;
   }

   public final String getActionUrl() {
      return this.actionUrl;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * Removes the card from the template source by id. A null source throws a NullPointerException
    * here.
    */
   @Override
   public void delete() {
      this.cardTemplatesContentRepository.deleteCardTemplate(this.getId());
   }

   /**
    * Sends SIMPLE_TEMPLATE_CARD_CLICKED with a single key/value pair that maps the BASIC key to
    * the action URL. A null URL is placed in the pair unchanged, and a null sender makes this
    * throw a NullPointerException.
    */
   public final void trackClick() {
      de.torvatec.connected.lib.analytics.EventSender sender = this.analyticsSender;
      de.torvatec.connected.lib.analytics.events.AnalyticsEvent event = de.torvatec.connected.lib.analytics.events.AnalyticsEvent.SIMPLE_TEMPLATE_CARD_CLICKED;
      String url = this.actionUrl;
      sender.sendEvent(event, new Pair<>(de.torvatec.connected.lib.analytics.model.AnalyticsKey2.BASIC, url));
   }

   /**
    * Compares all eight fields with Objects.equals, where two nulls count as equal. Because the
    * analytics sender is included, two items with the same card data but unequal senders do not
    * match.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SimpleTemplateViewModel) {
            SimpleTemplateViewModel that = (SimpleTemplateViewModel) other;
            if (Objects.equals(this.cardTemplatesContentRepository, that.cardTemplatesContentRepository)
                  && Objects.equals(this.getId(), that.getId())
                  && Objects.equals(this.creationDate, that.creationDate)
                  && Objects.equals(this.actionName, that.actionName)
                  && Objects.equals(this.actionUrl, that.actionUrl)
                  && Objects.equals(this.title, that.title)
                  && Objects.equals(this.imageUrl, that.imageUrl)
                  && Objects.equals(this.analyticsSender, that.analyticsSender)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Folds the fields in declaration order, multiplying by 31 before adding each field's hash,
    * with 0 for null and int overflow wrapping. For example, if only the title "a" is set, the
    * result is 97 * 31 * 31 = 93217. Field order therefore matters, while staying consistent with
    * equals.
    */
   @Override
   public int hashCode() {
      int result = this.cardTemplatesContentRepository != null ? this.cardTemplatesContentRepository.hashCode() : 0;
      String itemId = this.getId();
      result = result * 31 + (itemId != null ? itemId.hashCode() : 0);
      result = result * 31 + (this.creationDate != null ? this.creationDate.hashCode() : 0);
      result = result * 31 + (this.actionName != null ? this.actionName.hashCode() : 0);
      result = result * 31 + (this.actionUrl != null ? this.actionUrl.hashCode() : 0);
      result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
      result = result * 31 + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
      result = result * 31 + (this.analyticsSender != null ? this.analyticsSender.hashCode() : 0);
      return result;
   }

   /**
    * Lists every field in declaration order, including the toString of the template source and of
    * the analytics sender.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SimpleTemplateViewModel(cardTemplatesContentRepository=").append(this.cardTemplatesContentRepository).append(", id=").append(this.getId()).append(", creationDate=").append(this.creationDate).append(", actionName=").append(this.actionName).append(", actionUrl=");
      String url = this.actionUrl;
      String text = builder.append(url).append(", title=").append(this.title).append(", imageUrl=").append(this.imageUrl).append(", analyticsSender=").append(this.analyticsSender).append(")").toString();
      return text;
   }
}
