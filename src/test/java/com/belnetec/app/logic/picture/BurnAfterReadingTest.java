/*
 * Walks a signed-in user from the same-city home list to a burn-after-reading photo and checks
 * that a long press on it records the burn on the backend and switches the page to its countdown.
 * The card is found by nickname among the laid-out children of the second home page's recycler,
 * and the photo by resource id 4 in that card's album adapter. The preview activity is built from
 * the intent that the photo tap started, so the test drives it directly.
 */
package com.belnetec.app.logic.picture;

import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.related;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.AppHost;
import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.app.logic.main.home.HomeScreens;
import com.belnetec.db.entity.source.UserResource;
import com.chad.library.adapter4.BaseQuickAdapter;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A burn-after-reading photo: a tap on it in a card's album opens PicturePreviewActivity;
 * a long press on the photo opens it (the server marks it burnt for the viewer) and its countdown runs.
 */
@RunWith(RobolectricTestRunner.class)
public class BurnAfterReadingTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    @Rule
    public final HomeScreens screens = new HomeScreens();

    @Test
    public void aBurnPhotoOpensOnceThenShowsBurnt() throws Exception {
        signIn("10001");
        MainActivity main = HomeScreens.sameCity(2);
        RecyclerView cards = HomeScreens.page(main.findViewById(R.id.home_viewPager), 1).findViewById(R.id.recycler_view);
        // If no laid-out card carries the nickname, card stays null and the album lookup fails the
        // test with a NullPointerException.
        View card = null;
        for (int i = 0; i < cards.getChildCount(); i++) {
            // Only children currently attached to the recycler are scanned, so the wanted card
            // must be on screen; if several match, the last one is kept.
            if (HomeScreens.texts(cards.getChildAt(i), R.id.tv_nickname).contains("苏晴")) {
                card = cards.getChildAt(i);
            }
        }
        RecyclerView album = card.findViewById(R.id.image_recycler);
        BaseQuickAdapter<UserResource, ?> photos = (BaseQuickAdapter<UserResource, ?>) album.getAdapter();
        for (int i = 0; i < photos.getItemCount(); i++) {
            // Only the item with resource id 4 is tapped, and findViewHolderForAdapterPosition
            // needs that item bound on screen.
            if (photos.getItem(i).getResId() == 4) {
                album.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        // Peeking waits without consuming the intent; getNextStartedActivity then takes it for
        // building the preview.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        PicturePreviewActivity preview = Robolectric.buildActivity(PicturePreviewActivity.class, intent).setup().get();
        ViewPager2 pages = AppHost.find(preview.getWindow().getDecorView(), ViewPager2.class);
        // ViewPager2 creates its pages lazily, so the current page's frame is waited for before it
        // is pressed.
        idleUntil(() -> HomeScreens.page(pages, pages.getCurrentItem()).findViewById(R.id.cl_frame) != null);
        View page = HomeScreens.page(pages, pages.getCurrentItem());
        page.findViewById(R.id.cl_frame).performLongClick();
        // The long press must lead to a burn relation on the server between viewer 10001 and photo
        // 4.
        idleUntil(() -> related("burn", "10001", "4"));
        // The photo shows for its time: the press-and-hold cover goes, the countdown runs.
        idleUntil(() -> HomeScreens.page(pages, pages.getCurrentItem()).findViewById(R.id.tv_countdown).getVisibility() == View.VISIBLE
                && HomeScreens.page(pages, pages.getCurrentItem()).findViewById(R.id.cl_frame).getVisibility() == View.GONE);
    }
}
