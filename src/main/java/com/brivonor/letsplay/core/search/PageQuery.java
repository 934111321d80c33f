package com.brivonor.letsplay.core.search;

/**
 * Search query for paginated results.
 */
public interface PageQuery {
    /**
     * Set the current page count.
     *
     * @param pageCount The current page count.
     */
    void setPageCount(int pageCount);

    /**
     * Get the current page count.
     *
     * @return The last known page count.
     */
    int getPageCount();

    /**
     * Returns the current page.
     *
     * @return the current page
     */
    int getPage();

    /**
     * Sets the current page.
     *
     * @param page The current page.
     */
    void setPage(int page);

    /**
     * Get the expected number of entries per page.
     *
     * @return The number of entries per page.
     */
    int getPerPage();

    /**
     * Set the expected number of entries per page.
     *
     * @param perPage The number of entries per page.
     */
    void setPerPage(int perPage);

    /**
     * Gets the simple search text.
     *
     * @return The simple search text.
     */
    String getText();

    /**
     * Sets the simple search text
     *
     * @param text The simple search text.
     */
    void setText(String text);
}
