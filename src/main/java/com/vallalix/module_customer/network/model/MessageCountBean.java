/*
 * Count for one message type: the type is set at construction, and count stays 0 until setCount is
 * called.
 */
package com.vallalix.module_customer.network.model;

public class MessageCountBean {
    private int mesType;
    private int count;

    /**
     * This is the only constructor, so every instance must be given a type.
     */
    public MessageCountBean(int type) {
        this.mesType = type;
    }

    public int getMesType() {
        return mesType;
    }

    public void setMesType(int mesType) {
        this.mesType = mesType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
