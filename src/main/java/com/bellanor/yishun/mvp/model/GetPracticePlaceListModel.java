/*
 * Holds one practice-place record as flat mutable fields: ids, one int per letter code from a1 to
 * f, descriptive strings, coordinates, a deletion marker, an add time, a coach count and a
 * distance. Every field has a direct getter and setter with no validation or conversion, and no
 * toString, equals or hashCode is defined. Numeric-looking values such as rating, price,
 * coordinates and coach count are stored as Strings, so any comparison or map use requires
 * parsing, and a null or non-numeric value must be handled by the reader.
 */
package com.bellanor.yishun.mvp.model;

/**
 * No constructor is declared; the implicit one leaves the ints and the long distance at 0 and
 * every String at null.
 */
public class GetPracticePlaceListModel {

    private int practice_place_id;                  //实习点ID
    /**
     * region_id and region_ids are two separate ints; neither setter touches the other.
     */
    private int region_id;                          //地区ID
    private int region_ids;                         //区域ID
    private int driving_style_id;                   //科目ID
    /**
     * Each of the eleven place_style fields is an independent int with its own accessors; nothing
     * combines them, so finding which codes a place carries means reading all eleven.
     */
    private int place_style_a1;                     //驾考类型(A1)
    private int place_style_a2;                     //驾考类型(A2)
    private int place_style_a3;                     //驾考类型(A3)
    private int place_style_b1;                     //驾考类型(B1)
    private int place_style_b2;                     //驾考类型(B2)
    private int place_style_c1;                     //驾考类型(C1)
    private int place_style_c2;                     //驾考类型(C2)
    private int place_style_c3;                     //驾考类型(C3)
    private int place_style_d;                      //驾考类型(D)
    private int place_style_e;                      //驾考类型(E)
    private int place_style_f;                      //驾考类型(F)
    private String practice_place_title;            //实习点的名称
    private String practice_place_logo;             //实习点Logo
    /**
     * Kept as one String; this class does no splitting or URL handling on it.
     */
    private String practice_place_picstr;           //实习点的图片
    /**
     * Rating as a String: a value such as "4.5" must go through Double.parseDouble before
     * comparing, and there null throws NullPointerException while an empty string throws
     * NumberFormatException.
     */
    private String practice_place_star;             //实习点的评分
    /**
     * An int, so it cannot hold counts above Integer.MAX_VALUE (2147483647).
     */
    private int practice_place_pageviews;           //实习点的浏览量
    /**
     * Price is a String too, so sorting by it as text puts "100" before "20"; parse it before
     * comparing.
     */
    private String practice_place_price;            //实习点的价格
    private String practice_place_address;          //实习点的地址
    private String practice_place_introduction;     //实习点的简介
    /**
     * Longitude and the latitude below are separate Strings; both must be parsed, for example
     * Double.parseDouble("120.5") gives 120.5, before any position math.
     */
    private String practice_place_longitude;        //实习点的经度
    private String practice_place_latitude;
    /**
     * Deletion marker held as an int; this class does not hide or filter records where it is set.
     */
    private int practice_place_is_delete;
    /**
     * Add time kept as raw text with no parsing; its format is not fixed by this class.
     */
    private String practice_place_addtime;
    /**
     * A String, unlike the int pageviews, so summing or sorting by it needs Integer.parseInt
     * first.
     */
    private String coach_count;
    /**
     * The only long field; it reads 0 until set, so 0 can mean either no distance stored or a real
     * zero, and its unit is not defined here.
     */
    private long practice_place_distance;

    public String getCoach_count() {
        return coach_count;
    }

    public void setCoach_count(String coach_count) {
        this.coach_count = coach_count;
    }

    public int getDriving_style_id() {
        return driving_style_id;
    }

    public void setDriving_style_id(int driving_style_id) {
        this.driving_style_id = driving_style_id;
    }

    public int getPractice_place_id() {
        return practice_place_id;
    }

    public void setPractice_place_id(int practice_place_id) {
        this.practice_place_id = practice_place_id;
    }

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public int getRegion_ids() {
        return region_ids;
    }

    public void setRegion_ids(int region_ids) {
        this.region_ids = region_ids;
    }

    public String getPractice_place_title() {
        return practice_place_title;
    }

    public void setPractice_place_title(String practice_place_title) {
        this.practice_place_title = practice_place_title;
    }

    public String getPractice_place_picstr() {
        return practice_place_picstr;
    }

    public void setPractice_place_picstr(String practice_place_picstr) {
        this.practice_place_picstr = practice_place_picstr;
    }

    public String getPractice_place_star() {
        return practice_place_star;
    }

    public void setPractice_place_star(String practice_place_star) {
        this.practice_place_star = practice_place_star;
    }

    public int getPractice_place_pageviews() {
        return practice_place_pageviews;
    }

    public void setPractice_place_pageviews(int practice_place_pageviews) {
        this.practice_place_pageviews = practice_place_pageviews;
    }

    public String getPractice_place_price() {
        return practice_place_price;
    }

    public void setPractice_place_price(String practice_place_price) {
        this.practice_place_price = practice_place_price;
    }

    public String getPractice_place_address() {
        return practice_place_address;
    }

    public void setPractice_place_address(String practice_place_address) {
        this.practice_place_address = practice_place_address;
    }

    public String getPractice_place_introduction() {
        return practice_place_introduction;
    }

    public void setPractice_place_introduction(String practice_place_introduction) {
        this.practice_place_introduction = practice_place_introduction;
    }

    public String getPractice_place_longitude() {
        return practice_place_longitude;
    }

    public void setPractice_place_longitude(String practice_place_longitude) {
        this.practice_place_longitude = practice_place_longitude;
    }

    public String getPractice_place_latitude() {
        return practice_place_latitude;
    }

    public void setPractice_place_latitude(String practice_place_latitude) {
        this.practice_place_latitude = practice_place_latitude;
    }

    public int getPractice_place_is_delete() {
        return practice_place_is_delete;
    }

    public void setPractice_place_is_delete(int practice_place_is_delete) {
        this.practice_place_is_delete = practice_place_is_delete;
    }

    public String getPractice_place_addtime() {
        return practice_place_addtime;
    }

    public void setPractice_place_addtime(String practice_place_addtime) {
        this.practice_place_addtime = practice_place_addtime;
    }

    public int getPlace_style_a1() {
        return place_style_a1;
    }

    public void setPlace_style_a1(int place_style_a1) {
        this.place_style_a1 = place_style_a1;
    }

    public int getPlace_style_a2() {
        return place_style_a2;
    }

    public void setPlace_style_a2(int place_style_a2) {
        this.place_style_a2 = place_style_a2;
    }

    public int getPlace_style_a3() {
        return place_style_a3;
    }

    public void setPlace_style_a3(int place_style_a3) {
        this.place_style_a3 = place_style_a3;
    }

    public int getPlace_style_b1() {
        return place_style_b1;
    }

    public void setPlace_style_b1(int place_style_b1) {
        this.place_style_b1 = place_style_b1;
    }

    public int getPlace_style_b2() {
        return place_style_b2;
    }

    public void setPlace_style_b2(int place_style_b2) {
        this.place_style_b2 = place_style_b2;
    }

    public int getPlace_style_c1() {
        return place_style_c1;
    }

    public void setPlace_style_c1(int place_style_c1) {
        this.place_style_c1 = place_style_c1;
    }

    public int getPlace_style_c2() {
        return place_style_c2;
    }

    public void setPlace_style_c2(int place_style_c2) {
        this.place_style_c2 = place_style_c2;
    }

    public int getPlace_style_c3() {
        return place_style_c3;
    }

    public void setPlace_style_c3(int place_style_c3) {
        this.place_style_c3 = place_style_c3;
    }

    public int getPlace_style_d() {
        return place_style_d;
    }

    public void setPlace_style_d(int place_style_d) {
        this.place_style_d = place_style_d;
    }

    public int getPlace_style_e() {
        return place_style_e;
    }

    public void setPlace_style_e(int place_style_e) {
        this.place_style_e = place_style_e;
    }

    public int getPlace_style_f() {
        return place_style_f;
    }

    public void setPlace_style_f(int place_style_f) {
        this.place_style_f = place_style_f;
    }

    public long getPractice_place_distance() {
        return practice_place_distance;
    }

    public void setPractice_place_distance(long practice_place_distance) {
        this.practice_place_distance = practice_place_distance;
    }

    public String getPractice_place_logo() {
        return practice_place_logo;
    }

    public void setPractice_place_logo(String practice_place_logo) {
        this.practice_place_logo = practice_place_logo;
    }
}
