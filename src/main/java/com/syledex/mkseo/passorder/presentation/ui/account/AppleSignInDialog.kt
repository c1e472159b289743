/*
 * Shows Apple's authorize page in a WebView inside a Dialog and checks every finished page for a
 * return to the configured redirect origin. On a return, it reads the status, email and id query
 * parameters, reports success with a filled User or reports failure to the listener, then
 * dismisses. The listener has to be set before a result arrives, or the outcome is dropped. After
 * every finished page, the WebView is also resized to 90% of the visible window height.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralrarix.domain.listener.AppleLoginListener
import com.ralrarix.domain.serialized.user.User
import com.syledex.mkseo.passorder.domain.util.showToast
import java.util.UUID

/**
 * 애플로그인 WebView Dialog
 */
class AppleSignInDialog(context: Context) : Dialog(context) {

    private lateinit var webView : WebView

    private var appleLoginListener: AppleLoginListener? = null
    //애플로그인 성공 시 로그인 정보 저장용
    private val user : User by lazy { User() }

    inner class AppleWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Keeps every navigation inside this WebView and never hands it to an external app.
            view?.loadUrl(request?.url.toString())
            return true
        }


        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            url?.let {
                val uri = Uri.parse(it)
                // A status parameter counts only on pages whose scheme, host and port match the
                // redirect URI. The path is not checked.
                val status = if (isRedirectOrigin(uri)) uri.getQueryParameter("status") else null

                // A missing or empty status, and any value other than fail or success, leaves the
                // dialog open.
                if (!status.isNullOrEmpty()) {
                    if (status == "fail") {
                        context.showToast("애플 로그인에 실패하였습니다. 다시 시도해주세요.")
                        appleLoginListener?.onFailLogin()
                        dismiss()
                    }
                    else if (status == "success") {

                        var isError = false
                        // The email is copied into both email and nickname.
                        uri.getQueryParameter("email")?.let { email ->
                            user.email = email
                            user.nickname = email
                        }

                        uri.getQueryParameter("id")?.let { loginId ->
                            user.login_id = loginId
                        }

                        // If either email or id is absent, the result is a failure, even though
                        // the one that was present has already been written to user.
                        if (uri.getQueryParameter("email") == null || uri.getQueryParameter("id") == null) {
                            isError = true
                        }


                        if (isError) {
                            context.showToast("애플에서 계정 정보를 받아오지 못했습니다. 다시 시도해주세요.")
                            appleLoginListener?.onFailLogin()
                        }
                        else {
                            appleLoginListener?.onSuccessLogin(user)
                        }

                        // Runs after both the success and the missing-data outcomes.
                        dismiss()
                    }
                }
            }

            val rect = Rect()
            window?.decorView?.getWindowVisibleDisplayFrame(rect)
            // Runs after every finished page. Example: a visible frame 2000 px tall gives a
            // WebView 1800 px tall.
            val height = (rect.height() * 0.90f).toInt()
            val layoutParams = view?.layoutParams
            layoutParams?.height = height
            view?.layoutParams = layoutParams
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // webView is created only here, so onBackPressed relies on onCreate having run first.
        webView = WebView(context)

        webView.apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            settings.javaScriptEnabled = true
            webViewClient = AppleWebViewClient()
        }

        // A new random UUID is created for each dialog and sent as the state parameter.
        val scope = UUID.randomUUID()
        // The parameters are joined without encoding, so APPLE_SCOPE already carries its space as
        // %20.
        val appleUrl = "${Const.APPLE_AUTHURL}" +
                "?response_type=code" +
                "&v=1.1.6" +
                "&response_mode=form_post" +
                "&client_id=${Const.APPLE_CLIENT_ID}" +
                "&scope=${Const.APPLE_SCOPE}" +
                "&state=$scope" +
                "&redirect_uri=${Const.APPLE_REDIRECT_URI}"

        webView.loadUrl(appleUrl)
        setContentView(webView)
    }


    override fun onBackPressed() {
        // Back first moves through the page history. Only at the first page does it report failure
        // and close the dialog.
        if (webView.canGoBack()) {
            webView.goBack()
        }
        else {
            appleLoginListener?.onFailLogin()
            super.onBackPressed()
        }
    }

    /**
     * Overwrites any earlier listener. Without a listener, every outcome is silent.
     */
    fun setAppleLoginListener(appleLoginListener: AppleLoginListener) {
        this.appleLoginListener = appleLoginListener
    }

    private fun isRedirectOrigin(uri: Uri): Boolean {
        val redirect = Uri.parse(Const.APPLE_REDIRECT_URI)
        return uri.scheme.equals(redirect.scheme, ignoreCase = true) &&
                uri.host.equals(redirect.host, ignoreCase = true) &&
                uri.port == redirect.port
    }

    class Const {
        companion object {
            const val APPLE_AUTHURL = "https://appleid.apple.com/auth/authorize"
            const val APPLE_REDIRECT_URI = "https://staging.shop-service.example:9999/v2/users/apple-login"
            const val APPLE_SCOPE = "name%20email"
            const val APPLE_CLIENT_ID = "YOUR_APPLE_SERVICE_ID"
        }
    }
}
