/* Stand-in for the 3D surround-view renderer's scene (com.torvatec.view3d, not served by any registry): a renderer, so it draws nothing; it reports a camera as failed when that camera's video is missing. */
package com.torvatec.view3d;

import com.torvatec.view3d.camera.PhysicalCameraId;

import java.io.File;

public class View3d {
    private final String frontVideo;
    private final String rightVideo;
    private final String leftVideo;
    private final String backVideo;
    private boolean topView;

    View3d(String frontVideo, String rightVideo, String leftVideo, String backVideo) {
        this.frontVideo = frontVideo;
        this.rightVideo = rightVideo;
        this.leftVideo = leftVideo;
        this.backVideo = backVideo;
    }

    public void showTopView() {
        topView = true;
    }

    public boolean isTopView() {
        return topView;
    }

    public boolean isFirstDoorOpen() {
        return false;
    }

    public boolean isSecondDoorOpen() {
        return false;
    }

    public boolean isThirdDoorOpen() {
        return false;
    }

    public boolean isFourthDoorOpen() {
        return false;
    }

    public boolean hasTrunkAlert() {
        return false;
    }

    public boolean hasMirrorAlert() {
        return false;
    }

    public boolean hasCameraError(PhysicalCameraId cameraId) {
        String video;
        switch (cameraId) {
            case PhysicalCameraIdFront:
                video = frontVideo;
                break;
            case PhysicalCameraIdRight:
                video = rightVideo;
                break;
            case PhysicalCameraIdLeft:
                video = leftVideo;
                break;
            default:
                video = backVideo;
                break;
        }
        return video == null || !new File(video).isFile();
    }
}
