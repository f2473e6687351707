/*
 * Sends a message about the current active trip to a phone number, either with an arrival time or
 * with a live tracking link, and reports the outcome as a ShareTripDeliveryData. Both notify
 * methods take the first value of the journey repository's active-trip stream and hand it to a
 * step object that runs the rest of the chain. Those steps reach the package-private fields and
 * message builders here through their view model reference. The constructor also fixes the value
 * that getSentByTwilioLabel returns.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.view_models;

import de.torvatec.connected.lib.a4a.legacy.notify_others.models.MessageData;
import de.torvatec.connected.lib.a4a.legacy.notify_others.models.ShareTripDeliveryData;
import de.torvatec.connected.lib.apis.follow_me.models.CarCloudFollowMeResult;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.twilio.MessagingService;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService;
import de.torvatec.connected.lib.trips.services.ShareMessageBuilder;

import io.reactivex.Single;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class A4ANotifyOthersViewModel implements IA4ANotifyOthersViewModel {
    /**
     * The package-private fields are read by the chain steps in this package; the private ones are
     * used only inside this class.
     */
    final CommuteRepository commuteDataService;
    final ICommuteDataPresentationHelper commuteDataPresentationHelper;
    final FollowMeService followMeService;
    final MessagingService messagingService;
    private final JourneyRepositoryContract journeyRepository;
    private final int sentByTwilioLabel;
    final MessageData.Factory messageDataFactory;
    final Logger LOGGER;
    private final ShareMessageBuilder shareArrivalTimeService;

    public A4ANotifyOthersViewModel(JourneyRepositoryContract journeyRepository, CommuteRepository commuteDataService, ICommuteDataPresentationHelper commuteDataPresentationHelper, MessageData.Factory messageDataFactory, MessagingService messagingService, ShareMessageBuilder shareArrivalTimeService, FollowMeService followMeService, boolean isSentByTwil) {
        this.journeyRepository = journeyRepository;
        this.commuteDataService = commuteDataService;
        this.commuteDataPresentationHelper = commuteDataPresentationHelper;
        this.messageDataFactory = messageDataFactory;
        this.messagingService = messagingService;
        this.shareArrivalTimeService = shareArrivalTimeService;
        this.followMeService = followMeService;
        Logger logger = LoggerFactory.getLogger("app");
        this.LOGGER = logger;
        // label shown depends on whether messages are sent via Twilio
        this.sentByTwilioLabel = !isSentByTwil ? 57 : 56;
    }

    @Override
    public int getSentByTwilioLabel() {
        return this.sentByTwilioLabel;
    }

    @Override
    public Single<ShareTripDeliveryData> notifyShareEta(String phoneNumber) {
        // take(1L) limits the stream to its first active-trip value, and singleOrError fails if
        // the stream completes without one. The step's own handlers do not catch that error, so it
        // reaches the subscriber. Unlike the live-trip flow, no main-thread switch is applied.
        return this.journeyRepository.getActiveTrip().take(1L).singleOrError().flatMap(new A4ANotifyOthersViewModel$notifyShareEta$1(this, phoneNumber));
    }

    @Override
    public Single<ShareTripDeliveryData> notifyShareLiveTrip(String phoneNumber) {
        return this.journeyRepository.getActiveTrip().take(1L).singleOrError().flatMap(new A4ANotifyOthersViewModel$notifyShareLiveTrip$1(this, phoneNumber));
    }

    /**
     * Builds the ETA text from the message's trip name, address and ETA. The ETA is null when
     * commute data fell back to EMPTY.
     */
    final String getShareEtaMessage(MessageData messageData) {
        ShareMessageBuilder shareMessageBuilder = this.shareArrivalTimeService;
        String tripName = messageData.getTripName();
        String tripAddress = messageData.getTripAddress();
        String tripEta = messageData.getTripEta();
        String message = shareMessageBuilder.buildArrivalTimeMessage(tripName, tripAddress, tripEta);
        return message;
    }

    final String getShareLiveTripMessage(CarCloudFollowMeResult carCloudFollowMeResult) {
        String message = this.shareArrivalTimeService.buildShareMessage(carCloudFollowMeResult.getSharedTripWebTrackingUrl());
        return message;
    }
}
