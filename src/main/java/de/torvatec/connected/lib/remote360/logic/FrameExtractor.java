/*
 * Declares one operation: turn the frames at a path, for a given camera, into an Observable of
 * bitmaps.
 */
package de.torvatec.connected.lib.remote360.logic;

import android.graphics.Bitmap;

import com.torvatec.view3d.camera.PhysicalCameraId;

import io.reactivex.Observable;

public abstract interface FrameExtractor
{
  public abstract Observable<Bitmap> extractFrames(String path, PhysicalCameraId cameraId);
}
