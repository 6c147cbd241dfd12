// Stand-in for Umeng share's platform list (the Umeng SDK is not served).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Umeng lists many more platforms.
     */
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
