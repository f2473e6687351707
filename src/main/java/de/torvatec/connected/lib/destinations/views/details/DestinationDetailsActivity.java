/*
 * Shows one destination's details by reading a Parcels-wrapped Destination from the launching
 * intent and placing a details fragment into the layout's container. When the intent marks the
 * destination as contact details, it also registers an observer on the contacts provider that
 * finishes the activity on any address-book change, and onDestroy unregisters that observer.
 * onCreate must set the content view before the fragment transaction runs, because the transaction
 * targets a container inside that layout.
 */
package de.torvatec.connected.lib.destinations.views.details;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.journey_management.models.Destination;

import org.jacoco.agent.rt.internal.Offline;
import org.parceler.Parcels;

public final class DestinationDetailsActivity extends LoggedInActivity {
	/**
	 * Closes the details screen as soon as the address book changes.
	 */
	private final class AddressBookObserver extends ContentObserver {
		private static transient boolean[] $jacocoData = null;

		public AddressBookObserver() {
			super(null);
			boolean[] $jacocoInit = $jacocoInit();
			$jacocoInit[2] = true;
		}

		@Override // android.database.ContentObserver
		public void onChange(boolean selfChange) {
			boolean[] $jacocoInit = $jacocoInit();
			super.onChange(selfChange);
			$jacocoInit[0] = true;
			// Finishing goes through the enclosing activity reference that this inner class holds.
			// If the observer were not unregistered in onDestroy, the resolver would keep both
			// objects alive, and later address-book changes would call finish on a destroyed
			// activity.
			DestinationDetailsActivity.this.finish();
			$jacocoInit[1] = true;
		}

		private static boolean[] $jacocoInit() {
			boolean[] zArr = $jacocoData;
			if (zArr == null) {
				zArr = Offline.getProbes(-117565054071537094L, "de/torvatec/connected/lib/destinations/views/details/DestinationDetailsActivity$AddressBookObserver", 3);
				$jacocoData = zArr;
			}
			return zArr;
		}
	}

	private static transient boolean[] $jacocoData = null;

	/**
	 * Stays null unless the intent asked for contact details, and onDestroy takes null to mean
	 * that nothing was registered.
	 */
	private AddressBookObserver addressBookObserver;

	public DestinationDetailsActivity() {
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[22] = true;
		$jacocoInit[23] = true;
	}

	private void goToDestinations() {
		boolean[] $jacocoInit = $jacocoInit();
		// Reads the extra under the key shared with createIntent. A missing or null destination
		// skips all setup, so the container stays empty and no observer is registered.
		Destination destination = Parcels.unwrap(getIntent().getParcelableExtra(de.torvatec.connected.lib.destinations.views.details.DestinationDetailsActivityKt.getSelectedDestinationExtra()));
		if (destination != null) {
			$jacocoInit[7] = true;
			DestinationDetailsFragment create = DestinationDetailsFragment.Factory.newInstance(destination);
			$jacocoInit[8] = true;
			FragmentManager supportFragmentManager = getSupportFragmentManager();
			$jacocoInit[9] = true;
			FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
			$jacocoInit[10] = true;
			$jacocoInit[11] = true;
			// replace runs on every onCreate, including after recreation with a saved state, so a
			// newly created fragment supersedes any fragment restored into the container.
			beginTransaction.replace(R.id.destination_details_container, create);
			$jacocoInit[12] = true;
			beginTransaction.commit();
			$jacocoInit[13] = true;
			// The flag defaults to false, so intents built without it never watch the address
			// book.
			if (!getIntent().getBooleanExtra(de.torvatec.connected.lib.destinations.views.details.DestinationDetailsActivityKt.getSelectedDestinationIsContactDetailsExtra(), false)) {
				$jacocoInit[14] = true;
			} else {
				$jacocoInit[15] = true;
				this.addressBookObserver = new AddressBookObserver();
				$jacocoInit[16] = true;
				Context applicationContext = getApplicationContext();
				ContentResolver contentResolver = applicationContext.getContentResolver();
				$jacocoInit[17] = true;
				// notifyForDescendants is true, so a change to any URI below Contacts.CONTENT_URI
				// triggers onChange, not just a change to that URI itself. The application
				// context's resolver is used both here and when unregistering in onDestroy.
				contentResolver.registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, this.addressBookObserver);
				$jacocoInit[18] = true;
			}
			$jacocoInit[19] = true;
		} else {
			$jacocoInit[20] = true;
		}
		$jacocoInit[21] = true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		boolean[] $jacocoInit = $jacocoInit();
		super.onCreate(savedInstanceState);
		$jacocoInit[0] = true;
		// Must come before goToDestinations, because the fragment transaction needs the container
		// view that this layout provides.
		setContentView(R.layout.activity_destination_details);
		$jacocoInit[1] = true;
		goToDestinations();
		$jacocoInit[2] = true;
	}

	@Override
	protected void onDestroy() {
		boolean[] $jacocoInit = $jacocoInit();
		AddressBookObserver addressBookObserver = this.addressBookObserver;
		if (addressBookObserver != null) {
			$jacocoInit[3] = true;
			Context applicationContext = getApplicationContext();
			// Unregistering before super.onDestroy stops further address-book callbacks from
			// reaching this instance.
			applicationContext.getContentResolver().unregisterContentObserver(addressBookObserver);
			$jacocoInit[4] = true;
		} else {
			$jacocoInit[5] = true;
		}
		super.onDestroy();
		$jacocoInit[6] = true;
	}

	private static boolean[] $jacocoInit() {
		boolean[] zArr = $jacocoData;
		if (zArr == null) {
			zArr = Offline.getProbes(-5077838390721454232L, "de/torvatec/connected/lib/destinations/views/details/DestinationDetailsActivity", 32);
			$jacocoData = zArr;
		}
		return zArr;
	}
}
