/*
 * Keeps a single XMPP connection for the app. connect starts a LoginTask that builds a TCP
 * connection from a jabber id and token, attaches connectionListener, and connects and logs in off
 * the main thread. The listener turns Smack's lifecycle callbacks into connectionStatus values and
 * XMPPConnectionSignal events on the EventBus. On authentication it hands the connection to
 * MessageManager and turns on its send queue. hasLoggedIn, connectionStatus and connection are
 * shared by the listener, the task and the query methods. The instance is reached through the
 * static field set by the constructor, so it must be constructed before getInstance or any
 * listener callback runs.
 */
package com.brivonor.letsplay.messaging;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.brivonor.letsplay.async.BackgroundTask;
import com.brivonor.letsplay.async.SimpleTask;
import com.brivonor.letsplay.firebase.Analytic;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.signal.XMPPConnectionSignal;
import com.brivonor.letsplay.util.Logger;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.iqregister.AccountManager;
import org.jxmpp.jid.parts.Localpart;

public class ConnectionManager {
    private static final String TAG = "Connection Manager";

    /**
     * With USE_DEBUG_CONFIG false, DEBUG is false, so host, XMPP domain and port come from the
     * jabber id and XMPP_PORT. When it is true, every connection goes to DEBUG_HOST and DEBUG_PORT
     * instead.
     */
    private static final Boolean USE_DEBUG_CONFIG = false;
    private static final Boolean DEBUG = USE_DEBUG_CONFIG;
    private static final String XMPP_RESOURCE_NAME = "mobile";
    private static final int XMPP_PORT = 5222;
    private static final String DEBUG_HOST = "0.tcp.ngrok.io";
    private static final int DEBUG_PORT = 18464;
    /**
     * Used in milliseconds both as the socket connect timeout and as the packet reply timeout.
     */
    private static final int XMPP_TIMEOUT = 30000;

    /**
     * Set by the constructor, so it stays null until a ConnectionManager is created, and a later
     * construction replaces it.
     */
    private static ConnectionManager connectionManager;
    private boolean hasLoggedIn = false;
    private AbstractXMPPConnection connection;
    /**
     * Non-null only while a login is in flight; connect uses it to refuse overlapping logins, and
     * onPostExecute clears it.
     */
    private LoginTask loginTask;
    /**
     * The same listener object is attached to every connection that login builds.
     */
    private ConnectionListener connectionListener = new ConnectionListener() {
        @Override
        public void connected(XMPPConnection connection) {
            connectionStatus = STATUS_CONNECTED;
            fireConnectionListener(STATUS_CONNECTED);
        }

        @Override
        public void authenticated(XMPPConnection connection, boolean resumed) {
            // Installs MessageManager's stanza listener and chat managers on this connection
            // first. The connection is stored again so that getConnection returns whichever
            // connection last authenticated.
            MessageManager.getInstance().setListener(connection);
            connectionManager.setConnection(connection);

            // resumed is false for a fresh session, so chat wrappers built for the old session are
            // dropped and chatTo will create new ones.
            if (!resumed) {
                Logger.e(TAG, "Not resumed");

                MessageManager.getInstance().clearChats();
            } else {
                Logger.e(TAG, "Resumed");
            }

            // If getting or configuring the reconnection manager throws IllegalStateException, it
            // is only logged and the status still moves to authenticated.
            try {
                ReconnectionManager manager = ReconnectionManager.getInstanceFor((AbstractXMPPConnection) connection);

                if (!manager.isAutomaticReconnectEnabled()) {
                    manager.enableAutomaticReconnection();
                }

                manager.setReconnectionPolicy(ReconnectionManager.ReconnectionPolicy.RANDOM_INCREASING_DELAY);
            } catch (IllegalStateException exception) {
                Logger.ec(TAG, exception);
            }

            // The status is set before onAuthentication and the event, so a subscriber that checks
            // isAuthenticated on STATUS_AUTHENTICATED already sees true.
            connectionStatus = STATUS_AUTHENTICATED;

            onAuthentication();

            fireConnectionListener(connectionStatus);
        }

        @Override
        public void connectionClosed() {
            MessageManager.getInstance().disableMessageTask();

            // Detaching the listener and nulling connection means the next connect builds a fresh
            // connection instead of returning early.
            hasLoggedIn = false;
            connectionStatus = STATUS_DISCONNECTED;

            if (connection != null) {
                connection.removeConnectionListener(this);
            }

            connection = null;

            fireConnectionListener(STATUS_DISCONNECTED);
            Logger.e(TAG, "Connection closed");
        }

        @Override
        public void connectionClosedOnError(Exception e) {
            // A close on error updates the status like a normal close but keeps the listener and
            // the connection, so automatic reconnection events are still received.
            MessageManager.getInstance().disableMessageTask();

            hasLoggedIn = false;
            connectionStatus = STATUS_DISCONNECTED;

            fireConnectionListener(STATUS_DISCONNECTED);
            Logger.e(TAG, e.getMessage());
        }

        @Override
        public void reconnectionFailed(Exception e) {
            // A failed reconnection is handled as a final close, so the listener is detached and
            // the connection dropped.
            connectionClosed();
            Logger.e(TAG, e.getMessage());
        }

        @Override
        public void reconnectionSuccessful() {
            connectionStatus = STATUS_CONNECTED;

            fireConnectionListener(STATUS_CONNECTED);
            Logger.e(TAG, "Reconnection successful");
        }

        @Override
        public void reconnectingIn(int seconds) {
            // Sending is paused while Smack waits to reconnect, and authenticated turns it back on
            // once the session is back.
            MessageManager.getInstance().disableMessageTask();

            connectionStatus = STATUS_CONNECTING;

            fireConnectionListener(STATUS_CONNECTING);

            Logger.e(TAG, "Reconnection in " + seconds + " seconds");
        }
    };

    /**
     * These values are held in connectionStatus and posted in XMPPConnectionSignal;
     * STATUS_DISCONNECTED is the starting value.
     */
    public static final int STATUS_AUTHENTICATED = 0;
    public static final int STATUS_CONNECTED = 1;
    public static final int STATUS_CONNECTING = 2;
    public static final int STATUS_CONNECTION_FAILED = 3;
    public static final int STATUS_DISCONNECTED = 4;
    public static final int STATUS_UNAUTHENTICATED = 5;

    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructed
     * the manager; onAuthentication uses it to run MessageManager's queue work there.
     */
    private Handler handler = new Handler();
    private int connectionStatus;

    public ConnectionManager() {
        connectionManager = this;
        connectionStatus = STATUS_DISCONNECTED;
    }

    public static ConnectionManager getInstance() {
        return connectionManager;
    }

    /**
     * Expects a full jabber id of the form "name@domain". The call is ignored while a login is
     * running or an authenticated connection is already up, and registration is never attempted
     * from here.
     */
    public void connect(String username, String password) {
        // While a login is in flight, further calls are dropped, not queued, until its
        // onPostExecute runs.
        if (loginTask != null) {
            return;
        }

        if (connection != null && connection.isConnected() && connection.isAuthenticated()) {
            return;
        }

        loginTask = new LoginTask(username, password, false);
        loginTask.execute();
    }

    public void disconnect(final OnDisconnectListener listener) {
        // The disconnect happens in the task's run, and listener.onDisconnect is called from done
        // after it. A null listener is allowed.
        BackgroundTask.init(true).runNow(new SimpleTask() {
            @Override
            public void run() {
                if (connection != null) {
                    synchronized (connection) {
                        if (connection != null) {
                            connection.disconnect();
                        }

                        connection = null;
                    }
                }
            }

            @Override
            public void done() {
                if (listener != null) {
                    listener.onDisconnect();
                }
            }
        });
    }

    public interface OnDisconnectListener {
        void onDisconnect();
    }

    private void onAuthentication() {
        // Turns on the send gate first, because startSendMessageTask returns without sending while
        // it is off. It then starts a send for every recipient queue.
        handler.post(new Runnable() {
            @Override
            public void run() {
                MessageManager.getInstance().enableMessageTask();
                MessageManager.getInstance().startSendMessageTask();
            }
        });
    }

    public boolean hasLoggedIn() {
        return hasLoggedIn;
    }

    public XMPPConnection getConnection() {
        return connection;
    }

    public boolean isConnected() {
        // getUser is empty until login completes, so this is true only for a connection that is
        // both open and logged in.
        return connection != null && connection.isConnected() && !TextUtils.isEmpty(connection.getUser());
    }

    public boolean isLoggedIn() {
        // True if either the live connection check passes or the stored status says authenticated.
        // Only the listener callbacks change that status.
        return isConnected() || isAuthenticated();
    }

    public boolean isAuthenticated() {
        return getConnectionStatus() == STATUS_AUTHENTICATED;
    }

    /**
     * The cast means any connection passed here must be an AbstractXMPPConnection, or
     * ClassCastException is thrown.
     */
    public void setConnection(XMPPConnection connection) {
        this.connection = (AbstractXMPPConnection) connection;
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    public void fireConnectionListener(int status) {
        // Subscribers receive the raw status integer wrapped in the signal.
        EventBus.getDefault().post(new XMPPConnectionSignal(status));
    }

    public boolean isDisconnected() {
        return getConnectionStatus() == STATUS_DISCONNECTED;
    }

    private class LoginTask extends AsyncTask<String, Void, Boolean> {
        private boolean attemptRegistration;
        private String domain;
        private String username;
        private String userToken;

        public LoginTask(String jabberId, String userToken, boolean attemptRegistration) {
            this.attemptRegistration = attemptRegistration;
            // For "user@host", username becomes "user" and domain "host". An id without '@' makes
            // split(...)[1] throw ArrayIndexOutOfBoundsException on the thread calling connect,
            // before loginTask is assigned.
            this.domain = DEBUG ? DEBUG_HOST : jabberId.split("@")[1];
            this.username = jabberId.split("@")[0];
            this.userToken = userToken;
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // Registration is tried only after a failed login and only when attemptRegistration is
            // set. It uses the connection left by that login, and then login runs again with a
            // fresh connection.
            if (login(username, domain, userToken)) {
                return true;
            } else
                return attemptRegistration &&
                        register(username, userToken) &&
                        login(username, domain, userToken);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // Runs on the main thread after doInBackground. A failed login posts
            // STATUS_DISCONNECTED here, so subscribers hear about the failure even if no listener
            // callback fired.
            hasLoggedIn = success;

            if (!hasLoggedIn) {
                fireConnectionListener(ConnectionManager.STATUS_DISCONNECTED);
            }

            // Cleared last, so connect accepts a new login only after the result is recorded.
            loginTask = null;
        }

        private boolean register(String username, String password) {
            Logger.e("Registering", username);

            // Registration needs the connection from the failed login; without one it reports
            // failure.
            if (connection == null) {
                return false;
            }

            AccountManager accountManager = AccountManager.getInstance(connection);

            try {
                accountManager.createAccount(Localpart.from(username), password);
                Logger.e(TAG, "Registration success");
                return true;
            } catch (Exception exception) {
                Logger.c(exception);
                Logger.e(TAG, exception.getMessage());
                Logger.e(TAG, "Registration failed");
                return false;
            }
        }

        public boolean login(String username, String domain, String password) {
            Logger.e("Logging In", username + " " + domain);

            try {
                // The old connection loses connectionListener before it is disconnected, so its
                // close callback does not run connectionClosed and reset the status or the
                // connection field while the new one is built.
                if (connection != null) {
                    connection.removeConnectionListener(connectionListener);
                    connection.disconnect();
                    connection = null;
                }

                XMPPTCPConnectionConfiguration config = XMPPTCPConnectionConfiguration.builder()
                        .setUsernameAndPassword(username, password)
                        .setXmppDomain(DEBUG ? DEBUG_HOST : domain)
                        .setHost(DEBUG ? DEBUG_HOST : domain)
                        .setPort(DEBUG ? DEBUG_PORT : XMPP_PORT)
                        .setConnectTimeout(XMPP_TIMEOUT)
                        .setResource(XMPP_RESOURCE_NAME)
                        .build();

                connection = new XMPPTCPConnection(config);

                // Attached before connect so that this connection's connected and authenticated
                // callbacks are received.
                if (connectionListener != null) {
                    connection.addConnectionListener(connectionListener);
                }

                connection.setPacketReplyTimeout(XMPP_TIMEOUT);
                AbstractXMPPConnection connectedConnection = connection.connect();

                if (connectedConnection != null && connectedConnection.isConnected()) {
                    // login uses the username and password set on the configuration, and a failure
                    // throws into the catch below.
                    connection.login();
                    Logger.e(TAG, "Login successful");
                    return true;
                } else {
                    return false;
                }
            } catch (Exception exception) {
                // Any exception from building, connecting or logging in ends here. It is logged,
                // an XMPP_LOGIN error event is recorded, and false is returned so doInBackground
                // can fall back to registration.
                Logger.c(exception);
                Logger.e(TAG, exception.getMessage());
                Bundle bundle = new Bundle();
                bundle.putString("Message", "");

                Analytics.logEvent(Analytic.Category.ERROR, Analytic.Action.Error.XMPP_LOGIN, null, bundle);
                Logger.e(TAG, "Login failed");
                return false;
            }
        }
    }
}
