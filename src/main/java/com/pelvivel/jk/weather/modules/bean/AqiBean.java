/*
 * Holds one air quality index record and makes it Parcelable. The record is a date and datetime
 * string plus four UsaChnBean values: current, average, minimum and maximum. All fields cross a
 * Parcel in a fixed sequence shared by writeToParcel and the Parcel constructor.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AqiBean implements Parcelable
{
	private UsaChnBean avg;
	private String date;
	private String datetime;
	private UsaChnBean max;
	private UsaChnBean min;
	private UsaChnBean value;

	public AqiBean() {}

	public UsaChnBean getAvg()
	{
		return this.avg;
	}

	public String getDate()
	{
		return this.date;
	}

	public String getDatetime()
	{
		return this.datetime;
	}

	public UsaChnBean getMax()
	{
		return this.max;
	}

	public UsaChnBean getMin()
	{
		return this.min;
	}

	public UsaChnBean getValue()
	{
		return this.value;
	}

	public void setAvg(UsaChnBean usaChnBean)
	{
		this.avg = usaChnBean;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	public void setDatetime(String datetime)
	{
		this.datetime = datetime;
	}

	public void setMax(UsaChnBean usaChnBean)
	{
		this.max = usaChnBean;
	}

	public void setMin(UsaChnBean usaChnBean)
	{
		this.min = usaChnBean;
	}

	public void setValue(UsaChnBean usaChnBean)
	{
		this.value = usaChnBean;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		// Strings and nested parcelables are interleaved as datetime, value, date, avg, min, max.
		// The Parcel constructor mirrors this order, and any mismatch would read a string where a
		// parcelable was written.
		parcel.writeString(this.datetime);
		parcel.writeParcelable(this.value, i);
		parcel.writeString(this.date);
		parcel.writeParcelable(this.avg, i);
		parcel.writeParcelable(this.min, i);
		parcel.writeParcelable(this.max, i);
	}

	protected AqiBean(Parcel parcel)
	{
		this.datetime = parcel.readString();
		// Each nested bean is loaded with UsaChnBean's class loader. Any of the four may be null
		// when written and then comes back null.
		this.value = (UsaChnBean)parcel.readParcelable(UsaChnBean.class.getClassLoader());
		this.date = parcel.readString();
		this.avg = (UsaChnBean)parcel.readParcelable(UsaChnBean.class.getClassLoader());
		this.min = (UsaChnBean)parcel.readParcelable(UsaChnBean.class.getClassLoader());
		this.max = (UsaChnBean)parcel.readParcelable(UsaChnBean.class.getClassLoader());
	}

	public static final Creator<AqiBean> CREATOR = new AqiBeanCreator();
}
