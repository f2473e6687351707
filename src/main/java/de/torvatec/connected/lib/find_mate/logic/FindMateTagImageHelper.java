/*
 * Manages tag image files on device storage. newImageFile hands out a timestamped file in a
 * temporary pictures folder. copyTagImage then writes a scaled copy of an image into the
 * FindMateTagImages folder under imagesRoot, rotates that copy using the source's EXIF data, and
 * removes the temporary folder. deleteTagImages clears that folder of a tag's files, sparing the
 * one its image URL still points to.
 */
package de.torvatec.connected.lib.find_mate.logic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.common.utils.ExifUtils;
import de.torvatec.connected.lib.common.utils.FileUtils;
import de.torvatec.connected.lib.common.utils.ImageUtils;
import de.torvatec.connected.lib.find_mate.api.FindMateTag;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FindMateTagImageHelper implements TagImageHelper {
    private static final Logger log = LoggerFactory.getLogger("app");

    private Context context;
    private File imagesRoot;

    public FindMateTagImageHelper(Context context, File imagesRoot) {
        this.context = context;
        this.imagesRoot = imagesRoot;
    }

    @Override @Nullable
    public File newImageFile() {
        // The timestamp has one-second resolution, so two calls within the same second return the
        // same path.
        String timeStamp =
                new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File imageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The folder name matters: resizeTagImage deletes a source's parent folder only when its
        // path contains this name.
        File temp = new File(imageDir, "FindMateTagImagesTmp");
        if (!temp.exists()) {
            temp.mkdirs();
        }

        return new File(temp, timeStamp + ".jpg");
    }

    @Override public String copyTagImage(@NonNull String imagePath, @NonNull FindMateTag findMateTag) {
        // Because the name ends in the current milliseconds, each copy lands in a new file; stale
        // copies are cleared by deleteTagImages.
        File file = new File(getImagesDir(), buildImageName(findMateTag) + ".jpg");
        // Returns the written file's absolute path, or an empty string if the source is missing or
        // writing fails.
        return resizeTagImage(new File(imagePath), file);
    }

    @Override public void deleteTagImages(@NonNull FindMateTag tag) {
        File dir = getImagesDir();

        if (dir.exists()) {
            // Files are matched by the sanitized tag id appearing anywhere in their name, the same
            // form buildImageName embeds.
            for (File deleteFile : FileUtils.listFilesContaining(dir,
                    new String[]{sanitizeName(tag.getTagId())})) {
                // Without an image URL there is no file to keep, so every match is deleted.
                if (tag.getImageUrl() == null) {
                    deleteFile.delete();
                } else {
                    File tagFile = new File(tag.getImageUrl());
                    // If the URL's file is gone, every match is stale and deleted; otherwise only
                    // the file equal to it survives.
                    if (!tagFile.exists()) {
                        deleteFile.delete();
                    } else if (tagFile.equals(deleteFile)) {
                        //don't delete file that is still used
                    } else {
                        //delete file that is no longer used
                        deleteFile.delete();
                    }
                }
            }
        }
    }

    @NonNull private String buildImageName(@NonNull FindMateTag findMateTag) {
        String tagId = sanitizeName(findMateTag.getTagId());

        // For example, tag id "AB:12" yields "Tag_Image_AB_12_" followed by the current
        // milliseconds.
        return "Tag_Image_" + tagId + "_" + System.currentTimeMillis();
    }

    @NonNull private String sanitizeName(@NonNull String name) {
        // Anything other than ASCII letters, digits, dot and hyphen becomes an underscore, e.g.
        // "AB:12" becomes "AB_12".
        return name.replaceAll("[^a-zA-Z0-9.-]", "_");
    }


    private String resizeTagImage(@NonNull File source, @NonNull File destination) {
        String path = "";
        if (source.exists()) {
            try {
                // The scaled copy is written first; writeExifImage then reads it back and rotates
                // it by the source's EXIF, so the source must still exist here.
                ImageUtils.saveScaledBitmap(source.getAbsolutePath(),
                        destination.getAbsolutePath(), 0.25,
                        80, Bitmap.CompressFormat.JPEG);

                File newFile = writeExifImage(source, destination);
                // A null from writeExifImage, which happens after an IOException there, yields an
                // empty path.
                path = (newFile == null) ? "" : newFile.getAbsolutePath();
            } catch (IOException e) {
                log.error("Error while copying tag image file", e);
            }
            //Delete the temporary folder holding the original image file
            File tempFolder = source.getParentFile();
            // This runs whether or not copying succeeded, and only folders named like the
            // temporary one are removed, so sources elsewhere are kept.
            if (tempFolder != null && tempFolder.getAbsolutePath()
                    .contains("FindMateTagImagesTmp")) {
                FileUtils.deleteRecursively(tempFolder);
            }
        } else {
            log.error("Tag image file does not exists at path: " + source.getAbsolutePath());
        }

        return path;
    }

    @Nullable private File writeExifImage(@NonNull final File source,
                                          @NonNull final File destination) {

        File exifFile = null;
        // With no source EXIF to read, the scaled destination is returned unrotated.
        if (!source.exists()) {
            log.warn("Cannot read EXIF metadata because the file does not exist.\n" + source.getAbsolutePath());
            exifFile = destination;
        } else {
            Bitmap rotatedBitmap = null;
            try {
                //Decode the scaled bitmap from the destination file
                final Bitmap originalBitmap = BitmapFactory.decodeFile(destination.getAbsolutePath());
                //Apply the rotation according to original EXIF to a new bitmap
                rotatedBitmap = ExifUtils.rotateBitmapByExif(source, originalBitmap);
                //Now overwrite the destination file with the rotated bitmap
                exifFile = FileUtils.saveBitmap(destination, rotatedBitmap, Bitmap.CompressFormat.JPEG,
                        true);

            } catch (IOException e) {
                log.error("Error while copying tag image file", e);
            } finally {
                if (rotatedBitmap != null) {
                    // The rotated bitmap is only saved, never returned, so its pixel memory is
                    // released here.
                    rotatedBitmap.recycle();
                }
            }
        }
        return exifFile;
    }

    @NonNull
    private File getImagesDir() {
        File dir = null;

        File[] subFiles = imagesRoot.listFiles();
        for (File subFile : subFiles) {
            // An existing entry named FindMateTagImages is reused; the folder is created only when
            // none is found.
            if (subFile.getName().equals("FindMateTagImages")) {
                dir = subFile;
            }
        }

        if (dir == null) {
            dir = FileUtils.createFolder(imagesRoot, "FindMateTagImages");
        }

        return dir;
    }
}
