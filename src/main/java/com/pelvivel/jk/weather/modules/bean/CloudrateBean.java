/*
 * Holds a dated cloud rate summary as max, average and min floats and carries it through a Parcel.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CloudrateBean implements Parcelable
{

	public CloudrateBean() {}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public float getAvg()
	{
		return avg;
	}

	public String getDate()
	{
		return date;
	}

	public float getMax()
	{
		return max;
	}

	public float getMin()
	{
		return min;
	}

	public void setAvg(float avg)
	{
		this.avg = avg;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	public void setMax(float max)
	{
		this.max = max;
	}

	public void setMin(float min)
	{
		this.min = min;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		// Written as date, max, avg, min, and read back in the same order. This differs from the
		// field declaration order below, so follow these methods, not the fields, when adding
		// data.
		parcel.writeString(date);
		parcel.writeFloat(max);
		parcel.writeFloat(avg);
		parcel.writeFloat(min);
	}

	protected CloudrateBean(Parcel parcel)
	{
		date = parcel.readString();
		max = parcel.readFloat();
		avg = parcel.readFloat();
		min = parcel.readFloat();
	}

	public static final android.os.Parcelable.Creator<CloudrateBean> CREATOR = new CloudrateBeanCreator();
	private float avg;
	private String date;
	private float max;
	private float min;

}
