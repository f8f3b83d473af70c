// Stand-in for the Android Native plug-in: the extra keys alone.
package com.androidnative.features.notifications;

public class LocalNotificationsController {
    public static final String TITILE_KEY = "title";
    public static final String MESSAGE_KEY = "message";
    public static final String ID_KEY = "id";
}
