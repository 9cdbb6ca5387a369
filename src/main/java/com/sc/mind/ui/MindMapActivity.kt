/*
 * Hosts one lazily created MindMapFragment in the l_main container. Because the fragment hides its
 * back icon by default, this activity shows that icon again each time it resumes.
 */
package com.sc.mind.ui

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.replaceFragment
import com.sc.mind.R
import com.sc.mind.databinding.MindActivityMindMapBinding

class MindMapActivity : BaseActivity<BaseViewModel, MindActivityMindMapBinding>(MindActivityMindMapBinding::inflate) {


    private val fragment by lazy { MindMapFragment() }

    override fun initView() {
        supportFragmentManager.replaceFragment(R.id.l_main, fragment)
    }

    override fun onResume() {
        super.onResume()
        fragment.showBackButton()
    }
}
