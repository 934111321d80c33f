package stubserver;

import org.apache.vysper.xml.fragment.Attribute;
import org.apache.vysper.xml.fragment.XMLElement;
import org.apache.vysper.xml.fragment.XMLFragment;
import org.apache.vysper.xml.fragment.XMLText;
import org.apache.vysper.xmpp.addressing.Entity;
import org.apache.vysper.xmpp.addressing.EntityImpl;
import org.apache.vysper.xmpp.delivery.StanzaRelay;
import org.apache.vysper.xmpp.delivery.failure.IgnoreFailureStrategy;
import org.apache.vysper.xmpp.modules.DefaultModule;
import org.apache.vysper.xmpp.modules.core.base.handler.DefaultIQHandler;
import org.apache.vysper.xmpp.modules.extension.xep0045_muc.model.Occupant;
import org.apache.vysper.xmpp.modules.extension.xep0045_muc.model.Room;
import org.apache.vysper.xmpp.protocol.HandlerDictionary;
import org.apache.vysper.xmpp.protocol.NamespaceHandlerDictionary;
import org.apache.vysper.xmpp.protocol.SessionStateHolder;
import org.apache.vysper.xmpp.protocol.StanzaProcessor;
import org.apache.vysper.xmpp.server.ServerRuntimeContext;
import org.apache.vysper.xmpp.server.SessionContext;
import org.apache.vysper.xmpp.stanza.IQStanza;
import org.apache.vysper.xmpp.stanza.IQStanzaType;
import org.apache.vysper.xmpp.stanza.Stanza;
import org.apache.vysper.xmpp.stanza.StanzaBuilder;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in: the part of the stand-in chat server (ChatServer) that gives what the app needs from
 * its chat server and Vysper 0.7 lacks: a message archive (XEP-0313, urn:xmpp:mam:1, with result
 * set paging) for each user's one-to-one messages and for each group room (queried by its members
 * at the room's JID), a stanza-id (XEP-0359) on every archived message, rooms that only their
 * group's members may enter, and a pubsub event notice of each group message for the group's
 * subscribers who are not in the room.
 */
class MessageArchive extends DefaultModule {
    static final String MAM = "urn:xmpp:mam:1";
    private static final String RSM = "http://jabber.org/protocol/rsm";

    /** One archived message: its archive id, time, the other party's bare JID and the stanza. */
    private static class Entry {
        final String id;
        final Instant at = Instant.now();
        final String with;
        final Stanza message;

        Entry(String id, String with, Stanza message) {
            this.id = id;
            this.with = with;
            this.message = message;
        }
    }

    private final Map<String, List<Entry>> archives = new ConcurrentHashMap<>();
    private ServerRuntimeContext context;

    @Override
    public String getName() {
        return "Message archive";
    }

    @Override
    public String getVersion() {
        return "1";
    }

    @Override
    public void initialize(ServerRuntimeContext context) {
        this.context = context;
    }

    @Override
    protected void addHandlerDictionaries(List<HandlerDictionary> dictionary) {
        dictionary.add(new NamespaceHandlerDictionary(MAM, new DefaultIQHandler() {
            @Override
            protected boolean verifyNamespace(Stanza stanza) {
                return verifyInnerNamespace(stanza, MAM);
            }

            @Override
            protected Stanza handleSet(IQStanza iq, ServerRuntimeContext ctx, SessionContext session) {
                Entity requester = iq.getFrom() != null ? iq.getFrom()
                        : new EntityImpl(session.getInitiatingEntity(), ctx.getResourceRegistry().getUniqueResourceForSession(session));
                Entity archive = iq.getTo() == null ? requester.getBareJID() : iq.getTo().getBareJID();
                String owner = archive.getFullQualifiedName(), user = requester.getBareJID().getFullQualifiedName();
                if (!owner.equals(user) && !members.test(owner, user)) {
                    return StanzaBuilder.createIQStanza(archive, requester, IQStanzaType.ERROR, iq.getID())
                            .startInnerElement("error", "jabber:client").addAttribute("type", "auth")
                            .startInnerElement("forbidden", "urn:ietf:params:xml:ns:xmpp-stanzas").endInnerElement().endInnerElement().build();
                }
                return query(iq, owner, archive, requester, session);
            }
        }));
    }

    /** Wraps the broker's internal relay: chat messages between users are archived for both. */
    StanzaRelay relay(StanzaRelay delivery) {
        return (receiver, stanza, failure) -> {
            if ("message".equals(stanza.getName()) && "chat".equals(stanza.getAttributeValue("type"))
                    && !stanza.getInnerElementsNamed("body").isEmpty() && stanza.getFrom() != null) {
                String from = stanza.getFrom().getBareJID().getFullQualifiedName(), to = receiver.getBareJID().getFullQualifiedName();
                String id = UUID.randomUUID().toString();
                stanza = withStanzaId(stanza, id, to);
                add(to, new Entry(id, from, stanza));
                add(from, new Entry(id, to, stanza));
            }
            delivery.relay(receiver, stanza, failure);
        };
    }

    /**
     * Wraps the group chat component: only members enter a room, and group messages are
     * archived, given a stanza-id, then sent on to the room and to subscribers.
     */
    StanzaProcessor roomProcessor(StanzaProcessor rooms) {
        return new StanzaProcessor() {
            @Override
            public void processStanza(ServerRuntimeContext ctx, SessionContext session, Stanza stanza, SessionStateHolder holder) {
                Entity to = stanza.getTo();
                if ("presence".equals(stanza.getName()) && stanza.getAttributeValue("type") == null && to != null && stanza.getFrom() != null
                        && !members.test(to.getBareJID().getFullQualifiedName(), stanza.getFrom().getBareJID().getFullQualifiedName())) {
                    // Only the group's members may enter its room.
                    StanzaBuilder error = new StanzaBuilder("presence", "jabber:client").addAttribute("from", to.getFullQualifiedName())
                            .addAttribute("to", stanza.getFrom().getFullQualifiedName()).addAttribute("type", "error");
                    if (stanza.getAttributeValue("id") != null) error.addAttribute("id", stanza.getAttributeValue("id"));
                    error.startInnerElement("x", "http://jabber.org/protocol/muc").endInnerElement()
                            .startInnerElement("error", "jabber:client").addAttribute("type", "auth")
                            .startInnerElement("registration-required", "urn:ietf:params:xml:ns:xmpp-stanzas").endInnerElement().endInnerElement();
                    deliver(session, stanza.getFrom(), error.build());
                    return;
                }
                if ("message".equals(stanza.getName()) && "groupchat".equals(stanza.getAttributeValue("type"))
                        && !stanza.getInnerElementsNamed("body").isEmpty() && to != null && stanza.getFrom() != null) {
                    String room = to.getBareJID().getFullQualifiedName(), id = UUID.randomUUID().toString();
                    stanza = withStanzaId(stanza, id, room);
                    String nick = nick(room, stanza.getFrom());
                    rooms.processStanza(ctx, session, stanza, holder);
                    if (nick != null) archiveGroupMessage(room, id, nick, stanza);
                    return;
                }
                rooms.processStanza(ctx, session, stanza, holder);
            }

            @Override
            public void processTLSEstablished(SessionContext session, SessionStateHolder holder) {
                rooms.processTLSEstablished(session, holder);
            }
        };
    }

    /**
     * The room's copy of a group message (from the room JID with the sender's nickname) is
     * archived, and subscribers outside the room get it inside a pubsub event.
     */
    private void archiveGroupMessage(String room, String id, String nick, Stanza sent) {
        String sender = sent.getFrom().getBareJID().getFullQualifiedName();
        Entity fromInRoom = new EntityImpl(EntityImpl.parseUnchecked(room), nick);
        add(room, new Entry(id, sender, rebuild(sent, fromInRoom, null)));
        for (String subscriber : StubServers.chatSubscribers(room)) {
            if (subscriber.equals(sender) || inRoom(room, subscriber)) continue;
            Entity to = EntityImpl.parseUnchecked(subscriber);
            StanzaBuilder notice = new StanzaBuilder("message", "jabber:client")
                    .addAttribute("from", "pubsub." + context.getServerEnitity().getDomain())
                    .addAttribute("to", subscriber).addAttribute("id", UUID.randomUUID().toString())
                    .startInnerElement("event", "http://jabber.org/protocol/pubsub#event")
                    .startInnerElement("items", "http://jabber.org/protocol/pubsub#event").addAttribute("node", EntityImpl.parseUnchecked(room).getNode())
                    .startInnerElement("item", "http://jabber.org/protocol/pubsub#event").addAttribute("id", id)
                    .addPreparedElement(rebuild(sent, fromInRoom, to))
                    .endInnerElement().endInnerElement().endInnerElement();
            relayQuietly(to, notice.build());
        }
    }

    /** Whether a user (bare JID) is a member of the room's group; set by ChatServer. */
    java.util.function.BiPredicate<String, String> members = (room, user) -> false;

    /** The rooms of the chat server's conference, by room JID; set by ChatServer. */
    java.util.function.Function<String, Room> rooms = room -> null;

    private String nick(String room, Entity user) {
        Room r = rooms.apply(room);
        Occupant o = r == null || user == null ? null : r.findOccupantByJID(user);
        return o == null ? null : o.getNick();
    }

    private boolean inRoom(String room, String user) {
        Room r = rooms.apply(room);
        if (r != null) for (Occupant o : r.getOccupants()) if (o.getJid().getBareJID().getFullQualifiedName().equals(user)) return true;
        return false;
    }

    // ------------------------------------------------------------------------------------------

    private void add(String owner, Entry entry) {
        synchronized (archives) {
            archives.computeIfAbsent(owner, k -> new ArrayList<>()).add(entry);
        }
    }

    /** The message with a stanza-id element naming its archive id. */
    private static Stanza withStanzaId(Stanza stanza, String id, String by) {
        List<XMLFragment> inner = new ArrayList<>(stanza.getInnerFragments());
        inner.add(new XMLElement("urn:xmpp:sid:0", "stanza-id", null,
                List.of(new Attribute("id", id), new Attribute("by", by)), new ArrayList<>()));
        return new Stanza(stanza.getNamespaceURI(), stanza.getName(), stanza.getNamespacePrefix(), stanza.getAttributes(), inner);
    }

    /** A copy of the message with new from and to (to left out when null). */
    private static Stanza rebuild(Stanza stanza, Entity from, Entity to) {
        List<Attribute> attrs = new ArrayList<>();
        for (Attribute a : stanza.getAttributes()) if (!"from".equals(a.getName()) && !"to".equals(a.getName())) attrs.add(a);
        attrs.add(new Attribute("from", from.getFullQualifiedName()));
        if (to != null) attrs.add(new Attribute("to", to.getFullQualifiedName()));
        return new Stanza("jabber:client", stanza.getName(), null, attrs, stanza.getInnerFragments());
    }

    /**
     * Answers a MAM query on one archive: filters by the form's with, start and end, pages by the
     * result set's max, before and after, sends each match as a result message, and returns the
     * closing IQ with its fin element.
     */
    private Stanza query(IQStanza iq, String owner, Entity archiveJid, Entity requester, SessionContext session) {
        XMLElement query = iq.getInnerElementsNamed("query", MAM).get(0);
        String queryId = query.getAttributeValue("queryid");
        String with = null, start = null, end = null, before = null, after = null;
        int max = 50;
        for (XMLElement x : query.getInnerElementsNamed("x", "jabber:x:data")) {
            for (XMLElement field : x.getInnerElementsNamed("field")) {
                String value = text(field.getInnerElementsNamed("value").isEmpty() ? null : field.getInnerElementsNamed("value").get(0));
                switch (String.valueOf(field.getAttributeValue("var"))) {
                    case "with": with = value; break;
                    case "start": start = value; break;
                    case "end": end = value; break;
                    default:
                }
            }
        }
        for (XMLElement set : query.getInnerElementsNamed("set", RSM)) {
            for (XMLElement e : set.getInnerElements()) {
                if ("max".equals(e.getName())) max = Integer.parseInt(text(e).trim());
                if ("before".equals(e.getName())) before = text(e) == null ? "" : text(e);
                if ("after".equals(e.getName())) after = text(e);
            }
        }
        List<Entry> matches = new ArrayList<>();
        Entity withJid = with == null ? null : EntityImpl.parseUnchecked(with);
        Instant from = start == null ? null : Instant.parse(start), until = end == null ? null : Instant.parse(end);
        synchronized (archives) {
            for (Entry e : archives.getOrDefault(owner, List.of())) {
                if (withJid != null && !e.with.equals(withJid.getBareJID().getFullQualifiedName())) continue;
                if (from != null && e.at.isBefore(from) || until != null && e.at.isAfter(until)) continue;
                matches.add(e);
            }
        }
        int lo = 0, hi = matches.size();
        if (after != null) lo = indexOf(matches, after) + 1;
        if (before != null && !before.isEmpty()) hi = Math.max(0, indexOf(matches, before) < 0 ? hi : indexOf(matches, before));
        boolean fromEnd = before != null;
        if (hi - lo > max) {
            if (fromEnd) lo = hi - max;
            else hi = lo + max;
        }
        List<Entry> page = matches.subList(Math.min(lo, hi), hi);
        for (Entry e : page) {
            StanzaBuilder result = new StanzaBuilder("message", "jabber:client")
                    .addAttribute("from", archiveJid.getFullQualifiedName()).addAttribute("to", requester.getFullQualifiedName())
                    .addAttribute("id", UUID.randomUUID().toString())
                    .startInnerElement("result", MAM).addAttribute("id", e.id);
            if (queryId != null) result.addAttribute("queryid", queryId);
            result.startInnerElement("forwarded", "urn:xmpp:forward:0")
                    .startInnerElement("delay", "urn:xmpp:delay").addAttribute("stamp", Json.MSZ.format(e.at)).endInnerElement()
                    .addPreparedElement(e.message).endInnerElement().endInnerElement();
            deliver(session, requester, result.build());
        }
        boolean complete = fromEnd ? lo == 0 : hi == matches.size();
        StanzaBuilder fin = StanzaBuilder.createIQStanza(archiveJid, requester, IQStanzaType.RESULT, iq.getID())
                .startInnerElement("fin", MAM).addAttribute("complete", String.valueOf(complete))
                .startInnerElement("set", RSM);
        if (!page.isEmpty()) {
            fin.startInnerElement("first", RSM).addAttribute("index", String.valueOf(lo)).addText(page.get(0).id).endInnerElement()
                    .startInnerElement("last", RSM).addText(page.get(page.size() - 1).id).endInnerElement();
        }
        fin.startInnerElement("count", RSM).addText(String.valueOf(matches.size())).endInnerElement();
        return fin.endInnerElement().endInnerElement().build();
    }

    private static int indexOf(List<Entry> entries, String id) {
        for (int i = 0; i < entries.size(); i++) if (entries.get(i).id.equals(id)) return i;
        return -1;
    }

    private static String text(XMLElement e) {
        if (e == null) return null;
        StringBuilder sb = new StringBuilder();
        for (XMLFragment f : e.getInnerFragments()) if (f instanceof XMLText) sb.append(((XMLText) f).getText());
        return sb.length() == 0 ? null : sb.toString();
    }

    /** Writes on the requester's own session when there is one, so results come before the fin. */
    private void deliver(SessionContext session, Entity to, Stanza stanza) {
        if (session != null && session.getResponseWriter() != null) session.getResponseWriter().write(stanza);
        else relayQuietly(to, stanza);
    }

    private void relayQuietly(Entity to, Stanza stanza) {
        try {
            context.getStanzaRelay().relay(to, stanza, IgnoreFailureStrategy.IGNORE_FAILURE_STRATEGY);
        } catch (Exception e) {
            // A notice for someone offline is dropped; the archive still holds the message.
        }
    }
}
