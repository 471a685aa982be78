/*
 * Tests the main screen's tabs against the stub server. They cover the home list and its MMKV
 * cache, preview selection, opening a creation screen, pull-to-refresh, an offline start that
 * retries once, the three tool tabs and the "my" tab. The helpers wait until an adapter holds a
 * given count, tap rows after scrolling them into view, and take started-activity intents from the
 * application's queue one at a time. They start a refresh by calling SwipeRefreshLayout's private
 * listener. Offline tests build MainActivity directly after seeding the cache and stopping the
 * server, then restart the server on the same port.
 */
package com.belraro.cjai.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belraro.cjai.App;
import com.belraro.cjai.R;
import com.belraro.cjai.StubServerTest;
import com.belraro.cjai.ui.activity.AboutActivity;
import com.belraro.cjai.ui.activity.AiCreateActivity;
import com.belraro.cjai.ui.activity.HistoryInfoActivity;
import com.belraro.cjai.ui.activity.MainActivity;
import com.belraro.cjai.ui.activity.PhoneLoginActivity;
import com.belraro.cjai.ui.activity.SettingActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import stubserver.ApiServer;

public class TabFragmentsTest extends StubServerTest {

    /**
     * Waits until the adapter holds exactly count rows, then returns the same list.
     */
    private static RecyclerView list(MainActivity activity, int id, int count) throws Exception {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    private static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Scrolling only requests a layout; the idle runs it, so the view holder exists and
        // findViewHolderForAdapterPosition does not return null.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static Intent nextStarted(MainActivity activity) {
        // Removes and returns the next started intent, or null if there is none. A later call
        // therefore never sees the same intent twice.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The view must sit somewhere inside a SwipeRefreshLayout; the loop climbs parents until it
     * finds the nearest one.
     */
    private static void pullToRefresh(View inside) throws Exception {
        ViewParent parent = inside.getParent();
        while (!(parent instanceof SwipeRefreshLayout)) {
            parent = parent.getParent();
        }
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) parent;
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // setRefreshing(true) only shows the spinner and does not notify the listener, so the
        // private mListener is read and onRefresh is called directly. The helper then waits for
        // the app to clear the refreshing state.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitFor(() -> !swipe.isRefreshing());
    }

    @Test
    public void homeListIsCachedSelectsPreviewsAndOpensTheCreation() throws Exception {
        MainActivity activity = startApp();
        // The stub data serves five home models.
        RecyclerView list = list(activity, R.id.hot_list_view, 5);
        ImageView cover = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_hot);
        waitFor(() -> cover.getDrawable() instanceof BitmapDrawable);
        assertTrue(MMKV.defaultMMKV().decodeString("home_data").contains("老照片修复"));
        // Row 1 shows photo_view and hides iv_pre_img, while row 4 brings iv_pre_img back; a click
        // on iv_pre_img must then start AiCreateActivity.
        tap(list, 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.photo_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_pre_img).getVisibility());
        tap(list, 4);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_pre_img).getVisibility());
        click(activity.findViewById(R.id.iv_pre_img));
        Intent create = nextStarted(activity);
        assertEquals(AiCreateActivity.class.getName(), create.getComponent().getClassName());
        // The extras are built from the served model: create_url is the base URL plus "create/"
        // plus the api_type, here age_change.
        assertEquals(server.baseUrl() + "create/age_change", create.getStringExtra("create_url"));
        assertEquals("age_change", create.getStringExtra("api_type"));
        assertEquals("年龄变换", create.getStringExtra("api_title"));
        pullToRefresh(list);
    }

    /** Starts the app with one cached model while the server is down; the first load fails. */
    private RecyclerView startOffline() throws Exception {
        // The cache is seeded before the activity is built, so the first layout already shows the
        // one cached model even though the load fails.
        MMKV.defaultMMKV().encode("home_data", "[{\"id\":1,\"title\":\"缓存模型\"}]");
        server.stop();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.hot_list_view);
        assertEquals(1, list.getAdapter().getItemCount());
        settle();
        return list;
    }

    private void restartServer() throws Exception {
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/.*", "$1"));
        server = new ApiServer(port, new File("stubs/stubserver/data"));
        server.start();
    }

    /** The first load fails within the start's 1.1 s of looper time, so the retry is due 3 s on. */
    @Test
    public void homeShowsTheCacheThenRetriesThreeSecondsAfterAFailure() throws Exception {
        RecyclerView list = startOffline();
        restartServer();
        // 1800 ms alone stays short of the retry, so the list still holds the cached row. Adding
        // 1300 ms brings the total to 3100 ms past the settled start, which passes the 3 s mark,
        // so the retry reaches the restarted server and loads five rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        waitFor(() -> list.getAdapter().getItemCount() == 5);
    }

    @Test
    public void homeRetriesOnlyOnce() throws Exception {
        RecyclerView list = startOffline();
        // The single retry falls due within these 3 s while the server is still down. After the
        // restart, 10 s more bring no further load, so the count stays at 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
        restartServer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void toolTabsListTheirModulesAndOpenOnlyTypeOne() throws Exception {
        MainActivity activity = startApp();
        // Each row holds a list id, the expected row count, a position that must start
        // AiCreateActivity and a position that must start nothing.
        int[][] tabs = {{R.id.photo_list_view, 6, 0, 5}, {R.id.txt_list_view, 3, 0, 2}, {R.id.scan_list_view, 3, 0, 2}};
        String[] keys = {"photo_data", "txt_data", "scan_data"};
        for (int i = 0; i < tabs.length; i++) {
            RecyclerView list = list(activity, tabs[i][0], tabs[i][1]);
            assertFalse(MMKV.defaultMMKV().decodeString(keys[i]).isEmpty());
            tap(list, tabs[i][2]);
            assertEquals(AiCreateActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
            tap(list, tabs[i][3]);
            // The null check works only because the intent from the first tap was already taken on
            // the line above.
            assertNull(nextStarted(activity));
            pullToRefresh(list);
        }
    }

    @Test
    public void myTabShowsTheUserAndOpensItsScreens() throws Exception {
        MainActivity activity = startApp();
        click(activity.findViewById(R.id.tab_my));
        TextView vipType = activity.findViewById(R.id.tv_user_vip_type);
        waitFor(() -> "开通会员享受更多权益".equals(vipType.getText().toString()));
        assertEquals("登录/注册", ((TextView) activity.findViewById(R.id.tv_user_phone)).getText().toString());
        // The two arrays are paired by index. Both the user block and the open-VIP block lead to
        // PhoneLoginActivity while no user is logged in.
        int[] buttons = {R.id.layout_user_info, R.id.layout_open_vip, R.id.layuout_setting, R.id.layout_about, R.id.layout_his};
        Class<?>[] screens = {PhoneLoginActivity.class, PhoneLoginActivity.class, SettingActivity.class, AboutActivity.class, HistoryInfoActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(activity.findViewById(buttons[i]));
            assertEquals(screens[i].getName(), nextStarted(activity).getComponent().getClassName());
        }
        click(activity.findViewById(R.id.layout_check));
        waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myTabMasksABoundPhone() throws Exception {
        MainActivity activity = startApp();
        // The number is set before the tab is opened, so the tab shows it masked: 13812345678
        // becomes 138****5678, with the middle four digits hidden.
        App.userInfo.setMobile("13812345678");
        click(activity.findViewById(R.id.tab_my));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("138****5678", ((TextView) activity.findViewById(R.id.tv_user_phone)).getText().toString());
    }
}
