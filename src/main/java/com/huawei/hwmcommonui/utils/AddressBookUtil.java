/*
 * Reads the phone's contact rows, optionally filtered by a keyword that is matched against name or
 * number, and turns each row into a Contact. The callback is called once: onSuccess with the whole
 * list, or onFailed if the query throws.
 */
package com.huawei.hwmcommonui.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmfoundation.utils.contact.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询手机通讯录
 */
public class AddressBookUtil {
    public void query(Context context, String keyword, boolean hasPhoneNumber, HwmCallback<List<Contact>> callback) {
        List<Contact> contacts = new ArrayList<>();
        String selection = null;
        String[] args = null;
        // A null or empty keyword leaves selection and args null, so every phone row is read.
        if (keyword != null && !keyword.isEmpty()) {
            selection = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " LIKE ? OR "
                + ContactsContract.CommonDataKinds.Phone.NUMBER + " LIKE ?";
            // The keyword is wrapped in % on both sides so it can match anywhere; for example, 12
            // becomes %12% and matches the number 13812345678.
            args = new String[] {"%" + keyword + "%", "%" + keyword + "%"};
        }
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            new String[] {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
            selection, args, null)) {
            // The provider may return a null cursor; the loop then never runs and an empty list is
            // reported as success.
            while (cursor != null && cursor.moveToNext()) {
                // Indexes 0 and 1 follow the projection order: display name first, then number.
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (hasPhoneNumber && (number == null || number.isEmpty())) {
                    continue;
                }
                Contact contact = new Contact();
                contact.setName(name);
                contact.setNumber(number);
                contacts.add(contact);
            }
        } catch (RuntimeException e) {
            // A runtime failure, such as the SecurityException thrown without contacts permission,
            // is reported with code -1, and onSuccess is not called.
            callback.onFailed(-1, e.toString());
            return;
        }
        callback.onSuccess(contacts);
    }
}
