/*
 * Drives the login and registration flows under Robolectric against the stub server: the agreement
 * dialog and its links, country-code picking, the SMS code countdown, input checks, login outcomes
 * and registration with a default or an uploaded avatar. Private helpers wrap the repeated steps.
 * One requests a code and returns what the server issued for that phone; another logs in with a
 * code and waits for the resulting toast. Most tests set the agreement flag first through
 * loginScreen. Several swap the zk.app.host property to force network failures and restore it
 * before the next step.
 */
package com.dranerio.home

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.widget.TextView
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.home.ui.activity.*
import com.dranerio.home.ui.dialog.PhotoDialog
import com.dranerio.home.ui.dialog.ProtocolDialog
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

class LoginJobsTest : JobTest() {

    /**
     * The agreement flag is set before launching, because without it the protocol dialog covers
     * the login screen, as the first test shows.
     */
    private fun loginScreen(): LoginPhoneActivity {
        sp.setBooleanValue("agreeProtocol", true)
        return launch()
    }

    /** Taps the two links of tv; each opens CommonWebActivity with its page and title. */
    private fun linksOpenPages(tv: TextView, from: Activity) {
        // The pairing below assumes the first clickable span opens the user agreement and the
        // second the privacy policy. Each page is checked right after its own tap.
        val spans = (tv.text as Spanned).getSpans(0, tv.text.length, ClickableSpan::class.java)
        listOf("knowledgeUserAgreement" to "用户协议", "knowledgePrivacyPolicy" to "隐私政策").forEachIndexed { i, (page, title) ->
            spans[i].onClick(tv)
            // The started intent is turned into a real web activity, so the title bar text and the
            // URL loaded into the WebView are what that intent produced.
            val web = Robolectric.buildActivity(CommonWebActivity::class.java, nextStarted(from)).setup().get()
            assertEquals(title, web.binding.baseTitleBar.baseTvTitle.text.toString())
            assertEquals("https://static.example/web/html/$page.html", shadowOf(web.binding.webView).lastLoadedUrl)
        }
    }

    /**
     * Class name of the next activity started from the given one, or null when nothing was
     * started; tests use null to prove that an action was refused.
     */
    private fun started(from: Activity) = nextStarted(from)?.component?.className

    /**
     * Waits until the stub server holds a code for this phone and no dialog is still showing, then
     * returns that code so the caller can log in with it.
     */
    private fun requestCode(login: LoginPhoneActivity, phone: String): String {
        login.binding.telEt.setText(phone)
        login.binding.codeBtn.performClick()
        idleUntil { StubServer.lastCode(phone) != null && ShadowDialog.getShownDialogs().none { it.isShowing } }
        return StubServer.lastCode(phone)
    }

    /**
     * Waits for any toast, because each login outcome tested here ends in one; callers reset
     * toasts first when an earlier toast would end the wait too soon.
     */
    private fun logIn(login: LoginPhoneActivity, code: String) {
        login.binding.codeEt.setText(code)
        login.binding.loginBtn.performClick()
        idleUntil { lastToast() != null }
    }

    /**
     * Blocking GET through the app's shared OkHttp client; the caller reads the non-null body
     * once, as text or bytes.
     */
    private fun get(url: String) = ZKHttpApi.INSTANCE.client.newCall(Request.Builder().url(url).build()).execute().body!!
    /**
     * The current user's detail as raw JSON, so tests can match single fields by text.
     */
    private fun detailJson() = get(ZKConstant.ZKHost.APP_HOST + "/user/getDetail").string()

    @Test
    fun firstStartAgreementShowsOnceAndItsLinksOpenThePages() {
        val login = launch<LoginPhoneActivity>()
        // On a first start the latest dialog is the protocol dialog, and its content view carries
        // the same two links as the login screen.
        val dialog = ShadowDialog.getLatestDialog() as ProtocolDialog
        linksOpenPages(dialog.findViewById(R.id.tvContent), login)
        // Accepting hides the dialog, stores the flag, logs under the UMConfigure tag and keeps
        // the login screen open.
        dialog.findViewById<View>(R.id.tvSure).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(sp.getBooleanValue("agreeProtocol"))
        assertTrue(ShadowLog.getLogsForTag("UMConfigure").isNotEmpty())
        assertFalse(login.isFinishing)
        // A relaunch after accepting adds no dialog, so exactly one has been shown so far.
        launch<LoginPhoneActivity>()
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        // With the flag cleared the dialog returns; declining finishes the login screen and leaves
        // the flag false.
        sp.setBooleanValue("agreeProtocol", false)
        val declined = launch<LoginPhoneActivity>()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel).performClick()
        assertTrue(declined.isFinishing)
        assertFalse(sp.getBooleanValue("agreeProtocol"))
    }

    @Test
    fun loginScreenLinksOpenAgreementAndPrivacy() {
        val login = loginScreen()
        linksOpenPages(login.binding.tvProtocol, login)
    }

    @Test
    fun chosenCountryCodeIsShownAndSent() {
        val login = loginScreen()
        // The country button starts the picker for a result, and the picker is built from that
        // very intent so its result can be fed back.
        login.binding.moreImage.performClick()
        val ask = shadowOf(login).nextStartedActivityForResult
        assertEquals(CountryCodeActivity::class.java.name, ask.intent.component!!.className)
        val picker = Robolectric.buildActivity(CountryCodeActivity::class.java, ask.intent).setup().get()
        idleUntil { (picker.binding.mRv.adapter?.itemCount ?: 0) > 0 }
        // An exact 1080x4000 measure and layout makes the RecyclerView create child views; child 1
        // must be Hong Kong with code 852.
        val rv = picker.binding.mRv.apply { measure(1080 or EXACTLY, 4000 or EXACTLY); layout(0, 0, 1080, 4000) }
        val hk = rv.getChildAt(1)
        assertEquals("中国香港", hk.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("852", hk.findViewById<TextView>(R.id.tvCode).text.toString())
        hk.performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Robolectric does not pass the result back by itself, so it is handed to the login
        // screen, which must then show 852.
        shadowOf(login).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("852", login.binding.codeText.text.toString())
        // The agreement box must be ticked, otherwise the login click is refused with a toast.
        login.binding.cbAgree.isChecked = true

        // Logs in a phone the server has not seen, then registers it; the stored detail must carry
        // country code 852.
        logIn(login, requestCode(login, "51234567"))
        runBlocking { api.register(hashMapOf("nickName" to "小美", "birthday" to "2018-01-01", "headImgUrl" to "", "sex" to "2")) }
        assertTrue(detailJson().contains("\"countryCode\":\"852\""))
    }

    @Test
    fun smsCodeCountdownEmptyNumberAndServerFailure() {
        val login = loginScreen()
        val btn = login.binding.codeBtn
        // With no phone typed, the click toasts an error and opens no dialog, yet the button is
        // disabled for three seconds of clock time.
        btn.performClick()
        assertEquals("手机号不能为空", lastToast())
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertFalse(btn.isEnabled)
        later(3_000)
        assertTrue(btn.isEnabled)

        // After a real request the countdown runs: one second in the button reads 59s, and after
        // sixty more seconds it shows the resend text and is enabled.
        requestCode(login, "13800000009")
        later(1_000)
        assertEquals("59s重发", btn.text.toString())
        assertFalse(btn.isEnabled)
        later(60_000)
        assertEquals("重发", btn.text.toString())
        assertTrue(btn.isEnabled)
        // The resend must produce a new code, so the wait compares against the first one; the
        // countdown then restarts at 59s.
        val first = StubServer.lastCode("13800000009")
        btn.performClick()
        idleUntil { StubServer.lastCode("13800000009") != first && ShadowDialog.getShownDialogs().none { it.isShowing } }
        later(1_000)
        assertEquals("59s重发", btn.text.toString())

        // A phone of one space also counts as empty, but here the button stays enabled, unlike the
        // untyped case above.
        val other = loginScreen()
        other.binding.telEt.setText(" ")
        ShadowToast.reset()
        other.binding.codeBtn.performClick()
        idleUntil { lastToast() != null }
        assertEquals("手机号不能为空", lastToast())
        assertTrue(other.binding.codeBtn.isEnabled)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun loginInputChecksAndRegisterInputChecks() {
        val login = loginScreen()
        // Checks run in the order agreement, phone, code; each click is refused with its own toast
        // and starts no activity.
        login.binding.loginBtn.performClick()
        assertEquals("请先勾选同意用户协议&隐私政策", lastToast())
        login.binding.cbAgree.isChecked = true
        later(1_000)
        login.binding.loginBtn.performClick()
        assertEquals("请输入手机号", lastToast())
        login.binding.telEt.setText("13800000001")
        later(1_000)
        login.binding.loginBtn.performClick()
        assertEquals("请输入验证码", lastToast())
        assertEquals(null, started(login))

        // The register form checks sex, then nickname, then birthday, and none of these refusals
        // opens a dialog.
        newUser("13800000002")
        val reg = launch<RegisterInfoActivity>()
        reg.binding.tvRegister.performClick()
        assertEquals("请选择性别", lastToast())
        reg.binding.llMale.performClick()
        later(1_000)
        reg.binding.tvRegister.performClick()
        assertEquals("请输入昵称", lastToast())
        reg.binding.editNickName.setText("小明")
        later(1_000)
        reg.binding.tvRegister.performClick()
        assertEquals("请选择生日", lastToast())
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }

    @Test
    fun loginWrongCodeRegisteredAndNewPhone() {
        // The user is created, then the login flag and sid are cleared, so this login is for an
        // already registered phone.
        signIn("13800000001")
        sp.setBooleanValue("isLogin", false)
        sp.setStringValue("sid", "")
        val login = loginScreen()
        login.binding.cbAgree.isChecked = true
        val code = requestCode(login, "13800000001")
        // Any code other than the issued one is wrong: if the issued code is 000000, 111111 is
        // sent instead.
        logIn(login, if (code == "000000") "111111" else "000000")
        assertEquals("验证码错误，请重新输入", lastToast())
        assertFalse(sp.getBooleanValue("isLogin"))
        later(1_000)
        // Toasts are reset so that logIn waits for the new result instead of returning on the
        // earlier error toast.
        ShadowToast.reset()
        logIn(login, code)
        assertEquals("登录成功", lastToast())
        assertTrue(sp.getBooleanValue("isLogin"))
        // A successful login stores a sid of the form sid=<word characters>, starts the main
        // screen and finishes the login screen.
        assertTrue(sp.getStringValue("sid").matches(Regex("sid=\\w+")))
        assertEquals(SQMainActivity::class.java.name, started(login))
        assertTrue(login.isFinishing)

        // A phone the server has never seen gets a new sid but stays logged out and is sent to the
        // profile form.
        sp.setBooleanValue("isLogin", false)
        val fresh = loginScreen()
        fresh.binding.cbAgree.isChecked = true
        ShadowToast.reset()
        val sid = sp.getStringValue("sid")
        logIn(fresh, requestCode(fresh, "13800000003"))
        assertEquals("请完成个人信息", lastToast())
        assertFalse(sp.getBooleanValue("isLogin"))
        assertTrue(sp.getStringValue("sid").let { it != sid && it.startsWith("sid=") })
        assertEquals(RegisterInfoActivity::class.java.name, started(fresh))
    }

    @Test
    fun registerWithDefaultAvatarOrAnUploadedPhoto() {
        // Creates a fresh unregistered user, fills sex, nickname and birthday, and taps register,
        // which opens the avatar choice dialog.
        fun filled(phone: String): RegisterInfoActivity {
            newUser(phone)
            val reg = launch<RegisterInfoActivity>()
            reg.binding.llGirl.performClick()
            reg.binding.editNickName.setText("小美")
            reg.binding.flSelect.performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePicker months start at zero, so month 4 with day 6 is shown as 2018-05-06.
            picker.updateDate(2018, 4, 6)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            assertEquals("2018-05-06", reg.binding.tvEdit.text.toString())
            reg.binding.tvRegister.performClick()
            return reg
        }
        val plain = filled("13800000004")
        (ShadowDialog.getLatestDialog() as PhotoDialog).findViewById<View>(R.id.tvDefault).performClick()
        // Choosing the default avatar registers at once: the user is logged in and the stored
        // headImgUrl is empty.
        idleUntil { started(plain) != null }
        assertTrue(sp.getBooleanValue("isLogin"))
        assertTrue(detailJson().contains("\"headImgUrl\":\"\""))

        later(1_000)
        // Storage permission is granted beforehand, so the photo option starts the picker
        // activity.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val reg = filled("13800000005")
        val initial = reg.binding.ivHeader.drawable
        (ShadowDialog.getLatestDialog() as PhotoDialog).findViewById<View>(R.id.tvPhoto).performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, started(reg))
        // An 8x8 RGB PNG stands in for the picked image, and pick hands it to the result listener
        // in the picker's config the way the picker itself would.
        val photo = File.createTempFile("head", ".png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        val pick = { SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = photo.path })) }
        val host = System.getProperty("zk.app.host")
        System.setProperty("zk.app.host", "$host/media") // an error page instead of the upload's reply
        pick()
        idleUntil { lastToast() == "上传失败" }
        // With the host restored, the same pick uploads and swaps the avatar image, but nothing
        // starts until register is tapped.
        System.setProperty("zk.app.host", host)
        pick()
        idleUntil { reg.binding.ivHeader.drawable !== initial }
        assertEquals(null, started(reg))
        later(1_000)
        reg.binding.tvRegister.performClick()
        idleUntil { started(reg) != null }
        // The stored avatar URL must serve exactly the bytes of the picked file.
        val url = Regex("\"headImgUrl\":\"([^\"]+)\"").find(detailJson())!!.groupValues[1]
        assertArrayEquals(photo.readBytes(), get(url).bytes())
    }
}
