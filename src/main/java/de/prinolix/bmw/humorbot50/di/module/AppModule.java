/*
 * Holds the application Context and derives Resources from a given Context.
 */
package de.prinolix.bmw.humorbot50.di.module;

import android.content.Context;
import android.content.res.Resources;

public final class AppModule {

    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Uses the argument, not the stored field; the graph passes the stored context in.
     */
    public final Resources provideResources(Context context) {
        return context.getResources();
    }
}
