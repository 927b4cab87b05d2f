package com.zaaach.citypicker.model;

import com.belnetec.db.entity.city.CityTable;
import com.belnetec.db.entity.city.HotCity;
import com.belnetec.db.entity.city.ProvinceTable;

import java.util.ArrayList;
import java.util.List;

/**
 * The city data CityManager hands out: the provinces with their cities, the hot cities, and
 * whether it came fresh from the server and is to be saved.
 */
public class ShowCityResult {

    private List<ProvinceTable> provinces;
    private List<HotCity> hotCity;
    private boolean save;

    public List<ProvinceTable> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<ProvinceTable> provinces) {
        this.provinces = provinces;
    }

    public List<HotCity> getHotCity() {
        return hotCity;
    }

    public void setHotCity(List<HotCity> hotCity) {
        this.hotCity = hotCity;
    }

    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    /**
     * The cities of all provinces in province order; empty when there are no provinces.
     */
    public List<CityTable> getCities() {
        List<CityTable> cities = new ArrayList<>();
        if (provinces != null) {
            for (ProvinceTable province : provinces) {
                if (province.getCities() != null) {
                    cities.addAll(province.getCities());
                }
            }
        }
        return cities;
    }
}
