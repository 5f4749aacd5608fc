/*
 * Pairs an int cmType with untyped content through plain accessors.
 */
package com.vallalix.module_customer.network.model;

public class ServerChatCustomDataBean {
    /**
     * cmType : 1
     * content : {"cUserID":0,"cTimUserID":"","cOriUserID":0,"cAvatar":"","shopID":0,"plazaCode":"","rsTimUserID":"","rsNickname":"","type":0,"id":0,"status":2,"preOrAfter":0}
     */

    int cmType;
    /**
     * Declared as Object, so callers must check or cast its runtime type before reading any
     * fields.
     */
    Object content;

    public int getCmType() {
        return cmType;
    }

    public void setCmType(int cmType) {
        this.cmType = cmType;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }


}
