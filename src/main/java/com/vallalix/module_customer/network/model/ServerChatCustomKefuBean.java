/*
 * Wraps a single TIM user id string.
 */
package com.vallalix.module_customer.network.model;

public class ServerChatCustomKefuBean {

    String timUserID;

    public String getTimUserID() {
        return timUserID;
    }

    public void setTimUserID(String timUserID) {
        this.timUserID = timUserID;
    }
}
