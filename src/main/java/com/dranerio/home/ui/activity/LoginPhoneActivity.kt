/*
 * Runs phone-number login with an SMS code, but jumps straight to SQMainActivity when the stored
 * "isLogin" flag is already set. A first launch without the stored "agreeProtocol" flag shows a
 * consent dialog. The country picker's result replaces countryCode, which is sent with both
 * sendCode and login. When sending a code succeeds, startTimer starts a countdown in which
 * timerRunnable reposts itself once per second on timerHandler and lowers the shared time field
 * until reSetTimer enables the button again. A login reply with code 200 stores the session and
 * opens the main screen, while 201 stores the sid and opens registration instead.
 */
package com.dranerio.home.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityLoginPhoneBinding
import com.dranerio.home.ui.dialog.ProtocolDialog
import com.dranerio.home.ui.viewmodel.LoginViewModel
import com.dranerio.home.utils.SoftHideKeyBoardUtil

class LoginPhoneActivity : ZKBaseActivity<ActivityLoginPhoneBinding, LoginViewModel>() {

    /**
     * Stays null until the first startTimer call creates it, which is why onDestroy uses a safe
     * call.
     */
    private var timerHandler: Handler? = null
    var vcid = ""
    /**
     * Defaults to "86" until the picker returns a "code" extra.
     */
    private var countryCode = "86"

    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity reaches STARTED.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                // A result with no "code" extra gives null, and toString() turns that into the
                // text "null".
                countryCode = data.getStringExtra("code").toString()
                binding.codeText.text = countryCode
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SoftHideKeyBoardUtil.assistActivity(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login_phone
    }

    override fun onDestroy() {
        // The countdown reposts itself; its pending tick would outlive this screen.
        timerHandler?.removeCallbacks(timerRunnable)
        super.onDestroy()
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // Together with the layout flags below, this lets the layout draw behind a transparent
        // status bar.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )

        if (ZKSpUtil.getInstance().getBooleanValue("isLogin")) {
            startActivity(Intent(this, SQMainActivity::class.java))
            finish()
            // Returning here skips the protocol dialog and all click wiring for the screen that is
            // being closed.
            return
        }

        initProtocol()

        //第一次启动展示协议框
        if (!ZKSpUtil.getInstance().getBooleanValue("agreeProtocol")) {
            showProtocolDialog()
        }

        binding.codeBtn.singleClick {
            // The button is disabled before the request so repeated taps cannot send again; it is
            // enabled again on failure, 3 s after an empty number, or when the countdown ends.
            binding.codeBtn.isEnabled = false
            getSms()
        }
        binding.loginBtn.singleClick {
            login()
        }
        binding.codeText.singleClick {
            goCountryCode()
        }
        binding.moreImage.singleClick {
            goCountryCode()
        }
        observeState(viewModel.senCodeData) {
            onSuccess {
                dismissDialog()
                startTimer()
            }
            // On failure no countdown starts, so the button has to be enabled again here.
            onFailed {
                dismissDialog()
                it.errorMsg.toast()
                binding.codeBtn.isEnabled = true
            }
        }
    }

    private fun goCountryCode() {
        val intent = Intent(this, CountryCodeActivity::class.java)
        activityResultLauncher.launch(intent)
    }



    private fun initProtocol() {
        // The spans index into this text: 8 to 12 (end exclusive) covers 用户协议 and 13 to 17 covers
        // 隐私政策, so changing the wording means recomputing both ranges.
        val spannableString =
            SpannableStringBuilder("我已经阅读并同意用户协议&隐私政策")

        // 设置指定位置文字的颜色、点击事件
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                goWebActivity("https://static.example/web/html/knowledgeUserAgreement.html", "用户协议")
            }

            // Colours and underlines only the span's own characters, so they look like links.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(applicationContext, R.color.color_007AFF)
                ds.isUnderlineText = true
            }

        }, 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Second link, covering the four characters after the '&' at index 12.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                goWebActivity("https://static.example/web/html/knowledgePrivacyPolicy.html", "隐私政策")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(applicationContext, R.color.color_007AFF)
                ds.isUnderlineText = true
            }

        }, 13, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //添加点击事件，一定要添加这句代码，让点击事件有效
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        //必须将textView的文本改成我们SpannableString，不然没有点击效果
        binding.tvProtocol.text = spannableString
    }

    fun goWebActivity(url: String, title: String) {
        val intent = Intent(this, CommonWebActivity::class.java).apply {
            putExtra(
                "url", url
            )
            putExtra(
                "title", title
            )
        }
        startActivity(intent)
    }

    private fun showProtocolDialog() {
        val dialog = ProtocolDialog(this)
        dialog.onClickBottomListener = object : ProtocolDialog.OnClickBottomListener {
            // Declining closes the login screen, so the app cannot be used without consent.
            override fun onCancelClick() {
                dialog.dismiss()
                finish()
            }

            override fun onPositiveClick() {
                dialog.dismiss()
                // The flag is stored only here, so the dialog returns on every launch until the
                // user agrees, and initUmeng is called only after agreement.
                ZKSpUtil.getInstance().setBooleanValue("agreeProtocol", true)
                ZKBaseApplication.mInstance.initUmeng()
            }

            override fun onClickUserProtocol() {
                goWebActivity("https://static.example/web/html/knowledgeUserAgreement.html", "用户协议")
            }

            override fun onClickPrivacyProtocol() {
                goWebActivity("https://static.example/web/html/knowledgePrivacyPolicy.html", "隐私政策")
            }
        }
        dialog.show()
    }

    private fun getSms() {
        val tel = binding.telEt.text.toString()
        if (TextUtils.isEmpty(tel)) {
            "手机号不能为空".toast()
            // Gives the user 3 s before the button works again, since no countdown runs on this
            // path.
            Handler().postDelayed({
                binding.codeBtn.isEnabled = true
            }, 3000)
            return
        }
        showDialog()
        viewModel.sendCode(tel, countryCode)
    }

    private fun login() {
        // The checks run in order (consent box, phone, code), and only the first one that fails is
        // reported.
        if (!binding.cbAgree.isChecked) {
            "请先勾选同意用户协议&隐私政策".toast()
            return
        }
        val tel = binding.telEt.text.toString()
        if (tel.isEmpty()) {
            "请输入手机号".toast()
            return
        }
        val code = binding.codeEt.text.toString()
        if (code.isEmpty()) {
            "请输入验证码".toast()
            return
        }
        showDialog()
        // The first lambda handles a server reply by its code and the second handles a failed
        // request; both dismiss the dialog first.
        viewModel.login(tel, countryCode, code, vcid, {
            dismissDialog()
            when (it.code) {
                200 -> {
                    loginSuccess(it.data)
                }

                201 -> {
                    it.msg.ifEmpty {
                        "请完成个人信息"
                    }.toast()
                    // "isLogin" is not set on this path, so the next launch comes back to this
                    // screen instead of the main screen.
                    ZKSpUtil.getInstance().setStringValue("sid", "sid=" + it.data)
                    startActivity(Intent(this, RegisterInfoActivity::class.java))
                    finish()
                }

                else -> {
                    it.msg.ifEmpty {
                        "登录失败,请重试"
                    }.toast()
                }
            }
        }) {
            dismissDialog()
            it.errorMsg.ifEmpty {
                "登录失败,请重试"
            }.toast()
        }
    }

    private fun loginSuccess(data: String) {
        "登录成功".toast()
        // This is the flag read at the start of initData to skip login on later launches.
        ZKSpUtil.getInstance().setBooleanValue("isLogin", true)
        ZKSpUtil.getInstance().setStringValue("sid", "sid=$data")
        startActivity(Intent(this, SQMainActivity::class.java))
        finish()
    }

    /**
     * The countdown counter shared by startTimer, timerRunnable and reSetTimer. From 60,
     * startTimer lowers it to 59 before the first tick, so the button shows 59s down to 1s and
     * then "重发".
     */
    private var time = 60


    val authCodeHandler = MyHandler()

    /**
     * Message what 1 starts the countdown and what 2 resets it; any other value is ignored.
     */
    inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                startTimer()
            } else if (msg.what == 2) {
                reSetTimer()
            }
        }
    }

    /**
     * Each tick shows the remaining seconds, queues the next tick one second ahead and then lowers
     * time. When time reaches 0 it restores the button instead of queueing another tick.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            try {
                if (time > 0) {
                    binding.codeBtn.isEnabled = false
                    binding.codeBtn.text = String.format("%ss重发", time)
                    timerHandler!!.postDelayed(this, 1000)
                    time--
                } else {
                    binding.codeBtn.text = "重发"
                    reSetTimer()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun startTimer() {
        try {
            if (timerHandler == null) {
                timerHandler = Handler()
            }
            time--
            timerHandler!!.removeCallbacks(timerRunnable)
            timerHandler!!.postDelayed(timerRunnable, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ends the countdown by enabling the button and removing any queued tick.
     */
    private fun reSetTimer() {
        binding.codeBtn.isEnabled = true
        // Replaces the first click listener with one that puts time back to 60, because the
        // counter stays at 0 after a countdown ends.
        binding.codeBtn.singleClick {
            try {
                time = 60
                binding.codeBtn.isEnabled = false
                getSms()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        timerHandler!!.removeCallbacks(timerRunnable)
    }
}
