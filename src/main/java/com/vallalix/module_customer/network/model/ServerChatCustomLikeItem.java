package com.vallalix.module_customer.network.model;

/**
 * One "guess you like" question (cmType 15): its title, and the message a tap sends.
 */
public class ServerChatCustomLikeItem {
    private String title;
    private String message;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * message has no setter: only Gson fills it, while title can also be set in code.
     */
    public String getMessage() {
        return message;
    }
}
