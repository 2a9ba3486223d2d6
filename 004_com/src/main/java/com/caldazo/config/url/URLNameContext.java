package com.caldazo.config.url;

import com.caldazo.config.spi.NameContext;

import java.net.URL;

/**
 * Name context holding the URL of one properties file.
 */
final class URLNameContext implements NameContext {

    /**
     * Fixed at construction; one context names exactly one file.
     */
    private final URL url;

    URLNameContext(URL url) {
        this.url = url;
    }

    URL getURL() {
        return url;
    }
}
