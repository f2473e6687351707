/*
 * Marketing content switch contract: the stored setting, a flag setter, relays for switch state
 * and update outcomes, plus lifecycle hooks.
 */
package de.torvatec.connected.lib.settings.view_models.marketing_content_switch;

import com.jakewharton.rxrelay.BehaviorRelay;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;

public interface MarketingContentViewModel  extends ComponentLifecycle {
    boolean isEnabled();

    void setEnabled(boolean enable);

    BehaviorRelay<Boolean> getEnabledState();

    BehaviorRelay<Boolean> getUpdateResult();
}
