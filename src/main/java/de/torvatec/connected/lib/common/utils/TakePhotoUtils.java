package de.torvatec.connected.lib.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Utility class used for the camera and photo gallery.
 */
public class TakePhotoUtils {

    /**
     * Creates a file for temporarily storing photos
     * @param subdir the sub directory in which the file will be created
     * @return the created file
     */
    public static File createPhotoFile(String subdir) {
        // Stays null if the directory cannot be created or the temp file cannot be made.
        File photoFile = null;
        // subdir is appended as is, so it needs its own leading separator.
        File storageDir = new File(Environment.getExternalStorageDirectory().getPath() + subdir);
        if (storageDir.exists() || storageDir.mkdirs()) {
            // From M on, createTempFile creates the file on disk with a unique suffix. Below M,
            // only a path is built and no file exists yet.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    photoFile = File.createTempFile("IMG_" + String.valueOf(System.currentTimeMillis()), ".jpg", storageDir);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                photoFile = new File(
                        storageDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
            }
        }
        return photoFile;
    }

    /**
     * The result is the output of downscaleToJpeg, not a file path. Request codes other than 1001
     * and 1002 give null.
     */
    public static String resolvePhotoPath(Context context, int requestCode, String photo_path, Intent data) {
        String selected_image_path = null;

        switch (requestCode) {
            // photo taken with the camera
            case 1001:
                selected_image_path = photo_path;
                break;

            // image picked from the gallery
            case 1002:
                selected_image_path = getPathFromIntent(context, data);
                break;
        }

        // Both sources go through the same downscaling; a null or empty path yields null here.
        selected_image_path = downscaleToJpeg(selected_image_path);

        switch (requestCode) {
            // Only camera photos are scanned, and only when downscaling succeeded. The original
            // full-size file is scanned, not the result.
            case 1001:
                if (TextUtils.isEmpty(selected_image_path)) {
                    //Somehow, the downscaling of the image failed.
                    //In this case, the original full-size photo is not used.
                } else {
                    scanFile(context, photo_path);
                }
                break;
        }

        return selected_image_path;
    }

    private static void scanFile(Context context, String photo_path) {
        // Asks the media scanner to index the file so it shows up in the gallery.
        Intent scan_intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File photo_file = new File(photo_path);
        Uri photo_uri = Uri.fromFile(photo_file);
        scan_intent.setData(photo_uri);
        context.sendBroadcast(scan_intent);
    }

    private static String getPathFromIntent(Context context, Intent data) {
        String picturePath = null;

        // Without result data or a URI, no path can be resolved and null is returned.
        if (data != null && data.getData() != null) {
            Uri image_from_gallery_uri = data.getData();
            picturePath = DocumentUriUtils.getFilePath(context, image_from_gallery_uri);

        }

        return picturePath;
    }

    private static String downscaleToJpeg(String picture_path) {
        String output_string = null;

        if (!TextUtils.isEmpty(picture_path)) {

            Bitmap bUserImage = null;
            try {
                // Decoded at a requested 400 by 400 to limit memory. A missing file leaves the
                // bitmap null and the method returns null.
                bUserImage = BitmapDescriptorUtils.decodeSampledBitmap(Uri.parse(picture_path), 400, 400);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (bUserImage == null) {
                return null;
            } else {
                output_string = BitmapDescriptorUtils.encodeToBase64(bUserImage, Bitmap.CompressFormat.JPEG, 100);

                //make sure there is no high-res image hanging around when not needed any longer
                bUserImage.recycle();
            }
        }

        return output_string;
    }
}
