// Stand-in for Apache Etch's timeout (org.apache.etch.util.TimeoutException), which no registry serves:
// a call whose answer did not come within the time allowed.
package org.apache.etch.util;

public class TimeoutException extends RuntimeException {
    public TimeoutException(String message) {
        super(message);
    }
}
