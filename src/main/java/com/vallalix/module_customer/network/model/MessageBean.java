/*
 * Conversation items split into three separate lists: sticky, recent and previous.
 */
package com.vallalix.module_customer.network.model;

import java.util.ArrayList;

public class MessageBean {

    /**
     * Each list is null until set, so code merging the three has to check every list on its own.
     */
    ArrayList<MessageItem> sticky;
    ArrayList<MessageItem> recent;
    ArrayList<MessageItem> previous;

    public ArrayList<MessageItem> getSticky() {
        return sticky;
    }

    public void setSticky(ArrayList<MessageItem> sticky) {
        this.sticky = sticky;
    }

    public ArrayList<MessageItem> getRecent() {
        return recent;
    }

    public void setRecent(ArrayList<MessageItem> recent) {
        this.recent = recent;
    }

    public ArrayList<MessageItem> getPrevious() {
        return previous;
    }

    public void setPrevious(ArrayList<MessageItem> previous) {
        this.previous = previous;
    }

}
