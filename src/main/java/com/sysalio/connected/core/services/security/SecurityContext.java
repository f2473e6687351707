package com.sysalio.connected.core.services.security;

/**
 * A security context that the security service keeps for a calling package, with the handle of
 * the security module's context behind it.
 */
public class SecurityContext {

    private final String mPackageName;

    private int mNativeHandle;

    public SecurityContext(String packageName) {
        mPackageName = packageName;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public int getmNativeHandle() {
        return mNativeHandle;
    }

    public void setmNativeHandle(int nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
