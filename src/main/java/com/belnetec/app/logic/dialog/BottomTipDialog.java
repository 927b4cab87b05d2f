/*
 * Shows a bottom sheet menu of DialogItem entries whose ids come from a Builder. The ids are
 * either given directly or derived by initMenu from the scene, the style and the viewed user
 * compared with the signed-in user. onViewCreated settles the id list first, then loads the raw
 * dialog_config JSON through the view model and passes only the listed entries, in list order, to
 * BottomDialogAdapter. Taps on ids 1, 4 and 7 open a confirmation first, while other ids go
 * straight to the builder's listener. The Builder's style picks both the sheet layout and the row
 * layout.
 */
package com.belnetec.app.logic.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class BottomTipDialog extends BaseWeek8BottomFragment<ViewDataBinding, Week8ViewModel> {

    private BottomDialogAdapter bottomDialogAdapter;
    /**
     * Holds the Builder itself, not a copy. initMenu writes ids into it, so a second dialog built
     * from the same Builder finds a non-empty list and skips initMenu. The no-argument
     * constructor, used when the framework re-creates the fragment, starts from a fresh Builder
     * with style 0, scene 0, no user and no listener.
     */
    private final Builder mBuilder;

    public BottomTipDialog() {
        this.mBuilder = new Builder();
    }

    private BottomTipDialog(BottomTipDialog.Builder builder) {
        this.mBuilder = builder;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Looks up the host FragmentActivity from this fragment's context and shows the sheet on its
     * support FragmentManager; when none is found the call does nothing.
     */
    public void show() {
        FragmentActivity fragmentActivity = ContextUtil.getFragmentActivity(getContext());
        if (fragmentActivity != null) {
            show(fragmentActivity.getSupportFragmentManager());
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Both layouts must contain recycler and btn_cancel for onViewCreated; the line view is
        // optional because its lookup is null-checked.
        int resId = mBuilder.style == 0 ? R.layout.dialog_bottom_tip : R.layout.dialog_bottom_tip2;
        return new DataBindingConfig(resId);
    }

    // Menu item ids refer to the entries of R.raw.dialog_config.
    private void initMenu() {
        // Appends ids through addMenuIds, which skips ids already present, so the order of first
        // insertion decides the row order. For a blocked user (blockStatus 1), likeStatus is
        // forced to 0 on the caller's own UserInfoData object, so a blocked, followed user gets
        // the not-liked menu. getSelfInfo must be non-null whenever a user is set. A scene other
        // than -1, 0, 1 or 2 adds nothing.
        UserInfoData user = mBuilder.user;
        UserDetailInfo self = mViewModel.getSelfInfo();

        switch (mBuilder.scenes) {
            // Scene 2 gives the signed-in user's own entry only 7, and another user gets 14 first.
            // For example, a blocked user, whose likeStatus was just reset, ends as 14, 2, 0,
            // while an unblocked liked user ends as 14, 4, 1, 0. With no user the menu is 1, 0.
            case 2: {
                if (user != null) {
                    if (TextUtils.equals(user.getUserId(), self.getUserId())) {
                        mBuilder.addMenuIds(7);
                    } else {
                        if (user.getBlockStatus() == 1) {
                            user.setLikeStatus(0);
                        }
                        mBuilder.addMenuIds(14);
                        if (user.getLikeStatus() == 1) {
                            mBuilder.addMenuIds(4);
                            mBuilder.addMenuIds(1);

                            mBuilder.addMenuIds(0);
                        } else {
                            mBuilder.addMenuIds(user.getBlockStatus() == 1 ? 2 : 1);
                            mBuilder.addMenuIds(0);
                        }
                    }
                } else {
                    mBuilder.addMenuIds(1);
                    mBuilder.addMenuIds(0);
                }
            }
            break;
            case -1: {
                if (user != null) {
                    if (TextUtils.equals(user.getUserId(), self.getUserId())) {
                        mBuilder.addMenuIds(7);
                    } else {
                        if (user.getBlockStatus() == 1) {
                            user.setLikeStatus(0);
                        }
                        // A liked user gets 4 (unfollow), any other 3 (follow). Both branches put
                        // 0 first and then 15.
                        if (user.getLikeStatus() == 1) {
                            mBuilder.addMenuIds(0);
                            mBuilder.addMenuIds(4);
                        } else {
                            mBuilder.addMenuIds(0);
                            mBuilder.addMenuIds(3);
                        }
                        mBuilder.addMenuIds(15);
                    }
                } else {
                    mBuilder.addMenuIds(1);
                    mBuilder.addMenuIds(0);
                }

            }
            break;
            // Scene 1 with style 0 matches scene 2 without the leading 14. With any other style,
            // the own entry gets 15 then 7, and another user gets 0 only when userType is 2 or
            // less, then 4 or 3, then 15. For example, userType 3 and not liked gives 3, 15.
            case 1: {
                if (mBuilder.style == 0) {
                    if (user != null) {
                        if (TextUtils.equals(user.getUserId(), self.getUserId())) {
                            mBuilder.addMenuIds(7);
                        } else {
                            if (user.getBlockStatus() == 1) {
                                user.setLikeStatus(0);
                            }
                            if (user.getLikeStatus() == 1) {
                                mBuilder.addMenuIds(4);
                                mBuilder.addMenuIds(1);

                                mBuilder.addMenuIds(0);
                            } else {
                                mBuilder.addMenuIds(user.getBlockStatus() == 1 ? 2 : 1);
                                mBuilder.addMenuIds(0);
                            }
                        }
                    } else {
                        mBuilder.addMenuIds(1);
                        mBuilder.addMenuIds(0);
                    }
                } else {
                    if (user != null) {
                        if (TextUtils.equals(user.getUserId(), self.getUserId())) {
                            mBuilder.addMenuIds(15);
                            mBuilder.addMenuIds(7);
                        } else {
                            if (user.getUserType() <= 2){
                                mBuilder.addMenuIds(0);
                            }
                            if (user.getBlockStatus() == 1) {
                                user.setLikeStatus(0);
                            }
                            if (user.getLikeStatus() == 1) {
                                mBuilder.addMenuIds(4);
                            } else {
                                mBuilder.addMenuIds(3);
                            }
                            mBuilder.addMenuIds(15);
                        }
                    } else {
                        mBuilder.addMenuIds(1);
                        mBuilder.addMenuIds(0);
                    }
                }
            }
            break;
            // Scene 0 adds nothing for the signed-in user's own entry, leaving the list empty, so
            // no rows appear and in style 0 the divider is hidden; otherwise it matches scene 1
            // with style 0.
            case 0: {
                if (user != null) {
                    if (!TextUtils.equals(user.getUserId(), self.getUserId())) {
                        if (user.getBlockStatus() == 1) {
                            user.setLikeStatus(0);
                        }
                        if (user.getLikeStatus() == 1) {
                            mBuilder.addMenuIds(4);
                            mBuilder.addMenuIds(1);

                            mBuilder.addMenuIds(0);
                        } else {
                            mBuilder.addMenuIds(user.getBlockStatus() == 1 ? 2 : 1);
                            mBuilder.addMenuIds(0);
                        }
                    }
                } else {
                    mBuilder.addMenuIds(1);
                    mBuilder.addMenuIds(0);
                }
            }
            break;
        }

        // Runs after whichever scene branch was taken, dropping id 0 whenever UserUtil.isSelf
        // reports true for the user.
        if (UserUtil.isSelf(user)) {
            mBuilder.removeMenuId(0);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Ids supplied through menuIds or addMenuIds bypass initMenu entirely; only an empty list
        // triggers the automatic menu.
        if (mBuilder.mIds == null || mBuilder.mIds.size() == 0) {
            initMenu();
        }

        bottomDialogAdapter = new BottomDialogAdapter(mBuilder.style);
        bottomDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DialogItem>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<DialogItem, ?> adapter, @NonNull View view, int position) {
                // The tapped item's id, not its position, selects the action; the position is only
                // forwarded to the listener.
                DialogItem item = bottomDialogAdapter.getData().get(position);
                switch (item.getId()) {
                    case 1: {
                        // For ids 1, 7 and 4 the listener runs only after confirmation. The
                        // positive button closes just the confirmation, so the sheet stays open
                        // unless the listener dismisses the Dialog it receives, while the negative
                        // button closes both.
                        new CommonDialogFragment.Builder(getContext(), getParentFragmentManager())
                                .setTitle("是否拉黑对方")
                                .setContent("将取消关注，并且拒收对方发送的消息。")
                                .setCancelableOutSide(false)
                                .setPositiveButton("确定", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(@NonNull IDialog dialog) {
                                        if (mBuilder.mMenuClickListener != null) {
                                            mBuilder.mMenuClickListener.onMenuClick(getDialog(), item, position);
                                        }
                                        dialog.dismiss();

                                    }
                                }).setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                            @Override
                            public void onClick(@NonNull IDialog dialog) {
                                dialog.dismiss();
                                dismiss();
                            }
                        }).show();
                    }
                    break;
                    case 7:
                        new CommonDialogFragment.Builder(getContext(), getParentFragmentManager())
                                .setTitle(mBuilder.deleteTip)
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("确定", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(@NonNull IDialog dialog) {
                                        if (mBuilder.mMenuClickListener != null) {
                                            mBuilder.mMenuClickListener.onMenuClick(getDialog(), item, position);
                                        }
                                        dialog.dismiss();

                                    }
                                }).setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                            @Override
                            public void onClick(@NonNull IDialog dialog) {
                                dialog.dismiss();
                                dismiss();
                            }
                        }).show();
                        break;

                    case 4: {
                        new CommonDialogFragment.Builder(getContext(), getParentFragmentManager())
                                .setTitle("确定取消关注Ta么？")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("确定", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(@NonNull IDialog dialog) {
                                        if (mBuilder.mMenuClickListener != null) {
                                            mBuilder.mMenuClickListener.onMenuClick(getDialog(), item, position);
                                        }
                                        dialog.dismiss();

                                    }
                                }).setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                            @Override
                            public void onClick(@NonNull IDialog dialog) {
                                dialog.dismiss();
                                dismiss();
                            }
                        }).show();
                    } break;
                    default:{
                        // Other ids notify the listener without closing the sheet; with no
                        // listener set, the tap only closes it.
                        if (mBuilder.mMenuClickListener != null) {
                            mBuilder.mMenuClickListener.onMenuClick(getDialog(), item, position);
                        } else {
                            dismiss();
                        }

                    }
                    break;
                }
            }
        });
        // The menu entries are a JSON array of DialogItem in the raw dialog_config resource;
        // readJson hands its text to onSuccess as a String.
        mViewModel.readJson(getContext(), R.raw.dialog_config, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String s) {
                List<DialogItem> dialogItems = (List<DialogItem>) GsonUtils.gsonToBean(s, new TypeToken<List<DialogItem>>() {
                }.getType());
                // A null or empty parse result leaves the adapter without data. Rows follow the
                // builder's id order, not the file's: ids [14, 2, 0] give rows 14, 2, 0 even if
                // the file lists 0 first. An id with no entry is skipped, and because the inner
                // loop stops at the first match, an id repeated through menuIds yields a repeated
                // row.
                if (dialogItems != null && dialogItems.size() > 0) {
                    List<Integer> ids = mBuilder.mIds;
                    List<DialogItem> resultItem = new ArrayList<>();
                    for (int id : ids) {
                        for (DialogItem item : dialogItems) {
                            if (id == item.getId()) {
                                resultItem.add(item);
                                break;
                            }
                        }

                    }
                    bottomDialogAdapter.setList(resultItem);
                }
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        TextView tvCancel = view.findViewById(R.id.btn_cancel);
        LinearLayoutManager linearLayoutManager;
        if (mBuilder.style == 0) {
            View line = view.findViewById(R.id.line);
            // Checked after initMenu, so the divider is hidden only when the menu is still empty,
            // for example in scene 0 for the signed-in user's own entry.
            if (line != null && (mBuilder.mIds == null || mBuilder.mIds.size() == 0)) {
                line.setVisibility(View.GONE);
            }
            linearLayoutManager = new LinearLayoutManager(getContext());
        } else {
            linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            // Any style other than 0 lays items out in one horizontal row, spaced by a transparent
            // 29dp decoration.
            recyclerView.addItemDecoration(new DefaultItemDecoration(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), DensityUtil.dip2px(getContext(), 29), -1));
        }

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(bottomDialogAdapter);
        // throttleFirst keeps only the first click in each 1000 ms window, so a double tap
        // dismisses once.
        RxView.clicks(tvCancel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public Week8ViewModel getViewModel() {
        return super.getViewModel();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    /**
     * Receives the sheet's own Dialog from getDialog(), the tapped DialogItem and its adapter
     * position; dismissing the sheet is left to the implementation.
     */
    public interface OnMenuClickListener {
        void onMenuClick(Dialog dialog, DialogItem item, int pos);
    }

    /**
     * Collects everything the dialog reads, through package-private fields accessed directly by
     * BottomTipDialog. The defaults are scene 0, style 0, no user, no listener, an empty id list,
     * and the title shown in the id 7 confirmation.
     */
    public static final class Builder {
        List<Integer> mIds = new ArrayList<>();
        BottomTipDialog.OnMenuClickListener mMenuClickListener;
        UserInfoData user;
        int scenes = 0;
        int style = 0;
        CharSequence deleteTip = "删除动态";

        /**
         * Appends every id as given, duplicates included, and each duplicate later produces a
         * duplicate row.
         */
        public Builder menuIds(int... ids) {
            for (int id : ids) {
                mIds.add(id);
            }
            return this;
        }

        /**
         * Skips ids already in the list, so an id keeps its first position; for example, adding 1
         * and then 2, 1 leaves [1, 2].
         */
        public Builder addMenuIds(int... ids) {
            for (int id : ids) {
                if (!mIds.contains(id)) {
                    mIds.add(id);
                }
            }
            return this;
        }

        /**
         * Passing the boxed Integer selects List.remove(Object), so the value is removed rather
         * than the element at index id. Only the first match is removed, and returning right after
         * the removal keeps the for-each iterator from advancing over the changed list.
         */
        public Builder removeMenuId(int id) {
            for (Integer i : mIds) {
                if (i == id) {
                    mIds.remove(i);
                    return this;
                }
            }
            return this;
        }

        public Builder menuClickListener(BottomTipDialog.OnMenuClickListener menuClickListener) {
            this.mMenuClickListener = menuClickListener;
            return this;
        }

        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public Builder user(UserInfoData user) {
            this.user = user;
            return this;
        }

        public Builder deleteTip(CharSequence deleteTip) {
            this.deleteTip = deleteTip;
            return this;
        }

        public Builder scenes(int value) {
            scenes = value;
            return this;
        }

        public BottomTipDialog build() {
            return new BottomTipDialog(this);
        }

    }


}
