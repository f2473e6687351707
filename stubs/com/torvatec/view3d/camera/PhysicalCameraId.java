/* Stand-in for the 3D surround-view renderer's camera ids (com.torvatec.view3d, not served by any registry). */
package com.torvatec.view3d.camera;

public enum PhysicalCameraId {
    PhysicalCameraIdFront,
    PhysicalCameraIdBack,
    PhysicalCameraIdLeft,
    PhysicalCameraIdRight
}
