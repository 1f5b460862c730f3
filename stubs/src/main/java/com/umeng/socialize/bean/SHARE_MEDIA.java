// Stand-in for Umeng Share (com.umeng.socialize), not served by any registry: the share platforms.
package com.umeng.socialize.bean;

/**
 * Only five platforms; the SDK's enum lists many more.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    QQ,
    QZONE
}
