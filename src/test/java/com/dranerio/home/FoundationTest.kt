/*
 * Checks application start-up and the request and observeState flow that the module's view models
 * share, against the server that JobTest starts. The local outcome helper registers success and
 * failure callbacks on a view model's ResultStateWrapper, triggers the request and runs the main
 * looper until either callback fires. It then returns the data or the AppException. Three cases
 * are traced: a country list that succeeds, a detail request the server refuses with a message,
 * and a network failure forced by pointing zk.app.host at an unreachable port.
 */
package com.dranerio.home

import androidx.activity.ComponentActivity
import com.dranerio.common.ext.observeState
import com.dranerio.core.http.httpbase.ResultStateWrapper
import com.dranerio.core.http.httpbase.exception.AppException
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.ui.viewmodel.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class FoundationTest : JobTest() {

    @Test
    fun applicationStartSetsUpdateAlert() {
        // Nothing in the test writes updateAlert before this check, so the value comes from
        // application start-up.
        assertTrue(sp.getBooleanValue("updateAlert"))
    }

    /** The request/observeState rules through the module's own view models. */
    @Test
    fun requestRulesSuccessFailureCodeAndNetworkError() {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        fun <T> outcome(wrapper: ResultStateWrapper<T>, call: () -> Unit): Pair<T?, AppException?> {
            var data: T? = null
            var error: AppException? = null
            var done = false
            // The callbacks are registered before call(), and done turns true on either outcome,
            // so idleUntil stops on success or on failure.
            owner.observeState(wrapper) {
                onSuccess { data = it; done = true }
                onFailed { error = it; done = true }
            }
            call()
            idleUntil { done }
            return data to error
        }

        val login = LoginViewModel()
        val (countries, none) = outcome(login.getCountryListData) { login.getCountryList() }
        assertTrue(countries!!.isNotEmpty())
        assertNull(none)
        // Once the request finishes, the loading flag ends false.
        assertEquals(false, login.loadingChange.value)

        val home = HomeViewModel()
        // No user is signed in here, so the detail request comes back with no data and a non-empty
        // error message.
        val (user, refused) = outcome(home.getDetailData) { home.getDetail() }
        assertNull(user)
        assertTrue(refused!!.errorMsg.isNotEmpty())

        val host = System.getProperty("zk.app.host")
        // Port 1 on localhost refuses connections, and the failure must arrive as errCode -1. The
        // host is restored in finally so that later code reaches the server again.
        System.setProperty("zk.app.host", "http://localhost:1")
        try {
            val other = HomeViewModel()
            val (nothing, network) = outcome(other.getDetailData) { other.getDetail() }
            assertNull(nothing)
            assertEquals(-1, network!!.errCode)
        } finally {
            System.setProperty("zk.app.host", host)
        }
        // A server refusal and a network failure are told apart by errCode: only the network case
        // carries -1.
        assertFalse(refused.errCode == -1)
    }
}
