/*
 * Supplies an ApiLevel for injection by delegating each get() to the held AndroidModule. That
 * module returns a new AndroidApiLevel on every call, and a null result is rejected with a
 * NullPointerException.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidApiLevel_Factory
implements Factory<ApiLevel> {
    private final AndroidModule androidModule;

    public AndroidApiLevel_Factory(AndroidModule androidModule) {
        // Checked only when assertions are enabled; otherwise a null module fails on the first
        // get().
        assert androidModule != null;
        this.androidModule = androidModule;
    }

    public static Factory<ApiLevel> create(AndroidModule androidModule) {
        return new AndroidApiLevel_Factory(androidModule);
    }

    @Override
    public ApiLevel get() {
        return this.provideAndroidApiLevel();
    }

    public ApiLevel provideAndroidApiLevel() {
        return Preconditions.checkNotNull(this.androidModule.provideAndroidApiLevel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
