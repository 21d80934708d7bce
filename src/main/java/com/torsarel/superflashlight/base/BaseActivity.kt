package com.torsarel.superflashlight.base

import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes

abstract class BaseActivity(@LayoutRes private val layoutId: Int) : InjectActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isAdjustResize()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        setContentView(layoutId)
        findViewById<ViewGroup>(android.R.id.content).getChildAt(0)?.fitsSystemWindows =
            isFitsSystemWindows()
    }

    /**
     * Whether the layout keeps clear of the status and navigation bars.
     */
    open fun isFitsSystemWindows() = true

    /**
     * Whether the window shrinks to make room for the soft keyboard.
     */
    open fun isAdjustResize() = false
}
