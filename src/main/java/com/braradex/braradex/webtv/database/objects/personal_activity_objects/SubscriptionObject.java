package com.braradex.braradex.webtv.database.objects.personal_activity_objects;

/**
 * One subscription of the user, as the server sends it.
 */
public class SubscriptionObject {
    public String package_name;
    public String date;
    public String title;
}
