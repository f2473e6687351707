package com.sysalio.connected.internal.ui.resource;

import com.sysalio.connected.internal.util.ByteArrayHelper;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.internal.util.Strings;

import de.torvatec.idrive.BMWRemoting;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Refers to communication protocol resource, which can be used to perform
 * re-sync.
 */
public class RhmiResource {

    private static final Logger sLogger = Logger.getLogger("connected.library.ui");

    private final BMWRemoting.RHMIResourceType mType;

    private final String mPath;

    /**
     * Both input streams are read at most once and closed afterwards. The cached fields are the
     * only copy, which is why each getter loads only while its field is unset.
     */
    private byte[] mResourceContent;

    private final InputStream mIsAssetFile;

    private final InputStream mIsChecksumFile;

    private int mSize;

    private byte[] mChecksum;

    private String mChecksumString;

    RhmiResource(BMWRemoting.RHMIResourceType type, InputStream assetInputStream,
            InputStream checksumInputStream, String path) {
        this.mType = type;
        this.mIsAssetFile = assetInputStream;
        this.mIsChecksumFile = checksumInputStream;
        this.mPath = path;

        // -1 and the null checksum fields mark values not yet known, which the getters load on
        // first use.
        mSize = -1;
        mChecksum = null;
        mChecksumString = null;

    }

    /**
     * Returns the resource type.
     * 
     * @return the resource type.
     */
    public BMWRemoting.RHMIResourceType getType() {
        return mType;
    }

    /**
     * Returns combination of application ID and resource path.
     * 
     * @return the resource path.
     */
    public String getPath() {
        return mPath;
    }

    /**
     * @return the resourceSize or calculates it, if there is no size-file.
     * @throws IOException
     *             if the calculation fails.
     */
    public int getSize() throws IOException {
        if (mSize < 0) {
            retrieveSizeAndChecksum();
        }
        return mSize;
    }

    /**
     * @return the resourceCheckSum in String format or calculates it, if there
     *         is no checksum-file.
     * @throws IOException
     *             if the calculation fails.
     */
    public String getChecksumAsString() throws IOException {
        if (mChecksumString == null) {
            retrieveSizeAndChecksum();
        }
        return mChecksumString;
    }

    /**
     * @return the resourceCheckSum or calculates it, if there is no
     *         checksum-file.
     * @throws IOException
     *             if the calculation fails.
     */
    public byte[] getChecksum() throws IOException {
        if (mChecksum == null) {
            retrieveSizeAndChecksum();
        }
        return mChecksum;
    }

    /**
     * @return the resourceContent or tries to load it.
     * @throws IOException
     *             if the loading fails.
     */
    public byte[] getContent() throws IOException {
        if (mResourceContent == null) {
            // content not loaded yet
            loadContent();
        }
        return mResourceContent;
    }

    /**
     * The checksum file is tried first. On any IOException from it, size and checksum are computed
     * from the asset content instead, which also loads the content.
     */
    private void retrieveSizeAndChecksum() throws IOException {
        boolean successfullyLoadedSizeAndChecksum = false;
        if (mIsChecksumFile != null) {
            try {
                loadSizeAndChecksumFromFile();
                successfullyLoadedSizeAndChecksum = true;
                sLogger.i("loaded size: %d checksum: %s", mSize, mChecksumString);
            } catch (IOException e) {
                sLogger.w("unable to load checksum from file");
                // ignore
            }
        }
        if (!successfullyLoadedSizeAndChecksum) {
            // there is no associated file for the content -> calculate size and
            // checksum
            calculateSizeAndChecksum();
            sLogger.i("calculated size: %d checksum: %s", mSize, mChecksumString);

        }
    }

    private void loadSizeAndChecksumFromFile() throws IOException {
        sLogger.d("loading size and checksum for file %s", mPath);
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(mIsChecksumFile));
            String line = reader.readLine();
            if (line == null) {
                throw new IOException("checksum file is empty");
            }
            // Only the first line is read, and it must be "<size>:<hex checksum>", e.g.
            // "2048:0a1b". A line with no colon or extra colons, or an unparsable value, raises
            // IOException and so triggers the fallback.
            String[] values = line.split(":");

            if (values.length != 2) {
                throw new IOException("illegal format for" + " checksum file"
                        + " - requires <size>:<checksum>");
            }

            int size;
            byte[] checksum;
            String checksumString;
            try {
                size = Integer.parseInt(values[0]);
                checksumString = values[1];

                checksum = Strings.hexStringToByteArray(values[1]);
            } catch (Exception e) {
                throw new IOException("unable to parse checksum file: " + e.getMessage(), e);
            }

            // Fields are assigned only after both values parsed, so a failed parse leaves them
            // unset.
            mSize = size;
            mChecksum = checksum;
            mChecksumString = checksumString;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    sLogger.d("unable to close reader", e);
                }
            }
        }
    }

    private void calculateSizeAndChecksum() throws IOException {
        sLogger.d("calculating size and checksum for file %s", mPath);
        loadContent();
    }

    private void loadContent() throws IOException {
        InputStream inputStream = null;
        sLogger.d("loading content of asset file %s", mPath);
        try {
            MessageDigest md = null;
            // When a checksum is already known, the content is read without hashing and is not
            // compared against it.
            if (mChecksum == null) {
                // we need to calculate the checksum and size
                md = MessageDigest.getInstance("MD5");
                inputStream = new DigestInputStream(mIsAssetFile, md);
            } else {
                // we already have the size and checksum and only need to get
                // the content
                inputStream = mIsAssetFile;
            }

            mResourceContent = ByteArrayHelper.toByteArray(inputStream);

            if (md != null) {
                // The size is the byte count actually read from the asset.
                mSize = mResourceContent.length;
                mChecksum = md.digest();
                // BigInteger drops leading zero digits, and "%32s" pads to 32 characters with
                // spaces that are then turned into '0'. For example, a digest starting 0x00 0x0f
                // yields 29 hex digits, padded back with three leading zeros.
                mChecksumString = String.format("%32s", new BigInteger(1, mChecksum).toString(16))
                        .replace(' ', '0');
            }
        } catch (NoSuchAlgorithmException e) {
            // MD5 must be available on the platform; if it is not, the failure surfaces as
            // IOException.
            throw new IOException("Unable to calculate checksum: " + e.getMessage(), e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    sLogger.d("unable to close input stream");
                }
            }
        }

    }

}
