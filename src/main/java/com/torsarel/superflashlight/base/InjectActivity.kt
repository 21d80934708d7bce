/*
 * Activity base whose dispatcher and view model factory fields are filled by injection. Subclasses
 * build view models with the factory, and fragments inside the activity inject through the
 * dispatcher that androidInjector returns.
 */
package com.torsarel.superflashlight.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torsarel.superflashlight.dagger.ViewModelFactory
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Injected through the application's dispatcher before anything else runs in onCreate.
 */
abstract class InjectActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because super restores fragments, and those
        // fragments inject through this activity's dispatcher, which must already be set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
}
