/*
 * Bundles fifteen living-advice entries into one Parcelable, each a BriefDetailsBean for a topic
 * such as uv, dressing, umbrella or mood. Each entry has a plain getter and setter with no checks,
 * so any of them may be null. The parcel format is just the fifteen nested objects in a fixed
 * sequence shared by writeToParcel and the Parcel constructor. That sequence is what a change must
 * keep matched.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LivingBean implements Parcelable {
    /**
     * Declaration order here is not parcel order: flu is declared third from last, yet it is the
     * fourth value written and read.
     */
    private BriefDetailsBean uv;
    private BriefDetailsBean dressing;
    private BriefDetailsBean umbrella;
    private BriefDetailsBean airing;
    private BriefDetailsBean morning_sport;
    private BriefDetailsBean sport;
    private BriefDetailsBean car_washing;
    private BriefDetailsBean fishing;
    private BriefDetailsBean sunscreen;
    private BriefDetailsBean travel;
    private BriefDetailsBean allergy;
    private BriefDetailsBean makeup;
    private BriefDetailsBean flu;
    private BriefDetailsBean chill;
    private BriefDetailsBean mood;

    /**
     * Getter and setter names keep the underscores of the field names, as in getCar_washing,
     * rather than switching to camel case.
     */
    public BriefDetailsBean getAiring() {
        return airing;
    }

    public BriefDetailsBean getAllergy() {
        return allergy;
    }

    public BriefDetailsBean getCar_washing() {
        return car_washing;
    }

    public BriefDetailsBean getChill() {
        return chill;
    }

    public BriefDetailsBean getDressing() {
        return dressing;
    }

    public BriefDetailsBean getFishing() {
        return fishing;
    }

    public BriefDetailsBean getFlu() {
        return flu;
    }

    public BriefDetailsBean getMakeup() {
        return makeup;
    }

    public BriefDetailsBean getMood() {
        return mood;
    }

    public BriefDetailsBean getMorning_sport() {
        return morning_sport;
    }

    public BriefDetailsBean getSport() {
        return sport;
    }

    public BriefDetailsBean getSunscreen() {
        return sunscreen;
    }

    public BriefDetailsBean getTravel() {
        return travel;
    }

    public BriefDetailsBean getUmbrella() {
        return umbrella;
    }

    public BriefDetailsBean getUv() {
        return uv;
    }

    public void setAiring(BriefDetailsBean airing) {
        this.airing = airing;
    }

    public void setAllergy(BriefDetailsBean allergy) {
        this.allergy = allergy;
    }

    public void setCar_washing(BriefDetailsBean car_washing) {
        this.car_washing = car_washing;
    }

    public void setChill(BriefDetailsBean chill) {
        this.chill = chill;
    }

    public void setDressing(BriefDetailsBean dressing) {
        this.dressing = dressing;
    }

    public void setFishing(BriefDetailsBean fishing) {
        this.fishing = fishing;
    }

    public void setFlu(BriefDetailsBean flu) {
        this.flu = flu;
    }

    public void setMakeup(BriefDetailsBean makeup) {
        this.makeup = makeup;
    }

    public void setMood(BriefDetailsBean mood) {
        this.mood = mood;
    }

    public void setMorning_sport(BriefDetailsBean morning_sport) {
        this.morning_sport = morning_sport;
    }

    public void setSport(BriefDetailsBean sport) {
        this.sport = sport;
    }

    public void setSunscreen(BriefDetailsBean sunscreen) {
        this.sunscreen = sunscreen;
    }

    public void setTravel(BriefDetailsBean travel) {
        this.travel = travel;
    }

    public void setUmbrella(BriefDetailsBean umbrella) {
        this.umbrella = umbrella;
    }

    public void setUv(BriefDetailsBean uv) {
        this.uv = uv;
    }

    public static final Creator<LivingBean> CREATOR = new LivingBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeParcelable call stores the nested bean's class name followed by its own
        // fields, or a null marker when the field is unset, so a partly filled LivingBean still
        // parcels.
        dest.writeParcelable(this.uv, flags);
        dest.writeParcelable(this.dressing, flags);
        dest.writeParcelable(this.umbrella, flags);
        // flu is written fourth, right after umbrella, and the matching read in the Parcel
        // constructor is also fourth. Moving either line alone would shift every later entry into
        // the wrong field.
        dest.writeParcelable(this.flu, flags);
        dest.writeParcelable(this.airing, flags);
        dest.writeParcelable(this.morning_sport, flags);
        dest.writeParcelable(this.sport, flags);
        dest.writeParcelable(this.car_washing, flags);
        dest.writeParcelable(this.fishing, flags);
        dest.writeParcelable(this.sunscreen, flags);
        dest.writeParcelable(this.travel, flags);
        dest.writeParcelable(this.allergy, flags);
        dest.writeParcelable(this.makeup, flags);
        // A new entry appended after mood in both methods leaves the positions of the existing
        // fifteen unchanged.
        dest.writeParcelable(this.chill, flags);
        dest.writeParcelable(this.mood, flags);
    }

    public LivingBean() {
    }

    protected LivingBean(Parcel in) {
        // Reads mirror the writes one for one. BriefDetailsBean's class loader is passed so
        // readParcelable can resolve the stored class name, and a null marker comes back as null.
        this.uv = in.readParcelable(BriefDetailsBean.class.getClassLoader());
        this.dressing = in.readParcelable(BriefDetailsBean.class.getClassLoader());
        this.umbrella = in.readParcelable(BriefDetailsBean.class.getClassLoader());
        // The fourth read matches the fourth write, flu, not airing as the field declarations
        // might suggest.
        this.flu = in.readParcelable(BriefDetailsBean.class.getClassLoader());
        this.airing = in.readParcelable(BriefDetailsBean.class.getClassLoader());
        this.morning_sport = in.readParcelable(BriefDetailsBean.class.getClassLoader());
        this.sport = in.readParcelable(BriefDetailsBean.class.getClassLoader());
        this.car_washing = in.readParcelable(BriefDetailsBean.class.getClassLoader());
        this.fishing = in.readParcelable(BriefDetailsBean.class.getClassLoader());
        this.sunscreen = in.readParcelable(BriefDetailsBean.class.getClassLoader());
        this.travel = in.readParcelable(BriefDetailsBean.class.getClassLoader());
        this.allergy = in.readParcelable(BriefDetailsBean.class.getClassLoader());
        this.makeup = in.readParcelable(BriefDetailsBean.class.getClassLoader());
        this.chill = in.readParcelable(BriefDetailsBean.class.getClassLoader());
        this.mood = in.readParcelable(BriefDetailsBean.class.getClassLoader());
    }
}
