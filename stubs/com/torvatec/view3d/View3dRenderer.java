/* Stand-in for the 3D surround-view renderer (com.torvatec.view3d, not served by any registry): draws nothing; once its view attaches it builds the scene from the four camera videos and reports ready. */
package com.torvatec.view3d;

public class View3dRenderer {
    private final String bodyType;
    private final String frontVideo;
    private final String rightVideo;
    private final String leftVideo;
    private final String backVideo;
    private View3d view3d;
    private ReadyListener readyListener;

    public View3dRenderer(String bodyType, String frontVideo, String rightVideo, String leftVideo, String backVideo,
                          String calibrationFile, String calibrationMasks, String egoModel, String model,
                          String executionSettings) {
        this.bodyType = bodyType;
        this.frontVideo = frontVideo;
        this.rightVideo = rightVideo;
        this.leftVideo = leftVideo;
        this.backVideo = backVideo;
    }

    public void setReadyListener(ReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    /** The scene, null until the renderer was attached to its view. */
    public View3d getView3d() {
        return view3d;
    }

    public String getBodyType() {
        return bodyType;
    }

    void onAttached() {
        view3d = new View3d(frontVideo, rightVideo, leftVideo, backVideo);
        if (readyListener != null) {
            readyListener.onReady();
        }
    }

    public interface ReadyListener {
        void onReady();
    }
}
