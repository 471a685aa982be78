/*
 * Starts the app through startApp() and checks MainActivity's startup and its tab bar. Events
 * gathers posted events, and its messages and events lists are read in parallel, so a message's
 * position finds its event. The first test waits for the version check message and expects five
 * pager pages. The second test clicks tabs and checks the page index, the top title and which
 * header views show.
 */
package com.belraro.cjai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.belraro.cjai.App;
import com.belraro.cjai.R;
import com.belraro.cjai.StubServerTest;

import org.junit.Test;

public class MainActivityTest extends StubServerTest {

    @Test
    public void startLoadsTheUserTheVipStateAndTheVersionCheck() throws Exception {
        // Created before startApp() so messages posted during startup are already caught.
        Events events = new Events();
        MainActivity activity = startApp();
        assertFalse(App.userInfo.getApiKey().isEmpty());
        waitFor(() -> events.messages.contains("version_is_new"));
        assertFalse(App.isVip);
        assertEquals(5, ((ViewPager2) activity.findViewById(R.id.view_pager)).getAdapter().getItemCount());
    }

    @Test
    public void checkingATabShowsItsPageTitleAndBadge() throws Exception {
        Events events = new Events();
        MainActivity activity = startApp();
        click(activity.findViewById(R.id.tab_img));
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
        TextView title = activity.findViewById(R.id.tv_top_title);
        assertEquals("图像类工具", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_top_title).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_vip).getVisibility());
        assertTrue(events.messages.contains("tab_index"));
        // lastIndexOf picks the newest tab_index message, and the event at the same position
        // carries the tab index.
        assertEquals(1, events.events.get(events.messages.lastIndexOf("tab_index")).getTabIndex());

        // The my tab is index 4, the last of the five pages; there both the VIP header and the
        // text title are hidden.
        click(activity.findViewById(R.id.tab_my));
        assertEquals(4, activity.getCurrentIndex());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_vip).getVisibility());
        assertEquals(View.GONE, title.getVisibility());
    }
}
