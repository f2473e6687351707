/*
 * Resolves a localized address string for a stored or given position, reading from the address
 * cache first and falling back to reverse geocoding. Both public methods build a Single whose work
 * starts only on subscription. Each first asks the cache to load the VIN's folders, then looks up
 * the management object and emits the address stored for the locale if there is one. Otherwise
 * resolveAddress geocodes the object's position, formats the result, stores it under the locale in
 * the cached object and writes that object to the folder before the address is emitted. File and
 * geocoding failures reach the subscriber through onError.
 */
package de.torvatec.connected.lib.remote360.egomodel;

import android.location.Address;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import de.torvatec.connected.lib.exceptions3.Remote360FileException;
import de.torvatec.connected.lib.remote360.models.Remote360Address;
import de.torvatec.connected.lib.remote360.models.Remote360AddressManagementObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;

public class AddressService implements AddressSource {

    private final GeoCoder2 addressFinder;
    private final Logger logger;
    private final AddressCache addressCache;
    private final AddressFormatting addressFormatter;

    public AddressService(AddressCache addressCache, GeoCoder2 addressFinder, Logger log,
            AddressFormatting addressFormatter) {
        this.addressFinder = addressFinder;
        this.logger = log;
        this.addressCache = addressCache;
        this.addressFormatter = addressFormatter;
    }

    @Override
    public Single<Remote360Address> requestAddressInFolder(@NonNull final Locale locale,
            @NonNull final File folder, final String vin, final List<File> folders) {
        // Each subscription repeats the folder loading and the file read, since nothing is done
        // when the Single is created.
        return Single.create(new SingleOnSubscribe<Remote360Address>() {
            @Override
            public void subscribe(SingleEmitter<Remote360Address> emitter) {

                // Done first so that objects from the VIN's download folders are in the cache;
                // FileAddressCache skips this after the first call for a VIN.
                addressCache.loadVinFolders(vin, folders);

                logger.debug("An Remote360Address was requested for locale:" + locale + " in " +
                        "folder:" + folder);
                try {
                    // Always reads the file, even if an object for this position is already
                    // cached, and in FileAddressCache the entry for its position is replaced by
                    // what was read; a missing or unreadable file ends in the catch below.
                    Remote360AddressManagementObject addressManagementObject =
                            addressCache.loadFromFolder(folder);
                    if (addressManagementObject.getAddressesByLocale().containsKey(locale)) {
                        emitter.onSuccess(addressManagementObject.getAddressesByLocale().get(locale));
                    } 
                    else {
                        // Passes the loaded object's own position, the value FileAddressCache
                        // keyed it under, so saveAddress inside resolveAddress finds this object
                        // and writes the new locale into it.
                        resolveAddress(addressManagementObject.toLatLng(), locale, folder)
                                .subscribe(new SingleObserver<Remote360Address>() {
                                    // The Disposable is neither kept nor handed to the emitter, so
                                    // disposing the outer Single does not dispose the geocoding
                                    // request.
                                    @Override
                                    public void onSubscribe(Disposable disposable) { /* not relevant */ }

                                    @Override
                                    public void onSuccess(Remote360Address address) {
                                        deliver(address);
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        logger.error("AddressFinder was not able to deliver an " +
                                                        "Address and threw an exception",
                                                throwable);
                                        // Reached for geocoding failures and also for a failed
                                        // save inside resolveAddress; in that case the geocoded
                                        // address is not emitted.
                                        emitter.onError(throwable);
                                    }

                                    private void deliver(Remote360Address address) {
                                        emitter.onSuccess(address);
                                    }
                                });
                    }
                } catch (Remote360FileException e) {
                    // Only loadFromFolder throws this checked exception here; failures from
                    // resolveAddress arrive through onError above instead.
                    logger.error("Was not able to load a requested Address for locale " +
                            locale.toString(), e);
                    emitter.onError(e);
                }

            }
        });
    }

    @Override
    public Single<Remote360Address> requestAddressAt(@NonNull final Locale locale,
            @Nullable final LatLng location, @NonNull final File folder, final String vin,
            final List<File> folders) {
        return Single.create(new SingleOnSubscribe<Remote360Address>() {
            @Override
            public void subscribe(SingleEmitter<Remote360Address> emitter) throws Exception {

                addressCache.loadVinFolders(vin, folders);
                // getByPosition never returns null: for an unknown position it caches a new empty
                // object, which has no locales and so goes to the geocoding branch, and that
                // cached entry is what saveAddress later fills in.
                Remote360AddressManagementObject addressManagementObject =
                        addressCache.getByPosition(location);
                if (addressManagementObject.getAddressesByLocale().containsKey(locale)) {
                    // The address is emitted before the object is written, so a failed write is
                    // only logged and cannot reach the subscriber, who already has the result.
                    emitter.onSuccess(addressManagementObject.getAddressesByLocale().get(locale));
                    try {
                        // The object may have been loaded from another of the VIN's folders by
                        // loadVinFolders; this writes a copy of it into the given folder.
                        addressCache.saveToFolder(addressManagementObject, folder);
                    } catch (Remote360FileException e) {
                        logger.error("Saving the Address went wrong", e);
                    }
                } else {
                    resolveAddress(addressManagementObject.toLatLng(), locale, folder)
                            .subscribe(new SingleObserver<Remote360Address>() {

                                @Override
                                public void onSubscribe(Disposable disposable) { /* not relevant */ }

                                @Override
                                public void onSuccess(Remote360Address address) {
                                    deliver(address);
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    // Forwarded without logging here; a failed save is already
                                    // logged inside resolveAddress.
                                    emitter.onError(throwable);
                                }

                                private void deliver(Remote360Address address) {
                                    emitter.onSuccess(address);
                                }
                            });
                }
            }
        });
    }

    /**
     * Reverse-geocodes the position, formats the result and persists it through the cache; the
     * returned Single emits the address only after saveAddress returned normally. The location
     * must not be null, because the log line below reads its fields.
     */
    private Single<Remote360Address> resolveAddress(final LatLng location, final
    Locale locale, final File folder) {
        logger.debug("Will request the Address for a position from the addressFinder. Position: " +
                location.latitude + " " + location.longitude);
        return addressFinder.reverseGeocode(location)
                .map(new Function<Address, Remote360Address>() {
                    @Override
                    public Remote360Address apply(Address address) {
                        return toRemoteAddress(address);
                    }

                    public Remote360Address toRemoteAddress(Address address) {
                        String formattedAddress =
                                addressFormatter.formatAddress(address);
                        // Keeps the requested coordinates rather than any from the geocoded
                        // Address, the same ones saveAddress uses to find the cached object.
                        return new Remote360Address(formattedAddress, location.latitude,location.longitude);
                    }
                })
                .flatMap(new Function<Remote360Address, Single<? extends Remote360Address>>() {
                    @Override
                    public Single<? extends Remote360Address> apply(Remote360Address address) {
                        return save(address);
                    }

                    public Single<? extends Remote360Address> save(Remote360Address
                            address) {
                        // Both branches assign this, so null is never returned to flatMap.
                        Single<? extends Remote360Address> returnValue = null;
                        try {
                            // A save failure becomes Single.error, so the subscriber gets the
                            // error instead of the address; a missing cache entry is not a failure
                            // in FileAddressCache, so the address is then emitted without being
                            // written.
                            addressCache.saveAddress(location, locale, address, folder);

                            returnValue = Single.just(address);

                        } catch (Remote360FileException e) {
                            logger.error("Could not save the requested Address", e);
                            returnValue = Single.error(e);
                        }
                        return returnValue;
                    }
                });

    }
}
