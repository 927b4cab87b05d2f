/*
 * Shows a list of icon-and-caption rows: each item is a pair whose first value is a drawable
 * resource id and whose second is the caption text, and each row uses the item_certification
 * layout.
 */
package com.belnetec.app.logic.certification.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.util.Pair;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemCertificationBinding;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class CertificationAdapter extends MyBaseQuickAdapter<Pair<Integer, String>, MyDataBindingHolder<Pair<Integer, String>, ItemCertificationBinding>> {

    @Override
    protected MyDataBindingHolder<Pair<Integer, String>, ItemCertificationBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_certification, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<Pair<Integer, String>, ItemCertificationBinding> holder, int position, Pair<Integer, String> item) {
        ItemCertificationBinding binding = holder.getDataBinding();
        // item.first goes straight to setImageResource with no fallback, so it must be a valid
        // drawable id, unlike the MenuItem rows, which resolve icons through ResourceWrap.
        binding.image.setImageResource(item.first);
        binding.tvText.setText(item.second);
    }
}
