/*
 * Tests PayActivity's plan list and selection, its payment method switch, and how Alipay and
 * WeChat results decide whether the screen closes. Each test starts the app and posts one comment
 * through CommentInfoPresenter. It then opens the screen and waits for the three plans to load.
 * Payment outcomes are read from the latest toast and from isFinishing().
 */
package com.belraro.cjai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belraro.cjai.R;
import com.belraro.cjai.StubServerTest;
import com.belraro.cjai.mvp.main.CommentInfoPresenter;
import com.belraro.cjai.mvp.main.CommentInfoView;
import com.belraro.cjai.mvp.main.bean.MoneyInfo;
import com.belraro.cjai.ui.adapter.MoneyItemAdapter;
import com.belraro.cjai.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class PayActivityTest extends StubServerTest {

    private PayActivity activity;
    private RecyclerView plans;

    @Before
    public void openPay() throws Exception {
        startApp();
        List<Object[]> calls = calls();
        // Posting one comment first is what makes the screen's comment list hold exactly one item
        // later.
        new CommentInfoPresenter(recorder(CommentInfoView.class, calls)).sendComment("好用");
        waitFor(() -> !calls.isEmpty());
        activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        plans = activity.findViewById(R.id.vip_money_list_view);
        waitFor(() -> plans.getAdapter().getItemCount() == 3);
    }

    private List<MoneyInfo> planData() {
        return ((MoneyItemAdapter) plans.getAdapter()).getData();
    }

    private int checkMark(int id) {
        // Returns the resource id the check mark's drawable was built from, so the yes and no
        // images can be told apart.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsPlansCommentsBannerPowersAndSelects() throws Exception {
        // The first plan starts selected; clicking the third moves the selection, so only one plan
        // is selected at a time.
        assertTrue(planData().get(0).isSelected());
        plans.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertFalse(planData().get(0).isSelected());
        assertTrue(planData().get(2).isSelected());
        RecyclerView comments = activity.findViewById(R.id.comment_list_view);
        waitFor(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals(2, ((Banner) activity.findViewById(R.id.banner)).getRealCount());
        assertEquals(8, ((RecyclerView) activity.findViewById(R.id.vip_power_list_view)).getAdapter().getItemCount());
        // WeChat is the default method; choosing Alipay swaps the two check marks.
        assertEquals(R.mipmap.iv_check_yes, checkMark(R.id.iv_wx_check));
        click(activity.findViewById(R.id.iv_alipay_check));
        assertEquals(R.mipmap.iv_check_yes, checkMark(R.id.iv_alipay_check));
        assertEquals(R.mipmap.iv_check_no, checkMark(R.id.iv_wx_check));
    }

    @Test
    public void aPayTapWithoutALoadedPlanDoesNothing() throws Exception {
        // With the server stopped no plans load, and a tap on the open button must not finish the
        // screen.
        server.stop();
        PayActivity offline = Robolectric.buildActivity(PayActivity.class).setup().get();
        settle();
        click(offline.findViewById(R.id.layout_open_now));
        assertFalse(offline.isFinishing());
    }

    @Test
    public void alipayAnswersUnpaidAndTheScreenStays() throws Exception {
        // Without the PaidPayTask shadow the Alipay call reports unpaid, so the failure toast
        // shows and the screen stays open.
        click(activity.findViewById(R.id.iv_alipay_check));
        click(activity.findViewById(R.id.layout_open_now));
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    /**
     * instrumentedPackages lets Robolectric apply the shadow to the Alipay SDK class, which it
     * would not instrument otherwise.
     */
    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void aPaidAlipayOrderClosesTheScreen() throws Exception {
        click(activity.findViewById(R.id.iv_alipay_check));
        click(activity.findViewById(R.id.layout_open_now));
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void weChatPayResultsReachThePayScreen() throws Exception {
        // WeChat is still the selected method, so the tap starts a WeChat order; the payment
        // responses are then fed to WXPayEntryActivity by hand.
        click(activity.findViewById(R.id.layout_open_now));
        settle();
        WXPayEntryActivity handler = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp failed = new PayResp();
        // A user-cancel response leaves the screen open, while a new PayResp with its default
        // error code counts as paid and closes it.
        failed.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        handler.onResp(failed);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        handler.onResp(new PayResp());
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
    }
}
