/*
 * Loads province, city and area data for a city picker from three sources: a bundled province.json
 * asset, the Room database, and a remote city-list service. getCitiesInfo parses the asset into
 * province beans plus a city-name list for each province, for a two-level picker. getCityList
 * reads the stored provinces and cities and refreshes from the server when the stored timestamp is
 * more than twelve hours old. On network failure it falls back to the stored data, and a fresh
 * server result is written back together with the new timestamp. getHotCityList and searchCity
 * read the database and pass the stream through RetrofitClient's transformation before subscribing
 * the caller's observer.
 */
package com.zaaach.citypicker;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.belnetec.baselibrary.entity.CityContainer;
import com.belnetec.baselibrary.entity.JsonBean;
import com.belnetec.common.repository.CityServer;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.city.AreaTable;
import com.belnetec.db.entity.city.City;
import com.belnetec.db.entity.city.CityTable;
import com.belnetec.db.entity.city.HotCity;
import com.belnetec.db.entity.city.ProvinceTable;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.AssetsUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ServerException;
import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.reflect.TypeToken;
import com.zaaach.citypicker.model.ShowCityResult;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers only; they share the Room tables and the CITY_LIST_TIME preference rather than
 * any fields.
 */
public class CityManager {

    private static final int FORM_JSON = 0;
    //从数据库拿城市列表数据
    private final static int FORM_DB = 1;
    private final static int FORM_SERVER = 2;
    /**
     * Fixed at FORM_SERVER, so getHotCityList goes to the network whenever the hot-city table is
     * empty; with any other value it would emit the empty database list unchanged.
     */
    private final static int CITY_LIST_SOURCE = FORM_SERVER;

    /**
     * Preferences key for the server time, in milliseconds, at which a server city list was last
     * written; a missing key reads as 0.
     */
    private static final String CITY_LIST_TIME = "get_city_list_info";

    /**
     * Returns a cold Observable that, on subscription, reads province.json and maps it to a Pair:
     * first the parsed province beans, second one list of city names per province in the same
     * order. No scheduler is set here, so the asset read runs on whatever thread subscribes.
     */
    public static Observable<Pair<ArrayList<JsonBean>, ArrayList<ArrayList<String>>>> getCitiesInfo(Context context, boolean isShowGPSLocation) {
        // Emits exactly one item, the raw asset text, then completes.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                String JsonData = AssetsUtil.readLine(context, "province.json");
                emitter.onNext(JsonData);
                emitter.onComplete();
            }
        }).map(new Function<String, Pair<ArrayList<JsonBean>, ArrayList<ArrayList<String>>>>() {
            @Override
            public Pair<ArrayList<JsonBean>, ArrayList<ArrayList<String>>> apply(String jsonData) throws Throwable {
                ArrayList<JsonBean> options1Items = GsonUtils.gsonToBean(jsonData, new CityListTypeToken().getType());
                // When isShowGPSLocation is false the first parsed entry is removed; the size
                // check keeps an empty list from throwing IndexOutOfBoundsException.
                if (!isShowGPSLocation && options1Items.size() > 0) {
                    options1Items.remove(0);
                }
                ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
                // options2Items is built in step with options1Items, so index i of both refers to
                // the same province; e.g. province 0 with cities A and B gives options2Items[0] =
                // [A, B].
                for (int i = 0; i < options1Items.size(); i++) {
                    ArrayList<String> CityList = new ArrayList<>();//添加城市
                    ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//添加地区
                    for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                        String cityName = options1Items.get(i).getCityList().get(c).getName();
                        CityList.add(cityName);//添加城市
                        ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                        City_AreaList.addAll(options1Items.get(i).getCityList().get(c).getArea());
                        Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                    }
                    options2Items.add(CityList);
                }
                return Pair.create(options1Items, options2Items);
            }
        });
    }

    /**
     * Named TypeToken subclass so Gson can read the generic ArrayList<JsonBean> type at runtime; a
     * raw ArrayList class would lose the element type.
     */
    private static final class CityListTypeToken extends TypeToken<ArrayList<JsonBean>> {
    }

    /**
     * Emits the hot-city list from the Room table. Only when that table is empty is the server's
     * city list fetched, converted to HotCity rows, inserted into the table and then emitted. The
     * stream is subscribed here, so work starts as soon as this method is called.
     */
    public static void getHotCityList(ObservableTransformer<List<HotCity>, List<HotCity>> transformer, HttpRxObserver<List<HotCity>> observer) {
        Observable<List<HotCity>> observable = MyRoomDatabase.getInstance(AppUtils.getApp()).hotCityDao().hotCityList().toObservable()
                .flatMap(new Function<List<HotCity>, ObservableSource<List<HotCity>>>() {
                    @Override
                    public ObservableSource<List<HotCity>> apply(List<HotCity> cities) throws Throwable {
                        // A non-empty table is returned as is; the network call happens only for
                        // an empty table while the source is FORM_SERVER.
                        if (cities.size() != 0 || CITY_LIST_SOURCE != FORM_SERVER) {
                            return Observable.just(cities);
                        }
                        return RetrofitClient.create(CityServer.class).getCityList()
                                .map(new Function<BaseResponse<CityContainer>, CityContainer>() {
                                    @Override
                                    public CityContainer apply(BaseResponse<CityContainer> cityContainerBaseResponse) throws Throwable {
                                        // Unwraps the response body; a non-success response
                                        // becomes a ServerException carrying the server's code and
                                        // message, which ends the stream with an error.
                                        if (cityContainerBaseResponse.isSuccessful()){
                                            return cityContainerBaseResponse.getData();
                                        }
                                        throw new ServerException(cityContainerBaseResponse.getCode(),cityContainerBaseResponse.getMessage());
                                    }
                                })
                                .map(new Function<CityContainer, List<HotCity>>() {
                                    @Override
                                    public List<HotCity> apply(CityContainer cityContainer) throws Throwable {
                                        List<HotCity> hotCities = new ArrayList<>();
                                        // Converts each top-level entry of the server's city list
                                        // through convertToDbCity, which derives pinyin and a
                                        // first letter from the name.
                                        for (CityContainer.City city : cityContainer.getCityList()) {
                                            hotCities.add(CityManager.convertToDbCity(new HotCity(), city.getName(), city.getFirst()));
                                        }
                                        // Rows are written before they are emitted, so the next
                                        // call finds a non-empty table and skips the network.
                                        MyRoomDatabase.getInstance(AppUtils.getApp())
                                                .hotCityDao().insert(hotCities.toArray(new HotCity[0]));
                                        return hotCities;
                                    }
                                });
                    }
                });
        // The empty braces make an anonymous subclass, which keeps the List<HotCity> type argument
        // in its class signature; the stream and the caller's transformer go through
        // transformation and the result is subscribed to observer here.
        RetrofitClient.get(new ResponseConverter<List<HotCity>>() {
        }).transformation(observable, transformer).subscribe(observer);
    }

    /**
     * Builds the province-to-city tree in four steps: read Room, map to a ShowCityResult, refresh
     * from the server when stale, then persist a fresh server result. The returned Observable is
     * cold, and the Room calls inside are blocking, so they run on the subscribing thread.
     */
    public static Observable<ShowCityResult> getCityList(boolean isShowGPSLocation) {
        Observable<Map<ProvinceTable, List<CityTable>>> observable = Observable.create(new ObservableOnSubscribe<Map<ProvinceTable, List<CityTable>>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<ProvinceTable, List<CityTable>>> emitter) throws Throwable {
                List<ProvinceTable> provinceTables = MyRoomDatabase.getInstance(AppUtils.getApp()).provinceTableDao().getProvinceTable();
                // LinkedHashMap keeps provinces in the order the DAO returned them, so the entry
                // loop below builds the province list in that same order.
                Map<ProvinceTable, List<CityTable>> map = new LinkedHashMap<>();
                // With no stored provinces the map stays empty, and an empty province list is
                // emitted rather than an error.
                if (provinceTables != null && provinceTables.size() > 0) {
                    for (ProvinceTable provinceTable : provinceTables) {
                        List<CityTable> cityTables = MyRoomDatabase.getInstance(null)
                                .cityTableDao().cityListByProvince(provinceTable.getId());
                        map.put(provinceTable, cityTables);
                    }
                }
                emitter.onNext(map);
                emitter.onComplete();

            }
        });
        return observable.map(new Function<Map<ProvinceTable, List<CityTable>>, ShowCityResult>() {
            @Override
            public ShowCityResult apply(Map<ProvinceTable, List<CityTable>> provinceTableListMap) throws Throwable {
                List<ProvinceTable> provinceTables = new ArrayList<>();
                ShowCityResult showCityResult = new ShowCityResult();
                provinceTableListMap.size();
                provinceTableListMap.size();
                // Each province's city list is attached to the province object itself, so
                // ShowCityResult carries a nested tree. Hot cities are not set here: the server
                // branch sets them, and the last map step reads them from Room when isSave() is
                // false.
                for (Map.Entry<ProvinceTable, List<CityTable>> entry : provinceTableListMap.entrySet()) {
                    ProvinceTable showProvince = entry.getKey();
                    showProvince.setCities(entry.getValue());
                    provinceTables.add(showProvince);
                }
                showCityResult.setProvinces(provinceTables);
                return showCityResult;

            }
        }).flatMap(new Function<ShowCityResult, ObservableSource<ShowCityResult>>() {
            @Override
            public ObservableSource<ShowCityResult> apply(ShowCityResult showCityResult) throws Throwable {
                // A missing key reads as 0, which makes the elapsed time equal to the server time
                // itself, so a first run counts as stale.
                long lastUpdateTime = SpUtils.getPreferences().getLong(CITY_LIST_TIME, 0);
                //距上次更新超过12小时，就从服务器获取最新的
                if (DateTimeManager.getInstance().getServerTime() - lastUpdateTime > 60 * 60 * 1000 * 12) {
                    return RetrofitClient.create(CityServer.class).getCityList()
                            .map(new Function<BaseResponse<CityContainer>, CityContainer>() {
                                @Override
                                public CityContainer apply(BaseResponse<CityContainer> cityContainerBaseResponse) throws Throwable {
                                    // Same unwrapping as in getHotCityList; here the
                                    // ServerException is caught by onErrorResumeNext below.
                                    if (cityContainerBaseResponse.isSuccessful()){
                                        return cityContainerBaseResponse.getData();
                                    }
                                    throw new ServerException(cityContainerBaseResponse.getCode(),cityContainerBaseResponse.getMessage());
                                }
                            })
                            .map(new Function<CityContainer, ShowCityResult>() {
                                @Override
                                public ShowCityResult apply(CityContainer cityContainer) throws Throwable {
                                    // Rebuilds the tree from the server's three-level nesting:
                                    // top-level entries are provinces, their children are cities,
                                    // and the cities' children are areas. Each level has its own
                                    // sortId counter starting at 0 inside its parent, so sort ids
                                    // record the server order; e.g. the second city of any
                                    // province gets sortId 1.
                                    List<ProvinceTable> provinceTables = new ArrayList<>();
                                    int sortId = 0;
                                    if (cityContainer.getCityList() != null) {
                                        for (CityContainer.City city : cityContainer.getCityList()) {
                                            List<CityContainer.City> cities = city.getChild();
                                            ProvinceTable provinceTable = new ProvinceTable();
                                            provinceTable.setSortId(sortId++);
                                            // A null id is stored as 0; otherwise intValue()
                                            // converts it to int.
                                            provinceTable.setId(city.getId() == null ? 0 : city.getId().intValue());
                                            provinceTable.setPid(city.getPid());
                                            provinceTable.setFirst(city.getFirst());
                                            provinceTable.setName(city.getName());
                                            provinceTable.setShortName(city.getShortname());
                                            List<CityTable> cityTableList = new ArrayList<>();
                                            // A province without children keeps an empty city list
                                            // rather than null, so later code can iterate it
                                            // without a null check.
                                            if (cities != null) {
                                                int citiesSortId = 0;
                                                for (CityContainer.City city1 : cities) {
                                                    CityTable cityTable = new CityTable();
                                                    cityTable.setSortId(citiesSortId++);
                                                    cityTable.setId(city1.getId() == null ? 0 : city1.getId().intValue());
                                                    cityTable.setPid(city1.getPid());
                                                    cityTable.setFirst(city1.getFirst());
                                                    cityTable.setCityName(city1.getName());
                                                    // Each city records the name of the province built
                                                    // just above.
                                                    cityTable.setProvinceName(provinceTable.getName());
                                                    cityTable.setShortName(city1.getShortname());
                                                    List<AreaTable> areaTableList = new ArrayList<>();
                                                    List<CityContainer.City> areas = city1.getChild();
                                                    // Areas follow the same rules; a city without
                                                    // children gets an empty area list.
                                                    if (areas != null) {
                                                        int areasSortId = 0;
                                                        for (CityContainer.City city2 : areas) {
                                                            AreaTable areaTable = new AreaTable();
                                                            areaTable.setSortId(areasSortId++);
                                                            areaTable.setName(city2.getName());
                                                            areaTable.setId(city2.getId() == null ? 0 : city2.getId().intValue());
                                                            areaTable.setPid(city2.getPid());
                                                            areaTable.setFirst(city2.getFirst());
                                                            areaTable.setShortName(city2.getShortname());
                                                            areaTableList.add(areaTable);
                                                        }
                                                    }
                                                    cityTable.setAreas(areaTableList);
                                                    cityTableList.add(cityTable);
                                                }
                                            }
                                            provinceTable.setCities(cityTableList);
                                            provinceTables.add(provinceTable);
                                        }
                                    }
                                    List<HotCity> hotCityList = new ArrayList<>();
                                    // Hot cities come from the separate getHotCity() list and pass
                                    // through convertToDbCity for pinyin and first letter.
                                    for (CityContainer.City city : cityContainer.getHotCity()) {
                                        hotCityList.add(CityManager.convertToDbCity(new HotCity(), city.getName(), city.getFirst()));
                                    }
                                    // setSave(true) marks the result as fresh server data; the
                                    // last map step uses this flag to decide whether to rewrite
                                    // the database and the timestamp.
                                    showCityResult.setSave(true);
                                    showCityResult.setHotCity(hotCityList);
                                    showCityResult.setProvinces(provinceTables);
                                    return showCityResult;
                                }
                            }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ShowCityResult>>() {
                                @Override
                                public ObservableSource<? extends ShowCityResult> apply(Throwable throwable) throws Throwable {
                                    // Any error in the request, the unwrapping or the conversion
                                    // resumes with the database result built earlier, so the
                                    // subscriber receives the stored data instead of an error.
                                    return Observable.just(showCityResult);
                                }
                            });
                } else {
                    return Observable.just(showCityResult);
                }
            }
        })
                .map(new Function<ShowCityResult, ShowCityResult>() {
                    @Override
                    public ShowCityResult apply(ShowCityResult showCityResult) throws Throwable {
                        // Runs for both branches with two independent checks. Hot cities are
                        // loaded from Room whenever the result is not fresh server data or has no
                        // provinces. The database is rewritten only for fresh server data with
                        // provinces.
                        List<ProvinceTable> provinceTables = showCityResult.getProvinces();
                        if (provinceTables == null || !showCityResult.isSave()) {
                            // blockingGet waits for the Room query on the thread running this map.
                            showCityResult.setHotCity(MyRoomDatabase.getInstance(AppUtils.getApp()).hotCityDao().hotCityList().blockingGet());
                        }
                        if (provinceTables != null && showCityResult.isSave()) {
                            // Server time, not device time, is stored, matching the clock used in
                            // the staleness check above.
                            SpUtils.getPreferences().putLong(CITY_LIST_TIME, DateTimeManager.getInstance().getServerTime());
                            // Each table is cleared before its insert, so stored data is replaced
                            // rather than merged with old rows; a null hot-city list leaves the
                            // hot-city table empty.
                            MyRoomDatabase.getInstance(AppUtils.getApp()).hotCityDao().deleteAll();
                            if (showCityResult.getHotCity() != null) {
                                MyRoomDatabase.getInstance(AppUtils.getApp()).hotCityDao().insert(showCityResult.getHotCity().toArray(new HotCity[0]));
                            }
                            MyRoomDatabase.getInstance(AppUtils.getApp()).provinceTableDao().deleteAll();
                            MyRoomDatabase.getInstance(AppUtils.getApp()).provinceTableDao().insert(provinceTables.toArray(new ProvinceTable[0]));

                            MyRoomDatabase.getInstance(AppUtils.getApp()).cityTableDao().deleteAll();
                            MyRoomDatabase.getInstance(AppUtils.getApp()).cityTableDao().insert(showCityResult.getCities().toArray(new CityTable[0]));
                        }
                        return showCityResult;
                    }
                });
    }

    /**
     * On subscription, runs the DAO's searchCity query with key and emits its one result. The
     * stream goes through RetrofitClient's transformation with the caller's transformer and is
     * subscribed to observer immediately; the matching rules live in the DAO query.
     */
    public static void searchCity(String key, ObservableTransformer<List<CityTable>, List<CityTable>> transformer, HttpRxObserver<List<CityTable>> observer) {
        Observable<List<CityTable>> observable = Observable.create(new ObservableOnSubscribe<List<CityTable>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CityTable>> emitter) throws Throwable {
                emitter.onNext(MyRoomDatabase.getInstance(AppUtils.getApp()).cityTableDao().searchCity(key));
                emitter.onComplete();
            }
        });
        RetrofitClient.get(new ResponseConverter<List<CityTable>>() {
        }).transformation(observable, transformer).subscribe(observer);
    }

    /**
     * Orders cities by the first character of their pinyin only. Empty pinyin sorts first and two
     * empty values compare equal; e.g. "beijing" and "baoding" compare as 0, so their order
     * depends on the sort's stability.
     */
    private static class CityComparator implements Comparator<City> {

        @Override
        public int compare(City lhs, City rhs) {
            if (TextUtils.isEmpty(lhs.getPinyin()) && TextUtils.isEmpty(rhs.getPinyin())) {
                return 0;
            }
            if (TextUtils.isEmpty(lhs.getPinyin())) {
                return -1;
            }
            if (TextUtils.isEmpty(rhs.getPinyin())) {
                return 1;
            }
            return lhs.getPinyin().substring(0, 1).compareTo(rhs.getPinyin().substring(0, 1));
        }
    }

    /**
     * Fills a City subtype from a display name: the pinyin of the name joined with no separator
     * and lowercased, plus a first letter. It returns null for an empty name or a null city
     * instead of throwing.
     */
    private static <T extends City> T convertToDbCity(T city, String showingCity, String first) {
        if (TextUtils.isEmpty(showingCity)) {
            return null;
        }
        if (city == null) {
            return null;
        }
        String pinyin = Pinyin.toPinyin(showingCity, "");
        pinyin = pinyin != null ? pinyin.toLowerCase() : "";
        String cityCode = "";
        city.setCode(cityCode);
        city.setCity(showingCity);
        city.setPinyin(pinyin);
        // An empty first falls back to the pinyin's first character; e.g. pinyin "shanghai" with
        // no first gives "s".
        if (TextUtils.isEmpty(first)) {
            first = pinyin != null && !pinyin.equals("") ? pinyin.substring(0, 1) : null;
        }
        city.setFirst(first);
        return city;
    }
}
