package com.vallalix.module_customer.network.model;

/**
 * An uploaded file's address.
 */
public class ImageUrlBean {
    /**
     * null when the answer carries no url.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
