/*
 * Root bindings: the Application passed to the constructor, a Retrofit client from NetMgr, and a
 * UserService proxy created from it, each held once per AppComponent.
 */
package com.sollenia.dshappiness.di.module

import android.app.Application

import com.sollenia.dshappiness.lib.network.NetMgr
import com.sollenia.dshappiness.model.remote.api.UserService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class AppModule(val app: Application) {


    @Provides
    @Singleton
    fun provideApp(): Application {
        return app
    }

    @Provides
    @Singleton
    fun provideRemoteClient(): Retrofit {
        // Relative service paths resolve against this base URL, and Retrofit rejects a base URL
        // without its trailing slash.
        return NetMgr.getRetrofit("https://www.service.example/propertyproxy/")
    }

    @Provides
    @Singleton
    fun provideUserService(): UserService {
        return provideRemoteClient().create(UserService::class.java)
    }


}
