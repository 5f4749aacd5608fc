/*
 * Exercises the network layer inside a Robolectric app whose AppRule supplies a stub server: the
 * headers the token interceptor adds, how executeResp sorts answers into DataState values, and the
 * sign-out after a rejected token. Services come from RetrofitManager.initRetrofit().getService.
 * The helper run passes a call through BaseRepository.executeResp into a StateLiveData and waits
 * for a value. Session state sits in SPUtils under SP_KEY_AUTH_BEAN. The interceptor picks it up
 * on a client that was built before the key was written, so writing the key before a call changes
 * what the next request carries.
 */
package com.vallalix.lib_net

import com.blankj.utilcode.util.SPUtils
import com.tortalio.personal.login.LoginActivity
import com.vallalix.lib_net.bean.PlazaBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_net.service.GoodsService
import com.vallalix.lib_net.service.HomeService
import com.vallalix.lib_net.service.MemberService
import kotlinx.coroutines.runBlocking
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.waitUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    @get:Rule
    val app = AppRule()

    /**
     * An empty anonymous subclass is enough, because the tests only need an instance to call
     * executeResp on.
     */
    private val repo = object : BaseRepository() {}

    /**
     * Runs one call through executeResp and returns what it left in the LiveData. The test waits
     * until a value is present instead of reading it as soon as runBlocking returns, and the !! is
     * sound only after that wait.
     */
    private fun <T> run(block: suspend () -> BaseResp<T>): BaseResp<T> {
        val live = StateLiveData<T>()
        runBlocking { repo.executeResp(block, live) }
        waitUntil { live.value != null }
        return live.value!!
    }

    @Test
    fun aSignedInMembersCallsCarryTheirTokenToTheShop() = runBlocking {
        val goods = RetrofitManager.initRetrofit().getService(GoodsService::class.java)
        // As a guest the count for "0000" is 0. After signIn the same request answers 4, so the
        // difference can only come from the token.
        assertEquals(0, goods.getGoodsCount("0000").data)

        app.signIn("13800000001")

        // The seeded member has four goods in the cart, which only their token can ask for.
        assertEquals(4, RetrofitManager.initRetrofit().getService(GoodsService::class.java).getGoodsCount("0000").data)
    }

    @Test
    fun tokenInterceptorSendsTheAppsHeadersAndTheBearerOnlyWithASession() {
        // Two responses are queued because two requests follow, one as a guest and one with a
        // session. MockWebServer answers them in queue order.
        val web = MockWebServer()
        web.enqueue(MockResponse().setBody("{}"))
        web.enqueue(MockResponse().setBody("{}"))
        web.start()
        val client = OkHttpClient.Builder().addInterceptor(TokenInterceptor()).build()
        val call = { client.newCall(Request.Builder().url(web.url("/x")).build()).execute().close() }

        call()
        // takeRequest hands back requests in the order they arrived, so this is the guest call,
        // which must carry the app headers and no Authorization header.
        val guest = web.takeRequest()
        assertNull(guest.getHeader("Authorization"))
        assertEquals("application/json", guest.getHeader("content-type"))
        assertEquals("1.0.11", guest.getHeader("XX-APPVERSION"))
        assertEquals("ss-microservice", guest.getHeader("X-SS-Mall-Channel"))

        // Only the access_token inside the stored JSON is expected in the header, with "Bearer "
        // in front of it.
        SPUtils.getInstance().put("SP_KEY_AUTH_BEAN", """{"token":{"access_token":"at-42","userId":7}}""")
        call()
        assertEquals("Bearer at-42", web.takeRequest().getHeader("Authorization"))
        web.shutdown()
    }

    @Test
    fun executeRespSortsAnswersIntoSuccessEmptyFailedAndError() {
        val home = RetrofitManager.initRetrofit().getService(HomeService::class.java)
        // A real stub-server answer that lists plazas must map to STATE_SUCCESS with non-empty
        // data.
        val plazas = run { home.getPlazaList("") }
        assertEquals(DataState.STATE_SUCCESS, plazas.dataState)
        assertTrue(plazas.data!!.isNotEmpty())

        // errcode 0 with an empty list counts as empty, and so does errcode 0 with data left null.
        assertEquals(DataState.STATE_EMPTY, run { BaseResp<List<PlazaBean>>().apply { errcode = 0; data = listOf() } }.dataState)
        assertEquals(DataState.STATE_EMPTY, run { BaseResp<String>().apply { errcode = 0 } }.dataState)

        // A non-zero errcode makes the answer a failure, and errmsg becomes the message of its
        // error.
        val failed = run { BaseResp<String>().apply { errcode = 1003; errmsg = "验证码错误" } }
        assertEquals(DataState.STATE_FAILED, failed.dataState)
        assertEquals("验证码错误", failed.error!!.message)

        // A thrown exception, rather than an answer, gives STATE_ERROR.
        val error = run<String> { throw IOException("offline") }
        assertEquals(DataState.STATE_ERROR, error.dataState)

        // The observer hands each state to its own callback.
        val seen = mutableListOf<String>()
        // No callback for failure is overridden here, and the STATE_FAILED response still ends up
        // in onError, as the last entry of seen shows.
        val observer = object : IStateObserver<String>() {
            override fun onDataChange(data: String) { seen += "data:$data" }
            override fun onDataEmpty() { seen += "empty" }
            override fun onError(e: Throwable) { seen += "error:${e.message}" }
        }
        observer.onChanged(BaseResp<String>().apply { dataState = DataState.STATE_SUCCESS; data = "ok" })
        observer.onChanged(BaseResp<String>().apply { dataState = DataState.STATE_EMPTY })
        observer.onChanged(failed)
        assertEquals(listOf("data:ok", "empty", "error:验证码错误"), seen)
    }

    @Test
    fun aRejectedTokenEndsTheSession() {
        // The stub server answers this token with 401. The stored user info is set so the test can
        // check that it is removed as well.
        SPUtils.getInstance().put("SP_KEY_AUTH_BEAN", """{"token":{"access_token":"at-expired"}}""")
        SPUtils.getInstance().put("SP_USER_INFO", "{}")
        val member = RetrofitManager.initRetrofit().getService(MemberService::class.java)

        val resp = run { member.userIndex() }

        assertEquals(401, resp.errcode)
        assertEquals(DataState.STATE_FAILED, resp.dataState)
        assertFalse(SPUtils.getInstance().contains("SP_KEY_AUTH_BEAN"))
        assertFalse(SPUtils.getInstance().contains("SP_USER_INFO"))
        // The login screen starts asynchronously, so the test waits for it before reading
        // nextStartedActivity.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
