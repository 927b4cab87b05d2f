package com.belnetec.baselibrary.entity;

import com.belnetec.recyclerhelper.refreshload.model.IPageData;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged answer: its items, the number of items on the server and the page size.
 * RefreshLoadHelper decides from these whether another page follows.
 */
public class PageData<T> implements IPageData<T>, Serializable {
    private static final long serialVersionUID = 1L;

    private List<T> list;
    private int totalCount;
    private int limit;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * A page with the paging of data and no items yet, for a list of another type built from
     * data's items; a null data gives an empty page.
     */
    public static <R> PageData<R> covertData(PageData<?> data) {
        PageData<R> pageData = new PageData<>();
        if (data != null) {
            pageData.totalCount = data.totalCount;
            pageData.limit = data.limit;
        }
        return pageData;
    }
}
