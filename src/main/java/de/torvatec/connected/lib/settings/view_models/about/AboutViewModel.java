package de.torvatec.connected.lib.settings.view_models.about;

import android.content.res.Resources;
import android.webkit.JavascriptInterface;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;

import java.util.Arrays;
import java.util.List;

/**
 * View model for the about section.
 */
public class AboutViewModel implements AboutViewModelContract {

    private Resources resources;

    private LocaleProvider localeProvider;

    /***
     * Creates an instance of {@link AboutViewModel}.
     * @param localeProvider The locale provider.
     * @param resources The resource object of the application.
     */
    public AboutViewModel(LocaleProvider localeProvider,
                          Resources resources) {
        this.localeProvider = localeProvider;
        this.resources = resources;
    }

    /**
     * Specifies if the view shall show the assist contact data.
     */
    @Override
    @JavascriptInterface
    public boolean shouldShowConnectedDriveAssist() {
        return resources.getBoolean(R.bool.SHOULD_SHOW_CONNECTED_DRIVE_IN_ABOUT);
    }

    /**
     * Gets the header string for the assist section.
     */
    @Override
    @JavascriptInterface
    public String getBMWAssistHeaderText() {
        return resources.getString(R.string.about_for_bmw_connected_services_and_app_assistance);
    }

    /**
     * Gets the text for the assist section.
     */
    @Override
    @JavascriptInterface
    public String getBMWAssistText() {
        return resources.getString(R.string.about_bmw_assist);
    }

    /**
     * Gets the assist phone number.
     */
    @Override
    @JavascriptInterface
    public String getBMWAssistPhoneNumber() {
        // Locale support is checked before the country. The Singapore and Belgium numbers are
        // fixed here rather than read from resources, and are used only when the current locale
        // tag is also in SUPPORTED_LOCALES. Any other supported locale gets the localized
        // resource, and an unsupported one gets the default number.
        if (isCurrentLocaleSupported()) {
            if (isCurrentLocaleSingapore()) {
                return "1-800-555-0100";
            } else if (isCurrentLocaleBelgium()) {
                return "32 (0)3 555 0100";
            } else {
                return resources.getString(R.string.about_bmw_assist_phone_number);
            }
        } else {
            return resources.getString(R.string.ABOUT_BMW_ASSIST_DEFAULT_PHONE_NUMBER);
        }
    }

    /**
     * Gets the assist phone number for HK country code.
     */
    @Override
    @JavascriptInterface
    public String getBMWAssistPhoneNumberForHK() {
        // Returned for every locale, with no support check, unlike getBMWAssistPhoneNumber.
        return resources.getString(R.string.bmw_about_assist_phone_number_for_HK);
    }

    /**
     * Gets the second brand's assist phone number for HK country code.
     */
    @Override
    @JavascriptInterface
    public String getMINIAssistPhoneNumberForHK() {
        return resources.getString(R.string.mini_about_assist_phone_number_for_HK);
    }

    /**
     * Specifies if the view shall show general inquiries section with contact data.
     */
    @Override
    @JavascriptInterface
    public boolean shouldShowGeneralInquiriesSection() {
        return resources.getBoolean(R.bool.SHOULD_SHOW_GENERAL_INQUIRIES_IN_ABOUT);
    }

    /**
     * Gets the header string for general inquiries section.
     */
    @Override
    @JavascriptInterface
    public String getGeneralInquiriesHeaderText() {
        return resources.getString(R.string.about_for_general_inquiries);
    }

    /**
     * Gets the customer relations text.
     */
    @Override
    @JavascriptInterface
    public String getCustomerRelationsText() {
        return resources.getString(R.string.about_customer_relations);
    }

    /**
     * Gets the customer relations phone number.
     */
    @Override
    @JavascriptInterface
    public String getCustomerRelationsPhoneNumber() {
        // Same fallback rule as the assist number: a locale tag outside SUPPORTED_LOCALES gets the
        // default number instead of the localized one.
        if (isCurrentLocaleSupported()) {
            return resources.getString(R.string.about_customer_relations_phone_number);
        } else {
            return resources.getString(R.string.ABOUT_CUSTOMER_RELATIONS_DEFAULT_PHONE_NUMBER);
        }
    }

    /**
     * Detects if the Roadside Assistance string should be shown.
     */
    @Override
    @JavascriptInterface
    public boolean shouldRoadsideAssistanceSection() {
        return resources.getBoolean(R.bool.SHOULD_SHOW_ROADSIDE_ASSISTANCE_IN_ABOUT);
    }



    /**
     * Gets the string for Roadside Assistance header.
     */
    @Override
    @JavascriptInterface
    public String getRoadsideAssistanceHeaderText() {
        return resources.getString(R.string.about_for_on_the_road_assistance);
    }

    /**
     * Gets the string for Roadside Assistance text.
     */
    @Override
    @JavascriptInterface
    public String getRoadsideAssistanceText() {
        return resources.getString(R.string.about_bmw_roadside_assistance);
    }

    /**
     * Gets the string for Roadside Assistance phone number.
     */
    @Override
    @JavascriptInterface
    public String getRoadsideAssistancePhoneNumber() {
        // A locale tag outside SUPPORTED_LOCALES gets the default roadside number.
        if (isCurrentLocaleSupported()) {
            return resources.getString(R.string.about_bmw_roadside_assistance_phone_number);
        } else {
            return resources.getString(R.string.ABOUT_ROADSIDE_ASSISTANCE_DEFAULT_PHONE_NUMBER);
        }
    }

    /**
     * Gets the string for Roadside Assistance phone number for HK country code.
     */
    @Override
    @JavascriptInterface
    public String getRoadsideAssistancePhoneNumberForHK() {
        return resources.getString(R.string.about_roadside_assistance_phone_number_for_HK);
    }

    /**
     * Checks if the current language is supported.
     * @return True if executed on devices with a currently supported locale.
     */
    private boolean isCurrentLocaleSupported(){
        // The tag must equal an array entry exactly, so a tag that differs from every entry only
        // in case counts as unsupported. The array is read from resources again on every call.
        String localeTag = localeProvider.getLocaleTag();
        String[] supportedLocales = resources.getStringArray(R.array.SUPPORTED_LOCALES);
        List<String> supportedLocalesList = Arrays.asList(supportedLocales);
        return supportedLocalesList.contains(localeTag);
    }

    private boolean isCurrentLocaleSingapore(){
        // The comparison is case-sensitive against the uppercase two-letter code, so "sg" would
        // not match.
        return localeProvider.getCountry2().equals("SG");
    }

    private boolean isCurrentLocaleBelgium(){
        return localeProvider.getCountry2().equals("BE");
    }
}
