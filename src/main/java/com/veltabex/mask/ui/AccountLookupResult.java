// One account found by the email lookup (/v1/account/email-find-confirm "accounts" entries), chosen on the recover screen.
package com.veltabex.mask.ui;

import org.json.JSONObject;

public final class AccountLookupResult {
    public final String id;
    public final String username;
    public final String accountNumber;
    public final String displayName;

    public AccountLookupResult(String id, String username, String accountNumber, String displayName) {
        this.id = id;
        this.username = username;
        this.accountNumber = accountNumber;
        this.displayName = displayName;
    }

    public static final AccountLookupResult fromJson(JSONObject json) {
        return new AccountLookupResult(json.optString("id"), json.optString("username"), json.optString("accountNumber"), json.optString("displayName"));
    }
}
