package com.vallalix.module_customer.network.model;

import java.util.List;

/**
 * A picture message's MsgContent in the IM's REST form; capitalised fields match its keys.
 */
public class ServerChatImageBean {
    /**
     * Gson matches keys by field name, so these capitalised names must stay as they are. Renaming
     * one leaves it null after parsing.
     */
    private List<ImageInfo> ImageInfoArray;

    public List<ImageInfo> getImageInfoArray() {
        return ImageInfoArray;
    }

    public static class ImageInfo {
        private String URL;
        private int Width;
        private int Height;

        public String getURL() {
            return URL;
        }

        public int getWidth() {
            return Width;
        }

        public int getHeight() {
            return Height;
        }
    }
}
