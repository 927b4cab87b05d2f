/*
 * Renders a mixed list of MenuItem rows in three layouts, and each item's own type value picks its
 * layout. The constructor registers types 0, 1 and 2. Each type has a listener that inflates its
 * holder and then passes the bound item to that holder's convert method. The view-type callback
 * reads getType from the item at the position, so an item's type has to match one of the
 * registered keys. Each nested holder fills only the views of its own layout from the MenuItem
 * fields.
 */
package com.belnetec.app.logic.certification.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemCertificationBinding;
import com.belnetec.app.databinding.ItemCertificationDialogPrivateBinding;
import com.belnetec.app.databinding.ItemNoCertifiedBinding;
import com.belnetec.baselibrary.entity.MenuItem;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.List;

public class CertificationStateAdapter extends MyBaseMultiItemAdapter<MenuItem, MyDataBindingHolder<MenuItem, ? extends ViewDataBinding>> {

    /**
     * Registration happens once, here; addItemType returns the adapter, so the three types and the
     * type resolver chain. Type 0 is the not-certified card, 1 the icon-and-title row and 2 the
     * dialog subtitle row.
     */
    public CertificationStateAdapter() {
        addItemType(0, new MultiItemAdapterListener<MenuItem, NotCertifiedProvider>(){
            @Override
            public NotCertifiedProvider onCreate(Context context, ViewGroup parent, int viewType) {
                return new NotCertifiedProvider(R.layout.item_no_certified, parent);
            }

            @Override
            public void onBind(NotCertifiedProvider viewHolder, int position, MenuItem item) {
                super.onBind(viewHolder, position, item);
                viewHolder.convert(position,item);
            }
        })
                .addItemType(1, new MultiItemAdapterListener<MenuItem, AuthenticationProvider>() {
                    @Override
                    public AuthenticationProvider onCreate(Context context, ViewGroup parent, int viewType) {
                        return new AuthenticationProvider(R.layout.item_certification, parent);
                    }

                    @Override
                    public void onBind(AuthenticationProvider viewHolder, int position, MenuItem item) {
                        super.onBind(viewHolder, position, item);
                        viewHolder.convert(position,item);
                    }
                })
                .addItemType(2, new MultiItemAdapterListener<MenuItem, AuthenticationDialogProvider>() {
                    @Override
                    public AuthenticationDialogProvider onCreate(Context context, ViewGroup parent, int viewType) {
                        return new AuthenticationDialogProvider(R.layout.item_certification_dialog_private, parent);
                    }

                    @Override
                    public void onBind(AuthenticationDialogProvider viewHolder, int position, MenuItem item) {
                        super.onBind(viewHolder, position, item);
                        viewHolder.convert(position, item);
                    }
                })
                .onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<MenuItem>() {
                    @Override
                    public int onItemViewType(int position, List<? extends MenuItem> list) {
                        // Example: an item whose getType returns 1 is shown with
                        // AuthenticationProvider and the item_certification layout.
                        return list.get(position).getType();
                    }
                });
    }


    /**
     * Card for type 0, with an icon, a title, and short and long descriptions; convert does not
     * use its position argument.
     */
    public static final class NotCertifiedProvider extends MyDataBindingHolder<MenuItem, ItemNoCertifiedBinding>{

        public NotCertifiedProvider(int layoutId, ViewGroup viewGroup) {
            super(layoutId, viewGroup);
        }

        public void convert(int position, MenuItem item) {
            ItemNoCertifiedBinding binding = getDataBinding();
            // The icon name from item.getIcon is resolved by ResourceWrap, with
            // R.drawable.default_avatar passed as the default resource.
            int drawableRes = ResourceWrap.getDrawable(getContext(), item.getIcon(), R.drawable.default_avatar);
            binding.image.setImageResource(drawableRes);
            binding.tvTitle.setText(item.getTitle());
            binding.tvQuickDescription.setText(item.getQuickDescription());
            binding.tvDetailedDescription.setText(item.getDetailedDescription());
        }
    }

    /**
     * Row for type 1: an icon plus the title, in the same item_certification layout that
     * CertificationAdapter uses.
     */
    public static final class AuthenticationProvider extends MyDataBindingHolder<MenuItem, ItemCertificationBinding>{

        public AuthenticationProvider(int layoutId, ViewGroup viewGroup) {
            super(layoutId, viewGroup);
        }

        public void convert(int position, MenuItem item) {
            ItemCertificationBinding binding = getDataBinding();
            int drawableRes = ResourceWrap.getDrawable(getContext(), item.getIcon(), R.drawable.default_avatar);
            binding.image.setImageResource(drawableRes);
            binding.tvText.setText(item.getTitle());
        }
    }

    /**
     * Row for type 2: only the subtitle view is set, filled from the item's title, and no image is
     * set.
     */
    public static final class AuthenticationDialogProvider extends MyDataBindingHolder<MenuItem, ItemCertificationDialogPrivateBinding>{

        public AuthenticationDialogProvider(int layoutId, ViewGroup viewGroup) {
            super(layoutId, viewGroup);
        }

        public void convert(int position, MenuItem item) {
            ItemCertificationDialogPrivateBinding binding = getDataBinding();
           binding.tvSubtitle.setText(item.getTitle());
        }
    }

}
