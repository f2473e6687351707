// Stand-in for Apache Etch's mailbox (org.apache.etch.bindings.java.support.Mailbox), which no registry
// serves: where the answer to one two-way call waits until the caller collects it.
package org.apache.etch.bindings.java.support;

import org.apache.etch.bindings.java.msg.Message;

public class Mailbox {
    final Message message;
    boolean answered;
    Object result;
    Exception exception;

    Mailbox(Message message) {
        this.message = message;
    }
}
