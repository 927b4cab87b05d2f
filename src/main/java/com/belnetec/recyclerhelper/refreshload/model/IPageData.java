package com.belnetec.recyclerhelper.refreshload.model;

import java.util.List;

/**
 * 一页分页数据：本页列表、服务器数据总数、每页条数。
 */
public interface IPageData<T> {

    List<T> getList();

    /**
     * The number of items on the server across all pages; 0 or less when unknown.
     */
    int getTotalCount();

    /**
     * The page size the server used; 0 or less when unknown.
     */
    int getLimit();
}
