/*
 * Binds DialogInjectorImpl as the app-wide DialogInjector, so any request for the interface gets
 * one shared implementation.
 */
package com.syledex.mkseo.passorder.gateway

import com.ralrarix.core_ui.di.DialogInjector
import com.syledex.mkseo.passorder.presentation.dialog.DialogInjectorImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class ViewInjectorModule {
    @Binds
    @Singleton
    abstract fun bindDialogInjector(dialogInjectorImpl: DialogInjectorImpl): DialogInjector
}
