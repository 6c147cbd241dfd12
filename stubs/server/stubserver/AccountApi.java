/*
 * Stand-in for the app's backend: account endpoints (SMS codes, register, password and
 * third-party login, bind phone, passwords, profile, image upload, app version, feedback) and the
 * chat kit's getUserInfoByHx.
 */
package stubserver;

import com.google.gson.*;

import java.util.*;

import stubserver.StubServer.*;

import static stubserver.State.*;

final class AccountApi {
    /** 第三方登录类型：微信 1，QQ 2 */
    static final int WECHAT = 1, QQ = 2;
    private static final long CODE_TTL = 10 * 60 * 1000L;

    static void register(Map<String, Handler> r) {
        r.put("/api/user/sendCode", AccountApi::sendCode);
        r.put("/api/user/doRegister", AccountApi::doRegister);
        r.put("/api/user/resetPwd", AccountApi::resetPwd);
        r.put("/api/user/doLogin", AccountApi::doLogin);
        r.put("/api/user/thirdpartyLogin", AccountApi::thirdpartyLogin);
        r.put("/api/user/wechat_act", (st, q) -> thirdLogin(st, q, WECHAT));
        r.put("/api/user/qq_login_act", (st, q) -> thirdLogin(st, q, QQ));
        r.put("/api/user/bindMobileAct", AccountApi::bindMobileAct);
        r.put("/api/user/editPassword", AccountApi::editPassword);
        r.put("/api/user/getUserBaseInfo", (st, q) -> loginModel(st, st.auth(q), "", ""));
        r.put("/api/user/editUserInfo", AccountApi::editUserInfo);
        r.put("/api/user/uploadimage", AccountApi::uploadimage);
        r.put("/api/user/getAppInfo", AccountApi::getAppInfo);
        r.put("/api/user/doUserFeedBack", AccountApi::doUserFeedBack);
        r.put("/api/user/getUserFeedBackList", AccountApi::getUserFeedBackList);
        r.put("/api/index/getUserInfoByHx", AccountApi::getUserInfoByHx);
    }

    static void checkMobile(String mobile) throws Fail {
        if (!mobile.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
    }

    /** verify_type 1 注册、2 找回密码、3 绑定手机 */
    static Object sendCode(State st, Req r) throws Fail {
        String mobile = r.s("user_mobile", ""), type = r.s("verify_type", "");
        checkMobile(mobile);
        if (!md5(mobile + "123456").equalsIgnoreCase(r.s("md_user_mobile", ""))) throw new Fail("非法请求");
        JsonObject u = st.userByMobile(mobile);
        if ("1".equals(type) && u != null) throw new Fail("该手机号已注册");
        if ("2".equals(type) && u == null) throw new Fail("该手机号未注册");
        if ("3".equals(type) && u != null) throw new Fail("该手机号已被绑定");
        if (!type.matches("[123]")) throw new Fail("验证码类型错误");
        String code = String.format("%06d", st.rnd.nextInt(1000000));
        st.codes.put(mobile + "#" + type, new String[]{code, String.valueOf(System.currentTimeMillis())});
        st.lastCodes.put(mobile, code);
        return new Msg("验证码已发送，请注意查收", null);
    }

    /** 核对并用掉验证码 */
    static void useCode(State st, String mobile, String type, String code) throws Fail {
        String[] c = st.codes.get(mobile + "#" + type);
        if (c == null || !c[0].equals(code)) throw new Fail("验证码错误");
        st.codes.remove(mobile + "#" + type);
        if (System.currentTimeMillis() - Long.parseLong(c[1]) > CODE_TTL) throw new Fail("验证码已过期，请重新获取");
    }

    static Object doRegister(State st, Req r) throws Fail {
        String mobile = r.s("user_mobile", ""), pwd = r.s("user_pwd", "");
        checkMobile(mobile);
        if (pwd.isEmpty()) throw new Fail("请输入密码");
        if (st.userByMobile(mobile) != null) throw new Fail("该手机号已注册");
        useCode(st, mobile, "1", r.s("validate_code", ""));
        JsonObject u = st.newUser(mobile, pwd);
        u.addProperty("user_client_id", r.s("user_client_id", ""));
        return new Msg("注册成功，请登录", obj("user_id", n(u, "user_id")));
    }

    static Object resetPwd(State st, Req r) throws Fail {
        String mobile = r.s("user_mobile", ""), pwd = r.s("user_pwd", "");
        checkMobile(mobile);
        JsonObject u = st.userByMobile(mobile);
        if (u == null) throw new Fail("该手机号未注册");
        if (pwd.isEmpty()) throw new Fail("请输入新密码");
        if (!pwd.equals(r.s("re_user_pwd", ""))) throw new Fail("两次输入的密码不一致");
        useCode(st, mobile, "2", r.s("validate_code", ""));
        u.addProperty("user_pwd", pwd);
        return new Msg("密码重置成功，请重新登录", null);
    }

    static Object doLogin(State st, Req r) throws Fail {
        String name = r.s("user_name", ""), pwd = r.s("user_pwd", "");
        JsonObject u = st.userByMobile(name);
        if (u == null || pwd.isEmpty() || !pwd.equals(s(u, "user_pwd"))) throw new Fail("账号或密码错误");
        st.newToken(u);
        if (r.has("user_client_id")) u.addProperty("user_client_id", r.s("user_client_id", ""));
        u.addProperty("login_type", 0);
        u.addProperty("login_openid", "");
        return new Msg("登录成功", loginModel(st, u, name, pwd));
    }

    /** 自动登录：按 openid + type 找回第三方登录过的用户 */
    static Object thirdpartyLogin(State st, Req r) throws Fail {
        int type = r.i("type"), uid = r.i("user_id");
        String openid = r.s("openid", "");
        JsonObject u = openid.isEmpty() ? null : find(st.users, "openid_" + type, openid);
        if (u == null || (uid != 0 && uid != n(u, "user_id"))) throw new Fail("账号不存在，请重新登录");
        return new Msg("登录成功", login(st, u, type, openid));
    }

    /** 微信 / QQ 授权后登录；陌生 openid 建一个没有手机号的新用户，App 据此去绑定手机 */
    static Object thirdLogin(State st, Req r, int type) throws Fail {
        String openid = r.s("openid", "");
        if (openid.isEmpty()) throw new Fail("授权失败，请重试");
        JsonObject u = find(st.users, "openid_" + type, openid);
        if (u == null) {
            u = st.newUser("", "");
            u.addProperty("user_nick", type == WECHAT ? "微信用户" : "QQ用户");
            u.addProperty("openid_" + type, openid);
        }
        if (r.has("user_client_id")) u.addProperty("user_client_id", r.s("user_client_id", ""));
        return new Msg("登录成功", login(st, u, type, openid));
    }

    private static JsonObject login(State st, JsonObject u, int type, String openid) {
        st.newToken(u);
        u.addProperty("login_type", type);
        u.addProperty("login_openid", openid);
        return loginModel(st, u, "", "");
    }

    /** LoginModel：login_user_name/pwd 只在密码登录时回填，type/openid 是这次会话的登录方式 */
    static JsonObject loginModel(State st, JsonObject u, String name, String pwd) {
        JsonObject a = pick(u, "user_id", "user_gender", "region_id", "user_token", "user_pic", "user_nick",
                "user_client_id", "user_address", "user_mobile", "user_email", "hx");
        a.addProperty("user_name", s(u, "user_mobile"));
        a.addProperty("region_name", st.regionPath(s(u, "region_id")));
        a.addProperty("kefu", s(st.seed.getAsJsonObject("service"), "kefu_hx"));
        return obj("login_user_name", name, "login_user_pwd", pwd, "type", n(u, "login_type"),
                "openid", s(u, "login_openid"), "userarr", a);
    }

    static Object bindMobileAct(State st, Req r) throws Fail {
        JsonObject u = st.auth(r);
        String mobile = r.s("user_mobile", "");
        checkMobile(mobile);
        if (!s(u, "user_mobile").isEmpty()) throw new Fail("该账号已绑定手机号");
        if (st.userByMobile(mobile) != null) throw new Fail("该手机号已被绑定");
        useCode(st, mobile, "3", r.s("validate_code", ""));
        u.addProperty("user_mobile", mobile);
        return new Msg("绑定成功", null);
    }

    static Object editPassword(State st, Req r) throws Fail {
        JsonObject u = st.auth(r);
        String pwd = r.s("user_pwd", "");
        if (!r.s("old_user_pwd", "").equals(s(u, "user_pwd"))) throw new Fail("原密码错误");
        if (pwd.isEmpty()) throw new Fail("请输入新密码");
        if (!pwd.equals(r.s("re_user_pwd", ""))) throw new Fail("两次输入的密码不一致");
        u.addProperty("user_pwd", pwd);
        return new Msg("密码修改成功", null);
    }

    static Object editUserInfo(State st, Req r) throws Fail {
        JsonObject u = st.auth(r);
        if (r.i("region_id") != 0 && st.region(String.valueOf(r.i("region_id"))) == null) throw new Fail("所选地区不存在");
        for (String k : new String[]{"user_nick", "user_email", "user_address", "user_pic"})
            if (r.has(k)) u.addProperty(k, r.s(k, ""));
        for (String k : new String[]{"user_gender", "region_id"})
            if (r.has(k)) u.addProperty(k, r.i(k));
        return new Msg("修改成功", null);
    }

    /** imagestr 是图片的 Base64；存下后由 /upload/<n>.jpg 提供 */
    static Object uploadimage(State st, Req r) throws Fail {
        String img = r.s("imagestr", "");
        if (img.startsWith("data:") && img.contains(",")) img = img.substring(img.indexOf(',') + 1);
        if (img.isEmpty()) throw new Fail("请选择图片");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(img.replace(' ', '+'));
        } catch (IllegalArgumentException e) {
            throw new Fail("图片数据有误");
        }
        if (bytes.length == 0) throw new Fail("图片数据有误");
        String path = "/upload/" + (st.uploads.size() + 1) + ".jpg";
        st.uploads.put(path, bytes);
        return new Msg("上传成功", all(Collections.singletonList(obj("image_url", "{base}" + path))));
    }

    static Object getAppInfo(State st, Req r) throws Fail {
        st.auth(r);
        JsonObject app = find(list(st.seed, "apps"), "app_type", r.i("app_type"));
        if (app == null) throw new Fail("暂无版本信息");
        return obj("apparr", app);
    }

    static Object doUserFeedBack(State st, Req r) throws Fail {
        JsonObject u = st.auth(r);
        String content = r.s("uf_content", "");
        if (content.isEmpty()) throw new Fail("请输入反馈内容");
        st.feedback.add(obj("uf_id", nextId(st.feedback, "uf_id"), "user_id", n(u, "user_id"), "uf_content", content,
                "uf_back_content", "", "uf_addtime", now()));
        return new Msg("提交成功，感谢您的反馈", null);
    }

    static Object getUserFeedBackList(State st, Req r) throws Fail {
        JsonObject u = st.auth(r);
        return page(where(newestFirst(st.feedback, "uf_id"), f -> n(f, "user_id") == n(u, "user_id")), r.i("page"), r.i("page_size"));
    }

    /** 聊天对方的昵称和头像：用户、教练或客服 */
    static Object getUserInfoByHx(State st, Req r) throws Fail {
        String hx = r.s("hx_name", "");
        JsonObject u = find(st.users, "hx", hx), c = find(st.coaches, "hx", hx), service = st.seed.getAsJsonObject("service");
        if (u != null) return obj("nick", s(u, "user_nick"), "pic", s(u, "user_pic"));
        if (c != null) return obj("nick", s(c, "coach_realname"), "pic", s(c, "coach_pic"));
        if (!hx.isEmpty() && hx.equals(s(service, "kefu_hx"))) return obj("nick", s(service, "kefu_nick"), "pic", "{base}/img/kefu.png");
        throw new Fail("用户不存在");
    }
}
