package com.pelvivel.jk.weather.base.entity;

import android.os.Parcelable;

/**
 * @说明 Entity基类
 */

public abstract class BaseEntity implements Parcelable {
}
