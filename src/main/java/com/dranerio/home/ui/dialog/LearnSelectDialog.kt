/*
 * Lists LearnSelectBean items in a two-column grid inside a bottom dialog and styles each item by
 * its isSelect flag. Tapping an item reports its levelId, levelName and showTypeId to
 * selectListener and closes the dialog. init builds the adapter, and setData then supplies the
 * list.
 */
package com.dranerio.home.ui.dialog

import android.content.Context
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.dranerio.common.utils.singleClick
import com.dranerio.home.R
import com.dranerio.home.bean.LearnSelectBean
import android.widget.ImageView
import android.widget.TextView

class LearnSelectDialog(
    mContext: Context,
    private val selectListener: (Int,String,Int) -> Unit
) : BaseFullPaddingBottomDialog(mContext) {

    /**
     * Null until initView builds the adapter; setData depends on it.
     */
    private var setup:BindingAdapter?=null

    override fun layoutId(): Int {
        return R.layout.dialog_learn_select
    }

    override fun init() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        initView()
    }

    private fun initView(){

        // The safe calls leave setup null if the layout has no recyclerView.
        setup = findViewById<RecyclerView>(R.id.recyclerView)?.grid(2)?.setup {
            addType<LearnSelectBean>(R.layout.item_learn_select)
            onBind {
                val item = getModel<LearnSelectBean>()
                val clItem = findView<ConstraintLayout>(R.id.clItem)

                val tvName = findView<TextView>(R.id.tvName)
                tvName.text = item.levelName

                val ivSelect = findView<ImageView>(R.id.ivSelect)
                // isSelect alone picks the style: true uses the sure-button background, the click
                // icon and white text; false uses the cancel background, the normal icon and black
                // text.
                if (item.isSelect){

                    clItem.setBackgroundResource(R.drawable.shape_dialog_btn_sure)
                    ivSelect.setImageResource(R.drawable.icon_learn_select_click)
                    tvName.setTextColor(Color.WHITE)

                }else{
                    clItem.setBackgroundResource(R.drawable.shape_dialog_btn_cancel2)
                    ivSelect.setImageResource(R.drawable.icon_learn_select_normal)
                    tvName.setTextColor(Color.BLACK)

                }

                // Reports the bound item whatever its isSelect state, then closes the dialog.
                clItem.singleClick {
                    selectListener.invoke(item.levelId,item.levelName,item.showTypeId)
                    dismiss()
                }

            }
        }

    }

    fun setData(list:ArrayList<LearnSelectBean>){
        // If init has not run yet, setup is null and the list is dropped.
        setup?.models = list
    }
}
