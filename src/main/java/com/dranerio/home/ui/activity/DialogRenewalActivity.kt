/*
 * Shows a renewal dialog with a rounded teacher image from the "teacherImg" extra and an add
 * button that opens the "smallPostUrl" link. The button's visibility follows whether that link has
 * content; a tap sends an ACTION_VIEW intent when some installed app can handle it, and otherwise
 * shows a toast pointing the user to the QR code.
 */
package com.dranerio.home.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import coil.Coil
import coil.request.ImageRequest
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.imageloader.ZKCoilRoundCornersTransform
import com.dranerio.common.utils.setVisible
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityDialogRenewalBinding
import com.dranerio.home.ui.viewmodel.HomeViewModel

class DialogRenewalActivity : ZKBaseActivity<ActivityDialogRenewalBinding, HomeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_dialog_renewal
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        val smallPostUrl = intent.getStringExtra("smallPostUrl")
        val teacherImg = intent.getStringExtra("teacherImg")

        binding.apply {
            // smallPostUrl is read once here and reused by the click handler below.
            ivAddTeacher.setVisible(!smallPostUrl.isNullOrEmpty())
            // 加载圆角二维码图片
            val loader = Coil.imageLoader(ivQrCode.context)
            val builder = ImageRequest.Builder(ivQrCode.context)
            builder.transformations(ZKCoilRoundCornersTransform(8, 0))
            loader.enqueue(builder.data(teacherImg).target(ivQrCode).build())
        }
        binding.ivClose.singleClick {
            finish()
        }

        binding.ivAddTeacher.singleClick {
            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(smallPostUrl))
            // Checking resolveActivity first avoids startActivity throwing
            // ActivityNotFoundException when no app handles the parsed link.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                toast("添加老师异常，请通过二维码添加")
            }
        }
    }
}
