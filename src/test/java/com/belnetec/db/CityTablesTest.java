/*
 * Exercises the city DAOs of the Room database. Each test inserts provinces, cities with nested
 * areas or hot cities, then reads them back with the picker's queries. DatabaseRule clears the
 * singleton after every test, so the next call to getInstance opens a new database. The assertions
 * fix the sortId ordering, lookup by province id, search on part of the pinyin and the removal of
 * cities with their provinces. They also fix the row count from deleteByParams and the handling of
 * repeated hot cities.
 */
package com.belnetec.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.city.AreaTable;
import com.belnetec.db.entity.city.CityTable;
import com.belnetec.db.entity.city.HotCity;
import com.belnetec.db.entity.city.ProvinceTable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/**
 * The city picker (CityManager) stores the server's provinces, cities and areas and hot cities,
 * then reads the provinces in order with the cities of each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CityTablesTest {

    @Rule
    public DatabaseRule databaseRule = new DatabaseRule(MyRoomDatabase.class);

    private MyRoomDatabase db() {
        // Every call within one test returns the same instance until DatabaseRule clears it.
        return MyRoomDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    private static ProvinceTable province(int id, int sortId, String name) {
        ProvinceTable province = new ProvinceTable();
        province.setId(id);
        province.setSortId(sortId);
        province.setName(name);
        return province;
    }

    private static CityTable city(int id, int pid, int sortId, String name, String pinyin) {
        CityTable city = new CityTable();
        city.setId(id);
        city.setPid(pid);
        city.setSortId(sortId);
        city.setCityName(name);
        city.setPinyin(pinyin);
        return city;
    }

    @Test
    public void cityTablesReadAsThePickerDoes() {
        // Hangzhou has sortId 0 and Ningbo sortId 1 in province 33, so Hangzhou must come first
        // even though Ningbo is inserted before it.
        CityTable hangzhou = city(3301, 33, 0, "杭州", "hangzhou");
        AreaTable area = new AreaTable();
        area.setId(330106);
        area.setName("西湖区");
        // The areas are set on the city object, not written through an area DAO, so reading them
        // back shows they are stored with the city row.
        hangzhou.setAreas(Collections.singletonList(area));
        // Zhejiang (sortId 1) is inserted before Beijing (sortId 0); the read below expects
        // Beijing first, so the order comes from sortId and not from insertion.
        db().provinceTableDao().insert(province(33, 1, "浙江"), province(11, 0, "北京"));
        db().cityTableDao().insert(city(3302, 33, 1, "宁波", "ningbo"), hangzhou, city(1101, 11, 0, "北京", "beijing"));

        List<ProvinceTable> provinces = db().provinceTableDao().getProvinceTable();
        assertEquals("北京", provinces.get(0).getName());
        assertEquals("浙江", provinces.get(1).getName());
        // Only cities with pid 33 come back: 3301 and 3302, but not 1101.
        List<CityTable> cities = db().cityTableDao().cityListByProvince(33);
        assertEquals(2, cities.size());
        assertEquals("杭州", cities.get(0).getCityName());
        assertEquals("西湖区", cities.get(0).getAreas().get(0).getName());
        // The fragment "ning" finds the city whose pinyin is "ningbo", so search does not need the
        // full pinyin.
        assertEquals("宁波", db().cityTableDao().searchCity("ning").get(0).getCityName());

        // A refresh empties the provinces first, which takes their cities with them.
        db().provinceTableDao().deleteAll();
        // No city delete is called, so an empty city table shows that deleting provinces reached
        // their cities.
        assertTrue(db().cityTableDao().findAll().isEmpty());
    }

    @Test
    public void deletingByAColumnGivesTheRowsDeleted() {
        db().provinceTableDao().insert(province(33, 1, "浙江"), province(11, 0, "北京"));
        // deleteByParams takes a column name and a value and returns how many rows it removed; one
        // province matches, so the result is 1.
        assertEquals(1, db().provinceTableDao().deleteByParams("name", "浙江"));
        assertEquals("北京", db().provinceTableDao().findAll().get(0).getName());
    }

    @Test
    public void hotCitiesSkipRepeats() {
        HotCity first = new HotCity();
        first.setCity("杭州");
        HotCity again = new HotCity();
        again.setCity("杭州");
        HotCity other = new HotCity();
        other.setCity("上海");
        // Two of the three rows carry the same city name, and the list read below holds only two
        // entries.
        db().hotCityDao().insert(first, again, other);

        // hotCityList returns an Rx source; blockingGet waits for its value on the test thread.
        List<HotCity> hotCities = db().hotCityDao().hotCityList().blockingGet();
        assertEquals(2, hotCities.size());
        db().hotCityDao().deleteAll();
        // After deleteAll the query still emits a value, and that value is an empty list.
        assertTrue(db().hotCityDao().hotCityList().blockingGet().isEmpty());
    }
}
