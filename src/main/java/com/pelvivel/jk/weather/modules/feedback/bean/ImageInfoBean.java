/*
 * A Serializable image record with an id, path, name, date string and visibility and selection
 * flags. Two records are equal when their paths match, and sorting puts later dateadd strings
 * first.
 */
package com.pelvivel.jk.weather.modules.feedback.bean;

import android.support.annotation.NonNull;

import java.io.Serializable;

public class ImageInfoBean implements Serializable,Comparable<ImageInfoBean> {
    private static final long serialVersionUID = -7150732315433080992L;
 
    /**
     * 图片暂时的Id
     */
    public String id;
 
    /**
     * 图片的路径
     */
    public String path;
 
    /**
     * 图片名
     */
    public String name;
 
    /**
     * 修改时间
     */
    private String dateadd;
 
    /**
     * 是否可见
     */
    private boolean visiable = true;
 
    /**
     * 是否被选择
     */
    public boolean isChoose = false;
 
    public String image_name;
 
    public ImageInfoBean(String path )
    {
        this.path = path;
    }
    public ImageInfoBean() {}
 
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Only an object of exactly this class can be equal, so a subclass instance is never equal
        // to an ImageInfoBean.
        if (obj == null || obj.getClass() != ImageInfoBean.class)
            return false;
        ImageInfoBean ii = (ImageInfoBean) obj;
        // Equality depends only on path: two records with the same path are equal whatever their
        // id, name or flags, and two null paths are also equal.
        return path != null ? path.equals(ii.path) : ii.path == null ? true : false;
    }
 
    public String getDateadd()
    {
        return dateadd;
    }
 
    public void setDateadd(String dateadd)
    {
        this.dateadd = dateadd;
    }
 
    public boolean isVisiable()
    {
        return visiable;
    }
 
    public void setVisiable(boolean visiable)
    {
        this.visiable = visiable;
    }
 
    @Override
    public int compareTo(@NonNull ImageInfoBean another)
    {
        // Sorts in descending order because the arguments are swapped. The order is string order,
        // not numeric: "9" sorts before "10" because "9" > "10" as a string. Both dateadd values
        // must be non-null, or compareTo throws NullPointerException.
        return another.getDateadd().compareTo(getDateadd());
    }
}
