/*
 * Profile tab screen. initData attaches click handlers that each open another activity. It also
 * subscribes to getDetailData, and on success it copies the user bean into ZKSpUtil and fills the
 * avatar, age and nickname views. onFragmentResume calls getDetail on every resume. As a result,
 * the header is reloaded after returning from screens such as EditInfoActivity. WxShareDialog
 * later reads the nickname from the same ZKSpUtil bean.
 */
package com.dranerio.home.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.FragmentMineBinding
import com.dranerio.home.ui.activity.BuyVipActivity
import com.dranerio.home.ui.activity.CommonWebActivity
import com.dranerio.home.ui.activity.ContactUsActivity
import com.dranerio.home.ui.activity.DevActivity
import com.dranerio.home.ui.activity.EditInfoActivity
import com.dranerio.home.ui.activity.FeedbackActivity
import com.dranerio.home.ui.activity.OrderActivity
import com.dranerio.home.ui.activity.ReadReportListActivity
import com.dranerio.home.ui.activity.SettingActivity
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.utils.CommonUtils
import coil.Coil
import coil.request.ImageRequest

class MineFragment : ZKBaseFragment<FragmentMineBinding, HomeViewModel>() {

  /**
   * Only the layout id is returned; the inflater, container and saved state are not used here.
   */
  override fun initContentView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = R.layout.fragment_mine

  /**
   * Binding variable id under which the HomeViewModel is exposed to the layout.
   */
  override fun initVariableId() = BR.viewModel

  override fun initData() {
    binding.tvReadReport.singleClick {
      startActivity(Intent(mActivity, ReadReportListActivity::class.java))
    }
    binding.tvSetting.singleClick {
      startActivity(Intent(mActivity, SettingActivity::class.java))
    }
    binding.ivVip.singleClick {
      startActivity(Intent(mActivity, BuyVipActivity::class.java))
    }
    // The developer entry is hidden, so the DevActivity handler set below has no visible view to
    // tap.
    binding.tvDev.setVisibility(View.GONE)
    // Nickname, avatar and home page entries all open the same EditInfoActivity.
    binding.tvNickname.singleClick {
      startActivity(Intent(mActivity, EditInfoActivity::class.java))
    }
    binding.ivAvatar.singleClick {
      startActivity(Intent(mActivity, EditInfoActivity::class.java))
    }
    binding.tvHomePage.singleClick {
      startActivity(Intent(mActivity, EditInfoActivity::class.java))
    }
    binding.tvContactUs.singleClick {
      startActivity(Intent(mActivity, ContactUsActivity::class.java))
    }
    binding.tvPrivacy.singleClick {
      startActivity(
        Intent(
          mActivity,
          CommonWebActivity::class.java
        )
          .putExtra(
            "title",
            "隐私政策"
          )
          .putExtra(
            "url",
            "https://static.example/web/html/knowledgePrivacyPolicy.html"
          )
      )
    }
    binding.tvSetting.singleClick {
      startActivity(Intent(mActivity, SettingActivity::class.java))
    }
    binding.tvMyOrder.singleClick {
      startActivity(Intent(mActivity, OrderActivity::class.java))
    }
    binding.tvFeedback.singleClick {
      startActivity(Intent(mActivity, FeedbackActivity::class.java))
    }
    binding.tvDev.singleClick {
      startActivity(Intent(mActivity, DevActivity::class.java))
    }

    // Runs each time getDetail delivers a result; only the success branch is handled, so other
    // states leave the views unchanged.
    observeState(viewModel.getDetailData){
      onSuccess {
        // Stores the fresh user on the shared ZKSpUtil instance so other screens read the latest
        // profile.
        ZKSpUtil.getInstance().userBean = it
        // A null or empty URL skips loading and leaves whatever image the view already shows.
        if (!it.headImgUrl.isNullOrEmpty()) {
          val ivAvatar = binding.ivAvatar
          // Coil loads asynchronously and sets the image on ivAvatar when the request finishes.
          Coil.imageLoader(ivAvatar.context).enqueue(
            ImageRequest.Builder(ivAvatar.context).data(it.headImgUrl).target(ivAvatar).build()
          )
        }
        // For example, age 18 is shown as "18岁".
        binding.tvAge.text = "${it.age}岁"
        binding.tvNickname.text = it.nickName
        // Sex 1 picks the male icon; any other value, including 0, picks the girl icon.
        CommonUtils.setLeftDrawable(binding.tvAge,if (it.sex == 1) R.drawable.icon_user_man_white else R.drawable.icon_user_girl_white)
      }
    }
  }

  override fun onFragmentResume() {
    super.onFragmentResume()
    // Fetches again on every resume, which pushes a new result to the observer above.
    viewModel.getDetail()
  }

  companion object {
    private const val PARAM = "param"
    /**
     * Stores param in the fragment arguments under the PARAM key.
     */
    fun newInstance(param: String): MineFragment {
      val fragment = MineFragment()
      val args = Bundle()
      args.putString(PARAM, param)
      fragment.arguments = args
      return fragment
    }
  }
}
