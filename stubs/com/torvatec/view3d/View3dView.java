/* Stand-in for the 3D surround-view renderer's view (com.torvatec.view3d, not served by any registry): draws nothing; renderer events run on the main thread, and a capture is the view as drawn. */
package com.torvatec.view3d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.FrameLayout;

public class View3dView extends FrameLayout {
    private View3dRenderer renderer;

    public View3dView(Context context) {
        super(context);
    }

    public void setRenderer(final View3dRenderer renderer) {
        this.renderer = renderer;
        post(new Runnable() {
            @Override
            public void run() {
                renderer.onAttached();
            }
        });
    }

    public View3dRenderer getRenderer() {
        return renderer;
    }

    /** Runs the event where the renderer runs (here the main thread). */
    public void queueEvent(Runnable event) {
        post(event);
    }

    public void captureBitmap(final BitmapCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1),
                        Bitmap.Config.ARGB_8888);
                draw(new Canvas(bitmap));
                callback.onBitmap(bitmap);
            }
        });
    }

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }
}
