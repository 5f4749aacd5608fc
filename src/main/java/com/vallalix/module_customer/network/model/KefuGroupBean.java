/*
 * Named group of KefuListBean entries, giving three levels of nesting: group, then plaza with its
 * admin users, then each KefuItem.
 */
package com.vallalix.module_customer.network.model;

import java.util.ArrayList;

public class KefuGroupBean {

    String groupName;
    /**
     * Null until set, and the getter hands back this same list.
     */
    ArrayList<KefuListBean> kefuList;
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public ArrayList<KefuListBean> getKefuList() {
        return kefuList;
    }

    public void setKefuList(ArrayList<KefuListBean> kefuList) {
        this.kefuList = kefuList;
    }

}
