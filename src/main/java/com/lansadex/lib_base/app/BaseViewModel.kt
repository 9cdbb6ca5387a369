package com.lansadex.lib_base.app

import androidx.lifecycle.ViewModel

/** The screens' view model base; a screen that needs none uses it as it is. */
open class BaseViewModel : ViewModel()
