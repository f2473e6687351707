package de.prinolix.bmw.humorbot50.webkit.ssl;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

/**
 * SSL pinning hook for the requests made by the web app.
 */
public interface SslPinner {

    /**
     * This method intercepts the given {@code request}.
     *
     * @param request that is going to be intercepted.
     * @return a WebResourceResponse object.
     */
    WebResourceResponse interceptRequest(WebResourceRequest request);

}
