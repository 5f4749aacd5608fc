/*
 * Declares the Retrofit endpoints of the customer-service backend. Each returns an RxJava
 * Observable wrapping the reply in BaseResponse: typed where data comes back, and raw with untyped
 * data for actions such as adding, deleting, transferring and updating. Every method takes the
 * User-Type and Authorization headers first, and endpoint-specific input follows as path segments,
 * query parameters, a map body or multipart parts. Paths are relative and resolve against the base
 * URL of the Retrofit instance that creates this interface. The request runs when the returned
 * Observable is subscribed.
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
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * The converter registered with Retrofit writes the map as the request body, so its keys
     * become the body's field names; Object values let numbers and strings sit in one map.
     */
    @POST("app/kefu/api/kefu/customer/addTag")
    Observable<BaseResponse> addCustomerTag(@Header("User-Type") String type,
                                            @Header("Authorization") String session,
                                            @Body Map<String, Object> params);

    @POST("app/kefu/api/kefu/autoResp/addAutoRespCustomer")
    Observable<BaseResponse> addResponse(@Header("User-Type") String type,
                                         @Header("Authorization") String session,
                                         @Body Map<String, Object> params);

    @POST("app/kefu/api/kefu/issue/completeIssue")
    Observable<BaseResponse> completeIssue(@Header("User-Type") String type,
                                           @Header("Authorization") String session,
                                           @Body Map<String, Object> params);

    /**
     * Like getKefuId, login and replyIssue, this body is a Map<String, String>, so any numeric
     * field has to be turned into a string before the call.
     */
    @POST("app/kefu/api/kefu/issue/newIssue")
    Observable<BaseResponse> createIssue(@Header("User-Type") String type,
                                         @Header("Authorization") String session,
                                         @Body Map<String, String> params);

    /**
     * Retrofit puts the string form of the int into the {ids} segment, so id 12 requests
     * autoResp/delete/12; the delete is sent as a GET.
     */
    @GET("app/kefu/api/kefu/autoResp/delete/{ids}")
    Observable<BaseResponse> delResponse(@Header("User-Type") String type,
                                         @Header("Authorization") String session,
                                         @Path("ids") int id);

    @GET("app/kefu/api/kefu/customer/delTag/{tagId}/{timUserID}")
    Observable<BaseResponse> deleteCustomerTag(@Header("User-Type") String type,
                                               @Header("Authorization") String session,
                                               @Path("timUserID") String timUserId,
                                               @Path("tagId") int tagId);

    @POST("app/kefu/api/kefu/deleteDialogue")
    Observable<BaseResponse> deleteMessage(@Header("User-Type") String type,
                                           @Header("Authorization") String session,
                                           @Body Map<String, Object> params);

    @GET("app/kefu/api/kefu/getDialogueContentList")
    Observable<BaseResponse<ChatListBean>> getChat(@Header("User-Type") String type,
                                                   @Header("Authorization") String session,
                                                   @Query("plazaCode") String plazaCode,
                                                   @Query("shopID") int shopID,
                                                   @Query("pageNum") int page,
                                                   @Query("pageSize") int size);

    /**
     * Mixes a path segment with paging queries: dialogue 42, page 2 and size 10 give
     * contentDetail/42?pageNum=2&pageSize=10. It returns the same ChatListBean type as getChat.
     */
    @GET("app/kefu/api/kefu/dialogue/customer/contentDetail/{dialogueId}")
    Observable<BaseResponse<ChatListBean>> getChatContent(@Header("User-Type") String type,
                                                          @Header("Authorization") String session,
                                                          @Path("dialogueId") int dialogueID,
                                                          @Query("pageNum") int page,
                                                          @Query("pageSize") int size);

    @GET("app/kefu/api/kefu/customer/getInfo/{oriUserID}")
    Observable<BaseResponse<CustomerInfoBean>> getCustomerInfo(@Header("User-Type") String type,
                                                               @Header("Authorization") String session,
                                                               @Path("oriUserID") String customerId);

    @GET("app/kefu/api/kefu/customer/getTag/{timUserId}")
    Observable<BaseResponse<List<CustomerTagItem>>> getCustomerTags(@Header("User-Type") String type,
                                                                    @Header("Authorization") String session,
                                                                    @Path("timUserId") String timUserId);

    /**
     * The conversation status is a path segment rather than a query, so each status has its own
     * URL, paged by pageNum and pageSize.
     */
    @GET("app/kefu/api/kefu/dialogue/list/{dialogueStatus}")
    Observable<BaseResponse<ConversationListBean>> getDialogueList(@Header("User-Type") String type,
                                                                   @Header("Authorization") String session,
                                                                   @Path("dialogueStatus") int status,
                                                                   @Query("pageNum") int pageNum,
                                                                   @Query("pageSize") int pageSize);

    /**
     * A POST whose map body selects the records and whose reply data is a list, unlike the GET
     * endpoints that name their target in the path.
     */
    @POST("app/kefu/api/kefu/customer/footPrint")
    Observable<BaseResponse<List<FootPrintParentItem>>> getFootPrint(@Header("User-Type") String type,
                                                                     @Header("Authorization") String session,
                                                                     @Body Map<String, Object> params);

    @POST("app/kefu/api/kefu/goods/list")
    Observable<BaseResponse<RecommendBean>> getGoodList(@Header("User-Type") String type,
                                                        @Header("Authorization") String session,
                                                        @Body Map<String, Object> params);

    /**
     * The data is typed as a single IssueListItem rather than a List.
     */
    @POST("app/kefu/api/kefu/issue/list")
    Observable<BaseResponse<IssueListItem>> getIssueList(@Header("User-Type") String type,
                                                         @Header("Authorization") String session,
                                                         @Body Map<String, Object> params);

    @GET("app/kefu/api/kefu/issue/getIssueRecordByIssueCode/{IssueCode}")
    Observable<BaseResponse<List<IssueRecordItem>>> getIssueRecord(@Header("User-Type") String type,
                                                                   @Header("Authorization") String session,
                                                                   @Path("IssueCode") String issueCode);

    /**
     * Both path values are required; dialogueId is a String here, while getChatContent and
     * updateConversationStatus take their dialogue id as an int.
     */
    @GET("app/kefu/api/kefu/user/getUsers/{dialogueId}/{dialogueStatus}")
    Observable<BaseResponse<List<KefuListBean>>> getKefuList(@Header("User-Type") String type,
                                                             @Header("Authorization") String session,
                                                             @Path("dialogueId") String dialogueId,
                                                             @Path("dialogueStatus") int dialogueStatus);

    @GET("app/kefu/api/kefu/user/getUsersByShop/{shopId}")
    Observable<BaseResponse<List<KefuListBean>>> getKefuListByShop(@Header("User-Type") String type,
                                                                      @Header("Authorization") String session,
                                                                      @Path("shopId") String shopId);

    @GET("app/kefu/api/kefu/getDialogueList")
    Observable<BaseResponse<MessageBean>> getMessage(@Header("User-Type") String type,
                                                     @Header("Authorization") String session);

    /**
     * getOrderList posts its filters as a map body, while getOrders below sends plaza, shop and
     * paging as queries; both yield OrderListBean.
     */
    @POST("app/kefu/api/kefu/order/list")
    Observable<BaseResponse<OrderListBean>> getOrderList(@Header("User-Type") String type,
                                                         @Header("Authorization") String session,
                                                         @Body Map<String, Object> params);

    @GET("app/kefu/api/kefu/getOrderList")
    Observable<BaseResponse<OrderListBean>> getOrders(@Header("User-Type") String type,
                                                      @Header("Authorization") String session,
                                                      @Query("plazaCode") String plazaCode,
                                                      @Query("shopID") int shopID,
                                                      @Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize);

    /**
     * The header argument is named userType because the path parameter already uses the Java name
     * type. Retrofit binds by annotation value, so the header is still sent as User-Type.
     */
    @GET("app/kefu/api/kefu/autoResp/query/{type}/{messageClassify}")
    Observable<BaseResponse<List<QuickResponseItem>>> getResponseList(@Header("User-Type") String userType,
                                                                      @Header("Authorization") String session,
                                                                      @Path("type") int type,
                                                                      @Path("messageClassify") int messageClassify);

    @POST("app/kefu/api/kefu/fetchServicerTIMUserID")
    Observable<BaseResponse<KefuBean>> getKefuId(@Header("User-Type") String type,
                                                 @Header("Authorization") String session,
                                                 @Body Map<String, String> params);

    @POST("app/kefu/api/kefu/timLogin")
    Observable<BaseResponse<LoginBean>> login(@Header("User-Type") String type,
                                              @Header("Authorization") String session,
                                              @Body Map<String, String> params);

    /**
     * The dialogue id sits in the middle of the path, so "9" gives dialogue/9/delete, and the
     * removal is sent as a GET.
     */
    @GET("app/kefu/api/kefu/dialogue/{dialogueID}/delete")
    Observable<BaseResponse> removeDialogue(@Header("User-Type") String type,
                                            @Header("Authorization") String session,
                                            @Path("dialogueID") String dialogueID);

    @POST("app/kefu/api/kefu/issue/replyIssue")
    Observable<BaseResponse> replyIssue(@Header("User-Type") String type,
                                        @Header("Authorization") String session,
                                        @Body Map<String, String> params);

    @POST("app/kefu/api/customerRatings/score")
    Observable<BaseResponse> score(@Header("User-Type") String type,
                                   @Header("Authorization") String session,
                                   @Body Map<String, Object> params);

    /**
     * Takes an Object map body like the other action calls and returns a raw BaseResponse, so only
     * the response envelope is typed.
     */
    @POST("app/kefu/api/kefu/switchToManualServicer")
    Observable<BaseResponse> send2Kefu(@Header("User-Type") String type,
                                       @Header("Authorization") String session,
                                       @Body Map<String, Object> params);

    @POST("app/kefu/api/kefu/stickyDialogue")
    Observable<BaseResponse> topMessage(@Header("User-Type") String type,
                                        @Header("Authorization") String session,
                                        @Body Map<String, Object> params);

    @POST("app/kefu/api/kefu/dialogue/dialogue/transfer")
    Observable<BaseResponse> transferConversation(@Header("User-Type") String type,
                                                  @Header("Authorization") String session,
                                                  @Body Map<String, Object> params);

    @POST("app/kefu/api/kefu/issue/transferIssue")
    Observable<BaseResponse> transferIssue(@Header("User-Type") String type,
                                           @Header("Authorization") String session,
                                           @Body Map<String, Object> params);

    /**
     * Path values follow the placeholders by name, so moving dialogue 7 from status 1 to 2
     * requests update/7/1/2. Swapping the old and new arguments asks for the reverse change.
     */
    @GET("app/kefu/api/kefu/dialogue/update/{dialogueId}/{oldDialogueStatus}/{newDialogueStatus}")
    Observable<BaseResponse> updateConversationStatus(@Header("User-Type") String type,
                                                      @Header("Authorization") String session,
                                                      @Path("dialogueId") int dialogueId,
                                                      @Path("oldDialogueStatus") int oldStatus,
                                                      @Path("newDialogueStatus") int newStatus);

    @POST("app/westore/oss/storage/upload")
    @Multipart
    Observable<BaseResponse<ImageUrlBean>> uploadImage(@Header("User-Type") String type,
                                                       @Header("Authorization") String session,
                                                       @Part List<MultipartBody.Part> parts);

}
