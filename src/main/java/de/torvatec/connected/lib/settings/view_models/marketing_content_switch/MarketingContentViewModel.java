package de.torvatec.connected.lib.settings.view_models.marketing_content_switch;

import com.b.b.a_2;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;

/**
 * Marketing content switch for settings, tied to the component lifecycle.
 */
public interface MarketingContentViewModel  extends ComponentLifecycle {
    boolean isEnabled();

    void setEnabled(boolean enable);

    a_2<Boolean> getEnabledState();

    a_2<Boolean> getUpdateResult();
}
