/*
 * Reads archived message history for one chat through Smack's MamManager and hands results back as
 * HistoryPage objects. Each factory call builds a new manager bound to the current connection.
 * Type 2 queries the room's own archive; other types query the user's archive, filtered to the
 * peer only for type 1. Every query runs through BackgroundTask: the archive call executes in the
 * background, then done passes the page, or null after any exception, to the callback. Paging
 * forward or back reuses the previous page's query result.
 */
package com.brivonor.letsplay.messaging.history;

import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.async.BackgroundTask;
import com.brivonor.letsplay.async.Task;
import com.brivonor.letsplay.messaging.ConnectionManager;
import com.brivonor.letsplay.util.Logger;

import java.util.Date;

import org.jivesoftware.smackx.mam.MamManager;
import org.jxmpp.jid.Jid;

/**
 * A class that queries the XMPP archive for conversation history.
 * Queries run in the background and the result is delivered via a callback
 * method. The thread the result is delivered on can be chosen with
 * {@link #setReturnOnCallingThread(boolean)} or the builder method
 * {@link #returnOnCallingThread(boolean)}.
 */
public class HistoryManager {

    private static final String TAG = "HistoryManager";
    /**
     * Direction codes for mostRecent and getPageInDirection; any value other than NEXT is treated
     * as PREVIOUS.
     */
    private static final int PREVIOUS = 2;
    private static final int NEXT = 1;

    private boolean returnOnCallingThread;
    private int chatThreadType;
    private BaseActivity context;
    private Jid jid;

    private MamManager mamManager;

    /**
     * Needs a ConnectionManager instance at construction, since its connection is read here.
     */
    private HistoryManager(BaseActivity context, int chatThreadType, Jid jid) {
        this.context = context;
        this.jid = jid;
        this.chatThreadType = chatThreadType;
        // Results come back on the calling thread unless this is changed before a query starts.
        this.returnOnCallingThread = true;

        // For type 2 the jid is the archive's own address; for other types it is used later only
        // as the query filter.
        if (chatThreadType == 2) {
            mamManager = MamManager.getInstanceFor(
                    ConnectionManager.getInstance().getConnection(),
                    jid
            );
        } else {
            mamManager = MamManager.getInstanceFor(
                    ConnectionManager.getInstance().getConnection()
            );
        }
    }

    public static HistoryManager getInstance(BaseActivity context, int chatThreadType, Jid
            jid) {
        // A new manager on each call, so settings such as returnOnCallingThread do not carry over
        // between instances.
        return new HistoryManager(context, chatThreadType, jid);
    }

    public static HistoryManager getInstance(int chatThreadType, Jid
            jid) {
        // Builds a manager with no activity; each query method still takes its own context.
        return new HistoryManager(null, chatThreadType, jid);
    }

    @SuppressWarnings("unused")
    public void setReturnOnCallingThread(boolean returnOnCallingThread) {
        this.returnOnCallingThread = returnOnCallingThread;
    }

    /**
     * Builder-style form of setReturnOnCallingThread that returns this for chaining.
     */
    public HistoryManager returnOnCallingThread(boolean returnOnCallingThread) {
        this.returnOnCallingThread = returnOnCallingThread;

        return this;
    }

    /**
     * Fetches up to limit messages after the archived message with the given id when direction is
     * NEXT, or before it otherwise. The query is filtered by jid only for type 1 threads. A failed
     * query yields a null page, which is still passed to a non-null callback.
     */
    @SuppressWarnings("unused")
    public void mostRecent(final BaseActivity context, final String
            messageId, final int limit, final int direction, final Callback callback) {
        BackgroundTask.init(returnOnCallingThread)
                .runNow(context, new Task<Void, HistoryPage>() {
                    @Override
                    public HistoryPage run(Void param) {
                        HistoryPage page = null;

                        try {
                            MamManager.MamQueryResult result;

                            if (direction == NEXT) {
                                result = mamManager.pageAfter(
                                        chatThreadType == 1 ? jid : null,
                                        messageId,
                                        limit
                                );
                            } else {
                                result = mamManager.pageBefore(
                                        chatThreadType == 1 ? jid : null,
                                        messageId,
                                        limit
                                );
                            }

                            page = new HistoryPage(result);
                        } catch (Exception e) {
                            Logger.ec(TAG, e);
                        }

                        return page;
                    }

                    @Override
                    public void done(HistoryPage result) {
                        if (callback != null) {
                            callback.onHistoryReceived(result);
                        }
                    }
                });
    }

    @SuppressWarnings("unused")
    public void mostRecentBefore(final BaseActivity context, final String
            messageId, final int limit, final Callback callback) {
        mostRecent(context, messageId, limit, PREVIOUS, callback);
    }

    @SuppressWarnings("unused")
    public void mostRecentAfter(final BaseActivity context, final String
            messageId, final int limit, final Callback callback) {
        mostRecent(context, messageId, limit, NEXT, callback);
    }


    /**
     * Fetches the newest limit messages of the chat; the resulting page starts at page number 0.
     */
    public void mostRecent(final BaseActivity context, final int limit, final
    Callback callback) {
        BackgroundTask.init(returnOnCallingThread).runNow(context, new Task<Void, HistoryPage>() {
            @Override
            public HistoryPage run(Void param) {
                HistoryPage page = null;

                try {
                    MamManager.MamQueryResult result =
                            mamManager.mostRecentPage(
                                    chatThreadType == 1 ? jid : null,
                                    limit
                            );

                    page = new HistoryPage(result);
                } catch (Exception e) {
                    Logger.ec(TAG, e);
                }

                return page;
            }

            @Override
            public void done(HistoryPage result) {
                if (callback != null) {
                    callback.onHistoryReceived(result);
                }
            }
        });
    }

    @SuppressWarnings("unused")
    public void nextPage(final BaseActivity context, final HistoryPage page, final Callback callback) {
        getPageInDirection(context, page, NEXT, callback);
    }

    @SuppressWarnings("unused")
    public void previousPage(final BaseActivity context, final HistoryPage page, final Callback
            callback) {
        getPageInDirection(context, page, PREVIOUS, callback);
    }

    /**
     * Gets the next or previous set of messages relative to the given page.
     *
     * @param context     The activity the task is run for.
     * @param currentPage The page to move from.
     * @param direction   {@link #NEXT} or {@link #PREVIOUS}.
     * @param callback    Receives the resulting page.
     */
    private void getPageInDirection(final BaseActivity context,
                                    final HistoryPage currentPage,
                                    final int direction,
                                    final Callback callback) {
        BackgroundTask.init(returnOnCallingThread).runNow(context, new Task<Void, HistoryPage>() {
            @Override
            public HistoryPage run(Void param) {
                HistoryPage page = null;

                try {
                    MamManager.MamQueryResult result;

                    // Moves on from the previous result's query, always asking for
                    // HistoryPage.PER_PAGE (30) results, whatever limit the first page used.
                    if (direction == NEXT) {
                        result = mamManager.pageNext(
                                currentPage.getQuery(),
                                HistoryPage.PER_PAGE
                        );
                    } else {
                        result = mamManager.pagePrevious(
                                currentPage.getQuery(),
                                HistoryPage.PER_PAGE
                        );
                    }

                    page = new HistoryPage(result);
                    // The number grows by one in either direction, so it counts pages moved rather
                    // than a position: starting at 0, previous then next gives 2. A null
                    // currentPage throws inside the try, so the callback gets null.
                    page.setPageNumber(currentPage.getPageNumber() + 1);
                } catch (Exception e) {
                    Logger.ec(TAG, e);
                }

                return page;
            }

            @Override
            public void done(HistoryPage result) {
                if (callback != null) {
                    callback.onHistoryReceived(result);
                }
            }
        });
    }

    /**
     * Asks the archive for up to perPage messages between start and end, filtered to the jid for
     * type 1 threads; an exception again yields a null page.
     */
    public void query(final BaseActivity context, final Date start,
                       final Date end, final int perPage, final Callback callback) {
        BackgroundTask.init(returnOnCallingThread).runNow(context, new Task<Void, HistoryPage>() {
            @Override
            public HistoryPage run(Void param) {
                HistoryPage page = null;

                try {
                    MamManager.MamQueryResult result =
                            mamManager.queryArchive(
                                    perPage,
                                    start,
                                    end,
                                    chatThreadType == 1 ? jid : null,
                                    null
                            );

                    page = new HistoryPage(result);
                } catch (Exception e) {
                    Logger.ec(this, e);
                }

                return page;
            }

            @Override
            public void done(HistoryPage result) {
                if (callback != null) {
                    callback.onHistoryReceived(result);
                }
            }
        });
    }

    /**
     * Receives the page, or null after a failed query; it is called only when a non-null callback
     * was given.
     */
    public interface Callback {
        void onHistoryReceived(HistoryPage result);
    }
}
