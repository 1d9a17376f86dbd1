/*
 * Supplies the owning activity to ActivityComponent. It also registers FragmentComponent as that
 * component's child, which is why a FragmentComponent.Builder can be requested there.
 */
package com.sollenia.dshappiness.di.module

import com.sollenia.dshappiness.di.component.FragmentComponent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import dagger.Module
import dagger.Provides

@Module(subcomponents = [(FragmentComponent::class)])
class ActivityModule(private val activity: RxAppCompatActivity) {

    /**
     * dynamic inject fragment ,using activity
     */
    @Provides
    fun provideActivity(): RxAppCompatActivity {
        return activity
    }

}
