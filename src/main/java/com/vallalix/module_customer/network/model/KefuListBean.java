/*
 * One plaza with its admin users: plazaName plus a list of KefuItem.
 * KefuListContract.View.showResponseList receives a List of these.
 */
package com.vallalix.module_customer.network.model;

import java.util.ArrayList;

public class KefuListBean {

    /**
     * plazaName : 示例广场
     * adminUsers :
     */


    String plazaName;
    /**
     * Null until set, and getAdminUsers returns the stored list itself.
     */
    ArrayList<KefuItem> adminUsers;
    public String getPlazaName() {
        return plazaName;
    }

    public void setPlazaName(String plazaName) {
        this.plazaName = plazaName;
    }

    public ArrayList<KefuItem> getAdminUsers() {
        return adminUsers;
    }

    public void setAdminUsers(ArrayList<KefuItem> adminUsers) {
        this.adminUsers = adminUsers;
    }

}
