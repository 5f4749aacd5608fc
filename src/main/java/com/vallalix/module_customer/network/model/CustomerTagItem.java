/*
 * One customer tag: its id, the owning timUserId, the tag text, and the creation time kept as an
 * unparsed String.
 */
package com.vallalix.module_customer.network.model;

public class CustomerTagItem {

    /**
     * gmtCreate : 2021-01-23 15:30:07
     * id : 1
     * tag : 测试标签
     * timUserId : demo_user_01
     */

    private String gmtCreate;
    /**
     * The id that CustomerInfoContract.Presenter.deleteTag expects; it is 0 until set.
     */
    private int id;
    private String tag;
    private String timUserId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTimUserId() {
        return timUserId;
    }

    public void setTimUserId(String timUserId) {
        this.timUserId = timUserId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

}
