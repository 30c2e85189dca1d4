/*
 * Declares one getter and setter pair per persisted field of HistoryModel, the entry type of the
 * paged history that RewardAPI.getHistory returns. Realm routes field access on the model through
 * these methods.
 */
package io.realm;

/**
 * The field accessors of HistoryModel, as Realm's annotation processor generates them for HistoryModelRealmProxy.
 */
public interface HistoryModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
    public int realmGet$staff_id();
    public void realmSet$staff_id(int value);
    public int realmGet$reward_id();
    public void realmSet$reward_id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$product_name();
    public void realmSet$product_name(String value);
    public String realmGet$reward_type();
    public void realmSet$reward_type(String value);
    /**
     * social_shared is the boxed Boolean, so unlike the int fields it can be null and must be
     * checked before unboxing.
     */
    public Boolean realmGet$social_shared();
    public void realmSet$social_shared(Boolean value);
    public int realmGet$total();
    public void realmSet$total(int value);
    public String realmGet$created_at();
    public void realmSet$created_at(String value);
}
