/*
 * Stores Remote360 data for each vin on disk and drives the crypto library that decrypts
 * downloaded files. Executions live as executions/<vin folder>/<timestamp folder>. resolveFile
 * creates that folder, storeBytes writes payloads into the newest one in listFiles2's sorted
 * order, and makeKeyFor, makeKey, getFileAt and listEntries look files up again. remove(vin)
 * initializes the crypto library and sets the flag that getRootPath checks. writeFile copies the
 * app's bundled default assets when a vin has no executions, guided by a version kept in the
 * preference store, which also holds a JSON-serialized EgoModelVersionControl.
 */
package de.torvatec.connected.lib.remote360.cache;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.common.utils.FileUtils;
import de.torvatec.connected.lib.exceptions3.Remote360CryptoExecutionError;
import de.torvatec.connected.lib.exceptions3.Remote360FileException;
import de.torvatec.connected.lib.exceptions3.Remote360NoLastExecutionFoundException;
import de.torvatec.connected.lib.remote360.logic.BmwCryptoApi;
import de.torvatec.connected.lib.remote360.models.Remote360ExecutionInformation;

import com.torvatec.remote.remoteCommunication.remote360.EgoModelVersionControl;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;

/**
 * Every method works on the folders that initFolders fixes in the constructor; no method looks at
 * the root folder again after that.
 */
public class Remote360CryptoAndPersistenceManager implements FileCache {

    /**
     * Holds the "default_version" string and the JSON form of EgoModelVersionControl under
     * "egoModelVersionControlPrefsKey".
     */
    private PreferenceStore sharedPreferences;
    private File executionsFolder;
    private File modelsFolder;
    private File rootFolder;
    /**
     * Byte arrays keyed by string; this class only hands the map out and clears it, and
     * ConcurrentHashMap lets callers on different threads use it without extra locking.
     */
    private ConcurrentHashMap<String,byte[]> cache = new ConcurrentHashMap<>();
    private BmwCryptoApi cryptoLibrary;
    private final Logger logger;
    private final AssetManager assetManager;
    /**
     * Set to true only by a successful remove(vin) and never reset to false; getRootPath does not
     * call the crypto library until it is true.
     */
    private boolean cryptoInitialized = false;

    public Remote360CryptoAndPersistenceManager(@NonNull  BmwCryptoApi cryptoApi,@NonNull File rootFolder, @NonNull Logger logger,@NonNull AssetManager am,@NonNull PreferenceStore sp) {
        this.cryptoLibrary = cryptoApi;
        this.rootFolder = rootFolder;
        this.logger = logger;
        assetManager = am;
        this.sharedPreferences = sp;
        // The folders must be known before any lookup, because most methods list or build paths
        // under executionsFolder and modelsFolder.
        initFolders();
    }

    /**
     * Reuses direct children of the root named exactly "Remote360_Executions" and
     * "Remote360_Models" and creates whichever is still missing, so building a new instance on the
     * same root keeps earlier data.
     */
    private void initFolders(){
        File[] rootFiles = rootFolder.listFiles();
        for (File file: rootFiles) {
            if(file.getName().equals("Remote360_Executions")){
                executionsFolder = file;
            }
            if(file.getName().equals("Remote360_Models")){
                modelsFolder = file;
            }
        }
        if (modelsFolder == null) {
            modelsFolder = FileUtils.createFolder(rootFolder,"Remote360_Models");
        }
        if (executionsFolder == null) {
            executionsFolder = FileUtils.createFolder(rootFolder,"Remote360_Executions");
        }
    }

    /**
     * Despite its name, prepares the crypto library for one vin by calling initialize, configure
     * and setVin in that order. A RuntimeException at any step is only logged and leaves
     * cryptoInitialized unchanged, so an earlier success stays in effect.
     */
    @Override
    public void remove(String vin) {
        try{
            this.cryptoLibrary.initialize();
            this.cryptoLibrary.configure();
            this.cryptoLibrary.setVin(vin);
            cryptoInitialized = true;
        }catch (RuntimeException e){
            logger.error("Error in Crypto-Library. Cannot execute remote360.",e);
        }

    }

    /**
     * Returns the encrypted package key from the crypto library, or null when remove(vin) has not
     * yet succeeded or the library throws; both cases are only logged, so callers must check for
     * null.
     */
    @Override
    public String getRootPath(){
        String path = null;
        if(cryptoInitialized){
            try{
                path = this.cryptoLibrary.getEncryptedPackageKey();
            }catch (RuntimeException e){
                logger.error("Cannot get encrypted package key. Issue with crypto library.");
            }

        }else{
            logger.error("Cannot get encrypted package key. Was initializeCryptoUsage() called: " + cryptoInitialized);
        }

        return path;
    }

    @NonNull
    @Override
    public File resolveFile(@NonNull String vin, @NonNull String timestamp) throws Remote360FileException,IllegalArgumentException {
        if(StringExtensionsKt.isNullOrEmpty(vin)){
            throw new IllegalArgumentException("Length of parameter vin is zero");
        }

        if(StringExtensionsKt.isNullOrEmpty(timestamp)){
            throw new IllegalArgumentException("Length of parameter timestamp is zero");
        }

        // The first listed folder whose name contains the vin as a substring is used, and
        // File.listFiles returns entries in no guaranteed order.
        File[] executionsFolders = executionsFolder.listFiles();
        List<File> executionsFolderList = new ArrayList<>();
        executionsFolderList.addAll(Arrays.asList(executionsFolders));

        File vinFolder = null;
        for (File listedFile : executionsFolderList) {
            if (listedFile.getName().contains(vin)) {
                vinFolder = listedFile;
                break;
            }
        }

        // createFolder is called for the timestamp folder on every call. An
        // IllegalArgumentException from either createFolder call is logged and rethrown as
        // Remote360FileException.
        try {
            if (vinFolder == null) {
                vinFolder = FileUtils.createFolder(executionsFolder,vin);
            }
            File timestampFolder = FileUtils.createFolder(vinFolder,timestamp);
            return timestampFolder;
        }catch (IllegalArgumentException e) {
            logger.error("Could not create a subfolder for the Remote360 execution for vin: " + vin +
                    " and timestamp: " + timestamp);
            throw new Remote360FileException("Could not create Folder for vin+ " + vin);
        }
    }

    /**
     * Returns the canonical path of the decrypted video for one direction of an execution. It
     * scans the first vin folder's execution folders whose name contains the decimal timestamp, so
     * 15 matches both "15" and "1500". Every such folder must hold a matching file or the call
     * throws, and the path from the last one listed is returned.
     */
    @NonNull
    @Override
    public String makeKeyFor(@NonNull String vin, long timestamp, @NonNull Remote360Direction direction)
    throws Remote360FileException, IllegalArgumentException {
        if (StringExtensionsKt.isNullOrEmpty(vin)) {
            throw new IllegalArgumentException("Parameter vin has length 0");
        }
        if (executionsFolder == null) {
            throw new Remote360FileException("Could not get path to camera file for execution because parent " +
                    "folder was not found");
        }
        File[] vinFolders = FileUtils.listFilesContaining(executionsFolder,vin);
        if (vinFolders.length == 0) {
            throw new Remote360FileException("Requested file was not found");
        }

        List<File> executionFolderList = new ArrayList<>();
        executionFolderList.addAll(Arrays.asList(vinFolders[0].listFiles()));
        String filePathPicture = null;
        for (File executionFile : executionFolderList) {
            if (!executionFile.getName().contains(String.valueOf(timestamp))) {
                continue;
            }
            // The two name fragments match what storeBytes writes: payload "FRONT" for vin "V1" is
            // saved as "encr_FRONT_vin_V1" and decrypted to "encr_FRONT_vin_V1.decrypted.mp4",
            // which is found here when direction.toString() yields "FRONT".
            File[] picturesFolder = FileUtils.listFilesContaining(executionFile,"encr_" +
                    direction.toString(),".decrypted.mp4");
            if (picturesFolder.length == 0) {
                logger.error("Picture file for vin: " + vin + " and timestamp: " + timestamp + " and direction " +
                        direction + " was not found");
                throw new Remote360FileException("Requested execution file was not found");
            }
            File picture = picturesFolder[0];
            try {
                filePathPicture = picture.getCanonicalPath();
            } catch (IOException e) {
                logger.error("Could not convert path of file " + picture + " to a canonical path");
                throw new Remote360FileException("Could not get the canonical path for the requested file.");
            }
        }
        // Null here means no execution folder name contained the timestamp, since every matching
        // folder either sets the path or throws.
        if (filePathPicture != null) {
            return filePathPicture;
        }
        logger.error("Picture file for vin: " + vin + " and timestamp: " + timestamp +
                " and direction " + direction + " was not found");
        throw new Remote360FileException("Requested execution file was not found");
    }


    /**
     * Same lookup as makeKeyFor, but returns the canonical path of the first file whose name
     * contains "Mei-Calibration" in the matching execution folder.
     */
    @Override
    public String makeKey(@NonNull String vin, long timestamp)
    throws Remote360FileException, IllegalArgumentException {
        if(StringExtensionsKt.isNullOrEmpty(vin)){
            throw new IllegalArgumentException("Parameter vin has length 0");
        }
        if (executionsFolder == null) {
            throw new Remote360FileException("Could not get path to calibration file for execution because parent " +
                    "folder was not found");
        }
        File[] vinFolders = FileUtils.listFilesContaining(executionsFolder,vin);
        if (vinFolders.length == 0) {
            throw new Remote360FileException("Requested file was not found");
        }
        List<File> executionFolderList = new ArrayList<>();
        executionFolderList.addAll(Arrays.asList(vinFolders[0].listFiles()));
        String filePathCalibration = null;
        for (File executionFile : executionFolderList) {
            if (!executionFile.getName().contains(String.valueOf(timestamp))) {
                continue;
            }
            File[] calibrationFolder = FileUtils.listFilesContaining(executionFile,"Mei-Calibration");
            if (calibrationFolder.length == 0) {
                logger.error("Calibration file for vin: " + vin + " and timestamp: " + timestamp + " was not found");
                throw new Remote360FileException("Requested calibration file was not found");
            }
            File calibrationFile = calibrationFolder[0];
            try {
                filePathCalibration = calibrationFile.getCanonicalPath();
            } catch (IOException e) {
                logger.error("Could not convert path of file " + calibrationFile + " to a canonical path");
                throw new Remote360FileException("Could not get the canonical path for the requested file.");
            }
        }
        if (filePathCalibration != null) {
            return filePathCalibration;
        }
        logger.error("Picture file for vin: " + vin + " and timestamp: " + timestamp + " was not found");
        throw new Remote360FileException("Requested execution file was not found");
    }


    /**
     * Returns every entry of the first vin folder, sorted by File.compareTo, that is by path
     * string. Callers take the last element as the newest execution, which holds while timestamp
     * names have the same number of digits: "999" sorts after "1000". An empty vin folder gives an
     * empty list, not an exception.
     */
    @Override
    public List<File> listFiles2(@NonNull String vin) throws IllegalArgumentException,
            Remote360NoLastExecutionFoundException {
        if (StringExtensionsKt.isNullOrEmpty(vin)) {
            throw new IllegalArgumentException("vin with length 0 not allowed");
        }
        File[] vinFoldersFiles = FileUtils.listFilesContaining(executionsFolder, vin);
        if (vinFoldersFiles.length == 0) {
            throw new Remote360NoLastExecutionFoundException("No execution folders found " +
                    "for the vin: " + vin);
        }
        File vinFolder = vinFoldersFiles[0];
        List<File> executionFolders = new ArrayList<>();
        executionFolders.addAll(Arrays.asList(vinFolder.listFiles()));
        Collections.sort(executionFolders);
        return executionFolders;
    }


    /**
     * Deletes one execution folder recursively. Unlike the lookups above, both the vin folder and
     * the timestamp folder must match by exact name, and the call throws unless deleteRecursively
     * reported success.
     */
    @Override
    public void touch(@NonNull String vin, long timestamp) throws Remote360FileException {
        if (StringExtensionsKt.isNullOrEmpty(vin)) {
            throw new IllegalArgumentException("vin with length 0 not allowed");
        }
        boolean isDeleted = false;
        File[] vinFoldersFiles = FileUtils.listFilesContaining(executionsFolder, vin);
        for (File vinFolder : vinFoldersFiles) {
            if (vinFolder.getName().equals(vin)) {
                for (File timestampFolder : vinFolder.listFiles()) {
                    if (timestampFolder.getName().equals(String.valueOf(timestamp))) {
                        isDeleted = FileUtils.deleteRecursively(timestampFolder);
                        break;
                    }
                }
            }
        }
        if (!isDeleted) {
            throw new Remote360FileException("No file with the timestamp " + timestamp + " and the corresponding " +
                    "vin " + vin + " was found.");
        }
    }

    /**
     * Despite its name, returns the newest execution timestamp for the vin: the last folder name
     * in listFiles2's order parsed as a long, so folders "1500" and "1600" give 1600. A
     * non-numeric last name makes Long.parseLong throw NumberFormatException.
     */
    @Override
    public long getSize(@NonNull String vin)
            throws Remote360NoLastExecutionFoundException, IllegalArgumentException, Remote360FileException{
        if (StringExtensionsKt.isNullOrEmpty(vin)) {
            throw new IllegalArgumentException("Parameter vin has length 0");
        }
        if (executionsFolder == null) {
            throw new Remote360FileException("Could not get path to " +
                    "calibration file for execution because parent folder was not found");
        }
        List<File> vinExecutions = listFiles2(vin);
        // listFiles2 throws only when no vin folder exists; this check handles an existing vin
        // folder that is empty.
        if (vinExecutions.size() == 0) {
            throw new Remote360NoLastExecutionFoundException("No Remote360 Executions were found for vin: " + vin);
        }
        String timeStampLatestExecutions = vinExecutions.get(vinExecutions.size() - 1).getName();
        return Long.parseLong(timeStampLatestExecutions);
    }

    @Override
    public void storeBytes(byte[] bytes, @NonNull String fileNamePayload, @NonNull String vin) throws Remote360FileException, Remote360CryptoExecutionError, IllegalArgumentException {
        if (StringExtensionsKt.isNullOrEmpty(fileNamePayload)) {
            throw new IllegalArgumentException("Filename has length zero");
        }
        if (StringExtensionsKt.isNullOrEmpty(vin)) {
            throw new IllegalArgumentException("Vin has length zero");
        }
        if (executionsFolder == null) {
            throw new Remote360FileException("Could not decrypt and save package because parent folder was not found");
        }
        List<File> vinExecutions = null;
        try {
            vinExecutions = listFiles2(vin);
        } catch (Remote360NoLastExecutionFoundException e) {
            logger.error(e.getMessage());
            throw new Remote360FileException("No execution folders were found for vin " + vin);
        }
        // Payloads always go into the newest execution folder, so resolveFile must have created
        // the folder for this download before storeBytes is called.
        File currentTimestampFile = vinExecutions.get(vinExecutions.size() - 1);
        // XML payloads are stored unchanged as "<name>_vin_<vin>"; any other payload is saved with
        // an "encr_" prefix and then decrypted.
        if(fileNamePayload.endsWith(".xml")){
            try {
                FileUtils.saveFile(currentTimestampFile,fileNamePayload+"_vin_"+vin,bytes);
            } catch (IOException e) {
                logger.error("Could not save downloaded xml file: " + fileNamePayload +
                        " to folder for vin: " + vin, e);
                throw new Remote360FileException("Could not save xml file to folder.");
            }
        }else{
            String encryptedFilePath = null;
            try {
                encryptedFilePath = FileUtils.saveFile(currentTimestampFile,
                        "encr_" + fileNamePayload + "_vin_"+vin,bytes);
            } catch (IOException e) {
                logger.error("Could not save downloaded picture to folder", e);
                throw new Remote360FileException("Could not save picture to folder");
            }
            // The encrypted copy stays on disk next to its decrypted output. This call does not
            // check cryptoInitialized, and remove(vin) is the only method here that initializes
            // and configures the library.
            try{
                this.cryptoLibrary.decryptFile(encryptedFilePath, encryptedFilePath + ".decrypted.mp4");
            }catch (RuntimeException e){
                logger.error("Could not decrypt incoming downloaded picture", e);
                throw new Remote360CryptoExecutionError("Decryption of picture not successful");
            }
        }
    }

    /**
     * Copies default assets only when the vin has no execution yet; if getSize succeeds nothing
     * happens. The copy runs when the target folder is missing or the bundled version is newer
     * than the stored one, and a Remote360FileException from getSize propagates unchanged.
     */
    @Override
    public void writeFile(@NonNull String vin, @NonNull String assetFolder, @NonNull String targetFolderForCopying)
    throws IllegalArgumentException,IOException, Remote360FileException {
       if(StringExtensionsKt.isNullOrEmpty(vin)) {
           throw new IllegalArgumentException("Parameter vin has length 0");
       }
       if(StringExtensionsKt.isNullOrEmpty(assetFolder)){
           throw new IllegalArgumentException("Parameter assetFolder has length 0");
       }
       if(StringExtensionsKt.isNullOrEmpty(targetFolderForCopying)){
           throw new IllegalArgumentException("Parameter targetFolderForCopying has length 0");
       }

        try{
            getSize(vin);
        }catch(Remote360NoLastExecutionFoundException  e){
            //no executions found, but there might be new asset files
            // that need to be copied to the execution folder
            boolean targetFolderExists = FileUtils.pathExists(targetFolderForCopying);
            // Evaluated before the condition, so the stored version is updated even when the
            // target folder is missing. The new version is stored before copying, so a failed copy
            // removes the target folder, and a later call then copies again.
            boolean isVersionFileUpdated = updateDefaultVersion(targetFolderForCopying);
            if(!targetFolderExists || isVersionFileUpdated){
                //copy files in execution folder
                try {
                    copyFiles(assetFolder,targetFolderForCopying);
                } catch (IOException copyException) {
                    FileUtils.deleteRecursively(new File(targetFolderForCopying));
                    throw copyException;
                }
            }

        }
    }

    /**
     * Reads back what setListener stored. Returns null when nothing is stored under the key or the
     * JSON does not parse into EgoModelVersionControl, so callers must handle null.
     */
    @Nullable
    @Override
    public EgoModelVersionControl getListener() {
        EgoModelVersionControl egoModelVersionControl = null;
        if(sharedPreferences.contains("egoModelVersionControlPrefsKey")){
            String egoModelVersionControlJson = sharedPreferences.getString("egoModelVersionControlPrefsKey");
            logger.debug("EgoModelVersionControl from SharedPrefs:\n" + egoModelVersionControlJson);
            try{
                egoModelVersionControl = new Gson().fromJson(egoModelVersionControlJson, EgoModelVersionControl.class );

            }catch (JsonSyntaxException e){
                logger.error("Could not deserialize stored EgoModelVersionControl from SharedPrefs.",e);
                return null;
            }

        }
        return egoModelVersionControl;
    }

    /**
     * Overwrites any earlier value with the Gson JSON form of the object, under the key that
     * getListener reads.
     */
    @Override
    public void setListener(@NonNull EgoModelVersionControl egoModelVersionControl) {

        String egoModelVersionControlJson = new Gson().toJson(egoModelVersionControl);
        sharedPreferences.putString("egoModelVersionControlPrefsKey",egoModelVersionControlJson);
    }

    /**
     * Unzips the payload into the models folder, where readText later finds files by name; a false
     * result from unzipBytes becomes Remote360FileException.
     */
    @Override
    public void writeBytes(@NonNull byte[] payloadBytes) throws Remote360FileException, IllegalArgumentException {
        boolean unzipSuccess = FileUtils.unzipBytes(payloadBytes,modelsFolder);
        if(!unzipSuccess){
            throw new Remote360FileException("Something went wrong while unzipping the byte[].");
        }

    }

    /**
     * Returns the path of a file in the models folder, not its content, after checking that the
     * file exists; nameFile is appended to the folder path as given.
     */
    @Override
    public String readText(@NonNull String nameFile) throws Remote360FileException {
        String filePath = modelsFolder.getAbsolutePath()+ File.separator +nameFile;
        File egoModel = new File(filePath);
        if(!egoModel.exists()){
            throw new Remote360FileException("EgoModel for bodyType "+nameFile+ " not found.");
        }
        return filePath;
    }

    /**
     * Builds the exact path executions/<vin>/<timestamp>, so unlike the substring matching in
     * makeKeyFor it finds only a vin folder named exactly after the vin.
     */
    @Override
    public File getFileAt(String vin, long timestamp)
            throws Remote360FileException {
        String path = executionsFolder.getAbsolutePath() + File.separator + vin + File.separator + String.valueOf(timestamp);
        File timestampFolder = new File(path);
        if(!timestampFolder.exists()){
            throw new Remote360FileException("No folder for the timestamp " + timestamp + " found.");
        }
        return timestampFolder;
    }

    /**
     * Builds one entry per execution folder in listFiles2's order, with the timestamp parsed from
     * the folder name by Long.valueOf, so a non-numeric entry in the vin folder throws
     * NumberFormatException.
     */
    @Override
    public List<Remote360ExecutionInformation> listEntries(String vin) throws Remote360NoLastExecutionFoundException {

        List<Remote360ExecutionInformation> list = new ArrayList<>();
        List<File> folders = listFiles2(vin);
        for (File folder : folders) {
            Remote360ExecutionInformation info =
                    new Remote360ExecutionInformation(vin,Long.valueOf(folder.getName()));
            // The screenshot is optional; BitmapFactory.decodeFile returns null for a file it
            // cannot decode, and that null is passed to setThumbnail as is.
            File thumbnail = new File(folder.getAbsolutePath() + File.separator + "remote3DViewScreenshot.jpg");
            if (thumbnail.exists()) {
                info.setThumbnail(BitmapFactory.decodeFile(thumbnail.getPath()));
            }
            list.add(info);
        }
        return list;
    }

    /**
     * Returns the live map, not a copy, so changes made by one caller are seen by every other
     * holder and removed by clear().
     */
    @Override
    public ConcurrentHashMap<String, byte[]> getMemoryCache() {
        return this.cache;
    }

    @Override
    public void clear() {
        this.cache.clear();
    }

    /**
     * Reads "default_version" from the bundled view3d/version.json and compares it with the stored
     * value as a Double, so "1.10" counts as 1.1 and is not newer than a stored "1.2". It stores
     * the new value and returns true when that value is larger or nothing was stored yet;
     * otherwise it returns false and leaves the store untouched.
     */
    private boolean updateDefaultVersion(String targetFolderForCopying) {
        String newVersion = null;
        try {
            InputStream inputStream = assetManager.open("view3d/version.json");
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the Map<String, String> type argument
            // available at runtime, so Gson builds a map of strings.
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            Map<String, String> myMap = gson.fromJson(new InputStreamReader(inputStream, StandardCharsets.UTF_8), type);
            inputStream.close();
            newVersion = myMap.get("default_version");
        } catch (IOException e) {
            logger.error("The version file of the default execution folder "
                    + targetFolderForCopying + "/version.json could not be read.", e);
        }
        boolean isVersionFileUpdated = false;
        if (sharedPreferences.contains("default_version")) {
            String currentVersion = sharedPreferences.getString("default_version");
            if (Double.valueOf(currentVersion) < Double.valueOf(newVersion)) {
                logger.info("A new version of the default execution is available. " +
                        "Updating SharedPrefs with new version " + newVersion);
                sharedPreferences.putString("default_version", newVersion);
                isVersionFileUpdated = true;
            }
        } else {
            //setup for the first time
            sharedPreferences.putString("default_version", newVersion);
            isVersionFileUpdated = true;
        }
        return isVersionFileUpdated;
    }

    private void copyFiles(String assetFolder, String targetFolderForCopying) throws IOException {
        logger.info("Start copying files from " + assetFolder + " to " + targetFolderForCopying);
        ArrayList<String> assetFiles = FileUtils.listAssetFiles(assetManager, assetFolder);
        for (String currentAssetFile : assetFiles) {
            // Maps each asset path into the target by removing the first match of assetFolder: for
            // assetFolder "view3d", asset "view3d/a/b.obj" and target "/x/def" the result is
            // "/x/def/a/b.obj". replaceFirst treats assetFolder as a regular expression.
            String targetFile = targetFolderForCopying + currentAssetFile.replaceFirst(assetFolder, "");
           FileUtils.copyAsset(assetManager,currentAssetFile, targetFile);
        }
        logger.info("Copying of files done");
    }

}
