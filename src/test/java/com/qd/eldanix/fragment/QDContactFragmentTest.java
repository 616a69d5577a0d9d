/*
 * Checks that an accepted friendship appears in the contact fragment and that tapping it opens the
 * profile. bob sends a friend request over HTTP, alice logs in and accepts it through the client,
 * and the fragment, hosted in a bare FragmentActivity, lists bob and starts the user-detail screen
 * with his id.
 */
package com.qd.eldanix.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.eldanix.base.dao.QDFriend;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDUserDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QDContactFragmentTest extends QDUITestBase {

    @Test
    public void friendsFromTheServerAreListedAndOpenTheirProfile() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            bobClient.http("POST", "/api/request/users/" + bob.id + "/friends.html", "friend_id", alice.id);
            login("alice", "123456");
            // The invite reply waits until the server knows the alice account.
            await(() -> server.userByAccount("alice") != null);
            call(cb -> com.eldanix.base.QDClient.getInstance().replyInvite(user(bob), 1, cb));

            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            QDContactFragment fragment = new QDContactFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            ListView list = fragment.getView().findViewById(R.id.lv_contact_list);
            // onResume is called on each poll so the fragment reloads, until the list holds 5
            // entries with bob last, at position 4.
            await(() -> {
                fragment.onResume();
                return list.getAdapter().getCount() == 5;
            });
            assertEquals(bob.id, ((QDFriend) list.getAdapter().getItem(4)).getId());

            list.performItemClick(null, 4, 0);
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(QDUserDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(bob.id, next.getStringExtra("userId"));
        }
    }

    /**
     * Builds an SDK user that carries only the id and name of the server-side user, for passing to
     * replyInvite.
     */
    private static com.eldanix.base.dao.QDUser user(imserver.IMServer.User u) {
        com.eldanix.base.dao.QDUser user = new com.eldanix.base.dao.QDUser();
        user.setId(u.id);
        user.setName(u.name);
        return user;
    }
}
