/*
 * Collects a new user's sex, nickname, birthday and optional avatar, then registers through
 * LoginViewModel. On success it stores the login flag and session id and opens SQMainActivity. The
 * avatar upload result is kept in headerUrl, and the register button reads it. With no uploaded
 * avatar, the button first opens a PhotoDialog whose result goes to headerSelect. That result
 * either registers with an empty avatar or starts an upload.
 */
package com.dranerio.home.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.HeaderResult
import com.dranerio.home.databinding.ActivityRegisterBinding
import com.dranerio.home.ui.dialog.PhotoDialog
import com.dranerio.home.ui.viewmodel.LoginViewModel
import com.dranerio.home.utils.UploadRecordUtils
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 注册界面
 */
class RegisterInfoActivity : ZKBaseActivity<ActivityRegisterBinding, LoginViewModel>() {
    /**
     * Set only by the two sex rows: 0 means nothing picked yet and blocks registering, 1 comes
     * from llMale and 2 from llGirl.
     */
    private var sex = 0
    /**
     * Stays empty until an upload response parses, then holds that response's data value; the
     * register button uses it to choose between registering and asking for an avatar.
     */
    private var headerUrl = ""
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setColor(this, resources.getColor(R.color.white))
        binding.baseTitleBar.baseTvTitle.text = "注册信息"
        binding.baseTitleBar.baseIvBack.singleClick {
            finish()
        }
        //时间选择器

        val currentDate = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so these values go back into Calendar.set unchanged; today
        // is used as the last pickable date.
        val currentYear = currentDate[Calendar.YEAR]
        val currentMonth = currentDate[Calendar.MONTH]
        val currentDay = currentDate[Calendar.DAY_OF_MONTH]

        val startDate = Calendar.getInstance()
        // This range starts on January 1, 1900.
        startDate.set(1900, Calendar.JANUARY, 1)
        // 设置终止日期
        val endDate = Calendar.getInstance()
        endDate.set(currentYear, currentMonth, currentDay)

        val defaultSelectedDate = Calendar.getInstance()
        // The picker opens on January 1 of the current year, e.g. 2000-01-01 when the current year
        // is 2000.
        defaultSelectedDate.set(currentYear, Calendar.JANUARY, 1)

        // The listener runs when a date is confirmed; setBirthday writes it to tvEdit, which is
        // the only code here that fills that field.
        val pvTime: TimePickerView = TimePickerBuilder(this) { date: Date, _: View? ->
            setBirthday(date)
        }
            .setItemVisibleCount(10) //可见条目数
            .setCancelColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#333333"))
            .setTitleText("生日")
            .setDate(defaultSelectedDate)
            .setRangDate(startDate, endDate)
            .setTitleBgColor(Color.WHITE)
            .build()


        binding.flSelect.singleClick {
            pvTime.show()
        }
        binding.llMale.setOnClickListener {
            sex = 1
            binding.llMale.setBackgroundResource(R.drawable.shape_register_sex_select)
            binding.llGirl.setBackgroundResource(R.drawable.shape_register_sex_normal)
            binding.tvMale.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvGirl.setTextColor(Color.parseColor("#FF293A42"))
        }
        binding.llGirl.setOnClickListener {
            sex = 2
            binding.llMale.setBackgroundResource(R.drawable.shape_register_sex_normal)
            binding.llGirl.setBackgroundResource(R.drawable.shape_register_sex_select)
            binding.tvMale.setTextColor(Color.parseColor("#FF293A42"))
            binding.tvGirl.setTextColor(Color.parseColor("#FFFFFF"))
        }
        binding.tvRegister.singleClick {
            // Checks run in order: sex, then nickname, then birthday, and only the first missing
            // one is reported. An empty tvEdit means no birthday was confirmed.
            if (sex == 0) {
                toast("请选择性别")
                return@singleClick
            }
            if (binding.editNickName.text.isNullOrEmpty()) {
                toast("请输入昵称")
                return@singleClick
            }
            if (binding.tvEdit.text.isNullOrEmpty()) {
                toast("请选择生日")
                return@singleClick
            }
            // Without an uploaded avatar, the dialog result goes to headerSelect instead of
            // registering straight away.
            if (headerUrl.isEmpty()) {
                PhotoDialog(this, true, ::headerSelect).show()
            } else {
                goRegister(headerUrl)
            }
        }
        binding.ivHeader.singleClick {
            showPhotoDialog()
        }
        observeState(viewModel.registerData) {
            onSuccess {
                toast("登录成功")
                // The result is stored prefixed with "sid=", e.g. a value abc becomes "sid=abc".
                ZKSpUtil.getInstance().setBooleanValue("isLogin", true)
                ZKSpUtil.getInstance().setStringValue("sid", "sid=${it}")
                startActivity(Intent(this@RegisterInfoActivity, SQMainActivity::class.java))
                finish()
            }
        }

    }

    private fun showPhotoDialog() {

        PhotoDialog(this, false, ::photoData)
            .show()

    }

    /**
     * An empty result registers with no avatar. Any other value is uploaded, and registering then
     * needs another tap on tvRegister once headerUrl is set.
     */
    private fun headerSelect(url: String) {
        if (url.isEmpty()) {
            goRegister("")
        } else {
            photoData(url)
        }
    }

    /**
     * Sends the nickname and the yyyy-MM-dd birthday as shown on screen, along with the given
     * avatar value and the current sex code.
     */
    private fun goRegister(headerUrl: String) {
        viewModel.register(
            binding.editNickName.text.toString(),
            binding.tvEdit.text.toString(),
            headerUrl,
            sex
        )
    }

    private fun photoData(url: String) {
        UploadRecordUtils.upLoadFile(ZKConstant.ZKHost.UPLOAD_HEADER, url,
            object : Callback {
                // On failure headerUrl keeps its previous value and the user is told.
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { toast("上传失败") }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read here, off the main thread, which may not touch the
                    // network; reading it also closes the response.
                    val body = response.body?.string()
                    // A late response must not touch the binding or show a toast on an activity
                    // that is closing.
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    runOnUiThread {
                        // The body is parsed as HeaderResult, and its data field is used both as
                        // the avatar URL and as the image source. An empty body or an error
                        // page is no upload result.
                        headerUrl = runCatching {
                            // If parsing throws, the early return skips the assignment, so
                            // headerUrl keeps its old value.
                            JSONObject.parseObject(body, HeaderResult::class.java).data
                        }.getOrElse {
                            toast("上传失败")
                            return@runOnUiThread
                        }
                        val imageLoader: ImageLoader = Coil.imageLoader(binding.ivHeader.context)
                        imageLoader.enqueue(
                            ImageRequest.Builder(binding.ivHeader.context)
                                .data(headerUrl)
                                .target(binding.ivHeader)
                                .build()
                        )
                    }
                }
            }
        )
    }

    private fun setBirthday(date: Date) {
        // For example, a picked date of 5 March 1990 is written as "1990-03-05".
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val targetDate: String = format.format(date)//得到的时间string格式
        binding.tvEdit.setTextColor(Color.parseColor("#333333"))
        binding.tvEdit.text = targetDate
    }

}
