/*
 * Turns a list of BasicGoods into a row of price cards where one card is selected. The
 * constructor's screen and vipType choose one of six card layouts, and every item in one adapter
 * uses that layout. Each bind sizes the card from a shared width and builds its label from
 * goodsLabel, gift days or discount. It also renders the integer price with a fixed 14sp currency
 * sign. Selection lives in mSelectPosition: setList sets it from the items' selected flags, and
 * item clicks go through setSelectPosition, which keeps the flags in step, rebinds the old and new
 * rows and notifies the OnSelectChangeListener. While the adapter is attached to a RecyclerView,
 * an item decoration draws a recommend badge over the card that was selected when the list was
 * last set.
 */
package com.belnetec.app.logic.vip.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemPrepaySvipGoodsBinding;
import com.belnetec.app.databinding.ItemPrepayVipGoodsBinding;
import com.belnetec.app.databinding.ItemVipPriceActivateBinding;
import com.belnetec.app.databinding.ItemVipPriceBinding;
import com.belnetec.app.databinding.ItemVipPriceSvipActivateBinding;
import com.belnetec.app.databinding.ItemVipPriceSvipBinding;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.Collection;
import java.util.List;

/**
 * Item clicks arrive through this class's own OnItemClickListener implementation, which the
 * constructor registers on itself as its last step.
 */
public class VipPriceAdapter extends MyBaseMultiItemAdapter<BasicGoods, MyDataBindingHolder<BasicGoods, ? extends ViewDataBinding>> implements BaseQuickAdapter.OnItemClickListener<BasicGoods> {
    /**
     * Receives the position and item after each selection change; it is optional and checked for
     * null before every call.
     */
    private OnSelectChangeListener onSelectChangeListener;
    /**
     * Adapter index of the selected card, or -1 when nothing is selected; every bind compares each
     * holder's absolute position against it to set the selected state.
     */
    private int mSelectPosition = -1;
    /**
     * 默认位置，用于绘制推荐图标
     */
    private int defaultPosition = 0;
    // VIP 会员中心
    public static final int GOODS_MEMBER_CENTRE_VIP = 0;
    // SVIP 会员中心
    public static final int GOODS_MEMBER_CENTRE_SVIP = 1;
    // VIP 激活
    public static final int GOODS_ACTIVATE_VIP = 2;
    // SVIP 激活
    public static final int GOODS_ACTIVATE_SVIP = 3;
    // VIP 预付费
    public static final int GOODS_PREPAY_VIP = 4;
    // SVIP 预付费
    public static final int GOODS_PREPAY_SVIP = 5;
    /**
     * Screen kind from the caller: 0 member centre, 1 activation, 2 prepay, as mapped in
     * onItemViewType; it also picks the badge size, with 1 getting the smaller badge.
     */
    private int screen;
    /**
     * Card width in pixels, shared by all six bind paths; 0 means unset, so the first bind stores
     * that type's default and later binds reuse it.
     */
    private int itemWidth = 0;
    /**
     * Created on attach and removed on detach, so a re-attached adapter gets a fresh decoration
     * with an empty bitmap cache.
     */
    private RecyclerView.ItemDecoration badgeDecoration;


    /**
     * Takes a pixel width that applies from the next bind of each row; rows already on screen keep
     * their old width until rebound, and passing 0 makes the next bind fall back to the per-type
     * default.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * vipType 2 selects the SVIP layouts and any other value the VIP ones; both arguments are
     * captured once, so the card type cannot change after construction.
     */
    public VipPriceAdapter(int screen, int vipType) {
        this.screen = screen;
        // Member-centre VIP card: 102dp default width with a 102:128 aspect ratio.
        addItemType(GOODS_MEMBER_CENTRE_VIP, new MultiItemAdapterListener<BasicGoods, MyDataBindingHolder<BasicGoods, ItemVipPriceBinding>>() {

            @Override
            public MyDataBindingHolder<BasicGoods, ItemVipPriceBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_vip_price, parent);
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<BasicGoods, ItemVipPriceBinding> holder, int position, @Nullable BasicGoods basicGoods) {
                super.onBind(holder, position, basicGoods);
                ItemVipPriceBinding binding = holder.getDataBinding();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rlVipGoodContent.getLayoutParams();
                // The width is cached on the adapter, so the 102dp default is converted to pixels
                // once and then shared by every row.
                if(itemWidth == 0) {
                    itemWidth = DensityUtil.dip2px(getContext(), 102);
                }
                layoutParams.width = itemWidth;
                // Zero height together with dimensionRatio lets ConstraintLayout derive the height
                // from the width: a 306px card becomes 306 × 128 / 102 = 384px tall.
                layoutParams.height = 0;
                layoutParams.dimensionRatio = "102:128";
                binding.rlVipGoodContent.setLayoutParams(layoutParams);
                binding.rlVipGoodContent.getHelper();

                // The selected state is recomputed from mSelectPosition on every bind, so a
                // recycled holder never keeps a stale state; setSelected is what the views'
                // state-list resources react to.
                boolean isSelected = holder.getAbsoluteAdapterPosition() == mSelectPosition;
                binding.rlVipGoodContent.setSelected(isSelected);


                // Label precedence: a non-empty goodsLabel wins; otherwise a gift that parses
                // above zero gives the gift-days text, and anything else gives the discount text.
                // For example, with an empty label, gift "7" yields "送7天", while gift "0" with
                // discount "8.5" yields "8.5折".
                String discountText;
                if(!TextUtils.isEmpty(basicGoods.getGoodsLabel())){
                    discountText = basicGoods.getGoodsLabel();
                } else {
                    if(NumberUtil.parseInteger(basicGoods.getGift()) > 0) {
                        //赠送多少天
                        discountText = String.format("送%s天", basicGoods.getGift());
                    } else {
                        discountText = String.format("%s折", basicGoods.getDiscount());
                    }
                }

                binding.tvVipGoodLabel.setText(discountText);
                binding.tvVipGoodName.setText(basicGoods.getGoodsName());
                binding.tvVipGoodName.setSelected(isSelected);


                // The price shows whatever integer NumberUtil.parseInteger yields for
                // presentPrice, prefixed with the yen sign; for example "30" becomes "¥30".
                String priceStr = String.format("¥%s", NumberUtil.parseInteger(basicGoods.getPresentPrice()));
                SpannableString spannableString = new SpannableString(priceStr);
                AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan((int) DensityUtil.spToPx(getContext(), 14), false);
                // The span covers only index 0, the currency sign, and sets it to 14sp converted
                // to pixels (the false flag means the size is in px); the digits keep the
                // TextView's own size.
                spannableString.setSpan(absoluteSizeSpan2, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                binding.tvVipGoodPrice.setText(spannableString);
                binding.tvVipGoodPrice.setSelected(isSelected);

                // The bottom line text comes straight from the goods, with no fallback when it is
                // empty.
                binding.tvVipGoodDescribe.setText(basicGoods.getGoodBottomLabel());
            }
        })
        .addItemType(GOODS_MEMBER_CENTRE_SVIP, new MultiItemAdapterListener<BasicGoods, MyDataBindingHolder<BasicGoods, ItemVipPriceSvipBinding>>() {

            // Member-centre SVIP card: same 102dp width, 102:128 ratio and text rules as the VIP
            // card, plus two backgrounds that follow the selection.
            @Override
            public MyDataBindingHolder<BasicGoods, ItemVipPriceSvipBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_vip_price_svip, parent);
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<BasicGoods, ItemVipPriceSvipBinding> holder, int position, @Nullable BasicGoods basicGoods) {
                super.onBind(holder, position, basicGoods);
                ItemVipPriceSvipBinding binding = holder.getDataBinding();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rlVipGoodContent.getLayoutParams();
                if(itemWidth == 0) {
                    itemWidth = DensityUtil.dip2px(getContext(), 102);
                }
                layoutParams.width = itemWidth;
                layoutParams.height = 0;
                layoutParams.dimensionRatio = "102:128";
                binding.rlVipGoodContent.setLayoutParams(layoutParams);

                boolean isSelected = holder.getAbsoluteAdapterPosition() == mSelectPosition;
                binding.rlVipGoodContent.setSelected(isSelected);
                // Only the SVIP cards carry borderBg and underBg; both mirror the card's selected
                // state.
                binding.borderBg.setSelected(isSelected);
                binding.underBg.setSelected(isSelected);

                // These are the same label and price rules as the other five binds, so any change
                // to the text format has to be repeated in each of them.
                String discountText;
                if(!TextUtils.isEmpty(basicGoods.getGoodsLabel())){
                    discountText = basicGoods.getGoodsLabel();
                } else {
                    if(NumberUtil.parseInteger(basicGoods.getGift()) > 0) {
                        //赠送多少天
                        discountText = String.format("送%s天", basicGoods.getGift());
                    } else {
                        discountText = String.format("%s折", basicGoods.getDiscount());
                    }
                }

                binding.tvVipGoodLabel.setText(discountText);
                binding.tvVipGoodName.setText(basicGoods.getGoodsName());
                binding.tvVipGoodName.setSelected(isSelected);


                String priceStr = String.format("¥%s", NumberUtil.parseInteger(basicGoods.getPresentPrice()));
                SpannableString spannableString = new SpannableString(priceStr);
                AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan((int) DensityUtil.spToPx(getContext(), 14), false);
                spannableString.setSpan(absoluteSizeSpan2, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                binding.tvVipGoodPrice.setText(spannableString);
                binding.tvVipGoodPrice.setSelected(isSelected);

                binding.tvVipGoodDescribe.setText(basicGoods.getGoodBottomLabel());
            }
        })
        .addItemType(GOODS_ACTIVATE_VIP, new MultiItemAdapterListener<BasicGoods, MyDataBindingHolder<BasicGoods, ItemVipPriceActivateBinding>>() {

            // Activation VIP card: a smaller 90dp default width and a 90:113 ratio.
            @Override
            public MyDataBindingHolder<BasicGoods, ItemVipPriceActivateBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_vip_price_activate, parent);
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<BasicGoods, ItemVipPriceActivateBinding> holder, int position, @Nullable BasicGoods basicGoods) {
                super.onBind(holder, position, basicGoods);
                ItemVipPriceActivateBinding binding = holder.getDataBinding();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rlVipGoodContent.getLayoutParams();
                // itemWidth is shared, so whichever type binds first sets it; one adapter only
                // ever produces one type, so the 90dp default is the one that applies here.
                if(itemWidth == 0) {
                    itemWidth = DensityUtil.dip2px(getContext(), 90);
                }
                layoutParams.width = itemWidth;
                layoutParams.height = 0;
                // For example, a 270px card gets a height of 270 × 113 / 90 = 339px.
                layoutParams.dimensionRatio = "90:113";
                binding.rlVipGoodContent.setLayoutParams(layoutParams);

                boolean isSelected = holder.getAbsoluteAdapterPosition() == mSelectPosition;
                binding.rlVipGoodContent.setSelected(isSelected);


                String discountText;
                if(!TextUtils.isEmpty(basicGoods.getGoodsLabel())){
                    discountText = basicGoods.getGoodsLabel();
                } else {
                    if(NumberUtil.parseInteger(basicGoods.getGift()) > 0) {
                        //赠送多少天
                        discountText = String.format("送%s天", basicGoods.getGift());
                    } else {
                        discountText = String.format("%s折", basicGoods.getDiscount());
                    }
                }

                binding.tvVipGoodLabel.setText(discountText);
                binding.tvVipGoodName.setText(basicGoods.getGoodsName());
                binding.tvVipGoodName.setSelected(isSelected);


                String priceStr = String.format("¥%s", NumberUtil.parseInteger(basicGoods.getPresentPrice()));
                SpannableString spannableString = new SpannableString(priceStr);
                AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan((int) DensityUtil.spToPx(getContext(), 14), false);
                spannableString.setSpan(absoluteSizeSpan2, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                binding.tvVipGoodPrice.setText(spannableString);
                binding.tvVipGoodPrice.setSelected(isSelected);

                binding.tvVipGoodDescribe.setText(basicGoods.getGoodBottomLabel());
            }
        })
        .addItemType(GOODS_ACTIVATE_SVIP, new MultiItemAdapterListener<BasicGoods, MyDataBindingHolder<BasicGoods, ItemVipPriceSvipActivateBinding>>() {

            // Activation SVIP card: 90dp width and 90:113 sizing, with the SVIP selection
            // backgrounds.
            @Override
            public MyDataBindingHolder<BasicGoods, ItemVipPriceSvipActivateBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_vip_price_svip_activate, parent);
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<BasicGoods, ItemVipPriceSvipActivateBinding> holder, int position, @Nullable BasicGoods basicGoods) {
                super.onBind(holder, position, basicGoods);
                ItemVipPriceSvipActivateBinding binding = holder.getDataBinding();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rlVipGoodContent.getLayoutParams();
                if(itemWidth == 0) {
                    itemWidth = DensityUtil.dip2px(getContext(), 90);
                }
                layoutParams.width = itemWidth;
                layoutParams.height = 0;
                layoutParams.dimensionRatio = "90:113";
                binding.rlVipGoodContent.setLayoutParams(layoutParams);
                boolean isSelected = holder.getAbsoluteAdapterPosition() == mSelectPosition;
                binding.rlVipGoodContent.setSelected(isSelected);
                binding.borderBg.setSelected(isSelected);
                binding.underBg.setSelected(isSelected);

                String discountText;
                if(!TextUtils.isEmpty(basicGoods.getGoodsLabel())){
                    discountText = basicGoods.getGoodsLabel();
                } else {
                    if(NumberUtil.parseInteger(basicGoods.getGift()) > 0) {
                        //赠送多少天
                        discountText = String.format("送%s天", basicGoods.getGift());
                    } else {
                        discountText = String.format("%s折", basicGoods.getDiscount());
                    }
                }

                binding.tvVipGoodLabel.setText(discountText);
                binding.tvVipGoodName.setText(basicGoods.getGoodsName());
                binding.tvVipGoodName.setSelected(isSelected);


                String priceStr = String.format("¥%s", NumberUtil.parseInteger(basicGoods.getPresentPrice()));
                SpannableString spannableString = new SpannableString(priceStr);
                AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan((int) DensityUtil.spToPx(getContext(), 14), false);
                spannableString.setSpan(absoluteSizeSpan2, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                binding.tvVipGoodPrice.setText(spannableString);
                binding.tvVipGoodPrice.setSelected(isSelected);

                binding.tvVipGoodDescribe.setText(basicGoods.getGoodBottomLabel());
            }
        })
         .addItemType(GOODS_PREPAY_VIP, new MultiItemAdapterListener<BasicGoods, MyDataBindingHolder<BasicGoods, ItemPrepayVipGoodsBinding>>() {

            // Prepay VIP card: 96dp default width and a 96:128 ratio; for example, 288px wide
            // gives 384px tall.
            @Override
            public MyDataBindingHolder<BasicGoods, ItemPrepayVipGoodsBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_prepay_vip_goods, parent);
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<BasicGoods, ItemPrepayVipGoodsBinding> holder, int position, @Nullable BasicGoods basicGoods) {
                super.onBind(holder, position, basicGoods);
                ItemPrepayVipGoodsBinding binding = holder.getDataBinding();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rlVipGoodContent.getLayoutParams();
                if(itemWidth == 0) {
                    itemWidth = DensityUtil.dip2px(getContext(), 96);
                }
                layoutParams.width = itemWidth;
                layoutParams.height = 0;
                layoutParams.dimensionRatio = "96:128";
                binding.rlVipGoodContent.setLayoutParams(layoutParams);

                boolean isSelected = holder.getAbsoluteAdapterPosition() == mSelectPosition;
                binding.rlVipGoodContent.setSelected(isSelected);


                String discountText;
                if(!TextUtils.isEmpty(basicGoods.getGoodsLabel())){
                    discountText = basicGoods.getGoodsLabel();
                } else {
                    if(NumberUtil.parseInteger(basicGoods.getGift()) > 0) {
                        //赠送多少天
                        discountText = String.format("送%s天", basicGoods.getGift());
                    } else {
                        discountText = String.format("%s折", basicGoods.getDiscount());
                    }
                }

                binding.tvVipGoodLabel.setText(discountText);
                binding.tvVipGoodName.setText(basicGoods.getGoodsName());
                binding.tvVipGoodName.setSelected(isSelected);


                String priceStr = String.format("¥%s", NumberUtil.parseInteger(basicGoods.getPresentPrice()));
                SpannableString spannableString = new SpannableString(priceStr);
                AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan((int) DensityUtil.spToPx(getContext(), 14), false);
                spannableString.setSpan(absoluteSizeSpan2, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                binding.tvVipGoodPrice.setText(spannableString);
                binding.tvVipGoodPrice.setSelected(isSelected);

                binding.tvVipGoodDescribe.setText(basicGoods.getGoodBottomLabel());
            }
        })
         .addItemType(GOODS_PREPAY_SVIP, new MultiItemAdapterListener<BasicGoods, MyDataBindingHolder<BasicGoods, ItemPrepaySvipGoodsBinding>>() {

            // Prepay SVIP card: 96dp width and 96:128 sizing, with the SVIP selection backgrounds.
            @Override
            public MyDataBindingHolder<BasicGoods, ItemPrepaySvipGoodsBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_prepay_svip_goods, parent);
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<BasicGoods, ItemPrepaySvipGoodsBinding> holder, int position, @Nullable BasicGoods basicGoods) {
                super.onBind(holder, position, basicGoods);
                ItemPrepaySvipGoodsBinding binding = holder.getDataBinding();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rlVipGoodContent.getLayoutParams();
                if(itemWidth == 0) {
                    itemWidth = DensityUtil.dip2px(getContext(), 96);
                }
                layoutParams.width = itemWidth;
                layoutParams.height = 0;
                layoutParams.dimensionRatio = "96:128";
                binding.rlVipGoodContent.setLayoutParams(layoutParams);

                boolean isSelected = holder.getAbsoluteAdapterPosition() == mSelectPosition;
                binding.rlVipGoodContent.setSelected(isSelected);
                binding.borderBg.setSelected(isSelected);
                binding.underBg.setSelected(isSelected);

                String discountText;
                if(!TextUtils.isEmpty(basicGoods.getGoodsLabel())){
                    discountText = basicGoods.getGoodsLabel();
                } else {
                    if(NumberUtil.parseInteger(basicGoods.getGift()) > 0) {
                        //赠送多少天
                        discountText = String.format("送%s天", basicGoods.getGift());
                    } else {
                        discountText = String.format("%s折", basicGoods.getDiscount());
                    }
                }

                binding.tvVipGoodLabel.setText(discountText);
                binding.tvVipGoodName.setText(basicGoods.getGoodsName());
                binding.tvVipGoodName.setSelected(isSelected);


                String priceStr = String.format("¥%s", NumberUtil.parseInteger(basicGoods.getPresentPrice()));
                SpannableString spannableString = new SpannableString(priceStr);
                AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan((int) DensityUtil.spToPx(getContext(), 14), false);
                spannableString.setSpan(absoluteSizeSpan2, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                binding.tvVipGoodPrice.setText(spannableString);
                binding.tvVipGoodPrice.setSelected(isSelected);

                binding.tvVipGoodDescribe.setText(basicGoods.getGoodBottomLabel());
            }
        })
        .onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<BasicGoods>() {
            // The type depends only on screen and vipType, never on position or the list, so every
            // row of one adapter uses the same card layout; for example, screen 2 with vipType 2
            // yields GOODS_PREPAY_SVIP.
            @Override
            public int onItemViewType(int position, @NonNull List<? extends BasicGoods> list) {
                int type;
                switch (screen) {
                    case 0:
                        // 会员中心
                        type = vipType == 2 ? GOODS_MEMBER_CENTRE_SVIP : GOODS_MEMBER_CENTRE_VIP;
                        break;
                    case 1:
                        // 激活
                        type = vipType == 2 ? GOODS_ACTIVATE_SVIP : GOODS_ACTIVATE_VIP;
                        break;
                    case 2:
                        // 预付费
                        type = vipType == 2 ? GOODS_PREPAY_SVIP : GOODS_PREPAY_VIP;
                        break;
                    // An unrecognized screen value falls back to the member-centre VIP card and
                    // ignores vipType.
                    default:
                        type = GOODS_MEMBER_CENTRE_VIP;
                        break;
                }
                return type;
            }
        });
        // Clicks on any card go to onClick below, which moves the selection.
        setOnItemClickListener(this);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turning off change animations makes the notifyItemChanged calls from setSelectPosition
        // rebind the two affected cards in place rather than cross-fading them.
        if(recyclerView.getItemAnimator() instanceof SimpleItemAnimator){
            ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // Decoration that overlays the recommend badge; onDraw and getItemOffsets only call the
        // defaults, so it adds no spacing around items.
        badgeDecoration = new RecyclerView.ItemDecoration() {
            // Scaled badge bitmap, decoded on the first draw and rebuilt if it has been recycled.
            Bitmap tagViewBitmap;

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c,parent,state);
            }

            // Runs after the children are drawn, so the badge sits on top of the cards.
            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);

                // Nothing is drawn while the recommended card has no laid-out holder, for example
                // when it is scrolled off screen or before the first layout.
                RecyclerView.ViewHolder recommendViewHolder = parent.findViewHolderForLayoutPosition(defaultPosition);
                if (recommendViewHolder == null) {
                    return;
                }
                int[] originLoc = new int[2];
                View itemView = recommendViewHolder.itemView;
                originLoc[0]=(int) itemView.getX();
                originLoc[1]=(int) itemView.getY();
                // Decoding and scaling happen once per bitmap: screen 1 (activation) uses 32×14dp,
                // and every other screen uses 35×15dp.
                if(tagViewBitmap == null || tagViewBitmap.isRecycled()){
                    Pair<Integer,Integer> size;
                    if(screen != 1) {
                        size = Pair.create(DensityUtil.dip2px(getContext(),35), DensityUtil.dip2px(getContext(),15));
                    } else {
                        size = Pair.create(DensityUtil.dip2px(getContext(),32), DensityUtil.dip2px(getContext(),14));
                    }
                    tagViewBitmap = BitmapFactory.decodeResource(ResourceWrap.getResources(getContext()), R.drawable.goods_recommend_icon);
                    tagViewBitmap = Bitmap.createScaledBitmap(tagViewBitmap, size.first, size.second, true);
                }

                // Clipping is turned off on the RecyclerView's parent because the badge is drawn
                // above the list's top edge; the cast requires that parent to be a ViewGroup.
                ViewGroup viewGroup = (ViewGroup) parent.getParent();
                if(viewGroup.getClipChildren()){
                    viewGroup.setClipChildren(false);
                }
                Paint paint=new Paint();
                paint.setAntiAlias(true);
                paint.setFilterBitmap(true);
                // The badge's right edge lands 6dp past the card's right edge, and its top sits at
                // minus half its height, so half of it overhangs the list's top. For example, a
                // card at x 0 that is 300px wide, with a 70px badge at density 2, gives left = 0 +
                // 300 + 12 − 70 = 242px.
                c.drawBitmap(tagViewBitmap,
                        originLoc[0]+ itemView.getWidth()+DensityUtil.dp2px(6) - tagViewBitmap.getWidth(),
                        -tagViewBitmap.getHeight()/2f,
                        paint);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        };
        recyclerView.addItemDecoration(badgeDecoration);
    }

    /**
     * Removes only the decoration this adapter added and drops the reference, so the next attach
     * builds a new one.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (badgeDecoration != null) {
            recyclerView.removeItemDecoration(badgeDecoration);
            badgeDecoration = null;
        }
    }

    /**
     * Called from setList and from setSelectPosition; position is the adapter index of item.
     */
    public interface OnSelectChangeListener{
        void onSelect(int position, BasicGoods item);
    }

    /**
     * i is the clicked adapter position; clicking the already selected card does nothing, because
     * setSelectPosition returns early.
     */
    @Override
    public void onClick(@NonNull BaseQuickAdapter<BasicGoods, ?> baseQuickAdapter, @NonNull View view, int i) {
        setSelectPosition(i);
    }

    /**
     * Replaces the data, rebuilds the selection from the items' own selected flags and tells the
     * listener the result.
     */
    @Override
    public void setList(@Nullable Collection<? extends BasicGoods> collection) {
        int newPosition = -1;
        // Flag clean-up runs only for List input; any other collection keeps its flags, and a
        // non-empty one then gets index 0 selected below.
        if(collection instanceof List){
            List<? extends BasicGoods> list = (List<? extends BasicGoods>) collection;
            for (int i = 0; i < list.size(); i++) {
                BasicGoods item = list.get(i);
                // Keeps the first item flagged 1 and clears any later ones; for example, flags
                // [0,1,1] leave index 1 selected and reset index 2 to 0.
                if(item.getSelected() == 1){
                    if(newPosition == -1) {
                        newPosition = i;
                    } else {
                        item.setSelected(0);
                    }
                }
            }
            // When no item is flagged, the first one is chosen: flags [0,0,0] become [1,0,0].
            if(newPosition == -1 && collection.size() > 0){
                list.get(0).setSelected(1);
                newPosition = 0;
            }
        }
        super.setList(collection);
        // Assigned directly rather than through setSelectPosition, since the whole list was just
        // replaced and each row binds from this value.
        mSelectPosition = newPosition;
        if(getData().size() > 0){
            // Only non-empty non-List input reaches this branch; setSelectPosition(0) flags that
            // item and notifies the listener itself.
            if(mSelectPosition == -1){
                setSelectPosition(0);
            } else {
                // Otherwise the listener has to be told here, because no setSelectPosition call
                // took place.
                if(onSelectChangeListener != null){
                    onSelectChangeListener.onSelect(mSelectPosition, getItem(mSelectPosition));
                }
            }
            // The badge is pinned to the selection as it stood when the list was set; later clicks
            // move mSelectPosition but not defaultPosition.
            defaultPosition = mSelectPosition;
        } else {
            defaultPosition = mSelectPosition;
        }
    }

    /**
     * An out-of-range position shows an out-of-bounds toast and changes nothing; choosing the
     * current position again returns without notifying the listener.
     */
    public void setSelectPosition(int position) {
        if (position < 0 || position > getData().size() - 1) {
            ToastUtils.show(getContext(),  true, "索引越界");
            return;
        }

        if(mSelectPosition == position) {
            return;
        }
        // The old index is range-checked because it is -1 when nothing was selected.
        int oldPosition = mSelectPosition;
        mSelectPosition = position;

        if(oldPosition >= 0 && oldPosition <= getData().size() - 1) {
            // Clearing the old item's flag keeps the flags in step with mSelectPosition, so a
            // later setList with the same objects restores the same selection.
            getItem(oldPosition).setSelected(0);
            notifyItemChanged(oldPosition);
        }

        // Both rows are rebound so that each recomputes isSelected from the new mSelectPosition.
        getItem(mSelectPosition).setSelected(1);
        notifyItemChanged(mSelectPosition);

        if(onSelectChangeListener != null){
            onSelectChangeListener.onSelect(mSelectPosition, getData().get(mSelectPosition));
        }
    }

    /**
     * Only one listener is held: a new one replaces the old, and null turns callbacks off.
     */
    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    /**
     * Returns null for an empty adapter or when the selection lies outside the current item count.
     */
    @Nullable
    public BasicGoods getSelectGoods() {
        int itemCount = getItemCount();
        if (itemCount == 0) {
            return null;
        }

        if (mSelectPosition < 0 || mSelectPosition >= itemCount) {
            return null;
        }
        return getItem(mSelectPosition);
    }
}
