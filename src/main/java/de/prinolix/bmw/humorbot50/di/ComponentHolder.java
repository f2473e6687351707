/*
 * Holds the app-wide dependency graph, built once from a Context, and makes per-page graphs from
 * it. init must run before createWebAppComponent, because the library component stays null until
 * then and the call would throw a NullPointerException.
 */
package de.prinolix.bmw.humorbot50.di;

import android.content.Context;

import de.prinolix.bmw.humorbot50.WebPage;
import de.prinolix.bmw.humorbot50.di.component.LibraryComponent;
import de.prinolix.bmw.humorbot50.di.component.LibraryComponentImpl;
import de.prinolix.bmw.humorbot50.di.component.WebAppComponent;
import de.prinolix.bmw.humorbot50.di.module.AppModule;
import de.prinolix.bmw.humorbot50.di.module.WebAppModule;

public final class ComponentHolder {

    private static LibraryComponent libraryComponent;

    private static WebAppComponent webAppComponent;

    public static final ComponentHolder INSTANCE = new ComponentHolder();

    private ComponentHolder() {
    }

    public final void init(Context context) {
        libraryComponent = LibraryComponentImpl.builder()
                .setAppModule(new AppModule(context))
                .build();
    }

    public final WebAppComponent createWebAppComponent(WebPage webApp) {
        // Each call builds a new page graph and overwrites the stored one; clearWebAppComponent
        // only drops that reference.
        webAppComponent = libraryComponent.createWebAppComponent(new WebAppModule(webApp));
        return webAppComponent;
    }

    public final void clearWebAppComponent() {
        webAppComponent = null;
    }
}
