// Stand-in for the EaseUI kit's base activity (the kit is not served): an AppCompatActivity.
package com.hyphenate.easeui.ui;

import android.support.v7.app.AppCompatActivity;

public class EaseBaseActivity extends AppCompatActivity {
}
