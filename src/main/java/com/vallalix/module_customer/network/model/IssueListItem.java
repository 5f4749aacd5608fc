/*
 * Holds one result page of work orders: a total count and the orders in the list. Neither class
 * has setters, so values arrive only through deserialization. Only the nested IssueListDTO
 * implements Serializable, so a single order can be passed in an Intent extra or a Bundle, but the
 * wrapper can't.
 */
package com.vallalix.module_customer.network.model;

import java.io.Serializable;
import java.util.List;

/**
 * Work orders matching a filter.
 */
public class IssueListItem {
    /**
     * Stored apart from issueList; nothing here derives it from the list's size.
     */
    private int totalCount;
    private List<IssueListDTO> issueList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<IssueListDTO> getIssueList() {
        return issueList;
    }

    /**
     * One work order; priority 1 一般, 2 重要, 3 紧急; status 2 pending, 3 handled.
     */
    public static class IssueListDTO implements Serializable {
        private String issueCode;
        private String title;
        private String content;
        /**
         * priority and status are plain ints, not enums. A value outside the listed codes is kept
         * as it is, and whatever displays the order has to handle it.
         */
        private int priority;
        private int status;
        private String gmtUpdate;
        /**
         * The initiator and receiver each come as an int id and a display name, with nothing here
         * linking the two.
         */
        private int initiatorId;
        private String initiatorName;
        private int receiverId;
        private String receiverName;
        private String plazaCode;
        private int shopId;
        private int dialogueID;

        public String getIssueCode() {
            return issueCode;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getPriority() {
            return priority;
        }

        public int getStatus() {
            return status;
        }

        public String getGmtUpdate() {
            return gmtUpdate;
        }

        public int getInitiatorId() {
            return initiatorId;
        }

        public String getInitiatorName() {
            return initiatorName;
        }

        public int getReceiverId() {
            return receiverId;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getPlazaCode() {
            return plazaCode;
        }

        public int getShopId() {
            return shopId;
        }

        public int getDialogueID() {
            return dialogueID;
        }
    }
}
