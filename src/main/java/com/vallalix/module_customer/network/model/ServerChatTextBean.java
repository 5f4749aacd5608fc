/*
 * Wraps a single text string.
 */
package com.vallalix.module_customer.network.model;

public class ServerChatTextBean {
    String Text;
    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }
}
