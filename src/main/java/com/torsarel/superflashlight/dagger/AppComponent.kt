/*
 * Root Dagger component built by MyApplication: the factory binds the given Context into the
 * graph, and inject fills the application's dispatcher from the support injection module and the
 * two binding modules listed here.
 */
package com.torsarel.superflashlight.dagger

import android.content.Context
import com.torsarel.superflashlight.MyApplication

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ActivityBindingModule::class,
        FragmentBindingModule::class
    ]
)
interface AppComponent {

    fun inject(app: MyApplication)

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): AppComponent
    }
}
