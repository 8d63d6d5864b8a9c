package com.dranerio.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.home.api.ZKHomeApi
import com.dranerio.home.application.HomeApplication
import com.dranerio.home.utils.BgmExoPlayerManager
import com.dranerio.home.utils.ExoPlayerManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/**
 * Base of the job tests: the stand-in server runs in-process on a free port (once per test JVM)
 * and zk.app.host points the app at it; each test starts with an empty server state and that host.
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {

    companion object {
        private var port = 0
    }

    val app get() = ApplicationProvider.getApplicationContext<HomeApplication>()
    val sp get() = ZKSpUtil.getInstance()
    val api get() = ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java)

    /** The players are process-wide: one left by a test would meet the next test's reset looper and clock. */
    @After
    fun releasePlayers() {
        ExoPlayerManager.releasePlayer()
        BgmExoPlayerManager.releasePlayer()
    }

    @Before
    fun startServer() {
        if (port == 0) port = StubServer.start(0)
        System.setProperty("zk.app.host", "http://localhost:$port")
        StubServer.reset()
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets ms pass on the main looper's clock in 100 ms steps (delays, timers, the players' playback thread). */
    fun pass(ms: Long) = repeat((ms / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /** idleUntil with the clock moving on: for screens that wait on delays, timers or audio. */
    fun passUntil(timeoutMs: Long = 60_000, condition: () -> Boolean) {
        var t = 0L
        while (!condition()) {
            if (t > timeoutMs) fail("condition not met in $timeoutMs ms of clock time")
            pass(100)
            t += 100
        }
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The view of the given id in the list's row at position i, once that row is laid out. */
    fun row(rv: RecyclerView, i: Int, id: Int): View {
        passUntil { rv.layoutManager!!.findViewByPosition(i) != null }
        return rv.layoutManager!!.findViewByPosition(i)!!.findViewById(id)
    }

    /** The view of the given id in the latest dialog. */
    fun inDialog(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** The screen `from` started next, checked to be an A, created and resumed. */
    inline fun <reified A : Activity> opened(from: Activity): A {
        val next = nextStarted(from)
        assertEquals(A::class.java.name, next?.component?.className)
        return Robolectric.buildActivity(A::class.java, next).setup().get()
    }

    /** Runs the main looper with the clock moved on by ms (delayed posts, singleClick's 500 ms). */
    fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A registered user, signed in through the server's own sign-in calls, as the login screen leaves it. */
    fun signIn(phone: String = "13800000001", birthday: String = "2019-05-01", sex: Int = 1): String = runBlocking {
        newUser(phone)
        api.register(hashMapOf("nickName" to "小明", "birthday" to birthday, "headImgUrl" to "", "sex" to "$sex"))
        sp.setBooleanValue("isLogin", true)
        sp.setBooleanValue("agreeProtocol", true)
        phone
    }

    /** A phone that got its code and logged in (201 for a new one), its sid stored as the login screen does. */
    fun newUser(phone: String) = runBlocking {
        api.sendCode(hashMapOf("phoneNumber" to phone, "countryCode" to "86"))
        val sid = api.login(hashMapOf("phoneNumber" to phone, "countryCode" to "86", "verifyCode" to StubServer.lastCode(phone),
            "platform" to "Android", "vcid" to "")).data
        sp.setStringValue("sid", "sid=$sid")
    }

    inline fun <reified A : Activity> launch(intent: Intent? = null): A {
        val controller = if (intent == null) Robolectric.buildActivity(A::class.java)
        else Robolectric.buildActivity(A::class.java, intent)
        return controller.setup().get()
    }
}
