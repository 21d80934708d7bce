/*
 * Dialog fragment base with the same two injected fields as the activity base. Injection happens
 * in onAttach, and child fragments inject through the dispatcher that androidInjector returns.
 */
package com.torsarel.superflashlight.base

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.torsarel.superflashlight.dagger.ViewModelFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Injected through the hosting activity's dispatcher when it is attached.
 */
abstract class InjectDialogFragment : DialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        // AndroidSupportInjection looks for a HasAndroidInjector in the parent fragments first,
        // then the activity, then the application.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
}
