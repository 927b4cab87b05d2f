package com.belnetec.baselibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A list that travels as one object: in an answer ({"list": [...]}) or in a Bundle.
 */
public class ListData<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<T> list;

    public ListData() {
    }

    public ListData(List<T> list) {
        this.list = list;
    }

    public List<T> getList() {
        return list;
    }
}
