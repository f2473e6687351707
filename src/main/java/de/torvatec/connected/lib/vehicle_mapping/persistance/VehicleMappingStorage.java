/*
 * Keeps vehicle-mapping data as separate keys in a PreferenceStore and wipes all of it when the
 * user logs out. The data covers vehicle model, VIN, user role, country and language choices,
 * personal and address details, policy id and two flags. Each setter writes one key, the getters
 * read keys back, and clear removes every one of the eighteen keys. The constructor subscribes to
 * logout events at once; each event then calls clear, while a stream error is only logged. The
 * role is stored as its enum constant name and parsed back with valueOf.
 */
package de.torvatec.connected.lib.vehicle_mapping.persistance;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.vehicle_mapping.models.UserRole;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VehicleMappingStorage implements VehicleMappingStore {

	/**
	 * Preference key names. Renaming one leaves values saved under the old name behind, and any
	 * key added here must also be removed in clear or it will survive logout.
	 */
	private static final String VEHICLE_MODEL = "VehicleModel";
	private static final String LONG_VIN = "LongVin";
	private static final String USER_ROLE = "UserRole";
	private static final String COUNTRY = "Country";
	private static final String LANGUAGE = "Language";
	private static final String COUNTRY_DISPLAY_STRING = "CountryDisplayString";
	private static final String LANGUAGE_DISPLAY_STRING = "LanguageDisplayString";
	private static final String FIRST_NAME = "FirstName";
	private static final String LAST_NAME = "LastName";
	private static final String TITLE = "Title";
	private static final String ADDRESS = "Address";
	private static final String CITY = "City";
	private static final String STATE = "State";
	private static final String ZIP_CODE = "ZipCode";
	private static final String PHONE_NUMBER = "PhoneNumber";
	private static final String POLICY_ID = "PolicyId";
	private static final String IS_VALID_USER_PROFILE = "isValidUserProfile";
	private static final String MARKET_CHANGED = "marketChanged";
	/**
	 * Used only by the logout error handler; assigned in the static block at the end of the class.
	 */
	private static final Logger logger;
	private static transient boolean[] $jacocoData = null;
	/**
	 * Backing store for every key below; all reads and writes go through it.
	 */
	private PreferenceStore storage;
	private EventsSource accountEvents;

	/**
	 * Subscribes right away, so accountEvents must be non-null when the object is built. The
	 * Disposable returned by subscribe is not kept, so nothing here ever unsubscribes.
	 */
	public VehicleMappingStorage(PreferenceStore storage1, EventsSource accountEvents1) {
		boolean[] probes = $jacocoInit();
		this.storage = storage1;
		this.accountEvents = accountEvents1;
		probes[0] = true;
		// The fields are assigned first because a logout emitted during subscribe would run clear
		// at once, and clear needs storage.
		observeLogout();
		probes[1] = true;
	}

	@Override
	public void setVehicleModel(String vehicleModel) {
		boolean[] probes = $jacocoInit();
		this.storage.putString(VEHICLE_MODEL, vehicleModel);
		probes[2] = true;
	}

	@Override
	public void setLongVin(String longVin) {
		boolean[] probes = $jacocoInit();
		this.storage.putString(LONG_VIN, longVin);
		probes[3] = true;
	}

	@Override
	public void setUserRole(UserRole userRole) {
		boolean[] probes = $jacocoInit();
		// Stored by constant name, so UserRole.UNKNOWN becomes the string "UNKNOWN". A null role
		// throws NullPointerException here.
		this.storage.putString(USER_ROLE, userRole.name());
		probes[4] = true;
	}

	@Override
	public void setCountry(String country) {
		boolean[] probes = $jacocoInit();
		this.storage.putString(COUNTRY, country);
		probes[5] = true;
	}

	@Override
	public void setLanguage(String language) {
		boolean[] probes = $jacocoInit();
		this.storage.putString(LANGUAGE, language);
		probes[6] = true;
	}

	@Override
	public void setCountryDisplayString(String displayString) {
		boolean[] probes = $jacocoInit();
		this.storage.putString(COUNTRY_DISPLAY_STRING, displayString);
		probes[7] = true;
	}

	@Override
	public void setLanguageDisplayString(String displayString) {
		boolean[] probes = $jacocoInit();
		this.storage.putString(LANGUAGE_DISPLAY_STRING, displayString);
		probes[8] = true;
	}

	@Override
	public void setFirstName(String firstName) {
		boolean[] probes = $jacocoInit();
		this.storage.putString(FIRST_NAME, firstName);
		probes[9] = true;
	}

	@Override
	public void setLastName(String lastName) {
		boolean[] probes = $jacocoInit();
		this.storage.putString(LAST_NAME, lastName);
		probes[10] = true;
	}

	@Override
	public void setTitle(String title) {
		boolean[] probes = $jacocoInit();
		this.storage.putString(TITLE, title);
		probes[11] = true;
	}

	@Override
	public void setAddress(String address) {
		boolean[] probes = $jacocoInit();
		this.storage.putString(ADDRESS, address);
		probes[12] = true;
	}

	@Override
	public void setCity(String city) {
		boolean[] probes = $jacocoInit();
		this.storage.putString(CITY, city);
		probes[13] = true;
	}

	@Override
	public void setState(String state) {
		boolean[] probes = $jacocoInit();
		this.storage.putString(STATE, state);
		probes[14] = true;
	}

	@Override
	public void setZipCode(String zipCode) {
		boolean[] probes = $jacocoInit();
		this.storage.putString(ZIP_CODE, zipCode);
		probes[15] = true;
	}

	@Override
	public void setPhoneNumber(String phoneNumber) {
		boolean[] probes = $jacocoInit();
		this.storage.putString(PHONE_NUMBER, phoneNumber);
		probes[16] = true;
	}

	@Override
	public void setPolicyId(String policyId) {
		boolean[] probes = $jacocoInit();
		this.storage.putString(POLICY_ID, policyId);
		probes[17] = true;
	}

	@Override
	public void setValidUserProfile(boolean validProfile) {
		boolean[] probes = $jacocoInit();
		// Flags use the boolean methods of the store rather than strings.
		this.storage.putBoolean(IS_VALID_USER_PROFILE, validProfile);
		probes[18] = true;
	}

	@Override
	public void setMarketChanged(boolean marketChanged) {
		boolean[] probes = $jacocoInit();
		this.storage.putBoolean(MARKET_CHANGED, marketChanged);
		probes[19] = true;
	}

	@Override
	@NonNull
	public String getVehicleModel() {
		boolean[] probes = $jacocoInit();
		String vehicleModel = this.storage.getString(VEHICLE_MODEL);
		probes[20] = true;
		return vehicleModel;
	}

	@Override
	@NonNull
	public String getLongVin() {
		boolean[] probes = $jacocoInit();
		String longVin = this.storage.getString(LONG_VIN);
		probes[21] = true;
		return longVin;
	}

	@Override
	@NonNull
	public UserRole getUserRole() {
		boolean[] probes = $jacocoInit();
		String storedRole = this.storage.getString(USER_ROLE);
		probes[22] = true;
		// An empty stored value maps to UNKNOWN instead of reaching valueOf, which would throw
		// IllegalArgumentException for an empty name.
		if (storedRole.isEmpty()) {
			UserRole userRole = UserRole.UNKNOWN;
			probes[23] = true;
			return userRole;
		}
		// Reads the key a second time rather than reusing storedRole. A stored "UNKNOWN" returns
		// UserRole.UNKNOWN; any text that is not a constant name throws IllegalArgumentException.
		UserRole valueOf = UserRole.valueOf(this.storage.getString(USER_ROLE));
		probes[24] = true;
		return valueOf;
	}

	@Override
	@NonNull
	public String getCountry() {
		boolean[] probes = $jacocoInit();
		String country = this.storage.getString(COUNTRY);
		probes[25] = true;
		return country;
	}

	@Override
	@NonNull
	public String getLanguage() {
		boolean[] probes = $jacocoInit();
		String language = this.storage.getString(LANGUAGE);
		probes[26] = true;
		return language;
	}

	@Override
	@NonNull
	public String getCountryDisplayString() {
		boolean[] probes = $jacocoInit();
		String countryDisplayString = this.storage.getString(COUNTRY_DISPLAY_STRING);
		probes[27] = true;
		return countryDisplayString;
	}

	@Override
	@NonNull
	public String getLanguageDisplayString() {
		boolean[] probes = $jacocoInit();
		String languageDisplayString = this.storage.getString(LANGUAGE_DISPLAY_STRING);
		probes[28] = true;
		return languageDisplayString;
	}

	@Override
	@NonNull
	public String getPolicyId() {
		boolean[] probes = $jacocoInit();
		String policyId = this.storage.getString(POLICY_ID);
		probes[37] = true;
		return policyId;
	}

	@Override
	public boolean isValidUserProfile() {
		boolean[] probes = $jacocoInit();
		// Read with getBooleanOrFalse, so a flag that was never set, or was removed by clear,
		// reads as false.
		boolean booleanOrFalse = this.storage.getBooleanOrFalse(IS_VALID_USER_PROFILE);
		probes[38] = true;
		return booleanOrFalse;
	}

	@Override
	public boolean isMarketChanged() {
		boolean[] probes = $jacocoInit();
		boolean booleanOrFalse = this.storage.getBooleanOrFalse(MARKET_CHANGED);
		probes[39] = true;
		return booleanOrFalse;
	}

	@Override
	public void clear() {
		boolean[] probes = $jacocoInit();
		// Removes all eighteen keys one by one. The order carries no meaning, but any key left out
		// here would survive logout.
		this.storage.remove(ADDRESS);
		probes[40] = true;
		this.storage.remove(CITY);
		probes[41] = true;
		this.storage.remove(COUNTRY);
		probes[42] = true;
		this.storage.remove(FIRST_NAME);
		probes[43] = true;
		this.storage.remove(LANGUAGE);
		probes[44] = true;
		this.storage.remove(LAST_NAME);
		probes[45] = true;
		this.storage.remove(LONG_VIN);
		probes[46] = true;
		this.storage.remove(PHONE_NUMBER);
		probes[47] = true;
		this.storage.remove(POLICY_ID);
		probes[48] = true;
		this.storage.remove(STATE);
		probes[49] = true;
		this.storage.remove(TITLE);
		probes[50] = true;
		this.storage.remove(USER_ROLE);
		probes[51] = true;
		this.storage.remove(VEHICLE_MODEL);
		probes[52] = true;
		this.storage.remove(ZIP_CODE);
		probes[53] = true;
		this.storage.remove(IS_VALID_USER_PROFILE);
		probes[54] = true;
		this.storage.remove(MARKET_CHANGED);
		probes[55] = true;
		this.storage.remove(COUNTRY_DISPLAY_STRING);
		probes[56] = true;
		this.storage.remove(LANGUAGE_DISPLAY_STRING);
		probes[57] = true;
	}

	/* Clears the stored mapping data whenever the user logs out. */
	private void observeLogout() {
		boolean[] probes = $jacocoInit();
		// The first Consumer handles each logout event and the second handles an error on the
		// stream. Passing the error Consumer keeps RxJava from routing a stream error to its
		// global error handler.
		this.accountEvents.loggedOutEvents().subscribe(new Consumer() {

			private static transient boolean[] $jacocoData = null;

			{
				boolean[] probes = $jacocoInit();
				probes[0] = true;
			}

			@Override
			public void accept(Object unit) throws Exception {
				boolean[] probes = $jacocoInit();
				// The Unit payload carries no data; any emission triggers a full clear.
				handleLogout((Unit) unit);
				probes[2] = true;
			}

			public void handleLogout(Unit unit) throws Exception {
				boolean[] probes = $jacocoInit();
				// Calls the outer instance's clear, on whatever thread the event source emits on.
				VehicleMappingStorage.this.clear();
				probes[1] = true;
			}

			private static boolean[] $jacocoInit() {
				boolean[] probes = $jacocoData;
				if (probes != null) {
					return probes;
				}
				// Each anonymous class gets its own probe array under its own $1 or $2 name, with
				// three slots each.
				probes = Offline.getProbes(7063010020827192277L,
						"de/torvatec/connected/lib/vehicle_mapping/persistance/VehicleMappingStorage$1", 3);
				$jacocoData = probes;
				return probes;
			}
		}, new Consumer() {

			private static transient boolean[] $jacocoData = null;

			{
				boolean[] probes = $jacocoInit();
				probes[0] = true;
			}

			@Override
			public void accept(Object error) throws Exception {
				boolean[] probes = $jacocoInit();
				// An error ends an RxJava stream, so after this runs, later logouts no longer
				// clear the store.
				handleError((Throwable) error);
				probes[2] = true;
			}

			public void handleError(Throwable throwable) {
				boolean[] probes = $jacocoInit();
				logger.error("Unable to handle user log out event", throwable);
				probes[1] = true;
			}

			private static boolean[] $jacocoInit() {
				boolean[] probes = $jacocoData;
				if (probes != null) {
					return probes;
				}
				probes = Offline.getProbes(7755300530183788365L,
						"de/torvatec/connected/lib/vehicle_mapping/persistance/VehicleMappingStorage$2", 3);
				$jacocoData = probes;
				return probes;
			}
		});
		probes[58] = true;
	}

	/* Lazily fetches the coverage probe array for this class. */
	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes != null) {
			return probes;
		}
		probes = Offline.getProbes(5207152087129919009L, "de/torvatec/connected/lib/vehicle_mapping/persistance/VehicleMappingStorage",
				61);
		$jacocoData = probes;
		return probes;
	}

	static {
		// Runs when the class loads, so the logger exists before any instance can subscribe and
		// hit an error.
		boolean[] probes = $jacocoInit();
		logger = LoggerFactory.getLogger("app");
		probes[60] = true;
	}

}
