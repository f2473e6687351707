/*
 * Declares the contract for keeping vehicle-mapping data: a setter for each field, getters for
 * some of them, two boolean flags, and clear to wipe everything. VehicleMappingStorage implements
 * it over a PreferenceStore.
 */
package de.torvatec.connected.lib.vehicle_mapping.persistance;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.vehicle_mapping.models.UserRole;

public interface VehicleMappingStore {
	void setVehicleModel(String model);

	void setLongVin(String vin);

	void setUserRole(UserRole userRole);

	void setCountry(String country);

	void setLanguage(String language);

	void setCountryDisplayString(String displayString);

	void setLanguageDisplayString(String displayString);

	void setFirstName(String firstName);

	void setLastName(String lastName);

	void setTitle(String title);

	void setAddress(String address);

	void setCity(String city);

	void setState(String state);

	void setZipCode(String zipCode);

	void setPhoneNumber(String phoneNumber);

	void setPolicyId(String policyId);

	void setValidUserProfile(boolean validProfile);

	void setMarketChanged(boolean marketChanged);

	/**
	 * Getters are marked non-null, so an implementation must return a value, such as UNKNOWN for
	 * the role, even when nothing was stored.
	 */
	@NonNull
	String getVehicleModel();

	@NonNull
	String getLongVin();

	@NonNull
	UserRole getUserRole();

	@NonNull
	String getCountry();

	@NonNull
	String getLanguage();

	@NonNull
	String getCountryDisplayString();

	@NonNull
	String getLanguageDisplayString();

	@NonNull
	String getPolicyId();

	boolean isValidUserProfile();

	boolean isMarketChanged();

	/**
	 * Removes every stored value; VehicleMappingStorage also calls it on each logout event.
	 */
	void clear();
}
