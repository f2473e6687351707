package com.torvatec.tsm.di.component;

import com.torvatec.b.agent.SecureElementService;

/**
 * The TSM object graph. It exposes only the secure element service.
 */
public interface TsmComponent {
    SecureElementService getSecureElementService();
}
