/*
 * Wraps each backend endpoint in a static method that starts an asynchronous Retrofit request and
 * sends its outcome to a DataSource.Callback. Every method follows the same path: it gets a
 * service from YiShunApi.remoteApiService(), builds a typed Call, enqueues it, and returns that
 * Call at once so the caller can cancel it. When a body arrives and RspModel.success() holds, the
 * callback receives either the payload from getData() or, for String callbacks, the server message
 * from getMsg(). A missing body or a failed status goes to YiShunApi.decodeRspCode, and a
 * transport failure yields the fixed text 网络错误. sendCode is the one method that reads, and may
 * write, shared state: the client id held in UserAccount.
 */
package com.bellanor.yishun.mvp.api.factory;

import android.text.TextUtils;

import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.api.response.RspModel;
import com.bellanor.yishun.mvp.api.response.YiShunApi;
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
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.model.UserApplyCourseModel;
import com.bellanor.yishun.mvp.model.UserApplyCourseParams;
import com.bellanor.yishun.mvp.model.UserCollectCountParams;
import com.bellanor.yishun.mvp.model.UserSignUpModel;
import com.bellanor.yishun.utils.AppUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 账户辅助工具类，对Persenter层发送请求的事件进行统一的调度和封装
 * 同时对定义的Callback进行一个统一的数据返回时的错误自动处理
 * 辅助工具类;
 */

public class AccountHelper {

    // 报名学车
    public static Call userSignUp(SelectCoachParams model,
                                  final DataSource.Callback<UserSignUpModel> callback) {
        // The service proxy is fetched inside each call rather than kept in a field, so this class
        // holds no state of its own between requests. Every method below starts this same way, and
        // a change to how the service is obtained belongs in YiShunApi, not here.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // Building the Call sends nothing yet. SelectCoachParams is handed to the service as one
        // object, and the service interface decides how its fields become request data.
        Call<RspModel<UserSignUpModel>> call = apiService.userSignUp(model);
        // enqueue runs the request off the calling thread and returns immediately. The result
        // therefore reaches the caller only through the callback and never through this method's
        // return value.
        call.enqueue(new retrofit2.Callback<RspModel<UserSignUpModel>>() {
            @Override
            public void onResponse(Call<RspModel<UserSignUpModel>> call, Response<RspModel<UserSignUpModel>> response) {
                // Retrofit yields a null body when the HTTP status is outside 2xx. A 500 reply and
                // a 200 reply whose RspModel reports failure both fall into the else branch, and
                // decodeRspCode receives the null as is.
                RspModel<UserSignUpModel> rspModel = response.body();
                // Both checks are needed. The null test prevents a NullPointerException on
                // success(), and the success() test keeps a parsed but rejected reply from being
                // delivered as data.
                if (rspModel != null && rspModel.success()) {
                    // The sign-up model from getData() is passed on unchanged. Nothing in this
                    // class inspects its fields or saves it.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            // In Retrofit, onFailure receives I/O errors, body conversion errors and calls
            // cancelled through the returned Call. Cancelling this request therefore still
            // produces 网络错误 at the callback.
            @Override
            public void onFailure(Call<RspModel<UserSignUpModel>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        // The returned Call has already been enqueued. Callers may cancel it, but Retrofit lets a
        // Call run only once, so enqueueing or executing it again throws. The raw type hides the
        // response type, so callers use it only for cancel or status checks.
        return call;
    }

    // 我已开始/完成学习
    public static Call practiceDriving(int user_id, String user_token, int practice_order_id, int practice_order_progress_status,
                                       final DataSource.Callback<String> callback) {
        // The four arguments map one to one onto the service method in the order user id, token,
        // order id, progress status. Two ints sit next to each other, so swapping order id and
        // status would still compile.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // practice_order_progress_status is forwarded without a range check. Any int, zero or
        // negative included, reaches the server, and any rejection comes back through
        // decodeRspCode rather than as a local error.
        Call<RspModel<String>> call = apiService.practiceDriving(user_id, user_token, practice_order_id, practice_order_progress_status);
        call.enqueue(new retrofit2.Callback<RspModel<String>>() {
            @Override
            public void onResponse(Call<RspModel<String>> call, Response<RspModel<String>> response) {
                RspModel<String> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The callback is typed String, so success reports the server's message text
                    // from getMsg() rather than any data field. A screen can show it directly as
                    // confirmation, and whatever getData() held is not forwarded.
                    callback.onDataResponseSucceed(rspModel.getMsg());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            // Throwable t is not inspected. A timeout, a refused connection and a malformed body
            // all give the caller the same fixed message, with no detail to tell them apart.
            @Override
            public void onFailure(Call<RspModel<String>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 进度列表
    public static Call getCourseProgress(SelectCoachParams model,
                                         final DataSource.Callback<GetCourseProgressModel> callback) {
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // This takes the same SelectCoachParams type as userSignUp and selectCoach, so one
        // parameter object built by a screen can drive all three requests.
        Call<RspModel<GetCourseProgressModel>> call = apiService.getCourseProgress(model);
        call.enqueue(new retrofit2.Callback<RspModel<GetCourseProgressModel>>() {
            @Override
            public void onResponse(Call<RspModel<GetCourseProgressModel>> call, Response<RspModel<GetCourseProgressModel>> response) {
                RspModel<GetCourseProgressModel> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The progress model is delivered through getData(). This differs from
                    // selectCoach below, which shares the parameter type but reports only the
                    // message.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<GetCourseProgressModel>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        // As with every method here, the caller owns the returned Call. Dropping it without
        // cancelling lets the request finish and invoke the callback later, even if the screen
        // that asked is gone.
        return call;
    }

    // 选择教练
    public static Call selectCoach(SelectCoachParams model,
                                   final DataSource.Callback<String> callback) {
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // SelectCoachParams again: the same object type used for sign-up and progress is enough
        // here, and the service method decides which of its fields it sends.
        Call<RspModel<String>> call = apiService.selectCoach(model);
        call.enqueue(new retrofit2.Callback<RspModel<String>>() {
            @Override
            public void onResponse(Call<RspModel<String>> call, Response<RspModel<String>> response) {
                RspModel<String> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // Only the message string is forwarded on success. A caller that needs
                    // structured data from a coach selection would need a method with a different
                    // callback type.
                    callback.onDataResponseSucceed(rspModel.getMsg());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<String>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 学员人数
    public static Call getStudentsNumber(final DataSource.Callback<StudentsNumberModel> callback) {
        // This method takes only the callback, so repeated calls build identical requests. Each
        // call gets its own Call and its own anonymous Retrofit callback, and concurrent calls do
        // not share anything.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<StudentsNumberModel>> call = apiService.getStudentsNumber();
        call.enqueue(new retrofit2.Callback<RspModel<StudentsNumberModel>>() {
            @Override
            public void onResponse(Call<RspModel<StudentsNumberModel>> call, Response<RspModel<StudentsNumberModel>> response) {
                RspModel<StudentsNumberModel> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The student count model arrives via getData(). If success() is false, even
                    // with a parsed body, the caller gets the decodeRspCode outcome and never a
                    // partial model.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<StudentsNumberModel>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 课程支付详情
    public static Call selectPayType(UserApplyCourseParams model,
                                     final DataSource.Callback<UserApplyCourseModel> callback) {
        // This is the first of two overloads named selectPayType. It sends a UserApplyCourseParams
        // object. The later overload sends user id, token, order number and an int pay type
        // separately. Both report a UserApplyCourseModel, and the compiler picks between them by
        // argument types.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // The service also has a matching overload taking the params object. Changing this
        // parameter's type means a service method with the new type must exist, or this line stops
        // compiling.
        Call<RspModel<UserApplyCourseModel>> call = apiService.selectPayType(model);
        call.enqueue(new retrofit2.Callback<RspModel<UserApplyCourseModel>>() {
            @Override
            public void onResponse(Call<RspModel<UserApplyCourseModel>> call, Response<RspModel<UserApplyCourseModel>> response) {
                RspModel<UserApplyCourseModel> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The result type is the same UserApplyCourseModel that userApplyCourse
                    // returns, so a screen can send either reply through the same handling code.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<UserApplyCourseModel>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    //第三方登录
    public static Call thirdpartyLogin(int user_id, String openid, int type,
                                       final DataSource.Callback<LoginModel> callback) {
        // user_id and type are ints and openid is a String. None of them is checked here, so an
        // empty openid or a zero type is sent as given and judged only by the server.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<LoginModel>> call = apiService.thirdpartyLogin(user_id, openid, type);
        call.enqueue(new retrofit2.Callback<RspModel<LoginModel>>() {
            @Override
            public void onResponse(Call<RspModel<LoginModel>> call, Response<RspModel<LoginModel>> response) {
                RspModel<LoginModel> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // Success yields a LoginModel, as do doLogin, wechat_act, qq_login_act and
                    // getUserBaseInfo, so callers can handle all five results alike. Nothing in
                    // this class writes the result into UserAccount, so saving a session is the
                    // caller's job.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            // A dropped connection here ends with 网络错误 even if the server had already processed
            // the login. The caller cannot tell from this callback whether the request reached the
            // server.
            @Override
            public void onFailure(Call<RspModel<LoginModel>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    //绑定手机
    public static Call bindMobileAct(String user_id, String user_token, String user_mobile, String validate_code,
                                     final DataSource.Callback<String> callback) {
        // All four arguments are Strings, user_id included, whereas practiceDriving and
        // getCourseOrderList take the user id as an int. Callers must convert to match each
        // method's signature.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // validate_code is passed through untouched. This method does not request a code; sendCode
        // is the method here that triggers one, and it must run before this so the user has a code
        // to enter.
        Call<RspModel<String>> call = apiService.bindMobileAct(user_id, user_token, user_mobile, validate_code);
        call.enqueue(new retrofit2.Callback<RspModel<String>>() {
            @Override
            public void onResponse(Call<RspModel<String>> call, Response<RspModel<String>> response) {
                RspModel<String> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // A successful bind reports only the server message. The bound number is not
                    // returned, so a caller that shows it must keep the user_mobile it passed in.
                    callback.onDataResponseSucceed(rspModel.getMsg());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<String>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    //微信登录
    public static Call wechat_act(LoginWechatParams model,
                                  final DataSource.Callback<LoginModel> callback) {
        // No user id or token is added here. Whatever identification the request needs must
        // already be inside LoginWechatParams when it is passed in.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<LoginModel>> call = apiService.wechat_act(model);
        call.enqueue(new retrofit2.Callback<RspModel<LoginModel>>() {
            @Override
            public void onResponse(Call<RspModel<LoginModel>> call, Response<RspModel<LoginModel>> response) {
                RspModel<LoginModel> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The LoginModel from getData() is handed back without being saved. Any
                    // session data in it must be persisted by the caller before later
                    // authenticated calls can use it.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<LoginModel>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        // The Call can be cancelled if the login screen closes. As elsewhere outside
        // getCourseList, the cancel still reaches onFailure and the callback sees 网络错误.
        return call;
    }

    //QQ登录
    public static Call qq_login_act(LoginQqParams model,
                                    final DataSource.Callback<LoginModel> callback) {
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // This mirrors wechat_act with LoginQqParams, differing only in parameter type and service
        // method. A change to how login results are handled must be made in both, and in
        // thirdpartyLogin and doLogin.
        Call<RspModel<LoginModel>> call = apiService.qq_login_act(model);
        call.enqueue(new retrofit2.Callback<RspModel<LoginModel>>() {
            @Override
            public void onResponse(Call<RspModel<LoginModel>> call, Response<RspModel<LoginModel>> response) {
                RspModel<LoginModel> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // On success the callback gets the same LoginModel type as every other login
                    // path, so code after login need not know which provider was used.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<LoginModel>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    //创建微信订单
    public static Call getWechatOrder(String orderno,
                                      final DataSource.Callback<GetWechatOrderModel> callback) {
        // Only the order number is sent. No user id or token is passed by this method, unlike
        // getPayInfo, which sends the user id, token and order number together.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<GetWechatOrderModel>> call = apiService.getWechatOrder(orderno);
        call.enqueue(new retrofit2.Callback<RspModel<GetWechatOrderModel>>() {
            @Override
            public void onResponse(Call<RspModel<GetWechatOrderModel>> call, Response<RspModel<GetWechatOrderModel>> response) {
                RspModel<GetWechatOrderModel> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The order data from getData() is handed on as is. Nothing here checks its
                    // fields before the caller uses them, so a success with incomplete data is
                    // still delivered as success.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<GetWechatOrderModel>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 获题列表
    public static Call getDrivingQuestionList(DrivingQuestionListParams model,
                                              final DataSource.Callback<PageListModel<List<GetDrivingQuestionListModel>>> callback) {
        // List endpoints return a PageListModel that wraps a List. The callback gets that whole
        // wrapper rather than the bare List, so unwrapping it is left to the caller.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // DrivingQuestionListParams carries the filter for this request as one object; this helper
        // adds nothing to it and does not read it.
        Call<RspModel<PageListModel<List<GetDrivingQuestionListModel>>>> call = apiService.getDrivingQuestionList(model);
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<GetDrivingQuestionListModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<GetDrivingQuestionListModel>>>> call, Response<RspModel<PageListModel<List<GetDrivingQuestionListModel>>>> response) {
                RspModel<PageListModel<List<GetDrivingQuestionListModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The nested generic type must match exactly across the Call, the Retrofit
                    // callback and the DataSource callback. Changing the element model in one
                    // place without the other two fails to compile.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PageListModel<List<GetDrivingQuestionListModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 获题统计
    public static Call getDrivingQuestionCount(UserCollectCountParams model,
                                               final DataSource.Callback<DrivingQuestionCountModel> callback) {
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // UserCollectCountParams is shared by this count request and the special, section and
        // collect-count list requests below, so one filled object can drive all four.
        Call<RspModel<DrivingQuestionCountModel>> call = apiService.getDrivingQuestionCount(model);
        call.enqueue(new retrofit2.Callback<RspModel<DrivingQuestionCountModel>>() {
            @Override
            public void onResponse(Call<RspModel<DrivingQuestionCountModel>> call, Response<RspModel<DrivingQuestionCountModel>> response) {
                RspModel<DrivingQuestionCountModel> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // This request returns a single DrivingQuestionCountModel through getData(),
                    // not a paged list, unlike the three methods that follow with the same
                    // parameter type.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<DrivingQuestionCountModel>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 专项练习
    public static Call getDrivingSpecialList(UserCollectCountParams model,
                                             final DataSource.Callback<PageListModel<List<DrivingSpecialListModel>>> callback) {
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // This uses the same parameter type as the count request above but returns a paged list of
        // DrivingSpecialListModel entries inside a PageListModel.
        Call<RspModel<PageListModel<List<DrivingSpecialListModel>>>> call = apiService.getDrivingSpecialList(model);
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<DrivingSpecialListModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<DrivingSpecialListModel>>>> call, Response<RspModel<PageListModel<List<DrivingSpecialListModel>>>> response) {
                RspModel<PageListModel<List<DrivingSpecialListModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PageListModel<List<DrivingSpecialListModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 顺序练习
    public static Call getDrivingSectionList(UserCollectCountParams model,
                                             final DataSource.Callback<PageListModel<List<DrivingSectionListModel>>> callback) {
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // This differs from getDrivingSpecialList only in the service method and the element
        // model, DrivingSectionListModel. Handling logic changed in one likely needs the same
        // change in the other.
        Call<RspModel<PageListModel<List<DrivingSectionListModel>>>> call = apiService.getDrivingSectionList(model);
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<DrivingSectionListModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<DrivingSectionListModel>>>> call, Response<RspModel<PageListModel<List<DrivingSectionListModel>>>> response) {
                RspModel<PageListModel<List<DrivingSectionListModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PageListModel<List<DrivingSectionListModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        // Each list request is independent. Starting this and the special list at the same time
        // gives two Calls whose callbacks may arrive in either order.
        return call;
    }

    // 该科目所有题数
    public static Call getUserCollectCount(UserCollectCountParams model,
                                           final DataSource.Callback<PageListModel<List<GetUserCollectCountModel>>> callback) {
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // Though the model name speaks of a count, this method hands back a PageListModel of a
        // List. Callers iterate entries rather than read one number.
        Call<RspModel<PageListModel<List<GetUserCollectCountModel>>>> call = apiService.getUserCollectCount(model);
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<GetUserCollectCountModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<GetUserCollectCountModel>>>> call, Response<RspModel<PageListModel<List<GetUserCollectCountModel>>>> response) {
                RspModel<PageListModel<List<GetUserCollectCountModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // An empty list in a successful reply still counts as success and reaches
                    // onDataResponseSucceed. Only a null body or a false success() takes the
                    // failure route.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PageListModel<List<GetUserCollectCountModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 学车类型列表
    public static Call getDrivingstyleList(int region_id,
                                           final DataSource.Callback<PageListModel<List<DrivingstyleListModel>>> callback) {
        // region_id is an int here, while getHotSearchList, getIndexBannerList, getRegionList and
        // getShengShiList take it as a String. Any conversion is the caller's job.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<PageListModel<List<DrivingstyleListModel>>>> call = apiService.getDrivingstyleList(region_id);
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<DrivingstyleListModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<DrivingstyleListModel>>>> call, Response<RspModel<PageListModel<List<DrivingstyleListModel>>>> response) {
                RspModel<PageListModel<List<DrivingstyleListModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The driving style entries arrive wrapped in a PageListModel even though this
                    // request sends no page or page_size. The wrapper's shape is set by the
                    // response type, not by paging.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PageListModel<List<DrivingstyleListModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 视频列表
    public static Call getDrivingVideoList(int driving_style_id, String driving_subjects_id, int page, int page_size,
                                           final DataSource.Callback<PageListModel<List<GetDrivingVideoListModel>>> callback) {
        // page and page_size go straight through without checks. The server alone decides what,
        // for example, page 0 with page_size 20, or a page_size of 0, returns.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // driving_style_id is an int while driving_subjects_id is a String, and the argument order
        // matches the service method. Passing the two ids the other way round will not compile,
        // which guards that pair.
        Call<RspModel<PageListModel<List<GetDrivingVideoListModel>>>> call = apiService.getDrivingVideoList(driving_style_id, driving_subjects_id, page, page_size);
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<GetDrivingVideoListModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<GetDrivingVideoListModel>>>> call, Response<RspModel<PageListModel<List<GetDrivingVideoListModel>>>> response) {
                RspModel<PageListModel<List<GetDrivingVideoListModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            // For paged loads, a failure here does not say which page failed. A caller that loads
            // more pages must keep track of the page it asked for to retry it.
            @Override
            public void onFailure(Call<RspModel<PageListModel<List<GetDrivingVideoListModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 热搜
    public static Call getHotSearchList(String region_id,
                                        final DataSource.Callback<PageListModel<List<GetHotSearchListModel>>> callback) {
        // The String region_id is forwarded unchanged. A null is handed to the service as is, and
        // how it appears in the request depends on the service interface.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<PageListModel<List<GetHotSearchListModel>>>> call = apiService.getHotSearchList(region_id);
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<GetHotSearchListModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<GetHotSearchListModel>>>> call,
                                   Response<RspModel<PageListModel<List<GetHotSearchListModel>>>> response) {
                RspModel<PageListModel<List<GetHotSearchListModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // Hot search entries come back as a PageListModel. An empty result is
                    // delivered as success, not as a failure, so the caller must check for an
                    // empty list itself.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PageListModel<List<GetHotSearchListModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 订单列表
    public static Call getCourseOrderList(int user_id, String user_token, int page, int page_size,
                                          final DataSource.Callback<PageListModel<List<GetCourseOrderListModel>>> callback) {
        // user_id and user_token identify the caller for this list. A response the server sends
        // for a rejected token goes through onResponse rather than onFailure, so decodeRspCode
        // classifies it instead of it showing as 网络错误.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<PageListModel<List<GetCourseOrderListModel>>>> call = apiService.getCourseOrderList(user_id, user_token, page, page_size);
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<GetCourseOrderListModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<GetCourseOrderListModel>>>> call,
                                   Response<RspModel<PageListModel<List<GetCourseOrderListModel>>>> response) {
                RspModel<PageListModel<List<GetCourseOrderListModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The order page is delivered whole. Appending it to earlier pages, and
                    // stopping when no more are returned, is left to the caller.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PageListModel<List<GetCourseOrderListModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 练车记录列表
    public static Call getPracticeTimeList(int user_id, String user_token, int page, int page_size,
                                           final DataSource.Callback<PageListModel<List<GetPracticeTimeListModel>>> callback) {
        // The parameter shape matches getCourseOrderList and getMyCoachList: int user id, token,
        // page and page_size. Only the service method and element model differ.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<PageListModel<List<GetPracticeTimeListModel>>>> call = apiService.getPracticeTimeList(user_id, user_token, page, page_size);
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<GetPracticeTimeListModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<GetPracticeTimeListModel>>>> call,
                                   Response<RspModel<PageListModel<List<GetPracticeTimeListModel>>>> response) {
                RspModel<PageListModel<List<GetPracticeTimeListModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // Practice records arrive as one page per call. Nothing here caches them, so
                    // every call goes to the network again.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PageListModel<List<GetPracticeTimeListModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    //获取练车时间段数据
    public static Call practiceCarTime(int user_id, String user_token, int coach_id, String select_date,
                                       final DataSource.Callback<PageListModel<List<PracticeCarTimeModel>>> callback) {
        // select_date is a String passed without parsing, so its format must match what the server
        // expects. coach_id is an int here, while getCoachDetail and getcoachCommentList take it
        // as a String.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<PageListModel<List<PracticeCarTimeModel>>>> call = apiService.practiceCarTime(user_id, user_token, coach_id, select_date);
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<PracticeCarTimeModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<PracticeCarTimeModel>>>> call, Response<RspModel<PageListModel<List<PracticeCarTimeModel>>>> response) {
                RspModel<PageListModel<List<PracticeCarTimeModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The time slot list comes back paged, as PracticeCarTimeModel entries. The
                    // slots are as the server sent them, with no filtering or sorting in this
                    // method.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PageListModel<List<PracticeCarTimeModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    //提交预约
    public static Call applyPracticeCar(ApplyPracticeCarParams model,
                                        final DataSource.Callback<String> callback) {
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // The booking is sent as one ApplyPracticeCarParams object. This method does not check it
        // against a slot list from practiceCarTime fetched before, so a slot taken in the meantime
        // is caught only by the server.
        Call<RspModel<String>> call = apiService.applyPracticeCar(model);
        call.enqueue(new retrofit2.Callback<RspModel<String>>() {
            @Override
            public void onResponse(Call<RspModel<String>> call, Response<RspModel<String>> response) {
                RspModel<String> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // Success reports just the server message. A caller that must refresh the slot
                    // list after booking has to call practiceCarTime again itself.
                    callback.onDataResponseSucceed(rspModel.getMsg());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<String>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 确认完成学习
    public static Call userConfirmCourseOvert(int user_id, String user_token, int course_order_id, int course_order_progress,
                                              final DataSource.Callback<String> callback) {
        // This has the same argument shape as practiceDriving: int user id, token, int order id,
        // int progress. It goes to a different service method, so the two must not be swapped even
        // though the signatures match.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<String>> call = apiService.userConfirmCourseOvert(user_id, user_token, course_order_id, course_order_progress);
        call.enqueue(new retrofit2.Callback<RspModel<String>>() {
            @Override
            public void onResponse(Call<RspModel<String>> call, Response<RspModel<String>> response) {
                RspModel<String> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // Only the message is delivered on success. The new progress state is not
                    // returned, so a screen showing progress must reload it, for example through
                    // getCourseProgress.
                    callback.onDataResponseSucceed(rspModel.getMsg());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<String>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 评论教练
    public static Call coachCommentAct(CoachCommentActParams model,
                                       final DataSource.Callback<String> callback) {
        // The comment content and target travel inside CoachCommentActParams. Nothing here
        // validates them, so an empty comment is sent unless the caller stops it.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<String>> call = apiService.coachCommentAct(model);
        call.enqueue(new retrofit2.Callback<RspModel<String>>() {
            @Override
            public void onResponse(Call<RspModel<String>> call, Response<RspModel<String>> response) {
                RspModel<String> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The server message is the only success output. To show the new comment, the
                    // caller would reload getcoachCommentList.
                    callback.onDataResponseSucceed(rspModel.getMsg());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<String>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 我的教练
    public static Call getMyCoachList(int user_id, String user_token, int page, int page_size,
                                      final DataSource.Callback<PageListModel<List<GetMyCoachListModel>>> callback) {
        // user_id is an int here. The same user in getPayInfo or getUserBaseInfo is passed as a
        // String, so callers keep both forms or convert.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<PageListModel<List<GetMyCoachListModel>>>> call = apiService.getMyCoachList(user_id, user_token, page, page_size);
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<GetMyCoachListModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<GetMyCoachListModel>>>> call,
                                   Response<RspModel<PageListModel<List<GetMyCoachListModel>>>> response) {
                RspModel<PageListModel<List<GetMyCoachListModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The coach page from getData() is delivered whole, with no merging of earlier
                    // pages in this class.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PageListModel<List<GetMyCoachListModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 订单支付数据提交
    public static Call getPayInfo(String user_id, String user_token, String orderno,
                                  final DataSource.Callback<GetPayInfoModel> callback) {
        // All three arguments are Strings and are sent as given. The orderno is the same kind of
        // value getWechatOrder takes, so a flow can call both with one order number.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<GetPayInfoModel>> call = apiService.getPayInfo(user_id, user_token, orderno);
        call.enqueue(new retrofit2.Callback<RspModel<GetPayInfoModel>>() {
            @Override
            public void onResponse(Call<RspModel<GetPayInfoModel>> call, Response<RspModel<GetPayInfoModel>> response) {
                RspModel<GetPayInfoModel> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The payment info model is passed on without checks. A success with missing
                    // fields still reaches onDataResponseSucceed.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<GetPayInfoModel>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    //支付列表
    public static Call getPayButton(final DataSource.Callback<PageListModel<List<GetPayButtonModel>>> callback) {
        // Like getStudentsNumber and getLearntimeList, this request needs no arguments, so its
        // result depends only on the server state at call time.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<PageListModel<List<GetPayButtonModel>>>> call = apiService.getPayButton();
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<GetPayButtonModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<GetPayButtonModel>>>> call,
                                   Response<RspModel<PageListModel<List<GetPayButtonModel>>>> response) {
                RspModel<PageListModel<List<GetPayButtonModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The pay button list is returned paged, even though the caller passes no
                    // page. It is wrapped in PageListModel because the response type says so.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PageListModel<List<GetPayButtonModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 订单支付类型选择
    public static Call selectPayType(String user_id, String user_token, String orderno, int course_order_pay_type,
                                     final DataSource.Callback<UserApplyCourseModel> callback) {
        // This is the second selectPayType overload. Four separate values replace the params
        // object, and course_order_pay_type is an int forwarded unchecked. Both overloads return a
        // UserApplyCourseModel, so the caller's handling is the same whichever is used.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<UserApplyCourseModel>> call = apiService.selectPayType(user_id, user_token, orderno, course_order_pay_type);
        call.enqueue(new retrofit2.Callback<RspModel<UserApplyCourseModel>>() {
            @Override
            public void onResponse(Call<RspModel<UserApplyCourseModel>> call, Response<RspModel<UserApplyCourseModel>> response) {
                RspModel<UserApplyCourseModel> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The model from getData() is delivered as in the first overload. Nothing here
                    // tells the caller which overload produced it.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<UserApplyCourseModel>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 提交订单
    public static Call userApplyCourse(UserApplyCourseParams model,
                                       final DataSource.Callback<UserApplyCourseModel> callback) {
        // This shares UserApplyCourseParams and UserApplyCourseModel with the first selectPayType
        // overload. The same params object can be sent here to create the order and there to pick
        // the pay type.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<UserApplyCourseModel>> call = apiService.userApplyCourse(model);
        call.enqueue(new retrofit2.Callback<RspModel<UserApplyCourseModel>>() {
            @Override
            public void onResponse(Call<RspModel<UserApplyCourseModel>> call, Response<RspModel<UserApplyCourseModel>> response) {
                RspModel<UserApplyCourseModel> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The created order arrives as UserApplyCourseModel. Any order number inside
                    // it is what later payment calls such as getPayInfo need, and it is read by
                    // the caller, not stored here.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<UserApplyCourseModel>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 学车时间列表
    public static Call getLearntimeList(final DataSource.Callback<PageListModel<List<GetLearntimeListModel>>> callback) {
        // No arguments are sent, so two quick calls produce two identical requests. Nothing here
        // dedupes them.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<PageListModel<List<GetLearntimeListModel>>>> call = apiService.getLearntimeList();
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<GetLearntimeListModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<GetLearntimeListModel>>>> call,
                                   Response<RspModel<PageListModel<List<GetLearntimeListModel>>>> response) {
                RspModel<PageListModel<List<GetLearntimeListModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PageListModel<List<GetLearntimeListModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    //教练详情
    public static Call getCoachDetail(String coach_id,
                                      final DataSource.Callback<GetCoachDetailModel> callback) {
        // coach_id is a String here, while practiceCarTime takes an int coach id. Callers holding
        // an int must convert before calling.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<GetCoachDetailModel>> call = apiService.getCoachDetail(coach_id);
        call.enqueue(new retrofit2.Callback<RspModel<GetCoachDetailModel>>() {
            @Override
            public void onResponse(Call<RspModel<GetCoachDetailModel>> call, Response<RspModel<GetCoachDetailModel>> response) {
                RspModel<GetCoachDetailModel> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The coach detail model is delivered as given. Related data such as comments
                    // comes from the separate getcoachCommentList request.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<GetCoachDetailModel>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 评论列表
    public static Call getcoachCommentList(String coach_id, int page, int page_size,
                                           final DataSource.Callback<PageListModel<List<CoachCommentListModel>>> callback) {
        // The method name starts with a lower-case "getcoach"; calls must use that exact spelling.
        // page and page_size are forwarded unchecked.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<PageListModel<List<CoachCommentListModel>>>> call = apiService.getcoachCommentList(coach_id, page, page_size);
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<CoachCommentListModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<CoachCommentListModel>>>> call,
                                   Response<RspModel<PageListModel<List<CoachCommentListModel>>>> response) {
                RspModel<PageListModel<List<CoachCommentListModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // Comments arrive one page per call as CoachCommentListModel entries inside a
                    // PageListModel.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PageListModel<List<CoachCommentListModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    //教练列表
    public static Call getCoachList(int practice_place_id, String driving_style_id, String keywords, int page, int page_size,
                                    final DataSource.Callback<PageListModel<List<GetCoachListModel>>> callback) {
        // The five-argument shape practice place id, style id, keywords, page, page_size matches
        // getCourseList. Unlike getCourseList, a cancelled getCoachList request still reaches the
        // callback as 网络错误.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // keywords is passed as given. A null or empty string is not replaced here, so what the
        // server does with no keyword depends on the service interface and the server.
        Call<RspModel<PageListModel<List<GetCoachListModel>>>> call = apiService.getCoachList(practice_place_id, driving_style_id, keywords, page, page_size);
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<GetCoachListModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<GetCoachListModel>>>> call, Response<RspModel<PageListModel<List<GetCoachListModel>>>> response) {
                RspModel<PageListModel<List<GetCoachListModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The coach page is handed over whole. Combining pages or resetting on a new
                    // keyword is up to the caller.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PageListModel<List<GetCoachListModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    //课程详情
    public static Call getCourseDetail(String coach_course_id,
                                       final DataSource.Callback<GetCourseDetailModel> callback) {
        // coach_course_id is a String and the only input. No user id or token is sent by this
        // method.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<GetCourseDetailModel>> call = apiService.getCourseDetail(coach_course_id);
        call.enqueue(new retrofit2.Callback<RspModel<GetCourseDetailModel>>() {
            @Override
            public void onResponse(Call<RspModel<GetCourseDetailModel>> call, Response<RspModel<GetCourseDetailModel>> response) {
                RspModel<GetCourseDetailModel> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The course detail model is delivered without checks, so a success with empty
                    // fields still counts as success.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<GetCourseDetailModel>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    //课程列表
    public static Call getCourseList(int practice_place_id, String driving_style_id, String keywords, int page, int page_size,
                                     final DataSource.Callback<PageListModel<List<GetCourseListModel>>> callback) {
        // The arguments are the same as getCoachList, and the nested generic type names
        // GetCourseListModel as the element.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<PageListModel<List<GetCourseListModel>>>> call = apiService.getCourseList(practice_place_id, driving_style_id, keywords, page, page_size);
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<GetCourseListModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<GetCourseListModel>>>> call, Response<RspModel<PageListModel<List<GetCourseListModel>>>> response) {
                RspModel<PageListModel<List<GetCourseListModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // A page from a request that was cancelled after its response was received is
                    // still delivered here. The cancel check below applies only on the failure
                    // path.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            // This is the only onFailure in the class that tests isCanceled. For getCourseList,
            // cancel() on the returned Call ends with no callback at all, neither success nor
            // failure, while every other method here still reports 网络错误 after a cancel.
            @Override
            public void onFailure(Call<RspModel<PageListModel<List<GetCourseListModel>>>> call, Throwable t) {
                // 网络请求异常；被新的搜索取消的请求不报错
                if (!call.isCanceled()) {
                    // This is reached only when the failure did not come from cancel(), so a
                    // timeout or a lost connection still reports the message. A caller waiting for
                    // one of the two outcomes, for example to hide a loading view, gets neither
                    // after a cancel.
                    callback.onDataResponseFailed("网络错误");
                }
            }
        });
        // A caller is expected to keep this Call and cancel it before starting a newer request, so
        // that a stale page cannot arrive after the fresh one.
        return call;
    }

    /**
     * 调用Retrofit对我们的网络请求接口做了一个代理
     * 调用Call<RspModel<User>>> callback
     * <p>
     * 登录
     *
     * @param user_name         用户名--->手机
     * @param user_pwd          密码
     * @param user_client_id    设备id
     * @param callback          请求返回的接口回调
     * @return       返回一个调用对象
     */
    public static Call doLogin(String user_name, String user_pwd, String user_client_id,
                               final DataSource.Callback<LoginModel> callback) {
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // user_name, user_pwd and user_client_id go to the service exactly as given. No hashing or
        // trimming happens in this method, unlike sendCode, which sends an MD5 digest alongside
        // the mobile number.
        Call<RspModel<LoginModel>> call = apiService.doLogin(user_name, user_pwd, user_client_id);
        call.enqueue(new retrofit2.Callback<RspModel<LoginModel>>() {
            @Override
            public void onResponse(Call<RspModel<LoginModel>> call, Response<RspModel<LoginModel>> response) {
                RspModel<LoginModel> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The LoginModel is returned to the caller only. UserAccount is not updated
                    // here, so getUser_client_id() and any stored user data stay as they were
                    // until the caller saves them.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<LoginModel>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    /**
     * 注册
     *
     * @param user_mobile     手机号
     * @param user_pwd        密码
     * @param validate_code   验证码
     * @param user_client_id  设备id
     * @param callback        请求返回的接口回调
     * @return      返回一个调用对象
     */
    public static Call doRegister(String user_mobile, String user_pwd, String validate_code, String user_client_id,
                                  final DataSource.Callback<String> callback) {
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // The service call is typed RegisterModel while the callback is typed String. The bridge
        // is at success, where only getMsg() is forwarded and the RegisterModel from getData() is
        // dropped.
        Call<RspModel<RegisterModel>> call = apiService.doRegister(user_mobile, user_pwd, validate_code, user_client_id);
        call.enqueue(new retrofit2.Callback<RspModel<RegisterModel>>() {
            @Override
            public void onResponse(Call<RspModel<RegisterModel>> call, Response<RspModel<RegisterModel>> response) {
                RspModel<RegisterModel> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // A new user's data, if the server returns any, never reaches the caller
                    // through this method. A screen that needs it after registering must log in,
                    // for example through doLogin.
                    callback.onDataResponseSucceed(rspModel.getMsg());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            // The failure path is typed to RegisterModel like the call, but the DataSource
            // callback only ever receives Strings from this method, on both paths.
            @Override
            public void onFailure(Call<RspModel<RegisterModel>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }


    /**
     * 发送验证码
     *
     * @param user_mobile 用户手机号
     * @param verify_type 类型
     * @param callback    请求返回的接口回调
     * @return      返回一个调用对象
     */
    public static Call sendCode(String user_mobile, String verify_type,
                                final DataSource.Callback<String> callback) {
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // TextUtils.isEmpty treats both null and "" as missing. A client with no stored id
        // therefore gets the fixed fallback below before the request is built.
        if (TextUtils.isEmpty(UserAccount.getUser_client_id())) {
            // The fallback is written into UserAccount, not just used locally. Every later read of
            // getUser_client_id() sees this value until something else sets it.
            UserAccount.setUser_client_id("151562316545613156515");
        }
        // The second argument is the MD5 digest from AppUtils.md5 of the mobile number with a
        // fixed suffix appended, so the digest changes with every different number. The client id
        // is read only after the fallback step, so a just-set fallback is what gets sent.
        Call<RspModel<String>> call = apiService.sendCode(user_mobile,
                AppUtils.md5(user_mobile + "123456"),
                verify_type,
                UserAccount.getUser_client_id());
        call.enqueue(new retrofit2.Callback<RspModel<String>>() {
            @Override
            public void onResponse(Call<RspModel<String>> call, Response<RspModel<String>> response) {
                RspModel<String> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // Success returns only the server message. The code itself is not returned,
                    // and the user must type it into the later doRegister, resetPwd or
                    // bindMobileAct call.
                    callback.onDataResponseSucceed(rspModel.getMsg());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<String>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    /**
     * 重置密码
     *
     * @param user_mobile     用户手机号
     * @param user_pwd        密码
     * @param re_user_pwd     验证密码
     * @param validate_code   验证码
     * @param callback        请求返回的接口回调
     * @return       请求调用对象
     */
    public static Call resetPwd(String user_mobile, String user_pwd, String re_user_pwd, String validate_code,
                                final DataSource.Callback<String> callback) {
        // user_pwd and re_user_pwd are both sent unchanged. This method does not compare them, so
        // a mismatch reaches the server, and any rejection comes back through decodeRspCode.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<String>> call = apiService.resetPwd(user_mobile, user_pwd, re_user_pwd, validate_code);
        call.enqueue(new retrofit2.Callback<RspModel<String>>() {
            @Override
            public void onResponse(Call<RspModel<String>> call, Response<RspModel<String>> response) {
                RspModel<String> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // On success the caller gets the server message. No login happens here, so the
                    // caller must still sign in with the new password.
                    callback.onDataResponseSucceed(rspModel.getMsg());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<String>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    /**
     * 编辑用户信息
     *
     * @param model      编辑用户信息参数model
     * @param callback   请求返回的接口回调
     * @return     返回一个调用对象
     */
    public static Call editUserInfo(EditUserInfoModel model,
                                    final DataSource.Callback<String> callback) {
        // The new profile fields travel inside EditUserInfoModel. The parameter object is used as
        // the request payload even though its type name ends in Model.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<String>> call = apiService.editUserInfo(model);
        call.enqueue(new retrofit2.Callback<RspModel<String>>() {
            @Override
            public void onResponse(Call<RspModel<String>> call, Response<RspModel<String>> response) {
                RspModel<String> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // Only the message comes back. The caller must call getUserBaseInfo again to
                    // see the saved profile.
                    callback.onDataResponseSucceed(rspModel.getMsg());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<String>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    /**
     * 地区列表
     *
     * @param region_id  地区id
     * @param callback   请求返回的接口回调
     * @return      返回一个调用对象
     */
    public static Call getRegionList(String region_id,
                                     final DataSource.Callback<PageListModel<List<RegionListModel>>> callback) {
        // region_id is a String. getShengShiList takes the same type and returns the same
        // RegionListModel page, differing only in the service method, so a screen can show either
        // result with the same code.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<PageListModel<List<RegionListModel>>>> call = apiService.getRegionList(region_id);
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<RegionListModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<RegionListModel>>>> call,
                                   Response<RspModel<PageListModel<List<RegionListModel>>>> response) {
                RspModel<PageListModel<List<RegionListModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // A region page is returned whole. The caller decides whether it is a
                    // top-level list or children of the given region_id.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PageListModel<List<RegionListModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    //上传图片
    public static Call uploadimage(String imagestr, int type,
                                   final DataSource.Callback<PageListModel<List<UploadimageModel>>> callback) {
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // type becomes its decimal text through String.valueOf; for example 3 becomes "3", because
        // the service method takes a String there. imagestr is passed as given, so its encoding is
        // set by the caller.
        Call<RspModel<PageListModel<List<UploadimageModel>>>> call = apiService.uploadimage(imagestr,String.valueOf(type));
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<UploadimageModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<UploadimageModel>>>> call,
                                   Response<RspModel<PageListModel<List<UploadimageModel>>>> response) {
                RspModel<PageListModel<List<UploadimageModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The upload result comes back as a PageListModel of UploadimageModel entries,
                    // so even a single uploaded image is read from a list.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PageListModel<List<UploadimageModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 查询用户个人信息
    public static Call getUserBaseInfo(String user_id, String user_token,
                                       final DataSource.Callback<LoginModel> callback) {
        // This reuses LoginModel as the result, so the profile reply has the same shape a login
        // returns. Nothing here merges it into UserAccount.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<LoginModel>> call = apiService.getUserBaseInfo(user_id, user_token);
        call.enqueue(new retrofit2.Callback<RspModel<LoginModel>>() {
            @Override
            public void onResponse(Call<RspModel<LoginModel>> call, Response<RspModel<LoginModel>> response) {
                RspModel<LoginModel> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // A caller that refreshes the stored profile from this result must do the
                    // saving itself.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<LoginModel>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 修改密码
    public static Call editPassword(String user_id, String user_token, String old_user_pwd, String user_pwd, String re_user_pwd,
                                    final DataSource.Callback<String> callback) {
        // All three passwords are sent as given. This method does not compare user_pwd with
        // re_user_pwd or with old_user_pwd, so every rule about them is checked on the server.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<String>> call = apiService.editPassword(user_id, user_token, old_user_pwd, user_pwd, re_user_pwd);
        call.enqueue(new retrofit2.Callback<RspModel<String>>() {
            @Override
            public void onResponse(Call<RspModel<String>> call, Response<RspModel<String>> response) {
                RspModel<String> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // After a successful change, only the message is returned. The same user_token
                    // is still held by the caller, and any change to it is not reflected here.
                    callback.onDataResponseSucceed(rspModel.getMsg());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<String>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    // 查询app版本信息
    public static Call getAppInfo(String user_id, String user_token, String app_type,
                                  final DataSource.Callback<GetAppInfoModel> callback) {
        // app_type is a String forwarded unchanged along with the user id and token. No local app
        // version is added by this method, so any comparison with the installed version happens in
        // the caller.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<GetAppInfoModel>> call = apiService.getAppInfo(user_id, user_token, app_type);
        call.enqueue(new retrofit2.Callback<RspModel<GetAppInfoModel>>() {
            @Override
            public void onResponse(Call<RspModel<GetAppInfoModel>> call, Response<RspModel<GetAppInfoModel>> response) {
                RspModel<GetAppInfoModel> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The version info model is delivered as received. Deciding whether an update
                    // is needed is left to the caller.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<GetAppInfoModel>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    //提交反馈信息
    public static Call doUserFeedBack(String user_id, String user_token, String uf_content,
                                      final DataSource.Callback<String> callback) {
        // uf_content is sent unchanged. An empty feedback text is not blocked here and is judged
        // by the server.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<String>> call = apiService.doUserFeedBack(user_id, user_token, uf_content);
        call.enqueue(new retrofit2.Callback<RspModel<String>>() {
            @Override
            public void onResponse(Call<RspModel<String>> call, Response<RspModel<String>> response) {
                RspModel<String> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // Only the message is returned. To list the new entry the caller would call
                    // getUserFeedBackList.
                    callback.onDataResponseSucceed(rspModel.getMsg());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<String>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    //查询用户提交的反馈列表
    public static Call getUserFeedBackList(String user_id, String user_token, int page, int page_size,
                                           final DataSource.Callback<PageListModel<List<GetAllFeedbackModel>>> callback) {
        // user_id is a String here, unlike getCourseOrderList, and page and page_size are passed
        // unchecked.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<PageListModel<List<GetAllFeedbackModel>>>> call = apiService.getUserFeedBackList(user_id, user_token, page, page_size);
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<GetAllFeedbackModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<GetAllFeedbackModel>>>> call,
                                   Response<RspModel<PageListModel<List<GetAllFeedbackModel>>>> response) {
                RspModel<PageListModel<List<GetAllFeedbackModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // Feedback entries come back as GetAllFeedbackModel inside a PageListModel,
                    // one page per call.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PageListModel<List<GetAllFeedbackModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    //查询banner列表
    public static Call getIndexBannerList(String region_id,
                                          final DataSource.Callback<PageListModel<List<GetIndexBannerListModel>>> callback) {
        // The String region_id is the only input. Banners are not cached here, so each call goes
        // to the network.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<PageListModel<List<GetIndexBannerListModel>>>> call = apiService.getIndexBannerList(region_id);
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<GetIndexBannerListModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<GetIndexBannerListModel>>>> call,
                                   Response<RspModel<PageListModel<List<GetIndexBannerListModel>>>> response) {
                RspModel<PageListModel<List<GetIndexBannerListModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // An empty banner list is delivered as success, so the caller must handle an
                    // empty page.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PageListModel<List<GetIndexBannerListModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    //查询市列表
    public static Call getShengShiList(String region_id,
                                       final DataSource.Callback<PageListModel<List<RegionListModel>>> callback) {
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // The arguments and result types match getRegionList exactly, and only the service method
        // differs. Picking the wrong one of the two still compiles.
        Call<RspModel<PageListModel<List<RegionListModel>>>> call = apiService.getShengShiList(region_id);
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<RegionListModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<RegionListModel>>>> call,
                                   Response<RspModel<PageListModel<List<RegionListModel>>>> response) {
                RspModel<PageListModel<List<RegionListModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PageListModel<List<RegionListModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    //首页驾车点列表
    public static Call getPracticePlaceList(HomeParams homeParams,
                                            final DataSource.Callback<PageListModel<List<GetPracticePlaceListModel>>> callback) {
        YiShunApiService apiService = YiShunApi.remoteApiService();
        // All filters for this list travel inside HomeParams. This method neither reads nor
        // changes that object before sending it.
        Call<RspModel<PageListModel<List<GetPracticePlaceListModel>>>> call = apiService.getPracticePlaceList(homeParams);
        call.enqueue(new retrofit2.Callback<RspModel<PageListModel<List<GetPracticePlaceListModel>>>>() {
            @Override
            public void onResponse(Call<RspModel<PageListModel<List<GetPracticePlaceListModel>>>> call,
                                   Response<RspModel<PageListModel<List<GetPracticePlaceListModel>>>> response) {
                RspModel<PageListModel<List<GetPracticePlaceListModel>>> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The practice place page is handed over whole, with paging state, if any,
                    // kept by the caller.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PageListModel<List<GetPracticePlaceListModel>>>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        return call;
    }

    //首页驾车点详情
    public static Call getPracticePlaceDetail(int practice_place_id, String driving_style_id,
                                              final DataSource.Callback<PracticePlaceDetailModel> callback) {
        // practice_place_id is an int and driving_style_id a String, the same pairing as the first
        // two arguments of getCoachList and getCourseList. A place id and style id can be passed
        // on unchanged to those lists.
        YiShunApiService apiService = YiShunApi.remoteApiService();
        Call<RspModel<PracticePlaceDetailModel>> call = apiService.getPracticePlaceDetail(practice_place_id, driving_style_id);
        call.enqueue(new retrofit2.Callback<RspModel<PracticePlaceDetailModel>>() {
            @Override
            public void onResponse(Call<RspModel<PracticePlaceDetailModel>> call,
                                   Response<RspModel<PracticePlaceDetailModel>> response) {
                RspModel<PracticePlaceDetailModel> rspModel = response.body();
                if (rspModel != null && rspModel.success()) {
                    // The place detail model is delivered as received. A success with empty fields
                    // still counts as success.
                    callback.onDataResponseSucceed(rspModel.getData());
                } else {
                    // 对返回的失败进行统一分类处理
                    YiShunApi.decodeRspCode(rspModel, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<PracticePlaceDetailModel>> call, Throwable t) {
                // 网络请求异常
                callback.onDataResponseFailed("网络错误");
            }
        });
        // Like every method here, this returns the already enqueued Call. A cancel on it ends,
        // through onFailure, with 网络错误 at the callback.
        return call;
    }
}
