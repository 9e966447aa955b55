// Stand-in for the pull-to-refresh library's BaseRefreshListener, written for this project.
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {

    /** Called when the list is pulled down at its top (or by autoRefresh()). */
    void refresh();

    /** Called when the list is pulled up at its end while load-more is on. */
    void loadMore();
}
