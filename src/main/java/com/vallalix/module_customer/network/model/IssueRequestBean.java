/*
 * A mutable filter that is filled field by field through its setters. Any field may be left unset.
 */
package com.vallalix.module_customer.network.model;

/**
 * The work-order filter of WorkOrderSelectDialog; dates are yyyy-MM-dd.
 */
public class IssueRequestBean {
    private String issueCode;
    private String title;
    /**
     * An int, so a priority that is never set reads as 0, a value outside the work-order codes 1
     * to 3.
     */
    private int priority;
    /**
     * Kept as strings; nothing here checks the yyyy-MM-dd format or that startTime comes before
     * endTime.
     */
    private String startTime;
    private String endTime;

    public String getIssueCode() {
        return issueCode;
    }

    public void setIssueCode(String issueCode) {
        this.issueCode = issueCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
