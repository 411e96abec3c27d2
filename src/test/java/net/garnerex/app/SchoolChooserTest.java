/*
 * Drives the school chooser section of MainActivity through its list, its five filter tabs and its
 * server answers, checking what the rows show and which page each tap opens. Most tests start the
 * activity and wait until schoolChooseBean holds a list before reading rows. The filter helper
 * opens the country tab only when the option panel is hidden, then taps an option. Two tests hand
 * useProxy a local HttpServer: one answers every request with code "1" while counting POSTs, and
 * the other holds back the school list until a latch is released. The last test binds
 * ChooseSchoolHolder directly, so a two-line description can be checked without the server.
 */
package net.garnerex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import net.garnerex.app.base.Config;
import net.garnerex.app.bean.SchoolBean;
import net.garnerex.app.holder.ChooseSchoolHolder;

import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class SchoolChooserTest extends AppTestBase {
    /**
     * Index handed to section() for the chooser; the list, the tabs and the option panel are all
     * looked up inside the view it returns.
     */
    private static final int CHOOSER = 13;

    private static MainActivity startWithSchools() throws Exception {
        MainActivity activity = start();
        // Rows are only counted after this, so a test does not race the arrival of the first
        // school list.
        waitUntil(() -> activity.schoolChooseBean.getSchoolBeans() != null);
        return activity;
    }

    private static RecyclerView schools(MainActivity activity) {
        // Looked up afresh on each call, so a test that waits for a new list reads whatever view
        // the section holds at that moment.
        return (RecyclerView) section(activity, CHOOSER).findViewById(R.id.recycler_schools);
    }

    /** Opens the country tab and taps the option at the index. */
    private static void filter(MainActivity activity, int option) {
        View chooser = section(activity, CHOOSER);
        // ll_choose is the option panel. A second tap on the same tab closes it, as
        // eachFilterTabOpensAndClosesItsOptions shows, so the country tab is tapped only while the
        // panel is hidden. If another tab's panel is already open, the option is taken from that
        // tab's grid.
        if (chooser.findViewById(R.id.ll_choose).getVisibility() != View.VISIBLE) {
            click(chooser.findViewById(R.id.rl_country));
        }
        // The option is a GridView child index, so it must name a laid-out cell. For the country
        // tab's 21 cells, 0 is 英国 and 5 is the sixth cell.
        click(((GridView) chooser.findViewById(R.id.gridview)).getChildAt(option));
    }

    /**
     * POSTs seen by the latest refusingServer. It is shared by every test that calls
     * refusingServer and reset to 0 each time one is made.
     */
    private static final AtomicInteger refused = new AtomicInteger();

    /** A server on a free port, each request on its own thread, answering with the handler. */
    private static HttpServer serve(HttpHandler handler) throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", handler);
        // The slow server's handler blocks on a latch. With the default executor, which is the
        // server's own thread, every other request would queue behind it; a cached pool gives each
        // request its own thread.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        // The length is the UTF-8 byte count, not the character count, so Chinese text of three
        // bytes per character is not cut short.
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A server that answers every path with a code other than "0", counting the app's posts. */
    private static HttpServer refusingServer() throws Exception {
        refused.set(0);
        return serve(exchange -> {
            if ("POST".equals(exchange.getRequestMethod())) {
                refused.incrementAndGet();
            }
            // Code "1" comes with an empty result array, and the tests expect the app to keep its
            // earlier state instead of showing the empty array.
            answer(exchange, "{\"code\":\"1\",\"result\":[]}");
        });
    }

    @Test
    public void schoolListComesFromTheServerAndOpensItsPages() throws Exception {
        MainActivity activity = startWithSchools();
        RecyclerView list = schools(activity);
        // The start-up list is expected to hold five schools.
        assertEquals(5, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("北方理工大学国际部", text(row, R.id.tv_school_name));
        // The row splits the description into parts, each label (留学国家：, 适合人群：) in one view and its
        // value in another.
        assertEquals("留学国家：", text(row, R.id.tv_countryname));
        assertEquals("英国", text(row, R.id.country_name));
        assertEquals("2+2留学", text(row, R.id.abroadmode));
        assertEquals("适合人群：", text(row, R.id.tv_people_range));
        assertEquals("高考生", text(row, R.id.range_people));
        // Both the row itself and its tv_school_detail open the school page named by contentid.
        click(row);
        assertEquals("http://m.school-guide.example/school/5347", nextPage(activity));
        click(list.getChildAt(1).findViewById(R.id.tv_school_detail));
        assertEquals("http://m.school-guide.example/school/5425", nextPage(activity));
        click(row.findViewById(R.id.tv_chat));
        // Only the prefix is compared, because the query after chat.do? is left to the app.
        assertTrue(nextPage(activity).startsWith("http://prd5.jswebcall.com/live/chat.do?"));
    }

    @Test
    public void eachFilterTabOpensAndClosesItsOptions() throws Exception {
        MainActivity activity = startWithSchools();
        int[] tabs = {R.id.rl_country, R.id.rl_wantlearn, R.id.rl_mode, R.id.rl_area, R.id.rl_fee};
        // Expected option count and first label for each tab, matched by index with tabs.
        int[] counts = {21, 4, 6, 14, 5};
        String[] firsts = {"英国", "本科", "1+3留学", "北京地区", "3万以下"};
        for (int i = 0; i < tabs.length; i++) {
            View chooser = section(activity, CHOOSER);
            // The same tab toggles its panel: the first tap shows ll_choose and the second hides
            // it. Each pass therefore leaves the panel closed for the next tab.
            click(chooser.findViewById(tabs[i]));
            assertEquals(View.VISIBLE, chooser.findViewById(R.id.ll_choose).getVisibility());
            GridView options = (GridView) chooser.findViewById(R.id.gridview);
            assertEquals(counts[i], options.getChildCount());
            assertEquals(firsts[i], text(options.getChildAt(0), R.id.tv_item));
            click(chooser.findViewById(tabs[i]));
            assertEquals(View.GONE, chooser.findViewById(R.id.ll_choose).getVisibility());
        }
    }

    @Test
    public void anOptionShowsTheSchoolsThatMatch() throws Exception {
        MainActivity activity = startWithSchools();
        // The country tab's first option is 英国. The list is replaced asynchronously, so the test
        // waits for the two matching rows.
        filter(activity, 0);
        waitUntil(() -> schools(activity).getAdapter().getItemCount() == 2);
        RecyclerView list = schools(activity);
        assertEquals("东岸艺术学院", text(list.getChildAt(1), R.id.tv_school_name));
        // Choosing an option also closes the panel.
        assertEquals(View.GONE, section(activity, CHOOSER).findViewById(R.id.ll_choose).getVisibility());
    }

    @Test
    public void aFilterThatMatchesNothingEmptiesTheListAndAFailingServerKeepsIt() throws Exception {
        MainActivity activity = startWithSchools();
        HttpServer refusing = refusingServer();
        useProxy(refusing);
        filter(activity, 0);
        // The count only proves the post arrived. settle gives the refused answer time to reach
        // the main thread before the list is checked.
        waitUntil(() -> refused.get() == 1);
        settle(200);
        // Still five rows: an answer whose code is not "0" leaves the earlier list in place.
        assertEquals(5, schools(activity).getAdapter().getItemCount());
        refusing.stop(0);

        pointAppAtServer();
        filter(activity, 5);
        // The sixth country is expected to match nothing, and an empty result with code "0" does
        // empty the list, unlike the refused answer above.
        waitUntil(() -> schools(activity).getAdapter().getItemCount() == 0);
    }

    @Test
    public void aListArrivingAfterItsSectionIsShownFillsIt() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        HttpServer slow = serve(exchange -> {
            // Only the list path is delayed; every other path gets code "1" at once.
            if (!exchange.getRequestURI().getPath().endsWith("/get_sch_list")) {
                answer(exchange, "{\"code\":\"1\"}");
                return;
            }
            try {
                release.await();
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the handler still answers, so the request is
                // not left without a response.
                Thread.currentThread().interrupt();
            }
            answer(exchange, "{\"code\":\"0\",\"result\":[{\"contentid\":\"7\",\"thumb\":\"\","
                    + "\"title\":\"慢答学院\",\"description\":\"留学国家：英国\"}]}");
        });
        useProxy(slow);
        MainActivity activity = start();
        RecyclerView list = schools(activity);
        // The section is already shown with zero rows while the list is held back.
        assertEquals(0, list.getAdapter().getItemCount());
        release.countDown();
        waitUntil(() -> activity.schoolChooseBean.getSchoolBeans() != null);
        // The bean being set does not yet mean the row is bound, so idle() runs before the row's
        // text is read.
        idle();
        assertEquals("慢答学院", text(schools(activity).getChildAt(0), R.id.tv_school_name));
        slow.stop(0);
    }

    @Test
    public void aServerAnsweringAnotherCodeLeavesPhoneAndListUnset() throws Exception {
        HttpServer refusing = refusingServer();
        useProxy(refusing);
        MainActivity activity = start();
        // Start-up makes two POSTs, and both are refused here; the test then expects neither the
        // phone nor the list to be stored.
        waitUntil(() -> refused.get() == 2);
        settle(200);
        assertNull(Config.getString("phone"));
        assertNull(activity.schoolChooseBean.getSchoolBeans());
        // The adapter exists even without a list and reports zero rows.
        assertEquals(0, schools(activity).getAdapter().getItemCount());
        refusing.stop(0);
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aRowReboundToADescriptionOfFewerThanThreeLinesShowsNoLabels() throws Exception {
        MainActivity activity = startWithSchools();
        SchoolBean school = new SchoolBean();
        school.setTitle("两行学院");
        // Two lines joined by \r\n, one fewer than the three that the row needs to fill its
        // labels.
        school.setDescription("留学国家：英国\r\n留学模式：本科");
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        // Position 0 is the first served school, which fills the labels; position 1 is the
        // two-line school.
        RecyclerView.Adapter adapter = new ChooseSchoolHolder(activity,
                Arrays.asList(activity.schoolChooseBean.getSchoolBeans().get(0), school));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals("英国", text(holder.itemView, R.id.country_name));
        // The same holder is rebound. The 英国 check above proves there was text, so the empty
        // strings below show that the second bind clears it rather than leaving the first school's
        // values.
        adapter.bindViewHolder(holder, 1);
        assertEquals("两行学院", text(holder.itemView, R.id.tv_school_name));
        assertEquals("", text(holder.itemView, R.id.tv_countryname));
        assertEquals("", text(holder.itemView, R.id.country_name));
    }
}
