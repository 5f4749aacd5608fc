/*
 * Groups a title string with a list of QuickResponseItem entries through plain accessors.
 */
package com.vallalix.module_customer.network.model;

import java.util.List;

public class QuickResponseBean {
    String responseTitle;

    public String getResponseTitle() {
        return responseTitle;
    }

    public void setResponseTitle(String responseTitle) {
        this.responseTitle = responseTitle;
    }

    public List<QuickResponseItem> getResponse() {
        return response;
    }

    public void setResponse(List<QuickResponseItem> response) {
        this.response = response;
    }

    /**
     * Has no initializer, so it is null until setResponse is called.
     */
    List<QuickResponseItem> response;
}
