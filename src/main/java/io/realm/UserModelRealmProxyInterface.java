/*
 * Declares one getter and setter pair per persisted field of UserModel, covering profile, device,
 * session and social-link data. Realm routes the model's field reads and writes through these
 * methods, so a managed user reads and writes its stored row. That stored user is what
 * BaseApplication.logout removes with deleteAll to end the session.
 */
package io.realm;

/**
 * The field accessors of UserModel, as Realm's annotation processor generates them for UserModelRealmProxy.
 */
public interface UserModelRealmProxyInterface {
    /**
     * id is a primitive int, so an unset id reads as 0 rather than null.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$first_name();
    public void realmSet$first_name(String value);
    public String realmGet$last_name();
    public void realmSet$last_name(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$user_role();
    public void realmSet$user_role(String value);
    public String realmGet$app_code();
    public void realmSet$app_code(String value);
    public String realmGet$installed_os();
    public void realmSet$installed_os(String value);
    public String realmGet$device_token();
    public void realmSet$device_token(String value);
    public String realmGet$updated_at();
    public void realmSet$updated_at(String value);
    public String realmGet$created_at();
    public void realmSet$created_at(String value);
    public String realmGet$userToken();
    public void realmSet$userToken(String value);
    public String realmGet$verify_num();
    public void realmSet$verify_num(String value);
    public String realmGet$reseller_id();
    public void realmSet$reseller_id(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$token_expire_at();
    public void realmSet$token_expire_at(String value);
    public String realmGet$timezone();
    public void realmSet$timezone(String value);
    /**
     * The three connected_ flags are primitive boolean, so they read false, never null, when the
     * server sent nothing.
     */
    public boolean realmGet$connected_facebook();
    public void realmSet$connected_facebook(boolean value);
    public boolean realmGet$connected_google();
    public void realmSet$connected_google(boolean value);
    public boolean realmGet$connected_twitter();
    public void realmSet$connected_twitter(boolean value);
}
