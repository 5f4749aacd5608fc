/*
 * Exposes each customer-service HTTP endpoint as a static method that returns an RxJava Observable
 * from one shared ApiService. Every method reads the current identity and token from LocalData at
 * call time and passes them as the first two arguments, so a changed login takes effect on the
 * next call. Arguments are either forwarded directly or packed into a fresh HashMap per call, and
 * optional fields are left out when TextUtil reports them empty. The Observables come from
 * Retrofit's RxJava2 adapter, so each request runs when the caller subscribes, and no scheduler is
 * applied here.
 */
package com.vallalix.module_customer.network;

import com.vallalix.module_customer.network.model.BaseResponse;
import com.vallalix.module_customer.network.model.ConversationListBean;
import com.vallalix.module_customer.network.model.CustomerInfoBean;
import com.vallalix.module_customer.network.model.CustomerTagItem;
import com.vallalix.module_customer.network.model.FootPrintParentItem;
import com.vallalix.module_customer.network.model.ImageUrlBean;
import com.vallalix.module_customer.network.model.IssueListItem;
import com.vallalix.module_customer.network.model.IssueRecordItem;
import com.vallalix.module_customer.network.model.KefuBean;
import com.vallalix.module_customer.network.model.KefuListBean;
import com.vallalix.module_customer.network.model.LoginBean;
import com.vallalix.module_customer.network.model.MessageBean;
import com.vallalix.module_customer.network.model.OrderListBean;
import com.vallalix.module_customer.network.model.QuickResponseItem;
import com.vallalix.module_customer.network.model.RecommendBean;
import com.vallalix.module_customer.network.model.TimRouteBean;
import com.vallalix.module_customer.utils.LocalData;
import com.vallalix.module_customer.utils.TextUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatListBean;

import io.reactivex.Observable;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DataManager {

    /**
     * Taken once when the class initialises, so every method here shares the single Retrofit
     * client configured in RetrofitUtil.
     */
    private static final ApiService apiService = RetrofitUtil.getInstance();

    //登录
    public static Observable<BaseResponse<LoginBean>> login() {
        Map<String, String> params = new HashMap<>();
        // userType is "2" only when the identity is exactly "customer"; any other identity,
        // including null, gives "1", because "customer".equals(null) is false.
        params.put("userType", "customer".equals(LocalData.getIdentify()) ? "2" : "1");

        // The identity read here is read again rather than reused, so the value sent and the one
        // that chose userType come from two separate LocalData reads.
        return apiService.login(LocalData.getIdentify(), LocalData.getToken(), params);
    }

    //获取客服
    public static Observable<BaseResponse<KefuBean>> getKefuId(TimRouteBean bean) {
        Map<String, String> params = new HashMap<>();
        // Each of the four route fields is added only when non-empty, so a bean with all fields
        // empty sends an empty map; the order number travels under the key goodsIdOrOrderSn.
        if (!TextUtil.isEmpty(bean.getPreOrAfter())) {
            params.put("preOrAfter", bean.getPreOrAfter());
        }
        if (!TextUtil.isEmpty(bean.getOrderNo())) {
            params.put("goodsIdOrOrderSn", bean.getOrderNo());
        }
        if (!TextUtil.isEmpty(bean.getPlazaCode())) {
            params.put("plazaCode", bean.getPlazaCode());
        }
        if (!TextUtil.isEmpty(bean.getShopID())) {
            params.put("shopID", bean.getShopID());
        }

        return apiService.getKefuId(LocalData.getIdentify(), LocalData.getToken(), params);
    }

    //获取会话列表
    public static Observable<BaseResponse<ConversationListBean>> getDialogueList(int dialogueStatus, int pageNum, int pageSize) {
        // Status and paging values are passed through unchanged, with no bounds check here.
        return apiService.getDialogueList(LocalData.getIdentify(), LocalData.getToken(), dialogueStatus, pageNum, pageSize);
    }

    //移除会话
    public static Observable<BaseResponse> removeDialogue(String dialogueId) {
        return apiService.removeDialogue(LocalData.getIdentify(), LocalData.getToken(), dialogueId);
    }

    //获取聊天记录
    public static Observable<BaseResponse<ChatListBean>> getChat(String plazaCode, int shopID, int pageNum, int pageSize) {
        return apiService.getChat(LocalData.getIdentify(), LocalData.getToken(), plazaCode, shopID, pageNum, pageSize);
    }

    //获取会话聊天内容
    public static Observable<BaseResponse<ChatListBean>> getChatContent(int dialogueId, int pageNum, int pageSize) {
        return apiService.getChatContent(LocalData.getIdentify(), LocalData.getToken(), dialogueId, pageNum, pageSize);
    }

    //转人工
    public static Observable<BaseResponse> send2Kefu(String plazaCode, int shopId) {
        // The map is typed Object, so shopId keeps its numeric type instead of being turned into
        // text as in the String maps of login and createIssue.
        Map<String, Object> params = new HashMap<>();
        params.put("plazaCode", plazaCode);
        params.put("shopID", shopId);
        return apiService.send2Kefu(LocalData.getIdentify(), LocalData.getToken(), params);
    }

    //获取订单列表
    public static Observable<BaseResponse<OrderListBean>> getOrders(String plazaCode, int shopID, int pageNum, int pageSize) {
        return apiService.getOrders(LocalData.getIdentify(), LocalData.getToken(), plazaCode, shopID, pageNum, pageSize);
    }

    //评价
    public static Observable<BaseResponse> score(String dialogueID, int score, String plazaCode, int shopId) {
        Map<String, Object> params = new HashMap<>();
        params.put("dialogueID", dialogueID);
        params.put("score", score);
        params.put("plazaCode", plazaCode);
        params.put("shopId", shopId);
        return apiService.score(LocalData.getIdentify(), LocalData.getToken(), params);
    }

    //获取工单列表
    public static Observable<BaseResponse<IssueListItem>> getIssueList(int status, String issueCode, String title, int priority, String startTime, String endTime) {
        // status and priority are always included, even when zero, while issueCode and title are
        // sent only when non-empty.
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        if (!TextUtil.isEmpty(issueCode)) {
            params.put("issueCode", issueCode);
        }
        if (!TextUtil.isEmpty(title)) {
            params.put("title", title);
        }
        params.put("priority", priority);

        // The time range is sent only as a pair: for example, a startTime with an empty endTime
        // drops both keys, so no time filter reaches the server.
        if (!TextUtil.isEmpty(startTime) && !TextUtil.isEmpty(endTime)) {
            params.put("startTime", startTime);
            params.put("endTime", endTime);
        }
        return apiService.getIssueList(LocalData.getIdentify(), LocalData.getToken(), params);
    }

    //提交工单
    public static Observable<BaseResponse> createIssue(String title, String content, int priority, String dialogueID, String receiverId) {
        // This map holds only strings, so numbers are converted with String.valueOf; for example
        // priority 2 is sent as "2".
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("content", content);
        params.put("priority", String.valueOf(priority));
        params.put("dialogueID", String.valueOf(dialogueID));
        params.put("receiverId", String.valueOf(receiverId));

        return apiService.createIssue(LocalData.getIdentify(), LocalData.getToken(), params);
    }

    //获取工单记录
    public static Observable<BaseResponse<List<IssueRecordItem>>> getIssueRecord(String orderCode) {
        return apiService.getIssueRecord(LocalData.getIdentify(), LocalData.getToken(), orderCode);
    }

    //回复工单
    public static Observable<BaseResponse> replyIssue(String issueCode, String content, String image) {
        Map<String, String> params = new HashMap<>();
        params.put("issueCode", issueCode);
        // content is always present, with null or empty text sent as "", while image is added only
        // when non-empty.
        if (TextUtil.isEmpty(content)) {
            params.put("content", "");
        } else {
            params.put("content", content);
        }
        if (!TextUtil.isEmpty(image)) {
            params.put("image", image);
        }

        return apiService.replyIssue(LocalData.getIdentify(), LocalData.getToken(), params);
    }

    //转交工单
    public static Observable<BaseResponse> transferIssue(String issueCode, String content, String recevierId, List<String> imageUrls) {
        // logContent is always present and defaults to "", receiverId is put as given, and images
        // is added only when the list has at least one entry, so null and an empty list both leave
        // the key out.
        Map<String, Object> params = new HashMap<>();
        params.put("issueCode", issueCode);
        if (TextUtil.isEmpty(content)) {
            params.put("logContent", "");
        } else {
            params.put("logContent", content);
        }
        params.put("receiverId", recevierId);
        if (imageUrls != null && imageUrls.size() > 0) {
            params.put("images", imageUrls);
        }

        return apiService.transferIssue(LocalData.getIdentify(), LocalData.getToken(), params);
    }

    //完成工单
    public static Observable<BaseResponse> completeIssue(String issueCode, String content, List<String> imageUrls) {
        // Builds the same map as transferIssue without a receiver: logContent defaults to "" and
        // images is omitted for a null or empty list.
        Map<String, Object> params = new HashMap<>();
        params.put("issueCode", issueCode);
        if (TextUtil.isEmpty(content)) {
            params.put("logContent", "");
        } else {
            params.put("logContent", content);
        }
        if (imageUrls != null && imageUrls.size() > 0) {
            params.put("images", imageUrls);
        }

        return apiService.completeIssue(LocalData.getIdentify(), LocalData.getToken(), params);
    }


    //获取消息
    public static Observable<BaseResponse<MessageBean>> getMessage() {
        return apiService.getMessage(LocalData.getIdentify(), LocalData.getToken());
    }

    //置顶消息
    public static Observable<BaseResponse> topMessage(long dialogueID, String plazaCode, int shopID) {
        // topMessage and deleteMessage build the identical three-key map; only the endpoint called
        // differs.
        Map<String, Object> params = new HashMap<>();
        params.put("dialogueID", dialogueID);
        params.put("plazaCode", plazaCode);
        params.put("shopID", shopID);

        return apiService.topMessage(LocalData.getIdentify(), LocalData.getToken(), params);
    }

    //删除消息
    public static Observable<BaseResponse> deleteMessage(long dialogueID, String plazaCode, int shopID) {
        Map<String, Object> params = new HashMap<>();
        params.put("dialogueID", dialogueID);
        params.put("plazaCode", plazaCode);
        params.put("shopID", shopID);

        return apiService.deleteMessage(LocalData.getIdentify(), LocalData.getToken(), params);
    }

    //获取快捷回复列表
    public static Observable<BaseResponse<List<QuickResponseItem>>> getResponseList(int messageClassify) {
        // A fixed 1 is passed ahead of messageClassify, so callers cannot change that argument
        // through this method.
        return apiService.getResponseList(LocalData.getIdentify(), LocalData.getToken(), 1, messageClassify);
    }

    //新增快捷回复
    public static Observable<BaseResponse> addResponse(String messageClassify, String content) {
        Map<String, Object> params = new HashMap<>();
        // The reply text goes under the key autoMessage; messageClassify is a string here although
        // getResponseList takes it as an int.
        params.put("autoMessage", content);
        params.put("messageClassify", messageClassify);

        return apiService.addResponse(LocalData.getIdentify(), LocalData.getToken(), params);
    }

    //删除快捷回复
    public static Observable<BaseResponse> delResponse(int messageId) {
        return apiService.delResponse(LocalData.getIdentify(), LocalData.getToken(), messageId);
    }

    //获取用户信息
    public static Observable<BaseResponse<CustomerInfoBean>> getCustomerInfo(String oriUserID) {
        return apiService.getCustomerInfo(LocalData.getIdentify(), LocalData.getToken(), oriUserID);
    }

    //获取用户标签列表
    public static Observable<BaseResponse<List<CustomerTagItem>>> getCustomerTags(String oriUserId) {
        return apiService.getCustomerTags(LocalData.getIdentify(), LocalData.getToken(), oriUserId);
    }

    //新增用户标签
    public static Observable<BaseResponse> addCustomerTags(String oriUserId, String tagName) {
        Map<String, Object> params = new HashMap<>();
        // The user id is sent under the key timUserId, while getCustomerTags and
        // deleteCustomerTags pass the same id as a plain argument.
        params.put("timUserId", oriUserId);
        params.put("tag", tagName);
        return apiService.addCustomerTag(LocalData.getIdentify(), LocalData.getToken(), params);
    }

    //删除用户标签
    public static Observable<BaseResponse> deleteCustomerTags(String oriUserId, int tagId) {
        return apiService.deleteCustomerTag(LocalData.getIdentify(), LocalData.getToken(), oriUserId, tagId);
    }

    //获取最近订单
    public static Observable<BaseResponse<OrderListBean>> getOrderList(String oriUserId, int pageNum, int pageSize, long dialogId) {
        Map<String, Object> params = new HashMap<>();
        // The user id goes under cOriUserID and the long dialogId under dialogueId, alongside the
        // caller's paging values.
        params.put("cOriUserID", oriUserId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("dialogueId", dialogId);
        return apiService.getOrderList(LocalData.getIdentify(), LocalData.getToken(), params);
    }

    //获取访客足迹
    public static Observable<BaseResponse<List<FootPrintParentItem>>> getFootPrint(String oriUserId, int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("cOriUserID", oriUserId);
        params.put("pageNum", pageNum);
        // Page size is fixed at 21 whatever the caller wants, so only pageNum moves through the
        // footprint pages.
        params.put("pageSize", 21);
        return apiService.getFootPrint(LocalData.getIdentify(), LocalData.getToken(), params);
    }

    //获取转移客服
    public static Observable<BaseResponse<List<KefuListBean>>> getKefuList(String dialogueId, int dialogueStatus) {
        return apiService.getKefuList(LocalData.getIdentify(), LocalData.getToken(), dialogueId, dialogueStatus);
    }

    //获取转移客服-店铺接入
    public static Observable<BaseResponse<List<KefuListBean>>> getKefuListByShop(String shopId) {
        return apiService.getKefuListByShop(LocalData.getIdentify(), LocalData.getToken(), shopId);
    }

    //发送商品列表
    public static Observable<BaseResponse<RecommendBean>> getGoodList(int pageNum, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return apiService.getGoodList(LocalData.getIdentify(), LocalData.getToken(), params);
    }

    //更新会话状态
    public static Observable<BaseResponse> updateConversationStatus(int dialogueId, int oldDialogueStatus, int newDialogueStatus) {
        // Both the old and the new status are sent as given; nothing here checks that they differ.
        return apiService.updateConversationStatus(LocalData.getIdentify(), LocalData.getToken(), dialogueId, oldDialogueStatus, newDialogueStatus);
    }

    //转接会话
    public static Observable<BaseResponse> transferConversation(int dialogueStatus, int dialogueId, String transferUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("dialogueStatus", dialogueStatus);
        params.put("dialogueId", dialogueId);
        params.put("transferUserId", transferUserId);
        return apiService.transferConversation(LocalData.getIdentify(), LocalData.getToken(), params);
    }

    //上传图片
    public static Observable<BaseResponse<ImageUrlBean>> uploadImage(String url) throws URISyntaxException {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(new URI(url));
        // The body wraps the File without reading it now; OkHttp opens the file only when the
        // request body is written after subscription.
        RequestBody imageBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        // The form field is named "file" and carries the file's own name as its filename.
        builder.addFormDataPart("file", file.getName(), imageBody);
        // Building the multipart body and taking its parts yields a list holding this one part,
        // which is the form uploadImage takes.
        List<MultipartBody.Part> parts = builder.build().parts();
        return apiService.uploadImage(LocalData.getIdentify(), LocalData.getToken(), parts);
    }

}
