/*
 * Binds one chat message to a RecyclerView row and handles taps and long-presses on it. convert
 * runs a fixed sequence of view setters: side, time, avatar, nickname, content, read mark, send
 * status and translation label. It then clears the conversation's unread count for unread incoming
 * messages. Text content gets a SelectTextHelper whose long-press posts a delayed CustomPop menu
 * with copy, revoke and delete, acting on the message stored in the data field. Revoke and delete
 * go through IMManager and then update or remove the row in the MessageAdapter, which also owns
 * the shared menu popup that is created lazily.
 */
package com.belnetec.imui.message.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.common.UserDetailBehavior;
import com.belnetec.common.base.BaseLiveActivity;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.helper.SelectTextHelper;
import com.belnetec.common.helper.SelectTextPopAdapter;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.widget.HtmlTextView;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.widget.ViewUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.util.IMConversationUtil;
import com.belnetec.imui.R;
import com.belnetec.imui.SelectTextDialog;
import com.belnetec.imui.message.adpater.MessageAdapter;
import com.belnetec.imui.utils.IMUISyncUtil;
import com.belnetec.imui.widget.message_menu.CustomPop;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.hjq.permissions.IPermissionInterceptor;

/**
 * Generic over the message type and the data-binding class, so a subclass can supply just a layout
 * id; view lookups are null-checked, so a layout may leave out either side or any status view.
 */
public class BaseMessageHolder<T extends ImMessage, BD extends ViewDataBinding> extends MyDataBindingHolder<T, BD>{

    /**
     * Containers for incoming (left) and outgoing (right) messages, looked up again on each
     * convert because holders are recycled; null when the layout has no such id.
     */
    protected View clLeft;
    protected View clRight;
    /**
     * The message that the delayed custom menu acts on; set just before postShowCustomPop, because
     * the runnable takes no arguments and reads this field only when it fires.
     */
    private T data;
    /**
     * 弹窗popupWindow冲突时使用Runnable
     */
    private final Runnable mShowCustomPopRunnable = new Runnable() {
        @Override
        public void run() {
            SelectTextHelper currentHelper = SelectTextHelper.getCurrentHelper();
            if (currentHelper != null && currentHelper.getTextView() != null) {
                TextView textView = currentHelper.getTextView();
                showCustomPop(textView, data);
            }
        }
    };

    /**
     * Resets the current SelectTextHelper; postReset posts it with a delay and
     * removeShowSelectView cancels it while the text is scrolling.
     */
    private final Runnable mShowSelectViewRunnable = () -> {
        SelectTextHelper currentHelper = SelectTextHelper.getCurrentHelper();
        if(currentHelper != null){
            currentHelper.reset();
        }
    };

    public BaseMessageHolder(BD binding) {
        super(binding);

    }

    public BaseMessageHolder(View view) {
        super(view);
    }

    /**
     * The adapter may not be attached yet when the holder is built, so getMessageAdapter can
     * return null here; convert repeats the popup check for that reason.
     */
    public BaseMessageHolder(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
        MessageAdapter<T> messageAdapter = getMessageAdapter();
        if(messageAdapter != null && messageAdapter.getMenuPopupWindow() == null){
            messageAdapter.createPopupWindow();
        }

    }



    /**
     * Schedules a reset of the current selection 120 ms later; a second call inside that window
     * replaces the pending one, because postReset removes the runnable before posting it again.
     */
    public void resetPopWindow(){
        postReset(120);
    }

    /**
     * Returns null when the holder is not bound or its adapter is another type; the cast is
     * unchecked, so T is taken to match the adapter's item type.
     */
    public MessageAdapter<T> getMessageAdapter(){

        RecyclerView.Adapter<?> adapter = getBindingAdapter();
        if(adapter instanceof MessageAdapter){
            MessageAdapter<T> messageAdapter = (MessageAdapter<T>) adapter;
            return messageAdapter;
        }
        return null;
    }

    /**
     * Never returns null: when the adapter or its self user is missing, it falls back to a
     * UserDetailInfo built with an empty id.
     */
    public UserDetailInfo getSelf() {
        UserDetailInfo self = null;
        MessageAdapter<T> messageAdapter = getMessageAdapter();
        if(messageAdapter != null){
            self = messageAdapter.getSelf();
        }
        if(self == null){
            self = new UserDetailInfo("");
        }
        return self;
    }

    /**
     * Unlike getSelf, this returns null when there is no adapter or the adapter has no target
     * user.
     */
    public UserInfoData getTargetUser() {
        MessageAdapter<T> messageAdapter = getMessageAdapter();
        return messageAdapter != null ? messageAdapter.getTargetUser() : null;
    }

    /**
     * Does nothing when the row's context does not resolve to a BaseLiveActivity or that activity
     * is finishing, and the callback is then never invoked.
     */
    public void requestPermission(PermissionResultCallback callback, IPermissionInterceptor interceptor, String[] permission){
        Activity activity = ContextUtil.getActivity(itemView.getContext());
        if(activity instanceof BaseLiveActivity && !activity.isFinishing()){
            BaseLiveActivity baseVideoActivity = (BaseLiveActivity)activity;
            baseVideoActivity.requestPermission(callback, interceptor, permission);
        }
    }

    /**
     * The order matters: the side containers must be read before showLeftOrRight uses them, and
     * setContent must come before the read-receipt step. The popup check is repeated here because
     * the constructor may have run before the adapter was known.
     */
    public void convert(T data) {
        MessageAdapter<T> messageAdapter = getMessageAdapter();
        if(messageAdapter != null && messageAdapter.getMenuPopupWindow() == null){
            messageAdapter.createPopupWindow();
        }
        clLeft = getViewOrNull(R.id.cl_left);
        clRight = getViewOrNull(R.id.cl_right);
        //显示左边或者右边
        showLeftOrRight(data);
        //显示时间
        showTime(data);
        //头像
        setHead(data);
        //昵称
        setNickName(data);
        //内容
        setContent(data);
        //设置已读未读
        setReadStatus(data);
        //设置发送状态
        setSendStatus(data);
        //是否显示转译
        setForward(data);
        //发送已读回执
        sendReadReceiptMessage(data);
    }
    /**
     * Every side-dependent setter, showUserDetailInfo and the long-press path go through this
     * hook, so overriding it moves a message to the other side consistently.
     */
    protected boolean isSelfSend(T data){
        return data.isSelfSend();
    }
    /**
     * 显示左边或者右边
     *
     * @param data
     */
    public void showLeftOrRight(T data) {
        // Exactly one side container is shown: an outgoing message shows the right one and hides
        // the left, and an incoming message does the reverse.
        boolean selfSend = isSelfSend(data);
        if (clLeft != null) {
            clLeft.setVisibility(selfSend ? View.GONE : View.VISIBLE);
        }
        if (clRight != null) {
            clRight.setVisibility(selfSend ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 显示时间
     *
     * @param data
     */
    public void showTime(T data) {
        TextView tvTime = findView(R.id.tv_message_time);
        if (tvTime != null) {
            // Visibility follows the precomputed show-time string, so an empty or null value hides
            // the label instead of leaving an old time on a recycled row.
            if (!TextUtils.isEmpty(data.getShowTime())) {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(data.getShowTime());
            } else {
                tvTime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置发送者的头像
     *
     * @param data
     */
    public void setHead(T data) {
        // The locally stored user record is tried first; its avatar is cast to String below, so it
        // must be a String or null.
        UserInfoData userInfoData = IMUISyncUtil.getUserFromDb(data.getSenderUserId());
        boolean selfSend = isSelfSend(data);
        // The avatar view is chosen by side, and a row without that view skips image loading.
        ImageView imageView = (ImageView) getViewOrNull(selfSend ? R.id.right_avatar : R.id.left_avatar);
        if (imageView == null) {
            return;
        }


        Object avatar = null;

        if(userInfoData != null){
            avatar = userInfoData.getAvatar();
        }
        // Falls back to the message's own face URL when the record is missing or its avatar is
        // empty, and to the bundled default drawable id if that is null. An empty but non-null
        // face URL is passed to Glide unchanged.
        if(TextUtils.isEmpty((String) avatar)){
            avatar = data.getFaceUrl();
        }

        if (avatar == null) {
            avatar = R.drawable.default_avatar;
        }
        // The image is center-cropped and then given rounded corners of size 6 from
        // GlideTransformConfig; the placeholder shows while loading and the configured error
        // drawable shows on failure.
        GlideApi.with(imageView)
                .load(avatar)
                .error(GlideTransformConfig.errorDrawable)
                .transform(new CenterCrop(), GlideTransformConfig.getRoundedCorners(imageView.getContext(), 6))
                .placeholder(R.drawable.default_avatar)
                .into(imageView);
    }

    /**
     * 设置发送者的昵称
     *
     * @param data
     */
    public void setNickName(T data) {
        //是否是自己发送的
        boolean selfSend = isSelfSend(data);
        // Only the left nickname view is looked up, and it is hidden whatever the side; a subclass
        // can override this method to show it.
        TextView textView = (TextView)getViewOrNull(R.id.left_nickname);
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置内容,文字，图片等消息内容
     *
     * @param data
     */
    public void setContent(T data) {
        //是否是自己发送的
        boolean selfSend = isSelfSend(data);
        // The content view may be an HtmlTextView, a plain TextView or another view. Only the two
        // text types get text and a selection helper, and a null text content leaves the view as
        // it was.
        View textView = getViewOrNull(selfSend ? R.id.right_content : R.id.left_content);
        String model = data.getTextContent();

        if (model != null) {
            // Tried first so that HtmlTextView content is rendered with setHtmlText; both text
            // branches then attach the selection helper through setText.
            if (textView instanceof HtmlTextView) {
                ((HtmlTextView) textView).setHtmlText(model);
                setText(data);
            } else if (textView instanceof TextView) {
                ((TextView) textView).setText(model);
                setText(data);
            }
        }
    }

    /**
     * Outgoing messages use read_status and incoming ones use left_read_status. Outgoing: shown
     * only when getUserType(true) is at least 4 and the peer has read the message. Incoming: shown
     * while the message is unread, except for special users whose getUserType(true) is below 3.
     * Example: incoming, not special, isRead false gives VISIBLE; outgoing with user type 3 gives
     * GONE even if the peer has read it.
     */
    public void setReadStatus(T data) {
        boolean isShowreadStatus = false;
        View tvReadStatus = getViewOrNull(isSelfSend(data) ? R.id.read_status : R.id.left_read_status);
        if (tvReadStatus == null) {
            return;
        }

        //是否是自己发送的
        boolean selfSend = isSelfSend(data);
        boolean isVip = false;

        if (selfSend) {
            if (data.getUserType(true) >= 4) {
                isVip = true;
            }

            isShowreadStatus = isVip && isPeerRead(data);
        } else {
            //对方发送的
            if(data.isSpecialUser()){
                if (data.getUserType(true) >= 3) {
                    isShowreadStatus = !isRead(data);
                } else {
                    isShowreadStatus = false;
                }
            }else{
                isShowreadStatus = !isRead(data);
            }

        }
        tvReadStatus.setVisibility(isShowreadStatus ? View.VISIBLE : View.GONE);
    }


    /**
     * Example: status 1 with msgType 2 shows the progress view and hides the reject view; status 1
     * with msgType 1 hides both. Status 3 shows only the reject view, and status 2 or any other
     * value hides both.
     */
    public void setSendStatus(T data) {

        // Either view may be missing from the layout, in which case getViewOrNull returns null.
        View tvRejectStatus = getViewOrNull(R.id.message_reject);
        View progressBar = getViewOrNull(R.id.sending_content);

        int status = data.getStatus();
        int msgType = data.getMsgType();
        switch (status) {
            //发送中
            case 1: {
                if (msgType == 1) {
                    ViewUtils.setVisibility(tvRejectStatus, View.GONE);
                    ViewUtils.setVisibility(progressBar, View.GONE);
                } else {
                    ViewUtils.setVisibility(tvRejectStatus, View.GONE);
                    ViewUtils.setVisibility(progressBar, View.VISIBLE);
                }
                break;
            }
            //发送失败
            case 3: {
                ViewUtils.setVisibility(tvRejectStatus, View.VISIBLE);
                ViewUtils.setVisibility(progressBar, View.GONE);
                break;
            }
            //发送成功
            case 2: {
                ViewUtils.setVisibility(tvRejectStatus, View.GONE);
                ViewUtils.setVisibility(progressBar, View.GONE);
                break;
            }
            default:
                ViewUtils.setVisibility(tvRejectStatus, View.GONE);
                ViewUtils.setVisibility(progressBar, View.GONE);
                break;
        }
    }


    /**
     * 文本的转译功能
     *
     * @param data
     */
    public void setForward(T data) {
        // Only the translation label on the message's own side is hidden; the label on the
        // opposite side is not touched here.
        boolean selfSend = isSelfSend(data);
        TextView tvRightForward = findView(R.id.tv_right_forward);
        TextView tvLeftForward = findView(R.id.tv_left_forward);
        TextView textView = tvLeftForward;
        if (selfSend) {
            //自己发送的消息
            textView = tvRightForward;
        }
        if (textView != null) {
            //转译默认隐藏
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 对方是否已读自己的消息
     *
     * @param data
     * @return
     */
    public boolean isPeerRead(T data) {
        // Overridable hook that setReadStatus uses for outgoing messages.
        return data.isPeerRead();
    }

    /**
     * 消息是否已读
     *
     * @param data
     * @return
     */
    public boolean isRead(T data) {
        // Used by setReadStatus and onChildClick; sendReadReceiptMessage reads data.isRead()
        // directly, so overriding this hook does not change that path.
        return data.isRead();
    }

    /**
     * Acts only on incoming, unread messages and clears the unread count of the conversation
     * derived from the message's target id. Both callbacks are empty, and the message's own read
     * flag is not changed here, so binding the same unread message again repeats the call.
     */
    public void sendReadReceiptMessage(T data) {
        boolean selfSend = isSelfSend(data);
        if (selfSend) {
            //是自己发送的,不发送已读回执
            return;
        }
        boolean read = data.isRead();
        if(read){
            return;
        }
        //清除会话未读数
        String conversationId = IMConversationUtil.getConversationId(data.getTargetId(), null).toString();
        IMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationId, 0, 0, new ValueCallback<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onError(int errCode, String errMsg) {
            }
        });

    }

    /**
     * Builds a SelectTextHelper bound to this row's content TextView. setContent calls it after
     * the text is set, so selection covers the new text. It enables select-all, scrolling, a
     * magnifier, 22 dp handles and a copy item (type 0) in a popup with 5 columns.
     */
    public void setText(T data) {
        // The cast relies on setContent calling this only after it has checked that the content
        // view is a TextView.
        final TextView textView = (TextView) getViewOrNull(isSelfSend(data) ? R.id.right_content : R.id.left_content);
        if (textView == null) {
            return;
        }
        new SelectTextHelper
                .Builder()
                .bindTextView(textView)
                .cursorHandleColor(textView.getContext().getResources().getColor(R.color.colorAccent_new))
                .cursorHandleSizeInDp(22)
                .selectedColor(textView.getContext().getResources().getColor(R.color.colorAccentTransparent))
                .selectAll(true)
                .scrollShow(true)
                .selectedAllNoPop(true)
                .magnifierShow(true)
                //添加复制
                .addItem(R.drawable.ic_msg_copy, R.string.copy, 0)
                .onItemClickListener(new SelectTextPopAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(SelectTextPopAdapter adapter, View view, int position) {
                        // Type 0 is the copy item added above. With a current helper, the selected
                        // text is copied and the toast shows only if the copy succeeds. Without
                        // one, the whole text is copied under the label "Label" and the toast
                        // always shows.
                        int type = adapter.getItem(position).getType();
                        if (type == 0) {
                            SelectTextHelper currentHelper = SelectTextHelper.getCurrentHelper();
                            if (currentHelper != null) {
                                if (ClipboardUtil.copy(getContext(), currentHelper.getSelectionInfo().mSelectionContent, currentHelper.getSelectionInfo().mSelectionContent)) {
                                    ToastUtils.show("已复制");
                                }
                            } else {
                                ClipboardUtil.copy(getContext(), textView.getText(), "Label");
                                ToastUtils.show("已复制");
                            }
                        }
                    }
                })
                .popSpanCount(5)
                .popStyle(R.drawable.shape_color_4c4c4c_radius_8, R.drawable.ic_arrow)
                .selectListener(new SelectTextHelper.OnSelectListener() {
                    @Override
                    public void onTextSelected(CharSequence content) {
                    }

                    @Override
                    public void onClick(View v) {
                        // When DoubleClickUtils reports a repeat within 500 ms, the full trimmed
                        // text opens in SelectTextDialog; a single click does nothing here.
                        if (DoubleClickUtils.isFastDoubleClick(500)) {
                            new SelectTextDialog(textView.getContext(), textView.getText().toString().trim()).show();
                        }
                    }

                    @Override
                    public void onLongClick(View v) {
                        // The message must be stored before the post, because the runnable reads
                        // this field when it fires 100 ms later.
                        BaseMessageHolder.this.data = data;
                        postShowCustomPop(100);
                    }

                    @Override
                    public void onSelectAllShowCustomPop() {
                        BaseMessageHolder.this.data = data;
                        postShowCustomPop(100);
                    }

                    @Override
                    public void onReset() {
                        MessageAdapter<T> messageAdapter = getMessageAdapter();
                        if(messageAdapter != null){
                            messageAdapter.getMenuPopupWindow();
                        }

                    }

                    @Override
                    public void onDismissCustomPop() {
                        MessageAdapter<T> messageAdapter = getMessageAdapter();
                        if(messageAdapter != null){
                            messageAdapter.getMenuPopupWindow();
                        }

                        // Closes the CustomPop that showCustomPop registered on the current
                        // helper.
                        SelectTextHelper currentHelper = SelectTextHelper.getCurrentHelper();
                        if(currentHelper != null && currentHelper.getCustomMenu() != null){
                            currentHelper.getCustomMenu().dismissMenu();
                        }
                    }

                    @Override
                    public void onScrolling() {
                        // Cancels a reset that postReset has scheduled but not yet run.
                        removeShowSelectView();
                    }

                    @Override
                    public void onClickUrl(String url) {

                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .build();
    }
    /**
     * 防止与popupWindow冲突
     */
    private void postShowCustomPop(int delayMillis) {
        // Posts on the current helper's TextView and removes any earlier pending post first, so
        // several long-presses within the delay produce one menu. Nothing is scheduled when no
        // helper is current.
        SelectTextHelper currentHelper = SelectTextHelper.getCurrentHelper();
        if (currentHelper != null && currentHelper.getTextView() != null) {
            TextView textView = currentHelper.getTextView();
            textView.removeCallbacks(mShowCustomPopRunnable);
            textView.postDelayed(mShowCustomPopRunnable, delayMillis);
        }
    }

    /**
     * @param delayMillis 延迟reset避免弹窗还没出来SelectView就消失了
     */
    private void postReset(int delayMillis) {
        // Uses the same remove-then-post debounce as postShowCustomPop, but for the reset
        // runnable.
        SelectTextHelper currentHelper = SelectTextHelper.getCurrentHelper();
        if (currentHelper != null && currentHelper.getTextView() != null) {
            TextView textView = currentHelper.getTextView();
            textView.removeCallbacks(mShowSelectViewRunnable);
            textView.postDelayed(mShowSelectViewRunnable, delayMillis);
        }
    }

    private void removeShowSelectView() {
        SelectTextHelper currentHelper = SelectTextHelper.getCurrentHelper();
        if (currentHelper != null && currentHelper.getTextView() != null) {
            TextView textView = currentHelper.getTextView();
            textView.removeCallbacks(mShowSelectViewRunnable);
        }
    }

    private void selectAll() {
        SelectTextHelper currentHelper = SelectTextHelper.getCurrentHelper();
        if(currentHelper != null){
            currentHelper.selectAll();
        }
    }


    /**
     * Builds a new CustomPop on each call and registers it as the current helper's custom menu, so
     * that onDismissCustomPop can close it. Copy (0) is added for msgType 1, revoke (2) for an own
     * message with status 2 sent no more than 120 000 ms ago, and delete (3) always. Example: an
     * own message with status 2 that is 90 000 ms old offers revoke; at 130 000 ms it does not.
     */
    private void showCustomPop(View textView, T data) {

        if (data == null) {
            return;
        }

        SelectTextHelper currentHelper = SelectTextHelper.getCurrentHelper();
        CustomPop customPop = new CustomPop(textView.getContext(), data.getMsgType() == 1);

        customPop.setOnItemClickListener(new SelectTextPopAdapter.OnItemClickListener() {
            @Override
            public void onClick(SelectTextPopAdapter adapter, View view, int position) {
                int type = adapter.getItem(position).getType();
                // Copy takes the current helper's selected text, not the whole message, and shows
                // the toast only when the copy succeeds.
                if (type == 0) {
                    //长按呼出工具条,点击复制功能
                    customPop.dismiss();
                    SelectTextHelper currentHelper = SelectTextHelper.getCurrentHelper();
                    if (currentHelper != null && currentHelper.getSelectionInfo() != null) {
                        SelectTextHelper.SelectionInfo selectionInfo = currentHelper.getSelectionInfo();
                        if (ClipboardUtil.copy(getContext(), selectionInfo.mSelectionContent, selectionInfo.mSelectionContent)) {
                            ToastUtils.show("已复制");
                        }
                    }

                } else if (type == 2) {
                    //点击撤回功能
                    customPop.dismiss();
                    // After a successful revoke, the returned message is set to status 6 and
                    // replaces the first matching row; if itemIndexOfFirst finds no match, the
                    // list stays unchanged. The callback parameter hides the outer data.
                    IMManager.getMessageManager().revokeMessage(data, false, new ValueCallback<ImMessage>() {
                        @Override
                        public void onSuccess(ImMessage data) {
                            data.setStatus(6);
                            MessageAdapter<T> messageAdapter = getMessageAdapter();
                            if (messageAdapter != null) {
                                int index = messageAdapter.itemIndexOfFirst((T) data);
                                if (index >= 0) {
                                    messageAdapter.set(index, (T) data);
                                }
                            }

                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            ToastUtils.show(errMsg);
                        }
                    });
                } else if (type == 3) {
                    //点击删除功能
                    customPop.dismiss();
                    // Deletes only from local storage and then removes the row from the adapter;
                    // on failure, the SDK's error message is shown as a toast.
                    IMManager.getMessageManager().deleteMessageFromLocalStorage(data, new ValueCallback<ImMessage>() {
                        @Override
                        public void onSuccess(ImMessage data) {
                            MessageAdapter<T> messageAdapter = getMessageAdapter();
                            if (messageAdapter != null) {
                                messageAdapter.remove((T)data);
                            }
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            ToastUtils.show(errMsg);

                        }
                    });
                }
            }
        });

        if(currentHelper != null){
            currentHelper.setCustomMenu(customPop);
        }

        if (data != null) {
            //msgType 为 1 的消息才能复制
            if (data.getMsgType() == 1) {
                //添加复制
                customPop.addItem(R.drawable.ic_msg_copy, R.string.copy, 0);
            }
            // The message age in milliseconds is measured against DateTimeManager's server time
            // rather than the device clock; the revoke limit is 2*60*1000 = 120 000 ms.
            long dtime = DateTimeManager.getInstance().getServerTime() - data.getMillisTimestamp();
            LogUtil.e("dtime="+dtime+","+data.getStatus());

            //添加撤回功能
            if (isSelfSend(data)) {
                //发送成功才能撤回，发送中的还不能撤回
                if(data.getStatus() == 2){
                    if (dtime <= 2*60*1000) {
                        customPop.addItem(R.drawable.ic_msg_rollback, R.string.revoke, 2);
                    }
                }

            }

            //添加删除
            customPop.addItem(R.drawable.ic_msg_delete,R.string.delete,3);
        }
        customPop.show(textView);
    }


    /**
     * 某个消息孩子点击
     *
     * @param position
     * @param view
     * @param data
     * @param id
     */
    public void onChildClick(int position, View view, T data, int id) {
        //点击了内容
        if (view.getId() == R.id.left_content || view.getId() == R.id.right_content) {
            // A content tap whose position argument equals 13 opens user details. If the message
            // is unread, it sets local custom int 1, refreshes the read view, and then sets cloud
            // custom data to "1".
            if (position == 13) {
                showUserDetailInfo(data);
                if (!isRead(data)) {
                    //标记已经读了
                    data.setLocalCustomInt(1);
                    setReadStatus(data);
                    data.setCloudCustomData("1");

                }
            }
        } else if (view.getId() == R.id.left_avatar || view.getId() == R.id.right_avatar) {
            //点击了头像
            if (DoubleClickUtils.isFastDoubleClick(500)) {
                return;
            }
            showUserDetailInfo(data);
        } else if (view.getId() == R.id.message_reject) {
            //点击重试发送
            MessageAdapter<T> messageAdapter = getMessageAdapter();
            // Resending needs both an adapter click listener and a FragmentActivity, otherwise the
            // tap does nothing. Confirming passes this message to onResend, and cancelling only
            // closes the dialog.
            if (messageAdapter != null && messageAdapter.getOnImClickListener() != null) {
                FragmentActivity activity = ContextUtil.getFragmentActivity(itemView.getContext());
                if (activity != null)
                    new CommonDialogFragment.Builder(itemView.getContext(), activity.getSupportFragmentManager())
                            .setTitle("是否重新发送消息")
                            .setContent("")
                            .setCancelableOutSide(false)
                            .setPositiveButton("发送", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    messageAdapter.getOnImClickListener().onResend(data);
                                    dialog.dismiss();
                                }
                            }).setNegativeButton(itemView.getContext().getString(R.string.cancel), new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
            }
        }

    }


    /**
     * Posts a UserDetailBehavior to the activity's Week8ViewModel LiveData instead of opening a
     * dialog itself; nothing happens when no view model is found for the context.
     */
    public void showUserDetailInfo(T data) {

        boolean selfSend = isSelfSend(data);
        if (selfSend) {
            //显示自己的信息
            Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(itemView.getContext());
            if(week8ViewModel != null){
                // For an own message, the profile comes from ProfileManager, and a null profile
                // leaves the target id empty.
                UserDetailInfo user = ProfileManager.getInstance().getUserModel();
                UserInfoData userInfoData = new UserInfoData(ProfileManager.getInstance().getUserId(), user != null ? user.getUserId() : "");
                userInfoData.setUser(user);
                UserDetailBehavior userDetailBehavior = new UserDetailBehavior(userInfoData, false);
                week8ViewModel.showUserInfoDialogData.postValue(userDetailBehavior);
            }
        } else {
            //显示对方的信息
            UserDetailInfo user;
            // Without a target user, a stub is built from the message's target id, so the dialog
            // still gets an id to show.
            if (getTargetUser() == null) {
                user = new UserDetailInfo(data.getTargetId());
            } else {
                UserInfoData targetUser = getTargetUser();
                if (targetUser != null)
                    user = targetUser.getUser();
                else
                    user = new UserDetailInfo("");
            }
            // Incoming users whose getUserType() is 3 get no detail dialog.
            if (user.getUserType() == 3) {
                return;
            }

            Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(itemView.getContext());
            if(week8ViewModel != null){
                UserInfoData userInfoData = new UserInfoData(ProfileManager.getInstance().getUserId(), user.getUserId());
                userInfoData.setUser(user);
                UserDetailBehavior userDetailBehavior = new UserDetailBehavior(userInfoData, false);
                week8ViewModel.showUserInfoDialogData.postValue(userDetailBehavior);
            }
        }

    }

    /**
     * 某个消息孩子长按
     *
     * @param position
     * @param view
     * @param data
     * @param id
     */
    public boolean onChildLongClick(int position, View view, T data, int id) {
        //长按了内容
        if (view.getId() == R.id.left_content || view.getId() == R.id.right_content) {
            //是否是自己发送的
            boolean selfSend = isSelfSend(data);
            // EditText gets no menu, and any other TextView gets its menu through
            // SelectTextHelper's long-press callback. Only other view types show the menu directly
            // here, anchored on the clicked view.
            View textView = getViewOrNull(selfSend ? R.id.right_content : R.id.left_content);

            if (textView instanceof EditText) {
                //输入框不显示气泡
            } else if (textView instanceof TextView) {
                //TextView 由 SelectTextHelper 处理
            } else {
                //设置自定义动作
                this.data = data;
                showCustomPop(view, data);

            }
        }
        // Returns true for every view, so the long-press is always reported as handled.
        return true;
    }


}
