package com.ixvonix.lib;

/**
 * Paging state shared by the sources of one PaintingTaskDataSourceFactory: the last page loaded
 * (from 1) and whether a new source starts again from the first page.
 */
public final class PagingState {
    public int currentPage;
    public boolean resetPaging;
}
