/*
 * Implements FrameExtractor by loading a single bitmap through TextureLoader and handing it out as
 * a cold Observable. Each subscription builds a new loader for the given camera and starts it on
 * the path. The loader's callback then pushes the bitmap into that subscriber's emitter and
 * completes the stream.
 */
package de.torvatec.connected.lib.remote360.logic;

import android.graphics.Bitmap;

import com.torvatec.view3d.camera.PhysicalCameraId;
import com.torvatec.view3d.util.TextureLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class MpegFrameExtractorWrapper
  implements FrameExtractor
{
  @Override
  public Observable<Bitmap> extractFrames(final String path, final PhysicalCameraId cameraId)
  {
    return Observable.create(new ObservableOnSubscribe<Bitmap>()
    {
      @Override
      public void subscribe(final ObservableEmitter<Bitmap> emitter)
        throws Exception
      {
        // Emits the loaded frame once and then completes.
        TextureLoader textureLoader = new TextureLoader(cameraId, new TextureLoader.TextureLoadCallback()
        {
          @Override
          public void onTextureLoaded(TextureLoader loader, Bitmap bitmap)
          {
            emitter.onNext(bitmap);
            emitter.onComplete();
          }
        });
        // The load runs once per subscriber, and the stream emits nothing until the callback
        // fires.
        textureLoader.load(path);
      }
    });
  }
}
