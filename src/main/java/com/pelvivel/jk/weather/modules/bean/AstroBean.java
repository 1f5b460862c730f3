/*
 * Holds sunrise and sunset times for one date as TimeBean values and carries them through a
 * Parcel.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AstroBean implements Parcelable
{
	private String date;
	private TimeBean sunrise;
	private TimeBean sunset;

	public AstroBean() {}

	public String getDate()
	{
		return this.date;
	}

	public TimeBean getSunrise()
	{
		return this.sunrise;
	}

	public TimeBean getSunset()
	{
		return this.sunset;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	public void setSunrise(TimeBean timeBean)
	{
		this.sunrise = timeBean;
	}

	public void setSunset(TimeBean timeBean)
	{
		this.sunset = timeBean;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		parcel.writeString(this.date);
		// Sunset is written before sunrise, the reverse of declaration order, and the Parcel
		// constructor reads them the same way. Keep both methods in step when changing either.
		parcel.writeParcelable(this.sunset, i);
		parcel.writeParcelable(this.sunrise, i);
	}

	protected AstroBean(Parcel parcel)
	{
		this.date = parcel.readString();
		this.sunset = (TimeBean)parcel.readParcelable(TimeBean.class.getClassLoader());
		this.sunrise = (TimeBean)parcel.readParcelable(TimeBean.class.getClassLoader());
	}

	public static final Creator<AstroBean> CREATOR = new AstroBeanCreator();
}
