/*
 * Supplies MailSender instances by calling MessagingModule.provideMailJetSender with one value
 * pulled from each of four stored providers. The providers are fixed at construction. get() and
 * provideMailJetSender() fetch values from them again on each call, so a new MailJetSender is
 * built every time. Dagger's Preconditions.checkNotNull turns a null result into a
 * NullPointerException carrying the message shown.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.messaging_for_meeting.factory.MessagingForMeetingFactory;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.mailjet.MailSender;
import javax.inject.Provider;

public final class ProvidesMailJetSenderFactory implements Factory<MailSender> {
 private final Provider<IGatewayApi> apiProvider;
 
 /**
  * Supplies the EventSender, the second argument to the module method.
  */
 private final Provider<EventSender> jSettingsProvider;
 
 private final Provider<MessagingForMeetingFactory> messagingProvider;
 
 private final Provider<SchedulerSource> commonProvider;
 
 public ProvidesMailJetSenderFactory(
  Provider<IGatewayApi> apiProvider,
  Provider<EventSender> jSettingsProvider,
  Provider<MessagingForMeetingFactory> messagingProvider,
  Provider<SchedulerSource> commonProvider) {  
  // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
  // stored, and the failure shows up as a NullPointerException at the first get().
  assert apiProvider != null;
  this.apiProvider = apiProvider;
  assert jSettingsProvider != null;
  this.jSettingsProvider = jSettingsProvider;
  assert messagingProvider != null;
  this.messagingProvider = messagingProvider;
  assert commonProvider != null;
  this.commonProvider = commonProvider;
 }
 
 @Override public MailSender get() {  
  return provideMailJetSender();
 }
 
 public MailSender provideMailJetSender() {  
  // Arguments are fetched in the module method's parameter order: API, event sender, meeting
  // factory, scheduler source.
  return Preconditions.checkNotNull(
   MessagingModule.provideMailJetSender(
    apiProvider.get(), 
    jSettingsProvider.get(), 
    messagingProvider.get(), 
    commonProvider.get()), 
   "Cannot return null from a non-@Nullable @Provides method");
 }
 
 /**
  * Static entry point equivalent to the constructor; each call returns a new factory.
  */
 public static Factory<MailSender> create(
  Provider<IGatewayApi> apiProvider,
  Provider<EventSender> jSettingsProvider,
  Provider<MessagingForMeetingFactory> messagingProvider,
  Provider<SchedulerSource> commonProvider) {  
  return new ProvidesMailJetSenderFactory(
   apiProvider, 
   jSettingsProvider, 
   messagingProvider, 
   commonProvider);
 }
}
