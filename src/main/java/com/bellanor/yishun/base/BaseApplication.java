/*
 * Holds state for the whole process. onCreate keeps the Application as a static instance, starts
 * Realm, loads the saved user and registers the push service. Static fields hold the current
 * location and list filters, and any screen reads and writes them through the static getters and
 * setters. The values live only in memory and return to their defaults when the process restarts.
 */
package com.bellanor.yishun.base;

import android.app.Application;

import com.bellanor.yishun.getui.DemoIntentService;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.igexin.sdk.PushManager;

import io.realm.Realm;

/**
 * 全局 Application，保存定位与筛选条件
 */
public class BaseApplication extends Application {

    /**
     * Set at the start of onCreate and null before that, so callers such as DBManager depend on
     * the Application having been created.
     */
    private static BaseApplication instance;

    /**
     * Location strings start empty, not null, until a setter stores a value.
     */
    private static String Region_id = "";//区域id
    private static String AdCode = "";//定位区域码
    private static String City = "";//城市
    private static String Longitude = "";//经度
    private static String Latitude = "";//纬度
    private static String Province = "";//省
    private static String District = "";//区
    /**
     * Filter defaults, used until a screen changes them.
     */
    private static int Driving_style_id = 1;//车型id
    private static int Orders = 0;//排序 0 综合
    /**
     * Public and without a setter, so it is changed by direct assignment.
     */
    public static int driving_style_id_subject = 1;//题库车型id

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Realm.init must run before any Realm instance is opened.
        Realm.init(this);
        //读取本地用户信息
        UserAccount.load(this);
        //个推：注册接收推送的服务
        PushManager.getInstance().registerPushIntentService(this, DemoIntentService.class);
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static String getRegion_id() {
        return Region_id;
    }

    public static void setRegion_id(String region_id) {
        Region_id = region_id;
    }

    public static String getAdCode() {
        return AdCode;
    }

    public static void setAdCode(String adCode) {
        AdCode = adCode;
    }

    public static String getCity() {
        return City;
    }

    public static void setCity(String city) {
        City = city;
    }

    public static String getLongitude() {
        return Longitude;
    }

    public static void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public static String getLatitude() {
        return Latitude;
    }

    public static void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public static void setProvince(String province) {
        Province = province;
    }

    public static String getDistrict() {
        return District;
    }

    public static void setDistrict(String district) {
        District = district;
    }

    public static int getDriving_style_id() {
        return Driving_style_id;
    }

    public static void setDriving_style_id(int driving_style_id) {
        Driving_style_id = driving_style_id;
    }

    public static int getOrders() {
        return Orders;
    }

    public static void setOrders(int orders) {
        Orders = orders;
    }

    public static int getDriving_style_id_subject() {
        return driving_style_id_subject;
    }
}
