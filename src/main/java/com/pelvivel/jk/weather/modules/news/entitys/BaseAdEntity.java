/*
 * Holds the two values shared by ad entries: a code id and an optional show position. The nullness
 * annotations only guide tooling; the constructor and setters store whatever they are given
 * without checks.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class BaseAdEntity {
    @Nullable
    protected String showPos;
    @NonNull
    protected String codeId;

    public BaseAdEntity(@Nullable String showPos, @NonNull String codeId) {
        this.showPos = showPos;
        this.codeId = codeId;
    }

    @NonNull
    public String getCodeId() {
        return codeId;
    }

    @Nullable
    public String getShowPos() {
        return showPos;
    }

    public void setCodeId(@NonNull String codeId) {
        this.codeId = codeId;
    }

    public void setShowPos(@Nullable String showPos) {
        this.showPos = showPos;
    }
}
