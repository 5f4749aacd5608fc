/*
 * Wraps a list of ServerChatCustomLikeItem entries.
 */
package com.vallalix.module_customer.network.model;

import java.util.ArrayList;

public class ServerChatCustomLikeBean {

    /**
     * Null until setList is called; the setter stores the given list reference as is.
     */
    ArrayList<ServerChatCustomLikeItem> list;

    public ArrayList<ServerChatCustomLikeItem> getList() {
        return list;
    }

    public void setList(ArrayList<ServerChatCustomLikeItem> list) {
        this.list = list;
    }

}
