package com.braradex.braradex.webtv.database.objects.personal_activity_objects;

/**
 * One purchase of the user, as the server sends it.
 */
public class PurchaseObject {
    public String title;
    public String combo;
    public String date;
    public String duration;
    public String distributor;
}
