package com.vallalix.module_customer.network.model;

import java.util.List;

/**
 * One page of the agent's dialogues of one status.
 */
public class ConversationListBean {
    private List<ConversationItem> list;
    /**
     * totalCount is the count over all pages, not list's size. list is null when the answer omits
     * it.
     */
    private int totalCount;

    public List<ConversationItem> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
