/*
 * Shows the comments on one dynamic item, lets the user post a new comment, and hands the latest
 * list back to the launching activity on exit. The arguments carry the item id and a starting
 * list, which is shown at once and then replaced by a server fetch in refreshCommentList. When the
 * view model reports a successful post on dataWarpLiveData, the list is fetched again. The notify
 * flag and dynamicComments are shared between these paths: a successful fetch sets both, and
 * setResult later returns that list with result code 1003 before finishing the activity. Showing
 * or hiding the soft keyboard resizes a spacer view and scrolls the list to its top.
 */
package com.belnetec.app.logic.main.comment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentCommentBinding;
import com.belnetec.app.logic.main.comment.adapter.CommentAdapter;
import com.belnetec.app.logic.main.comment.viewmodel.CommentViewModel;
import com.belnetec.baselibrary.entity.DynamicComment;
import com.belnetec.baselibrary.entity.ListData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.RecyclerViewScrollHelper;
import com.belnetec.common.repository.DynamicServer;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.keyboard.KeyboardHeightObserver;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.entity.BaseNode;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class CommentFragment extends BaseWeek8Fragment<FragmentCommentBinding, CommentViewModel> {

    /**
     * These keys are used both for the incoming arguments and for the extras of the result Intent,
     * so the caller reads the result with the same keys.
     */
    public final static String DYNAMIC_ID = "dynamic_id";
    public final static String COMMENT_LIST = "comment_list";

    private Map<String, String> map = new HashMap<>();
    /**
     * 动态id
     */
    private String dynamicId;

    /**
     * 有无修改评论列表，如果有就setResult返回数据给最近的调用页面刷新数据之用
     */
    private boolean notify = false;
    /**
     * Starts as the list passed in the arguments, is replaced by each successful fetch, and is
     * what setResult returns.
     */
    private List<DynamicComment> dynamicComments;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_comment);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, dynamicId and dynamicComments stay null; getBaseNodes then yields an
        // empty list and the fetch is sent with a null id.
        if(bundle != null) {
            dynamicId = bundle.getString(DYNAMIC_ID);
            Serializable serializable = bundle.getSerializable(COMMENT_LIST);
            if (serializable instanceof ListData) {
                try {
                    // If the wrapped list is not an ArrayList, the cast exception is caught and
                    // printed, and dynamicComments stays null.
                    dynamicComments = (ArrayList<DynamicComment>) ((ListData) serializable).getList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void initMvvmView(View view) {

        // Builds the empty-state text in code: full width, centred, and pushed 163dp down from the
        // top. It is assigned to mEmptyView before the base initialisation call.
        TextView emptyView = new TextView(getContext());
        emptyView.setTextColor(ResourceWrap.getColor(getContext(), R.color.text_normal_color));
        emptyView.setTextSize(13f);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText("还没有评论。");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = DensityUtil.dip2px(getContext(), 163f);
        emptyView.setLayoutParams(params);
        mEmptyView = emptyView;
        super.initMvvmView(view);

        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView view) {
                // The title bar's back arrow takes the same exit path as the system back key.
                setResult();
            }
        });

        // throttleFirst drops any further taps within one second of the first, so a quick double
        // tap posts only once. The view model reads the text from the input view itself, and the
        // outcome comes back through dataWarpLiveData.
        RxView.clicks(mBinding.tvReleaseComment).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        mViewModel.commentUpdates(dynamicId, mBinding.etCommentInput, mViewModel.getSelfInfo().getUserId());
                    }
                });

        // The button's selected state only follows whether the input is empty; the click handler
        // above posts whatever the selection state is.
        RxTextView.textChanges(mBinding.etCommentInput).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Throwable {
                if(TextUtils.isEmpty(charSequence)){
                    mBinding.tvReleaseComment.setSelected(false);
                } else {
                    mBinding.tvReleaseComment.setSelected(true);
                }
            }
        });

        mBinding.etCommentInput.requestFocus();
        SoftKeyboardHelper.getInstance().registerOnSoftKeyboardChangedListener(getContext(), new KeyboardHeightObserver() {
            @Override
            public void onSoftKeyboardStateChanged(boolean show, int height, int keyboardHeight) {
                // When the keyboard shows, the spacer takes the reported height rather than
                // keyboardHeight; when it hides, the spacer drops to 0. Either way the list is
                // then scrolled to position 0.
                if (show) {
                    ViewGroup.LayoutParams layoutParams = mBinding.keyboardSpace.getLayoutParams();
                    layoutParams.height = height;
                    mBinding.keyboardSpace.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.LayoutParams layoutParams = mBinding.keyboardSpace.getLayoutParams();
                    layoutParams.height = 0;
                    mBinding.keyboardSpace.setLayoutParams(layoutParams);
                }
                RecyclerViewScrollHelper.scrollToPosition(mBinding.commentRecycler, 0);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The list from the arguments is shown first, so the screen is not blank while the fresh
        // list loads. getCommentAdapter creates and attaches the adapter if none is attached yet.
        getCommentAdapter().submitList(getBaseNodes(dynamicComments));
        refreshCommentList();

        // The avatar gets a colour placeholder from color_f2 and a centre crop.
        GlideApi.with(mBinding.ivAvatar)
                .load(mViewModel.getSelfInfo().getAvatar())
                .apply(new RequestOptions().placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                        .transform(new CenterCrop())
                )
                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                .into(mBinding.ivAvatar);
    }

    @Override
    public boolean isBackPressed() {
        setResult();
        // Returning true consumes the back press, because setResult already finishes the activity.
        return true;
    }

    /**
     * Hides the keyboard, then sets a result only if a fetch has succeeded and the fragment is
     * still attached. For example, leaving before the first fetch returns sets no result, so the
     * caller's list is left untouched. The activity is finished in either case.
     */
    private void setResult() {
        SoftKeyboardHelper.hideSoftInput(mBinding.etCommentInput);
        if (notify && getActivity() != null) {
            ListData listData = new ListData(dynamicComments);
            Intent intent = new Intent().putExtra(DYNAMIC_ID, dynamicId).putExtra(COMMENT_LIST, listData);
            getActivity().setResult(1003, intent);
        }
        LaunchManager.finishActivity(getContext());
    }

    private void refreshCommentList() {
        Map<String, Object> map = new HashMap<>();
        // The server receives the item id under the key "dynamic_id".
        map.put("dynamic_id", dynamicId);
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<DynamicComment>>>() {
                })
                .transformation(RetrofitClient.create(DynamicServer.class).getDynamicCommentList(map), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<DynamicComment>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<DynamicComment>> baseResponse) {
                        // Every successful fetch sets notify, even when the list is unchanged, so
                        // any later exit returns the list with code 1003.
                        notify = true;
                        dynamicComments = baseResponse.getData();
                        // The fresh nodes go through refreshLoadHelper with its current page state
                        // rather than straight to the adapter, so the helper can also handle the
                        // empty view.
                        refreshLoadHelper.loadPage(getBaseNodes(baseResponse.getData()), refreshLoadHelper.getLoadPageState());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Turns comments into adapter nodes in their original order. A null list gives an empty
     * result, and only top-level comments are added; their replies are reached through each
     * comment's own child nodes.
     */
    private List<BaseNode> getBaseNodes(List<DynamicComment> comments) {
        List<BaseNode> nodes = new ArrayList<>();
        if(comments != null) {
            for (int i = 0; i < comments.size(); i++) {
                DynamicComment comment = comments.get(i);
                List<BaseNode> nodeList = comment.getChildNode();
                List<BaseNode> childNodes = new ArrayList<>();
                if (nodeList != null) {
                    for (int j = 0; j < nodeList.size(); j++) {
                        BaseNode item = nodeList.get(j);
                    }
                }
                nodes.add(comment);
            }
        }
        return nodes;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.commentRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // Pull-to-refresh is turned off every time the base asks for the layout, so reloads come
        // only from refreshCommentList. The header below is a placeholder type.
        mBinding.refreshLayout.setEnableRefresh(false);
        return mBinding.refreshLayout;
    }

    @Override
    protected RefreshHeader getRefreshHeader() {
        return new FalsifyHeader(getContext());
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        super.initRefreshLoadHelper(refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only a successful result tagged "api/addDynamicCom" acts here; other wraps on
                // the same stream are ignored. The keyboard is hidden before the list is fetched
                // again so the new comment shows.
                if ("api/addDynamicCom".equals(dataWrap.getTag()) && dataWrap.isSuccess()) {
                    SoftKeyboardHelper.hideSoftInput(mBinding.etCommentInput);
                    refreshCommentList();
                }
            }
        });
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // Returns the adapter already on the recycler, so the base helper and initMvvmData work on
        // the same instance.
        return getCommentAdapter();
    }

    /**
     * Reuses the adapter already on the recycler; otherwise it creates one, gives the recycler a
     * vertical LinearLayoutManager and attaches the adapter. The first call sets everything up,
     * and every later call returns that same adapter.
     */
    private CommentAdapter getCommentAdapter(){
        RecyclerView commentRecycler = mBinding.commentRecycler;
        CommentAdapter commentAdapter;
        if (commentRecycler.getAdapter() instanceof CommentAdapter) {
            commentAdapter = (CommentAdapter) commentRecycler.getAdapter();
        } else {
            commentAdapter = new CommentAdapter();
            commentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            commentRecycler.setAdapter(commentAdapter);
        }
        return commentAdapter;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
    }
}
