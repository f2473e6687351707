// Stands in for the backend's account services (GCDM customers and OAuth, the gateway's external login and token endpoint).
package de.torvatec.backendstub;

import static de.torvatec.backendstub.BackendStub.Auth.BASIC;
import static de.torvatec.backendstub.BackendStub.Auth.GATEWAY;
import static de.torvatec.backendstub.BackendStub.Auth.GCDM;
import static de.torvatec.backendstub.BackendStub.Auth.NONE;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import de.torvatec.backendstub.BackendState.Account;
import de.torvatec.backendstub.BackendStub.Call;
import de.torvatec.backendstub.BackendStub.Fail;
import de.torvatec.backendstub.BackendStub.Reply;

/** Account creation, activation, password reset, GCDM login and profile, gateway login and token refresh. */
final class AccountApis {
    private static final String PUBLIC = "/gcdm/public/([^/]+)/([^/]+)";
    private static final String PROTECTED = "/gcdm/protected/([^/]+)/([^/]+)";

    private AccountApis() {
    }

    static void register(BackendStub stub) {
        BackendState state = stub.state;
        stub.on("POST", PUBLIC + "/customers", NONE, call -> create(state, call));
        stub.on("GET", PUBLIC + "/userAccounts", NONE, call -> {
            JsonArray taken = new JsonArray();
            if (state.account(call.need("loginId")) != null) taken.add(call.need("loginId"));
            return Reply.ok(taken);
        });
        stub.on("POST", PUBLIC + "/customers/userAccount/password/reset", NONE, call -> sendCode(state, known(state, call)));
        stub.on("POST", PUBLIC + "/workflows/mobileAdministrations/customers/resend", NONE, call -> sendCode(state, known(state, call)));
        stub.on("POST", PUBLIC + "/workflows/mailAdministrations/customers/resend", NONE, call -> {
            known(state, call);
            return Reply.empty(204);
        });
        stub.on("POST", PUBLIC + "/workflows/mobileAdministrations/customers/activation", NONE, call -> {
            Account account = confirmed(state, call);
            account.status = "ACTIVATED";
            return Reply.empty(204);
        });
        stub.on("POST", PUBLIC + "/workflows/passwordResets/customers/confirmation", NONE, call -> {
            Account account = confirmed(state, call);
            String password = call.text().trim();
            checkPassword(password);
            if (password.equals(account.password)) throw validation("PASSWORD_HISTORY");
            account.password = password;
            return Reply.empty(204);
        });
        stub.on("POST", "/gcdm/oauth/token", BASIC, call -> login(state, call));
        stub.on("GET", PROTECTED + "/customers/userAccount", GCDM, call -> {
            JsonObject body = new JsonObject();
            body.addProperty("status", call.account.status);
            body.addProperty(call.account.mobile ? "mobile" : "mail", call.account.loginId);
            return Reply.ok(body);
        });
        stub.on("GET", PROTECTED + "/customers/salutation", GCDM, call -> {
            JsonObject body = new JsonObject();
            body.addProperty("firstName", call.account.firstName);
            body.addProperty("lastName", call.account.lastName);
            body.addProperty("honorific", call.account.honorific);
            body.addProperty("nickname", call.account.firstName);
            return Reply.ok(body);
        });
        stub.on("GET", "/api/me/profile/v111", GCDM, call -> {
            JsonObject customer = new JsonObject();
            customer.addProperty("salutation", call.account.honorific);
            customer.addProperty("firstName", call.account.firstName);
            customer.addProperty("lastName", call.account.lastName);
            customer.addProperty("country", call.account.country);
            JsonObject body = new JsonObject();
            body.add("customer", customer);
            return Reply.ok(body);
        });
        stub.on("GET", "/api/me/profile/v2/validation", GCDM, call -> {
            JsonObject customer = new JsonObject();
            customer.addProperty("country", call.account.country);
            JsonObject body = new JsonObject();
            body.add("customer", customer);
            return Reply.ok(body);
        });
        stub.on("GET", "/api/Account/ExternalLogin", NONE, call -> externalLogin(state, call));
        stub.on("GET", "/oauth_callback.html", NONE, call -> oauthCallback(state, call));
        stub.on("POST", "/api/Account/RegisterExternal", GATEWAY, call -> {
            Account account = call.account;
            boolean known = account.usid != null;
            if (!known) account.usid = state.newId("usid");
            JsonObject body = new JsonObject();
            body.addProperty("usid", account.usid);
            body.addProperty("registered", String.valueOf(known));
            return Reply.ok(body);
        });
        stub.on("GET", "/api/PhoneUsid", GATEWAY, call -> {
            JsonObject body = new JsonObject();
            body.addProperty("PhoneNumber", call.account.mobile ? call.account.loginId : null);
            return Reply.ok(body);
        });
        stub.on("POST", "/token", BASIC, call -> token(state, call));
        stub.on("POST", "/api/gateway/multiaccounts/TerminateToken", GATEWAY, call -> {
            call.vehicle(call.need("vin"));
            state.revoke(call.account);
            return Reply.ok(tokens(state.issue(call.account, false)));
        });
        stub.on("DELETE", "/api/Account/Delete", GATEWAY, call -> {
            usid(call, call.need("usid"));
            Account account = call.account;
            account.trips.clear();
            account.locations.clear();
            account.notifications.clear();
            account.sharedTrips.clear();
            account.settings.clear();
            if (Boolean.parseBoolean(call.q("deleteAccount"))) state.deleteAccount(account);
            return Reply.empty(204);
        });
    }

    /** The path's usid must be the caller's own. */
    static void usid(Call call, String usid) {
        if (!usid.equals(call.account.usid)) throw new Fail(Reply.error(403, "usid does not belong to the caller"));
    }

    private static Reply create(BackendState state, Call call) {
        JsonObject body = call.json();
        JsonObject userAccount = body.has("userAccount") && body.get("userAccount").isJsonObject()
                ? body.getAsJsonObject("userAccount") : null;
        String mobile = Call.opt(userAccount, "mobile");
        String loginId = mobile != null ? mobile : Call.opt(userAccount, "mail");
        if (loginId == null || !(mobile != null ? loginId.matches("\\+?[0-9]{6,15}") : loginId.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            throw validation("INVALID_FORMAT");
        }
        String password = Call.opt(userAccount, "password");
        checkPassword(password);
        if (state.account(loginId) != null) throw validation("NOT_UNIQUE");
        Account account = state.createAccount(loginId, mobile != null, call.p(1), password);
        JsonObject salutation = body.has("salutation") && body.get("salutation").isJsonObject()
                ? body.getAsJsonObject("salutation") : null;
        account.firstName = Call.opt(salutation, "firstName");
        account.lastName = Call.opt(salutation, "lastName");
        account.honorific = Call.opt(salutation, "honorific");
        return Reply.empty(201).header("Location", "/gcdm/public/" + call.p(1) + "/" + call.p(2) + "/customers/" + account.gcid);
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 8 || !password.matches(".*[0-9].*") || !password.matches(".*[A-Za-z].*")) {
            throw validation("PASSWORD_COMPLEXITY");
        }
    }

    /** A GCDM validation failure: 400, the exception header and the constraint in the body's reasons. */
    private static Fail validation(String constraint) {
        JsonObject reason = new JsonObject();
        reason.addProperty("constraint", constraint);
        JsonArray reasons = new JsonArray();
        reasons.add(reason);
        JsonObject body = new JsonObject();
        body.add("reasons", reasons);
        return new Fail(Reply.json(400, body).header("X-c2b-Exception", "ValidationAppException"));
    }

    private static Account known(BackendState state, Call call) {
        Account account = state.account(call.need("loginId"));
        if (account == null) {
            throw new Fail(Reply.error(404, "No such account").header("X-c2b-Exception", "NotFoundAppException"));
        }
        return account;
    }

    private static Reply sendCode(BackendState state, Account account) {
        account.mtan = state.code();
        return Reply.empty(204);
    }

    /** The account named by loginId whose last sent code is in the X-c2b-mTAN header. */
    private static Account confirmed(BackendState state, Call call) {
        Account account = known(state, call);
        String code = call.header("X-c2b-mTAN");
        if (account.mtan == null || !account.mtan.equals(code)) {
            throw new Fail(Reply.error(400, "Code does not match").header("X-c2b-Exception", "ConfirmationFailedAppException"));
        }
        account.mtan = null;
        return account;
    }

    private static Reply login(BackendState state, Call call) {
        if (!"password".equals(call.need("grant_type"))) throw new Fail(Reply.error(400, "Unsupported grant type"));
        Account account = state.account(call.need("username"));
        if (account == null || !account.password.equals(call.need("password"))) {
            return Reply.error(401, "Authentication failed").header("X-c2b-Exception", "AuthenticationFailedAppException");
        }
        return Reply.ok(tokens(state.issue(account, true)));
    }

    static JsonObject tokens(String[] pair) {
        JsonObject body = new JsonObject();
        body.addProperty("access_token", pair[0]);
        body.addProperty("refresh_token", pair[1]);
        body.addProperty("token_type", "Bearer");
        body.addProperty("expires_in", BackendState.TOKEN_LIFETIME_SECONDS);
        return body;
    }

    /**
     * The gateway's login: without a browser session it redirects with a state for the OAuth
     * callback; with one (set by the callback) it redirects with gateway tokens in the fragment. The
     * session lasts for the login that opened it: it ends when it hands over the tokens of an account
     * that RegisterExternal has registered, so a not yet registered one keeps it for the login after that.
     */
    private static Reply externalLogin(BackendState state, Call call) {
        if (!"GCDM".equals(call.need("provider")) || !"token".equals(call.need("response_type"))) {
            throw new Fail(Reply.error(400, "Unsupported provider or response type"));
        }
        String redirectUri = call.need("redirect_uri");
        call.need("client_id");
        Account account = state.webSessions.get(cookie(call, "gw_session"));
        if (account == null) {
            String loginState = state.newId("state");
            state.loginStates.put(loginState, redirectUri);
            return Reply.empty(302).header("Location", redirectUri + "?state=" + loginState + "&scope=authenticate_user");
        }
        String[] pair = state.issue(account, false);
        if (account.usid != null) state.webSessions.remove(cookie(call, "gw_session"));
        return Reply.empty(302).header("Location", redirectUri + "#access_token=" + pair[0] + "&refresh_token=" + pair[1]
                + "&token_type=bearer&expires_in=" + BackendState.TOKEN_LIFETIME_SECONDS);
    }

    /** Takes the GCDM tokens for a pending login state and opens a browser session for their account. */
    private static Reply oauthCallback(BackendState state, Call call) {
        String redirectUri = state.loginStates.remove(call.need("state"));
        BackendState.Session session = state.session(call.need("token"), true);
        if (redirectUri == null || session == null) return Reply.error(401, "Unknown login state or GCDM token");
        String cookie = state.newId("web");
        state.webSessions.put(cookie, session.account);
        return Reply.empty(302).header("Set-Cookie", "gw_session=" + cookie + "; Path=/; HttpOnly")
                .header("Location", redirectUri);
    }

    private static String cookie(Call call, String name) {
        String header = call.header("Cookie");
        if (header == null) return null;
        for (String part : header.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(name)) return pair[1];
        }
        return null;
    }

    /** The gateway's token endpoint: refresh_token grants, and GCDM access tokens traded for gateway tokens. */
    private static Reply token(BackendState state, Call call) {
        String grantType = call.need("grant_type");
        String[] pair;
        if ("refresh_token".equals(grantType)) {
            pair = state.refresh(call.need("refresh_token"), false);
        } else if ("access_token".equals(grantType)) {
            BackendState.Session gcdm = state.session(call.need("access_token").replaceFirst("^Bearer ", ""), true);
            pair = gcdm == null ? null : state.issue(gcdm.account, false);
        } else {
            pair = null;
        }
        if (pair == null) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_grant");
            return Reply.json(400, error);
        }
        return Reply.ok(tokens(pair));
    }
}
