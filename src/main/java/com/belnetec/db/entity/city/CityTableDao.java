package com.belnetec.db.entity.city;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.BaseDao;

import java.util.List;

@Dao
public interface CityTableDao extends BaseDao<CityTable> {

    @Override
    default String getTableName() {
        return "cityLocation";
    }

    /**
     * The cities of one province in the server's order.
     */
    @Query("SELECT * FROM cityLocation WHERE pid = :pid ORDER BY sortId ASC")
    List<CityTable> cityListByProvince(int pid);

    /**
     * Substring match on the name or the pinyin of a city.
     */
    @Query("SELECT * FROM cityLocation WHERE cityName LIKE '%' || :keyword || '%' OR pinyin LIKE '%' || :keyword || '%'")
    List<CityTable> searchCity(String keyword);
}
