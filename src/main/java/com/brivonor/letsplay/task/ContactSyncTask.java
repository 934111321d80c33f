/*
 * execute checks the permission, reads and fingerprints the phone book, and stops early when a
 * stored book exists and the fingerprint matches the saved one. Otherwise it uploads the contacts
 * and, only on success, fetchContactBook downloads and stores the book. The LAST_UPLOAD preference
 * is the state shared between runs; it is written only after a book has parsed, so a failure
 * leaves the old fingerprint and the next run uploads again.
 */
package com.brivonor.letsplay.task;

import android.Manifest;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.async.SyncTask;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.contact.ContactBook;
import com.brivonor.letsplay.core.contact.PhoneNumber;
import com.brivonor.letsplay.net.SyncServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.ContactSyncSignal;
import com.brivonor.letsplay.system.phone.ContactInfo;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.db.DB;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

/**
 * Task to synchronise the phone's contacts with the server: reads the phone book, uploads it to
 * CONTACTS_UPLOAD, stores the returned contact book (CONTACTS_GET) and posts a sticky
 * ContactSyncSignal: updated, no change (the phone book is as last uploaded and a book is
 * stored), or failed (also without the contacts permission).
 */
public class ContactSyncTask extends SyncTask {

    /**
     * The status numbers handed to ContactSyncSignal; listeners must compare against the same
     * values.
     */
    private static final int UPDATED = 0x3;
    private static final int NO_CHANGE = 0x2;
    private static final int FAILED = 0x1;

    /**
     * A fingerprint of the phone book as last uploaded.
     */
    private static final String LAST_UPLOAD = Preferences.NAMESPACE + "contactsupload";

    @Override
    public void execute() {
        App app = App.getInstance();
        // Checked before any query, because reading the phone book without READ_CONTACTS throws a
        // SecurityException.
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            post(FAILED);
            return;
        }

        final ArrayList<Contact> contacts = readPhoneBook(app.getContentResolver());
        // Computed before the upload and passed on, so the fingerprint saved later describes the
        // contacts that were sent.
        final String fingerprint = fingerprint(contacts);
        final long myId = Preferences.getCurrentUserId();

        DB db = new DB();
        boolean hasBook;
        try {
            // Only whether a book is stored matters; finally closes the DB even if the lookup
            // throws.
            hasBook = db.getContactBook(myId) != null;
        } finally {
            db.close();
        }

        // Both parts are needed: a matching fingerprint with no stored book, say after the
        // database was cleared, still uploads.
        if (hasBook && fingerprint.equals(Preferences.getString(LAST_UPLOAD))) {
            SyncTime.setContactsSyncTime();
            post(NO_CHANGE);
            return;
        }

        Api.Contacts.uploadContacts(contacts, new SyncServerResponse() {
            @Override
            public void onSuccess(int code, JSON response, Headers headers) {
                fetchContactBook(myId, fingerprint);
            }

            @Override
            public void onFailure(int code, JSON error, Headers headers) {
                Logger.e("ContactSync", error);
                post(FAILED);
            }
        });
    }

    private void fetchContactBook(final long myId, final String fingerprint) {
        Api.Contacts.getContactBook(new SyncServerResponse() {
            @Override
            public void onSuccess(int code, JSON response, Headers headers) {
                ContactBook book = ContactBook.parseJson(response);
                if (book == null) {
                    // Fails before the fingerprint is saved.
                    post(FAILED);
                    return;
                }
                // The default book is the current user's, and DB.getContactBook finds it by that id.
                if (book.getSessionId() == 0) {
                    book.setSessionId(myId);
                }
                DB.executeTask(db -> db.updateContactBook(book));

                Preferences.add(LAST_UPLOAD, fingerprint);
                SyncTime.setContactsSyncTime();
                post(UPDATED);
            }

            @Override
            public void onFailure(int code, JSON error, Headers headers) {
                Logger.e("ContactSync", error);
                post(FAILED);
            }
        });
    }

    /**
     * One Contact per phone book entry, with each of its distinct numbers, in name order.
     */
    private static ArrayList<Contact> readPhoneBook(ContentResolver resolver) {
        // Keyed by the address book's contact id so the phone rows of one contact merge; insertion
        // order follows the cursor's name order.
        Map<Long, Contact> contacts = new LinkedHashMap<>();
        String[] columns = {Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.TIMES_CONTACTED};

        // try-with-resources closes the cursor; a null cursor ends the loop at once and yields an
        // empty list.
        try (Cursor cursor = resolver.query(Phone.CONTENT_URI, columns, null, null, Phone.DISPLAY_NAME + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                long phoneContactId = cursor.getLong(0);
                String number = cursor.getString(2);
                // Rows without a number are skipped, so a contact whose numbers are all empty is
                // never added.
                if (TextUtils.isEmpty(number)) continue;

                Contact contact = contacts.get(phoneContactId);
                if (contact == null) {
                    contact = new Contact(cursor.getString(1));
                    contact.setContactInfo(new ContactInfo(phoneContactId));
                    contacts.put(phoneContactId, contact);
                }
                // Keeps the highest times-contacted value seen, e.g. rows of 3 and 7 leave at
                // least 7.
                contact.setImportanceScore(Math.max(contact.getImportanceScore(), cursor.getInt(3)));

                // Only whitespace is removed: "020 7946 0000" becomes "02079460000", but
                // "020-7946" and "0207946" stay different.
                String normalized = number.replaceAll("\\s", "");
                boolean known = false;
                for (PhoneNumber phoneNumber : contact.getPhoneNumbers()) {
                    // Compared with numbers already added, which were normalised the same way.
                    known |= normalized.equals(phoneNumber.getPhoneNumber());
                }
                if (!known) contact.getPhoneNumbers().add(new PhoneNumber(normalized));
            }
        }

        return new ArrayList<>(contacts.values());
    }

    private static String fingerprint(ArrayList<Contact> contacts) {
        StringBuilder text = new StringBuilder();
        for (Contact contact : contacts) {
            // Names and numbers go in cursor order, so a reordered book gives a new fingerprint;
            // importance scores are left out, so a change only in times contacted causes no
            // upload.
            text.append(contact.getName()).append('\n');
            for (PhoneNumber phoneNumber : contact.getPhoneNumbers()) {
                text.append(phoneNumber.getPhoneNumber()).append('\n');
            }
        }
        // The contact count prefixes the hex hash, e.g. "2:" followed by up to eight hex digits.
        return contacts.size() + ":" + Integer.toHexString(text.toString().hashCode());
    }

    private static void post(int status) {
        // Sticky, so a screen registering after the task finished still gets the latest status;
        // each post replaces the previous one.
        EventBus.getDefault().postSticky(new ContactSyncSignal(status));
    }
}
