/*
 * Shows one announcement whose HTML description, images included, is rendered into a text view. A
 * single button follows the announcement's jump target and then closes the dialog. The
 * announcement travels through the fragment arguments: setAnnouncement stores it,
 * initDataBeforeView reads it back, and onViewCreated uses it for both the text and the button.
 */
package com.belnetec.app.logic.certification.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.Nullable;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogFragmentAnnouncementBinding;
import com.belnetec.app.utils.JumpUtil;
import com.belnetec.baselibrary.entity.response.Announcement;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.util.URLImageParser;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public class AnnouncementDialogFragment extends BaseWeek8DialogFragment<DialogFragmentAnnouncementBinding, Week8ViewModel> {

    private static final String DATA = "data";

    private Announcement announcement;


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_announcement);
    }


    /**
     * Replaces the arguments bundle; call this before the dialog is shown, because the
     * announcement is only read from the arguments during setup.
     */
    public void setAnnouncement(Announcement announcement) {
        Bundle args = new Bundle();
        args.putSerializable(DATA,announcement);
        setArguments(args);
    }
    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle args = getArguments();
        if(args!=null){
            // Stays null when nothing was stored under the key; the text is then left unset and
            // the button only dismisses.
            announcement = (Announcement) args.getSerializable(DATA);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Touches outside the dialog don't close it, so the button is the way to leave it.
        setCanceledOnTouchOutside(false);
        super.onViewCreated(view, savedInstanceState);
        // This click stream is not throttled, so each tap runs the jump and the dismiss.
        RxView.clicks(mBinding.btIKnow)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if(announcement!=null) {
                            // The id and jump type are passed as strings by concatenation; e.g. an
                            // id of 12 becomes "12".
                            JumpUtil.jump(getContext(), announcement.getId() + "", announcement.getJumpType() + "", announcement.getJumpUrl(), null);
                        }
                        dismiss();
                    }
                });
        if(announcement!=null) {
            // URLImageParser is the image getter that loads img sources into tvAnnouncement; with
            // no tag handler, tags Html doesn't know are dropped.
            Spanned spannableString = Html.fromHtml(announcement.getDescribe(), new URLImageParser(getContext(), mBinding.tvAnnouncement), null);
            mBinding.tvAnnouncement.setText(spannableString);
        }
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Leaves a 46 dp margin on each side of the screen width.
        return super.createDialogConfig().width(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(),46)*2);
    }
}
