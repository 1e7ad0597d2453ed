// ProfileFields: accountName, the nine-digit account number of the server's account JSON, empty without one (DispatchFunction8 19's confirmation).
package unnamed;

import org.json.JSONObject;

public final class ProfileFields {
    public static final String accountName(JSONObject profile) {
        String number = AccountValidator.accountNumber(profile);
        return number == null ? "" : number;
    }
}
