/*
 * Root graph that creates a page-scoped graph for one page module.
 */
package de.prinolix.bmw.humorbot50.di.component;

public interface LibraryComponent {
    WebAppComponent createWebAppComponent(de.prinolix.bmw.humorbot50.di.module.WebAppModule webAppModule);

}
