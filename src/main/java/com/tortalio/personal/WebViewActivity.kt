/*
 * Hosts a web page given by the launching intent's url and title extras, with a toolbar sized like
 * the settings screen and a loading popup while each page loads. Page script can call
 * jsBridge.getData. The bridge moves to the UI thread and checks that the current page shares
 * scheme, host and port with the starting URL. It then returns the string as a ticket extra with
 * result code 101 and closes. The WebViewClient callbacks drive showLoad and dismissLoad, and
 * onDestroy blanks the WebView before destroying it.
 */
package com.tortalio.personal

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tortalio.common.base.BaseActivity
import com.tortalio.personal.databinding.ActivityWebViewBinding

@Route(path = "/webView/activity")
class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {
    private lateinit var loadingPopup: LoadingPopupView
    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun loadData(savedInstanceState: Bundle?) {
        val url = intent.extras?.getString("url")
        // A missing url extra loads an empty string; isTrustedOrigin later reads the same extra as
        // its reference.
        mBinding!!.webView.loadUrl(url ?: "")
    }

    override fun initView() {
        mBinding!!.apply {
            toolbar.findViewById<TextView>(R.id.toolbar_title).text =
                intent.extras?.getString("title") ?: "示例商城"
            toolbar.run {
                val params: ViewGroup.LayoutParams = layoutParams
                params.height = mStateBarHeight + mActionBarHeight
                setPadding(0, mStateBarHeight, 0, 0) //设置偏移距离
                layoutParams = params
                setNavigationOnClickListener { finish() }
            }
            // DOM storage lets pages use localStorage. Wide viewport plus overview mode honour the
            // page's viewport and fit it to the screen width. LOAD_NO_CACHE fetches every load
            // from the network.
            webView.settings.apply {
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            // Page script sees this object as window.jsBridge, and only its @JavascriptInterface
            // method getData is callable.
            webView.addJavascriptInterface(JsBridge(), "jsBridge")

            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Both finishing and failing close the popup, so a failed load does not leave
                    // the spinner up.
                    dismissLoad()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    showLoad()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    dismissLoad()
                }
            }
        }
    }

    override fun initObserve() {

    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding!!.apply {
            // Blank content replaces the current page and its history is dropped before the view
            // is destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView.clearHistory()
            webView.destroy()
        }
    }

    // Called from page script; hands the ticket back to the caller and closes the page
    inner class JsBridge {
        @JavascriptInterface
        fun getData(data: String?) {
            // JavascriptInterface methods run on a WebView background thread. Posting to the UI
            // thread allows reading webView.url, changing the result and finishing.
            runOnUiThread {
                if (!isTrustedOrigin(mBinding?.webView?.url)) return@runOnUiThread
                // The ticket goes into this activity's own launching intent, which is then handed
                // back as the result data.
                intent.putExtra("ticket", data)
                setResult(101, intent)
                finish()
            }
        }
    }

    private fun isTrustedOrigin(pageUrl: String?): Boolean {
        // If either URL is missing, the check answers false before any comparison.
        val start = Uri.parse(intent.extras?.getString("url") ?: return false)
        val page = Uri.parse(pageUrl ?: return false)
        // Paths are ignored. A start page and a later page on the same host, both https with no
        // explicit port (port -1 on each), match. A different host or scheme does not.
        return start.scheme != null && start.scheme == page.scheme &&
            start.host == page.host && start.port == page.port
    }

    private fun showLoad(msg: String = "正在加载") {
        // Redirects can fire onPageStarted several times, so any earlier popup is dismissed before
        // a new one replaces the reference.
        if (::loadingPopup.isInitialized) loadingPopup.dismiss()
        loadingPopup = XPopup.Builder(this@WebViewActivity)
            .dismissOnBackPressed(false)
            .asLoading(msg)
            .show() as LoadingPopupView
    }

    private fun dismissLoad() {
        // This relies on onPageStarted having already created the popup through showLoad.
        loadingPopup.dismiss()
    }
}
