/*
 * Binds one backpack gift to a grid cell. It applies the optional fixed height, marks the cell
 * selected when its layout position equals the GiftRecycleAdapter's selectPosition, loads the
 * image with Glide, and shows the name together with the count. Unlike the shop holders, it has no
 * price label and treats every source the same way.
 */
package com.belnetec.app.logic.im.chatinput.panel.gift.adpter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belnetec.app.R
import com.belnetec.common.config.GlideTransformConfig
import com.belnetec.db.entity.im.Gift
import com.belnetec.devpkg.utils.DateTimeManager
import com.belnetec.devpkg.utils.DateUtils
import com.belnetec.imagelibrary.glide.GlideApi
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder

//背包礼物 item
class KnapsackItemProvider(var itemWidth: Int, var gvHeight: Int, resId: Int, parent: ViewGroup) :
    MyDataBindingHolder<Gift, ViewDataBinding>(resId, parent) {

    /**
     * gvHeight is read on every bind, so a height changed after the holder is created takes effect
     * the next time it is bound.
     */
    fun convert(gift: Gift, position: Int) {
        val params = itemView.layoutParams
        if (gvHeight > 0) {
            params.height = gvHeight
        }
        itemView.layoutParams = params
        val ivSendGift = getView<ImageView>(R.id.iv_send_gift)
        val tvGiftName = getView<TextView>(R.id.tv_gift_name)
        val tvTimeLeft = getView<TextView>(R.id.tv_time_left)
        val clBg = getView<ViewGroup>(R.id.cl_bg)
        val giftRecycleAdapter = bindingAdapter as GiftRecycleAdapter
        // The else branch is needed because a recycled holder keeps the selected state from its
        // previous item.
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
        // Name and count share one label, so giftCount 2 appends " x2" to the name.
        tvGiftName.text = "${gift.name} x${gift.giftCount}"
        DateUtils.formatToLong(gift.expirationTime, "yyyy-MM-dd HH:mm:ss")
        DateTimeManager.getInstance().serverTime
    }
}
