package com.vallalix.module_customer.network.model;

/**
 * One quick reply of the agent.
 */
public class QuickResponseItem {
    /**
     * There are no setters, so both fields only ever come from Gson parsing.
     */
    private int id;
    private String autoMessage;

    public int getId() {
        return id;
    }

    public String getAutoMessage() {
        return autoMessage;
    }
}
