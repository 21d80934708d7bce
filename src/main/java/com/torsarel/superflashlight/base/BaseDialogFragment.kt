/*
 * Base for dialog fragments whose subclass supplies a layout: onCreateView inflates it without
 * attaching it to the container, and onViewCreated then calls initView, which does nothing unless
 * overridden.
 */
package com.torsarel.superflashlight.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

abstract class BaseDialogFragment : InjectDialogFragment() {

    @LayoutRes
    abstract fun getLayoutRes(): Int

    open fun initView() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(getLayoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
