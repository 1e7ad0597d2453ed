// PhotoUtil (PhotoUtilKt to Java): reads the account number shown to the user from the server's account JSON (accountNumber, else the account id).
package unnamed

import org.json.JSONObject

fun JSONObject.extractAccountId(): String? =
    optString("accountNumber").takeIf { it.isNotBlank() } ?: optString("id").takeIf { it.isNotBlank() }
