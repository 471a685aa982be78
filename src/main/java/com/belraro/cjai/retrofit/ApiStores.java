/*
 * Declares the backend endpoints as a Retrofit service interface, and Retrofit turns each
 * annotated method into an HTTP request against the base URL chosen in ApiClient. Every POST
 * method sends a RequestBody built by the caller and returns an RxJava2 Observable that emits the
 * Gson-parsed model, so nothing is sent until the Observable is subscribed. The two GET methods at
 * the end take a path parameter instead of a body.
 */
package com.belraro.cjai.retrofit;

import com.belraro.cjai.mvp.main.AiModelInfoModel;
import com.belraro.cjai.mvp.main.AnswerResultModel;
import com.belraro.cjai.mvp.main.BindInfoModel;
import com.belraro.cjai.mvp.main.ChannelInfoModel;
import com.belraro.cjai.mvp.main.ChatInfoModel;
import com.belraro.cjai.mvp.main.CommentInfoModel;
import com.belraro.cjai.mvp.main.CommentListModel;
import com.belraro.cjai.mvp.main.CommonInfoModel;
import com.belraro.cjai.mvp.main.ComplainInfoModel;
import com.belraro.cjai.mvp.main.EventInfoModel;
import com.belraro.cjai.mvp.main.HistoryInfoModel;
import com.belraro.cjai.mvp.main.HomeDataInfoModel;
import com.belraro.cjai.mvp.main.InitInfoModel;
import com.belraro.cjai.mvp.main.MainModel;
import com.belraro.cjai.mvp.main.MoneyInfoModel;
import com.belraro.cjai.mvp.main.OrderInfoModel;
import com.belraro.cjai.mvp.main.PayInfoModel;
import com.belraro.cjai.mvp.main.PrivacyInfoModel;
import com.belraro.cjai.mvp.main.RecordInfoModel;
import com.belraro.cjai.mvp.main.SubjectInfoModel;
import com.belraro.cjai.mvp.main.UserInfoModel;
import com.belraro.cjai.mvp.main.VersionInfoModel;
import com.belraro.cjai.mvp.main.VipStateInfoModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The relative paths have no leading slash, so Retrofit appends them to the base URL's path, and
 * user/account/sendsms resolves under the api/ segment of BASE_SERVER_URL.
 */
public interface ApiStores {

    /**
     * Retrofit accepts a base URL only if it ends with a slash, and the slash also keeps the api
     * segment when relative paths are joined.
     */
    String BASE_SERVER_URL = "https://api.service.example/api/";
    /**
     * Points at images/movie_image/ under the same api path as BASE_SERVER_URL, and it is not the
     * value handed to the Retrofit builder in ApiClient.
     */
    String BASE_IMAGE_URL = "https://api.service.example/api/images/movie_image/";

    //初始化数据
    @POST("v281.user/imeiLogin")
    Observable<InitInfoModel> initUserInfo(@Body RequestBody body);

    //加载首页数据
    @POST("user/account/snapUser")
    Observable<HomeDataInfoModel> loadHomeData(@Body RequestBody body);

    //查询版本信息
    @POST("generate/show/upgradeVer")
    Observable<VersionInfoModel> loadVersionInfo(@Body RequestBody body);

    //发送短信
    @POST("user/account/sendsms")
    Observable<CommonInfoModel> sendMsg(@Body RequestBody body);

    //绑定手机号
    @POST("user/account/bindMobile")
    Observable<CommonInfoModel> bindPhone(@Body RequestBody body);

    //加载用户信息
    @POST("user/account/personalCenter")
    Observable<UserInfoModel> loadUserInfo(@Body RequestBody body);

    //加载会员状态信息
    @POST("user/account/vipState")
    Observable<VipStateInfoModel> loadVipStateInfo(@Body RequestBody body);

    //加载AI生成模板列表
    @POST("generate/show/list")
    Observable<AiModelInfoModel> loadAiModelList(@Body RequestBody body);

    //加载历史生成列表
    @POST("generate/show/historyGenerate")
    Observable<HistoryInfoModel> loadHisList(@Body RequestBody body);

    //查看视频激励
    @POST("v281.ad/finishKsp")
    Observable<HomeDataInfoModel> seeVideoGetGoldNum(@Body RequestBody body);

    //投诉建议提交
    @POST("v281.complaint/doComplaint")
    Observable<ComplainInfoModel> sendComplain(@Body RequestBody body);

    //查询单个订单信息
    @POST("v281.pay/chackOrder")
    Observable<OrderInfoModel> loadOrderInfo(@Body RequestBody body);

    //加载充值记录列表
    @POST("v281.pay/payList")
    Observable<RecordInfoModel> loadRecordList(@Body RequestBody body);

    //删除用户信息
    @POST("deleteuser")
    Observable<UserInfoModel> deleteUserInfo(@Body RequestBody body);

    //加载订单金额列表
    @POST("pay/index/paylist")
    Observable<MoneyInfoModel> loadMoneyList(@Body RequestBody body);

    //生成订单
    @POST("pay/index/addPay")
    Observable<PayInfoModel> loadPayInfo(@Body RequestBody body);

    //绑定wx
    @POST("bindwx")
    Observable<BindInfoModel> bindWxInfo(@Body RequestBody body);

    //更新用户等级
    @POST("updateuserlevel")
    Observable<UserInfoModel> updateUserLevel(@Body RequestBody body);

    //加载事件
    @POST("v281.event_tracking_log/addLog")
    Observable<EventInfoModel> uploadEvent(@Body RequestBody body);

    //查询评论列表
    @POST("user/comment/listComment")
    Observable<CommentListModel> loadCommentList(@Body RequestBody body);

    //发表评论
    @POST("user/comment/addComment")
    Observable<CommentInfoModel> sendComment(@Body RequestBody body);


    //加载渠道信息
    @POST("querychannelinfo")
    Observable<ChannelInfoModel> loadChannelInfo(@Body RequestBody body);

    //加载专题信息
    @POST("subjectinfo")
    Observable<SubjectInfoModel> loadSubjectInfo(@Body RequestBody body);

    //更新专题做对状态
    @POST("subjectright")
    Observable<AnswerResultModel> subjectRight(@Body RequestBody body);

    //加载隐私政策
    @POST("v281.User/first")
    Observable<PrivacyInfoModel> loadPrivacyInfo(@Body RequestBody body);

    //加载聊天数据
    @POST("v281.home/doChat")
    Observable<ChatInfoModel> loadChatData(@Body RequestBody body);

    /**
     * Retrofit URL-encodes the cityId argument and puts it in place of {cityId}, so a value of 42
     * requests adat/sk/42.html relative to the base URL. This variant returns an Observable
     * through the RxJava2 adapter.
     */
    @GET("adat/sk/{cityId}.html")
    Observable<MainModel> loadDataByRetrofitRxJava(@Path("cityId") String cityId);

    /**
     * Sends the same request as the method above but returns a plain Call, which the caller runs
     * with enqueue or execute, and RetrofitCallback fits the enqueue path.
     */
    @GET("adat/sk/{cityId}.html")
    Call<MainModel> loadDataByRetrofit(@Path("cityId") String cityId);
}
