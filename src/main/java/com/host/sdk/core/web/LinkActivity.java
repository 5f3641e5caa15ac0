/*
 * Trampoline activity that reads a target string extra and launches the app with that package name
 * if the package manager knows one. Otherwise it views the string as a URI. It finishes in every
 * case, including an empty target.
 */
package com.host.sdk.core.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.crypto.CryptoHelper;

/**
 * Opens a deep-link ad's target: the app of the given package when it is installed, else the
 * link itself; then closes.
 */
public class LinkActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String target = getIntent().getStringExtra(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(target)) {
            Intent launch = getPackageManager().getLaunchIntentForPackage(target);
            if (launch == null) {
                launch = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
            }
            try {
                startActivity(launch);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
