package com.vallalix.goods.commodity

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Client of the goods detail's rich text: once the page is loaded its pictures are fitted to the
 * screen width (the detail HTML carries pictures wider than a phone).
 */
class CommodityWebViewClient : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // This runs after every finished load, reloads included. Each img is capped at the view's
        // width, and its auto height keeps the picture's proportions.
        view.loadUrl(
            "javascript:(function(){var imgs=document.getElementsByTagName('img');" +
                "for(var i=0;i<imgs.length;i++){imgs[i].style.maxWidth='100%';imgs[i].style.height='auto';}})()"
        )
    }
}
