package com.belnetec.baselibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The city tree of the server: provinces with their cities and areas as children, and the hot cities.
 */
public class CityContainer implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<City> hotCity;
    private List<City> cityList;

    public List<City> getHotCity() {
        return hotCity;
    }

    public List<City> getCityList() {
        return cityList;
    }

    /**
     * A province, city or area; child holds the next level.
     */
    public static class City implements Serializable {
        private static final long serialVersionUID = 1L;

        private Long id;
        private Integer pid;
        private String name;
        private String shortname;
        private String first;
        private List<City> child;

        public Long getId() {
            return id;
        }

        public Integer getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }

        public String getShortname() {
            return shortname;
        }

        public String getFirst() {
            return first;
        }

        public List<City> getChild() {
            return child;
        }
    }
}
