package com.galtedex.ship_cargo.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.entity.common.ContactInfoEntity;

/**
 * Picking a person from the phone's contacts: openContactsPage asks for READ_CONTACTS if needed
 * (the screen forwards the answer to onRequestPermissionsResult) and opens the system picker; the
 * screen's onActivityResult hands the picked Uri to getPhoneContacts.
 */
public class PhoneContactsUtils {

    /** Request code of the READ_CONTACTS permission request. */
    public static final int REQUEST_CODE_READ_CONTACTS = 3001;

    /** Result code the picker is opened with once the permission comes. */
    private static int pendingPickRequestCode = 0;

    private PhoneContactsUtils() {
    }

    /**
     * Opens the system contact picker (phone numbers) for a result with requestCode; asks for
     * READ_CONTACTS first when it isn't granted.
     */
    public static void openContactsPage(Activity activity, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            startPicker(activity, requestCode);
        } else {
            pendingPickRequestCode = requestCode;
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS},
                    REQUEST_CODE_READ_CONTACTS);
        }
    }

    /**
     * Opens the picker when the contacts permission asked for by openContactsPage was granted;
     * other request codes are ignored.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        if (requestCode != REQUEST_CODE_READ_CONTACTS) {
            return;
        }
        if (grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startPicker(activity, pendingPickRequestCode);
        } else {
            ToastUtils.showToast(activity, "请在设置中允许读取通讯录");
        }
    }

    private static void startPicker(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(activity, "没有找到通讯录");
        }
    }

    /**
     * Reads the name and phone number of a picked contact.
     *
     * @param uri a phone-number Uri (what the picker returns) or a contact Uri (its first number)
     * @return the name and number; both "" when nothing can be read
     */
    public static ContactInfoEntity getPhoneContacts(Context context, Uri uri) {
        String name = "";
        String phone = "";
        if (uri == null) {
            return new ContactInfoEntity(name, phone);
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                if (nameIndex >= 0) {
                    name = StringUtils.getInfostr(cursor.getString(nameIndex));
                }
                int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                if (numberIndex >= 0) {
                    phone = StringUtils.getInfostr(cursor.getString(numberIndex));
                } else {
                    int idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                    if (idIndex >= 0) {
                        phone = firstNumberOf(resolver, cursor.getString(idIndex));
                    }
                }
            }
        } catch (RuntimeException e) {
            // e.g. SecurityException without READ_CONTACTS
            LogUtils.e("getPhoneContacts: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return new ContactInfoEntity(name, phone);
    }

    private static String firstNumberOf(ContentResolver resolver, String contactId) {
        Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                new String[]{contactId}, null);
        if (phones == null) {
            return "";
        }
        try {
            return phones.moveToFirst() ? StringUtils.getInfostr(phones.getString(0)) : "";
        } finally {
            phones.close();
        }
    }

    /**
     * Keeps only the digits of a phone number and drops a leading 86 country code, e.g.
     * "+86 138-0013-8000" gives "13800138000". null gives "".
     */
    public static String filterTelNumber(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.length() == 13 && digits.startsWith("86")) {
            digits = digits.substring(2);
        }
        return digits;
    }
}
