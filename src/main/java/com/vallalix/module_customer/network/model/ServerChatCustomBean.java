/*
 * Holds four strings, Ext, Desc, Data and Sound, and nests DATA, which pairs an int cmType with
 * untyped content. Nothing here converts the Data string into a DATA object; that step is left to
 * callers.
 */
package com.vallalix.module_customer.network.model;

public class ServerChatCustomBean {

    /**
     * Ext : bsnnij
     * Desc : khyknvgvnlu
     * Data : ohluevo
     * Sound : okltlntvwxbkvwfccw
     */

    String Ext;
    String Desc;
    String Data;
    String Sound;

    /**
     * Named getDESC and setDESC although the field is Desc, so the accessor name and the field
     * name differ in case.
     */
    public String getDESC() {
        return Desc;
    }

    public void setDESC(String dESC) {
        this.Desc = dESC;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        this.Data = data;
    }

    public String getExt() {
        return Ext;
    }

    public void setExt(String ext) {
        this.Ext = ext;
    }

    public String getSound() {
        return Sound;
    }

    public void setSound(String sound) {
        Sound = sound;
    }

    /**
     * Has the same two fields as ServerChatCustomDataBean. Its content is Object, so its concrete
     * shape is left to whoever reads it.
     */
    public static class DATA {
        /**
         * cmType : 1
         * content : {"cUserID":0,"cTimUserID":"","cOriUserID":0,"cAvatar":"","shopID":0,"plazaCode":"","rsTimUserID":"","rsNickname":"","type":0,"id":0,"status":2,"preOrAfter":0}
         */

        int cmType;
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
}
