/*
 * Binds BasicGoods into the shared item_exchange_goods card and styles it by goods type. Three
 * view types are registered, and each one creates the same layout but binds a different header
 * gradient, text colour and name prefix. For each position, the OnItemViewTypeListener picks the
 * type from goodsType. ExchangeActivity supplies the data through submitList and attaches the
 * exchange-button listener itself.
 */
package com.belnetec.app.logic.wallet.ui.exchange;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemExchangeGoodsBinding;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.List;

public class ExchangeGoodsAdapter extends MyBaseMultiItemAdapter<BasicGoods, MyDataBindingHolder<BasicGoods, ? extends ViewDataBinding>> {

    public ExchangeGoodsAdapter() {
        // Type 0 shows the plain name on a warm gold gradient with dark brown text, and also
        // serves any unrecognised goods type.
        addItemType(0, new MultiItemAdapterListener<BasicGoods, RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                // Every type inflates item_exchange_goods; only the colours and the name prefix
                // differ in onBind.
                return new MyDataBindingHolder<BasicGoods, ViewDataBinding>(R.layout.item_exchange_goods,parent);
            }

            @Override
            public void onBind(RecyclerView.ViewHolder viewHolder, int position, BasicGoods basicGoods) {
                super.onBind(viewHolder, position, basicGoods);
                // The item is read back with getItem(position) rather than taken from the
                // basicGoods argument.
                BasicGoods goods = getItem(position);
                // Binding happens only when the holder is a MyDataBindingHolder wrapping an
                // ItemExchangeGoodsBinding; any other holder is left as created.
                if (viewHolder instanceof MyDataBindingHolder){
                    ViewDataBinding dataBinding = ((MyDataBindingHolder<?, ?>)viewHolder).getDataBinding();
                    if (dataBinding instanceof ItemExchangeGoodsBinding){
                        ItemExchangeGoodsBinding binding = (ItemExchangeGoodsBinding) dataBinding;

                        binding.clTop.getShapeDrawableBuilder()
                                .setSolidGradientColors(ResourceWrap.getColor("#FFDF90"), ResourceWrap.getColor("#FFBC6C"))
                                .intoBackground();

                        binding.tvGoodsName.setTextColor(ResourceWrap.getColor("#433535"));
                        // String.format with "%s" turns a null name into the text "null" instead
                        // of throwing.
                        binding.tvGoodsName.setText(String.format("%s",goods.getGoodsName()));
                        binding.tvSurplus.setTextColor(ResourceWrap.getColor("#433535"));
                        // Stock is shown as "剩余" followed by the inventory value, and the price as
                        // the value followed by "金币".
                        binding.tvSurplus.setText(String.format("剩余%s",goods.getGoodsInventory()));
                        binding.tvGoodsPrice.setText(String.format("%s金币",goods.getPresentPrice()));
                    }
                }
            }
        }).addItemType(1, new MultiItemAdapterListener<BasicGoods, RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<BasicGoods, ViewDataBinding>(R.layout.item_exchange_goods,parent);
            }
            @Override
            public void onBind(RecyclerView.ViewHolder viewHolder, int position, BasicGoods basicGoods) {
                super.onBind(viewHolder, position, basicGoods);
                BasicGoods goods = getItem(position);
                if (viewHolder instanceof MyDataBindingHolder){
                    ViewDataBinding dataBinding = ((MyDataBindingHolder<?, ?>)viewHolder).getDataBinding();
                    if (dataBinding instanceof ItemExchangeGoodsBinding){
                        ItemExchangeGoodsBinding binding = (ItemExchangeGoodsBinding) dataBinding;
                        binding.clTop.getShapeDrawableBuilder()
                                .setSolidGradientColors(ResourceWrap.getColor("#FFDFBC"), ResourceWrap.getColor("#FFD594"))
                                .intoBackground();
                        binding.tvGoodsName.setTextColor(ResourceWrap.getColor("#4F1010"));
                        binding.tvGoodsName.setText(String.format("VIP %s",goods.getGoodsName()));
                        binding.tvSurplus.setTextColor(ResourceWrap.getColor("#4F1010"));
                        binding.tvSurplus.setText(String.format("剩余%s",goods.getGoodsInventory()));
                        binding.tvGoodsPrice.setText(String.format("%s金币",goods.getPresentPrice()));
                    }
                }
            }
        }).addItemType(2, new MultiItemAdapterListener<BasicGoods, RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<BasicGoods, ViewDataBinding>(R.layout.item_exchange_goods,parent);
            }

            @Override
            public void onBind(RecyclerView.ViewHolder viewHolder, int position, BasicGoods basicGoods) {
                super.onBind(viewHolder, position, basicGoods);
                BasicGoods goods = getItem(position);
                if (viewHolder instanceof MyDataBindingHolder){
                    ViewDataBinding dataBinding = ((MyDataBindingHolder<?, ?>)viewHolder).getDataBinding();
                    if (dataBinding instanceof ItemExchangeGoodsBinding){
                        ItemExchangeGoodsBinding binding = (ItemExchangeGoodsBinding) dataBinding;
                        binding.clTop.getShapeDrawableBuilder()
                                .setSolidGradientColors(ResourceWrap.getColor("#5A493E"), ResourceWrap.getColor("#1D1924"))
                                .intoBackground();
                        binding.tvGoodsName.setTextColor(ResourceWrap.getColor("#FFDCB5"));
                        binding.tvGoodsName.setText(String.format("SVIP %s",goods.getGoodsName()));
                        binding.tvSurplus.setTextColor(ResourceWrap.getColor("#FFDCB5"));
                        binding.tvSurplus.setText(String.format("剩余%s",goods.getGoodsInventory()));
                        binding.tvGoodsPrice.setText(String.format("%s金币",goods.getPresentPrice()));
                    }
                }
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<BasicGoods>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends BasicGoods> list) {
                // Maps goodsType "2" to 0, "3" to 1 and "1" to 2. Null or any other value, such as
                // "4", falls back to 0, and TextUtils.equals accepts a null goodsType without
                // throwing.
                String goodsType = list.get(position).getGoodsType();

                if (TextUtils.equals(goodsType, "2")) {
                    return 0;
                } else if (TextUtils.equals(goodsType, "3")) {
                    return 1;
                } else if (TextUtils.equals(goodsType, "1")) {
                    return 2;
                } else {
                    return 0;
                }
            }
        });

    }
}
