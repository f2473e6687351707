/*
 * Static helpers for Android file work: listing and copying bundled assets, writing byte arrays
 * and bitmaps into folders, creating and filtering folders, extracting an in-memory ZIP archive
 * and deleting trees. The methods share no state except the class logger, which only unzipBytes
 * uses, so they can be called in any order. copyAsset runs createParentDirs before opening its
 * output. unzipBytes passes every entry name through resolveZipEntry before creating anything, so
 * each written path is checked to stay under the target folder. Several public methods reject
 * empty strings or non-directory folders with IllegalArgumentException before touching the disk.
 */
package de.torvatec.connected.lib.common.utils;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileUtils {

    /**
     * The logger is looked up by the name "console" rather than by class, so its output follows
     * however that named logger is configured.
     */
    private static final Logger log = LoggerFactory.getLogger("console");

    /**
     * Returns the full asset paths of every leaf entry under sourceDirectory, walking subfolders
     * depth-first. An entry counts as a leaf when listing it yields an empty array, so an empty
     * asset folder is also returned as if it were a file. Example: "fonts" holding "a.ttf" and
     * folder "b" with "c.ttf" gives "fonts/a.ttf" and "fonts/b/c.ttf".
     */
    public static ArrayList<String> listAssetFiles(final AssetManager assetManager, final String sourceDirectory) throws IllegalArgumentException, IOException {
        if (assetManager == null || sourceDirectory == null) {
            throw new IllegalArgumentException("A given parameter is null. AssetManager: " + assetManager + " and " + "sourceDirectory: " + sourceDirectory);
        } else if (sourceDirectory.length() == 0) {
            throw new IllegalArgumentException("Empty string is no valid value for a directory path");
        } else {
            final String[] files = assetManager.list(sourceDirectory);
            if (files == null) {
                throw new IllegalArgumentException("Source Directory could not be read");
            } else {
                final String directorySlash;
                // The empty-string check above guarantees charAt(length - 1) has a valid index.
                // Normalising to one trailing slash gives "dir/name" whether the caller passed
                // "dir" or "dir/".
                if (sourceDirectory.charAt(sourceDirectory.length() - 1) == '/'){
                    directorySlash = sourceDirectory;
                } else {
                    directorySlash = sourceDirectory + "/" ;
                }
                final ArrayList<String> assetCompleteFilenames;
                assetCompleteFilenames = new ArrayList<>();

                for (final String assetFilename : files) {
                    final String assetCompleteFileName = directorySlash + assetFilename;
                    final String fileList[] = assetManager.list(assetCompleteFileName);
                    // Entries whose listing returns null are skipped entirely, neither added nor
                    // descended into.
                    if ((fileList != null) && ((fileList.length == 0)))
                    {
                        assetCompleteFilenames.add(assetCompleteFileName);
                    }
                    else if (fileList != null)
                    {
                        // The recursive call validates its arguments again; the joined path is
                        // never empty, so that check cannot fail here.
                        assetCompleteFilenames.addAll(listAssetFiles(assetManager,assetCompleteFileName));
                    }
                }
                return assetCompleteFilenames;
            }
        }
    }

    /**
     * An empty path throws instead of returning false. Otherwise the result comes from File.exists
     * and is true for both files and directories.
     */
    public static boolean pathExists(@NonNull final String path) {
        if (path.length() == 0) {
            throw new IllegalArgumentException("A Path is expected - but the length of the given path is 0");
        }
        final File file = new File(path);
        return file.exists();
    }

    /**
     * Streams the asset's bytes into destinationPath in 1024-byte chunks, replacing any existing
     * file. A destinationPath without "/" makes createParentDirs throw
     * StringIndexOutOfBoundsException, which is why that exception is declared.
     */
    public static void copyAsset(final AssetManager assetManager, final String assetFilePath, final String destinationPath) throws IOException, IllegalArgumentException, StringIndexOutOfBoundsException {
        if (assetManager == null || assetFilePath == null || destinationPath == null) {
            throw new IllegalArgumentException("A given parameter is null");
        } else if (assetFilePath.length() == 0 || destinationPath.length() == 0) {
            throw new IllegalArgumentException("Empty string is no valid value for a path. "
                    + "The method was called with a assetFilePath of lenght: " + assetFilePath.length()
                    + " and an destinationPath of lenght: " + destinationPath.length());
        } else {
            //check if the directories exists. If not try to create them.
            createParentDirs(destinationPath);

            InputStream in = null;
            FileOutputStream out = null;
            try {
                in = assetManager.open(assetFilePath);
                out = new FileOutputStream(destinationPath);
                byte[] buffer = new byte[1024];
                int read;
                // read returns -1 at the end of the stream. The "> 0" test also stops on 0, which
                // InputStream.read returns only for a zero-length buffer.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } catch (FileNotFoundException e) {
                // A missing asset or destination is passed on to the caller.
                throw e;
            } finally {
                // Either stream can still be null when opening the asset or the destination
                // failed, hence the null checks before closing.
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            }
        }
    }

    /**
     * Creates all parent directories (the path will be splittet at the last occurence of "/").
     *
     * @param path Path to the directories. ATTENTION: In this method the path gets splittet at the Last
     *             going of "/"! Therefore - if no filename follows "/" a directory with that name will be created!
     */
    private static void createParentDirs(final String path) {
        // Example: "/sdcard/app/data.bin" becomes "/sdcard/app". With no "/" in the path,
        // lastIndexOf returns -1 and substring throws StringIndexOutOfBoundsException.
        final String pathShrinked = path.substring(0, path.lastIndexOf("/"));
        final File checkPath = new File(pathShrinked);
        if (!checkPath.exists()) {
            checkPath.mkdirs();
        }
    }

    /**
     * Writes bytes to folder/filename, replacing existing content, and returns the absolute path.
     * The folder must already exist as a directory; nothing is created here.
     */
    public static String saveFile(@NonNull final File folder, @NonNull final String filename, @NonNull final byte[] bytes) throws IOException, IllegalArgumentException {
        if (filename.length() == 0) {
            throw new IllegalArgumentException("Could not save file to directory: Filename has length zero");
        } else if (!folder.isDirectory()) {
            throw new IllegalArgumentException("Could not save file to directory: Given directory is not a directory.");
        } else {
            final File file = new File(folder.getPath(), filename);
            final FileOutputStream outputStream = new FileOutputStream(file);
            try {
                outputStream.write(bytes);
                outputStream.flush();
            } finally {
                // Closing in finally releases the file handle even when write or flush throws; the
                // exception still reaches the caller.
                outputStream.close();
            }
            return file.getAbsolutePath();
        }
    }

    /**
     * Creates the target folder and any missing parents first, so the overload below can open the
     * file directly.
     */
    public static File saveBitmap(@NonNull final File targetFolder, @NonNull final String filename, @NonNull final Bitmap bitmap, @NonNull final Bitmap.CompressFormat compressFormat, final boolean override) throws IOException {
        targetFolder.mkdirs();
        final File file = new File(targetFolder, filename);
        return saveBitmap(file, bitmap, compressFormat, override);
    }

    /**
     * A missing file is created by FileOutputStream. An existing file is deleted and re-created
     * empty when override is true; otherwise IOException is thrown before anything is written.
     */
    public static File saveBitmap(@NonNull final File targetFile, @NonNull final Bitmap bitmap, @NonNull final Bitmap.CompressFormat compressFormat, final boolean override) throws IOException {
        if (!targetFile.exists()) {
        } else if (override) {
            targetFile.delete();
            targetFile.createNewFile();
        } else {
            throw new IOException("The file " + targetFile.getAbsolutePath() + " already exists and should not be overwritten.");
        }
        final FileOutputStream outputStream = new FileOutputStream(targetFile);
        // Quality 100 is the maximum for lossy formats; lossless PNG ignores the setting.
        bitmap.compress(compressFormat, 100, outputStream);
        outputStream.close();
        return targetFile;
    }

    /**
     * Creates one direct child folder. Names containing "/", "\\" or the platform separator are
     * rejected, so the result cannot land deeper in the tree. The File is returned even when mkdir
     * created nothing, for example because the folder already existed.
     */
    public static File createFolder(@NonNull final File parentFolder, @NonNull final String folderName) throws IllegalArgumentException {
        if (!parentFolder.isDirectory()) {
            throw new IllegalArgumentException("Given folder is no directory");
        } else if (folderName.length() == 0) {
            throw new IllegalArgumentException("Parameter folderName has length zero");
        } else if (folderName.contains("/") || folderName.contains(File.separator) || folderName.contains("\\")) {
            throw new IllegalArgumentException("FolderName should not contain a File Separator");
        } else {
            final File folder = new File(parentFolder.getPath() + File.separator + folderName);
            folder.mkdir();
            return folder;
        }
    }

    /**
     * A name is accepted only when it contains every filter string. Example: filters "log" and
     * ".txt" accept "app_log.txt" but not "app_log.csv". An empty filter array is rejected because
     * the loop would then accept every name. Per File.listFiles, the result is null when directory
     * is not a directory or cannot be read.
     */
    public static File[] listFilesContaining(@NonNull final File directory, @NonNull final String... nameFilter) {
        if (nameFilter.length == 0) {
            throw new IllegalArgumentException("NameFilter with length 0 not allowed");
        }
        final File[] fileList = directory.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(final File dir, final String name) {
                boolean result = true;
                for (String filter : nameFilter) {
                    result = result && name.contains(filter);
                }
                return result;
            }
        });
        return fileList;
    }

    public static boolean unzipBytes(@NonNull final byte[] bytesToUnzip, @NonNull final File targetFolder) throws IllegalArgumentException {
        ZipInputStream inputStream = null;
        FileOutputStream fos = null;
        ByteArrayInputStream bais = null;
        if (targetFolder.isDirectory() == false) {
            throw new IllegalArgumentException("Could not unzip bytes. Given directory is not a directory");
        }
        try {
            bais = new ByteArrayInputStream(bytesToUnzip);
            inputStream = new ZipInputStream(bais);
            final byte[] buffer = new byte[1024];

                                /*unzip files to the specific folder*/
            ZipEntry next;
            while ((next = inputStream.getNextEntry()) != null) {
                // A separator is prepended because resolveZipEntry joins the folder's path string
                // and the name directly. Example: entry "a/b.txt" with folder "/data/out" becomes
                // "/data/out/a/b.txt".
                final String filename = File.separator + next.getName();

                if (next.isDirectory()) {
                    final File toBeCreated = resolveZipEntry(targetFolder, filename);
                    toBeCreated.mkdirs();
                } else {
                    // Not a directory -> create a FOS for the file
                    int count;
                    // A file entry whose folder was not made by an earlier directory entry cannot
                    // be opened. The FileNotFoundException ends the whole extraction with false.
                    fos = new FileOutputStream(resolveZipEntry(targetFolder, filename));
                    // On a ZipInputStream, read returns -1 at the end of the current entry, so
                    // this loop copies exactly one entry.
                    while ((count = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, count);
                    }
                    //Close the file-output-stream after all bytes were written to the file
                    fos.close();
                    inputStream.closeEntry();
                }
            }
        } catch (IOException e) {
            // Any IOException, including a rejection from resolveZipEntry, stops extraction and
            // returns false. Files already extracted stay on disk.
            log.error("Could not unzip byte array to folder.", e);
            return false;
        } finally {
            // fos still refers to the last entry's stream. Closing an already closed
            // FileOutputStream has no effect, so this matters only when an exception struck
            // mid-entry.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    log.error("Could not close FileOutputStream for unzipping", e);
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    log.error("Could not close ZipInputStream for unzipping", e);
                }
            }
            if (bais != null) {
                try {
                    bais.close();
                } catch (IOException e) {
                    log.error("Could not close ByteArrayInputStream for unzipping", e);
                }
            }
        }
        return true;
    }

    /**
     * Compares canonical paths, which resolves "..", to decide whether the entry stays inside
     * targetFolder. Example: folder "/data/out" with name "/../x" resolves to "/data/x", fails the
     * prefix test and throws IOException.
     */
    private static File resolveZipEntry(final File targetFolder, final String filename) throws IOException {
        final File entryFile = new File(targetFolder + filename);
        final String targetPath = targetFolder.getCanonicalPath();
        final String entryPath = entryFile.getCanonicalPath();
        // Appending the separator keeps "/data/outX" from passing as inside "/data/out".
        final String targetPrefix = targetPath.endsWith(File.separator) ? targetPath : targetPath + File.separator;
        if (!entryPath.equals(targetPath) && !entryPath.startsWith(targetPrefix)) {
            throw new IOException("Zip entry is outside of the target folder: " + filename);
        }
        return entryFile;
    }


    /**
     * Deletes a directory's contents depth-first before the directory itself, because File.delete
     * fails on a non-empty directory. The returned flag comes from File.delete.
     */
    public static boolean deleteRecursively(final File file) {
        boolean fileOrDirectoryDeleted;
        if (file.isDirectory()) {
            boolean containedFilesDeleted = true;
            for (final File containedFileOrDirectory : file.listFiles()) {
                containedFilesDeleted = deleteRecursively(containedFileOrDirectory);
            }
            fileOrDirectoryDeleted = containedFilesDeleted && file.delete();
        } else {
            fileOrDirectoryDeleted = file.delete();
        }
        return fileOrDirectoryDeleted;
    }
}
