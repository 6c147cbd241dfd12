/*
 * Declares the app's server endpoints for Retrofit: every method is a POST to one path and returns
 * a Call whose response body is converted into RspModel around the result type, with paged results
 * nested as PageListModel of a List. FormUrlEncoded methods send each Field argument as one form
 * field, while Body methods hand a parameter object to the converter configured on the Retrofit
 * instance. Nothing goes over the network until a caller runs execute or enqueue on the Call, and
 * each Call runs only once; clone it to repeat a request.
 */
package com.bellanor.yishun.mvp.api.factory;

import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.api.response.RspModel;
import com.bellanor.yishun.mvp.model.ApplyPracticeCarParams;
import com.bellanor.yishun.mvp.model.CoachCommentActParams;
import com.bellanor.yishun.mvp.model.CoachCommentListModel;
import com.bellanor.yishun.mvp.model.DrivingQuestionCountModel;
import com.bellanor.yishun.mvp.model.DrivingQuestionListParams;
import com.bellanor.yishun.mvp.model.DrivingSectionListModel;
import com.bellanor.yishun.mvp.model.DrivingSpecialListModel;
import com.bellanor.yishun.mvp.model.DrivingstyleListModel;
import com.bellanor.yishun.mvp.model.EditUserInfoModel;
import com.bellanor.yishun.mvp.model.GetAllFeedbackModel;
import com.bellanor.yishun.mvp.model.GetAppInfoModel;
import com.bellanor.yishun.mvp.model.GetCoachDetailModel;
import com.bellanor.yishun.mvp.model.GetCoachListModel;
import com.bellanor.yishun.mvp.model.GetCourseDetailModel;
import com.bellanor.yishun.mvp.model.GetCourseListModel;
import com.bellanor.yishun.mvp.model.GetCourseOrderListModel;
import com.bellanor.yishun.mvp.model.GetCourseProgressModel;
import com.bellanor.yishun.mvp.model.GetDrivingQuestionListModel;
import com.bellanor.yishun.mvp.model.GetDrivingVideoListModel;
import com.bellanor.yishun.mvp.model.GetHotSearchListModel;
import com.bellanor.yishun.mvp.model.GetIndexBannerListModel;
import com.bellanor.yishun.mvp.model.GetLearntimeListModel;
import com.bellanor.yishun.mvp.model.GetMyCoachListModel;
import com.bellanor.yishun.mvp.model.GetPayButtonModel;
import com.bellanor.yishun.mvp.model.GetPayInfoModel;
import com.bellanor.yishun.mvp.model.GetPracticePlaceListModel;
import com.bellanor.yishun.mvp.model.GetPracticeTimeListModel;
import com.bellanor.yishun.mvp.model.GetUserCollectCountModel;
import com.bellanor.yishun.mvp.model.GetWechatOrderModel;
import com.bellanor.yishun.mvp.model.HomeParams;
import com.bellanor.yishun.mvp.model.LoginModel;
import com.bellanor.yishun.mvp.model.LoginQqParams;
import com.bellanor.yishun.mvp.model.LoginWechatParams;
import com.bellanor.yishun.mvp.model.PracticeCarTimeModel;
import com.bellanor.yishun.mvp.model.PracticePlaceDetailModel;
import com.bellanor.yishun.mvp.model.RegionListModel;
import com.bellanor.yishun.mvp.model.RegisterModel;
import com.bellanor.yishun.mvp.model.SelectCoachParams;
import com.bellanor.yishun.mvp.model.StudentsNumberModel;
import com.bellanor.yishun.mvp.model.UploadimageModel;
import com.bellanor.yishun.mvp.model.UserApplyCourseModel;
import com.bellanor.yishun.mvp.model.UserApplyCourseParams;
import com.bellanor.yishun.mvp.model.UserCollectCountParams;
import com.bellanor.yishun.mvp.model.UserSignUpModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths begin with a slash, so Retrofit resolves them against the host of the base URL and drops
 * any path the base URL carries. The server sees the Field name, not the Java parameter name:
 * editPassword sends po_user_pwd as old_user_pwd. Example: getCourseOrderList(7, token, 1, 10)
 * posts user_id=7&user_token=...&page=1&page_size=10 to /api/user/getCourseOrderList. user_id is
 * int in some methods and String in others, but both become plain text in the form. selectPayType
 * appears twice, once with a body object and once with form fields, both posting to the same path.
 */
public interface YiShunApiService {


    /**
     * CoachCommentActParams 提交教练评论
     */

    @POST("/api/user/coachCommentAct")
    Call<RspModel<String>> coachCommentAct(@Body CoachCommentActParams body);


    /**
     * ApplyPracticeCarParams
     */

    @POST("/api/user/applyPracticeCar")
    Call<RspModel<String>> applyPracticeCar(@Body ApplyPracticeCarParams body);


    /**
     * LoginWechatParams 微信登陆
     */
    @POST("/api/user/wechat_act")
    Call<RspModel<LoginModel>> wechat_act(@Body LoginWechatParams body);

    /**
     * practiceCarTime 获取练车时间
     *
     * @param user_id      用户ID
     * @param user_token   用户token
     * @param coach_id     教练id
     * @param select_date  选择的日期
     */

    @FormUrlEncoded
    @POST("/api/user/practiceCarTime")
    Call<RspModel<PageListModel<List<PracticeCarTimeModel>>>> practiceCarTime(@Field("user_id") int user_id,
                                                                              @Field("user_token") String user_token,
                                                                              @Field("coach_id") int coach_id,
                                                                              @Field("select_date") String select_date);


    /**
     * qq_login_act QQ登录
     *
     * @param body
     */
    @POST("/api/user/qq_login_act")
    Call<RspModel<LoginModel>> qq_login_act(@Body LoginQqParams body);


    /**
     * doUserFeedBack 问题反馈
     *
     * @param user_id       用户id
     * @param user_token    用户token
     * @param uf_content    反馈内容
     */
    @FormUrlEncoded
    @POST("/api/user/doUserFeedBack")
    Call<RspModel<String>> doUserFeedBack(@Field("user_id") String user_id,
                                          @Field("user_token") String user_token,
                                          @Field("uf_content") String uf_content);

    /**
     * getUserFeedBackList 问题反馈列表
     *
     * @param user_id       用户id
     * @param user_token    用户token
     * @param page          页码
     * @param page_size     每页数量
     */
    @FormUrlEncoded
    @POST("/api/user/getUserFeedBackList")
    Call<RspModel<PageListModel<List<GetAllFeedbackModel>>>> getUserFeedBackList(@Field("user_id") String user_id,
                                                                                 @Field("user_token") String user_token,
                                                                                 @Field("page") int page,
                                                                                 @Field("page_size") int page_size);


    /**
     * getcoachCommentList 全部评论详情
     *
     * @param coach_id      教练ID
     * @param page          页码
     * @param page_size       每页数量
     */
    @FormUrlEncoded
    @POST("/api/coach/getcoachCommentList")
    Call<RspModel<PageListModel<List<CoachCommentListModel>>>> getcoachCommentList(@Field("coach_id") String coach_id,
                                                                                   @Field("page") int page,
                                                                                   @Field("page_size") int page_size);


    /**
     * getRegionList 获取省市区
     */
    @FormUrlEncoded
    @POST("/api/user/getRegionList")
    Call<RspModel<PageListModel<List<RegionListModel>>>> getRegionList(@Field("region_id") String region_id);

    /**
     * getShengShiList 选择当前地区
     *
     * @param region_id     地区id
     */
    @FormUrlEncoded
    @POST("/api/user/getShengShiList")
    Call<RspModel<PageListModel<List<RegionListModel>>>> getShengShiList(@Field("region_id") String region_id);

    /**
     * getStudentsNumber 获取所有学生的人数
     */

    @POST("/api/index/getStudentsNumber")
    Call<RspModel<StudentsNumberModel>> getStudentsNumber();

    /**
     * DrivingQuestionListParams 获取题目列表
     */
    @POST("/api/driving/getDrivingQuestionList")
    Call<RspModel<PageListModel<List<GetDrivingQuestionListModel>>>> getDrivingQuestionList(@Body DrivingQuestionListParams body);


    /**
     * getUserCollectCount 获取收藏数量
     *
     * @param body
     */
    @POST("/api/driving/getUserCollectCount")
    Call<RspModel<PageListModel<List<GetUserCollectCountModel>>>> getUserCollectCount(@Body UserCollectCountParams body);


    /**
     * DrivingQuestionCountModel 选择科目实体类
     */
    @POST("/api/driving/getDrivingQuestionCount")
    Call<RspModel<DrivingQuestionCountModel>> getDrivingQuestionCount(@Body UserCollectCountParams body);

    /**
     * getDrivingSectionList 选择科目章节
     *
     * @param body
     */
    @POST("/api/driving/getDrivingSectionList")
    Call<RspModel<PageListModel<List<DrivingSectionListModel>>>> getDrivingSectionList(@Body UserCollectCountParams body);

    /**
     * getDrivingSpecialList 选择科目专项
     *
     * @param body
     */
    @POST("/api/driving/getDrivingSpecialList")
    Call<RspModel<PageListModel<List<DrivingSpecialListModel>>>> getDrivingSpecialList(@Body UserCollectCountParams body);


    /**
     * GetAppInfoModel 版本更新查询
     *
     * @param user_id       用户ID
     * @param user_token    用户token
     * @param app_type      接口类型
     */

    @FormUrlEncoded
    @POST("/api/user/getAppInfo")
    Call<RspModel<GetAppInfoModel>> getAppInfo(@Field("user_id") String user_id,
                                               @Field("user_token") String user_token,
                                               @Field("app_type") String app_type);


    /**
     * UploadimageModel 图片上传
     *
     * @param imagestr       图片数据
     * @param type           上传类型
     */

    @FormUrlEncoded
    @POST("/api/user/uploadimage")
    Call<RspModel<PageListModel<List<UploadimageModel>>>> uploadimage(@Field("imagestr") String imagestr,
                                                                            @Field("type") String type);


    /**
     * EditUserInfoModel 用户信息修改
     */
    @POST("/api/user/editUserInfo")
    Call<RspModel<String>> editUserInfo(@Body EditUserInfoModel body);

    /**
     * GetPayInfo 生成支付信息
     *
     * @param user_id    用户ID
     * @param user_token 用户token
     * @param orderno    订单号
     */
    @FormUrlEncoded
    @POST("/api/user/getPayInfo")
    Call<RspModel<GetPayInfoModel>> getPayInfo(@Field("user_id") String user_id,
                                               @Field("user_token") String user_token,
                                               @Field("orderno") String orderno);

    /**
     * SelectPayType 选择支付方式
     *
     * @param body
     */
    @POST("/api/user/selectPayType")
    Call<RspModel<UserApplyCourseModel>> selectPayType(@Body UserApplyCourseParams body);

    /**
     * SelectPayType 选择支付方式
     *
     * @param user_id                 用户ID
     * @param user_token              用户token
     * @param orderno                 订单ID
     * @param course_order_pay_type   支付方式
     */
    @FormUrlEncoded
    @POST("/api/user/selectPayType")
    Call<RspModel<UserApplyCourseModel>> selectPayType(@Field("user_id") String user_id,
                                                       @Field("user_token") String user_token,
                                                       @Field("orderno") String orderno,
                                                       @Field("course_order_pay_type") int course_order_pay_type);

    /**
     * 练车
     *
     */

    @FormUrlEncoded
    @POST("/api/user/practiceDriving")
    Call<RspModel<String>> practiceDriving(@Field("user_id") int user_id,
                                    @Field("user_token") String user_token,
                                    @Field("practice_order_id") int practice_order_id,
                                    @Field("practice_order_progress_status") int practice_order_progress_status);

    /**
     * GetWechatOrderModel 调起支付
     *
     * @param orderno  订单ID
     */
    @FormUrlEncoded
    @POST("/api/pay/getWechatOrder")
    Call<RspModel<GetWechatOrderModel>> getWechatOrder(@Field("orderno") String orderno);

    /**
     * GetPayButton 支付成功下面按钮
     */
    @POST("/api/bank/getPayButton")
    Call<RspModel<PageListModel<List<GetPayButtonModel>>>> getPayButton();

    /**
     * LoginModel 获取用户基本信息
     *
     * @param user_id     用户id
     * @param user_token  用户token
     */
    @FormUrlEncoded
    @POST("/api/user/getUserBaseInfo")
    Call<RspModel<LoginModel>> getUserBaseInfo(@Field("user_id") String user_id,
                                               @Field("user_token") String user_token);


    /**
     * GetDrivingVideoListModel 科目视频列表
     *
     * @param driving_style_id     驾驶类型
     * @param driving_subjects_id  科目类型
     * @param page                 页数
     * @param page_size            每页数量
     */
    @FormUrlEncoded
    @POST("/api/driving/getDrivingVideoList")
    Call<RspModel<PageListModel<List<GetDrivingVideoListModel>>>> getDrivingVideoList(@Field("driving_style_id") int driving_style_id,
                                                                                      @Field("driving_subjects_id") String driving_subjects_id,
                                                                                      @Field("page") int page,
                                                                                      @Field("page_size") int page_size);


    /**
     * UserApplyCourse 立即申请
     *
     * @param body
     */
    @POST("/api/user/userApplyCourse")
    Call<RspModel<UserApplyCourseModel>> userApplyCourse(@Body UserApplyCourseParams body);


    /**
     * PracticePlaceDetail 驾校详情
     *
     * @param practice_place_id     驾校ID
     * @param driving_style_id      驾驶类型ID
     */
    @FormUrlEncoded
    @POST("/api/place/getPracticePlaceDetail")
    Call<RspModel<PracticePlaceDetailModel>> getPracticePlaceDetail(@Field("practice_place_id") int practice_place_id,
                                                                    @Field("driving_style_id") String driving_style_id);


    /**
     * GetMyCoachListModel 我的教练
     *
     * @param user_id     用户id
     * @param user_token  用户token
     * @param page        页码
     * @param page_size   每页量
     */

    @FormUrlEncoded
    @POST("/api/user/getMyCoachList")
    Call<RspModel<PageListModel<List<GetMyCoachListModel>>>> getMyCoachList(@Field("user_id") int user_id,
                                                                            @Field("user_token") String user_token,
                                                                            @Field("page") int page,
                                                                            @Field("page_size") int page_size);

    /**
     * GetPracticeTimeList 预约练车记录
     *
     * @param user_id     用户id
     * @param user_token  用户token
     * @param page        页码
     * @param page_size   每页量
     */

    @FormUrlEncoded
    @POST("/api/user/getPracticeTimeList")
    Call<RspModel<PageListModel<List<GetPracticeTimeListModel>>>> getPracticeTimeList(@Field("user_id") int user_id,
                                                                                      @Field("user_token") String user_token,
                                                                                      @Field("page") int page,
                                                                                      @Field("page_size") int page_size);

    /**
     * GetCourseOrderList 我的约课
     *
     * @param user_id     用户id
     * @param user_token  用户token
     * @param page        页码
     * @param page_size   每页量
     */

    @FormUrlEncoded
    @POST("/api/user/getCourseOrderList")
    Call<RspModel<PageListModel<List<GetCourseOrderListModel>>>> getCourseOrderList(@Field("user_id") int user_id,
                                                                                    @Field("user_token") String user_token,
                                                                                    @Field("page") int page,
                                                                                    @Field("page_size") int page_size);

    /**
     * getCoachList 教练列表
     */
    @FormUrlEncoded
    @POST("/api/coach/getCoachList")
    Call<RspModel<PageListModel<List<GetCoachListModel>>>> getCoachList(@Field("practice_place_id") int practice_place_id,
                                                                        @Field("driving_style_id") String driving_style_id,
                                                                        @Field("keywords") String keywords,
                                                                        @Field("page") int page,
                                                                        @Field("page_size") int page_size);

    /**
     * GetCoachDetail 教练详情
     */
    @FormUrlEncoded
    @POST("/api/coach/getCoachDetail")
    Call<RspModel<GetCoachDetailModel>> getCoachDetail(@Field("coach_id") String coach_id);

    /**
     * getCourseList 课程列表
     */
    @FormUrlEncoded
    @POST("/api/course/getCourseList")
    Call<RspModel<PageListModel<List<GetCourseListModel>>>> getCourseList(@Field("practice_place_id") int practice_place_id,
                                                                          @Field("driving_style_id") String driving_style_id,
                                                                          @Field("keywords") String keywords,
                                                                          @Field("page") int page,
                                                                          @Field("page_size") int page_size);

    /**
     * GetCourseProgress 科目进度
     */
    @POST("/api/user/getCourseProgress")
    Call<RspModel<GetCourseProgressModel>> getCourseProgress(@Body SelectCoachParams body);

    /**
     * GetCourseDetail 课程详情
     */
    @FormUrlEncoded
    @POST("/api/course/getCourseDetail")
    Call<RspModel<GetCourseDetailModel>> getCourseDetail(@Field("coach_course_id") String coach_course_id);

    /**
     * SelectCoach 确认选择教练
     */
    @POST("/api/index/selectCoach")
    Call<RspModel<String>> selectCoach(@Body SelectCoachParams body);

    /**
     * userSignUp 确认预约教练
     */
    @POST("/api/user/userSignUp")
    Call<RspModel<UserSignUpModel>> userSignUp(@Body SelectCoachParams body);

    /**
     * 用户确认结课
     */

    @FormUrlEncoded
    @POST("/api/user/userConfirmCourseOvert")
    Call<RspModel<String>> userConfirmCourseOvert(@Field("user_id") int user_id,
                                                  @Field("user_token") String user_token,
                                                  @Field("course_order_id") int course_order_id,
                                                  @Field("course_order_progress") int course_order_progress);

    /**
     * sendCode 发送短信验证码
     *
     * @param user_mobile    手机号
     * @param md_user_mobile 加密手机号
     * @param verify_type    发送类型
     * @param user_client_id 用户推送ID
     */
    @FormUrlEncoded
    @POST("/api/user/sendCode")
    Call<RspModel<String>> sendCode(@Field("user_mobile") String user_mobile,
                                    @Field("md_user_mobile") String md_user_mobile,
                                    @Field("verify_type") String verify_type,
                                    @Field("user_client_id") String user_client_id);

    /**
     * register 注册
     *
     * @param user_mobile    手机号
     * @param user_pwd       密码
     * @param validate_code  验证码
     * @param user_client_id 用户推送ID
     */
    @FormUrlEncoded
    @POST("/api/user/doRegister")
    Call<RspModel<RegisterModel>> doRegister(@Field("user_mobile") String user_mobile,
                                             @Field("user_pwd") String user_pwd,
                                             @Field("validate_code") String validate_code,
                                             @Field("user_client_id") String user_client_id);

    /**
     * resetPwd 找回密码
     *
     * @param user_mobile    手机号
     * @param user_pwd       新密码
     * @param re_user_pwd    重复密码
     * @param validate_code  验证码
     */
    @FormUrlEncoded
    @POST("/api/user/resetPwd")
    Call<RspModel<String>> resetPwd(@Field("user_mobile") String user_mobile,
                                    @Field("user_pwd") String user_pwd,
                                    @Field("re_user_pwd") String re_user_pwd,
                                    @Field("validate_code") String validate_code);

    /**
     * editPassword 修改密码
     *
     * @param user_id      用户ID
     * @param user_token   用户token
     * @param po_user_pwd  旧密码
     * @param user_pwd     新密码
     * @param re_user_pwd  重复密码
     */
    @FormUrlEncoded
    @POST("/api/user/editPassword")
    Call<RspModel<String>> editPassword(@Field("user_id") String user_id,
                                        @Field("user_token") String user_token,
                                        @Field("old_user_pwd") String po_user_pwd,
                                        @Field("user_pwd") String user_pwd,
                                        @Field("re_user_pwd") String re_user_pwd);

    /**
     * thirdpartyLogin 三方登陆
     *
     * @param user_id  用户id
     * @param openid   三方openid
     * @param type     类型
     */
    @FormUrlEncoded
    @POST("/api/user/thirdpartyLogin")
    Call<RspModel<LoginModel>> thirdpartyLogin(@Field("user_id") int user_id,
                                               @Field("openid") String openid,
                                               @Field("type") int type);

    /**
     * login 登录
     *
     * @param user_name      手机号
     * @param user_pwd       密码
     * @param user_client_id 用户推送ID
     */
    @FormUrlEncoded
    @POST("/api/user/doLogin")
    Call<RspModel<LoginModel>> doLogin(@Field("user_name") String user_name,
                                       @Field("user_pwd") String user_pwd,
                                       @Field("user_client_id") String user_client_id);

    /**
     * bindMobileAct 绑定手机号
     *
     * @param user_id         用户id
     * @param user_token      用户token
     * @param user_mobile     手机号
     * @param validate_code   验证码
     */
    @FormUrlEncoded
    @POST("/api/user/bindMobileAct")
    Call<RspModel<String>> bindMobileAct(@Field("user_id") String user_id,
                                         @Field("user_token") String user_token,
                                         @Field("user_mobile") String user_mobile,
                                         @Field("validate_code") String validate_code);

    /**
     * getPracticePlaceList 获得驾校列表
     */
    @POST("/api/place/getPracticePlaceList")
    Call<RspModel<PageListModel<List<GetPracticePlaceListModel>>>> getPracticePlaceList(@Body HomeParams body);

    /**
     * getHotSearchList 获得热门搜索列表
     */
    @FormUrlEncoded
    @POST("/api/index/getHotSearchList")
    Call<RspModel<PageListModel<List<GetHotSearchListModel>>>> getHotSearchList(@Field("region_id") String region_id);


    /**
     * getDrivingstyleList 获取驾驶类型列表
     *
     * @param driving_style_level   驾驶类型级别
     */

    @FormUrlEncoded
    @POST("/api/index/getDrivingstyleList")
    Call<RspModel<PageListModel<List<DrivingstyleListModel>>>> getDrivingstyleList(@Field("driving_style_level") int driving_style_level);



    /**
     * getIndexBannerList 轮播图
     */
    @FormUrlEncoded
    @POST("/api/index/getIndexBannerList")
    Call<RspModel<PageListModel<List<GetIndexBannerListModel>>>> getIndexBannerList(@Field("region_id") String region_id);

    /**
     * getLearntimeList 获取学习时长
     */
    @POST("/api/index/getLearntimeList")
    Call<RspModel<PageListModel<List<GetLearntimeListModel>>>> getLearntimeList();


}
