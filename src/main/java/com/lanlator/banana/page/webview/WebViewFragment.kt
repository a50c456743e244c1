/*
 * Shows the URL passed in the navigation arguments in a web view under a top bar, whose title
 * follows the page title reported by the web view. The top bar's back button and the system back
 * both step back through the page history first, and leave the screen only when no history
 * remains. JavaScript and the web view are paused and resumed along with the fragment.
 */
package com.lanlator.banana.page.webview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.lanlator.banana.R
import unnamed.logScreenView
import unnamed.FragmentBaseLike
import unnamed.FragmentWebviewBinding
import unnamed.WebViewFragmentArgs
import unnamed.findNavControllerSafely

class WebViewFragment : FragmentBaseLike<FragmentWebviewBinding>() {
    private val navArgs by navArgs<WebViewFragmentArgs>()

    override fun createViewBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentWebviewBinding {
        return FragmentWebviewBinding.inflate(inflater, group, false)
    }

    override fun initView() {
        logScreenView("WebViewFragment")
        applyStatusBarPadding(binding.topBar)
        //返回按钮逻辑
        binding.topBar.backCallback = {
            //如果webView有历史记录,则goBack
            if (binding.webView.webView.canGoBack()){
                binding.webView.webView.goBack()
            }
            //否则返回上一个fragment
            else{
                findNavControllerSafely(R.id.webViewFragment)
                    ?.popBackStack()
            }
        }

        //webView初始化逻辑
        binding.webView.apply {
            // Stores the argument URL on the wrapper view and loads it at once; the wrapper's url
            // property is nullable, so it is asserted when read back.
            url = navArgs.url
            webView.loadUrl(url!!)
        }
        //设置toolbar逻辑
        binding.webView.backTitleCallback = {
            binding.topBar.setTitle(it)
        }
    }

    /**
     * Always returns true, so the host treats back as handled both when the page goes back and
     * when the fragment leaves.
     */
    override fun onBackPressed(): Boolean {
        //如果webView有历史记录,则goBack
        if (binding.webView.webView.canGoBack()){
            binding.webView.webView.goBack()
        }
        //否则返回上一个fragment
        else{
            // Hides and destroys the web view before leaving; after destroy() it must not be used
            // again.
            binding.webView.webView.apply {
                visibility = View.GONE
                destroy()
            }
            findNavControllerSafely(R.id.webViewFragment)
                ?.popBackStack()
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        // JavaScript stays off while the fragment is paused and is switched back on in onResume.
        binding.webView.webView.settings.javaScriptEnabled = false
        binding.webView.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.webView.settings.javaScriptEnabled = true
        binding.webView.webView.onResume()
    }
}
