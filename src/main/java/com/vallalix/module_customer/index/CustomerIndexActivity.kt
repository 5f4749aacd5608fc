/*
 * Gives a screen of buttons that each open a customer-service or message screen through RouterUtil
 * with fixed arguments. The only logic is in onCreate, which inflates the layout and then wires
 * one click listener per button. The two product buttons build a JSON string before routing: one
 * serializes a ServerChatCustomGoodBean with Gson, the other passes an order JSON literal as is.
 * The shop button, service index button and message list button pass no JSON at all. Nothing is
 * stored on the activity, so each click is independent and can be repeated any number of times.
 */
package com.vallalix.module_customer.index

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_customer.R
import com.vallalix.module_customer.network.model.ServerChatCustomGoodBean

/**
 * ARouter registers this activity under the path "/customer/test"; the explicit group replaces the
 * one ARouter would otherwise take from the path's first segment, so any caller building the route
 * must use the same group.
 */
@Route(path = "/customer/test", group = "module_customer")
class CustomerIndexActivity : AppCompatActivity() {
    /**
     * Runs on every creation, including after a configuration change; the listeners are rebuilt
     * each time because they capture nothing beyond the fixed values in their bodies.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the findViewById calls below; each lookup is dereferenced at once, so a
        // missing view id in this layout would throw when the screen opens rather than on click.
        setContentView(R.layout.activity_customer_index)
        // First button: sends a single product as the third argument, built fresh on each click so
        // edits to one click's bean never leak into the next.
        findViewById<Button>(R.id.button1).setOnClickListener {
            // Fields not assigned below keep whatever defaults ServerChatCustomGoodBean declares;
            // Gson leaves null fields out of its output by default.
            var bean = ServerChatCustomGoodBean()
            bean.goodsId = "1"
            bean.goodsName = "测试商品写死的"
            bean.goodsType = "1"
            bean.plazaCode = "001"
            bean.sceneType = "1"
            // Both prices are the same small Double, so the current and original price in the sent
            // JSON match, for example 0.01 and 0.01.
            bean.minCurPrice = 0.01
            bean.minOriPrice = 0.01
            bean.goodsPicUrl = "https://oss.example/oss/storage/fetch/1tk3ixz7k9mv9joy57v2.jpg"
            // The second argument differs between the two product buttons, and the bean is turned
            // into a JSON string here rather than passed as an object, so the receiving screen
            // must parse it back.
            RouterUtil.pushCustomerActivity("1","1181907", Gson().toJson(bean))
        }
        // Second button: sends an order rather than a single product, using a different first
        // argument and a longer second argument than the first button.
        findViewById<Button>(R.id.button2).setOnClickListener {
            // The payload is a raw string, so backslash escapes inside payRequest reach the JSON
            // reader unchanged and are resolved there; trimIndent strips the shared leading
            // indentation and the blank first and last lines, leaving an object whose goodsList
            // holds three entries.
            RouterUtil.pushCustomerActivity("2","1000120201103019032363","""
                {
                            "goodsList":[
                                {
                                    "id":1970389,
                                    "userId":4042,
                                    "orderId":2119607,
                                    "sceneType":1,
                                    "sceneId":288,
                                    "goodsType":1,
                                    "goodsId":1181108,
                                    "goodsName":"new balance 手链",
                                    "goodsSn":"567917CZ14213125",
                                    "goodsCode":"0002912",
                                    "productId":1578,
                                    "number":1,
                                    "oriPrice":11,
                                    "price":11,
                                    "promotionPrice":0,
                                    "actualPrice":11,
                                    "specifications":[
                                        "S码",
                                        "红色"
                                    ],
                                    "picUrl":"https://oss.example/oss/storage/fetch/1tk3ixz7k9mv9joy57v2.jpg",
                                    "comment":0,
                                    "addTime":"2020-11-24 18:01:55",
                                    "updateTime":"2020-11-24 18:01:55",
                                    "deleted":false,
                                    "salesFlag":false,
                                    "oriNumber":0,
                                    "adjustAmount":0,
                                    "skuCode":"testskum4",
                                    "traSource":"",
                                    "traFrom":""
                                },
                                {
                                    "id":1970389,
                                    "userId":4042,
                                    "orderId":2119607,
                                    "sceneType":1,
                                    "sceneId":288,
                                    "goodsType":1,
                                    "goodsId":1181108,
                                    "goodsName":"new balance 手链",
                                    "goodsSn":"567917CZ14213125",
                                    "goodsCode":"0002912",
                                    "productId":1578,
                                    "number":1,
                                    "oriPrice":11,
                                    "price":11,
                                    "promotionPrice":0,
                                    "actualPrice":11,
                                    "specifications":[
                                        "S码",
                                        "红色"
                                    ],
                                    "picUrl":"https://oss.example/oss/storage/fetch/1tk3ixz7k9mv9joy57v2.jpg",
                                    "comment":0,
                                    "addTime":"2020-11-24 18:01:55",
                                    "updateTime":"2020-11-24 18:01:55",
                                    "deleted":false,
                                    "salesFlag":false,
                                    "oriNumber":0,
                                    "adjustAmount":0,
                                    "skuCode":"testskum4",
                                    "traSource":"",
                                    "traFrom":""
                                },
                                {
                                    "id":1970389,
                                    "userId":4042,
                                    "orderId":2119607,
                                    "sceneType":1,
                                    "sceneId":288,
                                    "goodsType":1,
                                    "goodsId":1181108,
                                    "goodsName":"new balance 手链",
                                    "goodsSn":"567917CZ14213125",
                                    "goodsCode":"0002912",
                                    "productId":1578,
                                    "number":1,
                                    "oriPrice":11,
                                    "price":11,
                                    "promotionPrice":0,
                                    "actualPrice":11,
                                    "specifications":[
                                        "S码",
                                        "红色"
                                    ],
                                    "picUrl":"https://oss.example/oss/storage/fetch/1tk3ixz7k9mv9joy57v2.jpg",
                                    "comment":0,
                                    "addTime":"2020-11-24 18:01:55",
                                    "updateTime":"2020-11-24 18:01:55",
                                    "deleted":false,
                                    "salesFlag":false,
                                    "oriNumber":0,
                                    "adjustAmount":0,
                                    "skuCode":"testskum4",
                                    "traSource":"",
                                    "traFrom":""
                                }
                            ],
                            "orderStatusDesc":"已取消(系统)",
                            "id":2119607,
                            "plazaCode":"0001",
                            "goodsType":1,
                            "orderType":1,
                            "userId":4042,
                            "shopId":1000100,
                            "payOrderSn":"1000120201124253783252",
                            "orderSn":"1000120201124253783252",
                            "orderStatus":103,
                            "consignee":"测试用户",
                            "mobile":"10000000000",
                            "address":"示例省示例市示例区示例路1号",
                            "goodsPrice":11,
                            "freightPrice":0,
                            "couponPrice":0,
                            "couponMallPrice":0,
                            "promotionPrice":0,
                            "orderPrice":11,
                            "integralPrice":0,
                            "actualPrice":11,
                            "depositPrice":0,
                            "shipType":2,
                            "comments":0,
                            "endTime":"2020-11-24 18:17:00",
                            "addTime":"2020-11-24 18:01:55",
                            "updateTime":"2020-11-24 18:17:00",
                            "deleted":false,
                            "returnFlag":false,
                            "recordFlag":false,
                            "presellFlag":false,
                            "payRequest":"{\"appId\":\"YOUR_WECHAT_APP_ID\",\"timeStamp\":\"1606212116\",\"nonceStr\":\"1606212116047\",\"packageValue\":\"prepay_id\u003dYOUR_PREPAY_ID\",\"signType\":\"MD5\",\"paySign\":\"YOUR_PAY_SIGN\"}",
                            "salesFlag":false,
                            "aftersaleFlag":2,
                            "orderJf":0,
                            "recordChannel":"WXX",
                            "shipSource":1,
                            "exportFlag":false,
                            "platformAmount":0,
                            "orderSource":"NA",
                            "platformRefundAmount":0,
                            "visibleFlag":true
                        }
            """.trimIndent())
        }
        // Shop button: uses the two-argument form, so no goods or order JSON goes along and the
        // target screen receives only the two identifiers.
        findViewById<Button>(R.id.buttonShop).setOnClickListener {
            // The first argument here has the same form as the plazaCode values in the two
            // payloads above, while the other buttons pass "1" and "2" in that position.
            RouterUtil.pushCustomerActivity("0001","1000100")
        }
        // Opens the service index screen with no arguments, so nothing from this activity is
        // carried over.
        findViewById<Button>(R.id.button3).setOnClickListener {
            RouterUtil.pushServiceIndexActivity()
        }
        // Opens the message list screen in the same way, with no arguments; none of the five
        // listeners checks the result of its RouterUtil call.
        findViewById<Button>(R.id.button4).setOnClickListener {
            RouterUtil.pushMessageListActivity()
        }
    }
}
