package com.lansadex.lib_base.app

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.WaitDialog
import com.sc.lib_ad.loadBannerAd
import com.sc.lib_ad.loadInformationFlowAd

/**
 * A screen built from its ViewBinding: [binding] is inflated and set as the content, then
 * [initView] runs once. The window draws under a transparent status bar; [setTopView] or
 * [setRootStatusBarPadding] keep the content below it. With no [vmClass], [model] is a plain
 * [BaseViewModel].
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val vmClass: Class<VM> = BaseViewModel::class.java as Class<VM>
) : AppCompatActivity() {

    val binding: VB by lazy { inflate(layoutInflater) }

    val model: VM by lazy { ViewModelProvider(this)[vmClass] }

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(binding.root)
        initView()
    }

    /** Moves [view]'s content below the status bar (a fixed height grows by the same amount). */
    fun setTopView(view: View) = padTop(view)

    /** Pads the whole content below the status bar. */
    fun setRootStatusBarPadding() {
        val root = binding.root
        root.setPadding(root.paddingLeft, root.paddingTop + statusBarHeight(), root.paddingRight, root.paddingBottom)
    }

    fun initInformationFlowAd(container: ViewGroup) = loadInformationFlowAd(this, container)

    fun initBannerAd(container: ViewGroup) = loadBannerAd(this, container)

    fun showToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

    fun showLoading(text: String) {
        WaitDialog.show(text)
    }

    fun stopLoading() = WaitDialog.dismiss()
}

internal fun Context.statusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

internal fun padTop(view: View) {
    val height = view.context.statusBarHeight()
    view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    view.layoutParams?.let {
        if (it.height > 0) {
            it.height += height
            view.layoutParams = it
        }
    }
}
