/*
 * Dagger factory for the email-send view model. It holds four Providers, and on each get() it
 * pulls one value from every provider in field order, hands them to the static
 * A4AModule.createEmailSendViewModel and rejects a null result. create() is the static entry point
 * that wraps the four providers in a new factory. Nothing is cached, so every get() builds a new
 * view model from whatever the providers return at that moment.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.view_models.IA4AEmailSendViewModel;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.mailjet.MailSender;

import java.util.List;

import javax.inject.Provider;

public final class ProvidesA4AEmailSendViewModelFactory implements Factory<IA4AEmailSendViewModel> {
  private static transient boolean[] $jacocoData = null;

  /**
   * Supplies the MailSender, the first argument to createEmailSendViewModel.
   */
  private final Provider<MailSender> sessionProvider;

  /**
   * This provider and settingsProvider have the same Relay type, so only their position in the
   * constructor and in the module call tells them apart.
   */
  private final Provider<com.jakewharton.rxrelay.Relay<String, String>> resourceProvider;

  private final Provider<com.jakewharton.rxrelay.Relay<String, String>> settingsProvider;

  /**
   * Supplies the relay of attendee lists, passed last to createEmailSendViewModel.
   */
  private final Provider<com.jakewharton.rxrelay.Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>>> calendarEntriesProvider;

  public ProvidesA4AEmailSendViewModelFactory(
      Provider<MailSender> sessionProvider,
      Provider<com.jakewharton.rxrelay.Relay<String, String>> resourceProvider,
      Provider<com.jakewharton.rxrelay.Relay<String, String>> settingsProvider,
      Provider<com.jakewharton.rxrelay.Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>>>
          calendarEntriesProvider) {
    boolean[] $jacocoData = ProvidesA4AEmailSendViewModelFactory.$jacocoInit();
    $jacocoData[0] = true;
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as it is and surfaces only when get() is called.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    $jacocoData[4] = true;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
    $jacocoData[8] = true;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    $jacocoData[12] = true;
    assert calendarEntriesProvider != null;
    this.calendarEntriesProvider = calendarEntriesProvider;
    $jacocoData[16] = true;
  }

  @Override
  public IA4AEmailSendViewModel get() {
    boolean[] $jacocoData = ProvidesA4AEmailSendViewModelFactory.$jacocoInit();
    // Delegates fully to provideEmailSendViewModel, so both methods give the same kind of result
    // and run the same null check.
    IA4AEmailSendViewModel provided = provideEmailSendViewModel();
    $jacocoData[25] = true;
    return provided;
  }

  public IA4AEmailSendViewModel provideEmailSendViewModel() {
    boolean[] $jacocoData = ProvidesA4AEmailSendViewModelFactory.$jacocoInit();
    $jacocoData[17] = true;
    // The four get() calls run in field order before the module method is called, so each one
    // finishes before the view model is built.
    MailSender mailSender = sessionProvider.get();
    $jacocoData[18] = true;
    com.jakewharton.rxrelay.Relay<String, String> resource = resourceProvider.get();
    $jacocoData[19] = true;
    com.jakewharton.rxrelay.Relay<String, String> settings = settingsProvider.get();
    $jacocoData[20] = true;
    com.jakewharton.rxrelay.Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>> calendarEntries =
        calendarEntriesProvider.get();
    $jacocoData[21] = true;
    IA4AEmailSendViewModel provided =
        A4AModule.createEmailSendViewModel(
            mailSender,
            resource,
            settings,
            calendarEntries);
    $jacocoData[22] = true;
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, so callers of get() never receive null.
    IA4AEmailSendViewModel checked =
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoData[23] = true;
    return checked;
  }

  /**
   * Only wraps the providers; no provider is asked for a value until get() is called on the
   * returned factory.
   */
  public static Factory<IA4AEmailSendViewModel> create(
      Provider<MailSender> sessionProvider,
      Provider<com.jakewharton.rxrelay.Relay<String, String>> resourceProvider,
      Provider<com.jakewharton.rxrelay.Relay<String, String>> settingsProvider,
      Provider<com.jakewharton.rxrelay.Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>>>
          calendarEntriesProvider) {
    boolean[] $jacocoData = ProvidesA4AEmailSendViewModelFactory.$jacocoInit();
    ProvidesA4AEmailSendViewModelFactory factory = new ProvidesA4AEmailSendViewModelFactory(
        sessionProvider, resourceProvider, settingsProvider, calendarEntriesProvider);
    $jacocoData[24] = true;
    return factory;
  }

  // Coverage probes for this class, fetched once and cached.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = ProvidesA4AEmailSendViewModelFactory.$jacocoData;
    if ($jacocoData == null) {
      // Requests 29 probe flags for the class; the highest index this class sets is 25.
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-8945261472726430706L,
          "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesA4AEmailSendViewModelFactory",
          29);
      ProvidesA4AEmailSendViewModelFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
