/*
 * Exposes map UI toggles such as compass, toolbar, gestures and zoom controls by calling
 * same-named public methods reflectively on a wrapped object held in the inherited mClass and
 * mInstance. Every getter goes through isMethodEnabled and every setter through setMethodEnabled,
 * which look the method up by name and signature and invoke it. Lookup and invocation failures are
 * printed and swallowed, so getters fall back to false and setters do nothing.
 * AutoNaviMap.getUiSettings supplies the wrapped AMap UiSettings through setInstance.
 */
package com.velmeto.api.maps;

import com.velmeto.api.AbstractMapAPIReflect;

import java.lang.reflect.Method;

public class UiSettings extends AbstractMapAPIReflect {

    public UiSettings() {
        super("UiSettings");
    }

    public boolean isCompassEnabled() {
        return isMethodEnabled("isCompassEnabled");
    }

    public boolean isIndoorLevelPickerEnabled() {
        return isMethodEnabled("isIndoorLevelPickerEnabled");
    }

    public boolean isMyLocationButtonEnabled() {
        return isMethodEnabled("isMyLocationButtonEnabled");
    }

    public boolean isRotateGesturesEnabled() {
        return isMethodEnabled("isRotateGesturesEnabled");
    }

    public boolean isMapToolbarEnabled() {
        return isMethodEnabled("isMapToolbarEnabled");
    }

    public boolean isScrollGesturesEnabled() {
        return isMethodEnabled("isScrollGesturesEnabled");
    }

    public boolean isZoomControlsEnabled() {
        return isMethodEnabled("isZoomControlsEnabled");
    }

    public boolean isZoomGesturesEnabled() {
        return isMethodEnabled("isZoomGesturesEnabled");
    }

    /**
     * Looks up a public no-argument method, invokes it on mInstance and unboxes the result as
     * boolean. A missing name makes getMethod throw NoSuchMethodException. A null instance, a null
     * or non-boolean result, or an exception thrown by the method all land in the catch as well,
     * so in every one of those cases the answer is false.
     */
    private boolean isMethodEnabled(String methodName) {
        boolean isEnable = false;
        try {
            Method method = mClass.getMethod(methodName);
            if (method != null) {
                isEnable = (boolean) method.invoke(mInstance);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isEnable;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        setMethodEnabled("setAllGesturesEnabled", enabled);
    }

    public void setCompassEnabled(boolean enabled) {
        setMethodEnabled("setCompassEnabled", enabled);
    }

    public void setMapToolbarEnabled(boolean enabled) {
        setMethodEnabled("setMapToolbarEnabled", enabled);
    }

    public void setIndoorLevelPickerEnabled(boolean enabled) {
        setMethodEnabled("setIndoorLevelPickerEnabled", enabled);
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        setMethodEnabled("setMyLocationButtonEnabled", enabled);
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        setMethodEnabled("setRotateGesturesEnabled", enabled);
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        setMethodEnabled("setScrollGesturesEnabled", enabled);
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        setMethodEnabled("setTiltGesturesEnabled", enabled);
    }

    public void setZoomControlsEnabled(boolean enabled) {
        setMethodEnabled("setZoomControlsEnabled", enabled);
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        setMethodEnabled("setZoomGesturesEnabled", enabled);
    }

    /**
     * The lookup asks for a primitive boolean parameter, so a method declared with Boolean would
     * not match. The flag is autoboxed for invoke, and any failure is printed while the call does
     * nothing.
     */
    private void setMethodEnabled(String methodName, boolean enabled) {
        try {
            Method method = mClass.getMethod(methodName, boolean.class);
            if (method != null) {
                method.invoke(mInstance, enabled);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
