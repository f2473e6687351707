/*
 * Supplies the system AlarmManager for injection. Each get() delegates to the AndroidModule held
 * here, and a null result is rejected with a NullPointerException instead of reaching the injected
 * class.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.app.AlarmManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlarmManager_Factory
implements Factory<AlarmManager> {
    private final AndroidModule androidModule;

    public AlarmManager_Factory(AndroidModule androidModule) {
        // The assertion runs only when Java assertions are enabled; otherwise a null module is
        // stored and fails on the first get().
        assert androidModule != null;
        this.androidModule = androidModule;
    }

    public static Factory<AlarmManager> create(AndroidModule androidModule) {
        return new AlarmManager_Factory(androidModule);
    }

    @Override
    public AlarmManager get() {
        return this.provideAlarmManager();
    }

    public AlarmManager provideAlarmManager() {
        return Preconditions.checkNotNull(this.androidModule.provideAlarmManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
