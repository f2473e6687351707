/*
 * Implements GlCompatibilityCheck by delegating each call to the view3d library's static check,
 * with no caching.
 */
package de.torvatec.connected.lib.remote360.logic;

import com.torvatec.view3d.util.View3dCompatibilityCheck;

public class View3dWrapper
  implements GlCompatibilityCheck
{
  @Override
  public boolean isCompatible()
  {
    return View3dCompatibilityCheck.isOpenGLExtCompatible();
  }
}
