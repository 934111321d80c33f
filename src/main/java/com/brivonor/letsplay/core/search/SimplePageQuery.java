package com.brivonor.letsplay.core.search;

import android.text.TextUtils;

import java.util.List;

import okhttp3.Headers;

/**
 * Paging state of a search. Page counts from 1; page 0 means there are no more pages. A page
 * count of -1 means the server has not said how many pages there are.
 */
public class SimplePageQuery implements PageQuery {

    private int page = 1;
    private int perPage;
    private int pageCount = -1;
    private String text;

    @Override
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public int getPageCount() {
        return pageCount;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public int getPerPage() {
        return perPage;
    }

    @Override
    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    /**
     * Starts again from the first page.
     */
    public void reset() {
        page = 1;
        pageCount = -1;
    }

    /**
     * Moves on after a page of results: the page count comes from the X-Total-Pages header, and
     * paging stops (page 0) on an empty or short page or once the last page has been read.
     */
    public void onResult(List<?> results, Headers headers) {
        String total = headers != null ? headers.get("X-Total-Pages") : null;
        if (!TextUtils.isEmpty(total)) {
            try {
                pageCount = Integer.parseInt(total.trim());
            } catch (NumberFormatException e) {
                pageCount = -1;
            }
        }

        boolean lastPage = results == null || results.isEmpty()
                || (perPage > 0 && results.size() < perPage)
                || (pageCount > 0 && page >= pageCount);
        page = lastPage ? 0 : page + 1;
    }
}
