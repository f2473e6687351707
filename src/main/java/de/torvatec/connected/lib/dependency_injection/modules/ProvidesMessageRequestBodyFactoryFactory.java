/*
 * Supplies MessageRequestBodyCreator objects by calling MessagingModule.provideMessageRequestBody,
 * which needs no inputs, so the factory holds no state.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.models.twilio_messaging.request.MessageRequestBodyCreator;

public final class ProvidesMessageRequestBodyFactoryFactory implements Factory<MessageRequestBodyCreator> {
 public ProvidesMessageRequestBodyFactoryFactory() {  
 }
 
 @Override public MessageRequestBodyCreator get() {  
  return provideMessageRequestBody();
 }
 
 public MessageRequestBodyCreator provideMessageRequestBody() {  
  return Preconditions.checkNotNull(
   MessagingModule.provideMessageRequestBody(), 
   "Cannot return null from a non-@Nullable @Provides method");
 }
 
 /**
  * The factory has no fields, so one shared INSTANCE serves every caller; each get() still builds
  * a new body creator.
  */
 public static Factory<MessageRequestBodyCreator> create() {  
  return ProvidesMessageRequestBodyFactoryFactory.INSTANCE;
 }
 
 private static final ProvidesMessageRequestBodyFactoryFactory INSTANCE = new ProvidesMessageRequestBodyFactoryFactory();
}
