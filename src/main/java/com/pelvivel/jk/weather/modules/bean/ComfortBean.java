/*
 * Pairs an int comfort index with a description text and makes the pair Parcelable.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ComfortBean implements Parcelable
{

	public ComfortBean() {}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public String getDesc()
	{
		return desc;
	}

	public int getIndex()
	{
		return index;
	}

	public void setDesc(String desc)
	{
		this.desc = desc;
	}

	public void setIndex(int index)
	{
		this.index = index;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		// The int goes before the string here and in the Parcel constructor, so both must change
		// together.
		parcel.writeInt(index);
		parcel.writeString(desc);
	}

	protected ComfortBean(Parcel parcel)
	{
		index = parcel.readInt();
		desc = parcel.readString();
	}

	public static final android.os.Parcelable.Creator<ComfortBean> CREATOR = new ComfortBeanCreator();
	private String desc;
	private int index;

}
