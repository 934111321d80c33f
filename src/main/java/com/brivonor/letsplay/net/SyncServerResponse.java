package com.brivonor.letsplay.net;

/**
 * Server response marker interface
 */
public interface SyncServerResponse extends ServerResponse {
}
