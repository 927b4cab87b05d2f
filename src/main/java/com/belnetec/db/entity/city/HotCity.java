/*
 * Row type of table hotCity; its unique index allows each city value once.
 */
package com.belnetec.db.entity.city;

import androidx.room.Entity;
import androidx.room.Index;

@Entity(tableName = "hotCity",
        indices = {@Index(value = {"city"}, unique = true)})
public class HotCity extends City {

}
