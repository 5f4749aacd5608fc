/*
 * Pairs a message type string with untyped content.
 */
package com.vallalix.module_customer.network.model;

/**
 * 自定义消息体
 */
public class ServerChatBean {
    String MsgType;
    /**
     * Declared as Object, so readers must check or cast its runtime type.
     */
    Object MsgContent;

    public String getMsgType() {
        return MsgType;
    }

    public void setMsgType(String msgType) {
        MsgType = msgType;
    }

    public Object getMsgContent() {
        return MsgContent;
    }

    public void setMsgContent(Object msgContent) {
        MsgContent = msgContent;
    }
}
