// Stand-in for Tencent's TUIKit (the changed copy the app was built with, not in this tree): the members the app calls, over the IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.util.List;

/** A page of a dialogue's messages as the shop's backend keeps them (the IM's REST form of each). */
public class ChatListBean {
    private List<ListBean> list;
    private boolean hasNextPage;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class ListBean {
        private String timMsgKey;
        private String timFrom;
        /** Seconds. */
        private long timMsgTime;
        /** The IM's JSON array of {MsgType, MsgContent}. */
        private String timMsgBody;

        public String getTimMsgKey() {
            return timMsgKey;
        }

        public String getTimFrom() {
            return timFrom;
        }

        public long getTimMsgTime() {
            return timMsgTime;
        }

        public String getTimMsgBody() {
            return timMsgBody;
        }
    }
}
