/*
 * Binds a spacer whose height in dp comes from GroupItem.getSpace, with every other item type
 * getting height 0.
 */
package com.belnetec.app.adapter;

import android.view.ViewGroup;

import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.GroupItem;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.recyclerhelper.databinding.ItemSpaceBinding;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class SpaceProvider<T> extends MyDataBindingHolder<T, ItemSpaceBinding> {

    public SpaceProvider(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    @Override
    public void onBind(int position, T item) {
        int height = 0;
        if(item instanceof GroupItem){
            GroupItem _item = (GroupItem) item;
            height = _item.getSpace();
        }else if(item instanceof BaseAdapterEntity){
            BaseAdapterEntity _item = (BaseAdapterEntity) item;
        }
        // The height is converted from dp to pixels and written straight into the existing layout
        // params. For example, a space of 0 gives a collapsed spacer.
        getDataBinding().space.getLayoutParams().height = DensityUtil.dip2px(getContext(), height);
    }
}
