package de.torvatec.connected.lib.remote360.egomodel;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.exceptions3.Remote360FileException;
import de.torvatec.connected.lib.remote360.models.Remote360Address;
import de.torvatec.connected.lib.remote360.models.Remote360AddressManagementObject;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Objects are held per position. An entry exists only after loadFromFolder, loadVinFolders or
 * getByPosition has run for that position, and saveAddress writes nothing without one, so callers
 * must load or create the entry before saving an address. loadVinFolders reads a VIN's folders
 * once; later calls for the same VIN do nothing. File problems are reported as
 * Remote360FileException.
 */
public interface AddressCache {

    /**
     * Loads the address management objects from the given folders into the cache, once per VIN.
     *
     * @param vin     the vehicle VIN
     * @param folders the folders to load the address management objects from
     */
    void loadVinFolders(String vin, List<File> folders);

    /**
     * Loads the {@link Remote360AddressManagementObject} from the file system and adds it to the
     * cache.
     *
     * @param folder the folder containing the serialized object
     * @return the loaded object
     * @throws Remote360FileException when the object could not be loaded.
     */
    Remote360AddressManagementObject loadFromFolder(File folder) throws Remote360FileException;

    /**
     * Returns the cached {@link Remote360AddressManagementObject} for the position. If none is
     * cached, an empty object is created and added to the cache. Note that the object is not
     * loaded from file, so call {@link #loadFromFolder(File)} first.
     *
     * @param location the position to find the object for.
     * @return the cached object, or a new empty one if nothing is available.
     */
    Remote360AddressManagementObject getByPosition(LatLng location);

    /**
     * Adds an address to the cached {@link Remote360AddressManagementObject} of the position and
     * saves the object to file. Does nothing if no object is cached for the position.
     *
     * @param location the position to save the address for
     * @param locale   the locale for the address.
     * @param address  the address to save.
     * @param folder   the folder to save the object in.
     * @throws Remote360FileException when writing the object to file did not succeed.
     */
    void saveAddress(LatLng location, Locale locale, Remote360Address address, File folder) throws
            Remote360FileException;

    /**
     * Serializes the given object and saves it to file.
     *
     * @param object the object to save
     * @param folder the folder to save it in
     * @throws Remote360FileException if the object could not be written
     */
    void saveToFolder(Remote360AddressManagementObject object, File folder) throws
            Remote360FileException;
}
