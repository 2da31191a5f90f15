/*
 * Turns a list of saved User accounts into rows of the hx_history_account_item layout, each
 * showing the username. The list is kept by reference and read again on every getCount and getView
 * call. A tap on a row or on its clear_account_btn goes, with that row's User, to the
 * AccountClickListener given at construction.
 */
package com.dy.dysdklib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dy.dysdklib.db.User;
import com.dy.dysdklib.ui.ResourceUtil;

import java.util.List;

/**
 * The saved-account rows: a tap picks the account, the delete icon deletes it.
 */
public class UserListAdapter extends BaseAdapter {
    private Context context;
    private List<User> users;
    private AccountClickListener listener;

    public UserListAdapter(Context context, List<User> users, AccountClickListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so the same id names a different account once the list
        // shifts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only its text and listeners are set again below.
        if (convertView == null) {
            convertView = View.inflate(context, ResourceUtil.getLayout(context, "hx_history_account_item"), null);
        }
        final User user = users.get(position);
        ((TextView) convertView.findViewById(ResourceUtil.getId(context, "history_account"))).setText(user.getUsername());
        // Both listeners are replaced on every call, so a recycled row reports the account it
        // shows now, not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAccountClick(user);
            }
        });
        convertView.findViewById(ResourceUtil.getId(context, "clear_account_btn")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(user);
            }
        });
        return convertView;
    }
}
