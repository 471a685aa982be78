/*
 * Drives presenters and the Retrofit API straight against the stub server, with no activity on
 * screen, and checks that each call reaches the expected view callback with the expected data.
 * Each presenter gets a view from recorder(), which adds entries to the shared calls list. An
 * entry holds the callback name at index 0 and its argument at index 1, and the tests take entries
 * from the head of the list in arrival order. signIn runs before every test and stores the user in
 * App.userInfo, and the user-facing calls read their id from there.
 */
package com.belraro.cjai.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belraro.cjai.App;
import com.belraro.cjai.StubServerTest;
import com.belraro.cjai.mvp.main.AnswerResultModel;
import com.belraro.cjai.mvp.main.AnswerResultPresenter;
import com.belraro.cjai.mvp.main.AnswerResultView;
import com.belraro.cjai.mvp.main.BindInfoPresenter;
import com.belraro.cjai.mvp.main.BindInfoView;
import com.belraro.cjai.mvp.main.ChannelInfoModel;
import com.belraro.cjai.mvp.main.ChannelInfoPresenter;
import com.belraro.cjai.mvp.main.ChannelInfoView;
import com.belraro.cjai.mvp.main.ChatInfoModel;
import com.belraro.cjai.mvp.main.ChatInfoPresenter;
import com.belraro.cjai.mvp.main.ChatInfoView;
import com.belraro.cjai.mvp.main.HomeDataInfoModel;
import com.belraro.cjai.mvp.main.HomeDataInfoPresenter;
import com.belraro.cjai.mvp.main.HomeDataInfoView;
import com.belraro.cjai.mvp.main.InitInfoModel;
import com.belraro.cjai.mvp.main.InitInfoPresenter;
import com.belraro.cjai.mvp.main.InitInfoView;
import com.belraro.cjai.mvp.main.MainModel;
import com.belraro.cjai.mvp.main.MainPresenter;
import com.belraro.cjai.mvp.main.MainView;
import com.belraro.cjai.mvp.main.OrderInfoPresenter;
import com.belraro.cjai.mvp.main.OrderInfoView;
import com.belraro.cjai.mvp.main.PrivacyInfoPresenter;
import com.belraro.cjai.mvp.main.PrivacyInfoView;
import com.belraro.cjai.mvp.main.SubjectInfoModel;
import com.belraro.cjai.mvp.main.SubjectPresenter;
import com.belraro.cjai.mvp.main.SubjectView;
import com.belraro.cjai.mvp.main.UserInfoModel;
import com.belraro.cjai.mvp.main.bean.ResultInfo;
import com.belraro.cjai.mvp.main.bean.TempUserInfo;
import com.belraro.cjai.retrofit.ApiClient;
import com.belraro.cjai.retrofit.ApiStores;
import com.belraro.cjai.retrofit.RetrofitCallback;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CallsWithoutScreensTest extends StubServerTest {

    /**
     * Shared by every presenter in a test; entries are removed as they are checked, so each
     * answer() call sees the next callback in the order it arrived.
     */
    private final List<Object[]> calls = calls();

    @Before
    public void signIn() throws Exception {
        // Home data is loaded first so App.userInfo holds a user; its entry is removed, so the
        // list is empty when the test body starts.
        new HomeDataInfoPresenter(recorder(HomeDataInfoView.class, calls)).loadHomeData();
        waitFor(() -> calls.size() == 1);
        App.userInfo = ((HomeDataInfoModel) calls.remove(0)[1]).getData();
    }

    /**
     * Waits for the next recorded callback, removes it, and checks that its name matches and its
     * code is 1, then returns the model as the caller's type. The cast is unchecked, so a wrong
     * type only fails where the caller uses the result. Passing getMsg() as the assertion message
     * puts the server's own message into any failure report.
     */
    private <M extends ResultInfo> M answer(String callback) throws Exception {
        waitFor(() -> !calls.isEmpty());
        Object[] call = calls.remove(0);
        assertEquals(callback, call[0]);
        M model = (M) call[1];
        assertEquals(model.getMsg(), 1, model.getCode());
        return model;
    }

    @Test
    public void deviceCallsReachTheirViews() throws Exception {
        // A fresh, empty TempUserInfo is enough for the server to answer with a user whose id is
        // positive.
        new InitInfoPresenter(recorder(InitInfoView.class, calls)).initUserInfo(new TempUserInfo());
        assertTrue(((InitInfoModel) answer("getDataSuccess")).getData().getUserInfo().getId() > 0);
        new PrivacyInfoPresenter(recorder(PrivacyInfoView.class, calls)).loadPrivacyInfo();
        answer("loadPrivacySuccess");
        new ChannelInfoPresenter(recorder(ChannelInfoView.class, calls)).loadChannelInfo("store");
        assertEquals(1, ((ChannelInfoModel) answer("getDataSuccess")).getData().getExamineState());
    }

    @Test
    public void userCallsActOnTheApiKeysUser() throws Exception {
        String userId = App.userInfo.getId() + "";
        // Loads the subject for the signed-in user with both numeric arguments set to 1; the reply
        // is expected to carry four answer options.
        new SubjectPresenter(recorder(SubjectView.class, calls)).loadSubjectInfo(userId, 1, 1);
        assertEquals(4, ((SubjectInfoModel) answer("getDataSuccess")).getData().getAnswerList().size());
        new AnswerResultPresenter(recorder(AnswerResultView.class, calls)).subjectRight(userId);
        assertEquals(5, ((AnswerResultModel) answer("getAnswerDataSuccess")).getData().getRewardGold());
        new BindInfoPresenter(recorder(BindInfoView.class, calls)).bindWxInfo(userId, "openid", "nick", "");
        answer("bindWxSuccess");
        new ChatInfoPresenter(recorder(ChatInfoView.class, calls)).loadChatResult(userId, "你好", "");
        assertTrue(((ChatInfoModel) answer("chatSuccess")).getData().getMsgContent().contains("你好"));
        new HomeDataInfoPresenter(recorder(HomeDataInfoView.class, calls)).seeVideoReceiveGold(userId);
        answer("seeVideoGetSuccess");
        // Order info is read by hand rather than through answer(), because this callback arrives
        // with code 0, which answer() would reject.
        new OrderInfoPresenter(recorder(OrderInfoView.class, calls)).loadOrderInfo(userId, "none");
        waitFor(() -> !calls.isEmpty());
        assertEquals("loadOrderInfoSuccess", calls.get(0)[0]);
        assertEquals(0, ((ResultInfo) calls.remove(0)[1]).getCode());
    }

    @Test
    public void directCallsReachTheirCallbacks() throws Exception {
        // The id passed in comes back inside the response message, which ties the answer to this
        // request.
        new MainPresenter(recorder(MainView.class, calls)).loadDataByRetrofitRxjava("101010100");
        assertTrue(((MainModel) answer("getDataSuccess")).getMsg().contains("101010100"));
        // Creates the API interface from ApiClient's Retrofit instance, so endpoints can be called
        // without a presenter in between.
        ApiStores api = ApiClient.retrofit().create(ApiStores.class);
        List<String> results = new ArrayList<>();
        // Each hook records itself; the test waits for two entries, onSuccess and then onFinish,
        // so index 0 holds the returned message.
        api.loadDataByRetrofit("101280101").enqueue(new RetrofitCallback<MainModel>() {
            public void onSuccess(MainModel model) { results.add(model.getMsg()); }
            public void onFailure(int code, String message) { results.add("failure " + code); }
            public void onThrowable(Throwable t) { results.add("throwable " + t); }
            public void onFinish() { results.add("finish"); }
        });
        waitFor(() -> results.size() == 2);
        assertTrue(results.get(0).contains("101280101"));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{}");
        // blockingFirst() waits for the first emitted model, which makes the RxJava call
        // synchronous inside the test.
        UserInfoModel raised = api.updateUserLevel(body).blockingFirst();
        assertEquals(1, raised.getData().getStatus());
        // The same delete is sent twice: the first answers code 1 and the second code 0, so the
        // server keeps state between calls.
        assertEquals(1, api.deleteUserInfo(body).blockingFirst().getCode());
        assertEquals(0, api.deleteUserInfo(body).blockingFirst().getCode());
    }
}
