package com.belnetec.app.logic.main.home;

import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.app.logic.mine.personal_information.preview.PersonalDetailInfoDialogFragment2;
import com.belnetec.baselibrary.entity.H5PayOrder;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper of the home part's screen tests under the real Week8Application, beside SignedInBackend (the backend
 * started before the application, the seed users signed in): as a rule, the login user forgotten and the database
 * closed after each test; VIP bought through an order that the test pays, the same-city cards, the fragments and
 * texts shown.
 */
public final class HomeScreens extends DatabaseRule {

    public HomeScreens() {
        super(MyRoomDatabase.class);
    }

    @Override
    protected void after() {
        UserManager.getInstance().clean();
        super.after();
    }

    /** The signed-in user buys goods (v1 a month of VIP, s1 of SVIP); the test pays the order, the app's check grants it. */
    public static void buy(String goodsId) {
        H5PayOrder order = ApiManager.submitH5PayOrder(goodsId, "alipay").blockingFirst().getData();
        backend.store().markOrderPaid(order.getOrderId());
        ApiManager.checkAliPay(String.valueOf(order.getOrderId())).blockingFirst();
        assertEquals(1, goodsId.startsWith("s") ? ProfileManager.getInstance().getUserModel().getSupVipStatus()
                : ProfileManager.getInstance().getUserModel().getVipStatus());
    }

    /** The main screen as the login opens it, on its Home tab, with the same-city tab's cards shown. */
    public static MainActivity sameCity(int cards) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.home_tabLayout);
        idleUntil(() -> tabs.getTabCount() == 5);
        tabs.getTabAt(1).select();
        ViewPager2 pages = main.findViewById(R.id.home_viewPager);
        idleUntil(() -> texts(page(pages, 1), R.id.tv_nickname).size() == cards);
        return main;
    }

    /** Taps the same-city card of this user. */
    public static void tapCard(MainActivity main, String nickName) {
        RecyclerView cards = page(main.findViewById(R.id.home_viewPager), 1).findViewById(R.id.recycler_view);
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (texts(cards.getChildAt(i), R.id.tv_nickname).contains(nickName)) {
                cards.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no card of " + nickName);
    }

    /** Taps the same-city card of this user; the profile that opens, once it shows the user's nickname. */
    public static View openProfile(MainActivity main, String nickName) {
        tapCard(main, nickName);
        View profile = awaitShown(main, PersonalDetailInfoDialogFragment2.class).getView();
        idleUntil(() -> nickName.contentEquals(((TextView) profile.findViewById(R.id.tv_user_nickname)).getText()));
        return profile;
    }

    /** A fragment of this type that shows (has its view) in the activity, at any depth; null if none. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        return shown(activity.getSupportFragmentManager(), type);
    }

    /** The fragment of this type that shows in the activity, once it does. */
    public static <T extends Fragment> T awaitShown(FragmentActivity activity, Class<T> type) {
        idleUntil(() -> shown(activity, type) != null);
        return shown(activity, type);
    }

    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? shown(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The view of a pager's page, once laid out. */
    public static View page(ViewPager2 pager, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        return holder == null ? new View(pager.getContext()) : holder.itemView;
    }

    /** Clicks the first shown view under root whose text is this; false if none. */
    public static boolean clickText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The texts of the shown views with this id under root, in layout order. */
    public static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        collect(root, id, texts);
        return texts;
    }

    private static void collect(View view, int id, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }
}
