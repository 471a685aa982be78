/*
 * Robolectric tests for the app's custom dialogs, the guide view, the list decorations and the
 * Glide rounding transform. Each test runs on an AboutActivity created in @Before, which serves
 * only as a live host Activity. Dialog listeners write their callbacks as strings into calls, and
 * each test compares that list with the expected order. The main looper is paused, so where
 * dialogs post work or delay it, the tests run it by hand with idle or idleFor.
 */
package com.belraro.cjai.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belraro.cjai.R;
import com.belraro.cjai.mvp.main.bean.MoneyInfo;
import com.belraro.cjai.ui.activity.AboutActivity;
import com.belraro.cjai.ui.adapter.MoneyInfoAdapter;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsAndControlsTest {

    private Activity host;
    /**
     * JUnit creates a new instance for each test method, so this list starts empty in every test.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    /**
     * Runs only the main-looper tasks that are due now; delayed tasks need idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void payMoneyDialogShowsPlansAndBalanceAndOnlyItsCloseIconLeaves() {
        PayMoneyDialog dialog = new PayMoneyDialog(host, R.style.custom_dialog);
        dialog.setPayMoneyListener(new PayMoneyDialog.PayMoneyListener() {
            public void configPay(int position) { calls.add("pay " + position); }
            public void cancelPay() { calls.add("cancel"); }
        });
        dialog.show();
        // Two plans and a balance of 0: the plan list gets two rows, the balance text reads "0",
        // the first child of layout_less is shown and tv_add_more is hidden. The call at the end,
        // with one plan and 5, shows the opposite pair.
        dialog.showDialog(Arrays.asList(new MoneyInfo(), new MoneyInfo()), 0);
        assertEquals(2, ((RecyclerView) dialog.findViewById(R.id.money_list_view)).getAdapter().getItemCount());
        assertEquals("0", ((TextView) dialog.findViewById(R.id.tv_gold)).getText().toString());
        View less = ((ViewGroup) dialog.findViewById(R.id.layout_less)).getChildAt(0);
        View addMore = dialog.findViewById(R.id.tv_add_more);
        assertTrue(less.isShown());
        assertFalse(addMore.isShown());
        View close = dialog.findViewById(R.id.iv_close);
        // The close icon appears only after a delay: it is still INVISIBLE after 2 s of looper
        // time and VISIBLE after 12 s in total.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.INVISIBLE, close.getVisibility());
        // RxJava 1 times its later steps by the real clock, which stands still here: give it room.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, close.getVisibility());
        // A full back press, down then up, leaves the dialog open, so the close icon is the only
        // way out.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        close.performClick();
        // Closing reports cancelPay once, and configPay is never called.
        assertEquals(List.of("cancel"), calls);
        dialog.showDialog(Arrays.asList(new MoneyInfo()), 5);
        assertTrue(addMore.isShown());
        assertFalse(less.isShown());
    }

    @Test
    public void sendMessageDialogRefusesEmptyInputSendsTextAndClosesOnBack() {
        SendMessageDialog dialog = new SendMessageDialog(host);
        dialog.setSendContent("");
        dialog.setSendMessageListener(new SendMessageDialog.SendMessageListener() {
            public void sendContent(String content) { calls.add("send " + content); }
            public void updateContent(String content) { calls.add("update " + content); }
        });
        // The dialog is a framework DialogFragment, so its commit is posted; the idle lets it run
        // so that getDialog returns the shown dialog.
        dialog.show(host.getFragmentManager(), "input");
        idle();
        View send = dialog.getDialog().findViewById(R.id.layout_send);
        // With empty input, send only shows the prompt toast. The expected list shows
        // updateContent called with the empty text and then with the typed text, and sendContent
        // called only after text is present.
        send.performClick();
        assertEquals("请输入你的问题", ShadowToast.getTextOfLatestToast());
        MsgEditText input = dialog.getDialog().findViewById(R.id.et_content);
        input.setText("今天天气");
        send.performClick();
        assertEquals(List.of("update ", "update 今天天气", "send 今天天气"), calls);
        // A back key-up handed to the edit text before the IME gets it closes the dialog; the
        // assertion accepts either a dialog that is gone or one that is no longer showing.
        input.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
    }

    @Test
    public void hintDialogsReachTheirListeners() {
        // Each hint dialog maps its buttons to one listener method: layout_cancel and
        // layout_config on VipDialog, layout_config and iv_close on VideoHintDialog, and
        // layout_config on WarnHintDialog. LoadDialog has no listener and is only checked for
        // showing.
        VipDialog vip = new VipDialog(host, R.style.custom_dialog);
        vip.setVipListener(new VipDialog.VipListener() {
            public void closeVip() { calls.add("close vip"); }
            public void openVip() { calls.add("open vip"); }
        });
        vip.showDialog();
        vip.findViewById(R.id.layout_cancel).performClick();
        vip.findViewById(R.id.layout_config).performClick();
        VideoHintDialog video = new VideoHintDialog(host, R.style.custom_dialog);
        video.setVideoPlayListener(new VideoHintDialog.VideoPlayListener() {
            public void configSeeVideo() { calls.add("see video"); }
            public void closeAddGold() { calls.add("close gold"); }
        });
        // Mode 1 is expected to fill tv_add_gold with the watch-a-video hint text.
        video.showDialog(1);
        assertEquals("观看视频可免费获得更多金币哦！", ((TextView) video.findViewById(R.id.tv_add_gold)).getText().toString());
        video.findViewById(R.id.layout_config).performClick();
        video.findViewById(R.id.iv_close).performClick();
        WarnHintDialog warn = new WarnHintDialog(host, R.style.custom_dialog);
        warn.setWarnListener(() -> calls.add("warn"));
        warn.showDialog();
        warn.findViewById(R.id.layout_config).performClick();
        LoadDialog load = new LoadDialog(host, R.style.custom_dialog);
        load.showDialog("正在支付");
        assertTrue(load.isShowing());
        assertEquals(List.of("close vip", "open vip", "see video", "close gold", "warn"), calls);
    }

    @Test
    public void guideViewSpansTheScreen() {
        SecondComponent guide = new SecondComponent();
        LinearLayout view = (LinearLayout) guide.getView(LayoutInflater.from(host));
        // The guide's wrapper must be given the full screen width as an exact layout width.
        assertEquals(ScreenUtils.getScreenWidth(), view.findViewById(R.id.layout_wrapper).getLayoutParams().width);
    }

    @Test
    public void decorationsLineEveryItemOrAllButTheLast() {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        List<MoneyInfo> items = Arrays.asList(new MoneyInfo(), new MoneyInfo(), new MoneyInfo());
        list.setAdapter(new MoneyInfoAdapter(host, items));
        // Measuring and laying out at 300 x 600 creates the three rows as child views; without it,
        // getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 600);
        int[] every = new int[3];
        int[] noBottom = new int[3];
        for (int i = 0; i < 3; i++) {
            // One Rect serves both decorations for each row, so the noBottom reading depends on
            // the second call writing offsets.bottom itself.
            Rect offsets = new Rect();
            new NormalDecoration(Color.GRAY, 2).getItemOffsets(offsets, list.getChildAt(i), list, stateOf(list));
            every[i] = offsets.bottom;
            new NormalNoBottomDecoration(Color.GRAY, 2).getItemOffsets(offsets, list.getChildAt(i), list, stateOf(list));
            noBottom[i] = offsets.bottom;
        }
        assertEquals("[2, 2, 2]", Arrays.toString(every));
        // Three rows with a 2 px line: NormalDecoration puts 2 under every row, and
        // NormalNoBottomDecoration puts 0 under the last row (index 2).
        assertEquals("[2, 2, 0]", Arrays.toString(noBottom));
    }

    /**
     * RecyclerView.State has no public setter for the item count, so reflection writes mItemCount.
     * A decoration reading state.getItemCount() then sees the adapter's 3. A reflection failure is
     * rethrown unchecked so the test fails.
     */
    private static RecyclerView.State stateOf(RecyclerView list) {
        RecyclerView.State state = new RecyclerView.State();
        try {
            java.lang.reflect.Field count = RecyclerView.State.class.getDeclaredField("mItemCount");
            count.setAccessible(true);
            count.setInt(state, list.getAdapter().getItemCount());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return state;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundTransformClearsTheCorners() {
        Bitmap square = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.RED);
        // A solid red 100 x 100 square with radius 10: the corner pixel (0, 0) must end up fully
        // transparent, while the centre pixel (50, 50) stays exactly red.
        Bitmap round = new GlideRoundTransform(host, 10).transform(host, new com.bumptech.glide.load.resource.bitmap.BitmapResource(square, Glide.get(host).getBitmapPool()), 100, 100).get();
        assertEquals(0, Color.alpha(round.getPixel(0, 0)));
        assertEquals(Color.RED, round.getPixel(50, 50));
    }
}
