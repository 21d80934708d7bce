/*
 * Sets up process-wide state when the app starts: it records itself for getInstance, initializes
 * MMKV, then builds the Dagger component, whose inject call fills the dispatcher that
 * androidInjector returns.
 */
package com.torsarel.superflashlight

import android.app.Application
import com.tencent.mmkv.MMKV
import com.torsarel.superflashlight.dagger.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class MyApplication : Application(), HasAndroidInjector {

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        DaggerAppComponent.factory().create(this).inject(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = injector

    companion object {
        /**
         * This is a lateinit property, so reading it through getInstance before onCreate has set
         * it throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance
    }
}
