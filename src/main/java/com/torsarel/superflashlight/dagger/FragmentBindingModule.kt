/*
 * Registers AgreementDialog with Dagger's Android injection so that fragment can receive injected
 * members.
 */
package com.torsarel.superflashlight.dagger

import com.torsarel.superflashlight.module.AgreementDialog

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBindingModule {

    @ContributesAndroidInjector
    abstract fun contributeAgreementDialog(): AgreementDialog
}
