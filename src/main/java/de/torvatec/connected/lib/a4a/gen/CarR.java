/*
 * Holds fixed integer identifiers for screen resources, split by kind into five nested holder
 * classes: drawable, event, id, layout and string. Each holder's values fill its own contiguous
 * band of one shared numbering, and every number from 1 to 300 is used exactly once: event 1–8,
 * layout 9–29, id 30–126, drawable 127–197 and string 198–300. A bare value therefore already
 * tells which holder it came from. Callers read the public static final fields directly, so
 * nothing has to be constructed or called first. Each class also caches a one-slot coverage probe
 * array in a static field, fetched on first use, and each constructor only marks that slot.
 */
package de.torvatec.connected.lib.a4a.gen;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Outer holder with no constants of its own; it scopes the five nested holders and carries its own
 * coverage probe like each of them. Every field below is a compile-time constant, so the Java
 * compiler copies its value into each class that reads it. Renumbering one therefore means
 * recompiling every user, or those users keep the old number.
 */
public final class CarR {
    /**
     * Probe cache for the outer class. It stays null until the first constructor call runs the
     * init method, and from then on it holds the one-element array handed back by the coverage
     * runtime.
     */
    private static transient boolean[] $jacocoData;

    public CarR() {
        // The init call both fetches and caches the array, so only the first construction does the
        // runtime lookup; every later one gets the cached field back.
        boolean[] probes = CarR.$jacocoInit();
        // Slot 0 is the only probe this class asks for, and it records that the constructor ran.
        // Nothing else happens here, so creating an instance has no other effect.
        probes[0] = true;
    }

    // Lazily fetches this class's coverage probe array from the coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        // Reads the static field once into a local, so the null check and the return both see the
        // same value.
        boolean[] cachedProbes = $jacocoData;
        // A non-null cache means the lookup already happened. Returning it keeps later calls on
        // the same array, so marks set earlier are kept.
        if (cachedProbes != null) {
            return cachedProbes;
        }
        // First-call path. It asks the coverage runtime for the array keyed by the class id and
        // name, with a probe count of 1 to match the single slot the constructor marks. The
        // chained assignment stores the result in the cache and in the local at once.
        $jacocoData = probes = Offline.getProbes(-25970998364572242L, "de/bmw/connected/lib/a4a/gen/CarR", 1);
        return probes;
    }

    /**
     * Image resource numbers, 127 to 197, each used once with no gap. The block is sorted by name
     * in ASCII order, not by value, so reading it top to bottom does not give the numbers in
     * sequence. A new entry cannot take a free number inside this band, because 198 already starts
     * the string band.
     */
    public static final class drawable {
        /**
         * These first name-sorted entries run 155 to 181 in steady steps. The numbers 182 to 197
         * follow further down, partly out of order.
         */
        public static final int BMWONERHMIACTIVITYICONID5ID6 = 155;
        public static final int BMWONERHMIADDCONTACTICONID5ID6 = 156;
        public static final int BMWONERHMICALENDARICONID5ID6 = 157;
        public static final int BMWONERHMICHARGINGSTATIONCONTENTPREVIEWID6 = 158;
        public static final int BMWONERHMICONTACTICONID5ID6 = 159;
        public static final int BMWONERHMIDELETEICONID5ID6 = 160;
        public static final int BMWONERHMIDESTINATIONSICONID5ID6 = 161;
        public static final int BMWONERHMIETAICONGREENID5ID6 = 162;
        public static final int BMWONERHMIETAICONGREYID5ID6 = 163;
        public static final int BMWONERHMIETAICONID5ID6 = 164;
        public static final int BMWONERHMIETAICONREDID5ID6 = 165;
        public static final int BMWONERHMIETAICONYELLOWID5ID6 = 166;
        public static final int BMWONERHMIFLAGICONID5ID6 = 167;
        public static final int BMWONERHMIFOLLOWMEACTIVEID5ID6 = 168;
        public static final int BMWONERHMIFOLLOWMEINACTIVEID5ID6 = 169;
        public static final int BMWONERHMIFREQUENTCONTENTPREVIEWID5 = 170;
        public static final int BMWONERHMIFREQUENTCONTENTPREVIEWID6 = 171;
        public static final int BMWONERHMIFREQUENTICONID5ID6 = 172;
        public static final int BMWONERHMIFUELCONTENTPREVIEWID5 = 173;
        public static final int BMWONERHMIFUELCONTENTPREVIEWID6 = 174;
        public static final int BMWONERHMIFUELSTATIONICONID5ID6 = 175;
        public static final int BMWONERHMIHOMECONTENTPREVIEWID6 = 176;
        public static final int BMWONERHMIHOMEICONID5ID6 = 177;
        public static final int BMWONERHMILOWFUELYELLOWLIVEPADID6 = 178;
        public static final int BMWONERHMIM4MICONID5ID6 = 179;
        public static final int BMWONERHMIMULTISTOPPICONID5ID6 = 180;
        public static final int BMWONERHMINEXTTRIPSICONID5ID6 = 181;
        /**
         * Values 184 to 188 come before 182 and 183 here because sorting by name puts PARKING and
         * PHONE ahead of POI. The band still has no hole.
         */
        public static final int BMWONERHMIPARKINGCONTENTPREVIEWID5 = 184;
        public static final int BMWONERHMIPARKINGCONTENTPREVIEWID6 = 185;
        public static final int BMWONERHMIPARKINGICONID5ID6 = 186;
        public static final int BMWONERHMIPHONECONTENTPREVIEWID5 = 187;
        public static final int BMWONERHMIPHONECONTENTPREVIEWID6 = 188;
        public static final int BMWONERHMIPOICONTENTPREVIEWID6 = 182;
        public static final int BMWONERHMIPOIICONID5ID6 = 183;
        public static final int BMWONERHMIRECENTCONTENTPREVIEWID5 = 189;
        public static final int BMWONERHMIRECENTCONTENTPREVIEWID6 = 190;
        public static final int BMWONERHMIRECENTICONID5ID6 = 191;
        public static final int BMWONERHMIRECOMMENDATIONICONID5ID6 = 192;
        public static final int BMWONERHMISHAREETAICONID5ID6 = 193;
        public static final int BMWONERHMITELEPHONEICONID5ID6 = 194;
        public static final int BMWONERHMITIMETOLEAVEICONID5ID6 = 195;
        public static final int BMWONERHMIWORKCONTENTPREVIEWID6 = 196;
        public static final int BMWONERHMIWORKICONID5ID6 = 197;
        /**
         * From here down, the entries fill the lower part of the band, 127 to 154, that the group
         * above leaves free. The value 136 sits near the end of the block because of where its
         * name sorts.
         */
        public static final int ENTRY_ICON = 128;
        public static final int ICON_ACTIVITY = 129;
        public static final int ICON_DEPARTURETIME = 130;
        public static final int ICON_DESTINATION = 131;
        public static final int ICON_MAIL = 132;
        public static final int ICON_MAP_1 = 133;
        public static final int ICON_MAP_2 = 134;
        public static final int MAILJET = 135;
        public static final int MINIONERHMIFINDMATEICONDESTINATIONID4 = 137;
        public static final int MINIONERHMIFINDMATEICONDESTINATIONID5 = 138;
        public static final int MINIONERHMIFINDMATEICONGREYID4 = 139;
        public static final int MINIONERHMIFINDMATEICONGREYID5 = 140;
        public static final int MINIONERHMIFINDMATEICONID4 = 141;
        public static final int MINIONERHMIFINDMATEICONID5 = 142;
        public static final int MINIONERHMIFINDMATEICONORANGEID4 = 143;
        public static final int MINIONERHMIFINDMATEICONORANGEID5 = 144;
        public static final int MINIONERHMIFINDMATEICONSTARTALARMID4 = 145;
        public static final int MINIONERHMIFINDMATEICONSTARTALARMID5 = 146;
        public static final int MINIONERHMIFINDMATEICONSTOPALARMID4 = 147;
        public static final int MINIONERHMIFINDMATEICONSTOPALARMID5 = 148;
        public static final int MINIONERHMIFINDMATEICONTAGSTATEINCONNECTIONID4 = 149;
        public static final int MINIONERHMIFINDMATEICONTAGSTATEINCONNECTIONID5 = 150;
        public static final int MINIONERHMIFINDMATEICONTAGSTATEINRANGEID4 = 151;
        public static final int MINIONERHMIFINDMATEICONTAGSTATEINRANGEID5 = 152;
        public static final int MINIONERHMIFINDMATEICONTAGSTATEOUTOFCONNECTIONID4 = 153;
        public static final int MINIONERHMIFINDMATEICONTAGSTATEOUTOFCONNECTIONID5 = 154;
        public static final int TWILIO_BRAND_LOGO_REDONWHITE = 136;
        /**
         * Lowest drawable value, 127, one above the highest id value, 126. The leading underscore
         * sorts after every upper-case letter, which puts it last.
         */
        public static final int _1PIXEL = 127;
        /**
         * Probe cache for the drawable holder; it follows the same null-until-first-construction
         * rule as the outer class's cache.
         */
        private static transient boolean[] $jacocoData;

        public drawable() {
            // Same pattern as the outer constructor: the first call fetches and caches, and later
            // calls reuse the cached array.
            boolean[] probes = drawable.$jacocoInit();
            // Marks the single probe slot this holder requested; construction changes nothing
            // else.
            probes[0] = true;
        }

        // Lazily fetches this class's coverage probe array from the coverage runtime.
        private static boolean[] $jacocoInit() {
            boolean[] probes;
            // One read of the static cache, so the check and the return agree on the value.
            boolean[] cachedProbes = $jacocoData;
            // Once fetched, the same array is returned on every later call.
            if (cachedProbes != null) {
                return cachedProbes;
            }
            // Requests one probe for this holder under its own class id and name. The cache and
            // the returned local receive the same array.
            $jacocoData = probes = Offline.getProbes(-3893897982569075574L, "de/torvatec/connected/lib/a4a/gen/CarR$drawable", 1);
            return probes;
        }
    }

    /**
     * Event numbers 1 to 8, the lowest band, each used once. No holder uses 0, so an int field
     * still at its default of 0 matches no constant in this file.
     */
    public static final class event {
        public static final int DefaultCommunicationSystemEvent = 4;
        public static final int DefaultFocusEvent = 5;
        public static final int DefaultMultimediaInfoEvent = 6;
        public static final int DefaultNavigationSystemEvent = 7;
        public static final int DefaultStatusbarEvent = 8;
        /**
         * The layout holder also has a constant with this name, valued 28. The two are different
         * numbers in different bands, so the holder prefix has to be written out whenever both are
         * referred to.
         */
        public static final int FindMate = 2;
        public static final int FindMateTagNotificationProvider = 3;
        /**
         * Value 1 is the smallest number in the whole file. It is listed last because ASCII
         * ordering puts lower-case names after upper-case ones.
         */
        public static final int singleTripPopupEvent = 1;
        /**
         * Probe cache for the event holder, filled on the first constructor call.
         */
        private static transient boolean[] $jacocoData;

        public event() {
            // Triggers the lazy fetch; only the first construction reaches the coverage runtime.
            boolean[] probes = event.$jacocoInit();
            // Records the constructor's one probe, which is its only effect.
            probes[0] = true;
        }

        // Lazily fetches this class's coverage probe array from the coverage runtime.
        private static boolean[] $jacocoInit() {
            boolean[] probes;
            // Local copy of the cache, so one value drives both the test and the return.
            boolean[] cachedProbes = $jacocoData;
            // Any non-null value means the runtime was already asked, so no second request is
            // made.
            if (cachedProbes != null) {
                return cachedProbes;
            }
            // One probe is requested, matching slot 0 set in the constructor. The assignment fills
            // the cache and the return value together.
            $jacocoData = probes = Offline.getProbes(2490828293307862424L, "de/torvatec/connected/lib/a4a/gen/CarR$event", 1);
            return probes;
        }
    }

    /**
     * Widget numbers 30 to 126, each used once with no gap. Lower-case prefixes such as stp_, at_,
     * dt_ and adt_ group controls, and each group takes a consecutive run: stp_ 77–81, at_ 82–93,
     * dt_ 94–99, adt_ 100–105.
     */
    public static final class id {
        /**
         * 126 is the top of the id band; the next number, 127, belongs to drawable.
         */
        public static final int BMWOne = 126;
        public static final int EmailErrorLabel = 66;
        public static final int EmailMessageNeedToRescheduleButton = 71;
        public static final int EmailMessageRunningLateButton = 69;
        public static final int EmailMessageStartWithoutMeButton = 70;
        public static final int EmailOKButton = 68;
        public static final int EmailProgressLabel = 65;
        public static final int EmailProviderLabel = 67;
        public static final int EmailSuccessLabel = 64;
        public static final int EmptyScreenLabel = 50;
        public static final int ForceUpgradeMessage = 63;
        public static final int InformUpgradeLabel = 62;
        public static final int MessageOKButton = 58;
        public static final int MessageUnsuccessfulLabel = 53;
        /**
         * The two address-line ids are consecutive, 38 and 39, inside the 30–39 run that also
         * holds the lower-case icon_ ids.
         */
        public static final int NextTripAddressLine0 = 38;
        public static final int NextTripAddressLine1 = 39;
        public static final int NextTripDistance = 37;
        public static final int NextTripEmptyLabel = 31;
        public static final int NextTripEta = 35;
        public static final int NextTripTitleLabel = 30;
        public static final int NextTripTravelTimeLabel = 33;
        public static final int PleaseTryAgainLabel = 55;
        public static final int RecipientUnsubscribedLabel = 54;
        public static final int SendingMessageLabel = 51;
        public static final int SentByTwilioLabel = 56;
        public static final int SentByTwilioWithoutImageLabel = 57;
        public static final int ShareETAMessageSentLabel = 52;
        public static final int a_activity = 107;
        public static final int a_noTripsHintLabel = 106;
        public static final int a_trafficIllustration = 108;
        public static final int adt_addressDetails = 100;
        public static final int adt_callButton = 104;
        public static final int adt_sendMessageButton = 103;
        public static final int adt_seperator = 101;
        public static final int adt_startGuidanceButton = 102;
        public static final int adt_trafficIllustration = 105;
        public static final int at_addressDetails = 84;
        public static final int at_callButton = 90;
        public static final int at_parkingAtDestinationButton = 86;
        public static final int at_sendMessageButton = 89;
        public static final int at_seperator = 85;
        public static final int at_shareArrivalTimeButton = 88;
        public static final int at_shareLiveTripButton = 87;
        public static final int at_toolbarButtonActivity = 92;
        public static final int at_toolbarButtonDestinations = 93;
        public static final int at_trafficIllustration = 91;
        public static final int at_welcomeHeadlineLabel = 82;
        public static final int at_welcomeTextLabel = 83;
        public static final int backToDestinationsButton = 41;
        public static final int contactSuggestionsTable = 61;
        public static final int contact_search_modern_speller = 60;
        public static final int contact_search_speller = 59;
        public static final int d_destinationsNearbyTable = 111;
        public static final int d_destinationsPreviousTable = 109;
        public static final int d_nearbyLabel = 110;
        public static final int dl_destinations = 113;
        public static final int dl_destinations_with_distance = 114;
        public static final int dl_infoLabel = 112;
        public static final int dt_addressDetails = 94;
        public static final int dt_callButton = 98;
        public static final int dt_sendMessageButton = 97;
        public static final int dt_seperator = 95;
        public static final int dt_startGuidanceButton = 96;
        public static final int dt_trafficIllustration = 99;
        public static final int emailViaMailJetButton = 44;
        public static final int fm_noTagsDescription = 120;
        public static final int fm_noTagsTitle = 119;
        public static final int fm_tagList = 121;
        public static final int icon_departuretime = 34;
        /**
         * This widget id, 32, differs from the drawable constant of almost the same upper-case
         * name, valued 133. They live in separate holders and separate bands and cannot be
         * swapped.
         */
        public static final int icon_map_1 = 32;
        public static final int icon_map_2 = 36;
        public static final int legacyNotifyViaTwilioButton = 42;
        public static final int modernNotifyViaTwilioButton = 43;
        public static final int navigateToButton = 40;
        public static final int nt_findMateToolbarButtonID4 = 45;
        public static final int nt_findMateToolbarButtonID5 = 46;
        public static final int padl_destinations_with_distance = 116;
        public static final int padl_infoLabel = 115;
        public static final int participantsInfoLabel = 117;
        public static final int participantsPhoneNbrs = 118;
        public static final int scheduledTripsLabel = 47;
        public static final int scheduledTripsLabelSeparator = 48;
        public static final int sendEmailButton = 76;
        public static final int sharedLiveTripOptionsAddContactButton = 124;
        public static final int sharedLiveTripOptionsLabel = 122;
        public static final int sharedLiveTripOptionsModelTable = 123;
        public static final int sharedLiveTripOptionsStopSharingButton = 125;
        public static final int spacerLabel = 75;
        public static final int stp_addressDetails = 77;
        public static final int stp_goToAppButton = 80;
        public static final int stp_seperator = 78;
        public static final int stp_startGuidanceButton = 79;
        public static final int stp_trafficIllustration = 81;
        public static final int subjectLabel = 73;
        public static final int textButton = 74;
        public static final int toLabel = 72;
        public static final int tripsTable = 49;
        /**
         * Probe cache for the id holder, null until the first construction.
         */
        private static transient boolean[] $jacocoData;

        public id() {
            // Lazily fetches and caches the array on first construction.
            boolean[] probes = id.$jacocoInit();
            // Sets slot 0, the holder's only probe.
            probes[0] = true;
        }

        // Lazily fetches this class's coverage probe array from the coverage runtime.
        private static boolean[] $jacocoInit() {
            boolean[] probes;
            // Reads the cache once into a local.
            boolean[] cachedProbes = $jacocoData;
            // A present cache is reused as is.
            if (cachedProbes != null) {
                return cachedProbes;
            }
            // First-call fetch of a single probe for this holder. The same array goes into the
            // cache and the return value.
            $jacocoData = probes = Offline.getProbes(960518741235954964L, "de/torvatec/connected/lib/a4a/gen/CarR$id", 1);
            return probes;
        }
    }

    /**
     * Screen layout numbers 9 to 29, each used once, directly above the event band and below the
     * id band.
     */
    public static final class layout {
        public static final int BCOActiveTrip = 20;
        public static final int BCOActivity = 23;
        public static final int BCOActivityDetailTrip = 22;
        public static final int BCOCallParticipants = 27;
        public static final int BCODestinationList = 25;
        public static final int BCODestinations = 24;
        public static final int BCODetailTrip = 21;
        public static final int BCOParkingAtDestinationList = 26;
        /**
         * 19 here and 1 for the event of a similar name are different numbers in different
         * holders; a layout value passed where an event is expected matches nothing in the event
         * band.
         */
        public static final int BCOSingleTripPopup = 19;
        public static final int ContactSuggestionActivity = 14;
        public static final int ContactsSearchScreen = 12;
        public static final int Email = 16;
        public static final int EmailCompose = 18;
        public static final int EmailMessageSelection = 17;
        public static final int FindMate = 28;
        public static final int ForceUpgradeScreen = 15;
        public static final int MessagingSentScreen = 11;
        public static final int ModernContactSearchScreen = 13;
        public static final int MyListDestinationsScreen = 10;
        /**
         * 9 is the lowest layout value, one above the highest event value, 8.
         */
        public static final int NextTrip = 9;
        public static final int SharedLiveTripOptions = 29;
        /**
         * Probe cache for the layout holder, filled on the first constructor call.
         */
        private static transient boolean[] $jacocoData;

        public layout() {
            // Only the first construction performs the runtime lookup.
            boolean[] probes = layout.$jacocoInit();
            // Marks the constructor's single probe and does nothing more.
            probes[0] = true;
        }

        // Lazily fetches this class's coverage probe array from the coverage runtime.
        private static boolean[] $jacocoInit() {
            boolean[] probes;
            // One read of the cache for both the check and the return.
            boolean[] cachedProbes = $jacocoData;
            // A non-null cache ends the method without contacting the runtime again.
            if (cachedProbes != null) {
                return cachedProbes;
            }
            // Asks for one probe, stores the array in the cache and returns it.
            $jacocoData = probes = Offline.getProbes(982241095598564708L, "de/torvatec/connected/lib/a4a/gen/CarR$layout", 1);
            return probes;
        }
    }

    /**
     * Text entry numbers 198 to 300, the top band, each used once; 300 is the largest value in any
     * holder. As in the other holders, names are sorted in ASCII order, so the numbers jump
     * around.
     */
    public static final class string {
        /**
         * 198 opens the string band, one above the last drawable value, 197.
         */
        public static final int SID_RHMI_BMWONE_CONNECTED_TITLE = 198;
        public static final int SID_RHMI_BMWONE_EMAIL_COMPOSE_TITLE = 230;
        public static final int SID_RHMI_BMWONE_EMAIL_ERROR = 228;
        public static final int SID_RHMI_BMWONE_EMAIL_MESSAGE_SELECTION_TITLE = 229;
        public static final int SID_RHMI_BMWONE_EMAIL_PROGRESS = 227;
        public static final int SID_RHMI_BMWONE_EMAIL_SEND_BUTTON_TEXT = 231;
        public static final int SID_RHMI_BMWONE_EMAIL_SENT = 226;
        public static final int SID_RHMI_BMWONE_EMAIL_SENT_BY_PROVIDER_NAME = 225;
        public static final int SID_RHMI_BMWONE_EMAIL_TITLE = 223;
        public static final int SID_RHMI_BMWONE_EMPTY_BMWONE_TRIPS = 199;
        public static final int SID_RHMI_BMWONE_FORCE_UPGRADE_SCREEN_MESSAGE = 222;
        public static final int SID_RHMI_BMWONE_FORCE_UPGRADE_SCREEN_TITLE = 221;
        public static final int SID_RHMI_BMWONE_FREQUENT_DESTINATIONS = 202;
        public static final int SID_RHMI_BMWONE_LTS_BUTTON_ADD_CONTACT = 236;
        public static final int SID_RHMI_BMWONE_LTS_BUTTON_STOP_SHARING = 235;
        public static final int SID_RHMI_BMWONE_LTS_BUTTON_TITLE_SHARE_ARRIVAL = 233;
        public static final int SID_RHMI_BMWONE_LTS_BUTTON_TITLE_SHARE_LIVE = 232;
        public static final int SID_RHMI_BMWONE_LTS_BUTTON_TITLE_SHARE_LIVE_ACTIVE = 237;
        public static final int SID_RHMI_BMWONE_LTS_SHARED_TRIP_LABEL = 234;
        public static final int SID_RHMI_BMWONE_LTS_SHARED_TRIP_LABEL_CELL_PHONE = 238;
        public static final int SID_RHMI_BMWONE_LTS_SHARED_TRIP_LABEL_CELL_PHONE_AND_CONTACTS = 240;
        public static final int SID_RHMI_BMWONE_LTS_SHARED_TRIP_LABEL_CONTACTS = 239;
        public static final int SID_RHMI_BMWONE_MESSAGE_BLOKCKED_BY_RECIPIENT = 219;
        public static final int SID_RHMI_BMWONE_MESSAGE_BUTTON_OK = 214;
        public static final int SID_RHMI_BMWONE_MESSAGE_DEFAULT_PROGRESS = 216;
        public static final int SID_RHMI_BMWONE_MESSAGE_DEFAULT_SENT = 217;
        public static final int SID_RHMI_BMWONE_MESSAGE_MESSAGE_UNSUCCESSFUL = 218;
        public static final int SID_RHMI_BMWONE_MESSAGE_PLEASE_TRY_AGAIN = 220;
        public static final int SID_RHMI_BMWONE_MESSAGE_SENT_BY_TWILIO = 215;
        public static final int SID_RHMI_BMWONE_MESSAGE_SENT_SCREEN_TITLE = 212;
        public static final int SID_RHMI_BMWONE_MESSAGE_SUGGESTED_TEXT = 213;
        public static final int SID_RHMI_BMWONE_NEXTTRIP_EMPTY_MESSAGE = 211;
        public static final int SID_RHMI_BMWONE_NEXTTRIP_TITLE = 207;
        public static final int SID_RHMI_BMWONE_NEXTTRIP_TOOLTIP_ACTIVITY = 210;
        public static final int SID_RHMI_BMWONE_NEXTTRIP_TOOLTIP_EMAIL = 224;
        public static final int SID_RHMI_BMWONE_NEXTTRIP_TOOLTIP_NAVIGATE = 209;
        public static final int SID_RHMI_BMWONE_NEXTTRIP_TOOLTIP_NOTIFYOTHERS = 208;
        public static final int SID_RHMI_BMWONE_PSS_ACTIVETRIP_DESTINATION_REACHED_HEADLINE = 279;
        public static final int SID_RHMI_BMWONE_PSS_ACTIVETRIP_DESTINATION_REACHED_TEXT = 280;
        public static final int SID_RHMI_BMWONE_PSS_ACTIVETRIP_WELCOME_HEADLINE = 261;
        public static final int SID_RHMI_BMWONE_PSS_ACTIVITY_TITLE = 258;
        public static final int SID_RHMI_BMWONE_PSS_APP_TITLE = 241;
        public static final int SID_RHMI_BMWONE_PSS_BUTTON_TITLE_ACTIVITY = 250;
        public static final int SID_RHMI_BMWONE_PSS_BUTTON_TITLE_CALL_PARTICIPANT = 248;
        public static final int SID_RHMI_BMWONE_PSS_BUTTON_TITLE_CANCEL = 249;
        public static final int SID_RHMI_BMWONE_PSS_BUTTON_TITLE_DESTINATIONS = 251;
        public static final int SID_RHMI_BMWONE_PSS_BUTTON_TITLE_FREQUENT = 253;
        public static final int SID_RHMI_BMWONE_PSS_BUTTON_TITLE_FUEL = 254;
        public static final int SID_RHMI_BMWONE_PSS_BUTTON_TITLE_GO_TO_CONNECTEDAPP = 246;
        public static final int SID_RHMI_BMWONE_PSS_BUTTON_TITLE_PARKING = 255;
        public static final int SID_RHMI_BMWONE_PSS_BUTTON_TITLE_PARKING_AT_DESTINATION = 256;
        public static final int SID_RHMI_BMWONE_PSS_BUTTON_TITLE_RECENT = 252;
        public static final int SID_RHMI_BMWONE_PSS_BUTTON_TITLE_SEND_MESSAGE = 247;
        public static final int SID_RHMI_BMWONE_PSS_BUTTON_TITLE_SHARE_ARRIVAL_TIME = 244;
        public static final int SID_RHMI_BMWONE_PSS_BUTTON_TITLE_START_GUIDANCE = 245;
        public static final int SID_RHMI_BMWONE_PSS_DESTINATIONS_NEARBY = 260;
        public static final int SID_RHMI_BMWONE_PSS_DESTINATIONS_TITLE = 259;
        public static final int SID_RHMI_BMWONE_PSS_GREETING_FORMAT = 242;
        public static final int SID_RHMI_BMWONE_PSS_NO_TIME = 278;
        public static final int SID_RHMI_BMWONE_PSS_PAD_GASSTATIONS = 263;
        public static final int SID_RHMI_BMWONE_PSS_PAD_SEARCH_FOR_NEARBY = 262;
        public static final int SID_RHMI_BMWONE_PSS_PARKING_AT_DESTINATIONS_TITLE = 257;
        public static final int SID_RHMI_BMWONE_PSS_PCW_FUEL_NOT_ENOUGH_HINT = 274;
        public static final int SID_RHMI_BMWONE_PSS_PCW_FUEL_PROBABLY_NOT_ENOUGH_HINT = 273;
        public static final int SID_RHMI_BMWONE_PSS_PCW_PARTICIPANTS = 271;
        public static final int SID_RHMI_BMWONE_PSS_PCW_TRAFFIC_REROUTING = 265;
        public static final int SID_RHMI_BMWONE_PSS_PCW_TRAFFIC_TITLE = 264;
        /**
         * Distance unit entries use adjacent numbers, 266 and 267, as do the temperature units,
         * 269 and 270, and the speed units, 282 and 283.
         */
        public static final int SID_RHMI_BMWONE_PSS_PCW_TRAFFIC_UNIT_KM = 266;
        public static final int SID_RHMI_BMWONE_PSS_PCW_TRAFFIC_UNIT_MILES = 267;
        public static final int SID_RHMI_BMWONE_PSS_PCW_TRIPSUMMARY_TITLE = 281;
        /**
         * The hour-and-minute, hour-only, minutes, minute-only, km/h and mph trip-summary entries
         * occupy the consecutive run 282 to 287.
         */
        public static final int SID_RHMI_BMWONE_PSS_PCW_TRIPSUMMARY_UNIT_HOUR_MINUTE = 287;
        public static final int SID_RHMI_BMWONE_PSS_PCW_TRIPSUMMARY_UNIT_HOUR_ONLY = 286;
        public static final int SID_RHMI_BMWONE_PSS_PCW_TRIPSUMMARY_UNIT_KMH = 282;
        public static final int SID_RHMI_BMWONE_PSS_PCW_TRIPSUMMARY_UNIT_MINUTES = 284;
        public static final int SID_RHMI_BMWONE_PSS_PCW_TRIPSUMMARY_UNIT_MINUTE_ONLY = 285;
        public static final int SID_RHMI_BMWONE_PSS_PCW_TRIPSUMMARY_UNIT_MPH = 283;
        public static final int SID_RHMI_BMWONE_PSS_PCW_WALKINGHINT = 272;
        public static final int SID_RHMI_BMWONE_PSS_PCW_WEATHER_AT_DESTINATION = 268;
        public static final int SID_RHMI_BMWONE_PSS_PCW_WEATHER_UNIT_CELSIUS = 269;
        public static final int SID_RHMI_BMWONE_PSS_PCW_WEATHER_UNIT_FAHRENHEIT = 270;
        public static final int SID_RHMI_BMWONE_PSS_STRING_EMPTY = 243;
        public static final int SID_RHMI_BMWONE_RECENT_DESTINATIONS = 201;
        public static final int SID_RHMI_BMWONE_SHARE_FOLLOWME_LIVE_MESSAGE = 291;
        public static final int SID_RHMI_BMWONE_SHARE_FOLLOWME_LIVE_MESSAGE_FOLLOW_TRIP_LIVE = 288;
        public static final int SID_RHMI_BMWONE_SHARE_FOLLOWME_LIVE_MESSAGE_I_AM_ON_MY_WAY = 289;
        /**
         * The follow-me message entries take the consecutive run 288 to 293, split over several
         * names.
         */
        public static final int SID_RHMI_BMWONE_SHARE_FOLLOWME_LIVE_MESSAGE_PART1 = 292;
        public static final int SID_RHMI_BMWONE_SHARE_FOLLOWME_LIVE_MESSAGE_PART1_GENERAL = 293;
        public static final int SID_RHMI_BMWONE_SHARE_FOLLOWME_LIVE_MESSAGE_USER_ON_THE_WAY = 290;
        public static final int SID_RHMI_BMWONE_TRIPS_DESTINATIONS = 206;
        public static final int SID_RHMI_BMWONE_TRIPS_NO_TRIPS_INFO = 205;
        public static final int SID_RHMI_BMWONE_TRIPS_SAVED_FOR_LATER = 204;
        public static final int SID_RHMI_BMWONE_TRIPS_SCHEDULED = 203;
        public static final int SID_RHMI_BMWONE_TRIPS_TITLE = 200;
        public static final int SID_RHMI_COMMON_LOADING_DATA_TEXT = 277;
        public static final int SID_RHMI_COMMON_NO_PERMISSIONS = 276;
        public static final int SID_RHMI_COMMON_POI_SEARCH_NO_RESULTS_TEXT = 275;
        public static final int SID_RHMI_MINIONE_FEATURES_TOOLTIP_FINDMATE = 294;
        public static final int SID_RHMI_MINIONE_FINDMATE_ALERT_DESCRIPTION = 299;
        public static final int SID_RHMI_MINIONE_FINDMATE_NEW_TAG_TITLE = 300;
        public static final int SID_RHMI_MINIONE_FINDMATE_NOTAGS_TEXT = 297;
        public static final int SID_RHMI_MINIONE_FINDMATE_NOTAGS_TITLE = 296;
        public static final int SID_RHMI_MINIONE_FINDMATE_NOTIFICATION_EVENT_CATEGORY = 298;
        /**
         * The MINIONE entries close the band with 294 to 300.
         */
        public static final int SID_RHMI_MINIONE_FINDMATE_TITLE = 295;
        /**
         * Probe cache for the string holder, null until first construction.
         */
        private static transient boolean[] $jacocoData;

        public string() {
            // Runs the lazy fetch; later constructions reuse the cached array.
            boolean[] probes = string.$jacocoInit();
            // Slot 0 records the constructor run; the holder has no other probe.
            probes[0] = true;
        }

        // Lazily fetches this class's coverage probe array from the coverage runtime.
        private static boolean[] $jacocoInit() {
            boolean[] probes;
            // Reads the static cache into a local once.
            boolean[] cachedProbes = $jacocoData;
            // Returns the cached array when one exists, so all calls share it.
            if (cachedProbes != null) {
                return cachedProbes;
            }
            // Requests a single probe for this holder and keeps the array both in the cache and as
            // the return value.
            $jacocoData = probes = Offline.getProbes(-4190841723457649032L, "de/torvatec/connected/lib/a4a/gen/CarR$string", 1);
            return probes;
        }
    }
}
