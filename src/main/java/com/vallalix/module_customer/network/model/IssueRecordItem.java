package com.vallalix.module_customer.network.model;

import java.util.List;

/**
 * One step of a work order's history: type 4 closed it, the others handed it on (creator → recordTo).
 */
public class IssueRecordItem {
    /**
     * Only type 4 is singled out. Every other type reads as a handover from creatorName to
     * recordToName.
     */
    private int type;
    private String creatorName;
    private String recordToName;
    private String gmtCreate;
    private String content;
    /**
     * Picture addresses for this step. null when the answer has none.
     */
    private List<String> image;

    public int getType() {
        return type;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getRecordToName() {
        return recordToName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImage() {
        return image;
    }
}
