/*
 * Application subclass that adds nothing to the base startup.
 */
package com.example.birthdayphotomaker;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
