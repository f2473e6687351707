/*
 * Keeps address management objects in memory, keyed by their position, and reads and writes them
 * as serialized bytes in a file named addressManagementObject inside a given folder.
 * loadFromFolder fills the map from disk, loadVinFolders does this for a list of folders once per
 * VIN, and getByPosition returns the cached object or caches a new empty one. saveAddress only
 * works on an object already in the map: it adds the address for a locale to that shared instance
 * and writes it back with saveToFolder. Writing and reading use the same file name, so a saved
 * object can be loaded again by loadFromFolder.
 */
package de.torvatec.connected.lib.remote360.egomodel;

import android.support.annotation.NonNull;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.common.utils.FileUtils;
import de.torvatec.connected.lib.exceptions3.Remote360FileException;
import de.torvatec.connected.lib.remote360.models.Remote360Address;
import de.torvatec.connected.lib.remote360.models.Remote360AddressManagementObject;

import kotlin.io.FilesKt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;

public class FileAddressCache implements AddressCache {

    private final Logger logger;
    /**
     * Maps the string from positionKey to its object; an entry is replaced when another object
     * with the same position is loaded, and entries are never removed.
     */
    private ConcurrentHashMap<String, Remote360AddressManagementObject>
            addressCache;
    /**
     * VINs whose folder list was processed; a VIN is added even when some folders failed, so
     * loadVinFolders does not try those folders again for it.
     */
    private ArrayList<String> searchedVins;

    public FileAddressCache(Logger log) {
        addressCache = new ConcurrentHashMap<>();
        searchedVins = new ArrayList<>();
        logger = log;
    }

    @Override
    public void loadVinFolders(String vin, List<File> folders) {
        if (searchedVins.contains(vin)) {
            logger.debug("Already searched vin folder for vin:" + vin);
        }
        else {
            // A folder without a readable object is logged and skipped, so the remaining folders
            // are still loaded.
            for (File folder : folders) {
                try {
                    loadFromFolder(folder);
                } catch (Remote360FileException e) {
                    logger.error("Could not load ManagementObject from folder:" + folder, e);
                }
            }
            logger.debug("Loaded Remote360AddressManagementObjects into cache for vin: " + vin);
            searchedVins.add(vin);
        }
    }

    @Override
    public Remote360AddressManagementObject loadFromFolder(File folder) throws Remote360FileException {
        // Example: folder /data/f1 gives /data/f1/addressManagementObject where the separator is a
        // slash, the same name writeObjectFile uses.
        String path = folder + File.separator + "addressManagementObject";
        Remote360AddressManagementObject addressObject;
        try {
            addressObject = readObjectFile(path);
            // The key comes from the deserialized object, not from the folder, so two folders
            // holding the same position share one entry and the later load wins.
            addressCache.put(
                    positionKey(addressObject.toLatLng()),
                    addressObject);
            logger.debug(
                    "Remote360AddressManagementObject successfully read and added to cache for position: " +
                            addressObject.toLatLng().latitude +
                            " " + addressObject.toLatLng().longitude);
        } catch (ClassNotFoundException | IOException e) {
            // A missing file, an I/O error and a class that cannot be deserialized all end here,
            // with the folder named in the message.
            throw new Remote360FileException(
                    "Could not load Remote360AddressManagementObject from File for path: " +
                            folder);
        }
        return addressObject;
    }

    @Override
    public Remote360AddressManagementObject getByPosition(LatLng location) {
        Remote360AddressManagementObject addressManagementObject;
        // Unknown positions get a new empty object that is stored, so a later saveAddress for the
        // same position finds it; nothing is read from disk here.
        if (addressCache.containsKey(positionKey(location))) {
            logger.debug("Remote360AddressManagementObject already loaded in memory for " +
                    "position: " + location.latitude + " " + location.longitude);
            addressManagementObject =
                    addressCache.get(positionKey(location));
        } else {
            addressManagementObject = new Remote360AddressManagementObject(location);
            addressCache.put(positionKey(location), addressManagementObject);
            logger.debug("Remote360AddressManagmentObject created and added to cache for " +
                    "position: " +location.latitude + " " + location.longitude);
        }
        return addressManagementObject;
    }

    @Override
    public void saveAddress(LatLng location, Locale locale, Remote360Address address,
                            File folder)  throws Remote360FileException {
        Remote360AddressManagementObject addressManagementObject =
                addressCache.get(positionKey(location));
        // Without an entry nothing is written and no exception is thrown, so callers such as
        // resolveAddress see this the same as a successful save.
        if (addressManagementObject == null) {
            logger.debug("Could not save an Address because it was not found in the cache for path: " + folder);
        }
        else {
            // Changes the cached instance in place, so every holder of this object sees the new
            // locale even if the write below fails.
            addressManagementObject.getAddressesByLocale().put(locale, address);
            saveToFolder(addressManagementObject, folder);
        }
    }

    @Override
    public void saveToFolder(Remote360AddressManagementObject object, File folder)
            throws Remote360FileException{
        try {
            writeObjectFile(folder, object);
        } catch (IOException e) {
            logger.error("Could not save ManagementObject in a File for the following position: " + object.toLatLng(), e);
            // Callers get only this checked exception; the position and the IOException are in the
            // log line above.
            throw new Remote360FileException("Could not save ManagementObject in a File");
        }
    }

    private void writeObjectFile(File jsonFilePath, Remote360AddressManagementObject object)
            throws IOException {
        byte[] serializedObject = Remote360AddressManagementObject.serialize(object);
        // Writes the file addressManagementObject inside the folder, the name loadFromFolder reads
        // back.
        FileUtils.saveFile(jsonFilePath,
                "addressManagementObject", serializedObject);
    }

    private Remote360AddressManagementObject readObjectFile(@NonNull String path)
            throws IOException, ClassNotFoundException {
        byte[] objectBytes = readBytes(path);
        return Remote360AddressManagementObject.deserialize(objectBytes);
    }

    private byte[] readBytes(@NonNull String path) throws IOException {
        File file = new File(path);
        // Checked so that a missing file raises FileNotFoundException with the path, which
        // loadFromFolder turns into Remote360FileException.
        if (!file.exists()) {
            throw new FileNotFoundException("The following path: " + path + " is not a file");
        }
        return FilesKt.readBytes(file);
    }

    // Separated so that different positions cannot produce the same key.
    private String positionKey(LatLng location) {
        // Both parts use Double.toString: latitude 52.5 and longitude 13.4 give "52.5 13.4".
        // Positions match only when both doubles are exactly equal, so 52.5 and 52.500001 become
        // separate entries.
        return location.latitude + " " + location.longitude;
    }

}
