package com.vallalix.goods.species.bean;

import com.vallalix.lib_business_ui.linkage.bean.BaseGroupedItem;

/**
 * One entry of the species linkage lists: a group header (brand initial, goods category), or a
 * brand or category of the group before it.
 */
public class SpeciesBrandBean extends BaseGroupedItem<SpeciesBrandBean.ItemInfo> {

    /**
     * isHeader true marks a group header, and header is its text.
     */
    public SpeciesBrandBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * A brand or category: its name (title), its group, its picture (content) and its id.
     */
    public static class ItemInfo extends BaseGroupedItem.ItemInfo {
        /**
         * Holds the picture for the brand or category.
         */
        private String content;
        private String id;

        /**
         * id is not set here and stays null until setId is called.
         */
        public ItemInfo(String title, String group, String content) {
            super(title, group);
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
