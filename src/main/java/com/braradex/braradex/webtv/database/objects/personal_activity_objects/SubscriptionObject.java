/*
 * One subscription as Gson fills it; package_name matches its JSON key.
 */
package com.braradex.braradex.webtv.database.objects.personal_activity_objects;

public class SubscriptionObject {
    public String package_name, date, title;
}
