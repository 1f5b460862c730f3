package com.jalvono.frame.http.imageloader;

import android.widget.ImageView;

/**
 * What every image load needs: the url, the target view and the resource ids shown while loading,
 * on error and for a null url (0 = none). The app's config subclass sets the fields.
 */
public class ImageConfig {
    /**
     * Fields are protected and have getters only, so only a subclass sets them.
     */
    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;
    protected int fallback;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public int getFallback() {
        return fallback;
    }
}
