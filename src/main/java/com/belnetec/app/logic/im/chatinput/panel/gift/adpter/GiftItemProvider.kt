/*
 * Binds one gift to a cell of the portrait gift panel. It applies the optional fixed height, marks
 * the cell selected when its layout position equals the GiftRecycleAdapter's selectPosition, and
 * loads the image with Glide. The name always goes in the name label, and the price label shows
 * either a count or an amount.
 */
package com.belnetec.app.logic.im.chatinput.panel.gift.adpter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belnetec.app.R
import com.belnetec.common.config.GlideTransformConfig
import com.belnetec.db.entity.im.Gift
import com.belnetec.imagelibrary.glide.GlideApi
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder

/**
 * 礼物 item 的Provider
 */
class GiftItemProvider(var itemWidth: Int, var gvHeight: Int, resId: Int, parent: ViewGroup) :
    MyDataBindingHolder<Gift, ViewDataBinding>(resId, parent) {

    fun convert(gift: Gift, position: Int) {
        val params = itemView.layoutParams
        if (gvHeight > 0) {
            params.height = gvHeight
        }
        itemView.layoutParams = params
        val ivSendGift = getView<ImageView>(R.id.iv_send_gift)
        val tvGiftName = getView<TextView>(R.id.tv_gift_name)
        val tvGiftPrice = getView<TextView>(R.id.tv_gift_price)
        val clBg = getView<ViewGroup>(R.id.cl_bg)
        // The cast throws unless this holder is currently bound to a GiftRecycleAdapter.
        val giftRecycleAdapter = bindingAdapter as GiftRecycleAdapter
        if (giftRecycleAdapter.selectPosition == layoutPosition) {
            clBg.isSelected = true
        } else {
            //没有选中
            clBg.isSelected = false
        }
        GlideApi.with(ivSendGift)
            .load(gift.url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .error(GlideTransformConfig.errorDrawable)
            .into(ivSendGift)
        tvGiftName.text = gift.name
        // Gifts from source 1 put their count in the price label, so a giftCount of 3 reads "x3".
        // Every other gift shows its amount there instead.
        if(gift.source == 1){
            tvGiftPrice.text = "x${gift.giftCount}"
        } else {
            tvGiftPrice.text = gift.getAmount()
            if (!TextUtils.isEmpty(gift.getAmount())) {
                val npcIndex: Int = gift.getAmount().indexOf(".")
                // Only the text before the first dot is kept, so "9.90" becomes "9". An amount
                // with no dot stays as it was set just above.
                if (npcIndex > 0) {
                    val gitRMBamounte: String = gift.getAmount().substring(0, npcIndex)
                    tvGiftPrice.text = gitRMBamounte
                }
            }
        }
    }
}
