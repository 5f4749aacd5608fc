package com.vallalix.module_customer.network.model;

/**
 * The content of a notice (cmType 12 ended, 13 offline): its text.
 */
public class ServerChatEndTextBean {
    /**
     * Null when the notice's content JSON has no text key.
     */
    private String text;

    public String getText() {
        return text;
    }
}
