/*
 * Holds a URL and a title, set only in the constructor and read through getters, as emitted by
 * WebViewBridge.observeExternalLink.
 */
package de.torvatec.connected.lib.web_view.models;

public class ExternalLinkInfo {
    private String url;
    private String title;

    public ExternalLinkInfo(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
