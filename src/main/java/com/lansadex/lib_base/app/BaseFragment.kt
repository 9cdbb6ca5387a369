/*
 * Gives fragments a generic base: the constructor's inflate function builds [binding] in
 * onCreateView, and [initView] then runs from onViewCreated, so subclasses may use binding there.
 * [model] comes lazily from a ViewModelProvider scoped to the fragment itself, not to its
 * activity.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.sc.lib_ad.loadInformationFlowAd

/**
 * The Fragment form of [BaseActivity]: [binding] is inflated in onCreateView and [initView] runs
 * when the view is created, before onStart.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val vmClass: Class<VM> = BaseViewModel::class.java as Class<VM>
) : Fragment() {

    /**
     * Set only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        private set

    val model: VM by lazy { ViewModelProvider(this)[vmClass] }

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun setTopView(view: View) = padTop(view)

    /**
     * The ad is loaded with the host activity, so this throws if the fragment is detached.
     */
    fun initInformationFlowAd(container: ViewGroup) = loadInformationFlowAd(requireActivity(), container)

    fun showToast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
}
