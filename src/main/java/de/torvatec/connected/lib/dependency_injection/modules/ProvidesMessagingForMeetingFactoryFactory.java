/*
 * Supplies a MessagingForMeetingFactory by reading a UserProfile from its single provider and
 * passing it to MessagingModule.provideMessagingForMeeting. A null result raises a
 * NullPointerException with the message shown.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.models.messaging_for_meeting.factory.MessagingForMeetingFactory;
import de.torvatec.connected.lib.auth.model.UserProfile;
import javax.inject.Provider;

public final class ProvidesMessagingForMeetingFactoryFactory implements Factory<MessagingForMeetingFactory> {
 private final Provider<UserProfile> sourceProvider;
 
 public ProvidesMessagingForMeetingFactoryFactory(Provider<UserProfile> sourceProvider) {  
  assert sourceProvider != null;
  this.sourceProvider = sourceProvider;
 }
 
 @Override public MessagingForMeetingFactory get() {  
  return provideMessagingForMeeting();
 }
 
 public MessagingForMeetingFactory provideMessagingForMeeting() {  
  // The profile is read on each call, not at construction, so each factory produced gets whatever
  // the provider returns at that moment.
  return Preconditions.checkNotNull(
   MessagingModule.provideMessagingForMeeting(sourceProvider.get()), 
   "Cannot return null from a non-@Nullable @Provides method");
 }
 
 public static Factory<MessagingForMeetingFactory> create(Provider<UserProfile> sourceProvider) {  
  return new ProvidesMessagingForMeetingFactoryFactory(sourceProvider);
 }
}
