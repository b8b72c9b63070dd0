/*
 * Drives the search screen, reached from the goods list's button, through its product list. The
 * first page holds 10 rows, and a load-more that fails once and is retried reaches 18. A keyword
 * narrows the list to two names, an empty keyword is refused with a toast, and a keyword with no
 * match hides the list.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.dalveno.jyxm.R;

import org.junit.Test;

public class SearchActivityTest extends ProductScreenTest {

    private SearchActivity openFromHome() {
        GoodsListActivity home = open(GoodsListActivity.class);
        click(home, R.id.tv_btn);
        // The click only records an intent, and the search screen is built from that intent so it
        // gets exactly what the goods list passes.
        return open(SearchActivity.class, nextStarted());
    }

    private void search(SearchActivity a, String keyword) {
        ((EditText) a.findViewById(R.id.et_content)).setText(keyword);
        click(a, R.id.tv_btn);
    }

    @Test
    public void listsAllProductsThenTheOnesNamedByTheKeyword() {
        SearchActivity a = openFromHome();
        await(() -> count(a.recyclerView) == 10);
        // A failed load-more is asked again for the same page.
        failOnce("auth/vip/product", a::loadMore);
        a.loadMore();
        // Reaching 18 rather than staying at 10 shows the retried call still loaded the second
        // page's 8 rows.
        await(() -> count(a.recyclerView) == 18);

        search(a, "参");
        await(() -> count(a.recyclerView) == 2);
        String shown = texts(a);
        assertTrue(shown.contains("长白山人参片") && shown.contains("西洋参切片"));
    }

    @Test
    public void emptyKeywordIsRefusedAndNoMatchHidesTheList() {
        SearchActivity a = openFromHome();
        await(() -> count(a.recyclerView) == 10);
        search(a, "");
        awaitToast("请输入需要搜索的商品名");

        search(a, "不存在的药");
        await(() -> a.recyclerView.getVisibility() == View.GONE);
    }
}
