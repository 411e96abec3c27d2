/*
 * Checks the sections of MainActivity's main list other than the school chooser, looking each one
 * up by position with section(). These are the banner (0), the expanding grid pager (1), the mode
 * title (2), the headline scroller (3), the plan tabs (4), the interested-school cards (5 and 9),
 * the subject tabs (7) and the fixed image sections. Timed behaviour is driven by idling the main
 * looper for set durations, and the page a tap opens is read with nextPage. After a tap that
 * changes a section, the section is looked up again before it is read.
 */
package net.garnerex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import java.time.Duration;

public class SectionsTest extends AppTestBase {

    /** The page of the banner's pager at the position, found by where the pager lays it out. */
    private static View page(View banner, int position) {
        // The banner's first child is taken as its ViewPager.
        ViewPager pager = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager keeps only the pages near the current one as children, in no fixed order.
            // The page is therefore found by its left edge: with no page margin, page n starts at
            // n times the pager's width, so page 2 of a 480-pixel pager starts at 960.
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        // A page that is not laid out fails the test here instead of returning null.
        throw new AssertionError("page " + position + " not laid out");
    }

    private static int currentPage(View banner) {
        return ((ViewPager) ((ViewGroup) banner).getChildAt(0)).getCurrentItem();
    }

    @Test
    public void bannerAdvancesEveryThreeSecondsAndOpensTheTappedTopic() {
        MainActivity activity = start();
        View banner = section(activity, 0).findViewById(R.id.activity_banner);
        assertEquals(0, currentPage(banner));
        // At 2.9 s the first page is still showing. The next 0.1 s reaches the 3 s delay and moves
        // to page 1.
        mainLooper().idleFor(Duration.ofMillis(2900));
        assertEquals(0, currentPage(banner));
        mainLooper().idleFor(Duration.ofMillis(100));
        assertEquals(1, currentPage(banner));
        mainLooper().idleFor(Duration.ofSeconds(3));
        assertEquals(2, currentPage(banner));
        // Page 2 is the current page, so it is laid out and can be found by page().
        click(page(banner, 2));
        assertEquals("http://m.school.example/topic/4249", nextPage(activity));
        mainLooper().idleFor(Duration.ofSeconds(3));
        assertEquals(3, currentPage(banner));
        mainLooper().idleFor(Duration.ofSeconds(3));
        // Page 3 is followed by 0, which means (3 + 1) % count is 0: the banner has four pages and
        // wraps from the last to the first.
        assertEquals(0, currentPage(banner));
    }

    @Test
    public void gridPagerShowsTenCellsCollapsedAndAllExpanded() {
        MainActivity activity = start();
        View pager = section(activity, 1);
        View banner = pager.findViewById(R.id.banner_fragment);
        // Collapsed, the toggle reads 展开 and the pager is dp_160 tall, with ten cells on its first
        // page.
        assertEquals("展开", text(pager, R.id.tv_isshow));
        assertEquals(activity.getResources().getDimensionPixelOffset(R.dimen.dp_160), banner.getLayoutParams().height);
        assertEquals(10, ((GridView) page(banner, 0).findViewById(R.id.grid_countrys)).getChildCount());

        // rl_click toggles the grid, and the section and banner are looked up again after the tap.
        click(pager.findViewById(R.id.rl_click));
        pager = section(activity, 1);
        banner = pager.findViewById(R.id.banner_fragment);
        assertEquals("收起", text(pager, R.id.tv_isshow));
        // Expanded, the toggle reads 收起, the pager is dp_220 tall, and there are fifteen cells;
        // the cell at index 14 exists only in this state.
        assertEquals(activity.getResources().getDimensionPixelOffset(R.dimen.dp_220), banner.getLayoutParams().height);
        GridView grid = (GridView) page(banner, 0).findViewById(R.id.grid_countrys);
        assertEquals(15, grid.getChildCount());
        click(grid.getChildAt(14));
        assertEquals("http://m.school-site.example/cont/4240", nextPage(activity));

        click(pager.findViewById(R.id.rl_click));
        // A second tap collapses the grid again.
        assertEquals("展开", text(section(activity, 1), R.id.tv_isshow));
    }

    @Test
    public void abroadModeSectionShowsItsTitle() {
        MainActivity activity = start();
        // Section 2 is itself a TextView holding the title.
        assertEquals("精选留学模式", ((TextView) section(activity, 2)).getText().toString());
    }

    @Test
    public void headlinesScrollAfterThreeSecondsAndOpenTheTappedTopic() throws Exception {
        MainActivity activity = start();
        ViewGroup scroller = (ViewGroup) section(activity, 3).findViewById(R.id.limitScroll);
        assertEquals(0, scroller.getChildCount());
        // The scroller starts empty and gets its two entries asynchronously, so the test waits
        // instead of idling a fixed time.
        waitUntil(() -> scroller.getChildCount() == 2);
        assertEquals("0元服务：入学双保险，经济零风险...", text(scroller.getChildAt(0), R.id.tv_text));
        mainLooper().idleFor(Duration.ofSeconds(3));
        // After 3 s the top entry shows the second headline, so the entries have moved up by one.
        assertEquals("零压力，高考留学两不误！助力您升学无忧...", text(scroller.getChildAt(0), R.id.tv_text));
        click(scroller.getChildAt(1));
        assertEquals("http://m.studyportal.example/topic/4245", nextPage(activity));
        mainLooper().idleFor(Duration.ofSeconds(3));
        assertEquals("热门", text(scroller.getChildAt(0), R.id.tv_title));
        // Two steps bring the first headline, with its 热门 tag, back to the top, so the scroller
        // cycles.
        assertEquals("0元服务：入学双保险，经济零风险...", text(scroller.getChildAt(0), R.id.tv_text));
    }

    @Test
    public void abroadPlanTabMovesTheSelectionAndSwapsTheImages() {
        MainActivity activity = start();
        RecyclerView tabs = (RecyclerView) section(activity, 4).findViewById(R.id.list_countrys);
        // Six tabs, with the first selected at start.
        assertEquals(6, tabs.getAdapter().getItemCount());
        assertTrue(tabs.getChildAt(0).isSelected());
        // Tapping tab 2 (澳洲) moves the selection and swaps the plan's images and their links.
        click(tabs.getChildAt(2));

        View plan = section(activity, 4);
        tabs = (RecyclerView) plan.findViewById(R.id.list_countrys);
        TextView selected = (TextView) tabs.getChildAt(2);
        assertEquals("澳洲", selected.getText().toString());
        assertTrue(selected.isSelected());
        // The selected tab's text turns white.
        assertEquals(Color.WHITE, selected.getCurrentTextColor());
        assertFalse(tabs.getChildAt(0).isSelected());
        click(plan.findViewById(R.id.img_big));
        // img_big and img_fee open 澳洲 pages that differ only in the last path segment, 60 and 62.
        assertEquals("http://m.school-site.example/gj_cat/94/60", nextPage(activity));
        click(plan.findViewById(R.id.img_fee));
        assertEquals("http://m.school-site.example/gj_cat/94/62", nextPage(activity));
    }

    @Test
    public void interestedSchoolCardsToggleTheirRowsAndOpenTheirPages() {
        MainActivity activity = start();
        int[] positions = {5, 9};
        // Cards at positions 5 and 9, each with the contentid its detail link and its second row
        // should open.
        String[][] schools = {{"5347", "4524"}, {"6535", "6534"}};
        for (int i = 0; i < 2; i++) {
            View card = section(activity, positions[i]);
            assertEquals(View.GONE, card.findViewById(R.id.rl_one).getVisibility());
            // The rows start hidden, and img_show shows rl_one, rl_two and rl_three together.
            click(card.findViewById(R.id.img_show));
            for (int row : new int[]{R.id.rl_one, R.id.rl_two, R.id.rl_three}) {
                assertEquals(View.VISIBLE, card.findViewById(row).getVisibility());
            }
            click(card.findViewById(R.id.tv_school_detail));
            assertEquals("http://m.school-site.example/school/" + schools[i][0], nextPage(activity));
            click(card.findViewById(R.id.rl_jump_two));
            assertEquals("http://m.school-site.example/school/" + schools[i][1], nextPage(activity));
            click(card.findViewById(R.id.tv_talk_three));
            assertTrue(nextPage(activity).startsWith("http://prd5.jswebcall.com/live/chat.do?"));
            click(card.findViewById(R.id.img_show));
            // A second tap hides the rows again; only rl_three is checked.
            assertEquals(View.GONE, card.findViewById(R.id.rl_three).getVisibility());
        }
    }

    @Test
    public void aToggleFlagOtherThanZeroOrOneKeepsTheRowsHidden() {
        MainActivity activity = start();
        // isshow is a string flag. Per the test name only "0" and "1" toggle, so "2" matches
        // neither and the tap changes nothing.
        activity.interestedBean.setIsshow("2");
        // Rebinding position 5 makes the card read the changed flag.
        activity.recycler_main.getAdapter().notifyItemChanged(5);
        View card = section(activity, 5);
        click(card.findViewById(R.id.img_show));
        assertEquals(View.GONE, card.findViewById(R.id.rl_one).getVisibility());
        // The flag stays "2" and is not reset by the tap.
        assertEquals("2", activity.interestedBean.getIsshow());
    }

    @Test
    public void hotSubjectTabSwapsTheSixCells() {
        MainActivity activity = start();
        View subjects = section(activity, 7);
        assertEquals(6, ((RecyclerView) subjects.findViewById(R.id.list_subjects)).getAdapter().getItemCount());
        assertEquals("“高考+留学”双保险计划", text(subjects, R.id.tv_one_left));
        // Tab 1 swaps the six cells' texts and links, and the section is looked up again before it
        // is read.
        click(((RecyclerView) subjects.findViewById(R.id.list_subjects)).getChildAt(1));

        subjects = section(activity, 7);
        assertTrue(((RecyclerView) subjects.findViewById(R.id.list_subjects)).getChildAt(1).isSelected());
        assertEquals("出国留学选专业PK院校", text(subjects, R.id.tv_one_left));
        assertEquals("美国工科类专业之机械工程", text(subjects, R.id.tv_three_right));
        click(subjects.findViewById(R.id.img_three_right));
        assertEquals("http://m.school-site.example/topic/5014", nextPage(activity));
        click(subjects.findViewById(R.id.see_more));
        assertEquals("http://m.studyportal.example/col/42", nextPage(activity));
        click(subjects.findViewById(R.id.tv_seemore));
        // see_more and tv_seemore open the same column page.
        assertEquals("http://m.studyportal.example/col/42", nextPage(activity));
    }

    @Test
    public void fixedSectionsShowTheirImagesAndOpenTheirPages() {
        MainActivity activity = start();
        // Each row holds a section position, an image that must have a drawable, the view to tap
        // and the start of the page it should open. A prefix match lets the chat links pass
        // without checking their query.
        Object[][] links = {
                {6, R.id.img_two, R.id.ll_three, "http://m.school-guide.example/topic/4261"},
                {8, R.id.img_topic, R.id.tv_one, "http://m.school-guide.example/school/4507"},
                {10, R.id.img_two, R.id.img_two, "http://m.school-site.example/#"},
                {11, R.id.img_eleven, R.id.ll_two, "http://m.portal.example/topic/5033"},
                {12, R.id.img_left, R.id.tv_chat, "http://prd5.jswebcall.com/live/chat.do?"},
                {14, R.id.img_map_top, R.id.tv_toask, "http://prd5.jswebcall.com/live/chat.do?"},
                {15, R.id.img_six, R.id.img_five, "http://m.school.example/col/12"}};
        for (Object[] link : links) {
            View section = section(activity, (Integer) link[0]);
            assertNotNull(((ImageView) section.findViewById((Integer) link[1])).getDrawable());
            click(section.findViewById((Integer) link[2]));
            assertTrue(nextPage(activity).startsWith((String) link[3]));
        }
    }
}
