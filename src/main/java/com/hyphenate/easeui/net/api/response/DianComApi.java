/*
 * Lazily builds one OkHttp client and one Retrofit instance, caches both on a shared singleton,
 * and creates service proxies from them. remoteApiService creates the singleton before it calls
 * the private getters, because they read its fields directly. decodeRspCode turns a failed or
 * absent response envelope into a failure callback.
 */
package com.hyphenate.easeui.net.api.response;

import com.hyphenate.easeui.net.DianComApiService;
import com.hyphenate.easeui.net.api.support.HeaderInterceptor;
import com.hyphenate.easeui.net.api.support.Logger;
import com.hyphenate.easeui.net.api.support.LoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DianComApi {

    /**
     * Public and static, and assigned only in getInstance; getClient and getRetrofit dereference
     * it, so it must be set before they run.
     */
    public static DianComApi instance;

    private OkHttpClient client;
    private Retrofit retrofit;

    public static DianComApi getInstance() {
        // Locking on the class keeps two threads from each creating an instance.
        synchronized (DianComApi.class) {
            if (instance == null) {
                instance = new DianComApi();
            }
            return instance;
        }
    }


    private static OkHttpClient getClient () {
        OkHttpClient c = null;

        // Reusing the cached client means every service shares one connection pool and one
        // interceptor chain.
        if (instance.client != null) {
            c=  instance.client;
        } else {
            Logger logger = new Logger();
            LoggingInterceptor logging = new LoggingInterceptor(logger);
            logging.setLevel(LoggingInterceptor.Level.BODY);
            // The later connectTimeout call replaces the earlier one, so connects and reads each
            // wait up to 20 s. Logging is added after HeaderInterceptor, so it sees the headers
            // that interceptor adds.
            instance.client =
            new OkHttpClient
                    .Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(20*1000, TimeUnit.MILLISECONDS)
                    .readTimeout(20*1000, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(logging)
                    .build();
            c = instance.client;
        }


        return c;
    }


    private static Retrofit getRetrofit () {
        Retrofit r  = null;

                if (instance.retrofit != null) {
                    r = instance.retrofit;
                } else {
                    OkHttpClient client = getClient();
                    // The base URL comes from the yishun.dian.base system property and falls back
                    // to the built-in default when that property is unset.
                    instance.retrofit = new Retrofit.Builder()
                            .baseUrl(System.getProperty("yishun.dian.base", "http://www.app-server.example"))
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(client)
                            .build();
                    r = instance.retrofit;
                }

        return r;
    }

    public static DianComApiService remoteApiService() {

        getInstance();
        Retrofit r = getRetrofit();

        // A new proxy is created on every call, but all of them share the cached Retrofit.
        return r.create(DianComApiService.class);
    }

    public static void decodeRspCode(RspModel rm, DataSource.FailedCallback callback) {
        if (rm != null) {
            // Code 101 ends without calling back; any other code passes the server's msg to
            // onDataResponseFailed.
            switch (rm.getCode()) {
                case 101:
                    break;


                default:
                    callback.onDataResponseFailed(rm.getMsg());
                    break;

            }
        } else {
            // A null envelope, such as the one from a non-2xx reply, gets a fixed message.
            callback.onDataResponseFailed("request failed");
        }
    }
}
