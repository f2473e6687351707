/*
 * Reports a profile update that came back with address suggestions, keeping the whole response and
 * its first suggestion so a caller can read a corrected address. The constructor picks the
 * suggestion. Each part getter then chooses between that suggestion and the customer's stored
 * address by an exact, case-sensitive field-name comparison, and formatAddress joins the five
 * parts into three lines. At most one part can differ from the stored address, since only one
 * suggestion is kept. No detail message is passed to Exception, so getMessage yields null.
 */
package de.torvatec.connected.lib.exceptions.vehicle_mapping;

import de.torvatec.connected.lib.apis.gateway.models.response2.AddressSuggestionResponse;
import de.torvatec.connected.lib.apis.gateway.models.response2.UpdateProfileResponse;

import java.util.List;

/**
 * Each address part is the first suggestion's value when that suggestion targets the part,
 * otherwise the customer's own address value.
 */
public class SuggestedAddressException extends Exception {
  private UpdateProfileResponse addressResponse;
  /**
   * Null when the response has no suggestions; every getter then falls back to the customer
   * address.
   */
  private AddressSuggestionResponse suggestion;

  public SuggestedAddressException(UpdateProfileResponse updateProfileResponse) {
    this.addressResponse = updateProfileResponse;
    // Suggestions after the first are ignored; an empty list leaves suggestion null.
    List<AddressSuggestionResponse> list = updateProfileResponse.getAddressSuggestions().getAddressSuggestions();
    if (list.size() > 0) {
      AddressSuggestionResponse addressSuggestionResponse = list.get(0);
      this.suggestion = addressSuggestionResponse;
    }
  }

  public String getAddressLine1() {
    StringBuilder stringBuilder = new StringBuilder();
    String string;
    if (this.suggestion != null && this.suggestion.getFieldName().equals("addressLine1")) {
      // Prefixing an empty string turns a null value into the text "null" rather than throwing;
      // the builder adds nothing beyond that string.
      string = "" + this.suggestion.getSuggestion();
    } else {
      string = "" + this.addressResponse.getCustomerAddress().getAddrLine1();
    }
    stringBuilder = stringBuilder.append(string);
    return stringBuilder.toString();
  }

  public String getCityName() {
    StringBuilder stringBuilder = new StringBuilder();
    String string;
    if (this.suggestion != null && this.suggestion.getFieldName().equals("cityName")) {
      string = "" + this.suggestion.getSuggestion();
    } else {
      string = "" + this.addressResponse.getCustomerAddress().getCityName();
    }
    stringBuilder = stringBuilder.append(string);
    return stringBuilder.toString();
  }

  public String getRegion() {
    StringBuilder stringBuilder = new StringBuilder();
    String string;
    if (this.suggestion != null && this.suggestion.getFieldName().equals("region")) {
      string = "" + this.suggestion.getSuggestion();
    } else {
      string = "" + this.addressResponse.getCustomerAddress().getRegion();
    }
    stringBuilder = stringBuilder.append(string);
    return stringBuilder.toString();
  }

  public String getPostalCode() {
    StringBuilder stringBuilder = new StringBuilder();
    String string;
    if (this.suggestion != null && this.suggestion.getFieldName().equals("postalCode")) {
      string = "" + this.suggestion.getSuggestion();
    } else {
      string = "" + this.addressResponse.getCustomerAddress().getPostalCode();
    }
    stringBuilder = stringBuilder.append(string);
    return stringBuilder.toString();
  }

  public String getCountry() {
    StringBuilder stringBuilder = new StringBuilder();
    String string;
    if (this.suggestion != null && this.suggestion.getFieldName().equals("country")) {
      string = "" + this.suggestion.getSuggestion();
    } else {
      string = "" + this.addressResponse.getCustomerAddress().getCountry();
    }
    stringBuilder = stringBuilder.append(string);
    return stringBuilder.toString();
  }

  public String formatAddress() {
    StringBuilder stringBuilder = new StringBuilder();
    String string = this.getAddressLine1();
    stringBuilder.append(string);
    stringBuilder.append("\n");
    string = this.getCityName();
    stringBuilder.append(string);
    stringBuilder.append(", ");
    string = this.getRegion();
    stringBuilder.append(string);
    stringBuilder.append(" ");
    string = this.getPostalCode();
    stringBuilder.append(string);
    stringBuilder.append("\n");
    string = this.getCountry();
    stringBuilder.append(string);
    return stringBuilder.toString();
  }
}
