package com.belnetec.app.logic.main.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnetec.app.SignedInBackend;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.entity.city.CityTable;
import com.belnetec.db.entity.city.HotCity;
import com.belnetec.db.entity.city.ProvinceTable;
import com.belnetec.httputil.cache.CacheMode;
import com.zaaach.citypicker.CityManager;
import com.zaaach.citypicker.model.ShowCityResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The custom filter and the city choice: the filter the home lists read (HomeFilterManager),
 * the discover screen's "certified only" switch saved and read back, and the city picker's
 * provinces and cities fetched once into the city tables.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomFilterTest {

    @Rule
    public final SignedInBackend session = new SignedInBackend("10001");

    @Test
    public void savedCertFilterReadsBackAndIsCached() {
        CustomFilter filter = HomeFilterManager.getHomeFilter(CacheMode.REQUEST_FAILED_READ_CACHE).blockingFirst();
        assertEquals("杭州", filter.getCityFilter());
        assertEquals("18,70", filter.getAgeFilter());
        assertEquals("", filter.getCertFilter());

        assertTrue(ApiManager.saveUserIndexFilter(false).blockingFirst().isSuccessful());
        assertEquals("2", HomeFilterManager.getHomeFilterFormNet().blockingFirst().getCertFilter());

        // The server gone, the cached filter answers.
        SignedInBackend.backend.stop();
        assertEquals("2", HomeFilterManager.getHomeFilter(CacheMode.REQUEST_FAILED_READ_CACHE).blockingFirst().getCertFilter());
    }

    @Test
    public void cityPickerProvincesComeFromTheServerIntoTheCityTables() {
        ShowCityResult result = CityManager.getCityList(false).blockingFirst();
        List<String> provinces = new ArrayList<>();
        for (ProvinceTable province : result.getProvinces()) {
            provinces.add(province.getName());
        }
        assertTrue(provinces.containsAll(List.of("北京市", "上海市", "浙江省", "广东省")));
        List<String> zhejiang = new ArrayList<>();
        for (ProvinceTable province : result.getProvinces()) {
            if (province.getName().equals("浙江省")) {
                for (CityTable city : province.getCities()) {
                    zhejiang.add(city.getCityName());
                }
            }
        }
        assertEquals(List.of("杭州市", "宁波市"), zhejiang);

        // Within the refresh time the tables answer without the server.
        SignedInBackend.backend.stop();
        assertEquals(result.getProvinces().size(), CityManager.getCityList(false).blockingFirst().getProvinces().size());
    }

    @Test
    public void cityPickerKeepsTheServersHotCities() {
        List<String> hot = new ArrayList<>();
        for (HotCity city : CityManager.getCityList(false).blockingFirst().getHotCity()) {
            hot.add(city.getCity());
        }
        assertEquals(List.of("杭州市", "上海市", "北京市"), hot);

        // Stored with the tables, they answer within the refresh time without the server.
        SignedInBackend.backend.stop();
        assertEquals(3, CityManager.getCityList(false).blockingFirst().getHotCity().size());
    }
}
