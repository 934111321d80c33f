package stubserver;

import org.apache.vysper.mina.TCPEndpoint;
import org.apache.vysper.storage.StorageProviderRegistry;
import org.apache.vysper.storage.inmemory.MemoryStorageProviderRegistry;
import org.apache.vysper.xmpp.addressing.EntityImpl;
import org.apache.vysper.xmpp.authorization.AccountManagement;
import org.apache.vysper.xmpp.delivery.StanzaRelay;
import org.apache.vysper.xmpp.delivery.StanzaRelayBroker;
import org.apache.vysper.xmpp.modules.extension.xep0045_muc.MUCModule;
import org.apache.vysper.xmpp.modules.extension.xep0045_muc.model.Conference;
import org.apache.vysper.xmpp.modules.extension.xep0045_muc.model.RoomType;
import org.apache.vysper.xmpp.modules.extension.xep0077_inbandreg.InBandRegistrationModule;
import org.apache.vysper.xmpp.modules.extension.xep0119_xmppping.XmppPingModule;
import org.apache.vysper.xmpp.protocol.StanzaProcessor;
import org.apache.vysper.xmpp.server.DefaultServerRuntimeContext;
import org.apache.vysper.xmpp.server.XMPPServer;

import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Stand-in chat server: Apache Vysper on 127.0.0.1 for the chat domain, with STARTTLS from the
 * stand-ins' keystore, an account for every user of the stand-in API (password = user token),
 * one room per group that only the group's members may enter, ping and in-band
 * registration, plus MessageArchive for what Vysper lacks (message archive queries, stanza ids
 * and pubsub notices of group messages).
 */
class ChatServer {
    private final String domain;
    private final Conference conference;
    private final MessageArchive archive = new MessageArchive();
    /** Members (bare JIDs) of each group's room. */
    private final Map<String, Set<String>> members = new ConcurrentHashMap<>();
    private XMPPServer server;
    private AccountManagement accounts;

    ChatServer(String domain) {
        this.domain = domain;
        this.conference = new Conference("Groups");
    }

    void start(int port, String keystore, String password) throws Exception {
        StorageProviderRegistry storage = new MemoryStorageProviderRegistry();
        accounts = (AccountManagement) storage.retrieve(AccountManagement.class);
        server = new XMPPServer(domain);
        TCPEndpoint endpoint = new TCPEndpoint();
        endpoint.setPort(port);
        server.addEndpoint(endpoint);
        server.setStorageProviderRegistry(storage);
        server.setTLSCertificateInfo(new FileInputStream(keystore), password);
        server.start();
        // The key is loaded twice: once by Vysper at start, then again into the TLS 1.2 context
        // that replaces Vysper's factory after start.
        SSLContext tls = tls12(keystore, password);
        ((DefaultServerRuntimeContext) server.getServerRuntimeContext()).setTlsContextFactory(() -> tls);
        server.addModule(new XmppPingModule());
        server.addModule(new InBandRegistrationModule());
        server.addModule(new MUCModule("conference", conference) {
            private StanzaProcessor wrapped;

            @Override
            public StanzaProcessor getStanzaProcessor() {
                // The room processor is wrapped lazily and only once, so every room stanza passes
                // through the archive.
                if (wrapped == null) wrapped = archive.roomProcessor(super.getStanzaProcessor());
                return wrapped;
            }
        });
        archive.rooms = jid -> conference.findRoom(EntityImpl.parseUnchecked(jid));
        // Membership is read from this class's map, not from the room's own affiliations. Rooms
        // are created Open, so the map is what the archive checks.
        archive.members = (room, user) -> members.getOrDefault(room, Set.of()).contains(user);
        server.addModule(archive);
        // One-to-one messages pass the broker's internal relay, where the archive keeps them.
        StanzaRelayBroker broker = (StanzaRelayBroker) server.getServerRuntimeContext().getStanzaRelay();
        Field internal = StanzaRelayBroker.class.getDeclaredField("internalRelay");
        internal.setAccessible(true);
        broker.setInternalRelay(archive.relay((StanzaRelay) internal.get(broker)));
    }

    /**
     * The key from the keystore in a context whose engines speak TLS 1.2 only: the STARTTLS
     * handshake of Vysper's MINA 2.0.2 stalls on TLS 1.3.
     */
    private static SSLContext tls12(String keystore, String password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keystore)) {
            ks.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password.toCharArray());
        SSLContext base = SSLContext.getInstance("TLS");
        base.init(kmf.getKeyManagers(), null, null);
        // engineInit ignores its arguments: the wrapped context was already initialised from the
        // keystore, so calling init on this context changes nothing.
        return new SSLContext(new SSLContextSpi() {
            @Override
            protected void engineInit(KeyManager[] km, TrustManager[] tm, SecureRandom random) {
            }

            @Override
            protected SSLSocketFactory engineGetSocketFactory() {
                return base.getSocketFactory();
            }

            @Override
            protected SSLServerSocketFactory engineGetServerSocketFactory() {
                return base.getServerSocketFactory();
            }

            @Override
            protected SSLEngine engineCreateSSLEngine() {
                return tls12(base.createSSLEngine());
            }

            @Override
            protected SSLEngine engineCreateSSLEngine(String host, int port) {
                return tls12(base.createSSLEngine(host, port));
            }

            @Override
            protected SSLSessionContext engineGetServerSessionContext() {
                return base.getServerSessionContext();
            }

            @Override
            protected SSLSessionContext engineGetClientSessionContext() {
                return base.getClientSessionContext();
            }

            private SSLEngine tls12(SSLEngine engine) {
                engine.setEnabledProtocols(new String[]{"TLSv1.2"});
                return engine;
            }
        }, base.getProvider(), base.getProtocol()) {
        };
    }

    void stop() {
        if (server != null) server.stop();
        server = null;
    }

    /** Creates the account, or sets its password when it exists. */
    void account(String jid, String password) {
        try {
            EntityImpl user = EntityImpl.parse(jid);
            // An existing account gets its password changed here rather than causing an error, so
            // calling this again for a user is harmless.
            if (accounts.verifyAccountExists(user)) accounts.changePassword(user, password);
            else accounts.addUser(user, password);
        } catch (Exception e) {
            throw new IllegalStateException("Chat account " + jid + ": " + e, e);
        }
    }

    /** An account cannot be removed through Vysper's API, so its password is replaced by a random one. */
    void deleteAccount(String jid) {
        account(jid, java.util.UUID.randomUUID().toString());
    }

    void room(String jid, String name) {
        conference.findOrCreateRoom(EntityImpl.parseUnchecked(jid), name, RoomType.Persistent, RoomType.Open,
                RoomType.NonAnonymous, RoomType.Hidden);
        // putIfAbsent keeps the members already recorded when a room is declared a second time.
        members.putIfAbsent(jid, ConcurrentHashMap.newKeySet());
    }

    void membership(String roomJid, String userJid, boolean member) {
        Set<String> set = members.computeIfAbsent(roomJid, k -> ConcurrentHashMap.newKeySet());
        if (member) set.add(userJid);
        else set.remove(userJid);
    }
}
