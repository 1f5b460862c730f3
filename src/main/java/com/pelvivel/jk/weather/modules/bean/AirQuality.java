/*
 * Holds an air quality reading and makes it Parcelable so it can travel in a Bundle or Intent. The
 * reading is an aqi value as UsaChnBean, pollutant concentrations as doubles, a Description and a
 * proposal text. A Parcel carries no field names, so writeToParcel and the Parcel constructor must
 * use the same field order. The static CREATOR is the field the framework looks up to rebuild
 * instances.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AirQuality implements Parcelable
{
	public UsaChnBean aqi;
	private double co;
	private Description description;
	private double no2;
	private double o3;
	public String proposal;
	private double pm10;
	private double pm25;
	private double so2;

	public AirQuality() {}

	public UsaChnBean getAqi()
	{
		return this.aqi;
	}

	public double getCo()
	{
		return this.co;
	}

	public Description getDescription()
	{
		return this.description;
	}

	public double getNo2()
	{
		return this.no2;
	}

	public double getO3()
	{
		return this.o3;
	}

	public double getPm10()
	{
		return this.pm10;
	}

	public double getPm25()
	{
		return this.pm25;
	}

	public String getProposal()
	{
		return this.proposal;
	}

	public double getSo2()
	{
		return this.so2;
	}

	public void setAqi(UsaChnBean usaChnBean)
	{
		this.aqi = usaChnBean;
	}

	public void setCo(double co)
	{
		this.co = co;
	}

	public void setDescription(Description description)
	{
		this.description = description;
	}

	public void setNo2(double no2)
	{
		this.no2 = no2;
	}

	public void setO3(double o3)
	{
		this.o3 = o3;
	}

	public void setPm10(double pm10)
	{
		this.pm10 = pm10;
	}

	public void setPm25(double pm25)
	{
		this.pm25 = pm25;
	}

	public void setProposal(String proposal)
	{
		this.proposal = proposal;
	}

	public void setSo2(double so2)
	{
		this.so2 = so2;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		// Writes in the order proposal, no2, pm25, o3, so2, pm10, co, aqi, description. The Parcel
		// constructor reads in exactly this order, so a new field must be added at the same
		// position in both.
		parcel.writeString(this.proposal);
		parcel.writeDouble(this.no2);
		parcel.writeDouble(this.pm25);
		parcel.writeDouble(this.o3);
		parcel.writeDouble(this.so2);
		parcel.writeDouble(this.pm10);
		parcel.writeDouble(this.co);
		parcel.writeParcelable(this.aqi, i);
		parcel.writeParcelable(this.description, i);
	}

	/**
	 * Reads fields back in the order writeToParcel wrote them. Swapping two double reads would
	 * silently swap values, e.g. pm25 would receive no2, because readDouble does not check which
	 * field was written.
	 */
	protected AirQuality(Parcel parcel)
	{
		this.proposal = parcel.readString();
		this.no2 = parcel.readDouble();
		this.pm25 = parcel.readDouble();
		this.o3 = parcel.readDouble();
		this.so2 = parcel.readDouble();
		this.pm10 = parcel.readDouble();
		this.co = parcel.readDouble();
		// readParcelable needs the nested type's class loader to find its CREATOR. A null written
		// by writeParcelable reads back as null.
		this.aqi = (UsaChnBean)parcel.readParcelable(UsaChnBean.class.getClassLoader());
		this.description = (Description)parcel.readParcelable(Description.class.getClassLoader());
	}

	public static final Creator<AirQuality> CREATOR = new AirQualityCreator();
}
