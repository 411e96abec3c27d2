/*
 * Tests the menu popup opened from the header's menu icon. Rows one and six to nine each start
 * their page and close the popup. Rows two to five and ten expand their own option grid, collapse
 * the others and switch each sign between + and -. The first option in each grid starts its page
 * and closes the popup, and a tap on the outer area closes it too.
 */
package net.garnerex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MenuPopupTest extends AppTestBase {
    /**
     * The four arrays line up by index: the row, panel, grid and sign of the same section.
     */
    private static final int[] PANEL_ROWS = {R.id.rl_two, R.id.rl_three, R.id.rl_four, R.id.rl_five, R.id.rl_ten};
    private static final int[] PANELS = {R.id.ll_two, R.id.ll_three, R.id.ll_four, R.id.ll_five, R.id.ll_ten};
    private static final int[] GRIDS = {R.id.grid_two, R.id.grid_three, R.id.grid_four, R.id.grid_five, R.id.grid_ten};
    private static final int[] SIGNS = {R.id.tv_add_two, R.id.tv_add_three, R.id.tv_add_four, R.id.tv_add_five, R.id.tv_add_ten};

    private static PopupWindow openMenu(MainActivity activity) {
        click(activity.img_menu);
        // Robolectric's record of the latest popup gives access to the window the activity built.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void rowsOneAndSixToNineOpenTheirPagesAndClose() {
        MainActivity activity = start();
        int[] rows = {R.id.rl_one, R.id.rl_six, R.id.rl_seven, R.id.rl_eight, R.id.rl_nine};
        String[] pages = {"http://m.portal.example/", "http://m.portal.example/col/12",
                "http://m.portal.example/col/42", "http://m.portal.example/lxpg", "http://m.portal.example/zxbm"};
        for (int i = 0; i < rows.length; i++) {
            // The popup is reopened on each pass, because every row click closes it.
            PopupWindow popup = openMenu(activity);
            click(popup.getContentView().findViewById(rows[i]));
            assertEquals(pages[i], nextPage(activity));
            assertFalse(popup.isShowing());
        }
    }

    @Test
    public void aPanelRowOpensItsGridAloneAndClosesItAgain() {
        MainActivity activity = start();
        View menu = openMenu(activity).getContentView();
        for (int open = 0; open < PANEL_ROWS.length; open++) {
            click(menu.findViewById(PANEL_ROWS[open]));
            for (int i = 0; i < PANELS.length; i++) {
                // Only the clicked row's panel is visible and shows -, while every other panel is
                // gone and shows +.
                assertEquals(i == open ? View.VISIBLE : View.GONE, menu.findViewById(PANELS[i]).getVisibility());
                assertEquals(i == open ? "-" : "+", ((TextView) menu.findViewById(SIGNS[i])).getText().toString());
            }
        }
        // Clicking rl_ten again, the last row the loop opened, collapses its panel.
        click(menu.findViewById(R.id.rl_ten));
        assertEquals(View.GONE, menu.findViewById(R.id.ll_ten).getVisibility());
        assertEquals("+", ((TextView) menu.findViewById(R.id.tv_add_ten)).getText().toString());
    }

    @Test
    public void anOptionOpensItsPageAndClosesThePopup() {
        MainActivity activity = start();
        String[] pages = {"http://m.portal.example/cont/92", "http://m.portal.example/topic/4242",
                "http://m.portal.example/topic/4245", "http://m.portal.example/topic/4261", "http://m.portal.example/about"};
        for (int i = 0; i < GRIDS.length; i++) {
            // Reopened for each grid, because choosing an option closes the popup.
            PopupWindow popup = openMenu(activity);
            click(popup.getContentView().findViewById(PANEL_ROWS[i]));
            GridView grid = (GridView) popup.getContentView().findViewById(GRIDS[i]);
            // getChildAt(0) is the first laid-out cell, which holds the grid's first option.
            click(grid.getChildAt(0));
            assertEquals(pages[i], nextPage(activity));
            assertFalse(popup.isShowing());
        }
    }

    @Test
    public void aTapOutsideClosesThePopup() {
        MainActivity activity = start();
        PopupWindow popup = openMenu(activity);
        // v_outArea is a view inside the popup's content, so the outside tap is a click on it.
        click(popup.getContentView().findViewById(R.id.v_outArea));
        assertFalse(popup.isShowing());
    }
}
