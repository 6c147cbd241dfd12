package com.bellanor.yishun.mvp.model;

/**
 * 注册返回（注册成功只用返回的提示信息）
 */
public class RegisterModel {
}
