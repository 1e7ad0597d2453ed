package unnamed

import org.json.JSONObject

private suspend fun AccountRepository.bindThirdParty(
        kind: Int,
        temporaryCredential: String,
        bindTicket: String?,
    ): Result<AuthResponse> {
        // Kind 0 selects the QQ bind path; any other value selects WeChat.
        val path = if (kind == 0) "/v1/account/qq-bind" else "/v1/account/wechat-bind"
        return postAuthorized(context, path, JSONObject().put("code", temporaryCredential), bindTicket)
    }
