/*
 * Opens the project list in mode "1" or "2" and taps a row. Mode "1" lists all projects and row 1
 * opens detail for project 2. Mode "2" keeps group-buy projects and row 0 opens the project's web
 * page.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;

import org.junit.Test;

public class ProjectListActivityTest extends ScreenTest {

    /** Opened as MainActivity's tile opens it; taps the row at position. */
    private Intent tapRow(String mode, String shown, int position) {
        signIn("1");
        ProjectListActivity a = open(ProjectListActivity.class, new Intent().putExtra("data", mode));
        awaitText(a, shown);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // getChildAt counts laid-out rows, so position must be a row on screen.
        list.getChildAt(position).performClick();
        return nextStarted();
    }

    @Test
    public void projectCentreListsAllAndOpensDetail() {
        // Row 1 of the full list is project 2, whose detail screen is started with "2".
        Intent next = tapRow("1", "体检套餐拼团", 1);
        assertEquals(ProjectDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("data"));
    }

    @Test
    public void groupBuyKeepsGroupProjectsAndOpensTheirPage() {
        // In mode "2", row 0 opens WebActivity on the base URL plus h5/item/3 instead of the
        // detail screen.
        Intent next = tapRow("2", "体检套餐拼团", 0);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/item/3", next.getStringExtra("data"));
    }
}
