/*
 * Item contract for reading and setting selection; the default tag methods return null and ignore
 * writes.
 */
package com.belnetec.recyclerhelper.entity;

public interface ISelect {

    boolean isSelected();

    void select(boolean on);

    default String getTag(){
        return null;
    }

    default void setTag(String tag){

    }
}
