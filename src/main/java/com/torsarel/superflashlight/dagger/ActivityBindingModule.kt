/*
 * Registers five activities with Dagger's Android injection. Each abstract method marked
 * ContributesAndroidInjector makes Dagger generate a subcomponent that can inject that activity
 * type.
 */
package com.torsarel.superflashlight.dagger

import com.torsarel.superflashlight.module.AgreementActivity
import com.torsarel.superflashlight.module.MainActivity
import com.torsarel.superflashlight.module.NeonTextActivity
import com.torsarel.superflashlight.module.SettingActivity
import com.torsarel.superflashlight.module.SplashActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBindingModule {

    /**
     * The return type alone selects the activity. The method is never called directly.
     */
    @ContributesAndroidInjector
    abstract fun splashActivity(): SplashActivity


    @ContributesAndroidInjector
    abstract fun mainActivity(): MainActivity


    @ContributesAndroidInjector
    abstract fun settingActivity(): SettingActivity


    @ContributesAndroidInjector
    abstract fun neonTextActivity(): NeonTextActivity


    @ContributesAndroidInjector
    abstract fun agreementActivity(): AgreementActivity
}
