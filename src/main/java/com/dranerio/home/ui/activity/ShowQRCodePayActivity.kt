package com.dranerio.home.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.dranerio.common.utils.setVisible
import com.dranerio.home.R

// The purchase page as a QR code, with the goods' title, details and price below it.
class ShowQRCodePayActivity : ShowQRCodeActivity() {

    override val pageTitle = "微信扫码支付"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        show(R.id.tvGoodsTitle, intent.getStringExtra("goodsTitle"))
        show(R.id.tvGoodsDetails, intent.getStringExtra("goodsDetails"))
        show(R.id.tvPrice, intent.getStringExtra("price"))
    }

    private fun show(id: Int, text: String?) {
        val view = findViewById<TextView>(id)
        view.text = text
        view.setVisible(!text.isNullOrEmpty())
    }
}
