// Stand-in for Umeng Share (com.umeng.socialize), not served by any registry: a web page to share
// (nothing reads it back, since no platform app receives it).
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }
}
