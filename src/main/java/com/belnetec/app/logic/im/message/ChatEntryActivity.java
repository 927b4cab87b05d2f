/*
 * Acts as a transit screen that turns an incoming intent into the right destination and then
 * closes itself. entry copies the target id, conversation type and nickname into a bundle. It then
 * sends the user to the launch screen for the match flow, to the main screen when no target id is
 * present, or to the chat screen, logging into IM first when needed. startChatActivity picks how
 * the chat screen is started from the number of open activities. onNewIntent reruns the same
 * routing for each new intent.
 */
package com.belnetec.app.logic.im.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.common.base.BaseLiveActivity;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imlib.IMManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatEntryActivity extends BaseLiveActivity<ViewDataBinding, Week8ViewModel> {

    private String targetId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMvvmView(null);
        initMvvmData();
        initViewObservable();
        entry();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because entry reads getIntent; without it a reused instance would
        // route the old intent again.
        setIntent(intent);
        entry();
    }

    private void entry(){
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        String start_url = "";
        Uri data = intent.getData();
        Bundle extras = intent.getExtras();
        // Stays false unless a data URI is present and the extras are filled into the bundle; when
        // it stays false the activity just finishes.
        boolean result = false;
        UserDetailInfo appAccount = null;
        Bundle bundle = new Bundle();

        if (data != null) {
            List<String> pathSegments = data.getPathSegments();
            String host = data.getHost();
            String authority = data.getAuthority();
            String scheme = data.getScheme();
            String path = data.getPath();
            String query = data.getQuery();
            int port = data.getPort();

            if (!TextUtils.isEmpty(start_url)) {
                Map<String, Object> map = GsonUtils.changeGsonToMap(start_url);
                if (map != null && map.containsKey("userId")) {
                    Object userId = map.get("userId");
                    targetId = String.valueOf(userId);
                    appAccount = new UserDetailInfo(targetId);
                    bundle.putString("targetId", targetId); //对方id
                    result = true;
                }
            } else {
                result = false;

                if (extras != null) {
                    appAccount = (UserDetailInfo)extras.getSerializable("data");
                    targetId = extras.getString("targetId");
                    // conversation_type defaults to 1 when absent; the target id and nickname may
                    // be null and are copied as they are.
                    int conversation_type = extras.getInt("conversation_type", 1);
                    String nikeName = extras.getString("nikeName");
                    bundle.putString("targetId", targetId); //对方id
                    bundle.putInt("conversation_type", conversation_type);
                    bundle.putString("nikeName", nikeName);
                    result = true;
                }
            }
        }
        if (result) {
            // When the user must go to the match flow, no chat opens. The launch screen is started
            // only if no other activity remains, so the task is not left empty.
            if(UserUtil.isStartMatchActivity(mViewModel.getSelfInfo())){
                if (AppManager.getInstance().getActivityStack().size() <= 1) {
                    LaunchManager.startActivity(this, LaunchEntryActivity.class);
                }
                finish();
            }else{
                // A null or empty target id leaves no chat to open, so the main screen takes over.
                if (TextUtils.isEmpty(targetId)) {
                    LaunchManager.startActivity(this, MainActivity.class);
                    finish();
                } else {
                    // Any login status other than 1 triggers an IM login with the stored IM user
                    // id and token first. The chat opens only after that succeeds, and a failure
                    // falls back to the launch screen. The login is bound to this activity's
                    // lifecycle through RxHelper.
                    if (IMManager.getInstance().getLoginStatus() != 1) {
                        // Copied to an effectively final local so the anonymous observer can
                        // capture it.
                        UserDetailInfo finalAppAccount = appAccount;
                        UserManager.loginIm(mViewModel.getSelfInfo().getImUserId(), mViewModel.getSelfInfo().getImToken(), RxHelper.lifecycle(getLifecycleModel()), new HttpRxObserver<String>() {

                            @Override
                            public void onSuccess(String stringBaseResp) {
                                BaseViewModel model = mViewModel;
                                startChatActivity(finalAppAccount, bundle);
                                finish();
                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                LaunchManager.startActivity(ChatEntryActivity.this,LaunchEntryActivity.class);
                                finish();
                            }
                        });
                    } else {
                        startChatActivity(appAccount, bundle);
                        finish();
                    }
                }
            }
        } else {
            finish();
        }
    }

    private void startChatActivity(UserDetailInfo appAccount, Bundle bundle) {
        // When this is the only activity in the stack (size 0 or 1), the chat is started through
        // TaskStackBuilder with ChatActivity's declared parent stack, so Back leads to that parent
        // instead of leaving the app. Otherwise the chat is pushed onto the existing stack through
        // LaunchManager with the same bundle.
        int size = AppManager.getInstance().getActivityStack().size();
        if (appAccount != null) {
            Intent intent = new Intent(ChatEntryActivity.this, ChatActivity.class);
            intent.putExtras(bundle);
            ArrayList<Intent> intentArrayList = new ArrayList<>();
            if (size <= 1){
                intentArrayList.add(new Intent(ChatEntryActivity.this, MainActivity.class));
                intentArrayList.add(intent);
                TaskStackBuilder.create(ChatEntryActivity.this/*context*/)
                        .addParentStack(ChatActivity.class/*parent activity*/)
                        .addNextIntent(intent)
                        .startActivities();
            }else{
                ActivityOptionsCompat.makeSceneTransitionAnimation(ChatEntryActivity.this);
                LaunchManager.startActivity(ChatEntryActivity.this, ChatActivity.class, bundle);
            }
        } else {
            Intent intent = new Intent(ChatEntryActivity.this, ChatActivity.class);
            intent.putExtras(bundle);
            ArrayList<Intent> intentArrayList = new ArrayList<>();
            if (size <= 1){
                intentArrayList.add(new Intent(Intent.ACTION_VIEW, Uri.parse("xs://week8:8080/main")));
                intentArrayList.add(intent);
                TaskStackBuilder.create(ChatEntryActivity.this/*context*/)
                        .addParentStack(ChatActivity.class/*parent activity*/)
                        .addNextIntent(intent)
                        .startActivities();
            }else{
                ActivityOptionsCompat.makeSceneTransitionAnimation(ChatEntryActivity.this);
                LaunchManager.startActivity(ChatEntryActivity.this, ChatActivity.class, bundle);
            }
        }
    }
}
