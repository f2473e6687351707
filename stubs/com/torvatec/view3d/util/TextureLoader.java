/* Stand-in for the 3D surround-view renderer's video frame loader (com.torvatec.view3d, not served by any registry): takes a frame of the camera's video with the platform's MediaMetadataRetriever, else an empty frame. */
package com.torvatec.view3d.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.torvatec.view3d.camera.PhysicalCameraId;

public class TextureLoader {
    private static final int EMPTY_FRAME_WIDTH = 1280;
    private static final int EMPTY_FRAME_HEIGHT = 800;

    private final PhysicalCameraId cameraId;
    private final TextureLoadCallback callback;

    public TextureLoader(PhysicalCameraId cameraId, TextureLoadCallback callback) {
        this.cameraId = cameraId;
        this.callback = callback;
    }

    public PhysicalCameraId getCameraId() {
        return cameraId;
    }

    /** Loads the first frame of the video at path and hands it to the callback. */
    public void load(String path) {
        Bitmap frame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            frame = retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            frame = null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing was opened
            }
        }
        if (frame == null) {
            frame = Bitmap.createBitmap(EMPTY_FRAME_WIDTH, EMPTY_FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
        }
        callback.onTextureLoaded(this, frame);
    }

    public interface TextureLoadCallback {
        void onTextureLoaded(TextureLoader loader, Bitmap bitmap);
    }
}
