/*
 * Shows a promotional dialog that lists four certification benefits in a two-column grid. One
 * button opens CertificationCenterActivity and closes the dialog, and a close icon just closes it.
 * onViewCreated wires both buttons, sets up the grid and builds the benefit items from two
 * parallel arrays of icon names and titles. The nested adapter turns each icon name into a
 * drawable and sets the icon and title margins in code on every bind.
 */
package com.belnetec.app.logic.certification.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogFragmentGoddessCertBinding;
import com.belnetec.app.databinding.ItemDialogCertificationBinding;
import com.belnetec.app.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.baselibrary.entity.MenuItem;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class GetGoddessCertificationDialogFragment extends BaseWeek8DialogFragment<DialogFragmentGoddessCertBinding, Week8ViewModel> {
    private GoddessCertAdapter goddessCertAdapter;
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_goddess_cert);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both buttons accept one tap per second, so a double tap can't open the certification
        // screen twice.
        RxView.clicks(mBinding.btCharmCertification)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Opens the certification center first, then closes this dialog.
                        startActivity(CertificationCenterActivity.class);
                        dismiss();
                    }
                });
        RxView.clicks(mBinding.ivClose)
                .throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });
        goddessCertAdapter = new GoddessCertAdapter();
        // Only the left and right sides get 19 dp of padding, which insets the grid from the
        // dialog edges; top and bottom get none.
        mBinding.recycler.setPadding(DensityUtil.dip2px(getContext(),19),0,DensityUtil.dip2px(getContext(),19),0);
        mBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(),2));
        mBinding.recycler.setAdapter(goddessCertAdapter);
        List<MenuItem> menuItems = new ArrayList<>();

        // icons and text are parallel arrays: entry i of each forms one item. The loop runs over
        // text.length, so icons needs at least as many entries.
        String[]  icons = new String[]{
                "goddess_cert_logo",
                "goddess_cert_strong_exposure",
                "goddess_cert_recommended_seat",
                "goddess_cert_more_attention"};
        String[] text = new String[]{"独有女神标识","强曝光推荐","专属推荐席位","收获更多关注"};
        for(int i=0;i< text.length;i++){
            MenuItem menuItem = new MenuItem();
            menuItem.setTitle(text[i]);
            menuItem.setIcon(icons[i]);
            menuItems.add(menuItem);
        }
        goddessCertAdapter.setList(menuItems);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Here 58 dp is subtracted once in total, not on each side.
        return super.createDialogConfig().width(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(),58));
    }

    /**
     * Binds the benefit grid; each MenuItem's icon holds a drawable resource name, not a resource
     * id.
     */
    private static final class GoddessCertAdapter extends MyBaseQuickAdapter<MenuItem, MyDataBindingHolder<MenuItem,ItemDialogCertificationBinding>> {
        public GoddessCertAdapter() {
        }

        @NonNull
        @Override
        protected MyDataBindingHolder<MenuItem,ItemDialogCertificationBinding> onCreateViewHolder(@Nullable Context context, @NonNull ViewGroup parent, int viewType) {
            // Each cell inflates item_dialog_certification. Its image and text must sit in a
            // ConstraintLayout, because onBindViewHolder casts their layout params to
            // ConstraintLayout.LayoutParams.
            return new MyDataBindingHolder<>(R.layout.item_dialog_certification,parent);
        }

        @Override
        protected void onBindViewHolder(@NonNull MyDataBindingHolder<MenuItem,ItemDialogCertificationBinding> holder, int position, MenuItem menuItem) {
            ItemDialogCertificationBinding dataBinding = holder.getDataBinding();
            // Looks up the drawable by its name and passes default_avatar as the default.
            int resource = ResourceWrap.getDrawable(getContext(),menuItem.getIcon(),R.drawable.default_avatar);
            ConstraintLayout.LayoutParams imageLayoutParams = (ConstraintLayout.LayoutParams) dataBinding.image.getLayoutParams();
            // Margins are set on every bind: 9 dp before the icon, 8 dp before the text and no end
            // margin. These replace whatever the item layout declares.
            imageLayoutParams.setMarginStart(DensityUtil.dip2px(getContext(),9));
            dataBinding.image.setLayoutParams(imageLayoutParams);
            dataBinding.image.setImageResource(resource);

            ConstraintLayout.LayoutParams textLayoutParams = (ConstraintLayout.LayoutParams) dataBinding.tvText.getLayoutParams();
            textLayoutParams.setMarginStart(DensityUtil.dip2px(getContext(),8));
            textLayoutParams.setMarginEnd(0);
            dataBinding.tvText.setLayoutParams(textLayoutParams);

            dataBinding.tvText.setText(menuItem.getTitle());
            // The title colour comes from text_color_ab7, resolved through ResourceWrap.
            dataBinding.tvText.setTextColor(ResourceWrap.getColor(getContext(),R.color.text_color_ab7));
        }
    }
}
