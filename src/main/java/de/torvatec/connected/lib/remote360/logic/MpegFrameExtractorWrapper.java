package de.torvatec.connected.lib.remote360.logic;

import android.graphics.Bitmap;

import com.torvatec.view3d.camera.PhysicalCameraId;
import com.torvatec.view3d.util.TextureLoader;

import f.a.n;
import f.a.p;
import f.a.q;

public class MpegFrameExtractorWrapper
  implements FrameExtractor
{
  @Override
  public n<Bitmap> extractFrames(final String path, final PhysicalCameraId cameraId)
  {
    // Each call builds its own TextureLoader inside the callback given to create; none is shared
    // between calls.
    return n.create(new q<Bitmap>()
    {
      @Override
      public void a(final p<Bitmap> emitter)
        throws Exception
      {
        // Emits the loaded frame once and then completes.
        TextureLoader textureLoader = new TextureLoader(cameraId, new TextureLoader.TextureLoadCallback()
        {
          @Override
          public void onTextureLoaded(TextureLoader loader, Bitmap bitmap)
          {
            emitter.a(bitmap);
            emitter.a();
          }
        });
        // Called only after the callback was passed to the constructor, so a frame delivered
        // during load still reaches the emitter.
        textureLoader.load(path);
      }
    });
  }
}
