/*
 * Application-wide Dagger root built from AppModule. Its @Singleton bindings live as long as the
 * component instance.
 */
package com.sollenia.dshappiness.di.component

import android.app.Application

import com.sollenia.dshappiness.di.module.ActivityModule
import com.sollenia.dshappiness.di.module.AppModule

import dagger.Component

import javax.inject.Singleton

@Component(modules = [(AppModule::class)])
@Singleton
interface AppComponent {

    /**
     * inject into application
     */
    fun inject(app: Application)


    /**
     * As an operator, this allows `appComponent + ActivityModule(activity)` to create the child
     * ActivityComponent.
     */
    operator fun plus(module: ActivityModule):ActivityComponent

}
