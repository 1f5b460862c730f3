/*
 * Holds one province-and-city choice with a selected flag and a sort priority. Its natural
 * ordering puts higher priorities first, so sorting a list of these puts the largest showPriority
 * at the top.
 */
package com.pelvivel.jk.weather.modules.city.entitys;

public class ChooseCityEntity implements Comparable<ChooseCityEntity> {

    /**
     * 排序优先级，数字越大，越靠近 上边
     */
    private int showPriority;
    private String cityName;
    private String provinceName;
    private boolean isSelected;

    /**
     * This constructor does not set showPriority, so it stays 0 until setShowPriority is called.
     */
    public ChooseCityEntity(String provinceName, String cityName, boolean isSelected) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.isSelected = isSelected;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getShowPriority() {
        return showPriority;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowPriority(int showPriority) {
        this.showPriority = showPriority;
    }

    @Override
    public int compareTo(ChooseCityEntity o) {

        // Subtracts this priority from the other's. With this at 5 and o at 2 the result is -3, so
        // this sorts before o, and equal priorities give 0.
        return o.showPriority - this.showPriority;
    }
}
