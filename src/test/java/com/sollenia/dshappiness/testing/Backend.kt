package com.sollenia.dshappiness.testing

import backend.BackendServer
import com.google.gson.JsonObject
import com.sollenia.dshappiness.WanApp
import com.sollenia.dshappiness.di.module.AppModule
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.model.data.LoginResponse
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.view.auth.viewmodel.LoginViewModel
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * Starts the backend stand-in for one test and points the app's base URL setting at it; Rx work
 * runs on the calling thread, so a view model's Single answers at once.
 */
class Backend : ExternalResource() {

    lateinit var server: BackendServer
        private set

    override fun before() {
        // Port 0 gives each test its own free port, so it does not clash with StartApp on 8090.
        server = BackendServer.start(0, "stubs/backend/seed.json")
        System.setProperty("dshappiness.baseUrl", server.baseUrl())
        // Trampoline runs work on the subscribing thread. This must be set before a view model
        // subscribes.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The init handler covers AndroidSchedulers' first set-up; the handler on the next line
        // covers each later lookup. Both are needed to replace the main thread.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    override fun after() {
        server.stop()
        // Cleared so a later test without this rule does not reach a stopped server.
        System.clearProperty("dshappiness.baseUrl")
        // Restores real schedulers for the tests that follow.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** Signs in with a seed account through LoginViewModel and keeps the session as LoginActivity does. */
    fun signIn(alias: String = "zhangwei", password: String = "zw123456"): LoginResponse {
        // blockingGet rethrows a failed login, so a bad seed account fails the calling test here.
        val answer = LoginViewModel(repo).apply { phone = alias; code = password }.attemptToLogInUser().blockingGet()
        PrefsUtils.getInstance().putString("cloudSessionId", answer.head.cloudSessionId)
        PrefsUtils.getInstance().putString("refreshToken", answer.body.refreshToken)
        return answer
    }

    /** The rows of a table in the stand-in's store (of [of], when a test has restarted the stand-in). */
    fun rows(table: String, of: BackendServer = server): List<JsonObject> =
            (BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(of) as JsonObject)
                    .getAsJsonArray(table).map { it.asJsonObject }

    /** The repository as the app's graph builds it (WanApp has registered the network provider). */
    val repo: UserRepository
        get() = UserRepository(AppModule(RuntimeEnvironment.getApplication() as WanApp).provideUserService())
}
