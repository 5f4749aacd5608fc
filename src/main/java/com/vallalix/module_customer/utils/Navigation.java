/*
 * Static helpers that build Intents for the chat, recommendation, work-order and customer-info
 * screens. Extras are keyed by Constants names or literal strings that the target screens read.
 */
package com.vallalix.module_customer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.vallalix.module_customer.ui.ChatActivity;
import com.vallalix.module_customer.ui.CustomerInfoActivity;
import com.vallalix.module_customer.ui.RecommendActivity;
import com.vallalix.module_customer.ui.workorder.OrderCreateActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class Navigation {

    public static void toChat(Context context, ChatInfo info) {
        Intent ss = new Intent(context, ChatActivity.class);
        ss.putExtra(Constants.CHAT_INFO, info);
        // NEW_TASK lets this start from a non-Activity Context such as the application context.
        ss.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(ss);
    }

    /**
     * 4096|1 = 4097. The calling activity receives the recommendation result in its
     * onActivityResult under this code.
     */
    public static final int RECOMMEND_CODE = 1 << 12 | 1 << 0;

    public static void toRecommend(Activity context) {
        Intent ss = new Intent(context, RecommendActivity.class);
        context.startActivityForResult(ss, RECOMMEND_CODE);
    }

    public static void toWorkOrder(Context context,int conversationId, String shopId) {
        Intent ss = new Intent(context, OrderCreateActivity.class);
        // The conversation id is passed as a String, so the receiver must read a string extra
        // under CHAT_INFO.
        ss.putExtra(Constants.CHAT_INFO, String.valueOf(conversationId));
        ss.putExtra(Constants.SHOP_INFO, shopId);
        context.startActivity(ss);
    }

    public static void toCustomerInfo(Context context, String cOriUserID, String cTimUserID, int dialogueID) {
        Intent ss = new Intent(context, CustomerInfoActivity.class);
        ss.putExtra("cOriUserID",cOriUserID);
        ss.putExtra("cTimUserID",cTimUserID);
        ss.putExtra("dialogueID",dialogueID);
        context.startActivity(ss);
    }

}
