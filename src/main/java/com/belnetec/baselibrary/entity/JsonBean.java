/*
 * Data for a three-level wheel picker: each province (JsonBean) holds CityBean entries, and each
 * city holds its area names as strings. The picker shows a province by its name.
 */
package com.belnetec.baselibrary.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * A province of the bundled province.json, with its cities and their areas.
 */
public class JsonBean implements IPickerViewData, Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private List<CityBean> cityList;

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * Returns name, so a province whose name was never set shows null.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * CityBean does not implement IPickerViewData, so code that shows cities reads getName.
     */
    public static class CityBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;
        /**
         * Areas are bare strings, and area has no setter.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
