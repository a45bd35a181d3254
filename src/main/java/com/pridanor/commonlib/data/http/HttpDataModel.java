/*
 * Implements HttpApi by forwarding each overridden call to an HttpApi delegate supplied when the
 * single shared instance is created. That shared object is both a BaseModel and an HttpApi, so
 * callers can depend on either type. getInstance builds the instance on its first call and keeps
 * the api passed then. Each method passes its argument, unchanged, to the same-named method on
 * that delegate and returns the delegate's Observable as is. No request building, scheduling,
 * retrying or response checking happens here, so subscribing, threading and reading CommonResponse
 * stay with the caller.
 */
package com.pridanor.commonlib.data.http;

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

import me.goldze.mvvmhabit.base.BaseModel;

import unnamed.HttpApi;

public class HttpDataModel extends BaseModel implements HttpApi {
    /**
     * The delegate that every method below calls. Only the private constructor assigns it, and
     * nothing here changes it afterwards. If the first getInstance call passed null, each
     * forwarding method throws NullPointerException when it is invoked, not when the instance is
     * built.
     */
    private HttpApi api;

    /**
     * Volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * constructed object, not one whose api field is not yet visible. The field is public and
     * non-final, so code outside this class can also read or assign it directly.
     */
    public static volatile HttpDataModel instance;

    /**
     * Private, so outside code gets the object through getInstance and the delegate is fixed at
     * construction.
     */
    private HttpDataModel(HttpApi api) {
        this.api = api;
    }

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists. The
     * inner check, made under the class lock, stops two threads that both saw null from each
     * building an instance. Example: getInstance(a) followed by getInstance(b) returns one object
     * that still forwards to a; the second argument is ignored, so a different HttpApi cannot be
     * swapped in through this method.
     */
    public static HttpDataModel getInstance(HttpApi api) {
        if (instance == null) {
            synchronized (HttpDataModel.class) {
                if (instance == null) {
                    instance = new HttpDataModel(api);
                }
            }
        }
        return instance;
    }


    /**
     * Map-based calls like this one take a raw Map, so its keys and values are not checked at
     * compile time and reach the delegate exactly as the caller filled them. The raw
     * CommonResponse result carries no typed payload, so a caller reading its data must cast.
     */
    @Override
    public Observable<CommonResponse> cancelMatch(Map params) {
        return api.cancelMatch(params);
    }

    @Override
    public Observable<CommonResponse> preCheckMatch(NextMatchReq req) {
        return api.preCheckMatch(req);
    }

    /**
     * Distinct from heartbeat1v1 further down: this one takes a raw Map and yields HeartTimeResp,
     * while heartbeat1v1 takes a HeartBeatVideoReq and yields HeartBeatVideoResp. Each is
     * forwarded to its own delegate method.
     */
    @Override
    public Observable<CommonResponse<HeartTimeResp>> heartbeat(Map params) {
        return api.heartbeat(params);
    }

    /**
     * The payload is typed as protobuf Any, so a caller that needs its contents has to unpack it
     * into a concrete message type. getTelCodeBySceneCode is a separate call that takes a
     * SceneCodeReq and returns a raw CommonResponse.
     */
    @Override
    public Observable<CommonResponse<Any>> getTelCode(Map params) {
        return api.getTelCode(params);
    }

    @Override
    public Observable<CommonResponse> stopCountdown(Map params) {
        return api.stopCountdown(params);
    }

    /**
     * SayHiReq is also the argument type of exitLiveRoom, the SayHiReq overload of updateSetting,
     * unFollow, refreshLiveRoomData, getDiscoverUserData, getVisitorList and getUserPageInfo. A
     * change to that class affects every one of these calls.
     */
    @Override
    public Observable<CommonResponse<SayHiResp>> sendHiToUser(SayHiReq req) {
        return api.sendHiToUser(req);
    }

    /**
     * UserReq is shared by many calls here, among them getItemList, getHelloCfg, endLive,
     * getVideoEffectCfg, getTaskPageInfo, getUserPackage, refreshVideoEffect,
     * getCosFederationToken and refreshHello. The raw CommonResponse result gives no typed
     * payload.
     */
    @Override
    public Observable<CommonResponse> doDaySign(UserReq req) {
        return api.doDaySign(req);
    }

    @Override
    public Observable<CommonResponse<UserEditInfoResp>> getUserInfoEditCfg(Map params) {
        return api.getUserInfoEditCfg(params);
    }

    @Override
    public Observable<CommonResponse<VideoConfigResp>> getVideoInfo(Map params) {
        return api.getVideoInfo(params);
    }

    @Override
    public Observable<CommonResponse<UserTabConfigResp>> getUserDataConfig(Map params) {
        return api.getUserDataConfig(params);
    }

    /**
     * First of two updateSetting overloads. Java picks this one for a Map argument and the later
     * one for a SayHiReq. Both return UpdataSettingResp and forward to the matching delegate
     * overload.
     */
    @Override
    public Observable<CommonResponse<UpdataSettingResp>> updateSetting(Map params) {
        return api.updateSetting(params);
    }

    @Override
    public Observable<CommonResponse<VideoCoverDataResp>> getMyVideoCoverList(Map params) {
        return api.getMyVideoCoverList(params);
    }

    @Override
    public Observable<CommonResponse<VipBuyPageResp>> getVipBuyPage(Map params) {
        return api.getVipBuyPage(params);
    }

    @Override
    public Observable<CommonResponse<MatchInfoResp>> getMatchIndex(Map params) {
        return api.getMatchIndex(params);
    }

    /**
     * NextMatchReq is also the argument of preCheckMatch and getLiveUserList. The result is a raw
     * CommonResponse with no typed payload.
     */
    @Override
    public Observable<CommonResponse> nextMatch(NextMatchReq req) {
        return api.nextMatch(req);
    }

    @Override
    public Observable<CommonResponse> receiveMatchCard(Map params) {
        return api.receiveMatchCard(params);
    }

    @Override
    public Observable<CommonResponse<GifItemResp>> getItemList(UserReq req) {
        return api.getItemList(req);
    }

    /**
     * HeartBeatVideoReq is the argument type of five calls here: rejectCall, disconnectCall,
     * heartbeat1v1, connectCall and cancelCall. Of these, heartbeat1v1 and connectCall return
     * typed responses, while the other three return a protobuf Any payload.
     */
    @Override
    public Observable<CommonResponse<Any>> rejectCall(HeartBeatVideoReq req) {
        return api.rejectCall(req);
    }

    @Override
    public Observable<CommonResponse<getHelloCfgResp>> getHelloCfg(UserReq req){
        return api.getHelloCfg(req);
    }

    /**
     * Returns a typed MatchResultResp, unlike cancelMatch, nextMatch and receiveMatchCard, whose
     * raw CommonResponse carries no typed data.
     */
    @Override
    public Observable<CommonResponse<MatchResultResp>> startMatch(Map params) {
        return api.startMatch(params);
    }


    @Override
    public Observable<CommonResponse> exitLiveRoom(SayHiReq req) {
        return api.exitLiveRoom(req);
    }

    @Override
    public Observable<CommonResponse<EndLiveResp>> endLive(UserReq req) {
        return api.endLive(req);
    }

    @Override
    public Observable<CommonResponse<getHelloCfgResp>> getVideoEffectCfg(UserReq req) {
        return api.getVideoEffectCfg(req);
    }

    @Override
    public Observable<CommonResponse<HomeTvResp>> getTvNotifyContent(UserReq req) {
        return api.getTvNotifyContent(req);
    }

    /**
     * UserLoginReq is also taken by changeEmailPassword, emailForget and emailRegister.
     * regOrLogin, emailForget, emailRegister and visitorLogin all yield UserLoginResp, so code
     * reading that response serves each of these calls.
     */
    @Override
    public Observable<CommonResponse<UserLoginResp>> regOrLogin(UserLoginReq userloginReq) {
        return api.regOrLogin(userloginReq);
    }

    @Override
    public Observable<CommonResponse<TaskInfoResp>> getTaskPageInfo(UserReq req) {
        return api.getTaskPageInfo(req);
    }

    @Override
    public Observable<CommonResponse<Any>> disconnectCall(HeartBeatVideoReq req) {
        return api.disconnectCall(req);
    }

    @Override
    public Observable<CommonResponse<UserPackageResp>> getUserPackage(UserReq req) {
        return api.getUserPackage(req);
    }

    /**
     * Second updateSetting overload, chosen at compile time when the argument is a SayHiReq. It
     * shares the UpdataSettingResp result type with the Map overload above.
     */
    @Override
    public Observable<CommonResponse<UpdataSettingResp>> updateSetting(SayHiReq req) {
        return api.updateSetting(req);
    }

    @Override
    public Observable<CommonResponse> refreshVideoEffect(UserReq req) {
        return api.refreshVideoEffect(req);
    }

    /**
     * Takes a raw Map like the other Map-based calls; the ServerTimeResp payload arrives as the
     * delegate produced it, with no conversion here.
     */
    @Override
    public Observable<CommonResponse<ServerTimeResp>> getServerInfo(Map params) {
        return api.getServerInfo(params);
    }

    @Override
    public Observable<CommonResponse<HeartBeatVideoResp>> heartbeat1v1(HeartBeatVideoReq req) {
        return api.heartbeat1v1(req);
    }

    @Override
    public Observable<CommonResponse<ConnectCallResp>> connectCall(HeartBeatVideoReq req) {
        return api.connectCall(req);
    }

    @Override
    public Observable<CommonResponse<Any>> unFollow(SayHiReq req) {
        return api.unFollow(req);
    }

    @Override
    public Observable<CommonResponse<RefreshLiveRoomDataResp>> refreshLiveRoomData(SayHiReq req) {
        return api.refreshLiveRoomData(req);
    }

    /**
     * sendImMessage, further down, takes the same SendImMessageReq and yields the same
     * SendImMessageResp. The two are separate delegate methods, so the choice between them is the
     * caller's.
     */
    @Override
    public Observable<CommonResponse<SendImMessageResp>> sendImMessageFromLive(SendImMessageReq req) {
        return api.sendImMessageFromLive(req);
    }

    @Override
    public Observable<CommonResponse<DiscoverUserDataResp>> getDiscoverUserData(SayHiReq req) {
        return api.getDiscoverUserData(req);
    }

    @Override
    public Observable<CommonResponse> changeEmailPassword(UserLoginReq userloginReq) {
        return api.changeEmailPassword(userloginReq);
    }

    /**
     * Shares PerfectInfoReq with perfectInfo below, so a single request object can be built and
     * passed to both calls. Both return a protobuf Any payload.
     */
    @Override
    public Observable<CommonResponse<Any>> perfectInfoPreCheck(PerfectInfoReq req) {
        return api.perfectInfoPreCheck(req);
    }

    @Override
    public Observable<CommonResponse<UserLoginResp>> emailForget(UserLoginReq userloginReq) {
        return api.emailForget(userloginReq);
    }

    @Override
    public Observable<CommonResponse<HomeListResp>> getIndexTabUserList(HomeListReq req) {
        return api.getIndexTabUserList(req);
    }

    @Override
    public Observable<CommonResponse<VisitorListResp>> getVisitorList(SayHiReq req) {
        return api.getVisitorList(req);
    }

    @Override
    public Observable<CommonResponse<BannerListResp>> getBannerList(BannerReq req) {
        return api.getBannerList(req);
    }

    @Override
    public Observable<CommonResponse<ReceiveRewardResp>> receiveReplyReward(UserInfoReq req) {
        return api.receiveReplyReward(req);
    }

    @Override
    public Observable<CommonResponse<LocationResp>> uploadLocation(LocationReq req) {
        return api.uploadLocation(req);
    }

    /**
     * Returns ObsAuthResp2, whereas getObsAuth takes a raw Map and returns ObsAuthResp. The two
     * response types are distinct, so their parsing code cannot be interchanged.
     */
    @Override
    public Observable<CommonResponse<ObsAuthResp2>> getCosFederationToken(UserReq req) {
        return api.getCosFederationToken(req);
    }

    @Override
    public Observable<CommonResponse<CallRecordResp>> getCallRecord(CallRecordReq req) {
        return api.getCallRecord(req);
    }

    /**
     * getDiscoverUserList takes the same HomeLiveReq and returns the same DiscoverUserListResp, so
     * one list-handling path can consume either result.
     */
    @Override
    public Observable<CommonResponse<DiscoverUserListResp>> getLiveList(HomeLiveReq req) {
        return api.getLiveList(req);
    }

    @Override
    public Observable<CommonResponse<RelationResp>> getMyFollowList(RelationReq req) {
        return api.getMyFollowList(req);
    }

    /**
     * UploadAuthReq is also the argument of uploadUserAuthData at the end of this class. Both
     * calls return a protobuf Any payload.
     */
    @Override
    public Observable<CommonResponse<Any>> uploadVideoCover(UploadAuthReq req) {
        return api.uploadVideoCover(req);
    }

    @Override
    public Observable<CommonResponse<UserInfoResp>> getUserData(UserInfoReq req) {
        return api.getUserData(req);
    }

    /**
     * DelCoverReq is shared with useVideoCover at the end of this class, so both calls need the
     * same request fields filled in.
     */
    @Override
    public Observable<CommonResponse<Any>> deleteVideoCover(DelCoverReq req) {
        return api.deleteVideoCover(req);
    }

    @Override
    public Observable<CommonResponse<VersionInfoResp>> checkVersion(VersionCheckReq req) {
        return api.checkVersion(req);
    }

    @Override
    public Observable<CommonResponse<ObsAuthResp>> getObsAuth(Map params) {
        return api.getObsAuth(params);
    }

    /**
     * Uses GuestLoginReq rather than UserLoginReq, yet returns the same UserLoginResp type as the
     * other login and registration calls.
     */
    @Override
    public Observable<CommonResponse<UserLoginResp>> visitorLogin(GuestLoginReq guestloginReq) {
        return api.visitorLogin(guestloginReq);
    }

    @Override
    public Observable<CommonResponse<ImpageinfoResp>> getImPageInfo(ImpageinfoReq req) {
        return api.getImPageInfo(req);
    }

    @Override
    public Observable<CommonResponse<CheckServerResp>> checkServer(CheckServerReq req) {
        return api.checkServer(req);
    }

    @Override
    public Observable<CommonResponse<MyUserInfoResp>> getMyUserInfo(MyUserInfoReq req) {
        return api.getMyUserInfo(req);
    }

    @Override
    public Observable<CommonResponse<Any>> addBlacklist(AddBlackReq req) {
        return api.addBlacklist(req);
    }

    @Override
    public Observable<CommonResponse<Any>> videoConfig(VideoConfigReq req) {
        return api.videoConfig(req);
    }

    @Override
    public Observable<CommonResponse<CallToUserResp>> callToUser(CallVideoReq req) {
        return api.callToUser(req);
    }

    @Override
    public Observable<CommonResponse<Any>> cancelCall(HeartBeatVideoReq req) {
        return api.cancelCall(req);
    }

    @Override
    public Observable<CommonResponse<Any>> follow(FollowReq req) {
        return api.follow(req);
    }

    @Override
    public Observable<CommonResponse<Any>> startMix(StartMixReq req) {
        return api.startMix(req);
    }

    @Override
    public Observable<CommonResponse<SendGiftResp>> sendGift(SendGiftReq req) {
        return api.sendGift(req);
    }

    @Override
    public Observable<CommonResponse<SendImMessageResp>> sendImMessage(SendImMessageReq req) {
        return api.sendImMessage(req);
    }

    /**
     * ModifyInfoReq is imported from the resp package, not req, like the other request types. A
     * change to that import path must follow the class to wherever it lives.
     */
    @Override
    public Observable<CommonResponse<Any>> modifyUserInfo(ModifyInfoReq req) {
        return api.modifyUserInfo(req);
    }

    @Override
    public Observable<CommonResponse<Any>> uploadImg(UploadImgReq req) {
        return api.uploadImg(req);
    }

    @Override
    public Observable<CommonResponse<Any>> perfectInfo(PerfectInfoReq req) {
        return api.perfectInfo(req);
    }

    @Override
    public Observable<CommonResponse<UserPageInfoResp>> getUserPageInfo(SayHiReq req) {
        return api.getUserPageInfo(req);
    }

    @Override
    public Observable<CommonResponse<PicOrVideoResp>> getImageList(PicOrVideoReq req) {
        return api.getImageList(req);
    }

    /**
     * Takes a ConsumeReq, a type separate from the PayOrderReq used by saveOrder. Both requests
     * pass to the delegate unchanged.
     */
    @Override
    public Observable<CommonResponse<Any>> googleIapCallback(ConsumeReq req) {
        return api.googleIapCallback(req);
    }

    @Override
    public Observable<CommonResponse<PayOrderResp>> saveOrder(PayOrderReq req) {
        return api.saveOrder(req);
    }

    @Override
    public Observable<CommonResponse<UserRankResp>> getRankData(RankDataReq req) {
        return api.getRankData(req);
    }

    /**
     * wantGift and rejectWantGift take different request types, WantGiftReq and RejectGiftReq.
     * Both return a raw CommonResponse with no typed payload.
     */
    @Override
    public Observable<CommonResponse> wantGift(WantGiftReq req) {
        return api.wantGift(req);
    }

    @Override
    public Observable<CommonResponse> rejectWantGift(RejectGiftReq req) {
        return api.rejectWantGift(req);
    }


    /**
     * addHelloContent, editTextHelloContent and delHelloContent each have their own request type,
     * and each returns a raw CommonResponse. getMyHelloContentList is the only call of this group
     * with a typed result.
     */
    @Override
    public Observable<CommonResponse> addHelloContent(addHelloContentReq req) {

        return api.addHelloContent(req);
    }

    @Override
    public Observable<CommonResponse> editTextHelloContent(editTextHelloContentReq req) {
        return api.editTextHelloContent(req);
    }

    @Override
    public Observable<CommonResponse> delHelloContent(delHelloContentReq req) {
        return api.delHelloContent(req);
    }

    @Override
    public Observable<CommonResponse<myHelloContentListResp>> getMyHelloContentList(myHelloContentListReq req) {
        return api.getMyHelloContentList(req);
    }

    @Override
    public Observable<CommonResponse> refreshHello(UserReq req) {
        return api.refreshHello(req);
    }

    /**
     * Reads with CallCommentInfoReq, while submitCallComment below writes with a separate
     * CommentReq. The two request classes are independent types.
     */
    @Override
    public Observable<CommonResponse<CommentInfoResp>> getCallCommentInfo(CallCommentInfoReq req) {
        return api.getCallCommentInfo(req);
    }

    @Override
    public Observable<CommonResponse> submitCallComment(CommentReq req) {
        return api.submitCallComment(req);
    }

    /**
     * getLiveInfo and startLive use their own request types, LiveRoomInfoReq and StartLiveReq, and
     * return LiveRoomResp and StartLiveResp respectively.
     */
    @Override
    public Observable<CommonResponse<LiveRoomResp>> getLiveInfo(LiveRoomInfoReq req) {
        return api.getLiveInfo(req);
    }

    @Override
    public Observable<CommonResponse<StartLiveResp>> startLive(StartLiveReq req) {
        return api.startLive(req);
    }

    @Override
    public Observable<CommonResponse<LiveUserListResp>> getLiveUserList(NextMatchReq req) {
        return api.getLiveUserList(req);
    }

    @Override
    public Observable<CommonResponse<DiscoverUserListResp>> getDiscoverUserList(HomeLiveReq req) {
        return api.getDiscoverUserList(req);
    }

    /**
     * Takes a SplashReq and yields SplashListResp. Nothing here triggers it; as with every method,
     * the request is only sent on the terms the delegate's Observable sets.
     */
    @Override
    public Observable<CommonResponse<SplashListResp>> appStart(SplashReq req) {
        return api.appStart(req);
    }

    @Override
    public Observable<CommonResponse> bindAccount(BindAccountReq req) {
        return api.bindAccount(req);
    }

    /**
     * Unlike getTelCode, which takes a raw Map and returns an Any payload, this call takes a typed
     * SceneCodeReq and returns a raw CommonResponse.
     */
    @Override
    public Observable<CommonResponse> getTelCodeBySceneCode(SceneCodeReq sceneCodeReq) {
        return api.getTelCodeBySceneCode(sceneCodeReq);
    }

    @Override
    public Observable<CommonResponse> getEmailCode(SendCodeReq sendCodeReq) {
        return api.getEmailCode(sendCodeReq);
    }

    /**
     * Uses the same UserLoginReq and UserLoginResp types as regOrLogin and emailForget, so the
     * fields a caller fills decide what the delegate receives.
     */
    @Override
    public Observable<CommonResponse<UserLoginResp>> emailRegister(UserLoginReq userloginReq) {
        return api.emailRegister(userloginReq);
    }

    /**
     * Returns CallInfoResp, a type separate from the CallToUserResp of callToUser and the
     * ConnectCallResp of connectCall.
     */
    @Override
    public Observable<CommonResponse<CallInfoResp>> getCallInfo(CallInfoReq req) {
        return api.getCallInfo(req);
    }

    /**
     * Shares UploadAuthReq with uploadVideoCover. Its result is a protobuf Any that the caller
     * must unpack before reading.
     */
    @Override
    public Observable<CommonResponse<Any>> uploadUserAuthData(UploadAuthReq req) {
        return api.uploadUserAuthData(req);
    }

    /**
     * Shares DelCoverReq with deleteVideoCover. Like every method here, it only returns the
     * delegate's Observable and leaves subscription to the caller.
     */
    @Override
    public Observable<CommonResponse<Any>> useVideoCover(DelCoverReq req) {
        return api.useVideoCover(req);
    }
}
