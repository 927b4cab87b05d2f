/*
 * Builds a RefreshLoadHelper over a RecyclerView and a minimal adapter with a page size of 20. It
 * records the page number the helper reports each time it calls back for a refresh or a load-more,
 * and feeds results in by hand through loadPage. Three runs are followed: two full pages against a
 * total of 40; a failed load-more answered with null; and pages passed as plain lists with no
 * total, where a 7-item page ends loading.
 */
package com.belnetec.recyclerhelper.refreshload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyQuickViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The paging rule: a refresh asks for the first page, each load-more for the next, and the helper stops loading
 * once the pages shown reach the server's total (or a page comes back short); a failed page is asked for again.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshLoadPagingTest {

    /**
     * Page numbers in the order of the callbacks, each read from getCurrentPage at the moment of
     * the call.
     */
    private final List<Integer> requestedPages = new ArrayList<>();
    private StringAdapter adapter;
    private RefreshLoadHelper<String> helper;

    /**
     * Binds nothing: the tests only read getData, so each holder needs just an empty View.
     */
    private static class StringAdapter extends MyBaseQuickAdapter<String, MyQuickViewHolder> {
        @Override
        protected void onBindViewHolder(MyQuickViewHolder holder, int position, String item) {
        }

        @Override
        protected MyQuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new MyQuickViewHolder(new View(context));
        }
    }

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new StringAdapter();
        recyclerView.setAdapter(adapter);
        // Page size 20 matches the limit written into page() and the count of a full page below.
        helper = new RefreshLoadHelper.Builder()
                .listView(recyclerView)
                .adapter(adapter)
                .pageSize(20)
                .refreshLoadMoreListener(new RefreshLoadHelper.OnRefreshLoadMoreListener() {
                    // Both callbacks only record the page the helper is on; no request is made,
                    // and the test answers with loadPage itself.
                    @Override
                    public <T> void onLoadMore(RefreshLoadHelper<T> h) {
                        requestedPages.add(h.getCurrentPage());
                    }

                    @Override
                    public <T> void onRefresh(RefreshLoadHelper<T> h) {
                        requestedPages.add(h.getCurrentPage());
                    }
                })
                .build();
    }

    /** A page as the server sends it: its items, the total on the server and the page size. */
    private static PageData<String> page(int from, int count, int totalCount) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add("item" + (from + i));
        }
        // Gson fills PageData from the same keys a server reply would carry; for example page(20,
        // 20, 40) gives item20 to item39 with totalCount 40.
        String json = "{\"list\":" + new Gson().toJson(list) + ",\"totalCount\":" + totalCount + ",\"limit\":20}";
        return new Gson().fromJson(json, new TypeToken<PageData<String>>() {
        }.getType());
    }

    @Test
    public void pagesFollowUntilTheTotalIsShown() {
        helper.refresh();
        // The state is read after refresh(), so loadPage gets the state that call left.
        helper.loadPage(page(0, 20, 40), helper.getLoadPageState());
        assertEquals(20, adapter.getData().size());
        // 20 of 40 shown, so loading more stays on.
        assertTrue(helper.isEnAbleLoadMore());

        // The second page is full, but with it all 40 items on the server are shown.
        helper.loadMore();
        helper.loadPage(page(20, 20, 40), helper.getLoadPageState());
        assertEquals(40, adapter.getData().size());
        assertEquals("item39", adapter.getData().get(39));
        // 40 of 40 shown, so loading stops although the page was full.
        assertFalse(helper.isEnAbleLoadMore());
        // The refresh asked for page 1 and the load-more for page 2.
        assertEquals(List.of(1, 2), requestedPages);

        // A refresh starts over from the first page and replaces the rows.
        helper.refresh();
        helper.loadPage(page(0, 20, 40), helper.getLoadPageState());
        // The current page is back to 1 and the rows are replaced, 20 rather than 60.
        assertEquals(1, helper.getCurrentPage());
        assertEquals(20, adapter.getData().size());
        assertTrue(helper.isEnAbleLoadMore());
    }

    @Test
    public void aFailedPageIsAskedForAgain() {
        helper.refresh();
        helper.loadPage(page(0, 20, 45), helper.getLoadPageState());
        helper.loadMore();
        // A null page is the failure case: the current page stays at 1 and the 20 rows stay as
        // they were.
        helper.loadPage(null, helper.getLoadPageState());
        assertEquals(1, helper.getCurrentPage());
        assertEquals(20, adapter.getData().size());

        helper.loadMore();
        // The next load-more asks for page 2 again, not page 3.
        assertEquals(List.of(1, 2, 2), requestedPages);
    }

    @Test
    public void withoutATotalAShortPageIsTheLast() {
        helper.refresh();
        // A totalCount of 0 and only the list handed over, so the helper has no total to compare
        // with.
        List<String> full = new ArrayList<>(page(0, 20, 0).getList());
        helper.loadPage(full, helper.getLoadPageState());
        // Without a total, a full page of 20 keeps loading on.
        assertTrue(helper.isEnAbleLoadMore());

        helper.loadMore();
        helper.loadPage(new ArrayList<>(page(20, 7, 0).getList()), helper.getLoadPageState());
        assertEquals(27, adapter.getData().size());
        // 7 is less than the page size of 20, so this page is the last; 20 + 7 gives the 27 rows.
        assertFalse(helper.isEnAbleLoadMore());
    }
}
