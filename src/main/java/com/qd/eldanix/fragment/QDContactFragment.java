/*
 * Shows the contacts screen: four fixed entry rows followed by friends sorted by initial letter,
 * with a side letter bar that jumps through the list. onCreateView builds the adapter with the
 * entry labels and starts a friend fetch from the client. onResume reloads the friends from the
 * local table and sorts them. onItemClick relies on the entry rows taking the first positions, in
 * the same order as the entries array.
 */
package com.qd.eldanix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.eldanix.base.QDClient;
import com.eldanix.base.dao.QDFriend;
import com.eldanix.base.databases.QDFriendHelper;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDContactActivity;
import com.qd.eldanix.activity.QDFriendInviteActivity;
import com.qd.eldanix.activity.QDGroupActivity;
import com.qd.eldanix.activity.QDSelectLinkManActivity;
import com.qd.eldanix.activity.QDUserDetailActivity;
import com.qd.eldanix.adapter.QDContactAdapter;
import com.qd.eldanix.view.QDSideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 通讯录：组织架构、群组、新朋友、联系人入口，好友按首字母排列，右侧索引条跳转
 */
public class QDContactFragment extends Fragment {

    ListView listView;
    QDSideBar sideBar;
    FrameLayout flParentLayout;

    private Unbinder unbinder;
    private QDContactAdapter adapter;
    /**
     * These are the activities opened by the first four rows. Their order must match the labels
     * passed to the adapter in onCreateView, since a row's position indexes both.
     */
    private final Class<?>[] entries = {QDContactActivity.class, QDGroupActivity.class, QDFriendInviteActivity.class, QDSelectLinkManActivity.class};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new QDContactAdapter(getContext(), new String[]{getString(R.string.contact_org), getString(R.string.contact_group),
                getString(R.string.contact_new_friend), getString(R.string.contact_linkman)});
        listView.setAdapter(adapter);
        sideBar.setOnTouchingLetterChangedListener(letter -> {
            int position = adapter.getPositionForLetter(letter);
            // A negative position means the adapter found no row for that letter, so the list
            // stays where it is.
            if (position >= 0) {
                listView.setSelection(position);
            }
        });
        // The fetch result is not applied here; the list shows whatever the local table holds when
        // onResume runs.
        QDClient.getInstance().fetchAllFriend();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        List<QDFriend> friends = new ArrayList<>(QDFriendHelper.loadAll());
        // Friends are sorted with the adapter's own letterOf key, so the order matches the key
        // used for the side bar's letter lookups.
        Collections.sort(friends, (a, b) -> QDContactAdapter.letterOf(a).compareTo(QDContactAdapter.letterOf(b)));
        adapter.setFriends(friends);
    }

    void onItemClick(int position) {
        // Positions below the entry count open a fixed screen; later positions are friend rows.
        if (position < entries.length) {
            startActivity(new Intent(getContext(), entries[position]));
            return;
        }
        // A row with no friend, or whose friend has an empty ID, opens nothing.
        QDFriend friend = (QDFriend) adapter.getItem(position);
        if (friend != null && !TextUtils.isEmpty(friend.getId())) {
            Intent intent = new Intent(getContext(), QDUserDetailActivity.class);
            intent.putExtra("userId", friend.getId());
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
