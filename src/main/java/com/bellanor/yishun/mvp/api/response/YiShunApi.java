/*
 * Builds and caches the networking stack for the remote API and turns error responses into failure
 * messages. getInstance lazily creates one shared YiShunApi. getClient and getRetrofit each build
 * their object once, store it on that instance and reuse it after that. remoteApiService asks
 * getRetrofit for the Retrofit, which first asks getClient for the OkHttp client, and then creates
 * a YiShunApiService from it.
 */
package com.bellanor.yishun.mvp.api.response;

import com.bellanor.yishun.mvp.api.factory.YiShunApiService;
import com.bellanor.yishun.mvp.api.support.HeaderInterceptor;
import com.bellanor.yishun.mvp.api.support.Logger;
import com.bellanor.yishun.mvp.api.support.LoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 远程Api入口
 */
public class YiShunApi {
    /**
     * 处理错误响应
     * @param response
     * @param failCallback
     */
    public static void decodeRspCode(RspModel response, DataSource.FailedCallback failCallback) {
        // A null response (an HTTP error status) is reported like a failed request.
        if (response != null) {
            // Every code, 101 included, passes the server's message from getMsg to the failure
            // callback.
            switch (response.getCode()) {
                case 101:
                    failCallback.onDataResponseFailed(response.getMsg());
                    break;
                default:
                    failCallback.onDataResponseFailed(response.getMsg());
                    break;
            }
        } else {
            failCallback.onDataResponseFailed("网络错误");
        }
    }

    public static YiShunApi instance;

    /**
     * Both fields start empty, are filled on first use by getRetrofit and getClient, and are never
     * reset here.
     */
    private Retrofit retrofit;//网络请求
    private OkHttpClient client;//请求客户端

    //获取单例
    public static YiShunApi getInstance() {
        // Locking on the class object stops two threads from each creating an instance on first
        // use.
        synchronized (YiShunApi.class) {
            if (instance == null) {
                instance = new YiShunApi();
            }
            return instance;
        }
    }

    /**
     * 获取请求客户端
     * @return
     */
    private static OkHttpClient getClient() {
        if (getInstance().client != null) {
            return getInstance().client;
        }

        //log拦截器
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor(new Logger());
        // OkHttp runs interceptors in the order they are added, so HeaderInterceptor runs before
        // this logger. Of the two connectTimeout settings below, the later 20000 ms one is the one
        // kept.
        loggingInterceptor.setLevel(LoggingInterceptor.Level.BODY);

        //okhttpclient创建
        getInstance().client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(loggingInterceptor)
                .build();
        return getInstance().client;
    }

    /**
     * 获取网络请求对象
     * @return
     */
    private static Retrofit getRetrofit() {
        // Later calls reuse the cached Retrofit, so the client and base URL are fixed by the first
        // call. The base URL comes from the yishun.api.base system property and falls back to the
        // built-in address when the property is unset. Gson converts the bodies.
        if (getInstance().retrofit != null) {
            return getInstance().retrofit;
        }

        //okhttpclient创建
        OkHttpClient httpClient = getClient();

        //创建retrofit
        getInstance().retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("yishun.api.base", "https://www.drivingapp.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();

        return getInstance().retrofit;
    }


    /**
     * 远程网络请求生成对象
     * @return
     */
    public static YiShunApiService remoteApiService() {

        // Retrofit's create returns a new service proxy on each call, but every proxy shares the
        // one cached Retrofit and client.
        return getInstance().getRetrofit().create(YiShunApiService.class);
    }
}
