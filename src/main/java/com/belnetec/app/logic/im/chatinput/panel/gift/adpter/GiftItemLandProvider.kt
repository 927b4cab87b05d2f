/*
 * Binds one gift to a cell of the landscape gift panel. It sets the cell height, marks the cell
 * selected when the owning GiftRecycleAdapter's selectPosition matches this holder, loads the gift
 * image with Glide, and then fills the name and price labels according to the gift's source. The
 * holder only works inside a GiftRecycleAdapter, because convert casts bindingAdapter to that
 * type.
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
import com.belnetec.devpkg.utils.DateTimeManager
import com.belnetec.devpkg.utils.DateUtils
import com.belnetec.imagelibrary.glide.GlideApi
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder

/**
 * 礼物 item 的Provider,横版
 */
class GiftItemLandProvider(var itemWidth: Int, var gvHeight: Int, resId: Int, parent: ViewGroup) :
    MyDataBindingHolder<Gift, ViewDataBinding>(resId, parent) {

    fun convert(gift: Gift, position: Int) {
        val params = itemView.layoutParams
        // A gvHeight of zero or less keeps the layout's own height. The params are assigned back
        // in either case, so the view requests a fresh layout.
        if (gvHeight > 0) {
            params.height = gvHeight
        }
        itemView.layoutParams = params
        val ivSendGift = getView<ImageView>(R.id.iv_send_gift)
        val tvGiftName = getView<TextView>(R.id.tv_gift_name)
        val tvGiftPrice = getView<TextView>(R.id.tv_gift_price)
        val clBg = getView<ViewGroup>(R.id.cl_bg)
        val giftRecycleAdapter = bindingAdapter as GiftRecycleAdapter
        // Selection is compared with layoutPosition, not the position argument, so it follows the
        // adapter's current layout. The else branch clears any selected state left over on a
        // recycled view.
        if (giftRecycleAdapter.selectPosition == layoutPosition) {
            clBg.isSelected = true
        } else {
            //没有选中
            clBg.isSelected = false
        }
        // DiskCacheStrategy.ALL keeps both the source image and the transformed image on disk. If
        // the load fails, the shared error drawable is shown.
        GlideApi.with(ivSendGift)
            .load(gift.url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .error(GlideTransformConfig.errorDrawable)
            .into(ivSendGift)
        // Source 1 puts the count after the name, e.g. name "A" with count 3 shows "A x3"; other
        // gifts show the name, and their amount (cut at the decimal point) in the price view.
        if(gift.source == 1){
            tvGiftName.text = "${gift.name} x${gift.giftCount}"
            DateUtils.formatToLong(gift.expirationTime, "yyyy-MM-dd HH:mm:ss")
            DateTimeManager.getInstance().serverTime
        } else {
            tvGiftName.text = gift.name
            tvGiftPrice.text = gift.getAmount()
            if (!TextUtils.isEmpty(gift.getAmount())) {
                val npcIndex: Int = gift.getAmount().indexOf(".")
                // indexOf is above zero only when a dot follows at least one character, so "12.50"
                // shows "12". An amount with no dot, or one that starts with a dot such as ".5",
                // keeps the full text set above.
                if (npcIndex > 0) {
                    val gitRMBamounte: String = gift.getAmount().substring(0, npcIndex)
                    tvGiftPrice.text = gitRMBamounte
                }
            }
        }
    }
}
