/*
 * Declares the app's server HTTP API as a Retrofit interface. Every method is a POST whose single
 * @Body argument becomes the request body, and whose path sits under core/, login/, im/ or pay/
 * and is resolved against the client's base URL. Each method returns an RxJava Observable of
 * CommonResponse, so nothing is sent until a subscriber arrives. The type argument of
 * CommonResponse sets how the payload is declared: a specific response class, protobuf Any, or the
 * raw type with no payload class at all. Several request classes, and one path, are shared between
 * methods; this is noted at each.
 */
package unnamed;

import com.pridanor.commonlib.entity.req.AddBlackReq;
import com.pridanor.commonlib.entity.req.BannerReq;
import com.pridanor.commonlib.entity.req.BindAccountReq;
import com.pridanor.commonlib.entity.req.CallCommentInfoReq;
import com.pridanor.commonlib.entity.req.CallInfoReq;
import com.pridanor.commonlib.entity.req.CallRecordReq;
import com.pridanor.commonlib.entity.req.CallVideoReq;
import com.pridanor.commonlib.entity.req.CheckServerReq;
import com.pridanor.commonlib.entity.req.CommentReq;
import com.pridanor.commonlib.entity.req.ConsumeReq;
import com.pridanor.commonlib.entity.req.DelCoverReq;
import com.pridanor.commonlib.entity.req.FollowReq;
import com.pridanor.commonlib.entity.req.GuestLoginReq;
import com.pridanor.commonlib.entity.req.HeartBeatVideoReq;
import com.pridanor.commonlib.entity.req.HomeListReq;
import com.pridanor.commonlib.entity.req.HomeLiveReq;
import com.pridanor.commonlib.entity.req.ImpageinfoReq;
import com.pridanor.commonlib.entity.req.LiveRoomInfoReq;
import com.pridanor.commonlib.entity.req.LocationReq;
import com.pridanor.commonlib.entity.req.MyUserInfoReq;
import com.pridanor.commonlib.entity.req.NextMatchReq;
import com.pridanor.commonlib.entity.req.PayOrderReq;
import com.pridanor.commonlib.entity.req.PerfectInfoReq;
import com.pridanor.commonlib.entity.req.PicOrVideoReq;
import com.pridanor.commonlib.entity.req.RankDataReq;
import com.pridanor.commonlib.entity.req.RejectGiftReq;
import com.pridanor.commonlib.entity.req.RelationReq;
import com.pridanor.commonlib.entity.req.SayHiReq;
import com.pridanor.commonlib.entity.req.SceneCodeReq;
import com.pridanor.commonlib.entity.req.SendCodeReq;
import com.pridanor.commonlib.entity.req.SendGiftReq;
import com.pridanor.commonlib.entity.req.SendImMessageReq;
import com.pridanor.commonlib.entity.req.SplashReq;
import com.pridanor.commonlib.entity.req.StartLiveReq;
import com.pridanor.commonlib.entity.req.StartMixReq;
import com.pridanor.commonlib.entity.req.UploadAuthReq;
import com.pridanor.commonlib.entity.req.UploadImgReq;
import com.pridanor.commonlib.entity.req.UserInfoReq;
import com.pridanor.commonlib.entity.req.UserLoginReq;
import com.pridanor.commonlib.entity.req.UserReq;
import com.pridanor.commonlib.entity.req.VersionCheckReq;
import com.pridanor.commonlib.entity.req.VideoConfigReq;
import com.pridanor.commonlib.entity.req.WantGiftReq;
import com.pridanor.commonlib.entity.req.addHelloContentReq;
import com.pridanor.commonlib.entity.req.delHelloContentReq;
import com.pridanor.commonlib.entity.req.editTextHelloContentReq;
import com.pridanor.commonlib.entity.req.myHelloContentListReq;
import com.pridanor.commonlib.entity.resp.BannerListResp;
import com.pridanor.commonlib.entity.resp.CallInfoResp;
import com.pridanor.commonlib.entity.resp.CallRecordResp;
import com.pridanor.commonlib.entity.resp.CallToUserResp;
import com.pridanor.commonlib.entity.resp.CheckServerResp;
import com.pridanor.commonlib.entity.resp.CommentInfoResp;
import com.pridanor.commonlib.entity.resp.CommonResponse;
import com.pridanor.commonlib.entity.resp.ConnectCallResp;
import com.pridanor.commonlib.entity.resp.DiscoverUserDataResp;
import com.pridanor.commonlib.entity.resp.DiscoverUserListResp;
import com.pridanor.commonlib.entity.resp.EndLiveResp;
import com.pridanor.commonlib.entity.resp.GifItemResp;
import com.pridanor.commonlib.entity.resp.HeartBeatVideoResp;
import com.pridanor.commonlib.entity.resp.HeartTimeResp;
import com.pridanor.commonlib.entity.resp.HomeListResp;
import com.pridanor.commonlib.entity.resp.HomeTvResp;
import com.pridanor.commonlib.entity.resp.ImpageinfoResp;
import com.pridanor.commonlib.entity.resp.LiveRoomResp;
import com.pridanor.commonlib.entity.resp.LiveUserListResp;
import com.pridanor.commonlib.entity.resp.LocationResp;
import com.pridanor.commonlib.entity.resp.MatchInfoResp;
import com.pridanor.commonlib.entity.resp.MatchResultResp;
import com.pridanor.commonlib.entity.resp.ModifyInfoReq;
import com.pridanor.commonlib.entity.resp.MyUserInfoResp;
import com.pridanor.commonlib.entity.resp.ObsAuthResp;
import com.pridanor.commonlib.entity.resp.ObsAuthResp2;
import com.pridanor.commonlib.entity.resp.PayOrderResp;
import com.pridanor.commonlib.entity.resp.PicOrVideoResp;
import com.pridanor.commonlib.entity.resp.ReceiveRewardResp;
import com.pridanor.commonlib.entity.resp.RefreshLiveRoomDataResp;
import com.pridanor.commonlib.entity.resp.RelationResp;
import com.pridanor.commonlib.entity.resp.SayHiResp;
import com.pridanor.commonlib.entity.resp.SendGiftResp;
import com.pridanor.commonlib.entity.resp.SendImMessageResp;
import com.pridanor.commonlib.entity.resp.ServerTimeResp;
import com.pridanor.commonlib.entity.resp.SplashListResp;
import com.pridanor.commonlib.entity.resp.StartLiveResp;
import com.pridanor.commonlib.entity.resp.TaskInfoResp;
import com.pridanor.commonlib.entity.resp.UpdataSettingResp;
import com.pridanor.commonlib.entity.resp.UserEditInfoResp;
import com.pridanor.commonlib.entity.resp.UserInfoResp;
import com.pridanor.commonlib.entity.resp.UserLoginResp;
import com.pridanor.commonlib.entity.resp.UserPackageResp;
import com.pridanor.commonlib.entity.resp.UserPageInfoResp;
import com.pridanor.commonlib.entity.resp.UserRankResp;
import com.pridanor.commonlib.entity.resp.UserTabConfigResp;
import com.pridanor.commonlib.entity.resp.VersionInfoResp;
import com.pridanor.commonlib.entity.resp.VideoConfigResp;
import com.pridanor.commonlib.entity.resp.VideoCoverDataResp;
import com.pridanor.commonlib.entity.resp.VipBuyPageResp;
import com.pridanor.commonlib.entity.resp.VisitorListResp;
import com.pridanor.commonlib.entity.resp.getHelloCfgResp;
import com.pridanor.commonlib.entity.resp.myHelloContentListResp;
import com.google.protobuf.Any;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    /**
     * The payload is declared as protobuf Any instead of a response class, so no endpoint-specific
     * fields are mapped for callers to read.
     */
    @POST("core/blacklist")
    Observable<CommonResponse<Any>> addBlacklist(@Body AddBlackReq addBlackReq);

    @POST("core/bannerList")
    Observable<CommonResponse<BannerListResp>> getBannerList(@Body BannerReq bannerReq);

    /**
     * Uses the raw CommonResponse with no type argument, so the payload type is unchecked; the
     * same holds for every raw-typed method here.
     */
    @POST("core/accountBind")
    Observable<CommonResponse> bindAccount(@Body BindAccountReq bindAccountReq);

    /**
     * Shares the callComment path stem with submitCallComment, which posts a CommentReq and
     * returns a raw response.
     */
    @POST("core/callCommentInfo")
    Observable<CommonResponse<CommentInfoResp>> getCallCommentInfo(@Body CallCommentInfoReq callCommentInfoReq);

    @POST("core/getCallInfo")
    Observable<CommonResponse<CallInfoResp>> getCallInfo(@Body CallInfoReq callInfoReq);

    @POST("core/callRecord")
    Observable<CommonResponse<CallRecordResp>> getCallRecord(@Body CallRecordReq callRecordReq);

    /**
     * The body class is CallVideoReq and the response class is CallToUserResp; no other method
     * here uses either one.
     */
    @POST("core/callToUser")
    Observable<CommonResponse<CallToUserResp>> callToUser(@Body CallVideoReq callVideoReq);

    /**
     * CheckServerReq and CheckServerResp appear only here; the call sits under login/ with
     * visitorLogin and versionCheck.
     */
    @POST("login/checkServer")
    Observable<CommonResponse<CheckServerResp>> checkServer(@Body CheckServerReq checkServerReq);

    @POST("core/callCommentSubmit")
    Observable<CommonResponse> submitCallComment(@Body CommentReq commentReq);

    /**
     * One of three pay/ endpoints; its payload is typed as protobuf Any, so no purchase-specific
     * fields are mapped.
     */
    @POST("pay/googleIAPCallBackV2")
    Observable<CommonResponse<Any>> googleIapCallback(@Body ConsumeReq consumeReq);

    /**
     * DelCoverReq is also the body of deleteVideoCover, so a field change there alters both
     * requests.
     */
    @POST("core/useVideoCover")
    Observable<CommonResponse<Any>> useVideoCover(@Body DelCoverReq delCoverReq);

    /**
     * Unlike follow, unFollow posts a SayHiReq rather than a FollowReq, so the two bodies are
     * built from different classes.
     */
    @POST("core/follow")
    Observable<CommonResponse<Any>> follow(@Body FollowReq followReq);

    /**
     * UserLoginResp is shared with emailRegister, regOrLogin and emailForget, so all four of these
     * paths yield the same response class.
     */
    @POST("login/visitorLogin")
    Observable<CommonResponse<UserLoginResp>> visitorLogin(@Body GuestLoginReq guestLoginReq);

    /**
     * HeartBeatVideoReq is also the body of heartbeat1v1, connectCall, disconnectCall and
     * rejectCall; a field change in it affects all five requests.
     */
    @POST("core/cancelCall")
    Observable<CommonResponse<Any>> cancelCall(@Body HeartBeatVideoReq heartBeatVideoReq);

    @POST("core/getIndexTabUserList")
    Observable<CommonResponse<HomeListResp>> getIndexTabUserList(@Body HomeListReq homeListReq);

    /**
     * Shares both HomeLiveReq and DiscoverUserListResp with getLiveList, which posts to
     * im/getLiveList instead of this core/ path.
     */
    @POST("core/getDiscoverUserList")
    Observable<CommonResponse<DiscoverUserListResp>> getDiscoverUserList(@Body HomeLiveReq homeLiveReq);

    @POST("im/getImPageInfo")
    Observable<CommonResponse<ImpageinfoResp>> getImPageInfo(@Body ImpageinfoReq impageinfoReq);

    @POST("im/getLiveInfo")
    Observable<CommonResponse<LiveRoomResp>> getLiveInfo(@Body LiveRoomInfoReq liveRoomInfoReq);

    @POST("core/uploadLocation")
    Observable<CommonResponse<LocationResp>> uploadLocation(@Body LocationReq locationReq);

    /**
     * The path is core/userInfo, not core/getUserData; the latter belongs to getUserData, which
     * takes UserInfoReq and returns UserInfoResp.
     */
    @POST("core/userInfo")
    Observable<CommonResponse<MyUserInfoResp>> getMyUserInfo(@Body MyUserInfoReq myUserInfoReq);

    /**
     * NextMatchReq is also posted by nextMatch and preCheckMatch, which return raw responses,
     * while this one returns LiveUserListResp.
     */
    @POST("im/getLiveUserList")
    Observable<CommonResponse<LiveUserListResp>> getLiveUserList(@Body NextMatchReq nextMatchReq);

    @POST("pay/saveOrder")
    Observable<CommonResponse<PayOrderResp>> saveOrder(@Body PayOrderReq payOrderReq);

    /**
     * PerfectInfoReq is also sent to login/perfectInfoPreCheck, so the same body class is posted
     * to both paths and both return protobuf Any payloads.
     */
    @POST("login/perfectInfo")
    Observable<CommonResponse<Any>> perfectInfo(@Body PerfectInfoReq perfectInfoReq);

    @POST("core/getImageList")
    Observable<CommonResponse<PicOrVideoResp>> getImageList(@Body PicOrVideoReq picOrVideoReq);

    /**
     * RankDataReq and UserRankResp are used only by this endpoint.
     */
    @POST("core/getRankData")
    Observable<CommonResponse<UserRankResp>> getRankData(@Body RankDataReq rankDataReq);

    @POST("im/rejectWantGift")
    Observable<CommonResponse> rejectWantGift(@Body RejectGiftReq rejectGiftReq);

    @POST("core/myFollowList")
    Observable<CommonResponse<RelationResp>> getMyFollowList(@Body RelationReq relationReq);

    /**
     * SayHiReq is the body for eight endpoints here, among them getVisitorList, unFollow,
     * exitLiveRoom, sendHiToUser and one updateSetting overload; changing its fields changes all
     * their requests.
     */
    @POST("core/userPageInfo")
    Observable<CommonResponse<UserPageInfoResp>> getUserPageInfo(@Body SayHiReq sayHiReq);

    /**
     * Takes a typed SceneCodeReq and returns a raw response, whereas getTelCode at
     * login/getTelCode takes a raw Map and returns a protobuf Any payload.
     */
    @POST("login/getTelCodeBySceneCode")
    Observable<CommonResponse> getTelCodeBySceneCode(@Body SceneCodeReq sceneCodeReq);

    @POST("login/getEmailCode")
    Observable<CommonResponse> getEmailCode(@Body SendCodeReq sendCodeReq);

    @POST("im/sendGift")
    Observable<CommonResponse<SendGiftResp>> sendGift(@Body SendGiftReq sendGiftReq);

    /**
     * Request and response classes are shared with sendImMessageFromLive, which differs only in
     * its path.
     */
    @POST("im/sendImMessage")
    Observable<CommonResponse<SendImMessageResp>> sendImMessage(@Body SendImMessageReq sendImMessageReq);

    /**
     * SplashReq and SplashListResp are used only here; the path is under the login/ group.
     */
    @POST("login/appStart")
    Observable<CommonResponse<SplashListResp>> appStart(@Body SplashReq splashReq);

    @POST("im/startLive")
    Observable<CommonResponse<StartLiveResp>> startLive(@Body StartLiveReq startLiveReq);

    @POST("core/startMix")
    Observable<CommonResponse<Any>> startMix(@Body StartMixReq startMixReq);

    /**
     * UploadAuthReq is also the body of uploadVideoCover; both return a protobuf Any payload.
     */
    @POST("core/uploadUserAuthData")
    Observable<CommonResponse<Any>> uploadUserAuthData(@Body UploadAuthReq uploadAuthReq);

    @POST("core/uploadImg")
    Observable<CommonResponse<Any>> uploadImg(@Body UploadImgReq uploadImgReq);

    /**
     * UserInfoReq is also posted by receiveReplyReward, which returns ReceiveRewardResp instead.
     */
    @POST("core/getUserData")
    Observable<CommonResponse<UserInfoResp>> getUserData(@Body UserInfoReq userInfoReq);

    /**
     * UserLoginReq is shared with regOrLogin, emailForget and changeEmailPassword; the last
     * returns a raw response, the rest UserLoginResp.
     */
    @POST("login/emailReg")
    Observable<CommonResponse<UserLoginResp>> emailRegister(@Body UserLoginReq userLoginReq);

    /**
     * UserReq is the body for eleven endpoints here, including getItemList, doDaySign, endLive,
     * getHelloCfg and getVideoEffectCfg, so a change to its fields reaches all of them.
     */
    @POST("im/refreshHello")
    Observable<CommonResponse> refreshHello(@Body UserReq userReq);

    @POST("login/versionCheck")
    Observable<CommonResponse<VersionInfoResp>> checkVersion(@Body VersionCheckReq versionCheckReq);

    /**
     * Posts VideoConfigReq and gets a protobuf Any payload; the typed VideoConfigResp comes from
     * getVideoInfo at core/videoInfo, which takes a Map.
     */
    @POST("core/videoConfig")
    Observable<CommonResponse<Any>> videoConfig(@Body VideoConfigReq videoConfigReq);

    @POST("im/wantGift")
    Observable<CommonResponse> wantGift(@Body WantGiftReq wantGiftReq);

    /**
     * The hello-content requests use lower-case class names as they stand; add, delete and edit
     * return raw responses, and only the list call has a typed payload.
     */
    @POST("im/addHelloContent")
    Observable<CommonResponse> addHelloContent(@Body addHelloContentReq addhellocontentreq);

    @POST("im/delHelloContent")
    Observable<CommonResponse> delHelloContent(@Body delHelloContentReq delhellocontentreq);

    @POST("im/editTextHelloContent")
    Observable<CommonResponse> editTextHelloContent(@Body editTextHelloContentReq editTextHelloContentReq);

    @POST("im/myHelloContentList")
    Observable<CommonResponse<myHelloContentListResp>> getMyHelloContentList(@Body myHelloContentListReq myhellocontentlistreq);

    /**
     * Returns a protobuf Any payload, so the caller gets CommonResponse without a mapped result
     * class.
     */
    @POST("core/modifyUserInfo")
    Observable<CommonResponse<Any>> modifyUserInfo(@Body ModifyInfoReq resp);

    /**
     * Posts a raw Map and returns ObsAuthResp; getCosFederationToken instead posts a UserReq and
     * returns ObsAuthResp2.
     */
    @POST("core/getObsAuth")
    Observable<CommonResponse<ObsAuthResp>> getObsAuth(@Body Map resp);

    @POST("core/delVideoCover")
    Observable<CommonResponse<Any>> deleteVideoCover(@Body DelCoverReq delCoverReq);

    /**
     * Distinct from heartbeat at core/heartbeat, which posts a raw Map and returns HeartTimeResp.
     */
    @POST("core/heartbeat1v1")
    Observable<CommonResponse<HeartBeatVideoResp>> heartbeat1v1(@Body HeartBeatVideoReq heartBeatVideoReq);

    @POST("im/getLiveList")
    Observable<CommonResponse<DiscoverUserListResp>> getLiveList(@Body HomeLiveReq homeLiveReq);

    @POST("core/nextMatch")
    Observable<CommonResponse> nextMatch(@Body NextMatchReq nextMatchReq);

    @POST("login/perfectInfoPreCheck")
    Observable<CommonResponse<Any>> perfectInfoPreCheck(@Body PerfectInfoReq perfectInfoReq);

    @POST("core/visitorList")
    Observable<CommonResponse<VisitorListResp>> getVisitorList(@Body SayHiReq sayHiReq);

    @POST("im/sendImMessageFromLive")
    Observable<CommonResponse<SendImMessageResp>> sendImMessageFromLive(@Body SendImMessageReq sendImMessageReq);

    @POST("core/uploadVideoCover")
    Observable<CommonResponse<Any>> uploadVideoCover(@Body UploadAuthReq uploadAuthReq);

    @POST("im/receiveReplyReward")
    Observable<CommonResponse<ReceiveRewardResp>> receiveReplyReward(@Body UserInfoReq userInfoReq);

    @POST("login/regOrLogin")
    Observable<CommonResponse<UserLoginResp>> regOrLogin(@Body UserLoginReq userLoginReq);

    @POST("core/getCosFederationToken")
    Observable<CommonResponse<ObsAuthResp2>> getCosFederationToken(@Body UserReq userReq);

    /**
     * Raw Map bodies, here and in many later methods, get no compile-time checks: the keys and
     * value types sent are whatever the caller puts in, as serialized by the installed converter.
     */
    @POST("core/cancelMatch")
    Observable<CommonResponse> cancelMatch(@Body Map map);

    @POST("core/connectCall")
    Observable<CommonResponse<ConnectCallResp>> connectCall(@Body HeartBeatVideoReq heartBeatVideoReq);

    @POST("core/preCheckMatch")
    Observable<CommonResponse> preCheckMatch(@Body NextMatchReq nextMatchReq);

    @POST("core/getDiscoverUserData")
    Observable<CommonResponse<DiscoverUserDataResp>> getDiscoverUserData(@Body SayHiReq sayHiReq);

    @POST("login/emailForget")
    Observable<CommonResponse<UserLoginResp>> emailForget(@Body UserLoginReq userLoginReq);

    @POST("core/taskPageInfo")
    Observable<CommonResponse<TaskInfoResp>> getTaskPageInfo(@Body UserReq userReq);

    @POST("core/receiveMatchCard")
    Observable<CommonResponse> receiveMatchCard(@Body Map map);

    @POST("core/disconnectCall")
    Observable<CommonResponse<Any>> disconnectCall(@Body HeartBeatVideoReq heartBeatVideoReq);

    @POST("core/unFollow")
    Observable<CommonResponse<Any>> unFollow(@Body SayHiReq sayHiReq);

    @POST("core/changeEmailPassword")
    Observable<CommonResponse> changeEmailPassword(@Body UserLoginReq userLoginReq);

    @POST("core/itemList")
    Observable<CommonResponse<GifItemResp>> getItemList(@Body UserReq userReq);

    @POST("core/heartbeat")
    Observable<CommonResponse<HeartTimeResp>> heartbeat(@Body Map map);

    @POST("core/rejectCall")
    Observable<CommonResponse<Any>> rejectCall(@Body HeartBeatVideoReq heartBeatVideoReq);

    @POST("im/refreshLiveRoomData")
    Observable<CommonResponse<RefreshLiveRoomDataResp>> refreshLiveRoomData(@Body SayHiReq sayHiReq);

    @POST("core/userPackage")
    Observable<CommonResponse<UserPackageResp>> getUserPackage(@Body UserReq userReq);

    @POST("login/getTelCode")
    Observable<CommonResponse<Any>> getTelCode(@Body Map map);

    /**
     * core/updateSetting has two overloads, this SayHiReq one and a Map one further down, both
     * returning UpdataSettingResp. Java picks between them by the argument's static type, so
     * passing a bare null does not compile.
     */
    @POST("core/updateSetting")
    Observable<CommonResponse<UpdataSettingResp>> updateSetting(@Body SayHiReq sayHiReq);

    @POST("im/getHelloCfg")
    Observable<CommonResponse<getHelloCfgResp>> getHelloCfg(@Body UserReq userReq);

    @POST("core/stopCountdown")
    Observable<CommonResponse> stopCountdown(@Body Map map);

    @POST("im/sendHiToUser")
    Observable<CommonResponse<SayHiResp>> sendHiToUser(@Body SayHiReq sayHiReq);

    @POST("im/refreshVideoEffect")
    Observable<CommonResponse> refreshVideoEffect(@Body UserReq userReq);

    /**
     * Of the core/ match endpoints, only this one and getMatchIndex declare a payload class;
     * preCheckMatch, nextMatch, cancelMatch and receiveMatchCard return raw responses.
     */
    @POST("core/startMatch")
    Observable<CommonResponse<MatchResultResp>> startMatch(@Body Map map);

    @POST("im/exitLiveRoom")
    Observable<CommonResponse> exitLiveRoom(@Body SayHiReq sayHiReq);

    @POST("core/doDaySign")
    Observable<CommonResponse> doDaySign(@Body UserReq userReq);

    @POST("core/serverInfo")
    Observable<CommonResponse<ServerTimeResp>> getServerInfo(@Body Map map);

    @POST("im/endLive")
    Observable<CommonResponse<EndLiveResp>> endLive(@Body UserReq userReq);

    @POST("core/userInfoEditCfg")
    Observable<CommonResponse<UserEditInfoResp>> getUserInfoEditCfg(@Body Map map);

    @POST("im/getVideoEffectCfg")
    Observable<CommonResponse<getHelloCfgResp>> getVideoEffectCfg(@Body UserReq userReq);

    @POST("core/videoInfo")
    Observable<CommonResponse<VideoConfigResp>> getVideoInfo(@Body Map map);

    @POST("core/getTVNotifyContent")
    Observable<CommonResponse<HomeTvResp>> getTvNotifyContent(@Body UserReq userReq);

    @POST("core/getUserDataConfig")
    Observable<CommonResponse<UserTabConfigResp>> getUserDataConfig(@Body Map map);

    /**
     * Map overload of updateSetting, with the same path and response class as the SayHiReq
     * version.
     */
    @POST("core/updateSetting")
    Observable<CommonResponse<UpdataSettingResp>> updateSetting(@Body Map map);

    @POST("core/myVideoCoverList")
    Observable<CommonResponse<VideoCoverDataResp>> getMyVideoCoverList(@Body Map map);

    /**
     * Third pay/ endpoint, alongside saveOrder and googleIapCallback; unlike them it posts a raw
     * Map.
     */
    @POST("pay/vipBuyPage")
    Observable<CommonResponse<VipBuyPageResp>> getVipBuyPage(@Body Map map);

    /**
     * Its MatchInfoResp payload is typed even though the request body is a raw Map.
     */
    @POST("core/matchIndex")
    Observable<CommonResponse<MatchInfoResp>> getMatchIndex(@Body Map map);
}
