/*
 * UserListAdapter calls these with the tapped row's account: row body or delete icon.
 */
package com.dy.dysdklib.adapter;

import com.dy.dysdklib.db.User;

public interface AccountClickListener {
    void onAccountClick(User user);

    void onDeleteClick(User user);
}
