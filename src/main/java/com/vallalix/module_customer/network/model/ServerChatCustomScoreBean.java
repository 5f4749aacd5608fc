/*
 * Carries a dialogue id and a score.
 */
package com.vallalix.module_customer.network.model;

public class ServerChatCustomScoreBean {
    /**
     * dialogueID : 0
     * score : 0
     */

    long dialogueID;
    /**
     * The explicit 0 matches the int default; dialogueID is a long, so ids above the int range
     * still fit.
     */
    int score = 0;

    public long getDialogueID() {
        return dialogueID;
    }

    public void setDialogueID(long dialogueID) {
        this.dialogueID = dialogueID;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
