/*
 * Binds CityContainer.City items into item_hot_city cells and sets each cell's tv_city_name to the
 * city's name; clicks are not handled here.
 */
package com.belnetec.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemHotCityBinding;
import com.belnetec.baselibrary.entity.CityContainer;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

/**
 * The hot cities of the city list, one name a cell.
 */
public class HotCityAdapter extends MyBaseQuickAdapter<CityContainer.City, MyDataBindingHolder<CityContainer.City, ItemHotCityBinding>> {

    @Override
    protected MyDataBindingHolder<CityContainer.City, ItemHotCityBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType is ignored, so every cell uses the same layout.
        return new MyDataBindingHolder<>(R.layout.item_hot_city, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<CityContainer.City, ItemHotCityBinding> holder, int position, CityContainer.City item) {
        // The name view is looked up by id from the binding's root each time a cell is bound.
        TextView name = holder.getDataBinding().getRoot().findViewById(R.id.tv_city_name);
        name.setText(item.getName());
    }
}
