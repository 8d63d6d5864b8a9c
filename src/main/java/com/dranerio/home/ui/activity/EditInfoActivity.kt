/*
 * Edits the stored user's profile. Nickname, birthday, sex and header image are loaded from
 * ZKSpUtil's userBean, changed through the views, and sent by modifyUser when tvRegister is
 * tapped. Sex and headerUrl live in fields: selectSex sets sex together with the two options'
 * styling, and photoData replaces headerUrl only when an upload response parses. The birthday
 * comes from a time picker and is written into tvEdit as yyyy-MM-dd, and that text is what gets
 * sent.
 */
package com.dranerio.home.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.HeaderResult
import com.dranerio.home.databinding.ActivityRegisterBinding
import com.dranerio.home.ui.dialog.PhotoDialog
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.utils.UploadRecordUtils
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class EditInfoActivity : ZKBaseActivity<ActivityRegisterBinding, HomeViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_register

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setColor(this, resources.getColor(R.color.white))
        binding.baseTitleBar.baseTvTitle.text = "编辑信息"
        binding.baseTitleBar.baseIvBack.singleClick { finish() }
        val userBean = ZKSpUtil.getInstance().userBean
        binding.editNickName.setText(userBean.nickName)
        binding.tvEdit.setText(userBean.birthday)
        // Starting from the stored URL, or empty when it is null, means saving without picking a
        // photo resends the current header.
        headerUrl = userBean.headImgUrl ?: ""
        if (!(userBean.headImgUrl.isNullOrEmpty())) {
            val view: ImageView = binding.ivHeader
            Coil.imageLoader(view.context).enqueue(
                ImageRequest.Builder(view.context).data(userBean.headImgUrl).target(view).build()
            )
        }
        // Any stored value other than 1, such as 0 or 2, shows the second option and sets sex to
        // 2.
        selectSex(userBean.sex == 1)

        // Birthday picker: range 1900-01-01 up to today, opening at January 1st of this year
        val today = Calendar.getInstance()
        val year = today.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based; passing it straight back to set keeps the same month.
        val month = today.get(Calendar.MONTH)
        val day = today.get(Calendar.DATE)

        val minDate = Calendar.getInstance()
        // The time of day keeps the current clock.
        minDate.set(1900, Calendar.JANUARY, 1)
        val maxDate = Calendar.getInstance()
        maxDate.set(year, month, day)
        val startYear = Calendar.getInstance()
        startYear.set(year, Calendar.JANUARY, 1)

        // The picker hands back the chosen Date, which setBirthday formats into tvEdit.
        val pickerView: TimePickerView = TimePickerBuilder(this) { date, _ ->
            setBirthday(date)
        }
            .setItemVisibleCount(10)
            .setCancelColor(Color.parseColor("#333333"))
            .setDate(startYear)
            .setRangDate(minDate, maxDate)
            .setSubmitColor(Color.parseColor("#333333"))
            .setTitleText("生日")
            .setTitleBgColor(Color.WHITE)
            .build()
        binding.flSelect.singleClick {
            pickerView.show()
        }
        binding.tvRegister.singleClick {
            modifyInfo()
        }
        binding.llMale.setOnClickListener { selectSex(true) }
        binding.llGirl.setOnClickListener { selectSex(false) }
        binding.ivHeader.singleClick {
            PhotoDialog(this) { photoData(it) }.show()
        }
    }

    /**
     * 1 is the first option and 2 the second; the default is overwritten by selectSex in initData
     * before any tap.
     */
    private var sex = 1

    /**
     * Keeps sex and the highlight in step: the chosen option gets the select shape and white text,
     * the other gets the normal shape and dark text.
     */
    private fun selectSex(isMale: Boolean) {
        if (isMale) {
            sex = 1
            binding.llMale.setBackgroundResource(R.drawable.shape_register_sex_select)
            binding.llGirl.setBackgroundResource(R.drawable.shape_register_sex_normal)
            binding.tvMale.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvGirl.setTextColor(Color.parseColor("#FF293A42"))
        } else {
            sex = 2
            binding.llMale.setBackgroundResource(R.drawable.shape_register_sex_normal)
            binding.llGirl.setBackgroundResource(R.drawable.shape_register_sex_select)
            binding.tvMale.setTextColor(Color.parseColor("#FF293A42"))
            binding.tvGirl.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * The dialog is shown before the request and dismissed in both callbacks, so it cannot stay up
     * after either outcome.
     */
    private fun modifyInfo() {
        showDialog()
        viewModel.modifyUser(
            binding.editNickName.text.toString(),
            binding.tvEdit.text.toString(),
            sex,
            headerUrl,
            {
                dismissDialog()
                "修改成功".toast()
                finish()
            },
            {
                // An empty errorMsg falls back to the default failure text.
                dismissDialog()
                (it.errorMsg.ifEmpty {
                    "修改失败"
                }).toast()
            }
        )
    }

    /**
     * A null date leaves s null and clears tvEdit; for example, 5 March 1990 becomes "1990-03-05".
     */
    private fun setBirthday(date: Date?) {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val s = date?.let { format.format(it) }
        // The colour is set on every pick, so the text shows in #333333 once a date has been
        // chosen.
        binding.tvEdit.setTextColor(Color.parseColor("#333333"))
        binding.tvEdit.text = s
    }

    /**
     * Property initializers run during construction, so this is already "" before initData assigns
     * the stored URL.
     */
    private var headerUrl = ""
    /**
     * Both OkHttp callbacks run off the main thread, which is why every view or toast update goes
     * through runOnUiThread.
     */
    fun photoData(url: String?) {
        // If the upload fails, the user is told; headerUrl keeps its previous value.
        UploadRecordUtils.upLoadFile(ZKConstant.ZKHost.UPLOAD_HEADER, url, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { "上传失败".toast() }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read here, off the main thread, which may not touch the network;
                // reading it also closes the response.
                val body = response.body?.string()
                // Once the screen is finishing or destroyed, the result is dropped and the binding
                // is not touched.
                if (!isFinishing && !isDestroyed) {
                    runOnUiThread {
                        // An empty body or an error page is no upload result.
                        val headerResult = runCatching { JSONObject.parseObject(body, HeaderResult::class.java) }.getOrNull()
                        if (headerResult == null) {
                            "上传失败".toast()
                            return@runOnUiThread
                        }
                        // This URL is what the next modifyInfo sends and is also loaded into
                        // ivHeader right away.
                        headerUrl = headerResult.data
                        val view: ImageView = binding.ivHeader
                        Coil.imageLoader(view.context).enqueue(
                            ImageRequest.Builder(view.context).data(headerUrl).target(view).build()
                        )
                    }
                }
            }
        })
    }
}
