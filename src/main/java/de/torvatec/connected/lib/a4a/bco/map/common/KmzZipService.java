/*
 * Builds a KMZ archive as a byte array by staging files in a kmz folder under the app cache
 * directory. zip defers the work until subscription through Single.fromCallable. zipToByteArray
 * then creates the folder and the archive file, has copyKmzPngAssetsToCache copy the two icon
 * assets there, writes doc.kml from toKmlString, and passes each file in the folder to
 * readFileAndAddToZipFile. The finished archive is read back into memory and the folder is deleted
 * before the bytes are returned. Every call uses the same folder path, which the constructor fixes
 * from the context's cache directory.
 */
package de.torvatec.connected.lib.a4a.bco.map.common;

import android.content.Context;
import android.content.res.AssetManager;
import android.support.v4.content.ContextCompat;

import de.torvatec.connected.lib.a4a.bco.map.models.KmlPlacemark;
import de.torvatec.connected.lib.a4a.bco.map.models.KmzFile;

import io.reactivex.Single;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service for creating a .kmz file.
 * Writes kml file to cache directory and zips it, including the required images.
 */
public final class KmzZipService implements IKmzZipService {
    /**
     * Coverage probe array from the JaCoCo runtime, filled lazily by $jacocoInit and shared by all
     * instances; each method sets entries by fixed index as its branches run.
     */
    private static transient boolean[] $jacocoData;
    /**
     * The local Logger.
     */
    private final Logger LOGGER;
    /**
     * Name of the KML document written into the staging folder, which is zipped together with the
     * icons.
     */
    private final String kmlFileName;
    /**
     * Used both as the staging folder name under the cache directory and as the assets subfolder
     * that the icon files are read from.
     */
    private final String kmzFolderName;
    /**
     * Absolute staging path ending in a slash, so file names are appended directly, e.g.
     * <cache>/kmz/ plus doc.kml.
     */
    private final String kmzFolderPath;
    private final String rootPath;
    /**
     * Size of the read buffer and of each BufferedInputStream used when copying files into the
     * archive; it is 8192 when the defaults constructor gets no value.
     */
    private final int BUFFER_SIZE;
    /**
     * Source of the cache directory, the asset manager and the permission check.
     */
    private final Context context;

    /**
     * Returns at once, and nothing touches the file system until the Single is subscribed. Each
     * subscription builds the archive anew, and an IOException or other failure from
     * zipToByteArray reaches the subscriber as an error.
     */
    @Override
    public Single<byte[]> zip(KmzFile kmzFile) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(kmzFile, "kmzFile");
        $jacocoInit[0] = true;
        Single<byte[]> fromCallable = Single.fromCallable(new Callable<byte[]>() {
            @Override
            public byte[] call() throws IOException {
                return zipToByteArray(kmzFile);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(fromCallable, "Single.fromCallable { zipToByteArray(kmzFile) }");
        $jacocoInit[1] = true;
        return fromCallable;
    }

    /**
     * Does the staging, zipping and cleanup on the calling thread and returns the archive bytes.
     * On failure the exception propagates after the open stream is closed, and the cleanup at the
     * end is not reached, so the staging files stay in place.
     */
    private final byte[] zipToByteArray(KmzFile kmzFile) throws IOException {
        boolean[] $jacocoInit = $jacocoInit();
        // E.g. a KmzFile named trips.kmz gives <cache>/kmz/trips.kmz, which places the archive
        // inside the very folder whose files it will contain.
        String zipFilePath = this.kmzFolderPath + kmzFile.getFilename();
        $jacocoInit[2] = true;
        String kmlFilePath = this.kmzFolderPath + this.kmlFileName;
        $jacocoInit[3] = true;
        // The permission result is only logged, and nothing below depends on it.
        int hasPermission = ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE");
        $jacocoInit[4] = true;
        this.LOGGER.debug("Has permission to write external storage: " + hasPermission);
        $jacocoInit[5] = true;
        this.LOGGER.debug("Make /kml/ dir in cache");
        $jacocoInit[6] = true;
        File kmzFolder = new File(this.kmzFolderPath);
        $jacocoInit[7] = true;
        if (kmzFolder.exists()) {
            $jacocoInit[8] = true;
        } else {
            kmzFolder.mkdir();
            $jacocoInit[9] = true;
        }
        this.LOGGER.debug("Allocate zip file in /kml/ folder");
        $jacocoInit[10] = true;
        File zipFile = new File(zipFilePath);
        $jacocoInit[11] = true;
        // createNewFile leaves an existing file as it is; the FileOutputStream below truncates it
        // either way.
        zipFile.createNewFile();
        $jacocoInit[12] = true;
        // The archive is opened before the assets and doc.kml exist, so it is itself among the
        // files listed later and must be skipped by name in readFileAndAddToZipFile.
        ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFilePath)));
        Throwable zipError = null;
        try {
            $jacocoInit[13] = true;
            $jacocoInit[14] = true;
            this.LOGGER.debug("Copy png assets to /kml/");
            $jacocoInit[15] = true;
            // The icons must be copied before the folder is listed so that they end up in the
            // archive.
            copyKmzPngAssetsToCache(kmzFile);
            $jacocoInit[16] = true;
            this.LOGGER.debug("Generate doc.kml file in /kml/");
            $jacocoInit[17] = true;
            File kmlFile = new File(kmlFilePath);
            Writer writer = new OutputStreamWriter(new FileOutputStream(kmlFile), Charsets.UTF_8);
            BufferedWriter bufferedWriter;
            if (writer instanceof BufferedWriter) {
                bufferedWriter = (BufferedWriter) writer;
                $jacocoInit[18] = true;
            } else {
                bufferedWriter = new BufferedWriter(writer, 8192);
                $jacocoInit[19] = true;
            }
            Throwable writeError = null;
            try {
                $jacocoInit[20] = true;
                $jacocoInit[21] = true;
                // The whole KML is built as one string in memory and written in a single call.
                bufferedWriter.write(toKmlString(kmzFile));
                $jacocoInit[22] = true;
            } catch (Throwable th) {
                writeError = th;
                $jacocoInit[23] = true;
                CloseableKt.closeFinally(bufferedWriter, writeError);
                $jacocoInit[24] = true;
                throw th;
            }
            // Closing here flushes the buffered text, so doc.kml is complete on disk before the
            // folder is listed and zipped.
            CloseableKt.closeFinally(bufferedWriter, null);
            this.LOGGER.debug("Zip files to /kml/");
            $jacocoInit[25] = true;
            // Lists every entry in the folder, including the archive itself, the copied icons and
            // doc.kml, in no guaranteed order; that order becomes the entry order in the archive.
            File[] files = kmzFolder.listFiles();
            $jacocoInit[26] = true;
            $jacocoInit[27] = true;
            for (File addThisFile : files) {
                $jacocoInit[28] = true;
                // A stream is opened for each listed file, even the archive itself, and handed to
                // readFileAndAddToZipFile, which closes it.
                readFileAndAddToZipFile(zipFile, addThisFile,
                        new BufferedInputStream(new FileInputStream(addThisFile), this.BUFFER_SIZE), zipOutputStream);
                $jacocoInit[29] = true;
            }
            $jacocoInit[30] = true;
        } catch (Throwable th) {
            // Any failure closes the zip stream, adds a close error as suppressed, and rethrows
            // the original exception unchanged.
            zipError = th;
            $jacocoInit[31] = true;
            CloseableKt.closeFinally(zipOutputStream, zipError);
            $jacocoInit[32] = true;
            throw th;
        }
        // Closing writes the archive's central directory, and only after that is the file length
        // read at the next step final.
        CloseableKt.closeFinally(zipOutputStream, null);
        this.LOGGER.debug("Get byte array of zipped file");
        $jacocoInit[33] = true;
        // The array is sized to the finished file, e.g. a 5000-byte archive gives a 5000-byte
        // array, which the single read below fills.
        byte[] zipBytes = new byte[((int) zipFile.length())];
        $jacocoInit[34] = true;
        FileInputStream fileInputStream = new FileInputStream(zipFile);
        Throwable readError = null;
        try {
            $jacocoInit[35] = true;
            $jacocoInit[36] = true;
            fileInputStream.read(zipBytes);
            $jacocoInit[37] = true;
        } catch (Throwable th) {
            readError = th;
            $jacocoInit[38] = true;
            CloseableKt.closeFinally(fileInputStream, readError);
            $jacocoInit[39] = true;
            throw th;
        }
        CloseableKt.closeFinally(fileInputStream, null);
        this.LOGGER.debug("Delete /kml/ directory again");
        $jacocoInit[40] = true;
        // Removes the archive, doc.kml and the icons. The result is only logged, and the bytes
        // already read are returned either way.
        boolean deleteRecursively = FilesKt.deleteRecursively(kmzFolder);
        $jacocoInit[41] = true;
        this.LOGGER.debug("Recursively deleted all created files in cache again: " + deleteRecursively);
        $jacocoInit[42] = true;
        return zipBytes;
    }

    /**
     * Adds fileToAdd as a top-level entry under its bare name, so the archive is flat and the relative
     * icon hrefs in the KML resolve. Directories are skipped, and so is any file whose name equals
     * that of zipFile, which is the archive itself.
     */
    private final void readFileAndAddToZipFile(File zipFile, File fileToAdd, BufferedInputStream bufferedInputStream, ZipOutputStream zipOutputStream) throws IOException {
        boolean[] $jacocoInit = $jacocoInit();
        // A fresh buffer for each call, sized BUFFER_SIZE like the stream that wraps the input.
        byte[] buffer = new byte[this.BUFFER_SIZE];
        $jacocoInit[43] = true;
        // Anything that is not a regular file falls through, and no entry is written for it.
        if (!fileToAdd.isFile()) {
            $jacocoInit[44] = true;
        } else if (!Intrinsics.areEqual(fileToAdd.getName(), zipFile.getName())) {
            Throwable entryError = null;
            try {
                $jacocoInit[46] = true;
                $jacocoInit[47] = true;
                ZipEntry entry = new ZipEntry(fileToAdd.getName());
                $jacocoInit[48] = true;
                zipOutputStream.putNextEntry(entry);
                $jacocoInit[49] = true;
                // Copies chunk by chunk until read returns -1; e.g. a 20000-byte file with an
                // 8192-byte buffer is written as 8192, 8192 and 3616 bytes.
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    if (read == -1) {
                        $jacocoInit[50] = true;
                        break;
                    }
                    $jacocoInit[51] = true;
                    zipOutputStream.write(buffer, 0, read);
                    $jacocoInit[52] = true;
                    $jacocoInit[53] = true;
                }
                $jacocoInit[54] = true;
                // Each entry must be closed before the next putNextEntry on the shared zip stream.
                zipOutputStream.closeEntry();
                $jacocoInit[55] = true;
            } catch (Throwable th) {
                // A failed copy closes the input, keeps any close error as suppressed, and
                // rethrows; the caller then closes the zip stream too.
                entryError = th;
                $jacocoInit[57] = true;
                CloseableKt.closeFinally(bufferedInputStream, entryError);
                $jacocoInit[58] = true;
                throw th;
            }
            CloseableKt.closeFinally(bufferedInputStream, null);
            $jacocoInit[56] = true;
        } else {
            // The archive's own file gets no entry, and its input stream is only closed.
            bufferedInputStream.close();
            $jacocoInit[45] = true;
        }
        $jacocoInit[59] = true;
    }

    /**
     * Copies the normal and highlight icon assets from the kmz assets subfolder into the staging
     * folder under the same names, which are the hrefs that toKmlString writes. Only IOException
     * is caught for each asset, so a missing asset leaves that icon out of the archive while the
     * other one is still copied. Other exceptions leave the method.
     */
    private final void copyKmzPngAssetsToCache(KmzFile kmzFile) {
        boolean[] $jacocoInit = $jacocoInit();
        AssetManager assets = this.context.getAssets();
        $jacocoInit[60] = true;
        String[] assetNames = new String[]{kmzFile.getKmzNormalAssetName(), kmzFile.getKmzHighlightAssetName()};
        $jacocoInit[61] = true;
        $jacocoInit[62] = true;
        $jacocoInit[63] = true;
        for (String assetName : assetNames) {
            // An asset that cannot be copied is skipped
            try {
                $jacocoInit[64] = true;
                $jacocoInit[65] = true;
                // E.g. an asset name icon.png is read from kmz/icon.png in the app's assets.
                InputStream inputStream = assets.open(this.kmzFolderName + "/" + assetName);
                $jacocoInit[66] = true;
                File assetFile = new File(this.kmzFolderPath, assetName);
                $jacocoInit[67] = true;
                FileOutputStream outputStream;
                try {
                    // If the target cannot be opened, the asset stream is closed first, and the
                    // outer catch then swallows the error.
                    outputStream = new FileOutputStream(assetFile);
                } catch (IOException e) {
                    CloseableKt.closeFinally(inputStream, e);
                    throw e;
                }
                Throwable outputError = null;
                try {
                    $jacocoInit[68] = true;
                    Throwable inputError = null;
                    try {
                        $jacocoInit[69] = true;
                        // Fixed 1024-byte buffer, independent of BUFFER_SIZE.
                        byte[] buffer = new byte[1024];
                        $jacocoInit[70] = true;
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                $jacocoInit[71] = true;
                                break;
                            }
                            $jacocoInit[72] = true;
                            outputStream.write(buffer, 0, read);
                            $jacocoInit[73] = true;
                            $jacocoInit[74] = true;
                        }
                        $jacocoInit[75] = true;
                        inputStream.close();
                        $jacocoInit[76] = true;
                        outputStream.flush();
                        $jacocoInit[77] = true;
                    } catch (Throwable th) {
                        inputError = th;
                        $jacocoInit[78] = true;
                        CloseableKt.closeFinally(inputStream, inputError);
                        $jacocoInit[79] = true;
                        throw th;
                    }
                    CloseableKt.closeFinally(inputStream, null);
                    $jacocoInit[80] = true;
                } catch (Throwable th) {
                    outputError = th;
                    $jacocoInit[81] = true;
                    CloseableKt.closeFinally(outputStream, outputError);
                    $jacocoInit[82] = true;
                    throw th;
                }
                CloseableKt.closeFinally(outputStream, null);
                $jacocoInit[83] = true;
            } catch (IOException e) {
                $jacocoInit[84] = true;
            }
            $jacocoInit[85] = true;
        }
        $jacocoInit[86] = true;
    }

    /**
     * Assembles the KML text in a fixed order: the XML declaration, the kml root with its
     * namespaces, and an open Folder. Next come one Style per icon asset, with its id and icon
     * href both set to the asset name, and a StyleMap named by getKmzStyleMapId whose normal and
     * highlight pairs point at those styles. Each placemark's own KML follows in list order, then
     * the closing tags. With no placemarks the result holds only the styles.
     */
    private final String toKmlString(KmzFile kmzFile) {
        boolean[] $jacocoInit = $jacocoInit();
        String withXmlDeclaration = new String() + "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
        String withKmlRoot = withXmlDeclaration + "<kml xmlns=\"http://www.opengis.net/kml/2.2\" xmlns:gx=\"http://www.google.com/kml/ext/2.2\" xmlns:kml=\"http://www.opengis.net/kml/2.2\" xmlns:atom=\"http://www.w3.org/2005/Atom\">";
        String withFolder = withKmlRoot + "<Folder>" + "<open>1</open>";
        $jacocoInit[87] = true;
        // E.g. a normal asset named icon.png yields a Style with id icon.png and href icon.png,
        // and the normal pair below refers to it as #icon.png.
        String withNormalStyle = withFolder + "<Style id=\"" + kmzFile.getKmzNormalAssetName() + "\"><IconStyle><Icon><href>" + kmzFile.getKmzNormalAssetName() + "</href></Icon></IconStyle></Style>";
        $jacocoInit[88] = true;
        String withHighlightStyle = withNormalStyle + "<Style id=\"" + kmzFile.getKmzHighlightAssetName() + "\"><IconStyle><Icon><href>" + kmzFile.getKmzHighlightAssetName() + "</href></Icon></IconStyle></Style>";
        $jacocoInit[89] = true;
        String withStyleMapStart = withHighlightStyle + "<StyleMap id=\"" + kmzFile.getKmzStyleMapId() + "\">";
        $jacocoInit[90] = true;
        String withNormalPair = withStyleMapStart + "<Pair><key>normal</key><styleUrl>#" + kmzFile.getKmzNormalAssetName() + "</styleUrl></Pair>";
        $jacocoInit[91] = true;
        String kmlBody = withNormalPair + "<Pair><key>highlight</key><styleUrl>#" + kmzFile.getKmzHighlightAssetName() + "</styleUrl></Pair>" + "</StyleMap>";
        $jacocoInit[92] = true;
        $jacocoInit[93] = true;
        // Placemark text goes inside the Folder after the StyleMap, in the list's order.
        for (KmlPlacemark kmlString : kmzFile.getPlacemarks()) {
            $jacocoInit[94] = true;
            kmlBody = kmlBody + kmlString.toKmlString();
            $jacocoInit[95] = true;
        }
        String kml = kmlBody + "</Folder>" + "</kml>";
        $jacocoInit[96] = true;
        this.LOGGER.debug("Generated KML file: " + kml);
        $jacocoInit[97] = true;
        return kml;
    }

    /**
     * Returns the cached probe array, fetching it from Offline.getProbes on first use and storing
     * it in $jacocoData.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-4097843360757214360L, "de/bmw/connected/lib/a4a/bco/map/common/KmzZipService", 108);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Stores the context and buffer size and derives the paths, e.g. a cache directory of <cache>
     * gives the kmzFolderPath <cache>/kmz/. The context must not be null, because the Intrinsics
     * check rejects null with an exception.
     */
    public KmzZipService(Context context, int bufferSize) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(context, "context");
        $jacocoInit[98] = true;
        this.context = context;
        this.BUFFER_SIZE = bufferSize;
        $jacocoInit[99] = true;
        this.LOGGER = LoggerFactory.getLogger("a4a");
        this.kmlFileName = "doc.kml";
        $jacocoInit[100] = true;
        this.rootPath = "" + this.context.getCacheDir();
        this.kmzFolderName = "kmz";
        $jacocoInit[101] = true;
        this.kmzFolderPath = this.rootPath + "/" + this.kmzFolderName + "/";
        $jacocoInit[102] = true;
    }

    /**
     * Synthetic overload used when callers omit the buffer size; it delegates to the main
     * constructor.
     */
    public /* synthetic */ KmzZipService(Context context, int bufferSize, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask means no buffer size was given, so 8192 is used
        this(context, (defaultsMask & 2) == 0 ? bufferSize : 8192);
        boolean[] $jacocoInit = $jacocoInit();
        // Only records which path ran, since the buffer size was already chosen in the delegating
        // call.
        if ((defaultsMask & 2) == 0) {
            $jacocoInit[103] = true;
        } else {
            $jacocoInit[104] = true;
            $jacocoInit[105] = true;
        }
        $jacocoInit[106] = true;
    }
}
