/*
 * Builds the user-facing texts for sharing a trip. Arrival-time and follow-me texts come from
 * Android string resources. The share text is put together from string-table entries in the
 * vehicle's last known language. The user's first name, when present, personalises the
 * arrival-time and share texts; otherwise a default sender name or a template without a name is
 * used.
 */
package de.torvatec.connected.lib.trips.services;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sysalio.connected.util.conversion.LanguageCodeHelper;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.strings.StringTables;

import kotlin.text.StringsKt;

/**
 * Implementation of {@link ShareMessageBuilder} for the arrival time feature.
 */
public final class ShareArrivalTimeService implements ShareMessageBuilder {
    private final UserProfile userProfile;
    /**
     * Supplies the vehicle's last language, converted to an ISO code for each string-table lookup
     * in buildShareMessage.
     */
    private final ICdsMetaService cdsMetaService;
    private final Context context;

    public ShareArrivalTimeService(@NonNull UserProfile userProfile,
                                   @NonNull ICdsMetaService cdsMetaService,
                                   @NonNull Context context) {
        this.userProfile = userProfile;
        this.cdsMetaService = cdsMetaService;
        this.context = context;
    }

    @Override
    @NonNull
    public String buildArrivalTimeMessage(@Nullable String destinationName,
                                          @NonNull String destinationAddress,
                                          @Nullable String arrivalTime) {
        String firstName = userProfile.getFirstName();
        // An empty first name is treated like a missing one, so the default sender name from
        // resources replaces both.
        String senderName = ((firstName != null && firstName.length() > 0) ? firstName : null);
        if (senderName == null) {
            senderName = context.getString(R.string.location_details_share_arrival_time_default_sender_name);
        }

        String destinationString = buildDestinationLabel(destinationName, destinationAddress);
        // Without an arrival time, the shorter on-the-way template takes two arguments; otherwise
        // the full template adds the time as a third argument.
        return StringExtensionsKt.isNullOrEmpty(arrivalTime)
                ? context.getString(
                R.string.location_details_on_the_way_to,
                senderName,
                destinationString)
                : context.getString(
                R.string.location_details_share_arrival_time_full_message,
                senderName,
                destinationString,
                arrivalTime);
    }

    @Override
    @NonNull
    public String buildFollowMeMessage(@NonNull String url) {
        // The fixed prefix comes first, then the live message with the URL filled in, separated by
        // one space.
        String shareFollowMePrefix = context.getString(R.string.followme_share_live_message_i_am_on_my_way);
        String shareLiveMessageText = context.getString(R.string.followme_share_live_message, url);

        return shareFollowMePrefix + ' ' + shareLiveMessageText;
    }

    @NonNull
    @Override
    public String buildShareMessage(@NonNull String url) {
        String sharedtext;

        // A null or empty first name selects the template without a name; otherwise the other
        // template is used and the name is put into it.
        if (StringExtensionsKt.isNullOrEmpty(userProfile.getFirstName())) {
            sharedtext = StringTables.getLocalizedString(
                    289,
                    LanguageCodeHelper.getIsoLanguageCode(cdsMetaService.lastVehicleLanguage())
            );
        } else {
            String template = StringTables.getLocalizedString(
                    290,
                    LanguageCodeHelper.getIsoLanguageCode(cdsMetaService.lastVehicleLanguage())
            );
            // Case-sensitive replace, so every occurrence of %0 in the template becomes the first
            // name.
            sharedtext = StringsKt.replace(template, "%0", userProfile.getFirstName(), false);
        }

        String noPoiStringTemplate = StringTables.getLocalizedString(
                288,
                LanguageCodeHelper.getIsoLanguageCode(cdsMetaService.lastVehicleLanguage())
        );

        return sharedtext + " " + noPoiStringTemplate + " " + url;
    }

    /**
     * Avoids repeating the name when the address already begins with it, ignoring case: name
     * "Office" with address "office park 5" yields "office park 5". A null name also yields the
     * address alone; otherwise both go into the combined template.
     */
    private String buildDestinationLabel(@Nullable String destinationName, @NonNull String destinationAddress) {
        if (destinationName == null || StringsKt.startsWith(destinationAddress, destinationName, true)) {
            return destinationAddress;
        }
        return context.getString(
                R.string.location_details_destination_name_and_address,
                destinationName,
                destinationAddress);
    }
}
