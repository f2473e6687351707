/*
 * Page-scoped graph that fills a fragment's injected fields.
 */
package de.prinolix.bmw.humorbot50.di.component;

import de.prinolix.bmw.humorbot50.user_interface.base.Humorbot50Fragment;

public interface WebAppComponent {

    void inject(Humorbot50Fragment assistUiView);
}
