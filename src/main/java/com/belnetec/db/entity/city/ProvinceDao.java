/*
 * Reads provinces in three ways. provinceList returns a Single map from each province to its
 * cities through an inner join on cityLocation.pid, so a province with no cities is left out.
 * searchProvince is a LIKE search on pinyin or name, and getProvinceTable returns all provinces by
 * sortId.
 */
package com.belnetec.db.entity.city;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.BaseDao;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

@Dao
public interface ProvinceDao extends BaseDao<ProvinceTable> {

    @Override
    default String getTableName() {
        return "province";
    }

    @Query("SELECT * FROM province JOIN cityLocation ON province.id = cityLocation.pid")
    Single<Map<ProvinceTable, List<CityTable>>> provinceList();

    @Query("SELECT * FROM province WHERE pinyin LIKE '%' || :keyword || '%' OR name LIKE '%' || :keyword || '%'")
    List<ProvinceTable> searchProvince(String keyword);

    @Query("select * from province ORDER BY sortId ASC")
    List<ProvinceTable> getProvinceTable();
}
