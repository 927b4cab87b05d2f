/*
 * Chat input bar for a messaging screen: an emoji-capable text field, a quoted-text line above it,
 * and a bottom ViewPager2 that hosts voice, emoji and extended-action panels. init inflates the
 * layout and restores a saved keyboard height, and onFinishInflate wires the text, send and
 * menu-button listeners. A host calls bind with an activity or fragment to create the panel
 * adapter, then setMenu to fill it, then setOnChatUIClickListener to route panel events outward.
 * The last reported keyboard height sizes the bottom panel, and the window's soft-input mode is
 * switched between adjust-resize and adjust-nothing as the keyboard and the panels take turns.
 */
package com.belnetec.app.logic.im.chatinput;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ChatInputViewBinding;
import com.belnetec.app.logic.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.app.logic.im.chatinput.panel.emoji.EmojiContainerFragment;
import com.belnetec.app.logic.im.chatinput.panel.extend.ExtendFragment;
import com.belnetec.app.logic.im.chatinput.panel.voice.RecordVoiceViewFragment;
import com.belnetec.app.logic.im.chatinput.widget.EmoticonsEditText;
import com.belnetec.app.logic.im.chatinput.widget.ForwardTextView;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.keyboard.KeyboardHeightObserver;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class ChatInput2View extends FrameLayout implements View.OnClickListener, View.OnTouchListener,
        TextView.OnEditorActionListener, KeyboardHeightObserver {

    /**
     * Preferences key in the "config" file that holds the first keyboard height measured by
     * onSoftKeyboardStateChanged.
     */
    private static final String SHARE_PREFERENCE_SOFT_INPUT_HEIGHT = "soft_input_height_h";

    /**
     * Read by setMenu when it runs, so it must be set before setMenu for the voice button and
     * voice panel to appear.
     */
    public static boolean SHOW_VOICE = false;//是否显示语音图标
    private ChatInputViewBinding binding;//布局UI
    private EmoticonsEditText mChatInput;
    private ForwardTextView forwardTextView;//编辑框内容>引用的文字，在编辑框上面一行，与引用文字共用一个框
    private ViewPager2 bottomContainer;//底部扩展Viewpager2
    /**
     * Created by setBottomAdapter and null until bind runs; setMenu, getCurrentMenu,
     * showBottomLayout and setOnChatUIClickListener check for null first.
     */
    private BaseFragmentStateAdapter<BaseChatBarFragment<? extends ViewDataBinding, ? extends BaseViewModel>> menuFragmentStateAdapter;

    private OnChatUIClickListener onChatUIClickListener;
    private OnBottomDataChangeListener onBottomDataChangeListener;

    /**
     * Height given to the bottom panel; it starts from the saved or default portrait keyboard
     * height and follows every keyboard-shown report.
     */
    private int replyBarHeight = 0;//底部高度，键盘高度
    /**
     * Becomes true on the first pre-draw after a panel is shown; until then showBottomLayout
     * defers selecting the page.
     */
    private boolean isBottomInit = false;//底部是否第一次切换
    /**
     * Zero means no keyboard height has been saved yet, so the next keyboard-shown event persists
     * one.
     */
    private int defaultHeight;
    private SharedPreferences sp;

    public ChatInput2View(@NonNull Context context) {
        super(context);
    }

    public ChatInput2View(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChatInput2View(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ChatInput2View(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Adjust-resize with state-hidden makes the window shrink above the keyboard and keeps the
     * keyboard closed when the screen opens. When the context does not resolve to an Activity, sp
     * stays null and replyBarHeight stays 0.
     */
    private void init(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        Activity activity = ContextUtil.getActivity(context);
        if (activity != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            sp = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
            this.defaultHeight = sp.getInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, 0);

            // Example: a saved value of 0 falls back to the helper's default portrait height; a
            // saved 820 is used as 820.
            this.replyBarHeight = defaultHeight == 0 ? SoftKeyboardHelper.getDefaultPortraitHeight(context) : defaultHeight;
        }
        // Inflated without a parent, then added with match-parent width and wrap-content height.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_input_view, null, false);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        addView(binding.getRoot(), layoutParams);

        mChatInput = binding.chatInputEdit;
        forwardTextView = binding.tvForward;
        bottomContainer = binding.bottomContainer;

        // The IME send key is routed to onEditorAction, and touches go to onTouch, which manages
        // the swap from panel back to keyboard.
        mChatInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        mChatInput.setOnEditorActionListener(this);
        mChatInput.setOnTouchListener(this);
    }

    /**
     * Runs only when this view is inflated from XML, so a view built in code gets no keyboard,
     * text or menu-button listeners.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initListener();
    }

    /**
     * Builds the panel adapter on the activity's fragment manager, then closes the keyboard and
     * the panel. Call it before setMenu and setOnChatUIClickListener, which do nothing useful
     * without an adapter.
     */
    public void bind(FragmentActivity fragmentActivity) {
        setBottomAdapter(fragmentActivity.getSupportFragmentManager());
        reset();
    }

    /**
     * Same as the activity variant, but panel fragments live in the fragment's child fragment
     * manager.
     */
    public void bind(Fragment fragment) {
        setBottomAdapter(fragment.getChildFragmentManager());
        reset();
    }

    /**
     * Builds the panel list in a fixed order: voice (type 1) only when SHOW_VOICE is set, emoji
     * (type 2), then extended (type 3), whose arguments carry show_wechat_card. showBottomLayout
     * finds pages by these type ids, not by position: with SHOW_VOICE false, emoji sits at index 0
     * and extended at index 1.
     */
    public void setMenu(boolean showWechatCard) {
        List<BaseFragmentStateAdapter.TaskTableBean> mutableList = new ArrayList<>();
        if (SHOW_VOICE) {
            binding.ivMenuVoice.setVisibility(View.VISIBLE);
            mutableList.add(new BaseFragmentStateAdapter.TaskTableBean(RecordVoiceViewFragment.class, 1, null));
        } else {
            binding.ivMenuVoice.setVisibility(View.GONE);
        }
        mutableList.add(new BaseFragmentStateAdapter.TaskTableBean(EmojiContainerFragment.class, 2, null));

        Bundle bundle = new Bundle();
        bundle.putBoolean("show_wechat_card", showWechatCard);
        mutableList.add(new BaseFragmentStateAdapter.TaskTableBean(ExtendFragment.class, 3, bundle));

        // Without an adapter the built list is dropped.
        if (menuFragmentStateAdapter != null) {
            menuFragmentStateAdapter.update(mutableList);
        }
    }

    /**
     * Returns without creating an adapter when the context is not a FragmentActivity; a null
     * manager falls back to the activity's. Each call replaces the adapter, so setMenu has to run
     * again afterwards.
     */
    public void setBottomAdapter(FragmentManager fragmentManager) {
        FragmentActivity fragmentActivity = ContextUtil.getFragmentActivity(getContext());
        if (fragmentActivity == null) {
            return;
        }
        if (fragmentManager == null) {
            fragmentManager = fragmentActivity.getSupportFragmentManager();
        }

        menuFragmentStateAdapter = new BaseFragmentStateAdapter<BaseChatBarFragment<? extends ViewDataBinding, ? extends BaseViewModel>>(fragmentManager, fragmentActivity.getLifecycle(), null) {
            @Override
            protected BaseChatBarFragment<? extends ViewDataBinding, ? extends BaseViewModel> createFragment(int position, TaskTableBean taskTableBean) {
                // New panel fragments receive whatever onBottomDataChangeListener holds at
                // creation time, which may still be null; setOnChatUIClickListener later pushes
                // the listener into fragments that already exist.
                BaseChatBarFragment<? extends ViewDataBinding, ? extends BaseViewModel> menu = super.createFragment(position, taskTableBean);
                if (menu != null) {
                    menu.setDataChangeListener(onBottomDataChangeListener);
                }
                return menu;
            }
        };
        bottomContainer.setAdapter(menuFragmentStateAdapter);

        // Swiping is turned off so that pages change only through showBottomLayout.
        bottomContainer.setUserInputEnabled(false);
    }


    /**
     * Returns the panel fragment currently selected in the pager, or null before an adapter
     * exists.
     */
    public BaseChatBarFragment getCurrentMenu() {
        if (menuFragmentStateAdapter != null) {
            return (BaseChatBarFragment) menuFragmentStateAdapter.getCurrentFragment();
        } else {
            return null;
        }
    }

    private void initListener() {
        // Registered on the view's activity so onSoftKeyboardStateChanged receives keyboard
        // heights; unregistered in onDetachedFromWindow.
        SoftKeyboardHelper.getInstance().registerOnSoftKeyboardChangedListener(ContextUtil.getActivity(getContext()), this);

        RxTextView.textChanges(mChatInput).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // Empty text shows the extend button and hides send; any text does the reverse, so
                // exactly one of the two is visible.
                int myHasTextState = charSequence.length();//text的长度
                if (myHasTextState == 0) {
                    //如果没有输入内容则显示默认的样式
                    binding.btSend.setVisibility(View.GONE);
                    binding.ivMenuExtend.setVisibility(View.VISIBLE);
                } else {
                    //如果有内容则显示选中后的样式
                    binding.btSend.setVisibility(View.VISIBLE);
                    binding.ivMenuExtend.setVisibility(View.GONE);
                }
            }
        });

        binding.btSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });

        // Each menu button first switches the window to adjust-nothing, so the layout does not
        // resize while the keyboard retracts, then closes the keyboard and opens the panel with
        // that type id at the keyboard's height.
        RxView.clicks(binding.ivMenuVoice).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                Activity activity = ContextUtil.getActivity(getContext());
                if (activity != null) {
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                }
                hideSoftInput();
                showBottomLayout(1);
            }
        });
        RxView.clicks(binding.ivMenuEmoji).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                Activity activity = ContextUtil.getActivity(getContext());
                if (activity != null) {
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                }
                hideSoftInput();
                showBottomLayout(2);
            }
        });
        RxView.clicks(binding.ivMenuExtend).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                Activity activity = ContextUtil.getActivity(getContext());
                if (activity != null) {
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                }
                hideSoftInput();
                showBottomLayout(3);
            }
        });
    }

    /**
     * Replaces the input's whole text with the emoji-rendered form of the given text.
     */
    public void setInutText(CharSequence name) {
        mChatInput.setText(
                EmojiUtils.getSmiledText(
                        mChatInput.getContext(),
                        mChatInput,
                        name, null));
    }

    /**
     * Empty input returns early and leaves the quote in place. The quote is read before both
     * fields are cleared, and the clearing happens before the listener call, so the listener gets
     * the text snapshot and quote while the field it receives is already empty.
     */
    private void sendText() {
        String msg = String.valueOf(mChatInput.getText());
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        CharSequence forwardText = forwardTextView.getText();
        mChatInput.setText("");
        forwardTextView.setText("");
        if (onChatUIClickListener != null) {
            onChatUIClickListener.onSendTextMessage(mChatInput, msg, forwardText);
        }
    }

    public void setForwardText(CharSequence forwardMsg) {
        forwardTextView.setText(
                EmojiUtils.getSmiledText(
                        mChatInput.getContext(),
                        forwardTextView,
                        forwardMsg, null));
    }

    /**
     * Clears the text in both cases; the hint is shown only while input is disabled.
     */
    public void setInputEnabled(boolean enabled, String hintText) {
        mChatInput.setEnabled(enabled);
        mChatInput.setText("");
        if (enabled) {
            mChatInput.setHint("");
        } else {
            mChatInput.setHint(hintText);
        }
    }

    public void setInputEnabled(boolean enabled, int resid) {
        setInputEnabled(enabled, getResources().getString(resid));
    }

    public boolean isInputEnabled() {
        return mChatInput.isEnabled();
    }


    /**
     * The first touch makes the field focusable. On finger-up with no panel shown, only the
     * soft-input mode goes back to adjust-resize; with a panel shown, the mode is restored and the
     * panel is hidden 100 ms later, so the panel still holds the space while the keyboard begins
     * to open. Returning false lets the EditText handle the touch itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!mChatInput.isFocused()) {
            mChatInput.setFocusable(true);
            mChatInput.setFocusableInTouchMode(true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!bottomContainer.isShown()) {
                Activity activity = ContextUtil.getActivity(getContext());
                if (activity != null) {
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            } else {
                postDelayed(() -> {
                    Activity activity = ContextUtil.getActivity(getContext());
                    if (activity != null) {
                        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                    hideMenuContainer(true);
                }, 100);
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Restores adjust-resize, closes the keyboard and hides the panel; used by both bind variants
     * and by back handling.
     */
    public void reset() {
        Activity activity = ContextUtil.getActivity(getContext());
        if (activity != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        hideSoftInput();
        hideMenuContainer(true);
    }

    /**
     * The listener is notified only when the visibility really changes, so repeated calls with the
     * same argument fire no duplicate callbacks.
     */
    private void hideMenuContainer(boolean hide) {
        if (hide && bottomContainer.getVisibility() == View.VISIBLE) {
            bottomContainer.setVisibility(View.GONE);
            if (onChatUIClickListener != null) {
                onChatUIClickListener.onExpressionVisbilChage(false);
            }
        } else if (!hide && bottomContainer.getVisibility() != View.VISIBLE) {
            bottomContainer.setVisibility(View.VISIBLE);
            if (onChatUIClickListener != null) {
                onChatUIClickListener.onExpressionVisbilChage(true);
            }
        }
    }

    /**
     * Finds the first page whose view type equals menuType by linear search. Example: with
     * SHOW_VOICE false the list is [emoji, extended], so menuType 3 gives index 1.
     */
    public void showBottomLayout(int menuType) {
        if (menuFragmentStateAdapter == null) {
            return;
        }

        int targetIndex = -1;
        for (int i = 0; i < menuFragmentStateAdapter.getMutableItems().size(); i++) {
            if (menuType == menuFragmentStateAdapter.getItemViewType(i)) {
                targetIndex = i;
                break;
            }
        }
        // Run before the explicit VISIBLE below so that the listener is told about the change from
        // hidden to shown.
        hideMenuContainer(false);

        bottomContainer.setVisibility(VISIBLE);
        ViewGroup.LayoutParams layoutParams = bottomContainer.getLayoutParams();
        // Sizing the panel to the last keyboard height lets it take the keyboard's place without
        // the input bar moving.
        layoutParams.height = replyBarHeight;
        bottomContainer.setLayoutParams(layoutParams);

        // On the first show the page change waits for the first pre-draw, after the newly visible
        // pager is laid out; the callback removes itself and returns false, which cancels that one
        // frame.
        if (!isBottomInit) {
            int finalTargetIndex = targetIndex;
            bottomContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    isBottomInit = true;
                    bottomContainer.setCurrentItem(finalTargetIndex, false);
                    bottomContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
        } else {
            bottomContainer.setCurrentItem(targetIndex, false);
        }
    }

    /**
     * Toggles panel visibility directly, without resizing it, selecting a page or notifying the
     * listener.
     */
    public void togoEmotionLayout() {
        if (bottomContainer.isShown()) {
            bottomContainer.setVisibility(GONE);
        } else {
            bottomContainer.setVisibility(VISIBLE);
        }
    }

    public void hideSoftInput() {
        SoftKeyboardHelper.hideSoftInput(mChatInput);
    }

    /**
     * Returns true when it consumes the back press: with a panel shown, an open WeChat card inside
     * the extended panel is closed first; otherwise everything is reset. Returns false when no
     * panel is shown, leaving back handling to the host.
     */
    public boolean interceptBackPress() {
        if (bottomContainer.isShown()) {
            BaseChatBarFragment menu = menuFragmentStateAdapter.getCurrentFragment();
            if (menu instanceof ExtendFragment) {
                ExtendFragment extendFragment = (ExtendFragment) menu;
                if (extendFragment.isWechatCardShow()) {
                    extendFragment.showWechatCardFragment(false);
                    return true;
                }
            }
            reset();
            return true;
        }
        return false;
    }

    /**
     * Stores the listener, and only when an adapter exists builds the forwarding bottom listener
     * (at most once) and attaches it to the panel fragments that already exist; fragments created
     * later get it through createFragment.
     */
    public void setOnChatUIClickListener(OnChatUIClickListener onChatUIClickListener) {
        this.onChatUIClickListener = onChatUIClickListener;
        if (bottomContainer != null && menuFragmentStateAdapter != null) {
                if (onBottomDataChangeListener == null) {
                    onBottomDataChangeListener = new OnBottomDataChangeListener() {
                        @Override
                        public void onSendPictures(List<LocalMedia> localMedia, boolean isOriginal) {
                            // Reads the outer field at call time, so replacing the chat listener
                            // later takes effect without rebuilding this adapter object.
                            if (ChatInput2View.this.onChatUIClickListener != null) {
                                ChatInput2View.this.onChatUIClickListener.onSendPictures(localMedia, isOriginal);
                            }
                        }

                        @Override
                        public boolean onSelectPicturesChange(List<LocalMedia> localMedia, boolean isOriginal) {
                            return false;
                        }

                        @Override
                        public void onClickShortcutPhrase(ShortcutPhrase shortcutPhrase, int position) {
                            // A shortcut phrase replaces the whole input text rather than being
                            // inserted at the cursor.
                            binding.chatInputEdit.setText(shortcutPhrase.getPhraseContent());
                        }

                        @Override
                        public void onClickEmoji(EmojiInfo emojiModel, int position) {
                            EmojiUtils.insertEmoji(mChatInput, emojiModel);
                        }

                        @Override
                        public void onSendEmoji(String content) {
                            // The content argument is ignored; whatever is in the input field is
                            // sent.
                            sendText();
                        }

                        @Override
                        public boolean delete(String content) {
                            // Simulates a full DEL press and release on the field, so deletion
                            // goes through the same key path as a backspace.
                            KeyEvent downEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                            KeyEvent upEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                            mChatInput.onKeyDown(KeyEvent.KEYCODE_DEL, downEvent);
                            mChatInput.onKeyUp(KeyEvent.KEYCODE_DEL, upEvent);
                            return false;
                        }

                        @Override
                        public void onSendRecordVoice(File file, int length) {
                            if (ChatInput2View.this.onChatUIClickListener != null) {
                                ChatInput2View.this.onChatUIClickListener.onSendRecordVoice(file, length);
                            }
                        }

                        @Override
                        public void onSendWechatCard(WechatInfo wechatCard) {
                            if (ChatInput2View.this.onChatUIClickListener != null) {
                                ChatInput2View.this.onChatUIClickListener.onSendWechatCard(wechatCard);
                            }
                        }
                    };
                }
                // getFragment can return null for pages that have not been created yet; those pick
                // up the listener when they are created.
                for (int i = 0; i < menuFragmentStateAdapter.getItemCount(); i++) {
                    BaseChatBarFragment menu = menuFragmentStateAdapter.getFragment(i);
                    if (menu != null) {
                        menu.setDataChangeListener(onBottomDataChangeListener);
                    }
                }

        }


    }

    @Nullable
    public OnChatUIClickListener getOnChatUIClickListener() {
        return onChatUIClickListener;
    }

    /**
     * Unlike sendText, this clears both fields even when the input is empty, and it passes the
     * Editable rather than a String. Returning false leaves the editor action to default handling
     * as well.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            Editable msg = mChatInput.getText();
            if (onChatUIClickListener != null && !TextUtils.isEmpty(msg)) {
                onChatUIClickListener.onSendTextMessage(mChatInput, msg, forwardTextView.getText());
            }
            mChatInput.setText("");
            forwardTextView.setText("");
        }
        return false;
    }

    /**
     * Unregisters the keyboard listener added in initListener.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SoftKeyboardHelper.getInstance().removeOnSoftKeyboardChangedListener(getContext(), this);
    }

    /**
     * Every keyboard-shown event updates the panel height, but only the first one is saved.
     * Example: saved 0, keyboard opens at 900, so replyBarHeight is 900 and 900 is saved; a later
     * 850 changes replyBarHeight to 850 while the saved value stays 900.
     */
    @Override
    public void onSoftKeyboardStateChanged(boolean isShow, int height, int orientation) {
        if (isShow) {
            replyBarHeight = height;
            if (defaultHeight == 0) {
                this.defaultHeight = height;
                sp.edit().putInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, replyBarHeight).apply();
            }
        }
    }

    /**
     * Reaches only fragments created afterwards; setOnChatUIClickListener keeps this listener,
     * because it builds its own only when none is set, and pushes it into existing fragments.
     */
    public void setOnBottomDataChangeListener(OnBottomDataChangeListener onBottomDataChangeListener) {
        this.onBottomDataChangeListener = onBottomDataChangeListener;
    }
}
