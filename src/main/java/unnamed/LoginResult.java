// The outcome of one QQ or WeChat authorization: AuthSuccess (auth code) or AuthFailure (message).
package unnamed;

public interface LoginResult {
}
