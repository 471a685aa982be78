/*
 * Opens the secondary screens one at a time after startApp() has signed in. It checks what each
 * screen shows, which screen it starts next, and what reaches the stub server. open() builds an
 * activity with the given extras, next() takes the next started intent, and text() reads a
 * TextView. Several tests first see an empty state, create data through a presenter or a direct
 * request, and then open the screen again.
 */
package com.belraro.cjai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belraro.cjai.App;
import com.belraro.cjai.R;
import com.belraro.cjai.StubServerTest;
import com.belraro.cjai.mvp.main.CommentListModel;
import com.belraro.cjai.mvp.main.CommentInfoPresenter;
import com.belraro.cjai.mvp.main.CommentInfoView;
import com.belraro.cjai.mvp.main.PayInfoPresenter;
import com.belraro.cjai.mvp.main.PayInfoView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.List;

public class SecondaryScreensTest extends StubServerTest {

    @Before
    public void signIn() throws Exception {
        startApp();
    }

    /**
     * Sets the target class on the caller's intent so its extras go along, then runs the activity
     * through setup() to the resumed state.
     */
    private static <A extends Activity> A open(Class<A> screen, Intent extras) {
        return Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Reads from the application shadow, so a start from any activity is seen; each call consumes
     * one intent.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsCopyTheInviteCodeAndOpenDocumentsAndFeedback() throws Exception {
        SettingActivity settings = open(SettingActivity.class, new Intent());
        click(settings.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        // The stub server numbers its users from 1001 and hands each its id in base 36 as its invite code.
        assertEquals("RT", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The array index is also the expected show_type, so agreement, privacy and responsibility
        // map to 0, 1 and 2.
        int[] documents = {R.id.layout_agreement, R.id.layout_privacy, R.id.layout_responsibility};
        for (int type = 0; type < documents.length; type++) {
            click(settings.findViewById(documents[type]));
            Intent web = next();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(type, web.getIntExtra("show_type", -1));
        }
        // Feedback needs a bound phone: without a mobile it opens phone login, and after setMobile
        // it opens CommentActivity.
        click(settings.findViewById(R.id.layout_feedback));
        assertEquals(PhoneLoginActivity.class.getName(), next().getComponent().getClassName());
        App.userInfo.setMobile("13812345678");
        click(settings.findViewById(R.id.layout_feedback));
        assertEquals(CommentActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void webDocumentShowsItsTitleAndUrl() {
        // show_type 2 gives the responsibility title, as in the settings loop, and show_url is
        // loaded as given.
        WebActivity web = open(WebActivity.class, new Intent().putExtra("show_type", 2).putExtra("show_url", "about:blank"));
        assertEquals("免责申明", text(web, R.id.tv_title));
        assertEquals("about:blank", web.webView.getUrl());
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() {
        assertEquals("AI工具V1.0.0", text(open(AboutActivity.class, new Intent()), R.id.tv_app_info));
    }

    @Test
    public void historyShowsTheEmptyViewThenTheGeneratedImages() throws Exception {
        HistoryInfoActivity empty = open(HistoryInfoActivity.class, new Intent());
        // While the user has no generated images, the list is hidden and the empty view is shown.
        waitFor(() -> empty.findViewById(R.id.his_list_view).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.layout_no_data).getVisibility());
        // Opening the create URL with the user's api key is enough for the server to record one
        // generated image for that user.
        new URL(server.baseUrl() + "create/old_photo?apikey=" + App.userInfo.getApiKey()).openStream().close();
        HistoryInfoActivity history = open(HistoryInfoActivity.class, new Intent());
        RecyclerView images = history.findViewById(R.id.his_list_view);
        waitFor(() -> images.getAdapter().getItemCount() == 1);
        // Tapping the image opens ImagePreActivity with the image's URL in the img_url extra.
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent preview = next();
        assertEquals(ImagePreActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getStringExtra("img_url").startsWith(server.baseUrl() + "files/image/old_photo-"));
    }

    @Test
    public void imagePreviewShowsAndSavesTheImage() throws Exception {
        // With no img_url extra, save shows the data error toast instead of downloading.
        ImagePreActivity missing = open(ImagePreActivity.class, new Intent());
        click(missing.findViewById(R.id.layout_save));
        assertEquals("数据异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImagePreActivity preview = open(ImagePreActivity.class, new Intent().putExtra("img_url", server.baseUrl() + "files/image/a.png"));
        // Waiting for a drawable makes sure the image has loaded before save is tapped.
        waitFor(() -> ((ImageView) preview.findViewById(R.id.iv_pre_img)).getDrawable() != null);
        click(preview.findViewById(R.id.layout_save));
        waitFor(() -> "图片已保存".equals(customToastText()));
    }

    @Test
    public void rechargeRecordsListTheOrdersAndOpenCustomerService() throws Exception {
        RecordInfoActivity empty = open(RecordInfoActivity.class, new Intent());
        waitFor(() -> empty.findViewById(R.id.cash_record_list_view).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.layout_no_data).getVisibility());
        List<Object[]> calls = calls();
        // Creating one order through the presenter gives the record list exactly one entry.
        new PayInfoPresenter(recorder(PayInfoView.class, calls)).loadPayInfo(2, "wx");
        waitFor(() -> !calls.isEmpty());
        RecordInfoActivity records = open(RecordInfoActivity.class, new Intent());
        RecyclerView list = records.findViewById(R.id.cash_record_list_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The customer service icon opens a complaint screen preset to type 2 and its name, the
        // same extras the complaint test passes.
        click(records.findViewById(R.id.iv_ke_fu));
        Intent complain = next();
        assertEquals(SubmitComplainActivity.class.getName(), complain.getComponent().getClassName());
        assertEquals(2, complain.getIntExtra("type", 0));
        assertEquals("充值问题", complain.getStringExtra("name"));
    }

    @Test
    public void feedbackRefusesEmptyTextAndIsListedByTheServer() throws Exception {
        CommentActivity feedback = open(CommentActivity.class, new Intent());
        // An empty submission is refused with a toast; after text is entered the test waits for
        // the screen to finish.
        click(feedback.findViewById(R.id.layout_config));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加更多模型");
        click(feedback.findViewById(R.id.layout_config));
        waitFor(feedback::isFinishing);
        List<Object[]> calls = calls();
        // The first item of the first page must be the text just submitted.
        new CommentInfoPresenter(recorder(CommentInfoView.class, calls)).loadCommentList(1, 10);
        waitFor(() -> !calls.isEmpty());
        assertEquals("希望增加更多模型", ((CommentListModel) calls.get(0)[1]).getData().get(0).getContent());
    }

    @Test
    public void complaintShowsItsTypeCountsAndReachesTheServer() throws Exception {
        SubmitComplainActivity complain = open(SubmitComplainActivity.class, new Intent().putExtra("type", 2).putExtra("name", "充值问题"));
        assertEquals("充值问题", text(complain, R.id.tv_complain_type));
        assertEquals("AI工具", text(complain, R.id.tv_app_name));
        assertNotNull(((ImageView) complain.findViewById(R.id.iv_app_logo)).getDrawable());
        click(complain.findViewById(R.id.layout_submit));
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        ((TextView) complain.findViewById(R.id.tv_content)).setText("扣款未到账");
        // The counter shows the content length over the limit; the five characters typed give 5
        // over MAX_CONTENT_LENGTH.
        assertEquals("5/" + SubmitComplainActivity.MAX_CONTENT_LENGTH, text(complain, R.id.tv_max_num));
        click(complain.findViewById(R.id.layout_submit));
        waitFor(complain::isFinishing);
        // The server log holds the endpoint and its JSON body, and user_id and type_id are sent as
        // strings.
        assertTrue(serverLog().contains("v281.complaint/doComplaint {\"user_id\":\"" + App.userInfo.getId() + "\",\"type_id\":\"2\",\"content\":\"扣款未到账\""));
    }
}
