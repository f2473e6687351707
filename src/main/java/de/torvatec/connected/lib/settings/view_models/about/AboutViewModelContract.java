package de.torvatec.connected.lib.settings.view_models.about;

import android.webkit.JavascriptInterface;

/**
 * Contract for the about view model.
 */

public interface AboutViewModelContract {

    /**
     * Specifies if the view shall show the assist contact data.
     */
    @JavascriptInterface
    boolean shouldShowConnectedDriveAssist();

    /**
     * Gets the header string for the assist section.
     */
    @JavascriptInterface
    String getBMWAssistHeaderText();

    /**
     * Gets the text for the assist section.
     */
    @JavascriptInterface
    String getBMWAssistText();

    /**
     * Gets the assist phone number.
     */
    @JavascriptInterface
    String getBMWAssistPhoneNumber();

    /**
     * Gets the assist phone number for HK country code.
     */
    @JavascriptInterface
    String getBMWAssistPhoneNumberForHK();

    /**
     * Gets the second brand's assist phone number for HK country code.
     */
    @JavascriptInterface
    String getMINIAssistPhoneNumberForHK();

    /**
     * Specifies if the view shall show general inquiries section with contact data.
     */
    @JavascriptInterface
    boolean shouldShowGeneralInquiriesSection();

    /**
     * Gets the header string for general inquiries section.
     */
    @JavascriptInterface
    String getGeneralInquiriesHeaderText();

    /**
     * Gets the customer relations text.
     */
    @JavascriptInterface
    String getCustomerRelationsText();

    /**
     * Gets the customer relations phone number.
     */
    @JavascriptInterface
    String getCustomerRelationsPhoneNumber();

    /**
     * Detects if the Roadside Assistance string should be show.
     */
    @JavascriptInterface
    boolean shouldRoadsideAssistanceSection();



    /**
     * Gets the string for Roadside Assistance header.
     */
    @JavascriptInterface
    String getRoadsideAssistanceHeaderText();

    /**
     * Gets the string for Roadside Assistance text.
     */
    @JavascriptInterface
    String getRoadsideAssistanceText();

    /**
     * Gets the string for Roadside Assistance phone number.
     */
    @JavascriptInterface
    String getRoadsideAssistancePhoneNumber();

    /**
     * Gets the string for Roadside Assistance phone number for HK country code.
     */
    @JavascriptInterface
    String getRoadsideAssistancePhoneNumberForHK();
}
