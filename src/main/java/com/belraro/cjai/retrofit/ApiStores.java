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

import e.a.b0;

import h.d0;

import k.b_2;
import k.s.a_2;
import k.s.f_2;
import k.s.o;
import k.s.s;

public interface ApiStores {

    String BASE_SERVER_URL = "https://api.service.example/api/";
    String BASE_IMAGE_URL = "https://api.service.example/api/images/movie_image/";

    //初始化数据
    @o("v281.user/imeiLogin")
    b0<InitInfoModel> initUserInfo(@a_2 d0 body);

    //加载首页数据
    @o("user/account/snapUser")
    b0<HomeDataInfoModel> loadHomeData(@a_2 d0 body);

    //查询版本信息
    @o("generate/show/upgradeVer")
    b0<VersionInfoModel> loadVersionInfo(@a_2 d0 body);

    //发送短信
    @o("user/account/sendsms")
    b0<CommonInfoModel> sendMsg(@a_2 d0 body);

    //绑定手机号
    @o("user/account/bindMobile")
    b0<CommonInfoModel> bindPhone(@a_2 d0 body);

    //加载用户信息
    @o("user/account/personalCenter")
    b0<UserInfoModel> loadUserInfo(@a_2 d0 body);

    //加载会员状态信息
    @o("user/account/vipState")
    b0<VipStateInfoModel> loadVipStateInfo(@a_2 d0 body);

    //加载AI生成模板列表
    @o("generate/show/list")
    b0<AiModelInfoModel> loadAiModelList(@a_2 d0 body);

    //加载历史生成列表
    @o("generate/show/historyGenerate")
    b0<HistoryInfoModel> loadHisList(@a_2 d0 body);

    //查看视频激励
    @o("v281.ad/finishKsp")
    b0<HomeDataInfoModel> seeVideoGetGoldNum(@a_2 d0 body);

    //投诉建议提交
    @o("v281.complaint/doComplaint")
    b0<ComplainInfoModel> sendComplain(@a_2 d0 body);

    //查询单个订单信息
    @o("v281.pay/chackOrder")
    b0<OrderInfoModel> loadOrderInfo(@a_2 d0 body);

    //加载充值记录列表
    @o("v281.pay/payList")
    b0<RecordInfoModel> loadRecordList(@a_2 d0 body);

    //删除用户信息
    @o("deleteuser")
    b0<UserInfoModel> deleteUserInfo(@a_2 d0 body);

    //加载订单金额列表
    @o("pay/index/paylist")
    b0<MoneyInfoModel> loadMoneyList(@a_2 d0 body);

    //生成订单
    @o("pay/index/addPay")
    b0<PayInfoModel> loadPayInfo(@a_2 d0 body);

    //绑定wx
    @o("bindwx")
    b0<BindInfoModel> bingWxInfo(@a_2 d0 body);

    //更新用户等级
    @o("updateuserlevel")
    b0<UserInfoModel> updateUserLevel(@a_2 d0 body);

    //加载事件
    @o("v281.event_tracking_log/addLog")
    b0<EventInfoModel> uploadEvent(@a_2 d0 body);

    //查询评论列表
    @o("user/comment/listComment")
    b0<CommentListModel> loadCommentList(@a_2 d0 body);

    //发表评论
    @o("user/comment/addComment")
    b0<CommentInfoModel> sendComment(@a_2 d0 body);


    //加载渠道信息
    @o("querychannelinfo")
    b0<ChannelInfoModel> loadChannelInfo(@a_2 d0 body);

    //加载专题信息
    @o("subjectinfo")
    b0<SubjectInfoModel> loadSubjectInfo(@a_2 d0 body);

    //更新专题做对状态
    @o("subjectright")
    b0<AnswerResultModel> subjectRight(@a_2 d0 body);

    //加载隐私政策
    @o("v281.User/first")
    b0<PrivacyInfoModel> loadPrivacyInfo(@a_2 d0 body);

    //加载聊天数据
    @o("v281.home/doChat")
    b0<ChatInfoModel> loadChatData(@a_2 d0 body);

    @f_2("adat/sk/{cityId}.html")
    b0<MainModel> loadDataByRetrofitRxJava(@s("cityId") String cityId);

    @f_2("adat/sk/{cityId}.html")
    b_2<MainModel> loadDataByRetrofit(@s("cityId") String cityId);
}
