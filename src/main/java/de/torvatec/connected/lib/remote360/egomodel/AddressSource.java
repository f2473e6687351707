package de.torvatec.connected.lib.remote360.egomodel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.remote360.models.Remote360Address;

import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Both requests first load the given VIN's folders into the cache, then return a stored address
 * for the locale if one exists. Only when the locale is missing is the address finder asked. Its
 * result is saved to the address management object before it is delivered, so the next request for
 * that locale is answered from the cache.
 */
public interface AddressSource {

    /**
     * Searches the cached address objects for an address of the given locale at the given
     * location. If not found, the address finder is requested for an address, which is then
     * saved.
     *
     * @param locale         the locale of the requested address.
     * @param location       the location where the address needs be retrieved for.
     * @param json_file_path the folder where to save the address management object
     * @param vin    the vin
     * @param folders the download folders
     * @return a single emitting the address or an exception.
     */
    Single<Remote360Address> requestAddressAt(@NonNull Locale locale,
            @Nullable LatLng location, @NonNull File json_file_path, String vin, List<File> folders);

    /**
     * Loads the address management object from the given folder and returns the address of the
     * given locale.
     * Fallbacks:
     *
     * <ol>
     * <li>The address in the object loaded from file.</li>
     * <li>Generate the address using the address finder.</li>
     * </ol>
     *
     * @param locale         the requested locale
     * @param json_file_path the folder where to load the object from.
     * @param vin                the vehicle vin
     * @param folders            the download folders
     * @return a single that delivers an address or an exception when one occurred while
     * finding the address or loading the object.
     */
    Single<Remote360Address> requestAddressInFolder(@NonNull Locale locale,
            @NonNull File json_file_path, String vin, List<File> folders);
}
