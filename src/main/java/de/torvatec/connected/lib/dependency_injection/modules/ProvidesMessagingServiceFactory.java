/*
 * Supplies a MessagingService by pulling a gateway API and a MessageRequestBodyCreator from its
 * two providers and passing them, in that order, to MessagingModule.provideMessagingService. Each
 * get() yields a new TwilioMessagingService, and a null result is rejected with a
 * NullPointerException.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.twilio_messaging.request.MessageRequestBodyCreator;
import de.torvatec.connected.lib.twilio.MessagingService;
import javax.inject.Provider;

public final class ProvidesMessagingServiceFactory implements Factory<MessagingService> {
 private final Provider<IGatewayApi> apiProvider;
 
 private final Provider<MessageRequestBodyCreator> bodyProvider;
 
 public ProvidesMessagingServiceFactory(
  Provider<IGatewayApi> apiProvider,
  Provider<MessageRequestBodyCreator> bodyProvider) {  
  // These null checks are assert-only and run only when assertions are enabled. Otherwise a null
  // provider fails at the first get().
  assert apiProvider != null;
  this.apiProvider = apiProvider;
  assert bodyProvider != null;
  this.bodyProvider = bodyProvider;
 }
 
 @Override public MessagingService get() {  
  return provideMessagingService();
 }
 
 public MessagingService provideMessagingService() {  
  return Preconditions.checkNotNull(
   MessagingModule.provideMessagingService(
    apiProvider.get(), 
    bodyProvider.get()), 
   "Cannot return null from a non-@Nullable @Provides method");
 }
 
 /**
  * Equivalent to calling the constructor. A new factory is returned on every call, unlike the
  * shared instance used by the body creator factory.
  */
 public static Factory<MessagingService> create(
  Provider<IGatewayApi> apiProvider,
  Provider<MessageRequestBodyCreator> bodyProvider) {  
  return new ProvidesMessagingServiceFactory(
   apiProvider, 
   bodyProvider);
 }
}
