// Stand-in for Umeng share's web page (the Umeng SDK is not served): a link with title, thumbnail
// and description. There is no share target here to send them to (see ShareAction.java), so they
// are not kept.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
