package com.brivonor.letsplay.messaging.history;

import com.brivonor.letsplay.core.messaging.ChatMessage;
import com.brivonor.letsplay.messaging.ChatUtils;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smackx.forward.packet.Forwarded;
import org.jivesoftware.smackx.mam.MamManager;

/**
 * A class that represents a page in a conversation. A jabber conversation is
 * a series of messages exchanged between UserA and UserB.
 */
public class HistoryPage {

    /**
     * Fixed size of the pages fetched by nextPage and previousPage.
     */
    public static final int PER_PAGE = 30;
    private int pageNumber;
    private MamManager.MamQueryResult mamQueryResult;

    public HistoryPage(MamManager.MamQueryResult result) {
        this.mamQueryResult = result;
        // Every new page starts at 0. Only paging from another page sets the number.
        this.pageNumber = 0;
    }

    public MamManager.MamQueryResult getQuery() {
        return mamQueryResult;
    }

    /**
     * Gets the list of {@link ChatMessage} in current page.
     *
     * @return The messages of this page, empty if there are none.
     */
    public ArrayList<ChatMessage> getMessages() {
        // Builds a new list on each call. A null result or empty archive gives an empty list.
        ArrayList<ChatMessage> chatMessages = new ArrayList<>();

        if ((mamQueryResult == null) ||
                (mamQueryResult.forwardedMessages == null) ||
                (mamQueryResult.forwardedMessages.size() == 0)) {
            return chatMessages;
        }

        List<Forwarded> messages = mamQueryResult.forwardedMessages;

        for (Forwarded forwarded : messages) {
            ChatMessage chatMessage = ChatUtils.convert(forwarded);
            // Every message read from the archive is given status 6.
            chatMessage.setStatus(6);
            chatMessages.add(chatMessage);
        }

        return chatMessages;
    }

    /**
     * Tells whether Page is the last page,i.e., Page does not contain more
     * UserMessage.
     *
     * @return True if there are no more messages, false otherwise.
     */
    public boolean isLastPage() {
        // Requires a non-null query result. The null checks in getMessages do not cover this
        // method, fullCount or count.
        return mamQueryResult.mamFin.isComplete();
    }

    /**
     * Total number of messages matching the query as reported by the server,
     * also known as <i>fullCount</i>.
     *
     * @return The total number of messages matching the query.
     */
    public int fullCount() {
        // Total across all pages. For example, 95 with PER_PAGE 30 means four pages, the last
        // holding 5.
        return mamQueryResult.mamFin.getRSMSet().getCount();
    }

    /**
     * Returns size of page, i.e., amount of messages in this page.
     *
     * @return The number of messages contained in the page.
     */
    public int count() {
        return mamQueryResult.forwardedMessages.size();
    }


    /**
     * Specifies the index of current page in history.
     *
     * @return An index of current page in history.
     */
    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
