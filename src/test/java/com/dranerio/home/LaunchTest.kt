/*
 * Checks where a cold start of the login screen leads: without stored state it shows the agreement
 * dialog, and after a sign-in it forwards to the main screen, built here from the forwarded
 * intent, whose pager must hold four pages.
 */
package com.dranerio.home

import com.dranerio.home.ui.activity.LoginPhoneActivity
import com.dranerio.home.ui.activity.SQMainActivity
import com.dranerio.home.ui.dialog.ProtocolDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class LaunchTest : JobTest() {

    @Test
    fun firstStartShowsTheAgreementDialog() {
        launch<LoginPhoneActivity>()
        assertTrue(ShadowDialog.getLatestDialog() is ProtocolDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun loggedInStartGoesToTheFourTabs() {
        signIn()
        val login = launch<LoginPhoneActivity>()
        val next = nextStarted(login)!!
        assertEquals(SQMainActivity::class.java.name, next.component!!.className)
        // The login screen finishes, so it is not left under the main screen.
        assertTrue(login.isFinishing)
        val main = Robolectric.buildActivity(SQMainActivity::class.java, next).setup().get()
        idle()
        assertEquals(4, main.binding.homeViewPager.adapter!!.itemCount)
    }
}
