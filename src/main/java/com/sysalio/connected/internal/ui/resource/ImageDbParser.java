package com.sysalio.connected.internal.ui.resource;

import com.sysalio.connected.internal.util.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Looks up one PNG in a zip stream by the number at the start of each entry name.
 */
class ImageDbParser {

    private static final Logger sLogger = Logger.getLogger("connected.library.ui");

    private final InputStream mInputStream;

    /**
     * Constructor
     * 
     * @param is
     *            input stream of ZipFile containing png files
     */
    ImageDbParser(InputStream is) {
        mInputStream = is;
    }

    /**
     * @param imageId
     *            the Image Id to search for
     * @return PNG File as byte array for the corresponding image ID
     */
    byte[] parse(int imageId) throws IOException {
        byte[] imageContent = null;
        ZipInputStream zin = null;
        ByteArrayOutputStream baos = null;
        try {
            // Closing zin in the finally block also closes mInputStream, so one parser serves a
            // single parse call.
            zin = new ZipInputStream(new BufferedInputStream(mInputStream));

            ZipEntry entry = null;

            // Entries are scanned in archive order and the first matching id wins. If nothing
            // matches, parse returns null.
            while ((entry = zin.getNextEntry()) != null) {
                Integer potentionId = getImageId(entry.getName());
                if (potentionId != null && potentionId.equals(imageId)) {
                    baos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int len = 0;
                    // read returns -1 at the end of the current entry, not of the whole archive.
                    while ((len = zin.read(buffer)) != -1) {
                        baos.write(buffer, 0, len);
                    }
                    imageContent = baos.toByteArray();
                    break;
                }
            }
        } finally {
            try {
                if (zin != null) {
                    zin.close();
                }
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                // close failures are ignored
            }
        }
        return imageContent;
    }

    /**
     * Strips the corresponding image Id per entry in the ZipFile
     * 
     * @param entryName
     *            the entry name of the ZipFile
     * @return the corresponding ImageId
     */
    private Integer getImageId(String entryName) {
        Integer id = null;
        // Only names with exactly one dot count. "12.png" gives 12, while "a.b.png", a name
        // without a dot, or "abc.png" gives null and a warning.
        String[] parts = entryName.split("\\.");
        if (parts.length == 2) {
            try {
                id = Integer.valueOf(parts[0]);
            } catch (NumberFormatException ex) {
                sLogger.w(
                        "File %s has an unexpected file name. File name should match \"[0-9]*.*\"",
                        entryName);
            }
        } else {
            sLogger.w("File %s has an unexpected file name. File name should match \"[0-9]*.*\"",
                    entryName);
        }
        return id;
    }

}
