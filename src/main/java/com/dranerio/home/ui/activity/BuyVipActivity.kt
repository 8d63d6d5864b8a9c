/*
 * Shows the VIP purchase screen: the user's avatar and nickname, a two-column grid of goods loaded
 * through VipViewModel, and links to the agreement pages. initData starts loading, and the
 * goodsData observer in onCreateObserver pre-selects the first goods and builds the grid; tapping
 * an item moves the selection and stores its id and position. A purchase needs the agreement
 * checkbox and a confirm dialog. It then either opens a QR-code payment page when WeChat is
 * unavailable, or creates an order whose orderData result becomes a WeChat PayReq. The payment
 * outcome arrives as a WxPayResultEvent over EventBus, so the activity stays registered from
 * initData until onDestroy.
 */
package com.dranerio.home.ui.activity

import android.graphics.Paint
import android.os.Bundle
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.GoodsBean
import com.dranerio.home.bean.OrderBean
import com.dranerio.home.databinding.ActivityVipBinding
import com.dranerio.home.event.WxPayResultEvent
import com.dranerio.home.event.WxPaySuccessEvent
import com.dranerio.home.ui.dialog.CommonDialog
import com.dranerio.home.ui.viewmodel.VipViewModel
import com.dranerio.home.utils.ShareToWxUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BuyVipActivity : ZKBaseActivity<ActivityVipBinding, VipViewModel>() {

    /**
     * Goods shown in the grid. This same list object is set as the adapter's models, so isSelect
     * flags changed here are what onBind reads on the next rebind.
     */
    private var goodList: ArrayList<GoodsBean>? = null
    /**
     * Id of the selected goods, sent to createOrder and appended to the QR page query. It stays
     * empty until goods load with at least one item.
     */
    private var selectGoodsId: String = ""
    /**
     * Grid position of the selected goods, used by createOrder to read title, details and price
     * for the QR page. It starts at 0, matching the first item pre-selected on load.
     */
    private var currentLayoutPosition: Int = 0

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_vip

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setDarkMode(this)
        // Registers for payment result events first, so a WxPayResultEvent can reach this screen
        // while it is alive.
        registerEvent()
        initListener()
        initTitleBar()
        val userInfo = ZKSpUtil.getInstance().userBean
        val headIv = binding.headIv
        // Coil loads the avatar asynchronously into headIv; the rest of initData does not wait for
        // it.
        Coil.imageLoader(headIv.context).enqueue(
            ImageRequest.Builder(headIv.context).data(userInfo.headImgUrl).target(headIv).build()
        )
        binding.nickTv.text = userInfo?.nickName
        // Assigning flags replaces every paint flag with underline alone, so anti-aliasing has to
        // be switched back on in the next line.
        binding.protocolTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.protocolTv.paint.isAntiAlias = true

        binding.privateTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.privateTv.paint.isAntiAlias = true

        getGoods()
    }

    private fun initTitleBar() {
        binding.tvTitle.text = "VIP会员"
        binding.btnBack.singleClick {
            finish()
        }
    }

    private fun initListener() {
        binding.protocolTv.singleClick {
            val url = "https://static.example/web/html/knowledgeUserAgreement.html"
            val title = "用户协议"
            goWebActivity(url, title)
        }
        binding.privateTv.singleClick {
            val url = "https://static.example/web/html/knowledgePrivacyPolicy.html"
            val title = "隐私政策"
            goWebActivity(url, title)
        }
        binding.okBtn.singleClick {
            showAgreeDialog()
        }
    }

    private fun goWebActivity(url: String, title: String) {
        startActivity(
            Intent(this, CommonWebActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", title)
        )
    }

    private fun initGoodList() {
        // Two columns. onBind runs for each item as it is bound and styles it purely from its
        // isSelect flag, so selection state lives in the models rather than in the views.
        binding.rvGoods.grid(2).setup {
            addType<GoodsBean>(R.layout.item_goods)
            onBind {
                val goodsModel = getModel<GoodsBean>()
                val clItem = findView<ConstraintLayout>(R.id.clItem)
                val tvTitle = findView<TextView>(R.id.tvTitle)
                val tvPrice = findView<TextView>(R.id.tvPrice)
                val tvOriginalPrice = findView<TextView>(R.id.tvOriginalPrice)
                val tvCorner = findView<TextView>(R.id.tvCorner)
                // OR keeps the existing paint flags and only adds strike-through to the original
                // price.
                tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvTitle.text = goodsModel.title
                tvPrice.text = "${goodsModel.currentPrice}"
                tvOriginalPrice.text = "原价：${goodsModel.originalPrice}"

                if (goodsModel.isSelect){
                    clItem.setBackgroundResource(R.drawable.shape_goods_select)
                    tvTitle.setTextColor(resources.getColor(R.color.white))
                    tvPrice.setTextColor(resources.getColor(R.color.color_FFFFFC00))
                    tvCorner.setTextColor(resources.getColor(R.color.color_FFFFFC00))
                    tvOriginalPrice.setTextColor(resources.getColor(R.color.white))
                }else{
                    clItem.setBackgroundResource(R.drawable.shape_goods_normal)
                    tvTitle.setTextColor(resources.getColor(R.color.color_FF7E6FFF))
                    tvPrice.setTextColor(resources.getColor(R.color.color_FF7E6FFF))
                    tvCorner.setTextColor(resources.getColor(R.color.color_FF7E6FFF))
                    tvOriginalPrice.setTextColor(resources.getColor(R.color.color_FF7E6FFF))
                }
                // Clears every flag, then marks the tapped item. For example, with item 0
                // selected, tapping item 1 sets item 0 false and item 1 true, and sets
                // currentLayoutPosition to 1 and selectGoodsId to item 1's id.
                clItem.setOnClickListener {
                    goodList?.forEach {
                        it.isSelect=false
                    }
                    currentLayoutPosition=layoutPosition
                    goodList?.get(layoutPosition)?.isSelect=true
                    selectGoodsId=goodList?.get(layoutPosition)?.id.toString()
                    // Rebinds all items so the old and the new selection both change style.
                    notifyDataSetChanged()
                }
            }
        }.models = goodList

    }


    private fun getGoods() {
        // The loading dialog shown here is dismissed by the goodsData observer on both success and
        // failure.
        showDialog()
        viewModel?.getGoods()
    }

    override fun onCreateObserver() {
        observeState(viewModel!!.goodsData) {
            dismissDialog()
            onSuccess { data ->
                goodList = data
                // Pre-selects the first goods so an order can be placed without tapping; an empty
                // or null list leaves selectGoodsId unchanged.
                if(goodList !=null && goodList!!.isNotEmpty()){
                    val first = goodList?.get(0)
                    first?.isSelect = true
                    // the pre-selected first item is also the goods to order
                    selectGoodsId = first?.id.toString()
                }
                // The grid is set up only once data arrives. On failure it is never set up.
                initGoodList()
                Log.e("TAG", "onSuccess: ", )
            }
            onFailed {
                Log.e("TAG", "onFailed: ", )
            }
        }
        // Result of createOrder; a successful order is handed straight to WeChat payment.
        observeState(viewModel!!.orderData) {
            dismissDialog()
            onSuccess { data ->
                getWxPay(data)
                Log.e("TAG", "onSuccess: ", )
            }
            onFailed { throwable ->
                Log.e("TAG", "onFailed: ", )
                toast("${throwable?.message}")
            }
        }
    }

    private fun getWxPay(orderBean: OrderBean?) {
        // A null order sends no payment request.
        if (orderBean == null) return
        val payReq = PayReq()
        payReq.appId = orderBean.appid//应用APPID
        payReq.partnerId = orderBean.partnerid//商户号
        payReq.prepayId = orderBean.prepayid//预支付交易会话ID
        payReq.nonceStr = orderBean.noncestr//随机字符串
        payReq.timeStamp = orderBean.timestamp//时间戳
        payReq.packageValue = orderBean.packageX//扩展字段
        payReq.sign = orderBean.paySign//签名
        // The WeChat API object is created lazily on the shared ShareToWxUtils holder and reused
        // after that.
        if (ShareToWxUtils.api == null) ShareToWxUtils.api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", false)
        ShareToWxUtils.api!!.sendReq(payReq)
    }

    private fun createOrder() {
        if (ShareToWxUtils.api == null) ShareToWxUtils.api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", false)
        // Without WeChat, the QR page is opened with the host URL plus selectGoodsId and the
        // selected goods' details. It returns before showDialog, so no loading dialog appears on
        // this path.
        if (!ShareToWxUtils.isWeixinAvilible(this)) {
           startActivity(Intent(this,ShowQRCodePayActivity::class.java)
               .putExtra("url",ZKConstant.ZKHost.APP_HOST + "/page/classBuyFormal.html?goods_id=" + selectGoodsId)
               .putExtra("goodsTitle",goodList?.get(currentLayoutPosition)?.title)
               .putExtra("goodsDetails",goodList?.get(currentLayoutPosition)?.details)
               .putExtra("price",goodList?.get(currentLayoutPosition)?.currentPrice)
           )
            return
        }
        // Dismissed by the orderData observer once the order result arrives.
        showDialog()
        viewModel?.createOrder(selectGoodsId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with registerEvent so the finished activity no longer receives events.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    private fun registerEvent() {
        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread, so toast and finish can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(resultEvent: WxPayResultEvent) {
        var errStr = resultEvent.msg
        // On success it refreshes user info, broadcasts WxPaySuccessEvent for other listeners and
        // finishes. Execution then still falls through to the toast below.
        if (resultEvent.code == BaseResp.ErrCode.ERR_OK) {
            viewModel?.getUserInfo(this)
            EventBus.getDefault().post(WxPaySuccessEvent())
            finish()
        }
        // An empty message is replaced by a fixed text chosen by result code; every code other
        // than user cancel and ERR_COMM takes the else text.
        if (TextUtils.isEmpty(errStr)) {
            errStr = when (resultEvent.code) {
                BaseResp.ErrCode.ERR_USER_CANCEL -> "取消支付"
                BaseResp.ErrCode.ERR_COMM -> "参数错误"
                else -> "支付成功"
            }
        }
        toast(errStr)
    }


    private fun showAgreeDialog() {
        // Ordering is gated on the agreement checkbox, and only the dialog's confirm button calls
        // createOrder.
        if (!binding.cbAgree.isChecked) {
            toast("请先勾选同意用户协议&隐私政策")
        } else {
            CommonDialog(this, "确认同意要开通会员吗", "拒绝",
                sureClick = {
                    createOrder()
                }
            ).show()
        }
    }

}
