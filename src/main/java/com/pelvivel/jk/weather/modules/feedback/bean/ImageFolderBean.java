/*
 * A Serializable group of images that share one folder name. The image list is created on first
 * access, so the getters never return a null list.
 */
package com.pelvivel.jk.weather.modules.feedback.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageFolderBean implements Serializable {
 
	private static final long serialVersionUID = 687119671916174260L;
	/**
	 * 当前文件夹的名字
	 */
	private String name;
 
	/**
	 * 该目录下图片集合
	 */
	private ArrayList<ImageInfoBean> images;
 
	public String getImage_thumb()
	{
		// getImages creates the list if it is missing, so this check never meets null. An empty
		// folder gives "", and otherwise the thumbnail is the path of the first image, which may
		// itself be null.
		if (getImages().isEmpty()){
			return "";
		}else {
			return getImages().get(0).path;
		}
	}
 
	public String getName()
	{
		return name;
	}
 
	public void setName(String name)
	{
		this.name = name;
	}
 
	public ArrayList<ImageInfoBean> getImages() {
		// Creating the list lazily also covers setImages(null): the next call returns a fresh
		// empty list instead of null.
		if(images==null){
			images=new ArrayList<>();
		}
		return images;
	}
 
	public void setImages(ArrayList<ImageInfoBean> images) {
		this.images = images;
	}
}
