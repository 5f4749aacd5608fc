package com.vallalix.lib_business_ui.linkage.bean;

import java.io.Serializable;

/**
 * One entry of a linkage list: either a group header (isHeader, with the group's name in header)
 * or an item of the group before it, carrying its info. A group's items follow its header in the
 * list handed to LinkageRecyclerView.init.
 */
public abstract class BaseGroupedItem<T extends BaseGroupedItem.ItemInfo> implements Serializable {
    public boolean isHeader;
    public T info;
    public String header;

    /**
     * info stays null here. With isHeader false this makes an item without info.
     */
    public BaseGroupedItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.info = null;
    }

    /**
     * An item carries no header; its group is the header before it in the list.
     */
    public BaseGroupedItem(T item) {
        this.isHeader = false;
        this.header = null;
        this.info = item;
    }

    /**
     * What an item shows: its title, and the name of the group (header) it belongs to.
     */
    public static class ItemInfo implements Serializable {
        private String title;
        private String group;

        public ItemInfo(String title, String group) {
            this.title = title;
            this.group = group;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }
    }
}
