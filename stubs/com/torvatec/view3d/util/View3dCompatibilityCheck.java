/* Stand-in for the 3D surround-view renderer's OpenGL check (com.torvatec.view3d, not served by any registry): the stand-in renderer draws nothing, so every device can show it. */
package com.torvatec.view3d.util;

public final class View3dCompatibilityCheck {

    private View3dCompatibilityCheck() {
    }

    public static boolean isOpenGLExtCompatible() {
        return true;
    }
}
