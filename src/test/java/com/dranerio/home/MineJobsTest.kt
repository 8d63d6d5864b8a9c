/*
 * Exercises the profile tab and the screens it leads to against the stub server: profile display
 * and refresh, profile editing, VIP purchase, orders, contact, feedback, settings, logout, account
 * cancelling and a developer session tool. Tests usually sign in, copy the server's user detail
 * into the cached user with cacheUser, launch a screen, act on it, then compare its views or the
 * server's data. Failure paths are forced by pointing zk.app.host at a dead address or by storing
 * a bogus sid. Each is restored before the success path runs.
 */
package com.dranerio.home

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView
import com.dranerio.home.ui.activity.*
import com.dranerio.home.ui.dialog.CommonDialog
import com.dranerio.home.ui.dialog.PhotoDialog
import com.dranerio.home.ui.fragment.MineFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.LocalDate
import java.time.Period

class MineJobsTest : JobTest() {

    /**
     * Read on every access, because tests swap the property and later restore it.
     */
    private val host get() = System.getProperty("zk.app.host")!!
    /**
     * The current user's detail from the API, fetched blocking.
     */
    private fun detail() = runBlocking { api.getDetail().data }
    /**
     * Screens launched afterwards show this cached user, such as the nickname on the edit screen
     * and the phone on the account screen.
     */
    private fun cacheUser() { sp.userBean = detail() }
    /**
     * Confirms the newest dialog through its tvSure button.
     */
    private fun sure() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure).performClick()

    @Test
    fun mineTabShowsTheProfileOnEachResumeAndOpensEveryEntry() {
        signIn(sex = 2)
        runBlocking { api.modifyUser(hashMapOf("headImgUrl" to "$host/media/img/head.png")) }
        sp.setLongValue("lastUpdateTime", Long.MAX_VALUE)
        val controller = Robolectric.buildActivity(SQMainActivity::class.java).setup()
        val main = controller.get()
        main.binding.llMine.performClick()
        // single() also asserts that exactly one MineFragment exists after switching to the tab.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding
        idleUntil { mine.tvNickname.text == "小明" && mine.ivAvatar.drawable != null }
        // Age is the whole number of years from the stub user's birthday 2019-05-01 to today,
        // counted the way Period does.
        val age = Period.between(LocalDate.parse("2019-05-01"), LocalDate.now()).years
        assertEquals("${age}岁", mine.tvAge.text.toString())
        assertEquals(R.drawable.icon_user_girl_white, shadowOf(mine.tvAge.compoundDrawables[0]).createdFromResId)
        assertEquals("小明", sp.userBean.nickName)
        // The server-side profile changes, and a pause/resume cycle makes the tab show the new
        // name and the boy icon.
        runBlocking { api.modifyUser(hashMapOf("nickName" to "小红", "sex" to "1")) }
        controller.pause().resume()
        idleUntil { mine.tvNickname.text == "小红" }
        assertEquals(R.drawable.icon_user_man_white, shadowOf(mine.tvAge.compoundDrawables[0]).createdFromResId)
        // The developer entry stays hidden on this tab.
        assertEquals(View.GONE, mine.tvDev.visibility)
        // Earlier starts are cleared, so each click below is matched to the activity it started.
        shadowOf(main).clearNextStartedActivities()
        listOf(mine.tvReadReport to ReadReportListActivity::class, mine.tvSetting to SettingActivity::class,
            mine.ivVip to BuyVipActivity::class, mine.tvNickname to EditInfoActivity::class, mine.ivAvatar to EditInfoActivity::class,
            mine.tvHomePage to EditInfoActivity::class, mine.tvContactUs to ContactUsActivity::class,
            mine.tvMyOrder to OrderActivity::class, mine.tvFeedback to FeedbackActivity::class).forEach { (view, cls) ->
            view.performClick()
            assertEquals(cls.java.name, nextStarted(main)!!.component!!.className)
        }
        // The privacy entry opens the web screen with the title and page URL passed as intent
        // extras.
        mine.tvPrivacy.performClick()
        val web = nextStarted(main)!!
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
        assertEquals("隐私政策", web.getStringExtra("title"))
        assertTrue(web.getStringExtra("url")!!.endsWith("knowledgePrivacyPolicy.html"))
    }

    @Test
    fun editProfileSavesNameBirthdaySexAndUploadedAvatar() {
        signIn()
        // The edit screen fills its fields from the cached user, so the user is stored first.
        cacheUser()
        val edit = launch<EditInfoActivity>()
        val b = edit.binding
        assertEquals("小明", b.editNickName.text.toString())
        assertEquals("2019-05-01", b.tvEdit.text.toString())
        b.editNickName.setText("小刚")
        b.llGirl.performClick()
        b.flSelect.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months start at zero, so month 2 is March and the label reads 2018-03-03.
        picker.updateDate(2018, 2, 3)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("2018-03-03", b.tvEdit.text.toString())
        val before = b.ivHeader.drawable
        b.ivHeader.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is PhotoDialog)
        // Image bytes from the stub server's media path are written to the cache dir and handed to
        // photoData as if just picked.
        val photo = File(app.cacheDir, "head.png").apply { writeBytes(java.net.URL("$host/media/img/x.png").readBytes()) }
        edit.photoData(photo.path)
        idleUntil { b.ivHeader.drawable !== before }
        val h = host
        // Nothing listens on port 1 of localhost, so the save fails with a toast and the screen
        // stays open; finally restores the host even if the wait throws.
        System.setProperty("zk.app.host", "http://localhost:1")
        try { b.tvRegister.performClick(); idleUntil { lastToast() != null } } finally { System.setProperty("zk.app.host", h) }
        assertFalse(edit.isFinishing || lastToast() == "修改成功")
        later(600)
        b.tvRegister.performClick()
        idleUntil { lastToast() == "修改成功" }
        assertTrue(edit.isFinishing)
        val user = detail()
        // The server now holds the new name, birthday and sex 2, and the avatar URL lies under the
        // server's files path.
        assertEquals(listOf("小刚", "2018-03-03", 2), listOf(user.nickName, user.birthday, user.sex))
        assertTrue(user.headImgUrl!!.startsWith("$host/files/"))
    }

    @Test
    fun buyVipSelectsGoodsNeedsTheAgreementAndOpensTheUnpaidQrPage() {
        signIn()
        cacheUser()
        val vip = launch<BuyVipActivity>()
        val rv = vip.binding.rvGoods
        // Waits for two goods that are bound and laid out, so view holders exist for both
        // positions.
        idleUntil { rv.adapter?.itemCount == 2 && rv.childCount == 2 }
        fun title(i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tvTitle)
        // The first goods starts selected, which shows as a white title.
        assertEquals(vip.getColor(R.color.white), title(0).currentTextColor)
        // Selecting goods 1 moves the white title to it and gives goods 0 the unselected color.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.clItem).performClick()
        idle()
        assertEquals(vip.getColor(R.color.white), title(1).currentTextColor)
        assertEquals(vip.getColor(R.color.color_FF7E6FFF), title(0).currentTextColor)
        // Without the agreement tick the purchase is refused with a toast and no confirm dialog
        // opens.
        vip.binding.okBtn.performClick()
        assertEquals("请先勾选同意用户协议&隐私政策", lastToast())
        assertFalse(ShadowDialog.getLatestDialog() is CommonDialog)
        vip.binding.cbAgree.performClick()
        later(600)
        vip.binding.okBtn.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is CommonDialog)
        // Confirming opens the QR page for goods_id 2 with that goods' title, details and price.
        sure()
        val pay = opened<ShowQRCodePayActivity>(vip)
        assertEquals("$host/page/classBuyFormal.html?goods_id=2", pay.intent.getStringExtra("url"))
        assertEquals(listOf("年度会员", "365天畅读全部内容", "198"),
            listOf(R.id.tvGoodsTitle, R.id.tvGoodsDetails, R.id.tvPrice).map { pay.findViewById<TextView>(it).text.toString() })
        assertNotNull(pay.findViewById<android.widget.ImageView>(R.id.ivQrCode).drawable)
        // Opening the QR page leaves isVip at 0.
        assertEquals(0, detail().isVip)
    }

    @Test
    fun myOrdersListsTheServersOrders() {
        signIn()
        // Two orders are made through the API for goods 1 and 2, and row i of the list must match
        // order i in title, price and time.
        val made = runBlocking { listOf("1", "2").map { api.createOrder(hashMapOf("goodsId" to it)).data } }
        val orders = launch<OrderActivity>()
        val rv = orders.binding.rvOrder
        idleUntil { rv.childCount == 2 }
        made.forEachIndexed { i, o ->
            val row = rv.findViewHolderForAdapterPosition(i)!!.itemView
            assertEquals(listOf(o.goodsTitle, o.price, o.createTime),
                listOf(R.id.tvTitle, R.id.tvPrice, R.id.tvTime).map { row.findViewById<TextView>(it).text.toString() })
        }
        // The second order is the yearly membership, the same goods as position 1 on the VIP page.
        assertEquals("年度会员", made[1].goodsTitle)
    }

    @Test
    fun contactUsShowsTheServiceImage() {
        signIn()
        val contact = launch<ContactUsActivity>()
        // The test only passes once the service image has been loaded into the view.
        idleUntil { contact.binding.ivCode.drawable != null }
    }

    @Test
    fun feedbackNeedsTextThenReportsSuccess() {
        val feedback = launch<FeedbackActivity>()
        // Empty text is refused with a toast, and the screen stays open.
        feedback.binding.commitImage.performClick()
        assertEquals("问题描述不能为空，请填写后再提交", lastToast())
        assertFalse(feedback.isFinishing)
        feedback.binding.textInput.setText("字太小")
        feedback.binding.commitImage.performClick()
        // After 300 ms of clock time the submit has toasted success and finished the screen.
        later(300)
        assertEquals("提交成功", lastToast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun settingsChecksTheCachedUpdateAndOpensDeviceInfoAndAccount() {
        // With no cached update there is no red point, and the version entry only toasts that the
        // app is up to date.
        val plain = launch<SettingActivity>()
        assertEquals(View.GONE, plain.binding.viewRedPoint.visibility)
        plain.binding.clVersionUpdate.performClick()
        assertEquals("已经是最新版了", lastToast())
        // A cached update record makes the red point and the tip visible, and the version entry
        // then opens a dialog instead.
        sp.setStringValue("updateInfo", """{"versionCode":230,"appVersion":"2.3.0","updateAppUrl":"$host/files/a.apk","updateInfo":"新版"}""")
        val setting = launch<SettingActivity>()
        assertEquals(View.VISIBLE, setting.binding.viewRedPoint.visibility)
        assertEquals(View.VISIBLE, setting.binding.tvVersionTip.visibility)
        setting.binding.clVersionUpdate.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        setting.binding.tvDevices.performClick()
        // The device info screen shows app version 1.0, the device model, the OS release and some
        // network text.
        val info = opened<DevicesInfoActivity>(setting).binding
        assertEquals(listOf("1.0", Build.MODEL, Build.VERSION.RELEASE), listOf(info.tvVersionValue, info.tvDevicesTypeValue,
            info.tvSysVersionValue).map { it.text.toString() })
        assertTrue(info.tvNetworkValue.text.isNotEmpty())
        setting.binding.tvAccount.performClick()
        assertEquals(AccountManagerActivity::class.java.name, nextStarted(setting)!!.component!!.className)
    }

    @Test
    fun logoutClearsTheSessionAndReturnsToLogin() {
        // signIn returns the phone it registered, which the account screen must show.
        val phone = signIn()
        cacheUser()
        val account = launch<AccountManagerActivity>()
        assertEquals(phone, account.binding.tvPhone.text.toString())
        account.binding.tvLogout.performClick()
        sure()
        // Logout empties the stored USER and sid and clears isLogin.
        assertTrue(listOf("USER", "sid").all { sp.getStringValue(it).isEmpty() } && !sp.getBooleanValue("isLogin"))
        val login = nextStarted(account)!!
        assertEquals(LoginPhoneActivity::class.java.name, login.component!!.className)
        // The login screen is started as a new task that clears the old one, so Back cannot return
        // to signed-in screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
        assertTrue(account.isFinishing)
    }

    @Test
    fun cancelAccountShowsARefusalOrDeletesTheUserAndLogsOut() {
        signIn()
        cacheUser()
        val sid = sp.getStringValue("sid")
        // With a bogus sid the cancel request gets the expired-session toast and the account
        // screen stays open.
        sp.setStringValue("sid", "sid=gone")
        val account = launch<AccountManagerActivity>()
        account.binding.baseTitleBar.baseTvRight.performClick()
        sure()
        idleUntil { lastToast() == "登录已失效，请重新登录" }
        assertFalse(account.isFinishing)
        // The real sid is restored before cancelling for real.
        sp.setStringValue("sid", sid)
        later(600)
        account.binding.baseTitleBar.baseTvRight.performClick()
        sure()
        idleUntil { lastToast() == "注销成功" }
        assertEquals(LoginPhoneActivity::class.java.name, nextStarted(account)!!.component!!.className)
        assertFalse(sp.getBooleanValue("isLogin"))
        // The old sid is put back to show that the server now answers 401 for it.
        sp.setStringValue("sid", sid)
        assertEquals(401, runBlocking { api.getDetail().responseCode })
    }

    @Test
    fun devToolLooksUpASessionThenSavesAndCleansIt() {
        // Two users sign in; the second's session is the current one.
        val first = signIn("13800000001")
        signIn("13800000002")
        val dev = launch<DevActivity>().binding
        // Lookup with no phone toasts an error, and an unknown phone gives the failure toast.
        dev.btnGet.performClick()
        assertEquals("phone is null", lastToast())
        dev.etPhone.setText("13900000000")
        dev.btnGet.performClick()
        idleUntil { lastToast() == "获取失败" }
        // Looking up the first phone fills its session; saving stores it as devSid, and API calls
        // then act as the first user until cleaning returns them to the second.
        dev.etPhone.setText(first)
        dev.btnGet.performClick()
        idleUntil { dev.etUserId.text.isNotEmpty() }
        dev.btnSave.performClick()
        assertEquals(dev.etUserId.text.toString(), sp.getStringValue("devSid"))
        assertEquals(dev.etUserId.text.toString(), dev.tvUserId.text.toString())
        assertEquals(first, detail().phoneNumber)
        dev.btnClean.performClick()
        assertEquals("", sp.getStringValue("devSid"))
        assertEquals("清除成功", lastToast())
        assertEquals("13800000002", detail().phoneNumber)
    }
}
